package listeners

import android.os.Handler
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

/**
 * Kind 1: while the voice settings screen is shown and the assistant has not started, checks
 * again every second; once it has, the screen follows the assistant's state.
 */
class ListResultNotifier(
    private val fragment: VoiceAssistantSettingFragment,
    private val handler: Handler,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind != 1 || !fragment.isResumed) return
        if (MyApplication.instance.isVoiceAssistantStarted) {
            fragment.toggleDialogAction()
        } else {
            handler.postDelayed(this, 1000L)
        }
    }
}
