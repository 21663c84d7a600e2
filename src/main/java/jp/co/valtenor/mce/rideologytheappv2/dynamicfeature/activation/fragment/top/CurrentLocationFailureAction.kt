/*
 * Wraps a failure callback as a no-argument function object that calls it when invoked.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

/**
 * 現在地取得失敗 → 失敗コールバック呼び出し
 */
internal class CurrentLocationFailureAction(
    private val onFailure: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onFailure()
    }
}
