/*
 * Builds its state from the theme's calendar style, then acts as a deferred map-delegate helper.
 * The constructor resolves the style that materialCalendarStyle points to and fills the fields
 * from that style's resource ids and colour. register queues a lifecycle entry and saved-state
 * bundle, sets fallbackCallback from launcher, then calls connect. connect creates the map
 * delegate once, hands it over wrapped, and passes on the queued map-ready callbacks. trimToLevel
 * removes queued entries from the tail.
 */
package app.security.ssl;

import android.app.Activity;
import android.content.Context;
import jp.co.valtenor.mce.rideologytheappV2.R;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.MaterialAttributes;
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
 * caller uses (connect, trimToLevel, register) and its (Context) constructor. They inline the Google Maps
 * fragment's deferred lifecycle helper (MapsInitializer, the package-private map creator) and Material's
 * calendar style (the package-private item style factory); the built PermissionRequester keeps the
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

    public PermissionRequesterLibraryCases(Context context) {
        // resolveTypedValueOrThrow fails when the theme sets no materialCalendarStyle, so
        // construction needs a Material theme.
        TypedArray a = context.obtainStyledAttributes(MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.materialCalendarStyle, com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()).data, com.google.android.material.R.styleable.MaterialCalendar);
        // Each styleable index is read with 0 as the default when the style leaves it unset.
        this.activity = androidx.appcompat.widget.s_2.e(context, a.getResourceId(3, 0));
        this.successCallback = androidx.appcompat.widget.s_2.e(context, a.getResourceId(1, 0));
        this.fragment = androidx.appcompat.widget.s_2.e(context, a.getResourceId(2, 0));
        this.requestQueue = androidx.appcompat.widget.s_2.e(context, a.getResourceId(4, 0));
        // The default colour of this list at index 6 becomes the Paint's colour below.
        ColorStateList a2 = MaterialResources.getColorStateList(context, a, 6);
        this.launcher = androidx.appcompat.widget.s_2.e(context, a.getResourceId(8, 0));
        this.doneCallback = androidx.appcompat.widget.s_2.e(context, a.getResourceId(7, 0));
        this.fallbackCallback = androidx.appcompat.widget.s_2.e(context, a.getResourceId(9, 0));
        this.pendingResults = new Paint();
        ((Paint)this.pendingResults).setColor(a2.getDefaultColor());
        // Recycled only after every read, since a recycled TypedArray must not be read again.
        a.recycle();
    }

    public void connect() {
        // Acts only when both callbacks are set and no wrapper exists yet, so calls after creation
        // do nothing.
        if (((Activity)successCallback) != null && (VersatileDelegate)fallbackCallback != null && (GoogleMapWrapper)activity == null) {
            try {
                synchronized (MapsInitializer.class) {
                    MapsInitializer.initialize(((Activity)successCallback));
                }

                zzf mapCreator = zzca.zza(((Activity)successCallback), null);
                IObjectWrapper objectWrapperStub = ObjectWrapper.wrap((Activity)successCallback);

                IMapFragmentDelegate mapFragmentDelegate = mapCreator.zzf(objectWrapperStub);
                // With no delegate it returns before notifying anyone, leaving pendingResults
                // queued.
                if (mapFragmentDelegate == null) {
                    return;
                }

                ((VersatileDelegate)fallbackCallback).onDelegateCreated(new GoogleMapWrapper((Fragment)doneCallback, mapFragmentDelegate));

                // Queued callbacks are handed on in insertion order, then the list is cleared so
                // none is added twice.
                Iterator iterator = ((ArrayList)pendingResults).iterator();
                while (iterator.hasNext()) {
                    ((GoogleMapWrapper)activity).addMapReadyCallback(((OnMapReadyCallback)iterator.next()));
                }

                ((ArrayList)pendingResults).clear();
            } catch (RemoteException e) {
                // Remote failures are rethrown unchecked; missing Play services is swallowed, so
                // connect then simply returns.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException unused) {
            }
        }
    }

    public void trimToLevel(int level) {
        // Pops from the tail while the last state is at least level: states [1, 3, 4] with level 3
        // leave [1].
        while (!((LinkedList)requestQueue).isEmpty() && ((BleRideValue) ((LinkedList)requestQueue).getLast()).getState() >= level) {
            ((LinkedList)requestQueue).removeLast();
        }
    }

    public void register(Bundle bundle, BleRideValue lifecycleCallback) {
        // Once a wrapper exists the callback runs at once and is not queued.
        if ((GoogleMapWrapper)activity != null) {
            lifecycleCallback.execute();
            return;
        }
        // The queue is created lazily on the first register.
        if ((LinkedList)requestQueue == null) {
            requestQueue = new LinkedList();
        }
        ((LinkedList)requestQueue).add(lifecycleCallback);

        if (bundle != null) {
            if (fragment == null) {
                // The first bundle is cloned; later ones are merged with putAll, so a repeated key
                // takes the later value.
                fragment = (Bundle) bundle.clone();
            } else {
                ((Bundle)fragment).putAll(bundle);
            }
        }

        // Set before connect, which requires fallbackCallback to be non-null.
        fallbackCallback = launcher;

        connect();
    }
}
