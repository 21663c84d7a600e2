/*
 * Locates a SpeechAudioListenerProvider implementation through Java ServiceLoader and uses it to
 * create SpeechAudioListener instances. getProvider searches the context's class loader, logs the
 * providers found and returns the first, or null. getProviders searches the thread context class
 * loader and returns a lazy iterator.
 */
package calveria.ark.assistant.framework.speech;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calveria.ark.assistant.common.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ServiceLoader;

public abstract class SpeechAudioListenerProvider {
    private static final String TAG = SpeechAudioListenerProvider.class.getSimpleName();

    public abstract SpeechAudioListener createSpeechAudioListener();

    @Nullable
    public static SpeechAudioListenerProvider getProvider(@NonNull Context context) {
        // The app's files directory is appended to java.class.path before loading, the same way
        // the prompt player lookup does it.
        System.setProperty("java.class.path", System.getProperty("java.class.path") + System.getProperty
                ("path.separator") + context.getFilesDir());
        ServiceLoader<SpeechAudioListenerProvider> serviceLoader = ServiceLoader.load(SpeechAudioListenerProvider.class, context.getClassLoader());
        ArrayList<SpeechAudioListenerProvider> providers = new ArrayList<>();

        // Iterating here instantiates all providers; one that fails to load raises
        // ServiceConfigurationError.
        for (SpeechAudioListenerProvider s : serviceLoader) {
            providers.add(s);
        }

        Logger.info(TAG, "provider num = " + providers.size());
        for (SpeechAudioListenerProvider provider : providers) {
            Logger.info(TAG, "provider: " + provider.getClass().getName());
        }
        // Null means ServiceLoader found no META-INF/services entry for this class on the context
        // class loader.
        if (providers.isEmpty()) {
            return null;
        }

        return providers.get(0);
    }

    public static Iterator<SpeechAudioListenerProvider> getProviders() {
        ServiceLoader<SpeechAudioListenerProvider> serviceLoader = ServiceLoader.load(SpeechAudioListenerProvider.class);
        return serviceLoader.iterator();
    }

    private static Iterator<SpeechAudioListenerProvider> getProviders(ClassLoader classLoader) {
        ServiceLoader<SpeechAudioListenerProvider> serviceLoader = ServiceLoader.load(SpeechAudioListenerProvider.class, classLoader);
        return serviceLoader.iterator();
    }
}
