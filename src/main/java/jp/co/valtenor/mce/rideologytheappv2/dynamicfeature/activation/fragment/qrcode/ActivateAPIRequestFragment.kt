/*
 * Runs the activation step that follows QR reading. It either checks the scanned code's license
 * status first or, when a stored resume state is found, sends activation right away. movePage is
 * the one switch that shows or hides layout groups and buttons and records nowPage. checkQRCode
 * and startActivate launch main-thread coroutines that call APIManager, show a processing dialog
 * during the call, and route to START, COMPLETE or ERROR. State passes through APIManager's shared
 * fields (QRCode, licenseEndAt, errorCode, errorMessage, errorQRCode), which the API calls fill
 * and this fragment reads afterwards. onViewCreated must run before movePage has views to change.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.qrcode

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.navigateSafe
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.AllProcessingDialogManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.LayoutManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top.ActivateTopFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import brand.BrandUtils

/**
 * Views are looked up once in onViewCreated and kept in nullable fields, so a missing id just
 * makes the safe calls in movePage skip that view. nowPage is assigned only inside movePage, so it
 * always matches the last requested page.
 */
@Instrumented
class ActivateAPIRequestFragment : BaseFragment() {

    companion object {
        /**
         * Tag for the LogInstrumentation debug lines that trace each API call and its errorCode
         * and errorMessage.
         */
        private const val TAG = "ActivationAPIRequestFragment"
    }

    // 各画面のパターン
    enum class PAGE {
        /**
         * QRCODE hides everything while the status check runs, START shows a valid code with the
         * download button, RUNNING locks both buttons during activation, COMPLETE navigates to the
         * welcome screen, and ERROR shows the failure group.
         */
        QRCODE, START, RUNNING, COMPLETE, ERROR
    }

    // インスタンス
    private var mView: View? = null

    // 画面情報
    private var retryFlg = false
    /**
     * Filled on failure paths from APIManager.errorMessage or a string resource. retryFlg above is
     * true only when the screen opened in resume mode, which changes the home button and the
     * AE0011 handling in startActivate.
     */
    private var errorMessage = ""

    // 各画面のパターン
    private var nowPage = PAGE.START

    // ボタン・画像
    private var icon: ImageView? = null
    /**
     * Starts activation; its listener is wired in onViewCreated.
     */
    private var downloadBtn: Button? = null
    /**
     * Either rebuilds the navigation chain (resume mode) or pops one screen.
     */
    private var homeBtn: Button? = null

    // API情報
    private var mainLayout: ConstraintLayout? = null
    /**
     * START shows this group and ERROR hides it; mainNGLayout below is the reverse.
     */
    private var mainOKLayout: ConstraintLayout? = null
    private var mainNGLayout: ConstraintLayout? = null
    private var apiStatus: TextView? = null
    private var activateTitle: TextView? = null
    private var activateVal: TextView? = null
    private var dateTitle: TextView? = null
    private var dateVal: TextView? = null
    private var reasonTitle: TextView? = null
    private var reasonVal: TextView? = null
    /**
     * Holds the failure reason that ERROR fills from APIManager.getErrorMessage.
     */
    private var reasonValNG: TextView? = null
    private var explain: TextView? = null

