/*
 * Finds the audio recorder implementation through Java's ServiceLoader. getProvider first appends
 * the app's files directory to the java.class.path system property, then loads providers with the
 * context's class loader. It logs the count and each class name, and returns the first provider
 * found, or null if there are none.
 */
package calveria.ark.assistant.framework.audio.recorder;

import android.content.Context;

import calveria.ark.assistant.common.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ServiceLoader;

public abstract class AudioRecorderProvider {
    private static final String TAG = "AudioRecorderProvider";

    public abstract IAudioRecorder createAudioRecorder();

    public static AudioRecorderProvider getProvider(Context context) {
        // Changes a process-wide property; each call adds the files directory once more.
        System.setProperty(
                "java.class.path",
                System.getProperty("java.class.path")
                        + System.getProperty("path.separator")
                        + context.getFilesDir()
        );
        Iterator<AudioRecorderProvider> providers = getProviders(context.getClassLoader());
        ArrayList<AudioRecorderProvider> providerList = new ArrayList<>();
        while (providers.hasNext()) {
            providerList.add(providers.next());
        }
        Logger.info(TAG, "AudioRecorder provider num = " + providerList.size());
        for (AudioRecorderProvider provider : providerList) {
            Logger.info(TAG, "AudioRecorder provider: " + provider.getClass().getName());
        }

        // Any later providers are ignored, so which one wins depends on ServiceLoader's discovery
        // order; null means none.
        if (!providerList.isEmpty()) {
            return providerList.get(0);
        }
        return null;
    }

    /**
     * This public variant relies on the thread context class loader and does not extend the class
     * path.
     */
    public static Iterator<AudioRecorderProvider> getProviders() {
        return ServiceLoader.load(AudioRecorderProvider.class).iterator();
    }

    private static Iterator<AudioRecorderProvider> getProviders(ClassLoader classLoader) {
        return ServiceLoader.load(AudioRecorderProvider.class, classLoader).iterator();
    }
}
