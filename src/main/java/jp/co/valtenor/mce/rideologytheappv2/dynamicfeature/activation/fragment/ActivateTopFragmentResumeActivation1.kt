/*
 * Routes a resumed activation by its stored status. ACTIVATION_LOADING is moved to
 * ACTIVATION_RESUME and opens the QR-read screen. DFM_DOWNLOADING reopens the download page
 * without touching the status. Any other status is reset to NO_START before the activation top
 * screen opens.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

import android.content.Context
import android.view.View
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top.ActivateTopFragment

class ActivateTopFragmentResumeActivation1(
    private val status: String,
    private val context: Context,
    private val view: View
) :
    () -> Unit {
    override fun invoke() {
        when {
            status == "ACTIVATION_LOADING" -> {
                ActivateTopFragment.update(context, "ACTIVATION_RESUME")
                ActivateTopFragment.movePage(view, R.id.global_qrcode_readed_fragment)
            }

            // DFM_DOWNLOADING is the status the tutorial and download page writes when its view is
            // created, so a user who left that page lands on it again.
            status == "DFM_DOWNLOADING" -> {
                ActivateTopFragment.movePage(view, R.id.global_action_dfm_fragment)
            }

            else -> {
                ActivateTopFragment.update(context, "NO_START")
                ActivateTopFragment.movePage(
                    view,
                    R.id.action_settingsFragment_to_activationTopFragment
                )
            }
        }
    }
}