    /**
     * 画面作成時に呼ばれる処理
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        super.onCreateView(inflater, container, savedInstanceState)
        mView = inflater.inflate(
            R.layout.fragment_activation_activate_api,
            container,
            false
        )
        // The same object is passed to onViewCreated as view, so lookups through mView reach the
        // same hierarchy.
        return mView
    }

    /**
     * 画面が再描画される度に呼ばれる
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onResume() {
        super.onResume()

        // 認証完了済みの場合は完了画面へ再遷移
        if (nowPage == PAGE.COMPLETE) {
            // A screen that already reached COMPLETE runs the welcome navigation again when it
            // resumes instead of staying on this page.
            movePage(PAGE.COMPLETE)
        }
        // ヘッダー表示
        LayoutManager.showHeader(activity!!, mView!!)
        // フッター非表示
        LayoutManager.hideFooter(requireActivity())
    }

    /**
     * 画面が構築される時に呼ばれる処理
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 各情報取得
        mainLayout = mView!!.findViewById(R.id.main_layout)
        mainOKLayout = mView!!.findViewById(R.id.main_qrcode_ok)
        mainNGLayout = mView!!.findViewById(R.id.main_qrcode_ng)
        apiStatus = mView!!.findViewById(R.id.activation_status_content)
        activateTitle = mView!!.findViewById(R.id.activation_status)
        activateVal = mView!!.findViewById(R.id.activation_status_val)
        dateTitle = mView!!.findViewById(R.id.activation_date)
        dateVal = mView!!.findViewById(R.id.activation_date_val)
        reasonTitle = mView!!.findViewById(R.id.activation_reason)
        reasonVal = mView!!.findViewById(R.id.activation_reason_val)
        reasonValNG = mView!!.findViewById(R.id.activation_reason_val_ng)
        explain = mView!!.findViewById(R.id.activation_start_content)
        downloadBtn = mView!!.findViewById(R.id.start_download_btn)
        downloadBtn?.setOnClickListener {
            // RUNNING goes first so the loading state is stored and both buttons are locked before
            // the request is sent.
            movePage(PAGE.RUNNING)
            startActivate()
        }
        icon = mView!!.findViewById(R.id.dialod_navi_start_mark)
        homeBtn = mView!!.findViewById(R.id.go_homme_btn)
        homeBtn?.setOnClickListener {
            // In resume mode the back stack is rebuilt from home through settings, activation top,
            // terms, disclaimer, notes and QR reader to QR result. Each action id is named after
            // the screen reached by the previous call, so the order follows that chain.
            if (retryFlg) {
                // ホームからQR結果画面までの遷移を積み直す
                val navController = Navigation.findNavController(requireActivity(), R.id.homeFragment)
                navController.navigateSafe(R.id.action_global_homeFragment)
                navController.navigateSafe(R.id.action_global_AppSettingFragment)
                navController.navigateSafe(R.id.action_settingsFragment_to_activationTopFragment)
                navController.navigateSafe(R.id.action_activationTopFragment_to_activationTermsOfUseFragment)
                navController.navigateSafe(R.id.activationTermsOfUseFragment_to_activationDisclaimerFragment)
                navController.navigateSafe(R.id.action_activationDisclaimerFragment_to_activationNotesFragment)
                navController.navigateSafe(R.id.action_activationNotesFragment_to_activationQRReaderFragment)
                navController.navigateSafe(R.id.activationQRReaderFragment_to_activationQRResultFragment)
            } else {
                val navController = Navigation.findNavController(requireActivity(), R.id.homeFragment)
                // In the normal flow home just returns to the previous screen.
                navController.popBackStack()
            }
        }

        // The stored page state picks the path. "ACTIVATION_RESUME" skips the status check and
        // activates directly; any other value, including null, runs checkQRCode.
        val result = ActivateTopFragment.selectPage(requireContext())
        if (result == "ACTIVATION_RESUME") {
            retryFlg = true
            // QRCODE hides the content while the resumed activation call runs.
            movePage(PAGE.QRCODE)
            // The stored ID replaces APIManager.QRCode only when it is non-null and non-empty;
            // otherwise the current shared value is used unchanged. The end date below follows the
            // same rule.
            var qrcode = ActivateTopFragment.selectID(requireContext())
            if (qrcode != null) {
                if (qrcode != "") {
                    APIManager.QRCode = qrcode
                }
            }
            var day = ActivateTopFragment.selectDay(requireContext())
            if (day != null) {
                if (day != "") {
                    APIManager.licenseEndAt = day
                }
            }

            // Uses the two-argument update, which passes only the state and not the QR code or end
            // date that movePage(RUNNING) also stores.
            ActivateTopFragment.update(requireContext(), "ACTIVATION_LOADING")
            startActivate()
        } else {
            checkQRCode()
        }
    }

    /*
     * ページ遷移
     */
    private fun movePage(page: PAGE) {
        // Recorded before the when, so COMPLETE is also remembered for the re-navigation in
        // onResume.
        nowPage = page
        when (page) {
            PAGE.QRCODE -> {
                // ヘッダー非表示
                mainLayout?.visibility = View.INVISIBLE
                mainOKLayout?.visibility = View.INVISIBLE
                mainNGLayout?.visibility = View.INVISIBLE
                // フッター非表示
                downloadBtn?.visibility = View.GONE
                downloadBtn?.isClickable = true
                homeBtn?.visibility = View.GONE
                homeBtn?.isClickable = true
            }
            PAGE.START -> {
                // ヘッダー表示
                mainLayout?.visibility = View.VISIBLE
                mainOKLayout?.visibility = View.VISIBLE
                mainNGLayout?.visibility = View.INVISIBLE
                activateTitle?.visibility = View.VISIBLE
                // Success texts; dateVal keeps whatever checkQRCode wrote before calling START.
                apiStatus?.text = resources.getString(R.string.activation_qrcode_success)
                activateVal?.text = resources.getString(R.string.common_dialog_positive_button)
                dateTitle?.visibility = View.VISIBLE
                dateVal?.visibility = View.VISIBLE
                reasonTitle?.visibility = View.INVISIBLE
                reasonVal?.visibility = View.INVISIBLE

                // フッター表示
                downloadBtn?.visibility = View.VISIBLE
                downloadBtn?.isClickable = true
                homeBtn?.visibility = View.VISIBLE
                homeBtn?.isClickable = true
                // The icon comes from the R.attr.icActivationCheck attribute through
                // BrandUtils.resolveResourceId rather than a fixed drawable id.
                icon?.setImageResource(
                    BrandUtils.resolveResourceId(
                        requireContext(),
                        R.attr.icActivationCheck
                    )
                )
                explain?.visibility = View.VISIBLE
            }
            PAGE.RUNNING -> {
                // Stores the loading state with the current QR code and license end date. RUNNING
                // changes no other visibility; it only makes mainLayout visible and locks both
                // buttons.
                ActivateTopFragment.update(requireContext(), "ACTIVATION_LOADING", APIManager.QRCode, APIManager.licenseEndAt)

                // ヘッダー表示
                mainLayout?.visibility = View.VISIBLE
                // ボタン操作無効
                downloadBtn?.isClickable = false
                homeBtn?.isClickable = false
            }
            PAGE.COMPLETE -> {
                // Uses mView for the nav controller, so this needs the view from onCreateView.
                Navigation.findNavController(mView!!).navigateSafe(
                    R.id.activationQRResultFragment_to_activationWelcomeFragment
                )
            }
            PAGE.ERROR -> {
                // ヘッダー表示
                mainLayout?.visibility = View.VISIBLE
                mainOKLayout?.visibility = View.INVISIBLE
                mainNGLayout?.visibility = View.VISIBLE
                // ERROR hides every success field and shows only the NG reason.
                activateTitle?.visibility = View.INVISIBLE
                apiStatus?.text = resources.getString(R.string.activation_qrcode_fail)
                activateVal?.text = resources.getString(R.string.activation_qrcode_status_ng)
                activateVal?.visibility = View.INVISIBLE
                dateTitle?.visibility = View.INVISIBLE
                dateVal?.visibility = View.INVISIBLE
                reasonTitle?.visibility = View.INVISIBLE
                reasonVal?.visibility = View.INVISIBLE
                reasonValNG?.visibility = View.VISIBLE
                // The shown reason is whatever APIManager.getErrorMessage returns at this point.
                reasonValNG?.text = APIManager.getErrorMessage(requireContext())

                // フッター表示
                downloadBtn?.visibility = View.GONE
                // The download button is hidden and locked on ERROR, leaving only home.
                downloadBtn?.isClickable = false
                homeBtn?.visibility = View.VISIBLE
                homeBtn?.isClickable = true
                icon?.setImageResource(
                    BrandUtils.resolveResourceId(
                        requireContext(),
                        R.attr.icActivationExclamation
                    )
                )
                explain?.visibility = View.GONE
            }
        }
    }

