package callbacks

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsBridgeFeatureBase
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsMessageFormat
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.MessageToHeadset
import jp.co.valtenor.mce.rideologytheappv2.navigation.services.HeadsetService

/**
 * Headset end of the feature bridge (FeatureTypeEnum.HEADSET): PHONE_STATE_LISTENER (the voice
 * assistant got the phone permissions) registers the call listener, EXPIRED_LICENSE stops the
 * headset service. Messages are taken only while active.
 */
class OutwardCallbackHandler(private val service: HeadsetService) : AbsBridgeFeatureBase() {
    var active = false

    override fun execute(fromFeature: FeatureTypeEnum, message: AbsMessageFormat): Boolean {
        if (message !is MessageToHeadset) return false
        return when (message.loadDataFromVoice(MessageToHeadset.HEADSET_KEY)) {
            MessageToHeadset.MESSAGE_PHONE_STATE_LISTENER -> {
                service.registerPhoneListener()
                true
            }
            MessageToHeadset.MESSAGE_EXPIRED_LICENSE -> {
                service.stopSelf()
                true
            }
            else -> false
        }
    }

    override fun isOnService(): Boolean = active
}
