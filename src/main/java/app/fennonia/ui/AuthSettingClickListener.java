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
 */
public final class AuthSettingClickListener implements View.OnClickListener {
    public final int index;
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
                // View.VISIBLE is 0, so each row acts only while its view is GONE or INVISIBLE.
                if (fragment.bluetoothView.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.markRequested(fragment, fragment.bluetoothLabel);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    // Ask for the missing Bluetooth permissions first, otherwise ask to turn Bluetooth on
                    if (Build.VERSION.SDK_INT >= 31
                            && !PermissionRequester.hasAllPermissions(fragment.requireContext(), PermissionRequests.bluetoothRequests(fragment.requireContext()))) {
                        // getParentFragment() can return null here. The other rows use
                        // requireParentFragment(), which throws IllegalStateException when there
                        // is no parent.
                        PermissionRequester requester = new PermissionRequester(fragment.getParentFragment(), 2);
                        requester.enqueueRequests(PermissionRequests.bluetoothRequests(fragment.getContext()));
                        // Each row passes its own code to PermissionCallback, from 2 for Bluetooth
                        // to 10 for storage. Storing it on the fragment replaces any earlier
                        // callback, so only the latest request's callback is kept.
                        PermissionCallback callback = new PermissionCallback(this, 2);
                        fragment.permissionCallback = callback;
                        requester.requestWithLauncher(callback, fragment.launcher);
                    } else {
                        // This action string is BluetoothAdapter.ACTION_REQUEST_ENABLE.
                        fragment.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                    }
                }
                break;
            case 1:
                if (fragment.cameraView.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.markRequested(fragment, fragment.cameraLabel);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.requireParentFragment(), 2);
                    requester.enqueueRequests(PermissionRequests.cameraRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 3);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
            case 2:
                if (fragment.contactsView.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.markRequested(fragment, fragment.contactsLabel);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.requireParentFragment(), 2);
                    requester.enqueueRequests(PermissionRequests.contactsRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 4);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
            case 3:
                if (fragment.locationView.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.markRequested(fragment, fragment.locationLabel);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.requireParentFragment(), 2);
                    requester.enqueueRequests(PermissionRequests.locationRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 5);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
            case 4:
                if (fragment.microphoneView.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.markRequested(fragment, fragment.microphoneLabel);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.requireParentFragment(), 2);
                    requester.enqueueRequests(PermissionRequests.microphoneRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 6);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
            case 5:
                if (fragment.nearbyDeviceView.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.markRequested(fragment, fragment.nearbyDeviceLabel);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.getParentFragment(), 2);
                    // Requests the same set as the Bluetooth row, but with no API level check and
                    // no fallback to turning Bluetooth on.
                    requester.enqueueRequests(PermissionRequests.bluetoothRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 7);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
            case 6:
                if (fragment.notificationView.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.markRequested(fragment, fragment.notificationLabel);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.requireParentFragment(), 2);
                    requester.enqueueRequests(PermissionRequests.notificationRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 8);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
            case 7:
                if (fragment.phoneView.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.markRequested(fragment, fragment.phoneLabel);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.requireParentFragment(), 2);
                    requester.enqueueRequests(PermissionRequests.phoneRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 9);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
            default:
                if (fragment.storageView.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.markRequested(fragment, fragment.storageLabel);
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
