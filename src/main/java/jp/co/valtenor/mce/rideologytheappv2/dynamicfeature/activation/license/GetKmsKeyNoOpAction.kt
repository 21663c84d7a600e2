/*
 * A () -> Unit that does nothing when invoked, for callback parameters.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license

/**
 * 何もしない処理のオブジェクト。
 */
object GetKmsKeyNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
