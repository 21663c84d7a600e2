/*
 * Holds a fixed, ordered catalogue of free license activation failures, each pairing an
 * ActivationFreeLicenseError value with an optional raw JSON body shaped like a failed API reply.
 * The list is built once, when the object is first accessed, and is only read after that. The
 * bodies are plain strings, so anything that consumes them has to parse them as JSON itself. Some
 * error codes appear several times, each time with a different body, so one code can be tried
 * against different payload shapes.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense

// Canned free license activation errors with sample API response bodies, for debugging.
object ActivationErrorMockData {
    /**
     * Pairs one error code with the raw response text that goes with it. A null responseBody means
     * the case has no server payload at all, which is different from an empty body. Because this
     * is a data class, two entries with the same code and identical text are equal, so equality
     * cannot tell repeated samples apart.
     */
    data class DebugErrorData(
        val errorCode: ActivationFreeLicenseError,
        val responseBody: String?
    )

    /**
     * The order of the list is the order written here, since listOf keeps insertion order. The
     * first eleven entries carry a null body. Every entry after them has a JSON object with
     * "result" set to "FAILED", a "messageID" and a "message". "target_keys" may be a list, null,
     * or missing, and "error_detail" appears only on some entries. Each raw string starts with a
     * newline right after the opening quotes. trimIndent drops that blank first line and strips no
     * indentation because the JSON starts at column zero, so each body begins with "{".
     * TARGET_MODEL_ERROR is repeated with 5, 6 and 7 vehicle_results entries.
     * VIN_VALIDATION_ERROR_2 is repeated with 1, 2 and 3 entries, and OTHER_ERROR covers eight
     * different messageIDs.
     */
    val debugDataList = listOf(
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.OFFLINE,
            responseBody = null
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.LOCATION_PERMISSION_DENIED,
            responseBody = null
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.LOCATION_GET_FAILED,
            responseBody = null
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.COUNTRY_CODE_GET_FAILED,
            responseBody = null
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.MY_VEHICLE_GET_FAILED,
            responseBody = null
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.MY_VEHICLE_NOT_REGISTERED,
            responseBody = null
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.VIN_NOT_FOUND,
            responseBody = null
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.BT_LAST_CONNECTED_NOT_FOUND,
            responseBody = null
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.API_NETWORK_ERROR,
            responseBody = null
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.API_TIMEOUT,
            responseBody = null
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.API_RESPONSE_ERROR,
            responseBody = null
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.REQUEST_REQUIRED_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0001",
  "message":"必須キーが不足しています",
  "target_keys":["country_cd"]
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.REQUEST_TYPE_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0002",
  "message":"必須キーの型が違います",
  "target_keys":["country_cd"]
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.TARGET_COUNTRY_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0004",
  "message":"指定された値が無効です",
  "target_keys":["country_cd"],
  "error_detail":{
    "country_cd":"JP"
  }
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.UNEXPECTED_KEY_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0008",
  "message":"想定外のキーが指定されました",
  "target_keys":["unexpected_key"]
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.TARGET_MODEL_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0015",
  "message":"指定された車両はコネクティッド対象モデルではありません",
  "target_keys":["connected_vehicle_info_list"],
  "error_detail":{
    "vehicle_results":[
      {
        "vin":"JKARTCA10PB000000",
        "vin_check":"OK",
        "model_check":"NG",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:20:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      },
    ]
  }
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.TARGET_MODEL_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0015",
  "message":"指定された車両はコネクティッド対象モデルではありません",
  "target_keys":["connected_vehicle_info_list"],
  "error_detail":{
    "vehicle_results":[
      {
        "vin":"JKARTCA10PB000000",
        "vin_check":"OK",
        "model_check":"NG",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:20:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      }
    ]
  }
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.TARGET_MODEL_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0015",
  "message":"指定された車両はコネクティッド対象モデルではありません",
  "target_keys":["connected_vehicle_info_list"],
  "error_detail":{
    "vehicle_results":[
      {
        "vin":"JKARTCA10PB000000",
        "vin_check":"OK",
        "model_check":"NG",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:20:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:15:30.123Z"
      }
    ]
  }
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.LOCK_FAILED,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0018",
  "message":"しばらくしてから再度お試しください。",
  "target_keys":["user_id"]
}""".trimIndent()
        ),

        DebugErrorData(
            errorCode = ActivationFreeLicenseError.BT_LAST_CONNECTED_EXPIRED,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0019",
  "message":"指定された車両のBT最終接続日時が対象期間外です",
  "target_keys":["connected_vehicle_info_list"],
  "error_detail":{
    "vehicle_results":[
      {
        "vin":"JKARTCA10PB000000",
        "vin_check":"OK",
        "model_check":"OK",
        "last_connected_check":"NG",
        "last_connected_dt":"2025-11-01T10:20:30.123Z"
      }
    ]
  }
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.LICENSE_ALREADY_ACTIVE,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0020",
  "message":"有効なライセンスが既に存在します",
  "target_keys":["user_id"],
  "error_detail":{
    "license_end_dt":"2027-06-30T23:59:59.000Z"
  }
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.LICENSE_ALREADY_SCHEDULED,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0021",
  "message":"有効予定のライセンスが既に存在します",
  "target_keys":["user_id"]
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.VIN_VALIDATION_ERROR_1,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0022",
  "message":"CFDB連携データにVINが未登録です",
  "target_keys":["connected_vehicle_info_list"],
  "error_detail":{
    "vehicle_results":[
      {
        "vin":"",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:20:30.123Z"
      }
    ]
  }
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.VIN_VALIDATION_ERROR_1,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0022",
  "message":"CFDB連携データにVINが未登録です",
  "target_keys":["connected_vehicle_info_list"],
  "error_detail":{
    "vehicle_results":[
      {
        "vin":"",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:20:30.123Z"
      }
    ]
  }
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.VIN_VALIDATION_ERROR_2,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0022",
  "message":"CFDB連携データにVINが未登録です",
  "target_keys":["connected_vehicle_info_list"],
  "error_detail":{
    "vehicle_results":[
      {
        "vin":"JKARTCA10PB000000",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:20:30.123Z"
      }
    ]
  }
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.VIN_VALIDATION_ERROR_2,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0022",
  "message":"CFDB連携データにVINが未登録です",
  "target_keys":["connected_vehicle_info_list"],
  "error_detail":{
    "vehicle_results":[
      {
        "vin":"JKARTCA10PB000000",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:20:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:20:30.123Z"
      }
    ]
  }
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.VIN_VALIDATION_ERROR_2,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0022",
  "message":"CFDB連携データにVINが未登録です",
  "target_keys":["connected_vehicle_info_list"],
  "error_detail":{
    "vehicle_results":[
      {
        "vin":"JKARTCA10PB000000",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:20:30.123Z"
      },
      {
        "vin":"JKARTCA10PB000001",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:20:30.123Z"
      },
      {
        "vin":"",
        "vin_check":"NG",
        "model_check":"-",
        "last_connected_check":"-",
        "last_connected_dt":"2026-06-01T10:20:30.123Z"
      }
    ]
  }
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.OTHER_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"RE0009",
  "message":"現在メンテナンス中です",
  "target_keys":null
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.OTHER_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"AE0000",
  "message":"予期せぬエラー",
  "target_keys":null
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.OTHER_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"CE6001",
  "message":"Missing required parameters"
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.OTHER_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"CE6002",
  "message":"The receipt_id has been used for subscription"
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.OTHER_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"CE6003",
  "message":"The feature_bundle_id is invalid"
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.OTHER_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"CE6004",
  "message":"The user_id and device_id are mutually exclusive"
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.OTHER_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"CE6005",
  "message":"Invalid start_time or end_time"
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.OTHER_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"CE6999",
  "message":"Error on server side"
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.USER_INFO_GET_FAILED,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"RE0000",
  "message":"予期せぬエラー"
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.REQUEST_BODY_VALIDATION_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"RE0001",
  "message":"必須キーが不足しています"
}""".trimIndent()
        ),
        DebugErrorData(
            errorCode = ActivationFreeLicenseError.INVALID_PARAMETER_ERROR,
            responseBody = """
{
  "result":"FAILED",
  "messageID":"RE0004",
  "message":"指定された値が無効です"
}""".trimIndent()
        ),
    )
}
