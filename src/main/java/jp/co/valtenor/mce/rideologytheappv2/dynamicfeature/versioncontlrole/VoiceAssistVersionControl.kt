/*
 * Keeps the voice-assistant data pack in step with the SDK version stored in the app's string
 * resources. It compares the version saved in the database with that resource, then asks the user
 * to confirm, deletes the old pack and opens a download dialog for the configured language. Once a
 * download finishes, it restarts the voice-assistant feature. A single process-wide
 * MutableLiveData carries one of three string constants, so screens subscribed through
 * observeMessage can react to version-up requests, completed downloads and state changes.
 * versionUpDataPack starts the upgrade flow, and onDataPackDownloaded ends by posting
 * DATA_PACK_STATE_CHANGED whether or not the restart succeeds.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.dialog.AlertDialogBuilder

import app.dialog2.DialogBuilder

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleLauncher
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.DataPackVersionDao
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadVoiceFragment

@Instrumented
object VoiceAssistVersionControl {

    /**
     * These three constants are the only values posted to message, so observers identify an event
     * by comparing the received string against them.
     */
    const val VERSION_UP_REQUESTED = "VERSION_UP_REQUESTED"
    const val DATA_PACK_STATE_CHANGED = "DATA_PACK_STATE_CHANGED"
    const val DATA_PACK_DOWNLOADED = "DATA_PACK_DOWNLOADED"
    private val TAG = "LicenseInfoTable"

    /**
     * Because this lives in an object, every observer shares the same stream, and a newly
     * subscribed observer first receives the last posted value. Since postValue is used, several
     * posts made before the main thread dispatches can collapse, so only the latest value is
     * delivered.
     */
    private val message = MutableLiveData<String>()

    /**
     * 言語設定状態を取得する。
     * @param context the context
     * @return [LanguageUtil.LanguagePack]
     */
    private fun getLanguageSetting(context: Context): LanguageUtil.LanguagePack? {
        val prefs = context.getSharedPreferences(
            "VOICE_SETTING",
            Context.MODE_PRIVATE
        )
        // A missing key and a stored null both become an empty string. That string is compared
        // with the data field of each supported pack like any other value, the first match is
        // returned, and no match yields null.
        val voiceAssistLanguage = prefs.getString("VOICE_LANGUAGE", "") ?: ""

        for (langPack in LanguageUtil.getSupportedLanguages()) {
            if (voiceAssistLanguage == langPack.data) {
                return langPack
            }
        }
        return null
    }

    /**
     * ダウンロード済みのデータパックバージョンをDBから取得します
     * @return バージョン
     */
    private fun getDownloadedDataPackVersion(): String {
        return DataPackVersionDao().Select()
    }



    /**
     * データパックバージョンを更新します
     * @param version バージョン
     */
    fun updateDownloadedDataPackVersion(version: String) {
        DataPackVersionDao().Update(version)
    }

    /**
     * SDKバージョンを取得します
     * @param context the context
     * @return versionの値
     */
    fun getSdkVersion(context: Context) : String {
        return context.getString(R.string.VUI_SDK_VERSION)
    }

    /**
     * データパックバージョンが合わないかどうかをチェックします。
     * @param context the context
     * @return true:合っていない、false:合った
     */
    fun isVersionUpRequired(context: Context): Boolean {
        val downloadedVersion = getDownloadedDataPackVersion()
        LogInstrumentation.d(TAG, "isVersionUpRequired: downloadedVersion=$downloadedVersion")

        // A blank value, for example "" or "  ", means no version is recorded, so no upgrade is
        // requested.
        if(downloadedVersion.isBlank()) {
            // データパックバージョン未登録の場合は判定しない
            return false
        }

        // This is plain string inequality, not an ordering. For example, stored "1.2" against
        // resource "1.3" returns true, and "1.3" against "1.2" also returns true.
        if(downloadedVersion != getSdkVersion(context)) {
            return true
        } else {
            return false
        }
    }

    /**
     * Shows a Yes/No warning, and No does nothing. On Yes, it stops the voice assistant if a
     * vehicle is connected, deletes the current pack, and then shows either an error dialog or the
     * download dialog.
     */
    fun versionUpDataPack(context: Context, fragmentManager: FragmentManager){

        MessageDialogFragment.show(
            context = MyApplication.instance.applicationContext,
            fragmentManager = fragmentManager,
            dialogMessage = context.resources.getString(R.string.voiceassistant_initialize_service_found_new_language_datapack),
            yesMessage = MyApplication.instance.applicationContext.resources.getString(R.string.fennonia_common_dialog_positive_button),
            noMessage = MyApplication.instance.applicationContext.resources.getString(R.string.fennonia_common_dialog_negative_button),
            noShow = true ,

            functionYes = {
                if(MyApplication.instance.isVehicleConnected) {
                    // The flag is cleared here and set back to true in onDataPackDownloaded, so it
                    // stays false for the whole delete-and-download span.
                    MyApplication.instance.isVehicleConnected = false
                    val mMainServiceLauncher = DynamicFeatureModuleLauncher()
                    mMainServiceLauncher.specificFunctionStop(MyApplication.instance, FeatureTypeEnum.VOICE_ASSISTANT)
                }

                    if(!KvaDataUtils.deleteDataPack(context)){
                        //削除に失敗した場合、エラーメッセージダイアログを表示
                        MessageDialogFragment.show(
                            context = MyApplication.instance.applicationContext,
                            fragmentManager = fragmentManager,
                            dialogMessage = context.resources.getString(R.string.voiceassistant_err_failed_to_delete_temporary_files),
                            yesMessage = MyApplication.instance.applicationContext.resources.getString(R.string.fennonia_common_dialog_positive_button),
                            noMessage = "",
                            noShow =false,
                            functionYes ={
                            },
                            functionNo ={
                            },
                            icon = MessageDialogFragment.ICON.ERROR,
                        )
                        // This exits only the Yes lambda, which keeps the download dialog from
                        // opening after a failed delete.
                        return@show
                    }else{
                        //データパックをダウンロードするダイアログを表示
                        createDownloadVoiceFragmentDialog(context, fragmentManager)
                }
            },
            functionNo ={
            },
            icon = MessageDialogFragment.ICON.WARNING,
        )



    }

    private fun createDownloadVoiceFragmentDialog(
        context: Context,
        fragmentManager: FragmentManager,
    ) {
        val downloadVoiceDialog = DownloadVoiceFragment.newInstance(context, fragmentManager)
        //画面を二重に表示させない制御
        if (downloadVoiceDialog.isAdded) return
        // If the stored language matches no supported pack, the method returns silently and no
        // download dialog appears.
        val languagePack = getLanguageSetting(context) ?: return
        downloadVoiceDialog.setLanguage(languagePack)
        downloadVoiceDialog.show( fragmentManager, "")
    }

    /**
     * 音声アシストの処理を更新するために処理を利用するdata packのダウンロードが完了したことを通知します。
     */
    fun notifyDataPackDownloaded() {
        message.postValue(DATA_PACK_DOWNLOADED)
    }

    /**
     * 音声アシストの処理を更新する必要があることを通知します。
     */
    fun notifyVersionUpRequest() {
        message.postValue(VERSION_UP_REQUESTED)
    }

    /**
     * 音声アシストの処理を更新するために利用する情報(利用するdata packなど)の状態を変更したことを通知します。
     */
    fun notifyDataPackStateChanged() {
        message.postValue(DATA_PACK_STATE_CHANGED)
    }

    /**
     * VersionUpRequested、DataPackStateChangedのメッセージをobserveする
     * @param owner ライフサイクル監視owner
     * @param observer 値の変更を受信する
     */
    fun observeMessage(owner: LifecycleOwner, observer: Observer<String>) {
        // The observer is bound to the owner's lifecycle: values are delivered only while it is
        // started or resumed, and it is removed when the owner is destroyed. It also receives
        // DATA_PACK_DOWNLOADED, not only the two messages named above.
        message.observe(owner, observer)
    }

    fun onDataPackDownloaded(
        context: Context,
        fragmentManager: FragmentManager,) {


        // The completion dialog's callbacks are empty, so the restart below runs at once without
        // waiting for the user to press OK.
        MessageDialogFragment.show(
            context = MyApplication.instance.applicationContext,
            fragmentManager = fragmentManager,
            dialogMessage = context.resources.getString(R.string.voiceassistant_download_completed),
            yesMessage = MyApplication.instance.applicationContext.resources.getString(R.string.fennonia_common_dialog_positive_button),
            noMessage = "",
            noShow =false,
            functionYes ={
            },
            functionNo ={
            },
            icon = MessageDialogFragment.ICON.OK,
        )

        try {
            // Sets the flag back to true, undoing the clear made in versionUpDataPack. Stopping
            // and then starting the feature restarts the voice assistant after the new pack is in
            // place.
            MyApplication.instance.isVehicleConnected = true
            val mMainServiceLauncher = DynamicFeatureModuleLauncher()
            mMainServiceLauncher.specificFunctionStop(context, FeatureTypeEnum.VOICE_ASSISTANT)
            mMainServiceLauncher.specificFunctionStart(context, FeatureTypeEnum.VOICE_ASSISTANT)
        } catch (e: Exception) {
            // Any exception from the restart is printed and reported in an error dialog, and the
            // completion dialog shown earlier stays in place.
            e.printStackTrace()

            MessageDialogFragment.show(
                context = MyApplication.instance.applicationContext,
                fragmentManager = fragmentManager,
                dialogMessage = context.resources.getString(R.string.voiceassistant_error_assistant_service_message),
                yesMessage = MyApplication.instance.applicationContext.resources.getString(R.string.fennonia_common_dialog_positive_button),
                noMessage = "",
                noShow =false,
                functionYes ={
                },
                functionNo ={
                },
                icon = MessageDialogFragment.ICON.ERROR,
            )

        } finally{
            // Because this is in finally, observers are told of the state change after both a
            // successful and a failed restart.
            notifyDataPackStateChanged()
        }
    }


    /**
     * OKボタンのみのダイアログを表示（ボタン押下時の処理をカスタマイズ可能）
     */
    private fun showMessageDialog(
        context: Context,
        fragmentManager: FragmentManager,
        msgId: Int,
        cancelable: Boolean,
        okAction: View.OnClickListener
    ) {
        // The dialog library is chosen by the "AppMode" preference. Only "ev" uses
        // AlertDialogBuilder with show2, and any other value, including a missing key, uses
        // DialogBuilder.
        if (MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).getString("AppMode", "") == "ev") {
            AlertDialogBuilder().apply {
                bodyText = context.getString(msgId)
                this.cancelable = cancelable
                setPositiveButton(
                    R.string.common_dialog_positive_button, okAction)
            }.show2(fragmentManager)
        } else {
            DialogBuilder().apply {
                body = context.getString(msgId)
                this.cancelable = cancelable
                setPositiveButton(
                    R.string.common_dialog_positive_button, okAction)
            }.show(fragmentManager)

        }
    }

}
