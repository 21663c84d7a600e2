/*
 * Receives a fragment result and, for kind 5 only, stores the area serialized under
 * "private_area_data" as the publish settings' private area. The request key itself is not
 * checked.
 */
package hb;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import app.geo.MapRegion;

import jp.co.valtenor.mce.rideologytheappv2.fragments.publish_setting.PublishSettingFragment;

/**
 * "private_area_data" results. Kind 5: the engine publish settings take the area chosen on the
 * private-area map.
 */
public final class PrivateAreaResultListener implements FragmentResultListener {

    public final int kind;
    public final Object target;

    public PrivateAreaResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        if (kind == 5) {
            PublishSettingFragment fragment = (PublishSettingFragment) target;
            // If the bundle lacks the key, getSerializable returns null and privateArea becomes
            // null.
            fragment.privateArea = (MapRegion) result.getSerializable("private_area_data");
        }
    }
}
