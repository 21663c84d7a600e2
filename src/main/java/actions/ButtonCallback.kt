package actions

import jp.co.valtenor.mce.rideologytheappv2.navigation.services.HeadsetService

/** First button of the licence-expired dialog (kind 1): the headset service stops. */
class ButtonCallback(private val kind: Int, private val service: HeadsetService) : () -> Unit {
    override fun invoke() {
        if (kind == 1) service.stopSelf()
    }
}
