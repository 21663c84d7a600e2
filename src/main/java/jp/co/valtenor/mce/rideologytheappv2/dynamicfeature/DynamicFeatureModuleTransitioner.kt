/*
 * Routes requests to open screens from on-demand feature modules, choosing between an activation
 * screen, a download screen or the requested destination. Both navigate overloads lead into
 * navigateDFM. It debounces taps through the shared pushedAt timestamp, then checks activation
 * flags on MyApplication, then checks module install state via isNeedDownload. For the navigation
 * module it first obtains HERE credentials through checkHereInfo, and navigates only when the
 * callback delivers non-empty values. Failures are reported by writing lastErrorMessage and an
 * error status on MyApplication instead of throwing to the caller.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature

import android.app.Activity
import android.content.Context
import android.view.View

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.AllProcessingDialogManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ERROR_STATUS

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.navigation.Navigation

@Instrumented
class DynamicFeatureModuleTransitioner {
    /**
     * Module lists are compared with ==, which for ArrayList compares contents. Callers may
     * therefore pass any list holding the same names in the same order, not only these instances.
     */
    companion object {
        private val TAG = "InstallDynamicFeatureModule"
        private val MODULE_NAVIGATION = "navigation"
        private val MODULE_NAVIGATION_SETTING = "navigation_setting"
        private val MODULE_VOICE_ASSIST = "voiceassistant"
        private val DELAY_MILLIS = 500L

        /**
         * Holds two names. Passed to navigate, it equals neither NAVIGATION nor VOICE_ASSIST, so
         * it skips both activation checks and goes straight to the install check for both modules.
         */
        val ALL_LIBRARY = arrayListOf(
            MODULE_NAVIGATION,
            MODULE_VOICE_ASSIST,
        )
        val NAVIGATION = arrayListOf(MODULE_NAVIGATION)
        val NAVIGATION_SETTING = arrayListOf(MODULE_NAVIGATION_SETTING)
        val VOICE_ASSIST = arrayListOf(MODULE_VOICE_ASSIST)

        /**
         * Lives in the companion, so one debounce window is shared by every instance of this class
         * rather than kept per caller.
         */
        private var pushedAt: Long = 0
    }

    /**
     * ダイナミックフィーチャーが有効化されている状態に遷移する
     * @param context Activity
     * @param libraryNameList NAVIGATION、NAVIGATION_SETTING または VOICE_ASSIST
     * @param rootId NavControllerを取得するビューのID
     * @param resId 遷移先のIDを指定
     * @param view 表示中のビュー
     */
    fun navigate(
        context: Context,
        libraryNameList : ArrayList<String>,
        rootId: Int,
        resId: Int,
        view: View) {
        navigateDFM(context, libraryNameList, rootId, resId, view)
    }

    /**
     * 現在表示されているフラグメントから直接ダイナミックフィーチャーが有効化されている状態に遷移する
     * @param context Activity
     * @param libraryNameList NAVIGATION、NAVIGATION_SETTING または VOICE_ASSIST
     * @param resId 遷移先のIDを指定
     * @param view NavControllerを取得する表示中のビュー
     */
    fun navigate(
        context: Context,
        libraryNameList : ArrayList<String>,
        resId: Int,
        view: View) {
        // Passes rootId 0, which navigateDFM treats as taking the NavController from view itself.
        navigateDFM(context, libraryNameList, 0, resId, view)
    }

    /**
     * Fires the global action to the activation top screen. context must be an Activity, or the
     * cast throws ClassCastException. Both branches navigate the same action; only the host view
     * looked up by findNavController differs.
     */
    internal fun activationTopPage(context: Context) {
        // Only "ev" selects fennoniaHomeFragment as the root. Any other value, including the ""
        // default when the key is missing, uses renbeRiaListFragment.
        val appMode = MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)?.getString("AppMode", "")
        if (appMode == "ev") {
            Navigation.findNavController(
                context as Activity,
                R.id.fennoniaHomeFragment
            ).navigate(R.id.global_action_activationTopFragment, null, null, null)
        } else {
            Navigation.findNavController(
                context as Activity,
                R.id.renbeRiaListFragment
            ).navigate(R.id.global_action_activationTopFragment, null, null, null)
        }
    }

    /**
     * Same mode lookup and host choice as activationTopPage, but fires the global action to the
     * download screen.
     */
    internal fun navigateDownloadPage(context: Context) {
        val appMode = MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)?.getString("AppMode", "")
        if (appMode == "ev") {
            Navigation.findNavController(
                context as Activity,
                R.id.fennoniaHomeFragment
            ).navigate(R.id.global_action_dfm_fragment, null, null, null)
        } else {
            Navigation.findNavController(
                context as Activity,
                R.id.renbeRiaListFragment
            ).navigate(R.id.global_action_dfm_fragment, null, null, null)
        }
    }

    private fun navigateDFM(
        context: Context,
        libraryNameList: ArrayList<String>,
        rootId: Int,
        resId: Int,
        view: View,
    ) {
        // NAVIGATION_SETTING is checked as NAVIGATION, so the activation and install checks never
        // look at navigation_setting itself. The HERE credential step below tests the original
        // list, so it runs only for NAVIGATION.
        val libraryOK = if (libraryNameList == NAVIGATION_SETTING) {
            NAVIGATION
        } else {
            libraryNameList
        }
        // A tap within DELAY_MILLIS of the last accepted one drops the whole request; nothing is
        // queued or retried.
        preventRapidClick {
            CoroutineScope(Dispatchers.Main).launch {
                // Branches are tried in order and the first match wins. Example: NAVIGATION with
                // isSyncing false opens the activation screen even when the module is not
                // installed, because the install check only runs after both activation flags pass.
                when {
                    (libraryOK == NAVIGATION) && !MyApplication.instance.isSyncing -> {
                        //　ナビ未アクティベーションでナビを開こうとする場合の処理
                        activationTopPage(context)
                    }
                    (libraryOK == VOICE_ASSIST) &&
                            !MyApplication.instance.isRiderSelected -> {
                        // 音声アシスト未アクティベーションで音声アシストを開こうとする場合の処理
                        activationTopPage(context)
                    }
                    isNeedDownload(context, libraryOK) -> {
                        //　未ダウンロードの場合アクティベーション、ダウンロード画面へ遷移
                        navigateDownloadPage(context)
                    }
                    else -> {
                        //　未ダウンロードでなければナビ画面等へ遷移
                        try {
                            if (libraryNameList == NAVIGATION) {
                                // HERE接続情報がない場合は取得する
                                val hereId = ActivationLicenseManager.getEncryptedHereID()
                                val hereKey = ActivationLicenseManager.getEncryptedHereKey()
                                // The loading dialog is shown only when a fetch will be needed,
                                // but both callbacks dismiss it unconditionally.
                                if (hereId == "" || hereKey == "") {
                                    AllProcessingDialogManager.show(context)
                                }
                                checkHereInfo(context,
                                    function = { encryptHereId, encryptHereKey ->
                                        // ローディングダイアログを消す
                                        AllProcessingDialogManager.dismiss()

                                        view.post {
                                            // Even when the success callback is reached, an empty
                                            // value for either item is handled as an error, the
                                            // same way functionError handles it, and no navigation
                                            // happens.
                                            if (encryptHereId != "" && encryptHereKey != "") {
                                                LogInstrumentation.d(
                                                    TAG,
                                                    "checkHereInfo: OK"
                                                )
                                                // Reached both when the pair was already stored and
                                                // after a fresh fetch; the pair is stored before
                                                // navigating.
                                                ActivationLicenseManager.saveEncryptedHereInfo(
                                                    encryptHereId,
                                                    encryptHereKey
                                                )

                                                // rootId 0 means using the NavController that owns
                                                // view. Any other value names the host view inside
                                                // the Activity.
                                                if (rootId == 0) {
                                                    Navigation.findNavController(view).navigate(
                                                        resId,
                                                        null,
                                                        null,
                                                        null
                                                    )
                                                } else {
                                                    Navigation.findNavController(context as Activity, rootId)
                                                        .navigate(resId, null, null, null)
                                                }
                                            } else {
                                                LogInstrumentation.d(
                                                    TAG,
                                                    "checkHereInfo: Error"
                                                )
                                                // The error path does not navigate. It records a
                                                // message from APIManager and sets MyApplication's
                                                // status to ERROR.
                                                MyApplication.instance.lastErrorMessage = APIManager.getErrorMessage(
                                                    context,
                                                )
                                                MyApplication.instance.setErrorStatus(ERROR_STATUS.ERROR)
                                            }
                                        }
                                    },
                                    functionError = {
                                        // ローディングダイアログを消す
                                        AllProcessingDialogManager.dismiss()
                                        LogInstrumentation.d(
                                            TAG,
                                            "checkHereInfo: Error"
                                        )
                                        MyApplication.instance.lastErrorMessage = APIManager.getErrorMessage(
                                            context,
                                        )
                                        MyApplication.instance.setErrorStatus(ERROR_STATUS.ERROR)
                                    })
                            } else {
                                // Other module lists, including NAVIGATION_SETTING, navigate
                                // directly with no credential step.
                                if (rootId == 0) {
                                    Navigation.findNavController(view).navigate(
                                        resId,
                                        null,
                                        null,
                                        null
                                    )
                                } else {
                                    Navigation.findNavController(context as Activity, rootId)
                                        .navigate(resId, null, null, null)
                                }
                            }
                        } catch (e: Exception) {
                            // ローディングダイアログを消す
                            AllProcessingDialogManager.dismiss()
                            MyApplication.instance.lastErrorMessage = APIManager.getErrorMessage(
                                context,
                            )
                            MyApplication.instance.setErrorStatus(ERROR_STATUS.ERROR)
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    // HERE接続情報がない場合は取得する
    internal suspend fun checkHereInfo(
        context: Context,
        function: (hereId: String, hereKey: String) -> Unit = { _, _ -> },
        functionError: () -> Unit = {},
    ) {
        // Calls function synchronously with the stored pair when both values are non-empty.
        // Otherwise it calls APIManager.setHEREInfo. On success, function and functionError are
        // handed to decryptHEREInfo inside getKMSKey's callback, so that chain invokes them, not
        // this method. On a false result only functionError runs.
        val applicationContext = MyApplication.instance.applicationContext
        val here_id = ActivationLicenseManager.getEncryptedHereID()
        val here_key = ActivationLicenseManager.getEncryptedHereKey()

        // An empty string for either value counts as absent; both must be non-empty to skip the
        // fetch.
        if (here_id != "" && here_key != "") {
            function(here_id, here_key)
        } else {
            //　HERE接続情報がない場合は取得
            val res = APIManager.setHEREInfo(context)
            if (res) {
                LogInstrumentation.d(TAG, "Hereアクセスキー取得 OK")
                ActivationLicenseManager.getKMSKey(applicationContext) {
                    ActivationLicenseManager.decryptHEREInfo(applicationContext, function, functionError)
                }
            } else {
                LogInstrumentation.d(TAG, "Hereアクセスキー取得 NG")
                functionError()
            }
        }
    }

    // 0.5秒以内の連打でイベントが二重発行されないようにする
    private fun preventRapidClick(onOkClicked: () -> Unit = {}) {
        // pushedAt starts at 0, so the first call passes. Example: a call accepted at 1000 ms
        // makes a call at 1400 ignored (400 < 500), while a call at 1500 runs (500 is not < 500).
        // The timestamp moves only on accepted calls, so ignored taps do not extend the window.
        if (System.currentTimeMillis() - pushedAt < DELAY_MILLIS) {
            return
        }
        // Set before onOkClicked runs, so a nested call made from inside the callback is blocked
        // too.
        pushedAt = System.currentTimeMillis()
        onOkClicked()
    }

    /*
     * NOTE: このメソッドはモジュールの状態を検知し、必要に応じてActivation、ダウンロード
     *   画面へ遷移するため使用する
     */
    fun isNeedDownload(context: Context, libraryNameList : ArrayList<String>): Boolean {
        // installedModules is the set of split modules currently installed for the app. Returns
        // true if any listed name is missing from it; an empty list yields false, meaning no
        // download is needed.
        val moduleManager = SplitInstallManagerFactory.create(context)
        val installedModules = moduleManager.installedModules
        // NOTE: libraryNameList に格納されたモジュールが1つでも未インストールならダウンロードが必要
        return libraryNameList.any { it !in installedModules }
    }

}
