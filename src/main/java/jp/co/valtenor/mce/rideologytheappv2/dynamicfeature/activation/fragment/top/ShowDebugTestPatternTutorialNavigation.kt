/*
 * Navigates from the activation notes screen straight to the tutorial, with no arguments and no
 * resumed check. It serves as the success callback for debug test pattern runs.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.navigateSafe
import jp.co.valtenor.mce.rideologytheappV2.R

import androidx.navigation.Navigation

/**
 * チュートリアルに遷移する
 */
class ShowDebugTestPatternTutorialNavigation(
    private val fragment: ActivateNotesFragment
) : () -> Unit {

    override fun invoke() {
        Navigation.findNavController(fragment.requireActivity(), R.id.homeFragment).navigateSafe(
            R.id.activationNotesFragment_to_activationTutorialFragment
        )
    }

}
