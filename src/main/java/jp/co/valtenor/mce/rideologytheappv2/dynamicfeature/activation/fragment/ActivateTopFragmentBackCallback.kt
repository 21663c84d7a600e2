/*
 * Back-press handler for ActivateTopFragment, enabled from construction. It reads AppMode from the
 * "ModeCheck" preferences. For "ev" it pops the back stack of the nav controller found through
 * fennoniaHomeFragment. For any other value, including a missing one, it first shows the footer
 * again through LayoutManager.showFooter and then pops the stack found through
 * renbeRiaListFragment.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

import android.content.Context
import androidx.activity.OnBackPressedCallback
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import androidx.navigation.Navigation
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top.ActivateTopFragment

/** onBackPressed動作 */
class ActivateTopFragmentBackCallback(private val fragment: ActivateTopFragment) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // EV/HEVか、他か
        // SharedPreferencesからアプリモードを取得
        val prefs =
            MyApplication.instance.getSharedPreferences(
                "ModeCheck",
                Context.MODE_PRIVATE
            )
        // A missing key or a stored null both become "", which takes the non-ev branch.
        val appMode = prefs.getString("AppMode", "") ?: ""
        // EV/HEV
        if (appMode == "ev") {
            val view = fragment.activity!!
            // Uses the fragment's activity with !!, so a back press while the fragment is detached
            // throws instead of navigating.
            Navigation.findNavController(view, R.id.fennoniaHomeFragment)
                .popBackStack()
        } else { // 他
            // フッター処理
            LayoutManager.showFooter(fragment.activity!!)
            // 上に戻る
            val view = fragment.activity!!
            Navigation.findNavController(view, R.id.renbeRiaListFragment)
                .popBackStack()
        }
    }
}
