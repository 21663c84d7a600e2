/*
 * Builds and shows a titled message with one button. The button has no listener, so tapping it
 * just dismisses the dialog.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import android.app.AlertDialog
import android.content.Context

/**
 * Plain message dialog of the activation debug menu.
 */
object DebugMessageDialog {
    fun show(context: Context, title: String, message: String, positiveText: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, null)
            .show()
    }
}
