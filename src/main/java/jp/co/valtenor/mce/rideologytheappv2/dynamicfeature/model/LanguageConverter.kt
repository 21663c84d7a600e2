/*
 * Looks up an Android string resource in the language chosen for voice output, not the device
 * language. getMessage reads the saved voice language code from the "VOICE_SETTING" preferences
 * and maps it to a Locale through TTSLanguageEnum. It then builds a Context whose configuration
 * holds only that locale and reads the string from it. Unknown or missing codes fall back to US
 * English.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication

class LanguageConverter {
    companion object {
        // 言語ごとのメッセージ用Contextを生成する関数
        private fun createLocalizedContext(context: Context, locale: Locale): Context {
            // The configuration is copied from the current one, so only the language differs from
            // the app's normal resource lookup.
            val config = Configuration(context.resources.configuration).apply {
                setLocales(LocaleList(locale))
            }
            return context.createConfigurationContext(config)
        }

        /**
         * 指定された音声言語を取得する関数
         *
         * @param context コンテキスト
         * @return 音声言語
         */
        private fun getVoiceLanguage(context: Context): String {
            val prefs: SharedPreferences = context.getSharedPreferences("VOICE_SETTING", Context.MODE_PRIVATE)
            val defaultLanguage = TTSLanguageEnum.ENG_USA
            // If "VOICE_LANGUAGE" was never saved, "eng-USA" is returned. The elvis covers the
            // nullable return type of getString.
            return prefs.getString("VOICE_LANGUAGE", defaultLanguage.language) ?: defaultLanguage.language
        }

        /**
         * メッセージIDに基づいて、ローカライズされたメッセージを取得する関数
         *
         * @param id メッセージID
         * @return ローカライズされたメッセージ
         */
        fun getMessage(id: Int): String {
            val context = MyApplication.instance.applicationContext
            // Without an application context, an empty string is returned instead of the message.
            return if (context != null) {
                // ここで言語ごとのメッセージを切り替える
                val voiceLanguage = getVoiceLanguage(context)
                // "eng-GBR" gets its own en-GB locale, but "eng-AUS" and "eng-IND" both resolve to
                // en-US. Any stored value not in the enum, such as "xyz", also reaches else and
                // gives en-US.
                val locale = when (voiceLanguage) {
                    TTSLanguageEnum.ENG_USA.language -> Locale("en", "US")
                    TTSLanguageEnum.ENG_GBR.language -> Locale("en", "GB")
                    TTSLanguageEnum.ENG_AUS.language -> Locale("en", "US")
                    TTSLanguageEnum.ENG_IND.language -> Locale("en", "US")
                    TTSLanguageEnum.FRA_FRA.language -> Locale("fr", "FR")
                    TTSLanguageEnum.SPA_ESP.language -> Locale("es", "ES")
                    TTSLanguageEnum.DEU_DEU.language -> Locale("de", "DE")
                    TTSLanguageEnum.ITA_ITA.language -> Locale("it", "IT")
                    TTSLanguageEnum.JPN_JPN.language -> Locale("ja", "JP")
                    TTSLanguageEnum.POR_BRA.language -> Locale("pt", "BR")
                    else -> Locale("en", "US")
                }
                val localizedContext = createLocalizedContext(context, locale)
                localizedContext.getString(id)
            } else {
                ""
            }
        }
    }

    // TTS言語を列挙する
    enum class TTSLanguageEnum(val language: String) {
        /**
         * These strings are compared as-is with the saved preference value, so changing one stops
         * saved settings from matching.
         */
        ENG_USA("eng-USA"),
        ENG_GBR("eng-GBR"),
        ENG_AUS("eng-AUS"),
        ENG_IND("eng-IND"),
        FRA_FRA("fra-FRA"),
        SPA_ESP("spa-ESP"),
        DEU_DEU("deu-DEU"),
        ITA_ITA("ita-ITA"),
        JPN_JPN("jpn-JPN"),

        POR_BRA("por-BRA")

    }
}
