/*
 * Holds one row's data: a function name, its expiration text and whether it is active.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

class LicenseView(
    val functionName: String,
    val expiration: String,
    val status: Boolean
){

}
