/*
 * Downloads the language pack zip over HTTP into a local file, resuming from the current file
 * length with a Range header when part of it is already on disk. invoke builds the request and
 * runs it synchronously on the calling thread, then passes the response to download. download
 * streams the body in 8 KB chunks, checks cancellation and free space on each chunk, and reports
 * whole-percent progress through uiCallback. Every failure path reports an error type to the
 * fragment and returns false. Only a finished stream records the GET_VOICE_LANGUAGE_ZIP_FILE step
 * and returns true.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.KvaDataUtils
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

@Instrumented
internal class DownloadLanguagePackTask(
    private val zipFile: File,
    private val url: String,
    private val fragment: DownloadVoiceFragment,
    private val uiCallback: ((Int) -> Unit)?
) {


    /**
     * URIからファイルデータをダウンロードする。
     * BufferSize: 8KB
     */
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // Bytes already on disk; this stays 0 when no partial file exists, so no Range header is
        // sent.
        var downloadedToByte: Long = 0


        if (zipFile.exists()) {
            downloadedToByte = zipFile.length()
        }

        val okHttpClient = OkHttpClient()


        val requestBuilder = Request.Builder()
        requestBuilder.url(url)


        if (0 < downloadedToByte) {
            requestBuilder.addHeader("Range", "bytes=$downloadedToByte-")
        }

        val request = OkHttp3Instrumentation.build(requestBuilder)

        // execute() blocks until the response arrives, and use closes the response and its body
        // stream once download returns or throws.
        return try {
            OkHttp3Instrumentation.newCall(okHttpClient, request).execute().use { downloadResponse ->
                download(downloadResponse, downloadedToByte, scope)
            }
        } catch (e: IOException) {
            e.printStackTrace()

            // I/O failures, including ones thrown mid-stream inside download, are sorted by
            // whether a network is currently connected.
            onNetworkFailure()
        } catch (e: Exception) {
            e.printStackTrace()

            // Any other exception is reported as a failed download without a connectivity check.
            fragment.onErrorDownloadVoice(DownloadVoiceFragment.DownloadErrorTypeEnum.FAILED_DOWNLOAD_DATAPACK)

            false
        }
    }

    private fun download(
        downloadResponse: Response,
        downloadedToByte: Long,
        scope: CoroutineScope
    ): Boolean {


        // A cancel seen before the body is read returns false and reports no error.
        if (fragment.canceled) {
            return false
        }

        val responseBody: ResponseBody? = downloadResponse.body()

        if (!downloadResponse.isSuccessful || responseBody == null) {
            fragment.onErrorDownloadVoice(DownloadVoiceFragment.DownloadErrorTypeEnum.FAILED_DOWNLOAD_DATAPACK)

            return false
        }

        val responseBodyLength = responseBody.contentLength().toDouble()

        // A server that ignores Range answers 200 with the full body, so the file is rewritten
        // from the start.
        val resumeOffset = if (downloadResponse.code() == 206) downloadedToByte else 0L

        // Appends after a 206 and truncates otherwise; e.g. a 40 MB partial file answered with 206
        // keeps its bytes and new data follows them.
        BufferedOutputStream(FileOutputStream(zipFile, 0 < resumeOffset), 1024 * 8).use { outputStream ->
            BufferedInputStream(responseBody.byteStream(), 1024 * 8).use { inputStream ->
                // 8KB
                val ratesBuffer = ByteArray(1024 * 8)

                var downloadedByteSize = 0
                var readByteSize: Int = 0
                var oldProgress = 0

                get@ while (true) {

                    readByteSize = inputStream.read(ratesBuffer)

                    if (readByteSize == -1) {
                        break@get
                    }

                    // Checked after each read, so a cancel stops within one 8 KB chunk; this
                    // method leaves the partial file in place.
                    if (fragment.canceled) {
                        return false
                    }

                    // check having enough space
                    if (!KvaDataUtils.checkFreeSpace(
                            fragment.mContext, (downloadedByteSize + resumeOffset).toInt()
                        )
                    ) {
                        // checkFreeSpace is given the running total including the resume offset,
                        // as an Int; a false answer ends the download with a storage error.
                        fragment.onErrorDownloadVoice(DownloadVoiceFragment.DownloadErrorTypeEnum.LACK_OF_STORAGE_ERROR)

                        return false
                    }

                    outputStream.write(ratesBuffer, 0, readByteSize)

                    downloadedByteSize += readByteSize

                    // Percent of the whole file, counting earlier bytes: with a 40 MB offset, a 60
                    // MB body and 10 MB read so far, (10+40)*100/(40+60) = 50.
                    val progress =
                        ((downloadedByteSize + resumeOffset) * 100.0 / (resumeOffset + responseBodyLength)).toInt()

                    // The log and callback fire only when the integer percent changes, not once
                    // per chunk; 0% is never reported because oldProgress starts at 0.
                    if (oldProgress != progress) {
                        LogInstrumentation.d(
                            scope::class.simpleName,
                            "downloadLanguagePack: " + progress + "%"
                        )

                        uiCallback?.invoke(progress)

                        oldProgress = progress
                    }
                }
            }
        }

        // フラグ文変更 : downloading zip file finished.
        KvaDataUtils.updateDownloadingVoiceLanguageProgress(
            KvaDataUtils.DownloadingVoiceLanguageProgress.GET_VOICE_LANGUAGE_ZIP_FILE,
            fragment.mContext
        )

        return true
    }

    // 通信失敗時、ネットワーク未接続ならNETWORK_ERROR、接続中ならダウンロード失敗として通知する
    private fun onNetworkFailure(): Boolean {
        // A failure to look up connectivity counts as disconnected.
        val result = try {
            val cm: ConnectivityManager =
                fragment.mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo: NetworkInfo? = cm.getActiveNetworkInfo()

            netInfo?.isConnected ?: false
        } catch (e: Exception) {
            false
        }



        if (!result) {
            fragment.onErrorDownloadVoice(DownloadVoiceFragment.DownloadErrorTypeEnum.NETWORK_ERROR)
        } else {
            fragment.onErrorDownloadVoice(DownloadVoiceFragment.DownloadErrorTypeEnum.FAILED_DOWNLOAD_DATAPACK)
        }

        // Always false, so invoke can return it directly as the download result.
        return false
    }

}
