package calveria.ark.assistant.api

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

/**
 * The app's posted layout updates, switched on kind: 6 the voice settings screen's licence rows
 * (with the voice licence the language pack row and the setting text show and the licence hint
 * hides; without it the other way round).
 */
class g_2(
    private val kind: Int,
    private val fragment: VoiceAssistantSettingFragment,
    private val licenseContainer: ConstraintLayout?,
    private val licenseHintImage: ImageView?,
    private val voiceSettingText: TextView?
) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                val licensed = ActivationLicenseManager.isVoiceLicense()
                licenseContainer?.visibility = if (licensed) View.VISIBLE else View.GONE
                voiceSettingText?.visibility = if (licensed) View.VISIBLE else View.GONE
                licenseHintImage?.visibility = if (licensed) View.GONE else View.VISIBLE
            }
        }
    }
}
