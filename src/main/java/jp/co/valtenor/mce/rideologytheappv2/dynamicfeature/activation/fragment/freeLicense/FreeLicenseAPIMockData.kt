/*
 * Defines fixed mock vehicle data and a table of named test cases for the free-license check. Each
 * TestPattern pairs a country code and an array of ProxyRestAPI.ConnectedVehicleInfo objects with
 * the result code string the check is expected to return. createVehicle builds every vehicle in
 * the table, and the VIN and timestamp constants feed it. The initializers of this object run in
 * order, so the constants and TARGET_VINS exist before testPatterns is built from them.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.ProxyRestAPI

/**
 * FreeLicenseAPI のモックデータ定義
 */
object FreeLicenseAPIMockData {

    // ==========================================
    // 定数定義 (Constants)
    // ==========================================
    private const val VIN_MANUAL = "PMNZRCB10TML00134"
    /**
     * This constant and VIN_MANUAL are 17 characters long, while the two VIN_OUT_MODEL values
     * below are 11 characters long.
     */
    private const val VIN_NOT_REGISTERED = "ZZZZZZZZZZZZZZZZZ"
    private const val VIN_OUT_MODEL_1 = "AAAAAAAAAAA"
    private const val VIN_OUT_MODEL_2 = "BBBBBBBBBBB"

    // 日付文字列の定義
    private const val DT_NORMAL = "2026-08-31T00:00:00.000Z"
    /**
     * One day earlier than DT_NORMAL. Two-vehicle patterns use it to give their vehicles different
     * timestamps.
     */
    private const val DT_NORMAL_2 = "2026-08-30T00:00:00.000Z"
    /**
     * Earlier than both normal timestamps. Patterns use it for the expired case, either alone or
     * next to a vehicle with an empty or normal timestamp.
     */
    private const val DT_EXPIRED = "2024-01-01T00:00:00.000Z"

    /**
     * 定形の車両データを生成するヘルパー
     */
    fun createVehicle(
        vin: String,
        manualVin: String = "",
        dt: String = DT_NORMAL
    ): ProxyRestAPI.ConnectedVehicleInfo {
        // Each call builds a new instance, so no two patterns share a vehicle object. If the
        // defaults apply, manualVin is the empty string and the timestamp is DT_NORMAL.
        val v = ProxyRestAPI.ConnectedVehicleInfo()
        // The VIN is stored exactly as given. Patterns pass the empty string here on purpose to
        // test the empty-VIN cases.
        v.VIN = vin
        // Some patterns set both VIN and MANUAL_VIN to different values to test which one takes
        // priority. For example, VIN_NOT_REGISTERED with MANUAL_VIN = TARGET_VINS[0] expects
        // "AI0001".
        v.MANUAL_VIN = manualVin
        // The value is not checked here, so the empty string and the non-ISO text "2022/1/1" reach
        // the mock data unchanged.
        v.last_connected_dt = dt
        // The caller gets the object fully populated and wraps it in an arrayOf for a pattern.
        return v
    }

    // ==========================================
    // テストパターン定義
    // ==========================================

    data class TestPattern(
        val name: String,
        val countryCode: String,
        val expected: String,
        val vehicles: Array<ProxyRestAPI.ConnectedVehicleInfo>
    )

    /**
     * All six entries are VIN_MANUAL, so TARGET_VINS[0] and TARGET_VINS[1] are the same string. A
     * pattern that pairs them therefore has two vehicles with identical VINs that differ only in
     * their timestamps.
     */
    private val TARGET_VINS = listOf(
        VIN_MANUAL, VIN_MANUAL, VIN_MANUAL, VIN_MANUAL, VIN_MANUAL, VIN_MANUAL
    )

