package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.licenseHistory;

import android.view.View;

/**
 * A dialog button's listener, as the engine location screen's showAlertDialog takes it (handed to
 * AlertDialogFragment as its button listener).
 */
public interface DialogButtonListener extends View.OnClickListener {
}
