package th

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsBridgeFeatureBase
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsMessageFormat
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.GeneralLiveData

/**
 * The voice debug screen's feature on the bridge (registered under DEBUG_TEMPORARY): while active,
 * each message sent to it goes to the screen's live-data log.
 */
class CallbackRegistry : AbsBridgeFeatureBase() {
    var enabled = false
    var active = false

    override fun execute(fromFeature: FeatureTypeEnum, message: AbsMessageFormat): Boolean {
        if (!enabled) return false
        GeneralLiveData.instance?.log?.postValue("$fromFeature [$message]")
        return true
    }

    override fun isOnService(): Boolean = active
}
