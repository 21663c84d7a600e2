package dialogs

import androidx.fragment.app.DialogFragment

/** List dialog of the navigation screen (closed with the screen's dialogs). */
class ListDialogFragment : DialogFragment()
