/*
 * Manages on-device voice language data packs. It builds paths under the app's external files
 * directory (data, TEMP, update, file), checks free space before a download, lists and deletes
 * extracted packs, and unzips packs through KvaDecompress. It also records download state in the
 * VOICE_SETTING preferences table: the download URL, the language being downloaded, the step
 * reached and the finished language. Each path helper force-unwraps getExternalFilesDir, so it
 * throws when the context is null or external storage is unavailable.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.StatFs

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.io.File

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication

/**
 * The util about the KVA data.
 */

@SuppressLint("StaticFieldLeak")
@Instrumented
object KvaDataUtils {

    /**
     * Download steps, saved as their value Int so the step can be read back from preferences
     * later.
     */
    enum class DownloadingVoiceLanguageProgress(val value: Int) {
        NONE(0),
        GET_DOWNLOAD_URL(100),
        GET_VOICE_LANGUAGE_ZIP_FILE(200)
        ;

        companion object {

            /**
             * Any Int other than 100 or 200 maps to NONE, so unknown or missing stored values read
             * as no download in progress.
             */
            fun toProgress(value: Int): DownloadingVoiceLanguageProgress {
                return when(value) {
                    100 -> GET_DOWNLOAD_URL
                    200 -> GET_VOICE_LANGUAGE_ZIP_FILE
                    else -> NONE
                }
            }
        }
    }

    private const val TAG = "KvaDataUtils"
    /**
     * Gets extracted data pack path
     */
    fun getExtractedDataPackPath(context: Context?): String {
        // For example, an external files dir of /X/files gives /X/files/data, the root that holds
        // the asr subfolder.
        return context?.getExternalFilesDir("")!!.absolutePath + File.separator + "data"
    }

    fun getZipFilePath(context: Context): File {
        val dirOfInterest = File(getTEMPDir(context))
        if (!dirOfInterest.exists()) {
            // mkdir creates only the last directory level, and its result is ignored.
            dirOfInterest.mkdir()
        }
        // Every call returns the same TempKVADataPack.zip path inside TEMP.
        return File(dirOfInterest.path + File.separator + "TempKVADataPack.zip")
    }

    /**
     * Gets data pack asr subfolder names
     *
     * @return the data pack asr subfolder names
     */
    fun getDataPackNames(): List<String>? {
        // Uses MyApplication.instance because this method takes no context.
        val dataAsrPath = getExtractedDataPackPath(MyApplication.instance) + File.separator + "asr"

        val folder = File(dataAsrPath)

        // null means the asr folder is absent, while an existing folder with no subfolders gives
        // an empty list.
        if (!folder.exists()) {
            return null
        }

        // listFiles returns null on an I/O error or when the path is not a directory, which falls
        // through to return null.
        folder.listFiles()?.let {
            // Each subfolder except common counts as one pack name, in the order listFiles returns
            // them, which is not guaranteed.
            return it.filter { file -> file.isDirectory && file.name != "common" }
                    .map { file -> file.name }
                    .toList()
        }

        return null
    }

    /**
     * Checks free space boolean.
     *
     * @param alreadyDownloadedLength the already downloaded length
     * @return the boolean
     */
    fun checkFreeSpace(context: Context, alreadyDownloadedLength: Int = 0): Boolean {
        val dirOfInterest = File(getTEMPDir(context))
        if (!dirOfInterest.exists()) {
            dirOfInterest.mkdir()
        }

        // Free space is measured on the volume that holds TEMP.
        val stat = StatFs(dirOfInterest.absolutePath)
        val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong

        // Free bytes must cover what remains of REQUESTED_STORAGE_SIZE; with 500,000,000 bytes
        // already downloaded, 2,147,483,648 − 500,000,000 = 1,647,483,648 bytes must be free.
        return bytesAvailable >= Constants.REQUESTED_STORAGE_SIZE - alreadyDownloadedLength
    }

