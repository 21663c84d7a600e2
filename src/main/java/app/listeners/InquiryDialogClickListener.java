/*
 * Handles the OK button of the inquiry result dialog. Both modes dismiss the contact fragment's
 * dialog, and mode 0, which InquiryResponseCallback uses after a successful response, also
 * triggers back navigation.
 */
package app.listeners;

import android.content.DialogInterface;

public final class InquiryDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final InquiryResponseCallback owner;

    public InquiryDialogClickListener(InquiryResponseCallback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                this.owner.fragment.dialog.dismiss();
                this.owner.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                this.owner.fragment.dialog.dismiss();
        }
    }
}
