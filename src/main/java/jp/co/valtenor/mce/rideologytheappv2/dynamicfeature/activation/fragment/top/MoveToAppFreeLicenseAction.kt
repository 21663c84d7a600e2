/*
 * Navigates from the notes screen to the tutorial screen after a free license is applied, but only
 * while the fragment is resumed. Otherwise it sets the shared pendingSuccessNavigation flag so the
 * move can be made later.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import androidx.navigation.Navigation
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.navigateSafe

/**
 * 無料ライセンス適用後の遷移（画面がresumedでなければ遷移を保留する）
 */
internal class MoveToAppFreeLicenseAction(
    private val fragment: ActivateNotesFragment,
) : () -> Unit {

    override fun invoke() {
        if (fragment.isResumed) {
            ActivateNotesFragment.pendingSuccessNavigation = false
            Navigation.findNavController(fragment.requireActivity(), R.id.homeFragment)
                .navigateSafe(R.id.activationNotesFragment_to_activationTutorialFragment)
        } else {
            ActivateNotesFragment.pendingSuccessNavigation = true
        }
    }
}
