package app.session;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog2.ViewInflatedListener;
import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * The app's merged handler, constructed with a case number and a target. Cases of the riding-log
 * screens: 16 binds the log merge dialog's content (target: the merge info holder
 * com.bumptech.glide.h) and keeps the name input in it for the merge button; 18 only carries the
 * playback CountUpTimer to its CountUpTask.
 */
public final class SwitchableHandler implements ViewInflatedListener {
    public final int kind;
    public final Object target;

    public SwitchableHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onInflated(View view) {
        switch (kind) {
            case 16: {
                com.bumptech.glide.h mergeInfo = (com.bumptech.glide.h) target;
                EditText nameInput = view.findViewById(R.id.riding_log_title_edit_text);
                mergeInfo.b = nameInput;
                ((TextView) view.findViewById(R.id.riding_log_1_text)).setText((String) mergeInfo.d);
                ((TextView) view.findViewById(R.id.riding_log_2_text)).setText((String) mergeInfo.f);
                ((TextView) view.findViewById(R.id.riding_log_1_start_text)).setText((String) mergeInfo.g);
                ((TextView) view.findViewById(R.id.riding_log_1_end_text)).setText((String) mergeInfo.h);
                ((TextView) view.findViewById(R.id.riding_log_2_start_text)).setText((String) mergeInfo.i);
                ((TextView) view.findViewById(R.id.riding_log_2_end_text)).setText((String) mergeInfo.j);
                return;
            }
            default:
                return;
        }
    }
}
