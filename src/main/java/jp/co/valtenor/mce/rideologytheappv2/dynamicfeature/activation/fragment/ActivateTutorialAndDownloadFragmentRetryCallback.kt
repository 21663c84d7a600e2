/*
 * Dialog callbacks for a failed module download: yes leaves for the home screen of the current
 * mode, and no does nothing. AppMode is read from the "ModeCheck" preferences. For "ev" it
 * navigates with the global action to the fennonia home, using the controller found through
 * fennoniaHomeFragment. Any other value, including a missing one, shows the footer and navigates
 * to the renbeRia list.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

import android.content.Context
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import androidx.navigation.Navigation

class ActivateTutorialAndDownloadFragmentRetryCallback(private val fragment: ActivateTutorialAndDownloadFragment) :
    MessageDialogFragment.RetryInterface {
    override fun yesFunction() {
        // EV/HEVか、他か
        // SharedPreferencesからアプリモードを取得
        val prefs =
            MyApplication.instance.getSharedPreferences(
                "ModeCheck",
                Context.MODE_PRIVATE
            )
        // A missing key or a stored null becomes "", which takes the non-ev branch.
        val appMode = prefs.getString("AppMode", "") ?: ""
        // EV/HEV
        if (appMode == "ev") {
            Navigation.findNavController(
                fragment.requireActivity(),
                R.id.fennoniaHomeFragment
            )
                .navigate(R.id.action_global_fennoniaHomeFragment)
        } else { // 他
            // The footer is restored only here, because LayoutManager.showFooter acts only for the
            // non-ev mode.
            LayoutManager.showFooter(fragment.requireActivity())
            Navigation.findNavController(
                fragment.requireActivity(),
                R.id.renbeRiaListFragment
            )
                .navigate(R.id.action_global_renbeRiaListFragment)
        }
    }

    override fun noFunction() {
    }
}
