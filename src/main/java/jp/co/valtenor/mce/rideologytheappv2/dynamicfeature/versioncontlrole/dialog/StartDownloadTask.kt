/*
 * Runs one voice-language download attempt for DownloadVoiceFragment and picks where to resume
 * from the step that KvaDataUtils has persisted. invoke first prepares the fragment: it clears
 * canceled, handles the existing zip, stops the voice service and checks connectivity. It then
 * either resumes from a stored URL, rechecks a stored URL and only unzips the file already
 * downloaded, or fetches a fresh URL, downloads and unzips. A failed step returns early, and each
 * branch that completes ends in checkPermission. The Companion helpers fix the progress bar's
 * 0–120 scale.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog

import android.content.Context
import android.net.ConnectivityManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.KvaDataUtils
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.LanguageUtil
import kotlinx.coroutines.CoroutineScope

internal class StartDownloadTask(private val fragment: DownloadVoiceFragment) {

    /**
     * This is a plain nested object named Companion, not a companion object, so callers reach it
     * as StartDownloadTask.Companion.
     */
    internal object Companion {

        @JvmStatic
        fun setProgressNearlyDone(fragment: DownloadVoiceFragment) {
            fragment.processBar!!.progress = 110
        }

        @JvmStatic
        fun resetProgressBar(fragment: DownloadVoiceFragment) {
            // A maximum of 120 leaves room around the 0–100 download percent, which the callbacks
            // shift by 10 into 10–110; 110 marks the download finished and 120 the whole job.
            fragment.processBar?.max = 120
            fragment.processBar?.progress = 0
        }
    }

    /**
     * ダウンロード処理、
     *
     */
    suspend operator fun invoke(scope: CoroutineScope) {

        val language: LanguageUtil.LanguagePack? = fragment.language

        // With no target language there is nothing to download, so the dialog just closes.
        if (null == language) {
            fragment.dismiss()
            return
        }

        fragment.processBar?.post(DownloadFragmentRunnable(fragment, 0))

        // Cleared before any work, so a cancel from an earlier attempt does not stop this one at
        // its first check.
        fragment.canceled = false

        val zipFile = KvaDataUtils.getZipFilePath(fragment.mContext)

        // A false answer ends the attempt here, before the voice service is stopped.
        if (!fragment.deleteZipFile(zipFile, language))
            return

        fragment.stopVoiceService()

        // isNetworkError returns true only when a network is connected, so false here means no
        // usable network.
        if (!isNetworkError(fragment.mContext)) {
            fragment.onErrorDownloadVoice(DownloadVoiceFragment.DownloadErrorTypeEnum.NETWORK_ERROR)

            return
        }


        // The persisted step picks the branch; any value other than the two named ones starts from
        // scratch.
        fragment.downloadProgress = KvaDataUtils.getDownloadingVoiceLanguageProgress(fragment.mContext)

        when (fragment.downloadProgress) {
            KvaDataUtils.DownloadingVoiceLanguageProgress.GET_DOWNLOAD_URL -> {
                // URL直取得済みなら、そのまんまダウンロードからやり直したい

                // やり直し
                if (!fragment.resumeFromDownloadVoiceLanguage(language)) {
                    return
                }

                fragment.checkPermission()
            }

            KvaDataUtils.DownloadingVoiceLanguageProgress.GET_VOICE_LANGUAGE_ZIP_FILE -> {
                // すでにファイルをダウンロード済みの場合は、やり直す必要もなく、解凍までやり直したい

                // URIを直取得
                fragment.url = KvaDataUtils.getDownloadVoiceLanguageURL(fragment.mContext)

                // The !! requires a URL to have been stored along with the
                // GET_VOICE_LANGUAGE_ZIP_FILE step.
                if (!fragment.isCheckLinkValid(fragment.url!!)) {
                    fragment.onErrorDownloadVoice(DownloadVoiceFragment.DownloadErrorTypeEnum.FAILED_DOWNLOAD_DATAPACK)

                    // 再度URLからダウンロードし直し、
                    KvaDataUtils.clearDownloadingVoiceLanguageProgress(fragment.mContext)
                    KvaDataUtils.clearDownloadVoiceLanguageUrl(fragment.mContext)

                    // With both stored values cleared, the next attempt takes the else branch and
                    // downloads again from a newly fetched URL.
                    return
                }

                fragment.processBar!!.post(DownloadFragmentRunnable(fragment, 1))

                if (!fragment.unzipVoiceLanguageFile()) {
                    return
                }

                fragment.checkPermission()
            }

            else -> {
                fragment.url = fragment.getDownloadURL(
                    fragment.context,
                    language.language,
                    language.country
                )

                if (null == fragment.url) {
                    fragment.onErrorDownloadVoice(DownloadVoiceFragment.DownloadErrorTypeEnum.FAILED_DOWNLOAD_DATAPACK)

                    return
                }


                // StartProgressCallback maps the download percent into the 10–110 band of the
                // 120-step bar.
                if (!fragment.downloadLanguagePack(
                        fragment.url!!,
                        zipFile,
                        StartProgressCallback(fragment)
                    )
                ) {
                    return
                }

                if (!fragment.unzipVoiceLanguageFile()) {
                    return
                }

                fragment.checkPermission()
            }
        }
    }

    private fun isNetworkError(context: Context): Boolean {
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo

            // Both a null active network and a lookup exception give false.
            return netInfo != null && netInfo.isConnected
        } catch (e: Exception) {
            return false
        }
    }

}
