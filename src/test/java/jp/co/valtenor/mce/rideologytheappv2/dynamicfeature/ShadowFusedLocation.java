package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The fused location provider under Robolectric: Google Play services isn't on the device, so
 * here the current position is the one the test gives (none: the request finds no fix).
 */
@Implements(LocationServices.class)
public class ShadowFusedLocation {
    static Location current;

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getCurrentLocation")) return Tasks.forResult(current);
                    // the vehicle link service's updates: none come
                    if (method.getName().endsWith("LocationUpdates")) return Tasks.forResult(null);
                    throw new UnsupportedOperationException(method.getName());
                });
    }
}
