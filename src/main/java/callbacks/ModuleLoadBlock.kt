/*
 * Runs as a suspending function taking a CoroutineScope, and works through the launcher and
 * application given at construction.
 */
package callbacks

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleLauncher
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.VoiceConversationFunctionState
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment
import kotlinx.coroutines.CoroutineScope

/** Voice conversation switched off on the settings screen: stored as off, the assistant service stops. */
class ModuleLoadBlock(
    private val launcher: DynamicFeatureModuleLauncher,
    private val app: MyApplication,
    private val fragment: VoiceAssistantSettingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The status is saved before the stop call, so it is stored as off even if stopping
        // throws.
        VoiceConversationFunctionState().saveConversationFunctionStatus(false, app)
        // The stop request goes through the launcher, with the application as its context.
        launcher.specificFunctionStop(app, FeatureTypeEnum.VOICE_ASSISTANT)
    }
}
