package th

import androidx.fragment.app.Fragment
import dialogs.ThresholdDialogHelper
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantManagementFragment

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.KvaDataUtils
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.LanguageUtil
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadConsentFragment
import java.io.File

/**
 * Taps on the voice debug (0) and settings screens, switched on kind: 0 the debug screen's log button
 * (the zipped logs named by its text field are deleted), 1 the log button (the voice assistant's
 * zipped logs in its writable folder are deleted), 2 the language row (the rider picks the voice
 * language; the choice is stored and shown in the row's text), 3 the language pack row (the
 * download consent dialog opens).
 */
class DeleteZipLogListener(
    private val fragment: Fragment,
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        when (kind) {
            0 -> {
                // The voice debug screen: the zipped logs whose names hold the typed text (all of
                // them when none is typed) are deleted, and the count shown.
                val name = (fragment as VoiceAssistantManagementFragment).calveriaLogInput.text.toString()
                val deleted = File(KvaDataUtils.getWritableDirectoryPath(context))
                    .listFiles { file -> file.name.endsWith(".zip") && file.name.contains(name) }
                    ?.count { it.delete() } ?: 0
                (target as ThresholdDialogHelper).show("Calveria log", "deleted: $deleted")
            }
            1 -> File(KvaDataUtils.getWritableDirectoryPath(context)).listFiles { file -> file.name.endsWith(".zip") }
                ?.forEach { it.delete() }
            2 -> {
                val languages = LanguageUtil.getSupportedLanguages()
                AlertDialog.Builder(context)
                    .setItems(languages.map { it.label }.toTypedArray()) { _, which ->
                        KvaDataUtils.updateVoiceLanguage(languages[which], context)
                        (target as TextView).text = languages[which].label
                    }
                    .show()
            }
            3 -> (target as DownloadConsentFragment).show(fragment.parentFragmentManager, "DownloadConsent")
        }
    }
}
