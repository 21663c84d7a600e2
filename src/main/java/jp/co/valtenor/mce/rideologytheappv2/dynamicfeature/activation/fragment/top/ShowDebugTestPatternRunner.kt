/*
 * Runs one debug test pattern. It logs the pattern's name, its country code and each vehicle's
 * identifiers under the "API_TEST" tag, then passes the pattern to
 * ActivateNotesFragment.executeActivation together with callbacks that navigate straight to the
 * tutorial or to the error screen.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense.FreeLicenseAPIMockData

/**
 * テストパターンの実行
 */
class ShowDebugTestPatternRunner(
    private val fragment: ActivateNotesFragment
) : (FreeLicenseAPIMockData.TestPattern) -> Unit {

    override fun invoke(pattern: FreeLicenseAPIMockData.TestPattern) {
        LogInstrumentation.d("API_TEST", "==================================================")
        LogInstrumentation.d("API_TEST", "TEST START")
        LogInstrumentation.d("API_TEST", "CASE_NAME     : ${pattern.name}")
        LogInstrumentation.d("API_TEST", "COUNTRY_CODE  : ${pattern.countryCode}")
        LogInstrumentation.d("API_TEST", "VEHICLE_COUNT : ${pattern.vehicles.size}")
        // Each vehicle gets its own indexed block, so an empty vehicle list logs only a count of
        // 0.
        pattern.vehicles.forEachIndexed { index, v ->
            LogInstrumentation.d("API_TEST", "VEHICLE[$index]")
            LogInstrumentation.d("API_TEST", " VIN               : ${v.VIN}")
            LogInstrumentation.d("API_TEST", " MANUAL_VIN        : ${v.MANUAL_VIN}")
            LogInstrumentation.d("API_TEST", " LAST_CONNECTED_DT : ${v.last_connected_dt}")
        }

        // These callbacks skip the resumed check, so results of a test run are never deferred.
        fragment.executeActivation(
            pattern,
            ShowDebugTestPatternTutorialNavigation(fragment),
            ShowDebugTestPatternErrorNavigation(fragment)
        )
    }
}