    /**
     * QRコードが有効か調べる
     */
    private fun checkQRCode() {
        // QRCODE first, so no result content is visible until the API answers.
        movePage(PAGE.QRCODE)
        // Runs on the main dispatcher, so views can be set directly after each suspending API
        // call.
        CoroutineScope(Dispatchers.Main).launch {
            LogInstrumentation.d(TAG, "checkQRCode: API実行！")
            // The dialog is shown only when getNowActivity is non-null; every exit path below
            // calls dismiss.
            AllProcessingDialogManager.getNowActivity()?.let { AllProcessingDialogManager.show(it) }
            APIManager.setLocation()
            val result = APIManager.getQRCodeLicenseStatusAPIRequest(requireContext())

            // 通信成功
            if (result != null) {
                // Success needs both a non-null result and errorCode "200"; a non-null result with
                // another code falls through to the failure handling.
                if (APIManager.errorCode == "200") {
                    LogInstrumentation.d(
                        TAG,
                        "checkQRCode: 成功！${APIManager.errorCode} ${APIManager.errorMessage}"
                    )
                    // 有効期日
                    if (result.isNotEmpty()) {
                        // Only the first entry's period is shown, e.g. license_period 12 becomes
                        // "12 " followed by the month string.
                        if (result.first().license_period != null) {
                            val month = requireContext().resources.getString(
                                R.string.activation_qrcode_month
                            )
                            val monthTxt =
                                result.first().license_period.toString() + " " + month
                            dateVal?.text = monthTxt
                        }
                    }

                    // Cleared so an earlier failed activation of this code no longer matches the
                    // AE0011 check below.
                    APIManager.errorQRCode = ""

                    // 再アクティベート
                    movePage(PAGE.START)
                    AllProcessingDialogManager.dismiss()
                    return@launch
                }
            }
            // 通信失敗
            errorMessage = APIManager.errorMessage!!
            // QRコードが有効化済み
            if (APIManager.errorQRCode == APIManager.QRCode && errorMessage.split("_")
                    .first() == "AE0011"
            ) {
                LogInstrumentation.d(TAG, "すでに有効化済みのためライセンスチェック")
                val check = APIManager.isAllActivate(requireContext())
                if (check) {
                    LogInstrumentation.d(TAG, "isAllActivate: 成功！${APIManager.errorCode} ${APIManager.errorMessage}")
                    movePage(PAGE.COMPLETE)
                } else {
                    LogInstrumentation.d(
                        TAG,
                        "checkQRCode: 失敗！${APIManager.errorCode} ${APIManager.errorMessage}"
                    )
                    errorMessage = getString(R.string.activation_qrcode_fail_explain)
                    movePage(PAGE.ERROR)
                }
                AllProcessingDialogManager.dismiss()
                return@launch
            }

            LogInstrumentation.d(
                TAG,
                "checkQRCode: 失敗！${APIManager.errorCode} ${APIManager.errorMessage}"
            )
            errorMessage = getString(R.string.activation_qrcode_fail_explain)
            movePage(PAGE.ERROR)

            AllProcessingDialogManager.dismiss()
        }
    }

