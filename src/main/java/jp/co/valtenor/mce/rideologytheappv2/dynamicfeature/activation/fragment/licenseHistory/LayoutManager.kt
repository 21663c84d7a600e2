/*
 * Static helpers, kept in a companion object, that set up the shared screen around a fragment: the
 * theme chosen from the machine model, back navigation, the footer fragment and the toolbar
 * fragment. The footer and toolbar methods find their fragment by id in the activity's support
 * fragment manager and skip their work when it is absent. The only state is footerHeight, which
 * showFooter reads.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.licenseHistory

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import brand.BrandUtils
import brand.MachineModel
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment
import kotlin.jvm.JvmStatic
import androidx.navigation.Navigation
import androidx.navigation.NavHostController

class LayoutManager {
    companion object {
        /**
         * 画面のテーマを切り替える
         *
         * @param context
         */
        @JvmStatic
        @SuppressLint("UseRequireInsteadOfGet")
        fun switchTheme(context: Context) {
            // Only the White model gets WhiteThemeStyle, and all other models get BlackThemeStyle.
            // setTheme affects only views inflated after this call.
            if (BrandUtils.getMachineModel() === MachineModel.White) {
                context.setTheme(R.style.WhiteThemeStyle)
            } else {
                context.setTheme(R.style.BlackThemeStyle)
            }
        }

        /**
         * 戻るボタンの動作を行う
         *
         * @param activity
         */
        fun goBack(activity: Activity) {
            // This lookup throws rather than returning null when the view or its controller is
            // missing.
            val navController = Navigation.findNavController(activity, R.id.homeFragment)
            // NavHostController controllers are popped through NavigationController.popBackStack; any
            // other controller goes up one level with navigateUp.
            if (navController is NavHostController) {
                NavigationController.popBackStack(navController)
            } else {
                // Handle as a regular NavController
                navController.navigateUp()
            }
        }

        /**
         * フッターを表示状態に変更し、フッターの高さを元に戻す
         *
         * @param activity
         */
        fun showFooter(activity: FragmentActivity) {
            // Other models skip the footer entirely. The lookup id here differs from the one
            // hideFooter uses.
            if (BrandUtils.getMachineModel() === MachineModel.White) {
                val footerFragment: FooterFragment? =
                    activity.supportFragmentManager.findFragmentById(R.id.footer_fragment) as FooterFragment?

                val params = footerFragment?.view?.layoutParams
                // The height is restored only when footerHeight holds a value; otherwise it is
                // left as is.
                footerHeight?.let { params?.height = it }

                // Reassigning the params makes the view apply the restored height.
                footerFragment?.view?.layoutParams = params

                footerFragment?.setFooterVisible(false)
            }
        }

        /**
         * One value is shared by all callers for the life of the process.
         */
        private var footerHeight: Int? = null

        /**
         * フッターを非表示に設定する
         *
         * @param activity
         */
        fun hideFooter(activity: FragmentActivity) {
            // Runs for every machine model, unlike showFooter.
            val footerFragment: FooterFragment? =
                activity.supportFragmentManager.findFragmentById(R.id.ev_hev_footer_fragment) as FooterFragment?
            footerFragment?.setFooterVisible(true)
        }

        /**
         * ヘッダーを表示状態に変更する
         *
         * @param activity
         * @param view
         */
        @JvmStatic
        fun showHeader(
            activity: FragmentActivity,
            view: View,
            evTitle: Int = R.string.toolbar_title_activation,
        ) {
            view.findViewById<View>(R.id.toolbar_margin)?.visibility = View.VISIBLE

            // A missing fragment skips the setup below, but a fragment of another type under this
            // id throws ClassCastException.
            val toolbarFragment: ToolbarFragment? =
                activity.supportFragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment) as ToolbarFragment?

            toolbarFragment?.apply {
                setBackVisible(false)
                setMenuVisible(false)
                setTitle(evTitle)
            }
        }
    }
}
