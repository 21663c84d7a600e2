/*
 * Supplies a fixed list of eight voice language packs. Each pack pairs a language code and a
 * country code with a display label from OptionLists.voiceLanguagesExtended and a data identifier.
 * Each label lookup uses !! and a String cast, so a missing key or a non-String value throws when
 * the list is built. British English looks up the key "uk" rather than "en". getSupportedLanguages
 * builds a new list on every call.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole

import app.common.OptionLists

/**
 * 言語パック言語
 */

object LanguageUtil {

    /**
     * Equality compares all four fields, so two packs match only if language, country, label and
     * data are all equal.
     */
    data class LanguagePack(
        val language: String,
        val country: String,
        val label: String,
        val data: String,
    )

    /**
     * サポートしている言語を取得
     *
     * @return 言語
     */
    fun getSupportedLanguages(): List<LanguageUtil.LanguagePack> = listOf(
        LanguagePack(language = "en", country = "US", label = OptionLists.voiceLanguagesExtended["en"]!! as String, data = "eng-USA"),
        LanguagePack(language = "en", country = "GB", label = OptionLists.voiceLanguagesExtended["uk"]!! as String, data = "eng-GBR"),
        LanguagePack(language = "fr", country = "FR", label = OptionLists.voiceLanguagesExtended["fr"]!! as String, data = "fra-FRA"),
        LanguagePack(language = "de", country = "DE", label = OptionLists.voiceLanguagesExtended["de"]!! as String, data = "deu-DEU"),
        LanguagePack(language = "it", country = "IT", label = OptionLists.voiceLanguagesExtended["it"]!! as String, data = "ita-ITA"),
        LanguagePack(language = "es", country = "ES", label = OptionLists.voiceLanguagesExtended["es"]!! as String, data = "spa-ESP"),
        LanguagePack(language = "pt", country = "BR", label = OptionLists.voiceLanguagesExtended["pt"]!! as String, data = "por-BRA"),
        LanguagePack(language = "ja", country = "JP", label = OptionLists.voiceLanguagesExtended["ja"]!! as String, data = "jpn-JPN"),
    )

}
