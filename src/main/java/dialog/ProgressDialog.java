/*
 * Builds a progress dialog in code, without a layout file: a centred vertical layout holding a
 * spinner and, when closable, a close button. newInstance sets both fields and turns cancelling
 * off, so back and outside taps do not close it.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * The screens' "please wait" dialog: a spinning progress bar that only the screen dismisses.
 * With closable set it also has a close button, which dismisses it and calls onClose.
 */
public class ProgressDialog extends DialogFragment {
    public boolean closable;
    @Nullable
    public View.OnClickListener onClose;

    /**
     * Use this factory rather than the bare constructor, which leaves the dialog cancelable.
     */
    public static ProgressDialog newInstance(boolean closable, @Nullable View.OnClickListener onClose) {
        ProgressDialog dialog = new ProgressDialog();
        dialog.closable = closable;
        dialog.onClose = onClose;
        dialog.setCancelable(false);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24dp of padding converted to pixels: on a density of 3.0 this gives 72.
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(requireContext()));
        if (closable) {
            Button close = new Button(requireContext());
            close.setText(R.string.common_dialog_close_btn);
            close.setOnClickListener(view -> {
                // The dialog is dismissed before onClose runs, so the callback sees it already
                // closing.
                dismissAllowingStateLoss();
                if (onClose != null) {
                    onClose.onClick(view);
                }
            });
            layout.addView(close);
        }
        return new AlertDialog.Builder(requireContext(), R.style.DarkDialog).setView(layout).create();
    }
}
