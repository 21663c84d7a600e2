/*
 * A shared do-nothing action object for a () -> Unit slot.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog

internal object MessageDialogAction1 : () -> Unit {
    override fun invoke() {}
}
