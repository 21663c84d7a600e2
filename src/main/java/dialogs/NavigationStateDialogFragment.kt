package dialogs

import androidx.fragment.app.DialogFragment

/** Navigation state dialog (closed with the navigation screen's dialogs). */
class NavigationStateDialogFragment : DialogFragment()
