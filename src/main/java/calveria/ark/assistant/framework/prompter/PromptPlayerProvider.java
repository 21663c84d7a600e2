/*
 * Finds a PromptPlayerProvider implementation through Java ServiceLoader, so that audio players
 * for prompts can be created without naming the implementing class. getProvider searches the
 * context's class loader, logs every provider found and returns the first, or null when none is
 * registered. getProviders searches the thread context class loader and leaves iteration to the
 * caller.
 */
package calveria.ark.assistant.framework.prompter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.audio.player.IAudioPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Prompt player provider, loaded through ServiceLoader.
 */
public abstract class PromptPlayerProvider {
    private static final String TAG = PromptPlayerProvider.class.getSimpleName();

    /**
     * create prompt player
     *
     * @param playerName player name
     * @return prompt player
     */
    public abstract IAudioPlayer createPromptPlayer(String playerName);

    /**
     *  Create prompt player provider
     *
     * @param context Android application context
     * @return Prompt player provider
     */
    @Nullable
    public static PromptPlayerProvider getProvider(@NonNull Context context) {
        // Appends the app's files directory, joined with the platform path separator, to the
        // java.class.path property before the lookup runs.
        System.setProperty("java.class.path", System.getProperty("java.class.path") + System.getProperty
                ("path.separator") + context.getFilesDir());
        ServiceLoader<PromptPlayerProvider> serviceLoader = ServiceLoader.load(PromptPlayerProvider.class, context.getClassLoader());
        ArrayList<PromptPlayerProvider> providers = new ArrayList<>();

        // Draining the loader instantiates every provider up front; ServiceLoader throws
        // ServiceConfigurationError if one cannot be loaded.
        for (PromptPlayerProvider s : serviceLoader) {
            providers.add(s);
        }

        Logger.info(TAG, "PromptPlayerProvider num = " + providers.size());
        for (PromptPlayerProvider promptPlayerProvider : providers) {
            Logger.info(TAG, "PromptPlayerProvider: " + promptPlayerProvider.getClass().getName());
        }
        if (providers.isEmpty()) {
            return null;
        }

        // With several providers, the first in ServiceLoader iteration order wins.
        return providers.get(0);
    }

    public static Iterator<PromptPlayerProvider> getProviders() {
        // Instances are created lazily as the returned iterator advances.
        ServiceLoader<PromptPlayerProvider> serviceLoader = ServiceLoader.load(PromptPlayerProvider.class);
        return serviceLoader.iterator();
    }

    private static Iterator<PromptPlayerProvider> getProviders(ClassLoader classLoader) {
        ServiceLoader<PromptPlayerProvider> serviceLoader = ServiceLoader.load(PromptPlayerProvider.class, classLoader);
        return serviceLoader.iterator();
    }
}
