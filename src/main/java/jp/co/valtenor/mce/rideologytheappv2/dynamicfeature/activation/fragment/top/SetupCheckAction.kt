/*
 * Runs the checks that come before free-license activation. It gets a country code, builds the
 * connected-vehicle list, and requires at least one vehicle with a VIN and at least one with a
 * Bluetooth last-connected time. Each failed check sends its own ActivationFreeLicenseError to
 * onFailure and returns, so at most one callback fires per invoke. A test pattern, when given,
 * supplies the country code and vehicles in place of the real lookups.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import android.location.Location
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.ProxyRestAPI
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense.ActivationFreeLicenseError
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense.FreeLicenseAPIMockData
import kotlinx.coroutines.CoroutineScope

/**
 * 車両チェック・国コード取得結果に応じて成功/失敗アクションを呼び出す
 */
@Instrumented
internal class SetupCheckAction(
    private val testPattern: FreeLicenseAPIMockData.TestPattern?,
    private val location: Location?,
    private val fragment: ActivateNotesFragment,
    private val onFailure: (ActivationFreeLicenseError) -> Unit,
    private val onSuccess: (List<ProxyRestAPI.ConnectedVehicleInfo>) -> Unit,
) {
    suspend operator fun CoroutineScope.invoke() {
        // 国コード取得
        val geoCode = testPattern?.countryCode
            ?: APIManager.getCountryCode(location)
        // A blank result, including an empty string, counts as a failed lookup.
        if (geoCode.isBlank()) {
            LogInstrumentation.d(fragment.TAG, "国コード取得:NG")
            onFailure(ActivationFreeLicenseError.COUNTRY_CODE_GET_FAILED)
            return
        }
        LogInstrumentation.d(fragment.TAG, "国コード取得:OK")
        // The code is stored before the vehicle checks, so it stays set even if a later check
        // fails.
        APIManager.setGeoCode(geoCode)

        // 車両チェック
        val connectedVehicles = if (testPattern != null) {
            LogInstrumentation.d(fragment.TAG, "My車両取得:OK(テストデータ使用)")
            // Test vehicles skip the empty-list check, so an empty test list falls through to the
            // VIN loop and fails there with VIN_NOT_FOUND.
            testPattern.vehicles.toMutableList()
        } else {
            val myVehicles = fragment.getMyVehicleList()
            if (myVehicles.isEmpty()) {
                LogInstrumentation.d(fragment.TAG, "My車両取得:NG(車両未登録)")
                onFailure(ActivationFreeLicenseError.MY_VEHICLE_NOT_REGISTERED)
                return
            }
            LogInstrumentation.d(fragment.TAG, "My車両取得:OK 件数=${myVehicles.size}")
            ArrayList<ProxyRestAPI.ConnectedVehicleInfo>().apply {
                for (v in myVehicles) {
                    val vehicle = ProxyRestAPI.ConnectedVehicleInfo().apply {
                        // A null VIN, manual VIN or connection time becomes an empty string, which
                        // the blank checks below treat as missing.
                        VIN = v.vin ?: ""
                        MANUAL_VIN = v.manual_vin ?: ""
                        // Times are formatted in UTC with a literal Z. For example, 09:30:00 in
                        // UTC+9 becomes T00:30:00.000Z.
                        val format = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT,
                        ).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }
                        last_connected_dt = v.lastConnectedDt?.let { format.format(it) } ?: ""
                    }
                    LogInstrumentation.d(
                        fragment.TAG,
                        "車両情報 VIN=${vehicle.VIN}, MANUAL_VIN=${vehicle.MANUAL_VIN}, last_connected_dt=${vehicle.last_connected_dt}",
                    )
                    add(vehicle)
                }
            }
        }

        // VIN存在チェック
        if (connectedVehicles.size == 1 &&
            connectedVehicles.all {
                it.VIN.isNullOrBlank() && it.MANUAL_VIN.isNullOrBlank() && it.last_connected_dt.isBlank()
            }
        ) {
            // A single vehicle with every field blank is reported as not registered, rather than
            // as a missing VIN.
            LogInstrumentation.d(fragment.TAG, "VINチェック:NG(一件データあるけど全部空っぽ)")
            onFailure(ActivationFreeLicenseError.MY_VEHICLE_NOT_REGISTERED)
            return
        }
        // Passes if any vehicle has either a VIN or a manual VIN. For example, two vehicles where
        // only the second has a MANUAL_VIN still pass.
        var vinChecked = false
        for (vehicle in connectedVehicles) {
            if (!vehicle.VIN.isNullOrBlank() || !vehicle.MANUAL_VIN.isNullOrBlank()) {
                vinChecked = true
                break
            }
        }
        if (!vinChecked) {
            LogInstrumentation.d(fragment.TAG, "VINチェック:NG(全車両でVIN未設定)")
            onFailure(ActivationFreeLicenseError.VIN_NOT_FOUND)
            return
        }
        LogInstrumentation.d(fragment.TAG, "VINチェック:OK")

        // BT接続日時チェック
        var btChecked = false
        // This check is independent of the VIN check, so the vehicle with a connection time need
        // not be the one with a VIN.
        for (vehicle in connectedVehicles) {
            if (!vehicle.last_connected_dt.isNullOrBlank()) {
                btChecked = true
                break
            }
        }
        if (!btChecked) {
            LogInstrumentation.d(fragment.TAG, "BT接続日時チェック:NG(全車両で未設定)")
            onFailure(ActivationFreeLicenseError.BT_LAST_CONNECTED_NOT_FOUND)
            return
        }
        LogInstrumentation.d(fragment.TAG, "BT接続日時チェック:OK")

        LogInstrumentation.d(fragment.TAG, "--- 事前チェック終了(成功) ---")
        // The list reaches onSuccess only after every check has passed.
        onSuccess(connectedVehicles)
    }
}
