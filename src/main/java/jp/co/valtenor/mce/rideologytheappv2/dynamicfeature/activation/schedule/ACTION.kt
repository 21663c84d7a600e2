/*
 * Two update-screen states; UpdateScreenLiveData starts its status at NO_ACTION.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule

enum class ACTION {
    NO_ACTION,
    UPDATE
}
