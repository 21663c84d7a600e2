/*
 * The two connection states that HeadsetConnectionObserver maps to its callbacks.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

enum class HeadsetConnectionStatus {
    UNCONNECTED, CONNECTED
}
