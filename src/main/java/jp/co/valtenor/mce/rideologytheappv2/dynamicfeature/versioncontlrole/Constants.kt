/*
 * Holds shared preference key names, status message strings, a string resource id and a free-space
 * threshold for the voice assistant feature. KvaDataUtils uses the VOICE_SETTING table and its key
 * names to read and write download state.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole

import jp.co.valtenor.mce.rideologytheappV2.R

class Constants {

    companion object {
         /**
          * Key in the VOICE_SETTING table where updateVoiceLanguage stores the chosen language
          * pack's data.
          */
         const val VOICE_LANGUAGE = "VOICE_LANGUAGE"

         const val SERVICE_STOP_FOR_EXPIRED_LICENSE =
                 "Voice assistant service is stopped for expired license"

         const val VOICE_ASSISTANT_INIT_FAILED = "Voice assistant init Failed"
         const val VOICE_ASSISTANT_INIT_SUCCESS = "start voice assistant successful"
         const val VOICE_ASSISTANT_INIT_CANCELED = "VOICE_ASSISTANT_INIT_CANCELED"

         const val NOT_FOUND_LANGUAGE_DATA_PACK = "not found language data pack"
        //メッセージ_通話中に音声アシスタント機能に接続失敗 call_in_background_error_msg
        val ERROR_MESSAGE_CALL_IN_BACKGROUND = R.string.voice_call_in_background_error_msg
        //空き容量の最小、maximun所要容量の設定
        const val REQUESTED_STORAGE_SIZE = 2147483648 //  2GB

        /**
         * Table and key names already saved on devices; renaming any of them leaves existing
         * stored values unread.
         */
        const val TABLE_VOICE_SETTING = "VOICE_SETTING"
        const val DOWNLOAD_VOICE_LANGUAGE_URL = "DOWNLOAD_VOICE_LANGUAGE_URL"
        const val DOWNLOADED_VOICE_LANGUAGE = "DOWNLOADED_VOICE_LANGUAGE"
        const val DOWNLOADING_VOICE_LANGUAGE = "DOWNLOADING_VOICE_LANGUAGE"
        /**
         * Holds the Int value of KvaDataUtils.DownloadingVoiceLanguageProgress, a step code rather
         * than a percentage.
         */
        const val DOWNLOADING_VOICE_LANGUAGE_PROGRESS = "DOWNLOADING_VOICE_LANGUAGE_PROGRESS"
    }
}
