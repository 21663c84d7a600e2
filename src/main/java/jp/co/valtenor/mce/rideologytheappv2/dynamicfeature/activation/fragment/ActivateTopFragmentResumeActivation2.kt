/*
 * Callback object whose invoke does nothing, usable wherever a () -> Unit is expected.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

object ActivateTopFragmentResumeActivation2 :
    () -> Unit {
    override fun invoke() {
    }
}
