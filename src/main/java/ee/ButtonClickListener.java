package ee;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.dialog.ProgressDialogHelper;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.SystemInspectFragment;

/**
 * Buttons of the system inspection screen, by kind:
 * 0 network error dialog (the three network error buttons);
 * 1 state-loss dialog (added with commitAllowingStateLoss by showTestDialog);
 * 2 ask to be left out of battery optimisation; 3 the app's system settings page;
 * 4 the battery optimisation settings list;
 * 5 crash report test (an uncaught exception); 6 non-fatal report of an unexpected error;
 * 7 progress dialog with a cancel button; 8 asks for the location permissions.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final SystemInspectFragment fragment;
    public final int kind;

    public ButtonClickListener(SystemInspectFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String packageUri = "package:" + fragment.requireContext().getPackageName();
        switch (kind) {
            case 0:
                fragment.showTestDialog(R.string.network_error);
                return;
            case 1:
                fragment.showTestDialog(R.string.common_msg_network_disconnected);
                return;
            case 2:
                fragment.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse(packageUri)));
                return;
            case 3:
                fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(packageUri)));
                return;
            case 4:
                fragment.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                return;
            case 5:
                throw new RuntimeException("Test Crash");
            case 6:
                FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Test unexpected error"));
                return;
            case 7:
                ProgressDialogHelper.createCancelableDialog(fragment.requireContext(), 0, null).show();
                return;
            case 8:
                fragment.permissionLauncher.launch(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                return;
            default:
                return;
        }
    }
}
