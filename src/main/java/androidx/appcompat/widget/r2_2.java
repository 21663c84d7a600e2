package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * The app's merged TextWatcher (kept under the name its callers use). Kind 2: the merge dialog's
 * title field; after each change the counter view shows the title length against 50, e.g. "12/50".
 */
public final class r2_2 implements TextWatcher {
    public final TextView view;
    public final int kind;

    public r2_2(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 2:
                view.setText(editable.toString().length() + "/50");
                break;
            default:
                break;
        }
    }
}
