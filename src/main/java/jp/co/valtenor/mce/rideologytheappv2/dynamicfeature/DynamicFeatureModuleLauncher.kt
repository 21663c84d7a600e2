/*
 * Starts and stops three background services (navigation, headset and voice assistant) and handles
 * activation-check callbacks. The service handles are companion fields, so every launcher instance
 * starts and stops the same three AdditionalContentService objects. startService and onAppResume
 * use private start methods that check a licence flag, the running-service registry and, on API 34
 * and later, permissions or foreground state. specificFunctionStart starts one service without
 * those checks. start and checkDownloadStatus install listeners on
 * ScheduledActivationVerification. When those listeners fire, they start services, open the
 * download screen or go to voice assistant settings, depending on the stored download state and
 * app mode.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import app.background2.AdditionalContentService
import app.background2.ServicePriority
import androidx.navigation.Navigation
import app.bridge.PermissionRequests
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.AllProcessingDialogManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top.ActivateTopFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.ActivateTutorialAndDownloadFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ScheduledActivationVerification
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.DynamicFeatureCommonData
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.PermissionManagerForVoice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.security.ssl.PermissionRequester

/**
 * Title : DynamicFeatureモジュール起動クラス
 * Description : Dynamic Feature（DFM）の開始および停止を行う。
 */
@Instrumented
class DynamicFeatureModuleLauncher {

    // ＜音声アシスタント＞
    // ダイアログ表示関数
    inner class ProgressDialogForVoice() {
        /**
         * Null until newInstance runs, so show and dismiss called before it do nothing. dismiss
         * sets it back to null, so a second dismiss is also a no-op.
         */
        private var processingDialog: ProgressDialog? = null

        fun dismiss() {
            processingDialog?.dismiss()
            processingDialog = null
        }

        /**
         * Builds the dialog but does not show it; callers must call show afterwards. Because
         * setCancelable(false) is used, the user cannot close it, and only dismiss removes it.
         */
        fun newInstance(context: Context, style: Int, message: String) {
            processingDialog = ProgressDialog(context, style)
            processingDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            processingDialog?.setMessage(message)
            processingDialog?.setCancelable(false)
        }

        fun show() {
            processingDialog?.show()
        }
    }

    /**
     * アプリのモードを取得
     * @return アプリのモード
     */
    private fun getAppMode(): String {
        // Only the value "ev" is compared anywhere in this class. A missing key yields the
        // default, which matches no "ev" branch.
        val preferences  = MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
        return preferences.getString("AppMode", "") ?: ""
    }

    /**
     * 音声アシスタント初期化状態のチェックを行う。
     */
    private fun checkInitialize(context: Context) {
        // voiceServ is the shared companion handle, so this goes on only after some launcher has
        // started the voice service. specificFunctionStart sets it just before calling here.
        if (voiceServ == null) {
            return
        }

        // For example, a stored mode of "ev" gives WhiteBasicDialog; any other value, including
        // none, gives DarkDialog.
        val processingDialogStyle = when (getAppMode()) {
            "ev" -> R.style.WhiteBasicDialog
            else -> R.style.DarkDialog
        }

        val dfCommon = DynamicFeatureCommonData()

        // ヘッドセットが未接続の場合は処理を行わない
        if (!MyApplication.instance.isHeadsetConnected) return

        // 音声アシスタントの初期化完了または初期化に失敗していたら処理を行わない
        if(!dfCommon.initializedVoiceAssistant && !isInitializeFailureStatus()) {
            //　ダイアログ表示
            val processingDialog = ProgressDialogForVoice()
            processingDialog.newInstance(
                context = context,
                style = processingDialogStyle,
                message = context.resources.getString(R.string.common_dialog_processing_message)
            )
            processingDialog.show()

            // 初期化の完了または失敗まで定期的に確認し、ダイアログを閉じる
            val handler = Handler(Looper.getMainLooper())
            // Polls once a second on the main thread. For example, if the first check runs at 1 s
            // and initialization ends at 2.5 s, the checks run at 1 s, 2 s and 3 s, and the dialog
            // closes at about 3 s. If initialization never ends or fails, the runnable keeps
            // reposting and the dialog stays up.
            handler.postDelayed(object : Runnable{
                override fun run() {

                    if (!dfCommon.initializedVoiceAssistant && !isInitializeFailureStatus()){
                        handler.postDelayed(this ,1000)
                    } else {
                        // Ending the loop depends on not reposting; removeCallbacks also drops any
                        // pending copy of this runnable.
                        handler.removeCallbacks(this)
                        processingDialog.dismiss()
                    }

                }
            }, 1000)
        }
    }

