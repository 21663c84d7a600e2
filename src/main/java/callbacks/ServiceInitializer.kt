package callbacks

import jp.co.valtenor.mce.rideologytheappv2.navigation.services.HeadsetService

/** Keeps the running headset service for the bridge and dialogs (set when it is built). */
class ServiceInitializer(service: HeadsetService) {
    init {
        current = service
    }

    companion object {
        var current: HeadsetService? = null
    }
}
