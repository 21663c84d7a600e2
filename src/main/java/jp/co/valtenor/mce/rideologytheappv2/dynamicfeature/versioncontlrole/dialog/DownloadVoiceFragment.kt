package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.dialog2.BaseDialogFragment
import app.support3.UserPreferences
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.File
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleLauncher
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.ThirdPartyRestAPI
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.PermissionManagerForVoice
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.KvaDataUtils
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.KvaDecompress
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.LanguageUtil
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.VoiceAssistVersionControl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads the voice data pack of one language: fetches its URL from the third-party API,
 * downloads the zip (resuming a partial file), unzips it into the data pack folder, asks the voice
 * permissions and reports the new data pack to VoiceAssistVersionControl. The step reached is kept
 * by KvaDataUtils, so an interrupted download resumes where it stopped.
 * The progress bar runs 0-120: 10 for the URL, 100 for the download, 10 for unzip and permissions.
 */
class DownloadVoiceFragment : BaseDialogFragment() {

    enum class DownloadErrorTypeEnum {
        NETWORK_ERROR,
        FAILED_DOWNLOAD_DATAPACK,
        LACK_OF_STORAGE_ERROR,
        FAILED_INITIALIZE_VOICE_ASSISTANT,
    }

    lateinit var mContext: Context
    var processBar: ProgressBar? = null
    var language: LanguageUtil.LanguagePack? = null
    var canceled = false
    var url: String? = null
    var downloadProgress: KvaDataUtils.DownloadingVoiceLanguageProgress? = null
    var permissionManager: PermissionManagerForVoice? = null

