package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense

import org.json.JSONObject

/**
 * 無償ライセンス有効化API　エラー情報
 */
data class FreeLicenseApiErrorInfo(
    val result: String = "",
    val messageId: String = "",
    val message: String = "",
    val targetKeys: List<String> = listOf(),
    val countryCd: String? = null,
    val licenseEndDt: String? = null,
    val vehicleResults: List<VehicleResultInfo> = listOf(),
    /**
     * 未整形のエラー詳細情報
     */
    val rawErrorDetail: JSONObject? = null
)
