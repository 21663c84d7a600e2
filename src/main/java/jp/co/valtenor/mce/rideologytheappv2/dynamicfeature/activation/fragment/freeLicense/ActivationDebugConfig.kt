package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense

/**
 * Compile-time constant, so code that checks it is inlined with this value.
 */
object ActivationDebugConfig {
    // Debug flag to enable/disable fake activation
    const val ENABLE_FAKE_ACTIVATION = true
}
