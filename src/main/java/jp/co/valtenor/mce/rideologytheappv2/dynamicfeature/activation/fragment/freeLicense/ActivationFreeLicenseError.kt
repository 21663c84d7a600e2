/*
 * Maps each free-license activation failure to a user-facing string resource and converts between
 * these constants and the short error code strings exchanged with the server. fromErrorCode turns
 * a response error_cd into a constant, toErrorCode turns a constant back into its code, and
 * fromName restores a constant from its enum name. resolveAe0004Error reads an AE0004 response
 * body to choose between a country error and a parameter error. The two code mappings are not
 * mirror images: the AP client codes and AE0023 are produced by toErrorCode or accepted by
 * fromErrorCode, but not both.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense

import jp.co.valtenor.mce.rideologytheappV2.R
import org.json.JSONObject

/**
 * Several constants share one resource, such as activation_error_default_message or
 * dialog_error_timeout, so messageResId cannot tell errors apart; use name or toErrorCode for
 * that.
 */
enum class ActivationFreeLicenseError(val messageResId: Int) {

    // ===== Clientエラー(AP) =====
    OFFLINE(R.string.dialog_error_timeout),                                   // AP0001
    LOCATION_PERMISSION_DENIED(R.string.free_license_error_location_permission_required),    // AP0002
    LOCATION_GET_FAILED(R.string.location_could_not_be_obtained),             // AP0003
    COUNTRY_CODE_GET_FAILED(R.string.location_could_not_be_obtained),         // AP0004
    MY_VEHICLE_GET_FAILED(R.string.activation_error_default_message),         // AP0005
    MY_VEHICLE_NOT_REGISTERED(R.string.free_license_error_myvehicle_not_registered), // AP0006
    VIN_NOT_FOUND(R.string.free_license_error_vin_not_registered),            // AP0007
    BT_LAST_CONNECTED_NOT_FOUND(R.string.free_license_error_bluetooth_connection_required), // AP0008
    API_NETWORK_ERROR(R.string.dialog_error_timeout),                         // AP0009
    API_TIMEOUT(R.string.dialog_error_timeout),                               // AP0010
    /**
     * Has no code of its own; toErrorCode falls to its else branch and returns an empty string for
     * this constant.
     */
    API_RESPONSE_ERROR(R.string.activation_error_default_message),

    // ===== ACMエラー(AE) =====
    REQUEST_REQUIRED_ERROR(R.string.activation_error_default_message),        // AE0001
    REQUEST_TYPE_ERROR(R.string.activation_error_default_message),            // AE0002
    TARGET_COUNTRY_ERROR(R.string.free_license_error_country_not_supported),  // AE0004, AE0023
    UNEXPECTED_KEY_ERROR(R.string.activation_error_default_message),          // AE0008
    TARGET_MODEL_ERROR(R.string.free_license_error_model_not_supported),      // AE0015
    LOCK_FAILED(R.string.activation_error_default_message),                   // AE0018
    BT_LAST_CONNECTED_EXPIRED(R.string.free_license_error_recent_bluetooth_connection_required), // AE0019
    LICENSE_ALREADY_ACTIVE(R.string.free_license_error_license_already_active), // AE0020
    LICENSE_ALREADY_SCHEDULED(R.string.free_license_error_license_already_active), // AE0021
    VIN_VALIDATION_ERROR_1(R.string.free_license_error_supported_model_vin_missing), // AE0022
    /**
     * Although listed with the ACM group, this constant carries the client code AP0011.
     * fromErrorCode has no AP0011 branch, so that string comes back as OTHER_ERROR.
     */
    VIN_VALIDATION_ERROR_2(R.string.free_license_error_vin_not_identified),   // AP0011
    ACM_INTERNAL_ERROR(R.string.activation_error_default_message),            // AE0000
    // AE0023 は TARGET_COUNTRY_ERROR として扱う

    // ===== ACM user_infoエラー(RE) =====
    USER_INFO_GET_FAILED(R.string.activation_error_default_message),          // RE0000
    REQUEST_BODY_VALIDATION_ERROR(R.string.activation_error_default_message), // RE0001
    INVALID_PARAMETER_ERROR(R.string.activation_error_default_message),       // RE0004
    MAINTENANCE_MODE(R.string.common_msg_maintenance),                       // RE0009

