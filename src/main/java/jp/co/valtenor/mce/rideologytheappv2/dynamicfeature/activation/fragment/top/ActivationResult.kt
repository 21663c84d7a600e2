/*
 * Outcome of an activation attempt, either success or error.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

enum class ActivationResult {
    SUCCESS,
    ERROR
}
