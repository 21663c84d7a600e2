/*
 * Pairs the OK and cancel click listeners for an alert dialog. Either may be null, because
 * DialogButtonClickListener checks each one before calling it.
 */
package app.dialog;

import android.view.View;

/**
 * アラートダイアログ ボタンリスナ
 */
public final class DialogButtonListeners {
    public final View.OnClickListener okListener;
    public final View.OnClickListener cancelListener;

    public DialogButtonListeners(View.OnClickListener okListener, View.OnClickListener cancelListener) {
        this.okListener = okListener;
        this.cancelListener = cancelListener;
    }
}
