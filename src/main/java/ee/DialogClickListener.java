package ee;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import dialog.AlertDialogFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.SystemInspectFragment;

/**
 * Buttons of the system inspection screen that show a state or a dialog's answer in their text
 * view, by kind: 0 device idle (doze) mode; 1 the app's standby bucket; 2 background restriction;
 * 3 an OK/NG dialog; 4 a dialog with the OK button only. The dialogs write which button was tapped.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final SystemInspectFragment fragment;
    public final TextView resultText;
    public final int kind;

    public DialogClickListener(SystemInspectFragment fragment, TextView resultText, int kind) {
        this.fragment = fragment;
        this.resultText = resultText;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.requireContext();
        switch (kind) {
            case 0: {
                PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                resultText.setText("Doze mode : " + power.isDeviceIdleMode()
                        + " / ignoring battery optimizations : " + power.isIgnoringBatteryOptimizations(context.getPackageName()));
                return;
            }
            case 1: {
                UsageStatsManager usage = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
                resultText.setText("App standby bucket : " + usage.getAppStandbyBucket());
                return;
            }
            case 2: {
                ActivityManager activity = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                resultText.setText("Background restricted : " + activity.isBackgroundRestricted());
                return;
            }
            case 3:
            case 4: {
                // Kind 4 has the OK button only (the NG-only button shares this listener).
                AlertDialogFragment dialog = new AlertDialogFragment(null, null, ((android.widget.Button) view).getText().toString(), null,
                        true, kind == 3, null, null, v -> resultText.setText("OK"), v -> resultText.setText("NG"), false);
                dialog.show(fragment.getChildFragmentManager(), "AlertDialog");
                return;
            }
            default:
                return;
        }
    }
}
