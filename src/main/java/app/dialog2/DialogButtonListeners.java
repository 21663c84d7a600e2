/*
 * Immutable pair of optional button callbacks. Either may be null, in which case
 * DialogButtonClickListener only dismisses the dialog.
 */
package app.dialog2;

import android.view.View;

import androidx.annotation.Nullable;

public final class DialogButtonListeners {

    @Nullable
    public final View.OnClickListener positiveListener;

    @Nullable
    public final View.OnClickListener negativeListener;

    public DialogButtonListeners(@Nullable View.OnClickListener positiveListener, @Nullable View.OnClickListener negativeListener) {
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }
}
