package androidx.appcompat.app;

import android.view.View;

import androidx.navigation.Navigation;

import app.wellenor.RecordClickListener;
import app.wellenor.RecordControlClickListener;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordMapControlFragment;

/**
 * The app's merged click listener (a name in a library package, constructed with a case number).
 * Cases used by the riding-log screens:
 * 24 engine recording note "confirm" - opens the recording screen;
 * 25 EV recording screen, stop-dialog OK - stops the log (FennoniaLogRecordControlFragment);
 * 26 EV recording map screen, stop-dialog OK - stops the log (FennoniaLogRecordMapControlFragment);
 * 27 EV recording note "confirm" - opens the EV recording screen.
 */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 24:
                Navigation.findNavController(view).navigate(R.id.action_global_logRecordFragment);
                return;
            case 25:
                FennoniaLogRecordControlFragment.stopLogging(((RecordControlClickListener) owner).fragment);
                return;
            case 26:
                FennoniaLogRecordMapControlFragment.requestStop(((RecordClickListener) owner).fragment);
                return;
            case 27:
                Navigation.findNavController(view).navigate(R.id.action_global_fennoniaLogRecordFragment);
                return;
            default:
                return;
        }
    }
}
