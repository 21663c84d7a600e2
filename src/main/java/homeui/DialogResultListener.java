package homeui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;

/**
 * The engine home's "HomeDialogResult" listener (kind 0). The result comes from
 * VehicleOperationDialogFragment, which no engine home button opens (HomeClickListener 4 goes to
 * the vehicle information), so no result reaches it and it does nothing.
 */
public final class DialogResultListener implements FragmentResultListener {
    public final int kind;
    public final HomeFragment fragment;

    public DialogResultListener(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
    }
}