    /**
     * Arguments are positional where names are omitted. For example, createVehicle(TARGET_VINS[0],
     * TARGET_VINS[1], "2022/1/1") sets VIN, MANUAL_VIN and the timestamp in that order. In the
     * pattern "VIN_MANUALのみ", one vehicle has VIN "" and MANUAL_VIN = VIN_MANUAL with the default
     * timestamp, and the expected code is "AI0001". Because the list is a value built when the
     * object loads, the vehicle objects are created once and the same ones are returned on every
     * access.
     */
    val testPatterns: List<TestPattern> = listOf(
        TestPattern("対象国外", "XX", "AE0004", arrayOf(createVehicle(TARGET_VINS[0]))),
        TestPattern("対象外モデル", "JP", "AE0015", arrayOf(createVehicle(VIN_OUT_MODEL_1, dt = DT_NORMAL_2))),
        TestPattern("VIN空文字", "JP", "AE0004", arrayOf(createVehicle("", dt = DT_NORMAL_2))),
        TestPattern("BT日時空文字", "JP", "AI0001", arrayOf(createVehicle(TARGET_VINS[1], dt = ""))),
        TestPattern("BT日時期限切れ", "JP", "AE0019", arrayOf(createVehicle(TARGET_VINS[1], dt = DT_EXPIRED))),
        TestPattern("VIN異常_MANUAL異常", "JP", "AI0001", arrayOf(createVehicle(VIN_OUT_MODEL_1, manualVin = VIN_OUT_MODEL_2))),
        TestPattern("全車両対象外", "JP", "AE0015", arrayOf(
            createVehicle(VIN_OUT_MODEL_1),
            createVehicle(VIN_OUT_MODEL_2, dt = DT_NORMAL_2)
        )),
        TestPattern("BT判定_全車両期限切れ", "JP", "AE0019", arrayOf(
            createVehicle(TARGET_VINS[0], dt = DT_EXPIRED),
            createVehicle(TARGET_VINS[1], dt = DT_EXPIRED)
        )),
        TestPattern("BT判定_全車両期限切れOR空 1", "JP", "AE0019", arrayOf(
            createVehicle(TARGET_VINS[0], dt = DT_EXPIRED),
            createVehicle(TARGET_VINS[1], dt = "")
        )),
        TestPattern("BT判定_全車両期限切れOR空 2", "JP", "AE0019", arrayOf(
            createVehicle(TARGET_VINS[1], dt = ""),
            createVehicle(TARGET_VINS[0], dt = DT_EXPIRED)
        )),
        TestPattern("BT判定_全車両期限切れOR空 3", "JP", "AE0019", arrayOf(
            createVehicle(TARGET_VINS[0], dt = DT_EXPIRED),
            createVehicle(TARGET_VINS[1], dt = ""),
            createVehicle(TARGET_VINS[0], dt = DT_EXPIRED),
            createVehicle(TARGET_VINS[1], dt = "")
        )),
        TestPattern("BT判定_全車両空", "JP", "AE0004", arrayOf(
            createVehicle(TARGET_VINS[0], dt = ""),
            createVehicle(TARGET_VINS[1], dt = "")
        )),
        TestPattern("BT判定_日付が謎の文字", "JP", "AE0019", arrayOf(
            createVehicle(TARGET_VINS[1], dt = "2022/1/1")
        )),
        TestPattern("国コード空文字", "", "AE0004", arrayOf(createVehicle(TARGET_VINS[0]))),
        TestPattern("MANUAL_VIN優先_日時不正", "JP", "AE0004", arrayOf(
            createVehicle(TARGET_VINS[0], TARGET_VINS[1], "2022/1/1")
        )),
        TestPattern("AE0022_CFDB未登録", "JP", "AE0022", arrayOf(createVehicle(VIN_NOT_REGISTERED))),
        TestPattern("MANUAL_VIN優先_対象外モデル", "JP", "AE0015", arrayOf(createVehicle(TARGET_VINS[0], manualVin = VIN_OUT_MODEL_1))),

        TestPattern("正常_対象モデル2台", "JP", "AI0001", arrayOf(
            createVehicle(TARGET_VINS[0]),
            createVehicle(TARGET_VINS[1], dt = DT_NORMAL_2)
        )),
        TestPattern("対象外モデル混在", "JP", "AE0015", arrayOf(
            createVehicle(TARGET_VINS[0]),
            createVehicle(VIN_OUT_MODEL_1, dt = DT_NORMAL_2)
        )),
        TestPattern("VIN空文字混在", "JP", "AE0004", arrayOf(
            createVehicle(TARGET_VINS[0]),
            createVehicle("", dt = DT_NORMAL_2)
        )),
        TestPattern("VIN未登録混在", "JP", "AE0022", arrayOf(
            createVehicle(TARGET_VINS[0]),
            createVehicle(VIN_NOT_REGISTERED, dt = DT_NORMAL_2)
        )),
        TestPattern("BT日時期限切れ混在", "JP", "AE0019", arrayOf(
            createVehicle(TARGET_VINS[0]),
            createVehicle(TARGET_VINS[1], dt = DT_EXPIRED)
        )),
        TestPattern("BT日時空文字混在", "JP", "AI0001", arrayOf(
            createVehicle(TARGET_VINS[0]),
            createVehicle(TARGET_VINS[1], dt = "")
        )),
        TestPattern("VIN正常_MANUAL異常", "JP", "AI0001", arrayOf(
            createVehicle(TARGET_VINS[0], manualVin = VIN_OUT_MODEL_1)
        )),
        TestPattern("VIN異常_MANUAL正常", "JP", "AI0001", arrayOf(
            createVehicle(VIN_OUT_MODEL_1, manualVin = TARGET_VINS[0])
        )),
        TestPattern("VIN正常_MANUAL正常", "JP", "AI0001", arrayOf(
            createVehicle(TARGET_VINS[0], manualVin = TARGET_VINS[1])
        )),
        TestPattern("BT判定_1台有効1台期限切れ", "JP", "AI0001", arrayOf(
            createVehicle(TARGET_VINS[0], dt = DT_NORMAL),
            createVehicle(TARGET_VINS[1], dt = DT_EXPIRED)
        )),
        TestPattern("BT判定_1台有効1台空", "JP", "AI0001", arrayOf(
            createVehicle(TARGET_VINS[0], dt = DT_NORMAL),
            createVehicle(TARGET_VINS[1], dt = "")
        )),
        TestPattern("VIN_MANUALのみ", "JP", "AI0001", arrayOf(
            createVehicle("", manualVin = VIN_MANUAL)
        )),
        TestPattern("AE0022_VIN空文字", "JP", "AE0022", arrayOf(
            createVehicle("", "")
        )),

        TestPattern("MANUAL_VIN優先_正常", "JP", "AI0001", arrayOf(
            createVehicle(VIN_NOT_REGISTERED, TARGET_VINS[0])
        )),
        TestPattern("優先順位_AE0019", "JP", "AE0019", arrayOf(
            createVehicle(VIN_NOT_REGISTERED, dt = DT_NORMAL),
            createVehicle(TARGET_VINS[0], dt = DT_EXPIRED)
        )),
        TestPattern("優先順位_AE0022", "JP", "AE0022", arrayOf(
            createVehicle(VIN_NOT_REGISTERED),
            createVehicle(VIN_OUT_MODEL_1)
        )),
        TestPattern("BT_空文字", "JP", "AE0022", arrayOf(
            createVehicle(VIN_NOT_REGISTERED, dt = "")
        ))
    )
}
