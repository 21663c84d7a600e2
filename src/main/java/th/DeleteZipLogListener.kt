package th

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.KvaDataUtils
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.LanguageUtil
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadConsentFragment
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment
import java.io.File

/**
 * Taps on the voice settings screen, switched on kind: 1 the log button (the voice assistant's
 * zipped logs in its writable folder are deleted), 2 the language row (the rider picks the voice
 * language; the choice is stored and shown in the row's text), 3 the language pack row (the
 * download consent dialog opens).
 */
class DeleteZipLogListener(
    private val fragment: VoiceAssistantSettingFragment,
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        when (kind) {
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