    // ===== Cerenceエラー(CE) =====
    CALVERIA_REQUIRED_PARAMETER_ERROR(R.string.activation_error_default_message), // CE6001
    CALVERIA_RECEIPT_ERROR(R.string.activation_error_default_message),            // CE6002
    CALVERIA_FEATURE_BUNDLE_ERROR(R.string.activation_error_default_message),     // CE6003
    CALVERIA_USER_DEVICE_ERROR(R.string.activation_error_default_message),        // CE6004
    CALVERIA_TIME_ERROR(R.string.activation_error_default_message),               // CE6005
    CALVERIA_INTERNAL_ERROR(R.string.activation_error_default_message),            // CE6999

    // ===== その他 =====
    OTHER_ERROR(R.string.activation_error_default_message)
    /**
     * The semicolon ends the constant list and is required before the enum can declare member
     * functions or a companion object.
     */
    ;

    /**
     * エラーコードを取得
     */
    fun toErrorCode(): String {
        // The else branch catches the two constants with no code, API_RESPONSE_ERROR and
        // OTHER_ERROR, and returns an empty string for both. Round trips are lossy: "AE0023"
        // parses to TARGET_COUNTRY_ERROR, which converts back to "AE0004".
        return when (this) {
            OFFLINE -> "AP0001"
            LOCATION_PERMISSION_DENIED -> "AP0002"
            LOCATION_GET_FAILED -> "AP0003"
            COUNTRY_CODE_GET_FAILED -> "AP0004"
            MY_VEHICLE_GET_FAILED -> "AP0005"
            MY_VEHICLE_NOT_REGISTERED -> "AP0006"
            VIN_NOT_FOUND -> "AP0007"
            BT_LAST_CONNECTED_NOT_FOUND -> "AP0008"
            API_NETWORK_ERROR -> "AP0009"
            API_TIMEOUT -> "AP0010"
            VIN_VALIDATION_ERROR_2 -> "AP0011"
            ACM_INTERNAL_ERROR -> "AE0000"
            REQUEST_REQUIRED_ERROR -> "AE0001"
            REQUEST_TYPE_ERROR -> "AE0002"
            TARGET_COUNTRY_ERROR -> "AE0004"
            UNEXPECTED_KEY_ERROR -> "AE0008"
            TARGET_MODEL_ERROR -> "AE0015"
            LOCK_FAILED -> "AE0018"
            BT_LAST_CONNECTED_EXPIRED -> "AE0019"
            LICENSE_ALREADY_ACTIVE -> "AE0020"
            LICENSE_ALREADY_SCHEDULED -> "AE0021"
            VIN_VALIDATION_ERROR_1 -> "AE0022"
            USER_INFO_GET_FAILED -> "RE0000"
            REQUEST_BODY_VALIDATION_ERROR -> "RE0001"
            INVALID_PARAMETER_ERROR -> "RE0004"
            MAINTENANCE_MODE -> "RE0009"
            CALVERIA_REQUIRED_PARAMETER_ERROR -> "CE6001"
            CALVERIA_RECEIPT_ERROR -> "CE6002"
            CALVERIA_FEATURE_BUNDLE_ERROR -> "CE6003"
            CALVERIA_USER_DEVICE_ERROR -> "CE6004"
            CALVERIA_TIME_ERROR -> "CE6005"
            CALVERIA_INTERNAL_ERROR -> "CE6999"
            else -> ""
        }
    }

