/*
 * Reacts to observed values in one of three ways chosen by the type given at construction. Type 0
 * hands an ACTION and a Function0 target to ActivationStatusDialog.Companion.runUpdateOnAction.
 * The other types treat the target as a host activity and turn two string events into
 * VoiceAssistVersionControl calls, passing the activity and its support fragment manager.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ACTION;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.VoiceAssistVersionControl;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;

import kotlin.jvm.functions.Function0;

public final class VersionControlObserver implements Observer {
    public final int type;
    /**
     * Held as Object because its class depends on type. The cast happens only inside onChanged, so
     * a mismatched pairing shows up at the first observed value, not at construction.
     */
    public final Object target;

    public VersionControlObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object target = this.target;
        // Type 0 expects a Function0 target and ACTION values. Type 1 expects a MainActivity
        // target. Any other type expects an FennoniaMainActivity target. Types 1 and above expect
        // String values.
        switch (type) {
            case 0:
                ActivationStatusDialog.Companion.runUpdateOnAction((Function0) target, (ACTION) obj);
                return;
            case 1:
                {
                    String str = (String) obj;
                    MainActivity current = MainActivity.current;
                    FragmentActivity activity = (MainActivity) target;
                    // getClass() dereferences the target, so a null target fails here with
                    // NullPointerException before the value is inspected.
                    activity.getClass();
                    // A null value and any string other than the two event names are ignored; for
                    // example "DATA_PACK_DOWNLOADED" calls onDataPackDownloaded and nothing else.
                    if (str != null) {
                        if (str.equals("VERSION_UP_REQUESTED")) {
                            VoiceAssistVersionControl.INSTANCE.versionUpDataPack(activity, activity.getSupportFragmentManager());
                        } else if (str.equals("DATA_PACK_DOWNLOADED")) {
                            VoiceAssistVersionControl.INSTANCE.onDataPackDownloaded(activity, activity.getSupportFragmentManager());
                        }
                    }
                    return;
                }
            default:
                {
                    String str2 = (String) obj;
                    FennoniaMainActivity current = FennoniaMainActivity.current;
                    FragmentActivity activity = (FennoniaMainActivity) target;
                    activity.getClass();
                    // Same handling as type 1, but for the FennoniaMainActivity host.
                    if (str2 != null) {
                        if (str2.equals("VERSION_UP_REQUESTED")) {
                            VoiceAssistVersionControl.INSTANCE.versionUpDataPack(activity, activity.getSupportFragmentManager());
                        } else if (str2.equals("DATA_PACK_DOWNLOADED")) {
                            VoiceAssistVersionControl.INSTANCE.onDataPackDownloaded(activity, activity.getSupportFragmentManager());
                        }
                    }
                    return;
                }
        }
    }
}