    /**
     *  音声アシスタント許可をもった状態かを判別
     *  @return true：すべて許可がある / false ：いずれかない
     */
    private fun hasVoicePermissions(context: Context): Boolean {
        // The startup check returns the permissions still needed, so an empty result counts as
        // having all of them.
        val allPermission = PermissionManagerForVoice().getVoiceAssistantPermissionOnAppStartup(context)
        return allPermission.isEmpty()
    }

    /**
     *  音声アシスタント初期化失敗状態を判別
     *  @return true：初期化失敗 / false ：初期化不要 or 初期化成功
     */
    fun isInitializeFailureStatus(): Boolean {
        // CANCEL counts as a failure, so checkInitialize stops waiting on a cancel as well as on
        // errors. NONE counts as not failed, which keeps the polling going. Because the when is
        // exhaustive over the enum, adding a status forces a decision here.
        return when (DynamicFeatureCommonData().initializeVoiceAssistantStatus) {
            DynamicFeatureCommonData.InitializeVoiceAssistantStatus.FAILED_NOT_FOUND_LANGUAGE_DATA_PACK -> true
            DynamicFeatureCommonData.InitializeVoiceAssistantStatus.FAILED_OTHER_ERROR -> true
            DynamicFeatureCommonData.InitializeVoiceAssistantStatus.CANCEL -> true
            DynamicFeatureCommonData.InitializeVoiceAssistantStatus.SUCCESS -> false
            DynamicFeatureCommonData.InitializeVoiceAssistantStatus.NONE -> false
        }
    }

    /**
     * API 34 and newer get the extra permission and foreground gates in the start methods below.
     */
    private fun isUpsideDownCake(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    }

    private fun startHeadsetService(context: Context) {
        val app = MyApplication.instance
        // Headset start uses the same isRiderSelected flag as voice, and only an explicit false
        // returns early.
        if (app.isRiderSelected == false) {
            LogInstrumentation.d(TAG, "Voiceライセンスなし")
            return
        }
        // A service already listed in runningServices is only logged, not started again, so
        // repeated startService calls do not create a second instance.
        if (app.runningServices.entries.contains(ServicePriority.HEADSET_SERVICE) == true) {
            LogInstrumentation.d(TAG, "HeadsetService起動済み")
        } else if (isUpsideDownCake()) {
            // On API 34 and later, the headset service needs every permission from
            // PermissionRequests.bluetoothRequests. If any is missing, the service stays off with
            // no log, and onAppResume tries again later.
            if (PermissionRequester.hasAllPermissions(app, PermissionRequests.bluetoothRequests(app))) {
                headsetServ = AdditionalContentService()
                // This class passes index 2 of SERVICE_CLASS_NAMES for the headset, index 1 for
                // navigation and index 0 for voice.
                headsetServ?.start(context, AdditionalContentService.SERVICE_CLASS_NAMES[2] as String)
            }
        } else {
            headsetServ = AdditionalContentService()
            headsetServ?.start(context, AdditionalContentService.SERVICE_CLASS_NAMES[2] as String)
        }
    }

    private fun startNavigationService(context: Context) {
        val app = MyApplication.instance
        // Navigation depends on isSyncing, not on isRiderSelected.
        if (app.isSyncing == false) {
            LogInstrumentation.d(TAG, "Naviライセンスなし")
            return
        }
        if (app.runningServices.entries.contains(ServicePriority.NAVIGATION_SERVICE) == true) {
            LogInstrumentation.d(TAG, "NavigationService起動済み")
        } else if (isUpsideDownCake()) {
            // Unlike the headset, navigation on API 34 and later also needs the app in the
            // foreground, in addition to location permissions. A start attempted in the background
            // is skipped and retried by onAppResume.
            if (PermissionRequester.hasAllPermissions(app, PermissionRequests.locationRequests(app)) && app.isForeground()) {
                naviServ = AdditionalContentService()
                naviServ?.start(context, AdditionalContentService.SERVICE_CLASS_NAMES[1] as String)
            }
        } else {
            naviServ = AdditionalContentService()
            naviServ?.start(context, AdditionalContentService.SERVICE_CLASS_NAMES[1] as String)
        }
    }