    /*
     * アクティベート開始API呼び出し
     */
    private fun startActivate() {
        // Same dispatcher and dialog pattern as checkQRCode; on success the license flags are set
        // from the response.
        CoroutineScope(Dispatchers.Main).launch {
            LogInstrumentation.d(TAG, "startActivate: API実行！")
            AllProcessingDialogManager.getNowActivity()?.let { AllProcessingDialogManager.show(it) }
            APIManager.setLocation()
            val result = APIManager.sendActivateAPI(requireContext())
            // 通信成功
            if (result != null && result.isNotEmpty()) {
                if (APIManager.errorCode == "200") {
                    LogInstrumentation.d(
                        TAG,
                        "startActivate: 成功！${APIManager.errorCode} ${APIManager.errorMessage}"
                    )
                    // Navigation is requested before the loop, and the flags are still set
                    // afterwards in the same coroutine.
                    movePage(PAGE.COMPLETE)

                    // licenseEndAt is overwritten for each entry, so the last entry wins. With
                    // dates A then B it ends as B, and a null date stores "".
                    for (data in result) {
                        //　ライセンスフラグのセット
                        val id = data.license_type
                        val date = data.license_end_dt ?: ""
                        APIManager.licenseEndAt = date
                        // Only NAVIGATION and VOICE ids set a flag; any other license_type is
                        // skipped.
                        if (id == APIManager.LICENSE.NAVIGATION.id) {
                            ActivationLicenseManager.setNaviLicenseStatus(
                                true,
                                APIManager.QRCode
                            )
                        } else if (id == APIManager.LICENSE.VOICE.id) {
                            ActivationLicenseManager.setVoiceLicenseStatus(
                                true,
                                APIManager.QRCode
                            )
                        }
                    }
                    // 通信失敗
                } else {
                    LogInstrumentation.d(
                        TAG,
                        "startActivate: 失敗！${APIManager.errorCode} ${APIManager.errorMessage}"
                    )
                    // The API message is kept only when it equals the offline message resource.
                    // Other messages become the generic fail text, and null becomes "".
                    errorMessage =
                        if (APIManager.errorMessage != null) {
                            if (APIManager.errorMessage == requireContext().resources.getString(R.string.navi_to_voice_offline_error_msg)) {
                                APIManager.errorMessage!!
                            } else {
                                requireContext().resources.getString(R.string.activation_qrcode_fail_explain)
                            }
                        } else {
                            ""
                        }

                    // フッター表示
                    downloadBtn?.isClickable = true
                    // Unlocks the buttons RUNNING locked; movePage(ERROR) then hides and locks
                    // download again, so only home stays usable.
                    homeBtn?.isClickable = true

                    // エラーページ
                    movePage(PAGE.ERROR)
                }
                // 通信失敗
            } else {
                LogInstrumentation.d(
                    TAG,
                    "startActivate: 失敗！${APIManager.errorCode} ${APIManager.errorMessage}"
                )
                errorMessage = APIManager.errorMessage!!
                // Remembers which code failed, so a later checkQRCode for the same code with
                // AE0011 goes to the license check.
                APIManager.errorQRCode = APIManager.QRCode

                // QRコードが有効化済み
                if (retryFlg && errorMessage.split("_").first() == "AE0011") {
                    LogInstrumentation.d(TAG, "すでに有効化済みのためライセンスチェック")
                    val check = APIManager.isAllActivate(requireContext())
                    if (check) {
                        LogInstrumentation.d(
                            TAG,
                            "isAllActivate: 成功！${APIManager.errorCode} ${APIManager.errorMessage}"
                        )
                        movePage(PAGE.COMPLETE)
                    } else {
                        // フッター表示
                        downloadBtn?.isClickable = true
                        homeBtn?.isClickable = true

                        // エラーページ
                        movePage(PAGE.ERROR)
                    }
                } else {
                    // フッター表示
                    downloadBtn?.isClickable = true
                    homeBtn?.isClickable = true

                    // エラーページ
                    movePage(PAGE.ERROR)
                }
            }
            // Reached after every branch, so the dialog is dismissed and the resulting navigation
            // and voice flags are logged.
            AllProcessingDialogManager.dismiss()
            LogInstrumentation.d(
                TAG,
                "ライセンス結果：ナビ：${ActivationLicenseManager.isNaviLicense()}、音声：${ActivationLicenseManager.isVoiceLicense()}"
            )
        }
    }
}
