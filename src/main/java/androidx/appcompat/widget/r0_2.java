package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.renberia.ui.RecordControlClickListener;
import app.state.AppMode;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordControlFragment;
import queries.RealmQueries;

/**
 * The app's merged list-item click listener (kept under the name its callers use), picked by kind:
 * 3: a row of the unregistered-bike list in AlertDialogFragment's custom view (target: the EV
 *    FennoniaAddNewVehicleFragment). The tree fills no rows into that list, so no tap reaches it;
 *    nothing is done.
 * 6: the resume-or-save chooser of the recording screen (target: its RecordControlClickListener).
 *    The chooser closes; row 0 (resume) resumes a paused recording through the record button's
 *    own path, row 1 (save) asks for the recording to stop, as the screen's stop does, and
 *    refreshes the buttons.
 */
public final class r0_2 implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public r0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 6: {
                RecordControlClickListener listener = (RecordControlClickListener) target;
                LogRecordControlFragment fragment = listener.fragment;
                if (fragment.appCompatDelegate != null) {
                    fragment.appCompatDelegate.dismiss();
                }
                if (position == 0) {
                    if (((MyApplication) fragment.context.getApplicationContext()).connectionState == AppMode.PAUSE) {
                        new RecordControlClickListener(fragment, 0).onClick(view);
                    }
                } else {
                    LocalBroadcastManager.getInstance(MyApplication.instance)
                            .sendBroadcast(RealmQueries.createIntent("CONVERSATION_LOG_CONTROL", "type", "stop"));
                    fragment.updateControlButtons();
                }
                break;
            }
            default:
                break;
        }
    }
}