    /**
     * Starts navigation, then headset, then voice. Each step checks its own licence and skips a
     * service that runningServices already lists.
     */
    fun startService(context: Context) {
        LogInstrumentation.d(TAG, "start DFM service")
        startNavigationService(context)
        startHeadsetService(context)
        startVoiceAssistantService(context)
    }

    private fun startVoiceAssistantService(context: Context) {
        val app = MyApplication.instance
        // Voiceライセンスなし場合は起動しない
        if (app.isRiderSelected == false) {
            LogInstrumentation.d(TAG, "Voiceライセンスなし")
            return
        }

        // 起動済みの場合は処理を行わない
        if (app.runningServices.containsService(ServicePriority.VOICE_ASSISTANT_SERVICE)) {
            LogInstrumentation.d(TAG, "voiceAssistantService起動済み")
            return
        }

        // 音声アシスタント許可を持っていない場合は処理を行わない
        if(!hasVoicePermissions(context)) {
            LogInstrumentation.d(TAG, "音声会話サービスに必要なパーミッションがないためサービスを起動しない")
            return
        }

        if (isUpsideDownCake()) {
            // On API 34 and later, voice needs only the foreground state, since permissions were
            // already checked above.
            if(app.isForeground()){
                voiceServ = AdditionalContentService()
                voiceServ?.start(context, AdditionalContentService.SERVICE_CLASS_NAMES[0] as String)
            }
        } else {
            voiceServ = AdditionalContentService()
            voiceServ?.start(context, AdditionalContentService.SERVICE_CLASS_NAMES[0] as String)
        }
    }

    /**
     * Only services missing from runningServices are retried. The API 34+ gates (permissions,
     * foreground) may have blocked them at first start.
     */
    fun onAppResume(context: Context) {
        val app = MyApplication.instance
        // These checks repeat the running check inside each start method, so a running service
        // costs only a registry lookup. The licence and API 34 gates still apply inside the start
        // methods.
        if(!app.runningServices.containsService(ServicePriority.NAVIGATION_SERVICE)) {
            startNavigationService(context)
        }
        if(!app.runningServices.containsService(ServicePriority.HEADSET_SERVICE)) {
            startHeadsetService(context)
        }
        if(!app.runningServices.containsService(ServicePriority.VOICE_ASSISTANT_SERVICE)) {
            startVoiceAssistantService(context)
        }
    }

    /**
     * Starts one service at once and overwrites its companion handle, without the licence,
     * running-service and permission checks of the private start methods. Only the voice path
     * shows the initialization dialog through checkInitialize. Any other FeatureTypeEnum value
     * does nothing.
     */
    fun specificFunctionStart(context: Context, serviceType: FeatureTypeEnum) {

        when(serviceType) {
            FeatureTypeEnum.NAVIGATION -> {
                naviServ = AdditionalContentService()
                naviServ?.start(context, AdditionalContentService.SERVICE_CLASS_NAMES[1] as String)
            }
            FeatureTypeEnum.VOICE_ASSISTANT -> {
                voiceServ = AdditionalContentService()
                voiceServ?.start(context, AdditionalContentService.SERVICE_CLASS_NAMES[0] as String)
                checkInitialize(context)
            }
            else -> {}
        }
    }

    /**
     * Acts through the companion handle, so a service never started by any launcher instance has a
     * null handle and nothing happens.
     */
    fun specificFunctionStop(context: Context, serviceType: FeatureTypeEnum) {
        when(serviceType) {
            FeatureTypeEnum.NAVIGATION -> {
                if (naviServ?.serviceName != null) {
                    naviServ?.stop(context)
                }
            }
            FeatureTypeEnum.VOICE_ASSISTANT -> {
                if (voiceServ?.serviceName != null) {
                    voiceServ?.stop(context)
                }
            }
            else -> {}
        }
    }

