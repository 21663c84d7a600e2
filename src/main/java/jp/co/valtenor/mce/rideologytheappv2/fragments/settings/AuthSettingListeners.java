/*
 * Holds one click listener per permission row plus a Bluetooth state receiver, all bound to one
 * AuthSettingFragment. The permission listeners take their permission names from
 * PermissionRequests for the fragment's context and pass them through
 * AuthSettingListeners.request, which merges them for a single launch. The Bluetooth listener
 * starts the system enable request instead, and the receiver redraws only the Bluetooth row on a
 * broadcast.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.bridge.PermissionRequests;
import permissions.PermissionRequest;

/**
 * The permission rows of AuthSettingFragment. A tap on a row whose item is off asks for that
 * item (through the fragment's permission launcher, whose result refreshes every row); the
 * Bluetooth row asks the system to turn Bluetooth on. Taps are debounced by 300 ms.
 */
final class AuthSettingListeners {
    /**
     * Private constructor: only the static request helper is used, with no instances.
     */
    private AuthSettingListeners() {
    }

    /**
     * Shared by every permission row listener: a disabled row is ignored, the click is debounced,
     * and the permission names of all given requests are merged into one list, in request order
     * with duplicates kept, so one system dialog covers them.
     */
    static void request(AuthSettingFragment fragment, View view, ArrayList<PermissionRequest> requests) {
        if (!view.isEnabled()) {
            return;
        }
        AuthSettingFragment.debounceClick(fragment, view);
        ArrayList<String> permissions = new ArrayList<>();
        for (PermissionRequest request : requests) {
            for (String permission : request.permissions) {
                permissions.add(permission);
            }
        }
        // If the requests carry no permission names, no dialog is launched; every row is refreshed
        // instead, so a tap still updates the screen.
        if (permissions.isEmpty()) {
            fragment.refreshAllPermissions();
            return;
        }
        // toArray(new String[0]) sizes the array from the list; for example, two requests with one
        // and two names give a three-element array.
        fragment.permissionLauncher.launch(permissions.toArray(new String[0]));
    }
}

/** Refreshes the Bluetooth row when the adapter is turned on or off. */
final class BluetoothStateReceiver extends BroadcastReceiver {
    final AuthSettingFragment fragment;

    BluetoothStateReceiver(AuthSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast can arrive after the fragment's view is destroyed; getView() null means
        // there are no rows to update, so it is ignored.
        if (fragment.getView() != null) {
            fragment.updatePermissionState(AuthSettingFragment.PermissionType.BLUETOOTH);
        }
    }
}

/**
 * Not routed through request: it starts the system's ACTION_REQUEST_ENABLE activity with no result
 * handling here, so the row's new state arrives through BluetoothStateReceiver when the adapter
 * changes.
 */
final class BluetoothClickListener implements View.OnClickListener {
    final AuthSettingFragment fragment;

    BluetoothClickListener(AuthSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Same disabled-row check and debounce as request.
        if (!view.isEnabled()) {
            return;
        }
        AuthSettingFragment.debounceClick(fragment, view);
        fragment.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
    }
}

/**
 * The nearby devices row, and each row listener after it, passes one PermissionRequests group for
 * the current context to request; only the group differs.
 */
final class NearbyDeviceClickListener implements View.OnClickListener {
    final AuthSettingFragment fragment;

    NearbyDeviceClickListener(AuthSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AuthSettingListeners.request(fragment, view, PermissionRequests.bluetoothRequests(fragment.requireContext()));
    }
}

final class LocationClickListener implements View.OnClickListener {
    final AuthSettingFragment fragment;

    LocationClickListener(AuthSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AuthSettingListeners.request(fragment, view, PermissionRequests.locationRequests(fragment.requireContext()));
    }
}

final class CameraClickListener implements View.OnClickListener {
    final AuthSettingFragment fragment;

    CameraClickListener(AuthSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AuthSettingListeners.request(fragment, view, PermissionRequests.cameraRequests(fragment.requireContext()));
    }
}

final class StorageClickListener implements View.OnClickListener {
    final AuthSettingFragment fragment;

    StorageClickListener(AuthSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AuthSettingListeners.request(fragment, view, PermissionRequests.storageRequests(fragment.requireContext()));
    }
}

final class NotifyClickListener implements View.OnClickListener {
    final AuthSettingFragment fragment;

    NotifyClickListener(AuthSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AuthSettingListeners.request(fragment, view, PermissionRequests.notificationRequests(fragment.requireContext()));
    }
}

final class MicrophoneClickListener implements View.OnClickListener {
    final AuthSettingFragment fragment;

    MicrophoneClickListener(AuthSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AuthSettingListeners.request(fragment, view, PermissionRequests.microphoneRequests(fragment.requireContext()));
    }
}

final class ContactAddressClickListener implements View.OnClickListener {
    final AuthSettingFragment fragment;

    ContactAddressClickListener(AuthSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AuthSettingListeners.request(fragment, view, PermissionRequests.contactsRequests(fragment.requireContext()));
    }
}

final class PhoneClickListener implements View.OnClickListener {
    final AuthSettingFragment fragment;

    PhoneClickListener(AuthSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AuthSettingListeners.request(fragment, view, PermissionRequests.phoneRequests(fragment.requireContext()));
    }
}