    /**
     * Deletes KVA data pack.
     */
    fun deleteDataPack(context: Context): Boolean {
        // Stays false if anything throws, and deleteRecursively also returns false when some files
        // could not be removed, possibly after a partial deletion.
        var result = false
        try {
            //Update voice language state for delete status
            clearDownloadedVoiceLanguage(context)
            // The downloaded language is cleared first, so after a failed deletion the preferences
            // already report no downloaded pack.
            val f = File(getExtractedDataPackPath(MyApplication.instance))
            result = f.deleteRecursively()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Unpacks a zip from the app's assets into externalPath and logs the time in whole seconds, so
     * 1,999 ms logs as 1.
     */
    private suspend fun performUnzipFromAssets(context: Context,dataPackZipFileInAssets: String,
                               externalPath: String) {
        LogInstrumentation.d(TAG, "Start unzip $dataPackZipFileInAssets into $externalPath")
        val startTime = System.currentTimeMillis()
        val decompress = KvaDecompress()
        decompress.unzipFromAssets(context, dataPackZipFileInAssets, externalPath)
        val costTime = (System.currentTimeMillis() - startTime) / 1000
        LogInstrumentation.d(TAG, "Unzip done, cost : $costTime seconds ")
    }

    /**
     * Same as performUnzipFromAssets, but reads the zip from a filesystem path.
     */
    private suspend fun performUnzipFromPath(dataPackZipFileInSdCard: String,
                                       externalPath: String) {
        LogInstrumentation.d(TAG, "Start unzip $dataPackZipFileInSdCard into $externalPath")
        val startTime = System.currentTimeMillis()
        val decompress = KvaDecompress()
        decompress.unzipFromPath(dataPackZipFileInSdCard, externalPath)
        val costTime = (System.currentTimeMillis() - startTime) / 1000
        LogInstrumentation.d(TAG, "Unzip done, cost : $costTime seconds")
    }

    /**
     * Gets the "update" directory path under the external files directory
     *
     * @param context
     * @return the directory path
     */
    fun getUpdateStoreDir(context: Context?): String = context?.getExternalFilesDir("")!!.absolutePath + File.separator + "update"

    /**
     * Gets the "TEMP" directory path under the external files directory
     *
     * @param context
     * @return the directory path
     */
    fun getTEMPDir(context: Context?): String = context?.getExternalFilesDir("")!!.absolutePath + File.separator + "TEMP"

    /**
     * Gets the "file" directory path under the external files directory
     *
     * @param context
     * @return the directory path
     */
    fun getWritableDirectoryPath(context: Context?): String = context?.getExternalFilesDir("")!!.absolutePath + File.separator + "file"

    /**
     * Gets the downloaded voice language
     *
     */
    fun getDownloadedVoiceLanguage(context: Context): String {
        // An empty string means no pack is recorded as downloaded.
        val pref: SharedPreferences = context.getSharedPreferences(Constants.TABLE_VOICE_SETTING, Context.MODE_PRIVATE)
        return pref.getString(Constants.DOWNLOADED_VOICE_LANGUAGE, "") ?: ""
    }

    // Update

     fun updateVoiceLanguage(language: LanguageUtil.LanguagePack, context: Context) {
        // Stores only the pack's data field under VOICE_LANGUAGE.
        val pref: SharedPreferences = context.getSharedPreferences(Constants.TABLE_VOICE_SETTING, Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(Constants.VOICE_LANGUAGE, language.data)
        editor.apply()
    }

    /**
     * The URL is kept apart from the downloading language, and each is cleared on its own by
     * writing an empty string.
     */
    fun updateDownloadVoiceLanguageURL(url: String, context: Context) {
        val pref: SharedPreferences = context.getSharedPreferences(Constants.TABLE_VOICE_SETTING, Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(Constants.DOWNLOAD_VOICE_LANGUAGE_URL, url)
        editor.apply()
    }

    fun updateDownloadedVoiceLanguage(language: String, context: Context) {
        val pref: SharedPreferences = context.getSharedPreferences(Constants.TABLE_VOICE_SETTING, Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(Constants.DOWNLOADED_VOICE_LANGUAGE, language)
        editor.apply()

    }

    /**
     * Clear
     */
    fun clearDownloadedVoiceLanguage(context: Context) {
        // Writes an empty string instead of removing the key, which reads back the same as an
        // absent value.
        updateDownloadedVoiceLanguage("", context)
    }


    fun getDownloadVoiceLanguageURL(context: Context): String {
        val pref: SharedPreferences = context.getSharedPreferences(Constants.TABLE_VOICE_SETTING, Context.MODE_PRIVATE)
        return pref.getString(Constants.DOWNLOAD_VOICE_LANGUAGE_URL, "") ?: ""
    }

    fun clearDownloadVoiceLanguageUrl(context: Context) {
        updateDownloadVoiceLanguageURL("", context)
    }

    /**
     * Returns whatever updateDownloadingVoiceLanguage last wrote, or empty when nothing is
     * recorded.
     */
    fun getDownloadingVoiceLanguage(context: Context): String {
        val pref: SharedPreferences = context.getSharedPreferences(Constants.TABLE_VOICE_SETTING, Context.MODE_PRIVATE)
        return pref.getString(Constants.DOWNLOADING_VOICE_LANGUAGE, "") ?: ""
    }

    fun updateDownloadingVoiceLanguage(languageDataPackUrl: String,context: Context) {
        val pref: SharedPreferences = context.getSharedPreferences(Constants.TABLE_VOICE_SETTING, Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(Constants.DOWNLOADING_VOICE_LANGUAGE, languageDataPackUrl)
        editor.apply()
    }

    fun clearDownloadingVoiceLanguage(context: Context) {
        updateDownloadingVoiceLanguage("", context)
    }

    /**
     * Defaults to NONE's value when the key is absent.
     */
    fun getDownloadingVoiceLanguageProgress(context: Context): DownloadingVoiceLanguageProgress {
        val pref: SharedPreferences = context.getSharedPreferences(Constants.TABLE_VOICE_SETTING, Context.MODE_PRIVATE)
        return DownloadingVoiceLanguageProgress.toProgress(pref.getInt(Constants.DOWNLOADING_VOICE_LANGUAGE_PROGRESS,
                DownloadingVoiceLanguageProgress.NONE.value))
    }

    fun updateDownloadingVoiceLanguageProgress(progress: DownloadingVoiceLanguageProgress, context: Context) {
        val pref: SharedPreferences = context.getSharedPreferences(Constants.TABLE_VOICE_SETTING, Context.MODE_PRIVATE)
        val editor = pref.edit()
        // Stores the enum's value, not its ordinal or name, so changing a constant's value leaves
        // earlier saved progress reading as NONE.
        editor.putInt(Constants.DOWNLOADING_VOICE_LANGUAGE_PROGRESS, progress.value)
        editor.apply()
    }

     /**
      * Resets to NONE, stored as 0, so reads report no download in progress.
      */
     fun clearDownloadingVoiceLanguageProgress(context: Context) {
        updateDownloadingVoiceLanguageProgress(DownloadingVoiceLanguageProgress.NONE,
                context)
    }
}