    /**
     * Stores a single listener field, so calling this again replaces the earlier listener.
     * activityContext is used for the dialog and the download check, while services are started
     * with the application context.
     */
    fun start(activityContext: Context) {
        ScheduledActivationVerification.serviceListener = (object : ScheduledActivationVerification.Companion.ServiceInterface {
            override fun start() {
                AllProcessingDialogManager.show(activityContext)
            }
            override fun end() {
                val context = MyApplication.instance.applicationContext
                AllProcessingDialogManager.dismiss()
                val app = MyApplication.instance
                ActivationLicenseManager.setLocalLicense()
                // The work after the dialog runs on the main dispatcher, which the navigation
                // calls below need.
                CoroutineScope(Dispatchers.Main).launch {
                    // If neither flag is set, no service starts and isUpdating is left unchanged.
                    if (app.isSyncing == true || app.isRiderSelected == true) {
                        app.isUpdating = true
                        if (!(DynamicFeatureModuleTransitioner().isNeedDownload(activityContext, DynamicFeatureModuleTransitioner.ALL_LIBRARY))) {
                            LogInstrumentation.d(TAG, "DFM need not download!")
                            startService(context)
                        } else if (ActivateTutorialAndDownloadFragment.getDownloadProcess(activityContext) == "DOWNLOAD_NO") {
                            LogInstrumentation.d(TAG, "DFM need download!")
                            val preferences =
                                MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
                            val appMode = preferences.getString("AppMode", "")
                            // If AllProcessingDialogManager has no current activity, navigation is
                            // skipped. The NavController is found from a different host view for
                            // each mode, but both modes use the same global action.
                            AllProcessingDialogManager.getNowActivity()?.let {
                                when (appMode) {
                                "ev" -> Navigation.findNavController(
                                    it,
                                    R.id.fennoniaHomeFragment
                                ).navigate(
                                    R.id.global_action_dfm_fragment,
                                    null,null,null
                                )
                                else -> Navigation.findNavController(
                                    it,
                                    R.id.renbeRiaListFragment
                                ).navigate(
                                    R.id.global_action_dfm_fragment,
                                    null,null,null)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Stops all three services held in the companion, whichever launcher instance started them.
     */
    fun stop(context: Context) {
        // すでに停止済みの場合は処理しない
        if (naviServ?.serviceName != null) {
            naviServ?.stop(context)
        }
        // すでに停止済みの場合は処理しない
        if (voiceServ?.serviceName != null) {
            voiceServ?.stop(context)
        }
        // すでに停止済みの場合は処理しない
        if (headsetServ?.serviceName != null) {
            headsetServ?.stop(context)
        }
    }

    companion object {
        val TAG = "DynamicFeatureModuleLauncher"
        /**
         * Shared by every instance, so a service started by one launcher can be stopped by
         * another. Each field is replaced on every start call for its service.
         */
        private var naviServ: AdditionalContentService? = null
        private var voiceServ: AdditionalContentService? = null
        private var headsetServ: AdditionalContentService? = null


        /**
         * Only installs the check listener; nothing runs until ScheduledActivationVerification
         * calls firstCheck. The captured activity, context and fragmentManager are used at that
         * point, so they must still be valid then.
         */
        fun checkDownloadStatus(activity: Activity,context: Context, fragmentManager: FragmentManager) {
            ScheduledActivationVerification.checkListener = (object : ScheduledActivationVerification.Companion.CheckInterface {
                override fun firstCheck() {
                    // Each recognized state other than DOWNLOAD_NO is set back to DOWNLOAD_NO once
                    // handled, so the prompt or redirect happens only once. For the two dialog
                    // states the reset happens inside the dialog callback; for RESTART_PUSH it
                    // happens at once. Unrecognized values do nothing.
                    val downloadProcess = ActivateTutorialAndDownloadFragment.getDownloadProcess(context)
                    val preferences =
                        MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
                    val appMode = preferences.getString("AppMode", "")
                    when (downloadProcess) {
                        "DOWNLOAD_NO" -> {
                        }
                        "DOWNLOAD_COMPLETE" -> {
                            val startDownloadMessage = context.resources.getString(R.string.activation_after_download_message)
                            MessageDialogFragment.show(
                                context, fragmentManager, startDownloadMessage, null,null, true, false, {
                                    when (appMode) {
                                        "ev" -> {
                                            // The three navigations run in this order, going
                                            // through home and app settings so that the voice
                                            // assistant settings screen ends up on top.
                                            Navigation.findNavController(activity, R.id.fennoniaHomeFragment).navigate(R.id.action_global_fennoniaHomeFragment,null,null,null)
                                            Navigation.findNavController(activity, R.id.fennoniaHomeFragment).navigate(R.id.action_global_fennoniaAppSettingFragment,null,null,null)
                                            Navigation.findNavController(activity, R.id.fennoniaHomeFragment).navigate(R.id.global_action_fennoniaVoiceAssistantSettingFragment,null,null,null)
                                        }
                                        else -> {
                                            Navigation.findNavController(activity, R.id.renbeRiaListFragment).navigate(R.id.action_global_renbeRiaListFragment,null,null,null)
                                            Navigation.findNavController(activity, R.id.renbeRiaListFragment).navigate(R.id.action_global_appSettingFragment,null,null,null)
                                            Navigation.findNavController(activity, R.id.renbeRiaListFragment).navigate(R.id.global_action_VoiceAssistantSettingFragment,null,null,null)
                                        }
                                    }
                                    ActivateTutorialAndDownloadFragment.setDownloadProcess(context, "DOWNLOAD_NO")
                                }, null, MessageDialogFragment.ICON.WARNING
                            )
                            // Runs as soon as the dialog is shown, not from the dialog callback.
                            ActivateTopFragment.update(context, "NO_START")
                        }
                        "DOWNLOAD_START" -> {
                            val startDownloadMessage = context.resources.getString(R.string.activate_start_download)
                            MessageDialogFragment.show(
                                context, fragmentManager, startDownloadMessage, null,null, true, true, {
                                    // Opens the same download destination that the end callback in
                                    // start uses when a download is needed.
                                    when (appMode) {
                                        "ev" -> Navigation.findNavController(
                                            activity,
                                            R.id.fennoniaHomeFragment
                                        ).navigate(
                                            R.id.global_action_dfm_fragment,
                                            null,null,null
                                        )
                                        else -> Navigation.findNavController(
                                            activity,
                                            R.id.renbeRiaListFragment
                                        ).navigate(
                                            R.id.global_action_dfm_fragment,
                                            null,null,null
                                        )
                                    }
                                    ActivateTutorialAndDownloadFragment.setDownloadProcess(context, "DOWNLOAD_NO")
                                }, null,
                                MessageDialogFragment.ICON.WARNING
                            )
                        }
                        "RESTART_PUSH" -> {
                            // Follows the same three-step route as DOWNLOAD_COMPLETE, but with no
                            // dialog first, and it resets both stored states straight away.
                            when (appMode) {
                                "ev" -> {
                                    Navigation.findNavController(activity, R.id.fennoniaHomeFragment).navigate(R.id.action_global_fennoniaHomeFragment,null,null,null)
                                    Navigation.findNavController(activity, R.id.fennoniaHomeFragment).navigate(R.id.action_global_fennoniaAppSettingFragment,null,null,null)
                                    Navigation.findNavController(activity, R.id.fennoniaHomeFragment).navigate(R.id.global_action_fennoniaVoiceAssistantSettingFragment,null,null,null)
                                }
                                else -> {
                                    Navigation.findNavController(activity, R.id.renbeRiaListFragment).navigate(R.id.action_global_renbeRiaListFragment,null,null,null)
                                    Navigation.findNavController(activity, R.id.renbeRiaListFragment).navigate(R.id.action_global_appSettingFragment,null,null,null)
                                    Navigation.findNavController(activity, R.id.renbeRiaListFragment).navigate(R.id.global_action_VoiceAssistantSettingFragment,null,null,null)
                                }
                            }
                            ActivateTutorialAndDownloadFragment.setDownloadProcess(context, "DOWNLOAD_NO")
                            ActivateTopFragment.update(context, "NO_START")
                        }
                    }
                }
            })
        }

    }

}
