/*
 * Sends an activation error to the error screen in the same way as the free-license error
 * callback, but without logging. While the fragment is resumed it clears the pending fields of
 * ActivateNotesFragment and navigates, adding the error name as "error_code" only for a non-null
 * error. Otherwise it records the request in those class-level fields instead.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import android.os.Bundle

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.navigateSafe
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense.ActivationFreeLicenseError
import jp.co.valtenor.mce.rideologytheappV2.R

import androidx.navigation.Navigation

/**
 * エラー表示画面へ遷移する
 *
 * 画面が再開していない場合は遷移を保留する
 */
class ShowDebugSelectDialogErrorCallback(
    private val fragment: ActivateNotesFragment
) : (ActivationFreeLicenseError?) -> Unit {

    override fun invoke(e: ActivationFreeLicenseError?) {
        if (fragment.isResumed) {
            ActivateNotesFragment.pendingErrorNavigation = false
            ActivateNotesFragment.pendingErrorCode = null
            if (e != null) {
                val bundle = Bundle()
                bundle.putString("error_code", e.name)
                Navigation.findNavController(fragment.requireActivity(), R.id.homeFragment).navigateSafe(
                    R.id.activationNotesFragment_to_activationErrorFragment,
                    bundle
                )
            } else {
                Navigation.findNavController(fragment.requireActivity(), R.id.homeFragment).navigateSafe(
                    R.id.activationNotesFragment_to_activationErrorFragment
                )
            }
        } else {
            ActivateNotesFragment.pendingErrorNavigation = true
            // A null error stores a null code, which matches the no-argument navigation path
            // above.
            ActivateNotesFragment.pendingErrorCode = e?.name
        }
    }

}
