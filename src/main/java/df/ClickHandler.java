/*
 * Handles the inspection screen's location button when kind is 1 and ignores every other kind.
 * Holding either the fine or the coarse location permission runs the callback at once. Otherwise
 * both permissions are requested together through the fragment's launcher, and this class does
 * nothing with the answer.
 */
package df;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import a0.ActionCallback;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.SystemInspectFragment;

/**
 * Kind 1: the one-time location button of the system inspection screen. With a location
 * permission held the callback runs; without, the location permissions are asked for.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final SystemInspectFragment fragment;
    public final ActionCallback callback;

    public ClickHandler(int kind, SystemInspectFragment fragment, ActionCallback callback) {
        this.kind = kind;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        // Coarse alone counts as granted, so a user who allowed only approximate location is not
        // asked again.
        boolean granted = ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            callback.run();
        } else {
            fragment.permissionLauncher.launch(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        }
    }
}
