/*
 * Forwards a click to a static handler on ActivateNotesFragment, passing the fragment and the
 * clicked view; the type given to the constructor picks the handler.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment;

import android.view.View;

public final class ActivateNotesClickListener implements View.OnClickListener {
    /**
     * 0 picks the agree handler; every other value picks the back handler.
     */
    public final int type;
    public final ActivateNotesFragment fragment;

    public ActivateNotesClickListener(ActivateNotesFragment activateNotesFragment, int i) {
        this.type = i;
        this.fragment = activateNotesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ActivateNotesFragment activateNotesFragment = this.fragment;
        switch (i) {
            case 0:
                ActivateNotesFragment.onAgreeButtonClick(activateNotesFragment, view);
                break;
            default:
                ActivateNotesFragment.onBackButtonClick(activateNotesFragment, view);
                break;
        }
    }
}
