/*
 * Forwards a click to a static handler on ActivateTopFragment, passing the fragment and the
 * clicked view; the constructor's type argument picks the handler.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment;

import android.view.View;

public final class ActivateTopClickListener implements View.OnClickListener {
    /**
     * 0 picks the activate handler; every other value picks the back handler.
     */
    public final int type;
    public final ActivateTopFragment fragment;

    public ActivateTopClickListener(ActivateTopFragment activateTopFragment, int i) {
        this.type = i;
        this.fragment = activateTopFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ActivateTopFragment activateTopFragment = this.fragment;
        switch (i) {
            case 0:
                ActivateTopFragment.onActivateButtonClick(activateTopFragment, view);
                break;
            default:
                ActivateTopFragment.onBackButtonClick(activateTopFragment, view);
                break;
        }
    }
}
