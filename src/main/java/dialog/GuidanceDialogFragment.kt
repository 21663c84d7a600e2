package dialog

import androidx.fragment.app.DialogFragment

/** Guidance dialog of the navigation screen (closed with the screen's dialogs). */
class GuidanceDialogFragment : DialogFragment()
