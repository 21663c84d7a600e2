/*
 * The two navigation states that the live data holds and that observers branch on.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

enum class NAVI_STATUS{
    NAVI,
    NORMAL
}
