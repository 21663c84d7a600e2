/*
 * Hosts the activation start screen and keeps, in a private shared-preferences table, the page
 * from which an interrupted activation should resume, along with its ID and day. On screen, the
 * back button pops the navigation stack and the activation button moves on to the terms-of-use
 * page. The companion methods write and read the stored page name. resumeActivation reads that
 * name to decide whether to offer a continue dialog and where to navigate. A page must be saved
 * with update before resumeActivation can resume from it, and choosing to resume may itself
 * overwrite the stored page.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.LayoutManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ScheduledActivationVerification
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.navigateSafe
import androidx.navigation.Navigation
import androidx.navigation.NavHostController

class ActivateTopFragment : BaseFragment() {
    private var mContext: Context? = null
    private var mBackButtonCallback: OnBackPressedCallback? = null
    private var activateBtn: TextView? = null
    /**
     * Pages are stored as these constants' name strings, so renaming a constant changes the value
     * written to and compared against preferences.
     */
    enum class LAYOUT {
        NO_START,
        ACTIVATION_LOADING,
        ACTIVATION_RESUME,
        DFM_DOWNLOADING
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created enabled and registered with this fragment as lifecycle owner, so it handles back
        // presses only while the fragment is started.
        mBackButtonCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = Navigation.findNavController(activity!!, R.id.homeFragment)
                // A NavHostController is popped through the New Relic wrapper, and any other
                // controller is popped directly.
                if (navController is NavHostController) {
                    NavigationController.popBackStack(navController)
                } else {
                    navController.popBackStack()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, mBackButtonCallback!!)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_top_activation, container, false)
    }

    override fun onDestroy() {
        // The callback was created in onCreate, so it is non-null here, and removing it detaches
        // it from the dispatcher.
        mBackButtonCallback!!.remove()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the header shows and the footer hides even
        // after another screen changed them.
        LayoutManager.showHeader(requireActivity(), requireView())
        LayoutManager.hideFooter(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set on each view creation, because a new view brings a new button
        // instance.
        activateBtn = view.findViewById(R.id.activation_top_btn)

        //ボタンイベント
        activateBtn!!.setOnClickListener {
            //アクティべーション規約同意ページへ
            navigateSafe(
                Navigation.findNavController(view),
                R.id.action_activationTopFragment_to_activationTermsOfUseFragment
            )
        }

    }

    companion object {
        /**
         * Every accessor opens this same preferences file in private mode and reads or writes
         * these keys.
         */
        private var TABLE = "ACTIVATION_TABLE"
        private var COLUMN_PAGE = "ACTIVATION_PAGE"
        private var COLUMN_ID = "ACTIVATION_ID"
        private var COLUMN_DAY = "DAY"


        /**
         * 開始ページをアクティベーション途中を示すページに変更
         *
         * @param context
         */
        @JvmStatic
        fun update(context: Context, page: String, activationID: String, day: String) {
            // Page, ID and day go through one editor, and apply updates memory at once while
            // writing to disk in the background.
            val preferences = context.getSharedPreferences(TABLE, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putString(COLUMN_PAGE, page)
            editor.putString(COLUMN_ID, activationID)
            editor.putString(COLUMN_DAY, day)
            editor.apply()
        }

        /**
         * 画面遷移
         *
         * @param view        View
         * @param destination 遷移先ページのId
         */
        fun movePage(view: View, destination: Int) {
            // Any failure, such as a view that has no navigation controller, is printed and
            // swallowed, so callers carry on without navigating.
            try {
                val controller = Navigation.findNavController(view)
                navigateSafe(controller, destination)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 開始ページをアクティベーション途中を示すページに変更
         *
         * @param context
         */
        @JvmStatic
        fun update(context: Context, page: String) {
            // Only the page is overwritten, and any stored ID and day stay as they were.
            val preferences = context.getSharedPreferences(TABLE, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putString(COLUMN_PAGE, page)
            editor.apply()
        }

        /**
         * 途中に開始すべきページ名を取得
         *
         * @param context
         */
        @JvmStatic
        fun selectPage(context: Context): String? {
            val preferences = context.getSharedPreferences(TABLE, Context.MODE_PRIVATE)
            // With nothing stored, the result is "NO_START", which resumeActivation treats as
            // having no interrupted activation.
            return preferences.getString(COLUMN_PAGE, LAYOUT.NO_START.name)
        }

        /**
         *  アクティベーションID取得
         * @param context
         */
        @JvmStatic
        fun selectID(context: Context): String? {
            val preferences = context.getSharedPreferences(TABLE, Context.MODE_PRIVATE)
            // Returns an empty string when no ID has been saved.
            return preferences.getString(COLUMN_ID, "")
        }

        @JvmStatic
        fun selectDay(context: Context): String? {
            val preferences = context.getSharedPreferences(TABLE, Context.MODE_PRIVATE)
            // Returns an empty string when no day has been saved.
            return preferences.getString(COLUMN_DAY, "")
        }


        /**
         * アクティベーション途中の画面表示
         */
        @JvmStatic
        fun resumeActivation(fragmentManager: FragmentManager, view: View, context: Context) {
            val page = selectPage(context)
            // The stored page is compared with a literal that equals LAYOUT.NO_START.name, so any
            // other stored page leads to the continue dialog.
            if (page != "NO_START") {

                // For example, a stored ACTIVATION_LOADING becomes ACTIVATION_RESUME and opens the
                // QR screen. DFM_DOWNLOADING opens the DFM screen and leaves the stored page
                // unchanged. Any other value, such as ACTIVATION_RESUME, is reset to NO_START and
                // opens the top screen.
                val positiveAction: () -> Unit = {
                    when (page) {
                        LAYOUT.ACTIVATION_LOADING.name -> {
                            // QRread画面へ遷移
                            update(context, LAYOUT.ACTIVATION_RESUME.name)
                            movePage(view, R.id.global_qrcode_readed_fragment)
                        }
                        LAYOUT.DFM_DOWNLOADING.name -> {
                            // DFM画面へ遷移
                            movePage(
                                view,
                                R.id.global_action_dfm_fragment
                            )
                        }
                        else -> {
                            // top画面へ遷移
                            update(context, LAYOUT.NO_START.name)
                            movePage(view, R.id.action_settingsFragment_to_activationTopFragment)
                        }
                    }
                }

                // Declining changes nothing, so the same dialog is offered again on the next call.
                val negativeAction: () -> Unit = {
                }

                val message = context.resources.getString(R.string.activation_continue)
                MessageDialogFragment.show(
                    context,
                    fragmentManager,
                    message,
                    null,
                    null,
                    true,
                    true,
                    positiveAction,
                    negativeAction,
                    MessageDialogFragment.ICON.WARNING
                )

            } else if (ActivationLicenseManager.isActivationProcessing(context)) {
                // The flag is set before navigating, so the DFM screen can see it on arrival, and
                // the log records the licence-processing state at that moment.
                val positiveAction: () -> Unit = {
                    ScheduledActivationVerification.showPreviousDownloadFlg = true
                    LogInstrumentation.d("ScheduledActivationVerification", "ダイアログ表示後、ライセンス有効化処理フラグ: " + ActivationLicenseManager.isActivationProcessing(context))
                    movePage(view, R.id.global_action_dfm_fragment)
                }

                val negativeAction: () -> Unit = {
                }

                val message = context.resources.getString(R.string.activation_continue)
                MessageDialogFragment.show(
                    context,
                    fragmentManager,
                    message,
                    null,
                    null,
                    true,
                    true,
                    positiveAction,
                    negativeAction,
                    MessageDialogFragment.ICON.WARNING
                )
            } else {
                // With no saved page and no licence processing, the top screen opens directly
                // without a dialog.
                movePage(view, R.id.action_settingsFragment_to_activationTopFragment)
            }
        }
    }
}
