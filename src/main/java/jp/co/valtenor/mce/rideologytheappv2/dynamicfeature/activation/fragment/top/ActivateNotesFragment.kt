/*
 * Shows the activation notes screen. Agreeing to the terms, by the checkbox or by tapping its
 * text, enables two buttons: one navigates to QR-code activation and the other runs in-app
 * free-license activation. In-app activation goes executeActivation → isSetupBeforeAPI (APIManager
 * reset, online check, location permission and current location) → SetupCheckAction, whose
 * onSuccess launches ExecuteActivationAction; a processing dialog is shown at the start.
 * executeFreeLicenseAPI makes the license API call and reports SUCCESS or ERROR. Deferred
 * navigation is kept in the companion flags and consumed by onResume, while debug dialogs can run
 * a chosen test pattern or open result screens directly.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.ProxyRestAPI
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.AllProcessingDialogManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense.ActivationFreeLicenseError
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense.FreeLicenseAPIMockData
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.LayoutManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.navigateSafe
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles

import kotlinx.coroutines.launch

import androidx.navigation.Navigation

import repository.VehicleRepository

@Instrumented
class ActivateNotesFragment : BaseFragment() {

    val TAG = "ActivateNotesFragment"

    // onResume で処理する遅延ナビゲーションの状態
    companion object {
        /**
         * Companion fields belong to the class, not to one fragment instance, so a flag set while
         * this screen is not resumed is still seen by the next onResume, even of a recreated
         * instance.
         */
        var pendingErrorCode: String? = null
        var pendingErrorNavigation = false
        var pendingSuccessNavigation = false

        /**
         * Reset to false by onCreateView and set to true by onDebugTestMode.
         */
        var testMode = false
    }

    /**
     * Held between requestPermissions and onRequestPermissionsResult; replaced each time
     * checkLocationPermission has to ask the user.
     */
    private var permissionGranted: (() -> Unit)? = null
    private var permissionDenied: (() -> Unit)? = null

    /**
     * Inflated layout kept so onResume can re-show the header with it.
     */
    private var mView: View? = null
    /**
     * Set in onAttach; executeFreeLicenseAPI dereferences it with !!, so that call needs the
     * fragment attached.
     */
    private var mContext: Context? = null

    // キャッシュ
    private var qrCodeBtn: TextView? = null
    /**
     * Cached in onViewCreated; switchActiveBtnDesign uses the safe-call form, so a missing view
     * just skips its update.
     */
    private var activateInAppBtn: TextView? = null
    private var activateCheckbox: CheckBox? = null
    private var activateText: TextView? = null

    /**
     * 位置情報パーミッションをチェック・リクエストする
     */
    private fun checkLocationPermission(onGranted: () -> Unit, onDenied: () -> Unit) {
        // If fine location is already granted, onGranted runs synchronously with no prompt and the
        // stored callbacks are not touched.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            // Request code 1000 must match the check in onRequestPermissionsResult; the answer
            // comes back asynchronously, which is why the callbacks are stored for it.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                1000
            )
            // パーミッション結果を受け取るためにコールバックを保存
            permissionGranted = onGranted
            permissionDenied = onDenied
        }
    }

    /**
     * The processing dialog is shown first and dismissed here only when the pre-check fails. On
     * pre-check success, the connected vehicles and both callbacks go to ExecuteActivationAction,
     * run in a lifecycleScope coroutine with that coroutine's scope as receiver. testPattern is
     * only forwarded to the pre-check.
     */
    fun executeActivation(
        testPattern: FreeLicenseAPIMockData.TestPattern? = null,
        onSuccess: () -> Unit,
        onFailure: (ActivationFreeLicenseError) -> Unit
    ) {
        // --- 1. UIのセットアップ ---
        LogInstrumentation.d(TAG, "--- executeActivation開始 ---")
        AllProcessingDialogManager.show(requireContext())
        // --- 2. 事前チェック ---
        isSetupBeforeAPI(
            testPattern = testPattern,
            onSuccess = { connected ->
                LogInstrumentation.d(TAG, "事前チェック:OK connectedVehicles=${connected.size}")
                lifecycleScope.launch { val scope = this; with(ExecuteActivationAction(this@ActivateNotesFragment, connected, onSuccess, onFailure)) { scope.invoke() } }
            },
            onFailure = { error ->
                LogInstrumentation.d(TAG, "事前チェック:NG errorCode=$error")
                onFailure(error)
                // ダイアログ破棄
                AllProcessingDialogManager.dismiss()
                LogInstrumentation.d(TAG, "--- executeActivation終了(事前チェックNG) ---")
            }
        )
    }

    /**
     * フリーライセンスAPIの呼び出しと成否判定
     */
    suspend fun executeFreeLicenseAPI(
        connectedVehicles: ArrayList<ProxyRestAPI.ConnectedVehicleInfo>
    ): ActivationResult {
        LogInstrumentation.d(TAG, "executeFreeLicenseAPI:開始")
        // 0. アクティベーション処理中のフラグ
        ActivationLicenseManager.setActivationProcessing(requireContext(), true)
        LogInstrumentation.d(TAG, "ライセンス有効化処理フラグ: ${ActivationLicenseManager.isActivationProcessing(mContext!!)}")
        // 1. フリーライセンスの有効化API呼び出し
        LogInstrumentation.d(TAG, "activateFreeLicense:開始")
        // The connected vehicle list is converted to an array for the call; a null result means
        // the activation failed.
        val activationResult = APIManager.activateFreeLicense(
            requireContext(),
            connectedVehicles.toTypedArray()
        )
        // null → ERROR. Any non-null result counts as SUCCESS, even an empty one, which just
        // leaves licenseEndAt unchanged. With two entries, only entry 0's license_end_dt is
        // stored, and a null date there keeps the previous value.
        return if (activationResult != null) {
            // 先頭データのライセンス終了日時を保持
            if( activationResult.isNotEmpty() ) {
                if( activationResult[0].license_end_dt != null ){
                    APIManager.licenseEndAt = activationResult[0].license_end_dt!!
                }
            }
            LogInstrumentation.d(TAG, "executeFreeLicenseAPI:SUCCESS")
            ActivationResult.SUCCESS
        } else {
            LogInstrumentation.d(TAG, "executeFreeLicenseAPI:ERROR")
            ActivationResult.ERROR
        }
    }

    /**
     * 位置情報を安全に取得
     */
    private fun getCurrentLocation(onSuccess: (Location) -> Unit, onFailure: () -> Unit) {
        // CurrentLocationRequest runs only after permission is granted; a denial goes straight to
        // onFailure without trying to get a location.
        checkLocationPermission(
            onGranted = { CurrentLocationRequest(this, onSuccess, onFailure)() },
            onDenied = { onFailure() }
        )
    }

    /**
     * ローカルデータベースから車両情報を取得
     */
    fun getMyVehicleList(): List<MyVehicles> {
        // A new VehicleRepository is created on every call.
        return VehicleRepository().getMyVehicles()
    }

    /**
     * API呼び出し前の事前チェック
     */
    private fun isSetupBeforeAPI(
        testPattern: FreeLicenseAPIMockData.TestPattern? = null,
        onSuccess: (List<ProxyRestAPI.ConnectedVehicleInfo>) -> Unit,
        onFailure: (ActivationFreeLicenseError) -> Unit
    ) {
        LogInstrumentation.d(TAG, "--- 事前チェック開始 ---")
        // APIManager is reset at the start of every pre-check, before the online test, so even an
        // offline failure leaves it reset.
        APIManager.reset()

        // 1. オンラインチェック
        if (!APIManager.isOnline(requireContext())) {
            // Offline ends the check at once with OFFLINE; location is never requested in that
            // case.
            LogInstrumentation.d(TAG, "オフラインチェック:NG")
            onFailure(ActivationFreeLicenseError.OFFLINE)
            return
        } else {
            // Online continues to location. A denied permission or failed fix is reported as
            // LOCATION_GET_FAILED, and a location starts SetupCheckAction in a coroutine with the
            // test pattern and both callbacks.
            LogInstrumentation.d(TAG, "オフラインチェック:OK")
        }

        // 2. 現在地取得
        getCurrentLocation(
            onSuccess = { location ->
                LogInstrumentation.d(TAG, "位置情報パーミッション:OK")
                lifecycleScope.launch { val scope = this; with(SetupCheckAction(testPattern, location,  this@ActivateNotesFragment, onFailure, onSuccess )) { scope.invoke() } }
            },
            onFailure = {
                LogInstrumentation.d(TAG, "位置情報パーミッション:NG")
                onFailure(ActivationFreeLicenseError.LOCATION_GET_FAILED)
            }
        )
    }

    /**
     * アプリ内ライセンス有効化モードへ
     */
    private fun moveToAppFreeLicense(view: View) {
        // executeActivation is not suspend; launching it here only starts the flow, whose results
        // go to MoveToAppFreeLicenseAction or MoveToAppFreeLicenseErrorCallback.
        lifecycleScope.launch {
            executeActivation(
                onSuccess = MoveToAppFreeLicenseAction(this@ActivateNotesFragment),
                onFailure = MoveToAppFreeLicenseErrorCallback(this@ActivateNotesFragment)
            )
        }
    }

    /**
     * QRコードライセンス有効化モードへ
     */
    private fun moveToQRMode(view: View, testMode: Boolean) {
        // Agreement is re-checked here as well as through button clickability, and an unchecked
        // box does nothing. testMode true goes to the tutorial action, false to the QR reader.
        if( activateCheckbox!!.isChecked ){
            if (testMode) {
                val navController = Navigation.findNavController(view)
                navigateSafe(navController, R.id.action_activationNotesFragment_to_turorial)
            } else {
                val navController = Navigation.findNavController(view)
                navigateSafe(navController, R.id.action_activationNotesFragment_to_activationQRReaderFragment)
            }
        }
    }

    /**
     * 各種ボタンのUI切替
     */
    private fun switchActiveBtnDesign(isCheck: Boolean?){
        // null (no checkbox found) and false both dim the buttons to half alpha and make them
        // non-clickable; only true restores full alpha and clicks.
        when (isCheck) {
            // 未選択
            null -> {
                qrCodeBtn?.alpha = 0.50f
                qrCodeBtn?.isClickable = false
                activateInAppBtn?.alpha = 0.50f
                activateInAppBtn?.isClickable = false
            }
            true -> {
                qrCodeBtn?.alpha = 1.0f
                qrCodeBtn?.isClickable = true
                activateInAppBtn?.alpha = 1.0f
                activateInAppBtn?.isClickable = true
            }

            false -> {
                qrCodeBtn?.alpha = 0.50f
                qrCodeBtn?.isClickable = false
                activateInAppBtn?.alpha = 0.50f
                activateInAppBtn?.isClickable = false
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for executeFreeLicenseAPI, which reads it after the API flag is set.
        mContext = context
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mView = inflater.inflate(R.layout.fragment_activation_notes, container, false)
        // Clears the companion testMode each time the view is created, so an earlier debug setting
        // does not carry over.
        testMode = false
        return mView
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request from checkLocationPermission is handled. Just the first result, fine
        // location, decides; an empty array, as when the request is interrupted, counts as denied.
        if (requestCode == 1000) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // OK
                permissionGranted?.invoke()
            } else {
                // NG
                permissionDenied?.invoke()
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onResume() {
        super.onResume()

        //  ヘッダーの再表示
        if( mView != null ){
            // The header needs the inflated view, so this is skipped until onCreateView has run.
            LayoutManager.showHeader(activity!!, mView!!)
        }
        //  フッター非表示
        LayoutManager.hideFooter(requireActivity())

        // 遅延ナビゲーション処理
        if (pendingSuccessNavigation) {
            // Success wins when both flags are set, and the error flag is then left for a later
            // resume. Each flag is cleared before navigating so the next resume does not repeat
            // the move.
            pendingSuccessNavigation = false
            // The nav controller is looked up from the activity's homeFragment container, not from
            // this fragment's own view.
            val navController = Navigation.findNavController( requireActivity(), R.id.homeFragment)
            navigateSafe(navController, R.id.activationNotesFragment_to_activationTutorialFragment)
        } else if (pendingErrorNavigation) {
            // The bundle is built before pendingErrorCode is cleared; swapping the order would
            // pass a null error_code.
            val bundle = Bundle().apply { putString("error_code", pendingErrorCode) }
            pendingErrorNavigation = false
            pendingErrorCode = null
            val navController = Navigation.findNavController( requireActivity(), R.id.homeFragment)
            navigateSafe(navController, R.id.activationNotesFragment_to_activationErrorFragment, bundle)
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //  利用規約のリンクを有効化
        view.findViewById<TextView>(R.id.activation_functions_content)?.apply {
            linksClickable = true
            // LinkMovementMethod makes the links in the terms text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        //  各種ボタンのキャッシュ
        activateCheckbox = view.findViewById(R.id.activation_agree_checkbox)
        qrCodeBtn =  view.findViewById(R.id.activation_qrcode_btn)
        activateInAppBtn =  view.findViewById(R.id.activation_in_app_btn)

        //  ボタンの制御(利用規約に同意時に有効化)
        var cnt = 0
        // Fires on every change, whether from a direct tap or from the text handler below, and
        // keeps the buttons in step with the box.
        activateCheckbox?.setOnCheckedChangeListener {_, _ ->
            // チェック状態が変わったら共通処理
            switchActiveBtnDesign(activateCheckbox?.isChecked)
        }

        //  チェックボックス文言クリックでもチェック状態を操作できるように変更
        var testMode = false
        // Setting isChecked from this handler also fires the checked-change listener above, so the
        // same design is applied twice.
        activateText =  view.findViewById(R.id.activation_agree_explain)
        activateText?.setOnClickListener {
            // タップ回数のカウント
            cnt++

            activateCheckbox?.let { it.isChecked = !it.isChecked }

            // チェック状態を反映
            switchActiveBtnDesign(activateCheckbox!!.isChecked)
        }

        // 連続タップ防止
        var lastClickTime = 0L

        //  QRコードでの有効化ボタン押下
        qrCodeBtn?.setOnClickListener {
            // lastClickTime is shared by both buttons, so a tap on either within 2000 ms of the
            // last accepted tap is ignored. Example: QR accepted at 10000 ms, in-app at 11500
            // ignored (1500 < 2000), at 12000 accepted.
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < 2000) return@setOnClickListener
            lastClickTime = currentTime
            moveToQRMode(view,testMode)
        }

        //  アプリ内での有効化ボタン押下
        activateInAppBtn?.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < 2000) return@setOnClickListener
            lastClickTime = currentTime
            moveToAppFreeLicense(view)
        }

        // This runs after the listeners are set because setOnClickListener makes a view clickable;
        // the call restores the disabled state while the box is unchecked.
        switchActiveBtnDesign(activateCheckbox?.isChecked)
    }

    // デバッグモード選択ダイアログの表示
    private fun showDebugSelectDialog() {
        // Builds a dark dialog with four stacked full-width debug buttons, each handler getting
        // this dialog and fragment.
        val context  = requireContext()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(60, 40, 60, 20)
        }

        // 1.0 ボタン生成
        val btnProduction = createDebugButton(
            context,  getString(R.string.debug_mode_production)
        )

        // 2.0 ボタン生成
        val btnProductionSuccessScreen = createDebugButton(
            context,getString(R.string.debug_mode_success_screen)
        )

        // 3.0 ボタン生成
        val btnProductionErrorScreen = createDebugButton(
            context, getString(R.string.debug_mode_error_screen)
        )

        // 4.0. ボタン生成
        val btnTestPatterns = createDebugButton(
            context, getString(R.string.debug_mode_test)
        )

        applyButtonStyle(btnProduction, Color.parseColor("#1976D2"))
        applyButtonStyle(btnProductionSuccessScreen, Color.parseColor("#388E3C"))
        applyButtonStyle(btnProductionErrorScreen, Color.parseColor("#D32F2F"))
        applyButtonStyle(btnTestPatterns, Color.parseColor("#F57C00"))

        // Viewのレイアウトへの追加
        layout.addView(btnProduction)
        layout.addView(btnProductionSuccessScreen)
        layout.addView(btnProductionErrorScreen)
        layout.addView(btnTestPatterns)
        layout.setBackgroundColor(Color.parseColor("#202124"))

        // アラートのカスタマイズ
        val dialog = AlertDialog.Builder(context)
            .setTitle("Debug Mode")
            .setView(layout)
            .setNegativeButton("Close", null)
            .create()

        // ボタンアクションの設定
        btnProduction.setOnClickListener {  onDebugExecute(dialog,this@ActivateNotesFragment, it) }
        // The dialog is created before these listeners so each handler can dismiss it. The labels
        // map to these handlers: success screen → onDebugTutorial, error screen → onDebugTestMode,
        // test → onDebugTestPatterns, production → onDebugExecute.
        btnProductionSuccessScreen.setOnClickListener {  onDebugTutorial(dialog, this@ActivateNotesFragment, it) }
        btnProductionErrorScreen.setOnClickListener {  onDebugTestMode(dialog,this@ActivateNotesFragment, it) }
        btnTestPatterns.setOnClickListener {  onDebugTestPatterns(dialog,this@ActivateNotesFragment, it) }

        // アラートの表示
        dialog.show()

        // Window background and negative-button styling come after show(), since an AlertDialog's
        // buttons only exist once it has been shown.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#202124")))
        // ボタンのカスタマイズ
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.apply {
            textSize = 16f
            setTextColor(Color.WHITE)
        }
    }

    /**
     * Text color defaults to white when not given.
     */
    private fun applyButtonStyle( btn: Button, color: Int, textColor: Int = Color.WHITE) {
        btn.setBackgroundColor(color)
        btn.setTextColor(textColor)
        btn.elevation = 8f
    }

    private fun createDebugButton(context: Context, buttonLabel: String): Button {
        return Button(context).apply {
            text = buttonLabel
            textSize = 16f
            setPadding(24, 32, 24, 32)
            // Full width with wrapped height and a 20 px bottom margin, so stacked buttons are
            // spaced apart.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { bottomMargin = 20 }
        }
    }

    // 画面遷移テスト - テストモード
    private fun onDebugTestMode(dialog: AlertDialog, obj: ActivateNotesFragment, view: View) {
        dialog.dismiss()
        // Sets the shared companion flag, then opens the error screen with no bundle, so no
        // error_code is passed.
        testMode  = true
        val navController = Navigation.findNavController( obj.requireActivity(), R.id.homeFragment)
        navigateSafe(navController, R.id.activationNotesFragment_to_activationErrorFragment,)
    }

    // 画面遷移テスト - テストケース
    private fun onDebugTestPatterns(dialog: AlertDialog, obj: ActivateNotesFragment, view: View) {
        // The chosen pattern runs through the normal executeActivation flow; either outcome is
        // only shown in a DebugMessageDialog.
        dialog.dismiss()
        // テストパターンダイアログを表示する コールバックを渡す
        obj.showTestPatternDialog(FreeLicenseAPIMockData.testPatterns) { selected ->
            obj.executeActivation(
                testPattern = selected,
                onSuccess = { DebugMessageDialog.show(requireContext(), "成功", "成功時の処理をここに追記（仮）", "OK")},
                onFailure = { DebugMessageDialog.show(requireContext(), "失敗", "失敗時の処理をここに追記（仮） $it", "OK")}
            )
        }
    }

    // テスト - 有効化処理実行時の動作
    private fun onDebugExecute(dialog: AlertDialog, obj: ActivateNotesFragment, view: View) {
        dialog.dismiss()

        // Runs the same flow as the in-app button but with no test pattern.
        obj.executeActivation(
            onSuccess = {
                DebugMessageDialog.show(
                    context = requireContext(),
                    title = "成功",
                    message = "成功時の処理をここに追記（仮）",
                    positiveText = "OK"
                )
            },
            onFailure = { error ->
                DebugMessageDialog.show(
                    context = requireContext(),
                    title = "失敗",
                    message = "失敗時の処理をここに追記（仮） $error",
                    positiveText = "OK"
                )
            }
        )
    }

    // 画面遷移のテスト - チュートリアル
    private fun onDebugTutorial(dialog: AlertDialog, obj: ActivateNotesFragment, view: View) {
        dialog.dismiss()
        // Opens the same tutorial destination that onResume uses for a deferred success.
        val navController = Navigation.findNavController( obj.requireActivity(), R.id.homeFragment)
        navigateSafe(navController, R.id.activationNotesFragment_to_activationTutorialFragment)
    }

    private fun showTestPatternDialog(
        testPatterns: List<FreeLicenseAPIMockData.TestPattern>,
        onSelected: (FreeLicenseAPIMockData.TestPattern) -> Unit
    ) {
        val context = requireContext()

        // ダイアログ全体レイアウト
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(60,40,60,20)
            setBackgroundColor(Color.parseColor("#202124"))
        }

        // タイトル
        layout.addView(TextView(context).apply {
            text = "テストケース選択"
            textSize = 20f
            setTextColor(Color.WHITE)
            setPadding(0,0,0,32)
        })

        //  スクロール領域
        val scrollView = ScrollView(context)
        val scrollLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        scrollView.addView(scrollLayout)

        // スクロールエリアの高さ制御
        val maxHeight = (resources.displayMetrics.heightPixels * 0.7).toInt()
        val scrollParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            maxHeight
        )
        layout.addView(scrollView, scrollParams)

        // Created before the pattern buttons so each click handler can dismiss it.
        val dialog = AlertDialog.Builder(context)
            .setView(layout)
            .setNegativeButton("キャンセル", null)
            .create()

        // One button per pattern in list order; an empty list leaves the scroll area blank with
        // only Cancel usable.
        testPatterns.forEach { pattern ->
            val btn = createTestPatternButton(context, pattern)
            //  クリックリスナ
            btn.setOnClickListener { onTestPatternSelected(pattern, dialog, onSelected, it) }
            scrollLayout.addView(btn)
        }

        dialog.show()

        // ダイアログ背景色
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#202124")))

        // ボタン色カスタマイズ
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.apply {
            textSize = 16f
            setTextColor(Color.WHITE)
        }
    }

    private fun createTestPatternButton(context: Context, pattern: FreeLicenseAPIMockData.TestPattern): Button {
        return Button(context).apply {
            // The pattern's name is the only label, so patterns are told apart by name alone.
            text = pattern.name
            textSize = 15f
            setTextColor(Color.WHITE)
            background = android.graphics.drawable.GradientDrawable().apply {
                cornerRadius = 24f
                colors = intArrayOf(Color.parseColor("#4285F4"), Color.parseColor("#1976D2"))
                orientation = android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
            }
            elevation = 8f
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { bottomMargin = 20 }
            setPadding(32,32,32,32)
        }
    }

    private fun onTestPatternSelected(
        pattern: FreeLicenseAPIMockData.TestPattern,
        dialog: AlertDialog,
        onSelected: (FreeLicenseAPIMockData.TestPattern) -> Unit,
        view: View
    ) {

        // Logs the chosen case, its country code and every vehicle under the API_TEST tag before
        // the run starts.
        LogInstrumentation.d("API_TEST", "==================================================")
        LogInstrumentation.d("API_TEST", "TEST START")
        LogInstrumentation.d("API_TEST", "CASE_NAME     : ${pattern.name}")
        LogInstrumentation.d("API_TEST", "COUNTRY_CODE  : ${pattern.countryCode}")
        LogInstrumentation.d("API_TEST", "VEHICLE_COUNT : ${pattern.vehicles.size}")
        pattern.vehicles.forEachIndexed { index, v ->
            LogInstrumentation.d("API_TEST", "VEHICLE[$index]")
            LogInstrumentation.d("API_TEST", " VIN               : ${v.VIN}")
            LogInstrumentation.d("API_TEST", " MANUAL_VIN        : ${v.MANUAL_VIN}")
            LogInstrumentation.d("API_TEST", " LAST_CONNECTED_DT : ${v.last_connected_dt}")
        }
        LogInstrumentation.d("API_TEST", "TEST EXECUTE")
        LogInstrumentation.d("API_TEST", "==================================================")

        // This dialog is dismissed first, then the callback starts activation with the selected
        // pattern.
        dialog.dismiss()
        onSelected(pattern)
    }


}