    private var downloadJob: Job? = null
    private var decompress: KvaDecompress? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    // Its JVM name differs from the language property's own setter, which has the same signature.
    @JvmName("applyLanguage")
    fun setLanguage(languagePack: LanguageUtil.LanguagePack) {
        language = languagePack
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            permissionManager?.onRequestPermissionsResult(ArrayList(result.keys))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Closed only by the cancel button, an error or the end of the download.
        isCancelable = false
        return inflater.inflate(R.layout.fragment_download_voice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        processBar = view.findViewById(R.id.download_voice_progress_bar)
        view.findViewById<View>(R.id.download_voice_cancel_button)?.setOnClickListener(FragmentClickListener(this, 2))
        startDownload()
    }

    private fun startDownload() {
        canceled = false
        downloadJob = lifecycleScope.launch {
            StartDownloadTask(this@DownloadVoiceFragment)(this)
        }
    }

    /**
     * Stops the download (between two buffers) and the unzip (between two entries).
     */
    fun cancelDownload() {
        canceled = true
        decompress?.cancelUnZip()
        downloadJob?.cancel()
    }

    /**
     * A zip left by the download of another language is deleted, and the download steps start
     * again for this language. False when the file cannot be deleted.
     */
    fun deleteZipFile(zipFile: File, language: LanguageUtil.LanguagePack): Boolean {
        if (KvaDataUtils.getDownloadingVoiceLanguage(mContext) != language.data) {
            KvaDataUtils.clearDownloadingVoiceLanguageProgress(mContext)
            KvaDataUtils.clearDownloadVoiceLanguageUrl(mContext)
            if (zipFile.exists() && !zipFile.delete()) {
                onErrorDownloadVoice(DownloadErrorTypeEnum.FAILED_DOWNLOAD_DATAPACK)
                return false
            }
            KvaDataUtils.updateDownloadingVoiceLanguage(language.data, mContext)
        }
        return true
    }

    /**
     * The voice assistant must not run on a data pack that is being replaced.
     */
    fun stopVoiceService() {
        if (MyApplication.instance.isVehicleConnected) {
            MyApplication.instance.isVehicleConnected = false
            DynamicFeatureModuleLauncher().specificFunctionStop(MyApplication.instance, FeatureTypeEnum.VOICE_ASSISTANT)
        }
    }

    /**
     * Data pack URL of the language, from the third-party API; null on any failure.
     */
    suspend fun getDownloadURL(context: Context?, language: String, country: String): String? {
        val ctx = context ?: return null
        val result = withContext(Dispatchers.IO) {
            try {
                val res = ThirdPartyRestAPI().getVoiceModelUrl(
                    ctx,
                    UserPreferences.getUserId(ctx),
                    language,
                    country,
                    VoiceAssistVersionControl.getSdkVersion(ctx)
                )
                if (res.isSuccessful) res.body()?.record?.firstOrNull()?.voice_model_url else null
            } catch (e: Exception) {
                LogInstrumentation.d(TAG, "getDownloadURL error: $e")
                null
            }
        }
        if (!result.isNullOrEmpty()) {
            KvaDataUtils.updateDownloadVoiceLanguageURL(result, ctx)
            KvaDataUtils.updateDownloadingVoiceLanguageProgress(
                KvaDataUtils.DownloadingVoiceLanguageProgress.GET_DOWNLOAD_URL, ctx
            )
            processBar?.progress = 10
            return result
        }
        return null
    }

    suspend fun isCheckLinkValid(url: String): Boolean = withContext(Dispatchers.IO) {
        try {
            LinkValidityCheck(url)(this)
        } catch (e: Exception) {
            LogInstrumentation.d(TAG, "isCheckLinkValid error: $e")
            false
        }
    }

    suspend fun downloadLanguagePack(url: String, zipFile: File, uiCallback: ((Int) -> Unit)?): Boolean =
        withContext(Dispatchers.IO) {
            DownloadLanguagePackTask(zipFile, url, this@DownloadVoiceFragment, uiCallback)(this)
        }

    /**
     * The URL was fetched before the interruption: the download goes on from it (a new URL is
     * fetched when it no longer answers), then the zip is unzipped.
     */
    suspend fun resumeFromDownloadVoiceLanguage(language: LanguageUtil.LanguagePack): Boolean {
        var resumeUrl: String? = KvaDataUtils.getDownloadVoiceLanguageURL(mContext)
        if (resumeUrl.isNullOrEmpty() || !isCheckLinkValid(resumeUrl)) {
            resumeUrl = getDownloadURL(mContext, language.language, language.country)
        }
        if (resumeUrl == null) {
            onErrorDownloadVoice(DownloadErrorTypeEnum.FAILED_DOWNLOAD_DATAPACK)
            return false
        }
        url = resumeUrl
        if (!downloadLanguagePack(resumeUrl, KvaDataUtils.getZipFilePath(mContext), ResumeProgressCallback(this))) {
            return false
        }
        return unzipVoiceLanguageFile()
    }

    /**
     * Unzips the downloaded data pack; on success the language and the data pack version are
     * recorded and the download steps are cleared.
     */
    suspend fun unzipVoiceLanguageFile(): Boolean {
        val pack = language ?: return false
        val zipFile = KvaDataUtils.getZipFilePath(mContext)
        val kvaDecompress = KvaDecompress()
        decompress = kvaDecompress
        val result = kvaDecompress.unzipFromPath(zipFile.path, KvaDataUtils.getExtractedDataPackPath(mContext))
        decompress = null
        if (!result || canceled) {
            onErrorDownloadVoice(DownloadErrorTypeEnum.FAILED_DOWNLOAD_DATAPACK)
            return false
        }
        KvaDataUtils.updateVoiceLanguage(pack, mContext)
        KvaDataUtils.updateDownloadedVoiceLanguage(pack.data, mContext)
        KvaDataUtils.clearDownloadingVoiceLanguageProgress(mContext)
        KvaDataUtils.clearDownloadingVoiceLanguage(mContext)
        KvaDataUtils.clearDownloadVoiceLanguageUrl(mContext)
        VoiceAssistVersionControl.updateDownloadedDataPackVersion(VoiceAssistVersionControl.getSdkVersion(mContext))
        zipFile.delete()
        return true
    }

    /**
     * Asks the voice permissions; CheckPermissionCallback ends the download either way.
     */
    fun checkPermission() {
        val manager = PermissionManagerForVoice()
        permissionManager = manager
        manager.checkPermissionForVoice(mContext, this, CheckPermissionCallback(this), permissionLauncher)
    }

    /**
     * Shows why the download stopped and closes this dialog.
     */
    fun onErrorDownloadVoice(type: DownloadErrorTypeEnum) {
        LogInstrumentation.d(TAG, "onErrorDownloadVoice: $type")
        lifecycleScope.launch(Dispatchers.Main) {
            val message = when (type) {
                DownloadErrorTypeEnum.NETWORK_ERROR -> MessageDialogFragment.MESSAGE.ERROR_OFFLINE.value
                DownloadErrorTypeEnum.LACK_OF_STORAGE_ERROR -> MessageDialogFragment.MESSAGE.STORAGE_ERROR.value
                DownloadErrorTypeEnum.FAILED_DOWNLOAD_DATAPACK -> MessageDialogFragment.MESSAGE.ERROR_ANY.value
                DownloadErrorTypeEnum.FAILED_INITIALIZE_VOICE_ASSISTANT -> R.string.voiceassistant_initialize_service_error
            }
            val fm = parentFragmentManager
            MessageDialogFragment.show(
                mContext, fm, mContext.resources.getString(message),
                null, null, true, false, null, null, MessageDialogFragment.ICON.ERROR
            )
            if (isAdded) dismiss()
        }
    }

    companion object {
        private const val TAG = "DownloadVoiceFragment"
        private var instance: DownloadVoiceFragment? = null

        /**
         * One dialog is shared, so a caller can find (and close) the one that is showing.
         */
        @JvmStatic
        fun newInstance(context: Context, fragmentManager: FragmentManager): DownloadVoiceFragment {
            if (instance?.isAdded != true) {
                // BaseDialogFragment reads its listener type from the arguments on attach.
                instance = DownloadVoiceFragment().apply { arguments = Bundle() }
            }
            return instance!!
        }

        /** Cancel button */
        @JvmStatic
        fun onButtonClick(fragment: DownloadVoiceFragment, view: View) {
            fragment.cancelDownload()
            fragment.dismiss()
        }
    }
}
