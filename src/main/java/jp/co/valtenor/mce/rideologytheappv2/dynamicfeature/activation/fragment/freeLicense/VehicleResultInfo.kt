package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense

/**
 * 車台番号単位の検証結果
 */
data class VehicleResultInfo(
    val vin: String = "",
    val vinCheck: String = "",
    val modelCheck: String = "",
    val lastConnectedCheck: String = "",
    val lastConnectedDt: String = "",
    val customTitle: String = "",
    val customValue: String = "",
)
