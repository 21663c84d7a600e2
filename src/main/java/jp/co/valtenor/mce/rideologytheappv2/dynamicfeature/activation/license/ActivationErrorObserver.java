/*
 * Observes androidx lifecycle values on behalf of a b1_2 owner and passes each value, with the
 * owner, to one of two static handlers chosen by the type given at construction.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license;

import androidx.fragment.app.b1_2;
import androidx.lifecycle.Observer;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ERROR_STATUS;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.MessageDialogForDynamicFeature;

public final class ActivationErrorObserver implements Observer {
    /**
     * 0 expects ERROR_STATUS values for ActivationStatusDialog.Companion.showErrorForStatus; any
     * other value expects Strings for onVoiceEvent. A value of the wrong class fails the cast with
     * ClassCastException.
     */
    public final int type;
    public final b1_2 owner;

    public ActivationErrorObserver(b1_2 owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        b1_2 owner = this.owner;
        switch (type) {
            case 0:
                ActivationStatusDialog.Companion.showErrorForStatus(owner, (ERROR_STATUS) obj);
                break;
            default:
                MessageDialogForDynamicFeature.Companion.onVoiceEvent(owner, (String) obj);
                break;
        }
    }
}