    companion object {
        /**
         * API レスポンスの error_cd からエラー種別を判定
         */
        fun fromErrorCode(errorCode: String?): ActivationFreeLicenseError {
            // A null argument matches no branch and yields OTHER_ERROR, as does any unlisted code,
            // including every AP code. "AE0004" always becomes TARGET_COUNTRY_ERROR here;
            // resolveAe0004Error is the body-aware alternative for that code.
            return when (errorCode) {
                // ACM user_info エラー
                "RE0000" -> USER_INFO_GET_FAILED
                "RE0001" -> REQUEST_BODY_VALIDATION_ERROR
                "RE0004" -> INVALID_PARAMETER_ERROR
                "RE0009" -> MAINTENANCE_MODE
                // ACMレスポンスエラー
                "AE0000" -> ACM_INTERNAL_ERROR
                "AE0001" -> REQUEST_REQUIRED_ERROR
                "AE0002" -> REQUEST_TYPE_ERROR
                "AE0004", "AE0023" -> TARGET_COUNTRY_ERROR
                "AE0008" -> UNEXPECTED_KEY_ERROR
                "AE0015" -> TARGET_MODEL_ERROR
                "AE0018" -> LOCK_FAILED
                "AE0019" -> BT_LAST_CONNECTED_EXPIRED
                "AE0020" -> LICENSE_ALREADY_ACTIVE
                "AE0021" -> LICENSE_ALREADY_SCHEDULED
                "AE0022" -> VIN_VALIDATION_ERROR_1
                // Cerenceエラー
                "CE6001" -> CALVERIA_REQUIRED_PARAMETER_ERROR
                "CE6002" -> CALVERIA_RECEIPT_ERROR
                "CE6003" -> CALVERIA_FEATURE_BUNDLE_ERROR
                "CE6004" -> CALVERIA_USER_DEVICE_ERROR
                "CE6005" -> CALVERIA_TIME_ERROR
                "CE6999" -> CALVERIA_INTERNAL_ERROR
                else -> OTHER_ERROR
            }
        }

        /**
         * name 文字列から ActivationFreeLicenseError へ復元する。
         * 見つからない場合は null を返す。
         */
        fun fromName(name: String?): ActivationFreeLicenseError? {
            // Matching is exact and case-sensitive, so "offline" or a null name finds nothing and
            // returns null. values() creates a fresh array on each call.
            return values().find { it.name == name }
        }

        /**
         * AE0004 の詳細を判定してエラー種別を返す
         * - error_detail に country_cd を含む → 国コード未設定/対応外（TARGET_COUNTRY_ERROR）
         * - target_keys に last_connected_dt を含む → BT接続未実施（INVALID_PARAMETER_ERROR）
         */
        fun resolveAe0004Error(responseBody: String?): ActivationFreeLicenseError {
            // A null, empty or whitespace-only body gives INVALID_PARAMETER_ERROR without any
            // parsing.
            if (responseBody.isNullOrBlank()) return INVALID_PARAMETER_ERROR
            return try {
                // JSONObject throws on text that is not a JSON object, and the catch below turns
                // that into INVALID_PARAMETER_ERROR.
                val json = JSONObject(responseBody)
                // error_detail に country_cd が含まれる場合 → 国コードエラー
                val errorDetail = json.optJSONObject("error_detail")
                // The country check runs first, so a body that has both error_detail.country_cd
                // and a last_connected_dt target key resolves to TARGET_COUNTRY_ERROR. For
                // example, {"error_detail":{"country_cd":"x"}} returns here, and only the key's
                // presence matters, not its value.
                if (errorDetail != null && errorDetail.has("country_cd")) {
                    return TARGET_COUNTRY_ERROR
                }
                // target_keys に last_connected_dt が含まれる場合 → BT接続未実施
                val targetKeys = json.optJSONArray("target_keys")
                if (targetKeys != null) {
                    // Each element is read with optString, which yields a string even for
                    // non-string elements. This means a number or null inside the array cannot
                    // throw here.
                    for (i in 0 until targetKeys.length()) {
                        val key = targetKeys.optString(i)
                        // This is a substring test, so a key such as "bt_last_connected_dt" also
                        // matches. {"target_keys":["last_connected_dt"]} returns
                        // INVALID_PARAMETER_ERROR at this point.
                        if (key.contains("last_connected_dt")) {
                            return INVALID_PARAMETER_ERROR
                        }
                    }
                }
                // デフォルト
                INVALID_PARAMETER_ERROR
            } catch (e: Exception) {
                // Any exception raised while reading the body falls back to
                // INVALID_PARAMETER_ERROR, so this method always returns a constant and never
                // throws.
                INVALID_PARAMETER_ERROR
            }
        }
    }
}
