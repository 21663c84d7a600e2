package dialog

import androidx.fragment.app.DialogFragment

/** Map settings dialog of the navigation screen (closed with the screen's dialogs). */
class SettingsDialogFragment : DialogFragment()
