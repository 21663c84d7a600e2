package qrread;

import android.Manifest;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.bridge.PermissionRequests;
import app.security.ssl.PermissionRequester;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.qrreader.QrReadNotesFragment;

/**
 * "Next" on the QR notes screen (kind 0): with the camera permission the reader opens, otherwise
 * the permission is asked for (its result goes to a0.e0_2 case 17).
 */
public final class QrReadNotesClickListener implements View.OnClickListener {
    public final QrReadNotesFragment fragment;
    public final int kind;

    public QrReadNotesClickListener(QrReadNotesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (PermissionRequester.hasAllPermissions(fragment.requireContext(), PermissionRequests.cameraRequests(fragment.requireContext()))) {
            NavHostFragment.findNavController(fragment).navigate(R.id.qrReadFragment);
        } else if (fragment.permissionLauncher != null) {
            fragment.permissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
        }
    }
}
