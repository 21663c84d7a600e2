/*
 * Handles taps on the rows of the authorization settings screen by starting a permission flow for
 * the tapped row. Each branch acts only when the row's on icon is not VISIBLE (getVisibility() !=
 * 0), so a row whose on icon is visible ignores taps. It then calls disableButtonTemporarily on
 * the row's button and builds a PermissionRequester on the parent fragment with the row's request
 * list. Next it stores a new PermissionCallback in fragment.permissionCallback and passes it, with
 * fragment.launcher, to requestWithLauncher. The fragment's launcher therefore has to be set up
 * before any click arrives.
 */
package app.fennonia.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.bridge.PermissionRequests;
import app.wellenor.PermissionCallback;
import app.security.ssl.PermissionRequester;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoniaAuthSettingFragment;

/**
 * Click handler for the rows of the authorization settings screen. By index: 0 Bluetooth, 1
 * camera, 2 contacts, 3 location, 4 microphone, 5 nearby devices, 6 notification, 7 phone, and any
 * other value storage.
 * FennoniaAuthSettingFragment has no contacts, microphone or phone row, so no caller passes 2, 4 or
 * 7: those cases stand in AuthSettingClickListenerLibraryCases.java, out of the build.
 */
public final class AuthSettingClickListener implements View.OnClickListener {
    /**
     * Row selector fixed at construction. The switch has cases only for 0, 1, 3, 5 and 6, so 2, 4
     * and 7 would also reach the storage branch.
     */
    public final int index;
    /**
     * Owning fragment, whose icons, buttons, launcher and permissionCallback field every branch
     * reads or writes.
     */
    public final FennoniaAuthSettingFragment fragment;

    public AuthSettingClickListener(FennoniaAuthSettingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FennoniaAuthSettingFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                if (fragment.bluetoothOnIcon.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.disableButtonTemporarily(fragment, fragment.bluetoothButton);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    // Ask for the missing Bluetooth permissions first, otherwise ask to turn Bluetooth on
                    if (Build.VERSION.SDK_INT >= 31
                            && !PermissionRequester.hasAllPermissions(fragment.requireContext(), PermissionRequests.bluetoothRequests(fragment.requireContext()))) {
                        // Reached only on API 31 and above, when hasAllPermissions returns false.
                        // Here getParentFragment() returns null when there is no parent, where
                        // rows 1, 3 and 6 and the default branch use requireParentFragment(),
                        // which throws instead.
                        PermissionRequester requester = new PermissionRequester(fragment.getParentFragment(), 2);
                        requester.enqueueRequests(PermissionRequests.bluetoothRequests(fragment.getContext()));
                        // Each branch gives PermissionCallback its own second argument: 2
                        // Bluetooth, 3 camera, 5 location, 7 nearby devices, 8 notification and 10
                        // storage.
                        PermissionCallback callback = new PermissionCallback(this, 2);
                        // The assignment replaces any callback left by an earlier tap, so the
                        // fragment holds only the most recent row's callback.
                        fragment.permissionCallback = callback;
                        requester.requestWithLauncher(callback, fragment.launcher);
                    } else {
                        // This is the BluetoothAdapter.ACTION_REQUEST_ENABLE action. It is started
                        // with startActivity, so no result comes back to this listener.
                        fragment.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                    }
                }
                break;
            case 1:
                // Rows 1, 3 and 6 and the default branch have no API level check and always go
                // through the requester.
                if (fragment.cameraOnIcon.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.disableButtonTemporarily(fragment, fragment.cameraButton);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.requireParentFragment(), 2);
                    requester.enqueueRequests(PermissionRequests.cameraRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 3);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
            case 3:
                if (fragment.locationOnIcon.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.disableButtonTemporarily(fragment, fragment.locationButton);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.requireParentFragment(), 2);
                    requester.enqueueRequests(PermissionRequests.locationRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 5);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
            case 5:
                if (fragment.nearbyDeviceOnIcon.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.disableButtonTemporarily(fragment, fragment.nearbyDeviceButton);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.getParentFragment(), 2);
                    // The nearby devices row enqueues the same bluetoothRequests list as row 0. It
                    // has no API level check and never falls back to the enable intent.
                    requester.enqueueRequests(PermissionRequests.bluetoothRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 7);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
            case 6:
                if (fragment.notifyOnIcon.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.disableButtonTemporarily(fragment, fragment.notifyButton);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.requireParentFragment(), 2);
                    requester.enqueueRequests(PermissionRequests.notificationRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 8);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
            default:
                if (fragment.storageOnIcon.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.disableButtonTemporarily(fragment, fragment.storageButton);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.requireParentFragment(), 2);
                    requester.enqueueRequests(PermissionRequests.storageRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 10);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
        }
    }
}
