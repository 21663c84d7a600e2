package dialogs

import android.app.AlertDialog
import android.content.Context

/** The voice debug screens' dialog: a title and a text with an OK button. */
class ThresholdDialogHelper(private val context: Context) {
    fun show(title: String, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
