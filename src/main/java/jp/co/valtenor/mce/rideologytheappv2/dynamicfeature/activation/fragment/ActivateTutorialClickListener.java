/*
 * Forwards a click to one of three static handlers on ActivateTutorialAndDownloadFragment, passing
 * the fragment and the clicked view; the type fixed at construction picks the handler.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment;

import android.view.View;

public final class ActivateTutorialClickListener implements View.OnClickListener {
    /**
     * 0 selects tutorial and 1 selects download. Any other value falls through to the close
     * handler, so 5 or -1 both close.
     */
    public final int type;
    public final ActivateTutorialAndDownloadFragment fragment;

    public ActivateTutorialClickListener(ActivateTutorialAndDownloadFragment activateTutorialAndDownloadFragment, int i) {
        this.type = i;
        this.fragment = activateTutorialAndDownloadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ActivateTutorialAndDownloadFragment activateTutorialAndDownloadFragment = this.fragment;
        switch (i) {
            case 0:
                ActivateTutorialAndDownloadFragment.onTutorialButtonClick(activateTutorialAndDownloadFragment, view);
                break;
            case 1:
                ActivateTutorialAndDownloadFragment.onDownloadButtonClick(activateTutorialAndDownloadFragment, view);
                break;
            default:
                ActivateTutorialAndDownloadFragment.onCloseButtonClick(activateTutorialAndDownloadFragment, view);
                break;
        }
    }
}
