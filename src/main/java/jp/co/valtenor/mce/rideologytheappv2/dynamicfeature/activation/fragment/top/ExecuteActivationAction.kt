/*
 * Runs the free-license API through the fragment with the vehicle list and routes the result:
 * SUCCESS calls onSuccess, ERROR maps APIManager's stored error ID to an
 * ActivationFreeLicenseError for onFailure, and any other result calls neither. Afterwards the
 * processing dialog is always dismissed.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.ProxyRestAPI
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.AllProcessingDialogManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense.ActivationFreeLicenseError
import kotlinx.coroutines.CoroutineScope

/**
 * FreeLicenseAPI実行 → 結果に応じて成功/失敗アクションを呼ぶ
 */
@Instrumented
internal class ExecuteActivationAction(
    private val fragment: ActivateNotesFragment,
    private val connectedVehicles: List<ProxyRestAPI.ConnectedVehicleInfo>,
    private val onSuccess: () -> Unit,
    private val onFailure: (ActivationFreeLicenseError) -> Unit,
) {
    suspend operator fun CoroutineScope.invoke() {
        LogInstrumentation.d(fragment.TAG, "FreeLicenseAPI実行開始")

        // The list is copied into a new ArrayList, so the call gets its own mutable list rather
        // than the caller's.
        val result = fragment.executeFreeLicenseAPI(
            ArrayList(connectedVehicles))

        LogInstrumentation.d(fragment.TAG, "FreeLicenseAPI実行結果=$result")
        when (result) {
            ActivationResult.SUCCESS -> {
                LogInstrumentation.d(fragment.TAG, "FreeLicenseAPI:SUCCESS")
                onSuccess()
            }

            ActivationResult.ERROR -> {
                LogInstrumentation.d(fragment.TAG, "FreeLicenseAPI:ERROR")
                // The error ID is read from shared state on APIManager, not from the result.
                val errorID = APIManager.errorID
                LogInstrumentation.d(fragment.TAG, "APIエラーID=$errorID")
                val errorCode = ActivationFreeLicenseError.fromErrorCode(
                    errorID,
                )
                LogInstrumentation.d(fragment.TAG, "変換後エラーコード=$errorCode")
                onFailure(errorCode)
            }

            else -> {}
        }

        // Runs for every result, including the silent else branch, and only after the chosen
        // callback has returned.
        AllProcessingDialogManager.dismiss()

        LogInstrumentation.d(fragment.TAG, "--- executeActivation終了 ---")
    }
}
