/*
 * Shows message dialogs in response to events from the voice assistant. startObservation registers
 * one Observer on DynamicFeatureCommonData.requestFromVoice, tied to the current activity, and
 * removeObservation unregisters it. observerMap keeps the registered observer per target, so a
 * second start adds no duplicate. Each event either opens a dialog with
 * DynamicFeatureCommonData.messageFromVoice or, when empty, dismisses the last voice dialog. The
 * HEADSET target does nothing in either call.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.EventListener
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.AllProcessingDialogManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import kotlin.jvm.JvmStatic

class MessageDialogForDynamicFeature {
    /**
     * Called when the user presses OK on the voice-assistant init-failure dialog.
     */
    interface VoiceAssistantInitListener : EventListener {
        fun notifyInitResult()
    }

    companion object {
        const val VOICE_ASSISTANT = "VOICE"
        const val HEADSET = "HEADSET"

        /**
         * Kept so that a later empty event can dismiss it. Each new voice dialog replaces the
         * reference.
         */
        @SuppressLint("StaticFieldLeak")
        private var dialogForVoice: MessageDialogFragment? = null

        @SuppressLint("StaticFieldLeak")
        private var dialogForHeadset: MessageDialogFragment? = null

        /**
         * A null value means no observer is registered for that target.
         */
        private var observerMap: MutableMap<String, Observer<String?>?> =
            mutableMapOf(
                VOICE_ASSISTANT to null,
                HEADSET to null,
            )

        var voiceAssistantInitListener: VoiceAssistantInitListener? = null

        @JvmStatic
        fun startObservation(fragmentManager: FragmentManager, target: String) {

            // Targets other than the two constants are ignored.
            when (target) {
                VOICE_ASSISTANT -> {
                    createObserverForVoice(fragmentManager)
                }

                HEADSET -> {

                }
            }
        }


        @JvmStatic
        fun removeObservation(target: String) {
            when (target) {
                VOICE_ASSISTANT -> {
                    deleteObserverForVoice()
                }

                HEADSET -> {

                }
            }
        }


        private fun handleVoiceEvent(fragmentManager: FragmentManager, event: String?) {
            // The init-failure dialog's positive action is the only path that calls
            // voiceAssistantInitListener.
            if (event == "VOICE_ASSISTANT_INIT_FAILED") {
                val msg = DynamicFeatureCommonData.messageFromVoice
                LogInstrumentation.d("Voice_V", "IS_NOT_ADJUSTMENT_VOLUME $msg") // Logcatに表示
                //ボイスアシスタント使用不可をユーザに通知する
                val context = MyApplication.instance.applicationContext
                dialogForVoice = MessageDialogFragment.show(
                    context, fragmentManager, msg, "OK",
                    "", true, false,
                    {
                        voiceAssistantInitListener?.notifyInitResult()
                    },
                    {},
                    0,
                )

            } else if (event == "IS_NOT_ADJUSTMENT_VOLUME") {
                // The volume dialog appears only when the notification has been shown and
                // permission is not granted. Either check returns early and skips it.
                if (!(MyApplication.instance.isNotificationShown)) {
                    return
                }
                if ((MyApplication.instance.isPermissionGranted)) {
                    return
                }

                val msg = DynamicFeatureCommonData.messageFromVoice
                LogInstrumentation.d("Voice_V", "IS_NOT_ADJUSTMENT_VOLUME $msg") // Logcatに表示
                val context = MyApplication.instance.applicationContext
                dialogForVoice = MessageDialogFragment.show(
                    context, fragmentManager, msg, "OK",
                    "", true, false,
                    {},
                    {},
                    10000,
                )
            } else if (event == "") {
                // イベントが空の場合、ダイアログを閉じる
                dialogForVoice?.dismiss()
            }
        }


        private fun createObserverForVoice(fragmentManager: FragmentManager) {
            // 既にオブザーバーが登録されている場合は、何もしない
            if (observerMap[VOICE_ASSISTANT] != null) return
            // 現在のアクティビティを取得して、オブザーバーを登録
            val activity = AllProcessingDialogManager.getNowActivity()
            // With no current activity nothing is registered and the map entry stays null, so a
            // later startObservation can try again.
            if (activity != null) {
                // オブザーバーを生成して、requestFromVoiceを監視
                val observer = Observer<String?> { event ->
                    handleVoiceEvent(fragmentManager, event)
                }
                // The activity must implement LifecycleOwner, or this cast throws.
                DynamicFeatureCommonData.requestFromVoice.observe(activity as LifecycleOwner, observer)
                observerMap[VOICE_ASSISTANT] = observer
            }
        }

        /**
         * Does nothing when no observer is registered, so repeated calls are harmless.
         */
        private fun deleteObserverForVoice() {
            // 既に登録されているオブザーバーがあれば、それを取り除く
            observerMap[VOICE_ASSISTANT]?.let {
                DynamicFeatureCommonData.requestFromVoice.removeObserver(it)
                observerMap[VOICE_ASSISTANT] = null
            }
        }
    }
}
