/*
 * Asks once whether to recalculate the route, using fixed English text.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ng.DismissCallback

/** Asks whether to calculate the route again; OK goes to listener. */
class RerouteDialogFragment : DialogFragment() {
    var listener: DismissCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("Recalculate the route?")
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onItem(0, null) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
