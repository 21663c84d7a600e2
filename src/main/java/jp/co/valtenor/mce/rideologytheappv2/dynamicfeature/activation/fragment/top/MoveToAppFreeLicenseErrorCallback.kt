/*
 * Error callback that moves from the activation notes screen to the activation error screen,
 * passing the error's enum name under "error_code" when there is one. If the fragment is not
 * resumed, it sets a pending flag and the error name in class-level fields of
 * ActivateNotesFragment instead of navigating.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.navigateSafe
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense.ActivationFreeLicenseError
import jp.co.valtenor.mce.rideologytheappV2.R

import androidx.navigation.Navigation

/**
 * エラー表示画面へ遷移する
 *
 * 画面が再開していない場合は遷移を保留する
 */
class MoveToAppFreeLicenseErrorCallback(
    private val fragment: ActivateNotesFragment
) : (ActivationFreeLicenseError?) -> Unit {

    override fun invoke(e: ActivationFreeLicenseError?) {
        // Navigation is attempted only while the fragment is resumed.
        if (fragment.isResumed) {
            // Both pending fields are cleared before navigating, so a request deferred by an
            // earlier call is no longer marked as pending.
            ActivateNotesFragment.pendingErrorNavigation = false
            ActivateNotesFragment.pendingErrorCode = null

            LogInstrumentation.d(fragment.TAG, "X onSuccess START")
            if (e != null) {
                val bundle = Bundle()
                bundle.putString("error_code", e.name)
                Navigation.findNavController(fragment.requireActivity(), R.id.homeFragment).navigateSafe(
                    R.id.activationNotesFragment_to_activationErrorFragment,
                    bundle
                )
            } else {
                // A null error navigates with no arguments, so the destination gets no
                // "error_code" key at all.
                Navigation.findNavController(fragment.requireActivity(), R.id.homeFragment).navigateSafe(
                    R.id.activationNotesFragment_to_activationErrorFragment
                )
            }
            LogInstrumentation.d(fragment.TAG, "X onSuccess END")
        } else {
            // The flag and the code are always written together, so the two fields stay in step.
            ActivateNotesFragment.pendingErrorNavigation = true
            ActivateNotesFragment.pendingErrorCode = e?.name
        }
    }

}
