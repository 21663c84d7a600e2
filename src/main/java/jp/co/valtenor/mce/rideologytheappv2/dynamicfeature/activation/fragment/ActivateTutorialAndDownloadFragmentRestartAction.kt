/*
 * Launches the restart activity from the fragment's context. mContext!! throws first if onAttach
 * never ran, and requireContext throws if the fragment is detached.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

import jp.co.valtenor.mce.rideologytheappv2.activities.RestartActivity

class ActivateTutorialAndDownloadFragmentRestartAction(private val fragment: ActivateTutorialAndDownloadFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.mContext!!
        val intent = RestartActivity.createIntent(fragment.requireContext())
        fragment.requireContext().startActivity(intent)
    }
}
