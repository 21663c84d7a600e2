/*
 * Closes the result dialog that InquiryCallback stores in the contact fragment. Mode 0, used after
 * a successful inquiry, also sends a back press.
 */
package app.fennonia.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final InquiryCallback host;

    public DismissDialogListener(InquiryCallback inquiryCallback, int i) {
        this.mode = i;
        this.host = inquiryCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                // The dialog is read from the fragment at tap time, which is the one
                // InquiryCallback just assigned.
                this.host.fragment.dialog.dismiss();
                this.host.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                this.host.fragment.dialog.dismiss();
                return;
        }
    }
}
