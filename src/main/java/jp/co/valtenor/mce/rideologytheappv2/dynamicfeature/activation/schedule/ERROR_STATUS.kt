/*
 * Two error states; ErrorLiveData starts its status at DEFAULT.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule

enum class ERROR_STATUS {
    DEFAULT,
    ERROR
}
