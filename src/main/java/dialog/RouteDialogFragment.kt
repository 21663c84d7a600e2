package dialog

import androidx.fragment.app.DialogFragment

/** Route request dialog of the navigation screen (closed with the screen's dialogs). */
class RouteDialogFragment : DialogFragment()
