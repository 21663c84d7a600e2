/*
 * Shows one saved place in a plain alert with a title, its address and an OK button that only
 * closes it.
 */
package dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavLocationData

/** Shows a saved place (its name and address); dismissCallback runs when it closes. */
class FavoriteDialogFragment(private val data: FavLocationData? = null) : DialogFragment() {
    var dismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val item = data
        // The title falls back to place when the saved title is empty. Without data, the title and
        // the message are both empty.
        return AlertDialog.Builder(requireContext())
            .setTitle(if (item == null) "" else if (item.title.isNotEmpty()) item.title else item.place)
            .setMessage(item?.address ?: "")
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs after any dismissal: OK, back or an outside tap.
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
