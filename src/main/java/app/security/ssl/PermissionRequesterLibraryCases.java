package app.security.ssl;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import app.versioning.VersatileDelegate;
import com.google.android.gms.maps.OnMapReadyCallback;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import java.util.Iterator;
import java.util.LinkedList;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.MapsInitializer;
import mapview.GoogleMapWrapper;
import com.google.android.gms.maps.internal.zzca;
import wrapper.BleRideValue;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Out of the build (listed in excluded-sources.txt): the map-delegate role of PermissionRequester that no
 * caller uses (connect, trimToLevel, register). It inlines the Google Maps fragment's deferred lifecycle
 * helper (MapsInitializer, the package-private map creator); the built PermissionRequester keeps the
 * permission requests its callers make.
 */
public final class PermissionRequesterLibraryCases {
    public Object requestQueue;
    public Object launcher;
    public Object fallbackCallback;
    public Object activity;
    public Object fragment;
    public Object successCallback;
    public Object doneCallback;
    public Object pendingResults;

    /**
     * Proceeds only with an activity in successCallback, a delegate in fallbackCallback and no map
     * wrapper yet in activity. Once a wrapper exists, repeated calls do nothing.
     */
    public void connect() {
        if (((Activity)successCallback) != null && (VersatileDelegate)fallbackCallback != null && (GoogleMapWrapper)activity == null) {
            // When Play services are unavailable, the exception is swallowed and the fields stay
            // unchanged, so a later register call tries again.
            try {
                synchronized (MapsInitializer.class) {
                    MapsInitializer.initialize(((Activity)successCallback));
                }

                zzf mapCreator = zzca.zza(((Activity)successCallback), null);
                IObjectWrapper objectWrapperStub = ObjectWrapper.wrap((Activity)successCallback);

                IMapFragmentDelegate mapFragmentDelegate = mapCreator.zzf(objectWrapperStub);
                // Without a fragment delegate, the method returns before the delegate is notified
                // and leaves the pending callbacks queued.
                if (mapFragmentDelegate == null) {
                    return;
                }

                ((VersatileDelegate)fallbackCallback).onDelegateCreated(new GoogleMapWrapper((Fragment)doneCallback, mapFragmentDelegate));

                // Pending callbacks are handed over and then cleared, so each is added only once.
                Iterator iterator = ((ArrayList)pendingResults).iterator();
                while (iterator.hasNext()) {
                    ((GoogleMapWrapper)activity).addMapReadyCallback(((OnMapReadyCallback)iterator.next()));
                }

                ((ArrayList)pendingResults).clear();
            } catch (RemoteException e) {
                // Remote failures are rethrown unchecked.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException unused) {
            }
        }
    }

    /**
     * Removes entries from the tail while the last entry's state is at least level, stopping at
     * the first lower one. Example: states [3, 1, 4] with level 2 leave [3, 1].
     */
    public void trimToLevel(int level) {
        while (!((LinkedList)requestQueue).isEmpty() && ((BleRideValue) ((LinkedList)requestQueue).getLast()).getState() >= level) {
            ((LinkedList)requestQueue).removeLast();
        }
    }

    /**
     * Once a map wrapper exists, the callback runs immediately and is not queued.
     */
    public void register(Bundle bundle, BleRideValue lifecycleCallback) {
        if ((GoogleMapWrapper)activity != null) {
            lifecycleCallback.execute();
            return;
        }
        // The queue is created lazily here, because kind 4 does not create one.
        if ((LinkedList)requestQueue == null) {
            requestQueue = new LinkedList();
        }
        ((LinkedList)requestQueue).add(lifecycleCallback);

        // The first bundle is cloned; later ones are merged in, and putAll overwrites duplicate
        // keys.
        if (bundle != null) {
            if (fragment == null) {
                fragment = (Bundle) bundle.clone();
            } else {
                ((Bundle)fragment).putAll(bundle);
            }
        }

        // connect reads the delegate from fallbackCallback, so it must be copied there before the
        // call.
        fallbackCallback = launcher;

        connect();
    }
}
