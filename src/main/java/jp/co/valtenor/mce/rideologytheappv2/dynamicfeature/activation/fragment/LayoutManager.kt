/*
 * Companion helpers that adapt back navigation, footer, toolbar and theme to the app mode. Each
 * reads the "AppMode" key of the "ModeCheck" preferences; "ev" selects the EV/HEV layout, and any
 * other value, including a missing one, selects the other layout. hideFooter and showFooter work
 * as a pair on the non-ev footer through the shared footerHeight. hideFooter saves the footer's
 * first known height and collapses it to 0, and showFooter puts that saved height back. A
 * hideFooter that saved a height must therefore come before showFooter in the same process.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment
import androidx.navigation.Navigation

class LayoutManager {
    companion object {
        /** フッターの高さを保持. */
        private var footerHeight: Int? = null

        /**
         * Pops the back stack of the controller hosting the mode's home fragment and, unlike
         * ActivateTopFragmentBackCallback, leaves the footer as it is.
         */
        fun goBack(activity: Activity) {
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
                Navigation.findNavController(activity, R.id.fennoniaHomeFragment)
                    .popBackStack()
            } else { // 他
                Navigation.findNavController(activity, R.id.renbeRiaListFragment)
                    .popBackStack()
            }
        }

        /** フッターを非表示にする. */
        fun hideFooter(activity: FragmentActivity) {
            // SharedPreferencesからアプリモードを取得
            val prefs =
                MyApplication.instance.getSharedPreferences(
                    "ModeCheck",
                    Context.MODE_PRIVATE
                )
            val appMode = prefs.getString("AppMode", "") ?: ""
            if (appMode != "ev") {
                // フッターFragmentの取得
                val footerFragment = activity.supportFragmentManager.findFragmentById(
                    R.id.footer_fragment
                ) as FooterFragment?
                // Fragment領域のLayoutParamsから高さを取得
                val layoutParams = footerFragment?.view?.layoutParams
                // Without a footer fragment or its view, nothing is saved, collapsed or animated.
                if (layoutParams != null) {
                    // まだ高さが保持されていなければ、保持する
                    if (footerHeight == null) {
                        // Only the first height is kept, so a second hide, after the height was
                        // already set to 0, cannot overwrite the saved value with 0.
                        footerHeight = layoutParams.height
                    }
                    // 設定された高さを0にする
                    layoutParams.height = 0
                    // Fragment領域に再適応
                    footerFragment?.view?.layoutParams = layoutParams
                    // アニメーション設定
                    footerFragment?.animateFooter(true)
                }
            } else {
                // EV/HEV用フッターの取得
                val evFooterFragment = activity.supportFragmentManager.findFragmentById(
                    R.id.ev_hev_footer_fragment
                ) as FennoniaFooterFragment?
                evFooterFragment?.setFooterVisible(true)
            }
        }

        /** フッター表示. */
        fun showFooter(activity: FragmentActivity) {
            // SharedPreferencesからアプリモードを取得
            val prefs =
                MyApplication.instance.getSharedPreferences(
                    "ModeCheck",
                    Context.MODE_PRIVATE
                )
            val appMode = prefs.getString("AppMode", "") ?: ""
            // In ev mode showFooter does nothing.
            if (appMode != "ev") {
                // フッターFragmentの取得
                val footerFragment = activity.supportFragmentManager.findFragmentById(
                    R.id.footer_fragment
                ) as FooterFragment?
                // Fragment領域のLayoutParamsから高さを取得
                val layoutParams = footerFragment?.view?.layoutParams
                // footerHeight!! throws NullPointerException if no earlier hideFooter saved a
                // height; a footer saved at 120 comes back at 120.
                if (layoutParams != null) {
                    // 設定された高さを保持した値にする
                    layoutParams.height = footerHeight!!
                }
                // Fragment領域に再適応
                footerFragment?.view?.layoutParams = layoutParams
                // アニメーション設定
                footerFragment?.animateFooter(false)
            }
        }

        /** ヘッダー表示. */
        @JvmStatic
        fun showHeader(activity: FragmentActivity, view: View, iceToolbarTitleId: Int = R.string.settings_button_activate, evToolbarTitleId: Int = R.string.toolbar_title_activation) {
            // SharedPreferencesからアプリモードを取得
            val prefs =
                MyApplication.instance.getSharedPreferences(
                    "ModeCheck",
                    Context.MODE_PRIVATE
                )
            val appMode = prefs.getString("AppMode", "") ?: ""
            // The margin view is optional; a layout without toolbar_margin simply skips the
            // visibility change.
            val margin = view.findViewById(R.id.toolbar_margin) as View?

            // EV/HEVか、他か
            if (appMode == "ev") {
                // マージンを表示状態にする
                margin?.visibility = View.VISIBLE
                // EV/HEV用ToolbarFragmentの取得
                val evToolbarFragment = activity.supportFragmentManager.findFragmentById(
                    R.id.ev_hev_toolbar_fragment
                ) as FennoniaToolbarFragment?
                if (evToolbarFragment != null) {
                    // The EV toolbar is reset to no checkbox area and no refreshing, then given
                    // the requested title.
                    evToolbarFragment.setCheckboxAreaVisible(false);
                    evToolbarFragment.setRefreshing(false);
                    evToolbarFragment.setTitle(evToolbarTitleId)
                }
            } else { // 他
                // マージンを非表示状態にする
                margin?.visibility = View.GONE
                // ToolbarFragmentの取得
                val toolbarFragment = activity.supportFragmentManager.findFragmentById(
                    R.id.toolbar_fragment
                ) as ToolbarFragment?
                toolbarFragment?.applyToolbarState(iceToolbarTitleId)
            }
        }

        /** アプリのテーマ切り替え. */
        @JvmStatic
        @SuppressLint("UseRequireInsteadOfGet")
        fun switchTheme(context: Context) {
            // SharedPreferencesからアプリモードを取得
            val prefs =
                MyApplication.instance.getSharedPreferences(
                    "ModeCheck",
                    Context.MODE_PRIVATE
                )
            // setTheme only affects views inflated afterwards, so this must run before the context
            // inflates its layout.
            val className = prefs.getString("AppMode", "") ?: ""
            if (className == "ev") {
                context.setTheme(R.style.WhiteThemeStyle)
            } else {
                context.setTheme(R.style.BlackThemeStyle)
            }
        }
    }
}
