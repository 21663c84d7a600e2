package calveria.ark.assistant.framework.vpa;

import android.content.Context;

import calveria.ark.assistant.common.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Base type for providers discovered through java.util.ServiceLoader; a provider must have a
 * public no-argument constructor for the loader to create it.
 */
public abstract class VpaAudioListenerProvider
{
    private static final String TAG = VpaAudioListenerProvider.class.getSimpleName();

    /**
     * This function is called to create an instance of VpaAudioListener.
     */
    public abstract VpaAudioListener createAudioListener();

    /**
     * This function is called getting VpaAudioListenerProvider instance which will be used to create VpaAudioListener.
     */
    public static VpaAudioListenerProvider getProvider(Context context){
        // Append the app's files directory to java.class.path before loading providers
        System.setProperty("java.class.path", System.getProperty("java.class.path") +
                System.getProperty("path.separator") +
                context.getFilesDir());
        // Providers are looked up through the context's class loader, not the default one used by
        // the public getProviders().
        Iterator<VpaAudioListenerProvider> providers = getProviders(context.getClassLoader());
        ArrayList<VpaAudioListenerProvider> providerList = new ArrayList<>();
        while (providers.hasNext()){
            providerList.add(providers.next());
        }
        for(VpaAudioListenerProvider provider : providerList){
            Logger.info(TAG, "provider: " + provider.getClass().getName());
        }

        // Only the first provider in loader order is used; any others are only logged. Returns
        // null when none is registered, so callers must check.
        if (!providerList.isEmpty()) {
            return providerList.get(0);
        }
        return null;
    }

    /**
     * Get VpaAudioListenerProvider instances using the default classloader
     */
    public static Iterator<VpaAudioListenerProvider> getProviders() {
        return ServiceLoader.load(VpaAudioListenerProvider.class).iterator();
    }


    /**
     *  Get VpaAudioListenerProvider according to given classloader
     */
    private static Iterator<VpaAudioListenerProvider> getProviders(ClassLoader classLoader) {
        return ServiceLoader.load(VpaAudioListenerProvider.class, classLoader).iterator();
    }
}
