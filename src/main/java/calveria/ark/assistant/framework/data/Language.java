/*
 * Defines string constants for language and region pairs, each a lowercase three-letter language
 * part, a hyphen and an uppercase three-letter region part. Callers pass these values wherever a
 * language identifier string is expected. Nothing in the class converts, validates or lists them.
 * Because they are plain Strings, compare them with equals rather than == whenever a value may
 * come from somewhere other than these constants.
 */
package calveria.ark.assistant.framework.data;

/**
 * Holds only constants. One language part may appear with several region parts: eng appears with
 * seven, from AUS to XWW, and spa appears with three. Code that matches on the language alone must
 * therefore check the part before the hyphen, not the whole value.
 */
public class Language {

    /**
     * Each constant's name is its value uppercased with the hyphen replaced by an underscore, so
     * ARA_SAU holds "ara-SAU". Keeping that pattern for new entries lets names and values be
     * mapped onto each other mechanically.
     */
    public static final String ARA_SAU = "ara-SAU";
    public static final String BEN_IND = "ben-IND";
    public static final String BHO_IND = "bho-IND";
    public static final String BUL_BGR = "bul-BGR";
    public static final String CES_CZE = "ces-CZE";
    public static final String CMN_CHN = "cmn-CHN";
    public static final String CMN_TWN = "cmn-TWN";
    public static final String DAN_DNK = "dan-DNK";
    public static final String DEU_DEU = "deu-DEU";
    public static final String ELL_GRC = "ell-GRC";
    public static final String ENG_AUS = "eng-AUS";
    public static final String ENG_CHN = "eng-CHN";
    public static final String ENG_GBR = "eng-GBR";
    public static final String ENG_IND = "eng-IND";
    public static final String ENG_SGP = "eng-SGP";
    public static final String ENG_USA = "eng-USA";
    public static final String ENG_XWW = "eng-XWW";
    public static final String FAS_IRN = "fas-IRN";
    public static final String FIN_FIN = "fin-FIN";
    public static final String FRA_CAN = "fra-CAN";
    public static final String FRA_FRA = "fra-FRA";
    public static final String HEB_ISR = "heb-ISR";
    public static final String HIN_IND = "hin-IND";
    public static final String HRV_HRV = "hrv-HRV";
    public static final String HUN_HUN = "hun-HUN";
    public static final String IND_IDN = "ind-IDN";
    public static final String ITA_ITA = "ita-ITA";
    public static final String JPN_JPN = "jpn-JPN";
    public static final String KAN_IND = "kan-IND";
    public static final String KOR_KOR = "kor-KOR";
    public static final String MAR_IND = "mar-IND";
    public static final String NLD_BEL = "nld-BEL";
    public static final String NLD_NLD = "nld-NLD";
    public static final String NOR_NOR = "nor-NOR";
    public static final String POL_POL = "pol-POL";
    public static final String POR_BRA = "por-BRA";
    public static final String POR_PRT = "por-PRT";
    public static final String QSI_CHN = "qsi-CHN";
    public static final String RON_ROU = "ron-ROU";
    public static final String RUS_RUS = "rus-RUS";
    public static final String SLK_SVK = "slk-SVK";
    public static final String SLV_SVN = "slv-SVN";
    public static final String SPA_ESP = "spa-ESP";
    public static final String SPA_LAM = "spa-LAM";
    public static final String SPA_XLA = "spa-XLA";
    public static final String SWE_SWE = "swe-SWE";
    public static final String TAM_IND = "tam-IND";
    public static final String TEL_IND = "tel-IND";
    public static final String THA_THA = "tha-THA";
    public static final String TUR_TUR = "tur-TUR";
    public static final String UKR_UKR = "ukr-UKR";
    public static final String VIE_VNM = "vie-VNM";
    public static final String WUU_CHN = "wuu-CHN";
    public static final String YUE_CHN = "yue-CHN";
    public static final String YUE_HKG = "yue-HKG";
    public static final String ZLM_MYS = "zlm-MYS";

    /**
     * Being private, this constructor stops the class from being instantiated. As the only
     * constructor, it also stops any outside class from extending it.
     */
    private Language() {
    }

}
