/*
 * Plain value object for one license row: function name, expiration text and active flag.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.licenseHistory

class LicenseView constructor(functionName: String, expiration: String, status :Boolean) {
    val functionName =functionName
    val expiration =expiration
    // 0　；非　1　；ON
    val status
        = status

}
