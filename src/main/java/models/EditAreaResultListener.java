package models;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.geo.MapRegion;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.MyTripLogEditFragment;

/**
 * The engine log edit screen's "private_area_data" result (kind 10): the area chosen on the
 * private map becomes the screen's region (null when the result holds none).
 */
public final class EditAreaResultListener implements FragmentResultListener {
    public final int kind;
    public final MyTripLogEditFragment fragment;

    public EditAreaResultListener(int kind, MyTripLogEditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (kind == 10) {
            fragment.mapRegion = (MapRegion) result.getSerializable("private_area_data");
        }
    }
}
