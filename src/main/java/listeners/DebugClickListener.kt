package listeners

import android.view.View
import dialogs.ThresholdDialogHelper
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantDebugFragment
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService
import kotlin.jvm.internal.Ref

/**
 * The voice debug screen's buttons: the history button shows the dialog history, kind 1 (status)
 * the assistant's dialog state and whether it runs, kind 2 (voice) the last question and answer.
 * A tap within a second of the button's previous one is ignored.
 */
class DebugClickListener private constructor(
    private val lastClick: Ref.LongRef,
    private val fragment: VoiceAssistantDebugFragment,
    private val dialog: Ref.ObjectRef<ThresholdDialogHelper>,
    private val view: View,
    private val kind: Int
) : View.OnClickListener {

    constructor(lastClick: Ref.LongRef, fragment: VoiceAssistantDebugFragment, dialog: Ref.ObjectRef<ThresholdDialogHelper>, view: View) :
        this(lastClick, fragment, dialog, view, 0)

    constructor(lastClick: Ref.LongRef, dialog: Ref.ObjectRef<ThresholdDialogHelper>, fragment: VoiceAssistantDebugFragment, view: View, kind: Int) :
        this(lastClick, fragment, dialog, view, kind)

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClick.element < 1000L) return
        lastClick.element = now
        when (kind) {
            0 -> dialog.element.show("History", VoiceAssistantService.dialogHistory.joinToString("\n"))
            1 -> dialog.element.show(
                "Status",
                "${VoiceAssistantService.stateName} (started: ${MyApplication.instance.isVoiceAssistantStarted})"
            )
            2 -> dialog.element.show("Voice", "${VoiceAssistantService.lastQuestion}\n${VoiceAssistantService.lastAnswer}")
        }
    }
}
