/*
 * Moves from the activation notes screen to the tutorial when the fragment is resumed. If it is
 * not resumed, it only sets ActivateNotesFragment.pendingSuccessNavigation to true.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.navigateSafe
import jp.co.valtenor.mce.rideologytheappV2.R

import androidx.navigation.Navigation

/**
 * チュートリアルに遷移する
 *
 * 画面が再開していない場合は遷移を保留する
 */
class ShowDebugSelectDialogSuccessCallback(
    private val fragment: ActivateNotesFragment,
) : () -> Unit {

    override fun invoke() {
        if (fragment.isResumed) {
            // The flag is reset before navigating, so an earlier deferred success is no longer
            // flagged.
            ActivateNotesFragment.pendingSuccessNavigation = false
            Navigation.findNavController(fragment.requireActivity(), R.id.homeFragment).navigateSafe(
                R.id.activationNotesFragment_to_activationTutorialFragment
            )
        } else {
            ActivateNotesFragment.pendingSuccessNavigation = true
        }
    }

}
