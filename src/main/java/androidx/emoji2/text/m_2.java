package androidx.emoji2.text;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog.ProgressDialogHelper;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

/**
 * The app's merged Runnables that take a kind and, for some kinds, an owner (not an emoji2 class).
 * Most kinds close the progress dialog their screen opened once the work it waited for is done;
 * kinds 7 and 8 refresh an EV recording screen's low-battery cover. Only the kinds listed here are
 * written; other callers add theirs.
 */
public final class m_2 implements Runnable {

    public final int kind;
    /** The screen a kind acts on (kinds 7 and 8); null for the kinds that take none. */
    public final Object owner;

    public m_2(int kind) {
        this(null, kind);
    }

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                // Log export of RenbeRiaListFragment2 finished (dark dialog).
            case 2:
                // Route fitted on the engine log detail screen (the dark dialog its onCreate opened).
            case 20:
                // Nearby riders loaded after the vehicle map's nearby toggle went on (dark dialog).
            case 21:
                // Nearby riders loaded after the vehicle map's "update" button (dark dialog).
                ProgressDialogHelper.dismissDarkDialog();
                return;
            case 4:
                // Route fitted on the EV trip detail info screen.
            case 5:
                // Route fitted on the EV favourite log detail screen.
            case 6:
                // A favourite removal on the EV favourite log detail screen failed on the network.
            case 12:
                // Log export of the EV trip list finished.
                ProgressDialogHelper.dismissCancelableDialog();
                return;
            case 7:
                // LOW_BATTERY_CHANGED on the EV recording screen (FennoniaLogRecordControlFragment).
            case 8:
                // LOW_BATTERY_CHANGED on the EV recording map (FennoniaLogRecordMapControlFragment).
                // As the engine's LogRecordControlUpdater 1: the cover shows while isServiceBound
                // (low battery) is set, and is taken out of the layout otherwise.
                View cover = ((Fragment) owner).getView().findViewById(R.id.low_battery_blindfold);
                cover.setVisibility(MyApplication.instance.isServiceBound ? View.VISIBLE : View.GONE);
                return;
            case 15:
                // Route fitted on the EV log cut screen.
            case 16:
                // Route fitted on the EV trip detail screen.
                ProgressDialogHelper.dismissDialog();
                return;
            default:
                return;
        }
    }
}
