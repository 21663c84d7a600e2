/*
 * Forwards a click to one of two static handlers on ActivateAPIRequestFragment, passing the
 * fragment and the clicked view; the type fixed at construction picks which handler.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment;

import android.view.View;

public final class ActivateApiRequestClickListener implements View.OnClickListener {
    /**
     * 0 selects the request handler; any other value, not just 1, selects the cancel handler.
     */
    public final int type;
    public final ActivateAPIRequestFragment fragment;

    public ActivateApiRequestClickListener(ActivateAPIRequestFragment activateAPIRequestFragment, int i) {
        this.type = i;
        this.fragment = activateAPIRequestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ActivateAPIRequestFragment activateAPIRequestFragment = this.fragment;
        switch (i) {
            case 0:
                ActivateAPIRequestFragment.onRequestButtonClick(activateAPIRequestFragment, view);
                break;
            default:
                ActivateAPIRequestFragment.onCancelButtonClick(activateAPIRequestFragment, view);
                break;
        }
    }
}
