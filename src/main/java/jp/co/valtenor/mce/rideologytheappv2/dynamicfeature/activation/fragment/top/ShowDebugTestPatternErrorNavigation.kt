/*
 * Navigates to the activation error screen every time it is called. It does not check whether the
 * fragment is resumed and does not touch any pending fields.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import android.os.Bundle

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.navigateSafe
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense.ActivationFreeLicenseError
import jp.co.valtenor.mce.rideologytheappV2.R

import androidx.navigation.Navigation

/**
 * エラー表示画面へ遷移する
 */
class ShowDebugTestPatternErrorNavigation(
    private val fragment: ActivateNotesFragment
) : (ActivationFreeLicenseError?) -> Unit {

    override fun invoke(e: ActivationFreeLicenseError?) {
        val bundle = Bundle()
        // A bundle is always sent here. With a null error, the "error_code" key is stored with a
        // null value rather than left out.
        bundle.putString("error_code", e?.name)
        Navigation.findNavController(fragment.requireActivity(), R.id.homeFragment).navigateSafe(
            R.id.activationNotesFragment_to_activationErrorFragment,
            bundle
        )
    }
}
