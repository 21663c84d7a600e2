/*
 * Holds the choice lists and code-to-label maps used by pickers and displays, all filled once when
 * the class initializes. Most localized entries are read from MyApplication.instance's resources,
 * so that instance must exist before this class is first touched. The strings also keep the locale
 * active at load time and do not follow later language changes. In models and in each
 * vehicle-setting array, index 0 holds the error label, so real choices start at index 1. By
 * contrast, modelYears and motorcycleModels begin with a real choice, and models is a fixed-size
 * list from Arrays.asList.
 */
package app.common;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

/**
 * 各プルダウン等の選択肢をリストとして保持しておくためのクラス。
 */
public abstract class OptionLists {

    /** 車種名の選択肢 */
    public static final List models = Arrays.asList("ERROR", "Ninja H2", "VERSYS 1000", "Z H2", "Ninja 1000SX", "Z H2 SE", "Ninja ZX-10R", "VERSYS 1000S", "VERSYS 650");

    /** 走行モード「ERROR」「スポーツ」「ロード」「レイン」「ライダー」 */
    public static final String[] ridingModes = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_error),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_riding_mode_sport),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_riding_mode_road),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_riding_mode_rain),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_riding_mode_rider)
    };

    /** 走行モード「ERROR」「スポーツ」「ロード」「レイン」「ライダー1」～「ライダー4」 */
    public static final String[] riderModes = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_error),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_riding_mode_sport),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_riding_mode_road),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_riding_mode_rain),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_riding_mode_rider1),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_riding_mode_rider2),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_riding_mode_rider3),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_riding_mode_rider4)
    };

    /** パワーモード「ERROR」「F」「M」「L」 */
    public static final String[] powerModes = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_error),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_power_mode_f),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_power_mode_m),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_power_mode_l)
    };

    /** レベル「ERROR」「OFF」「1」…「9」 */
    public static final String[] levelValues = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_error),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_off),
            "1", "2", "3", "4", "5", "6", "7", "8", "9"
    };

    /** KECSモード「ERROR」「HARD」「NORMAL」「SOFT」 */
    public static final String[] kecsModes = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_error),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_kecs_mode_hard),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_kecs_mode_normal),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_kecs_mode_soft)
    };

    /** 設定値「ERROR」「-5」…「5」 */
    public static final String[] offsetValues = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_error),
            "-5", "-4", "-3", "-2", "-1", "0", "1", "2", "3", "4", "5"
    };

    /** KEBC設定「ERROR」「OFF」「ON」「LIGHT」 */
    public static final String[] kebcLightModes = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_error),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_off),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_on),
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_kebc_light)
    };

    /** プリロード「ERROR」「ライダー」「ライダー+L」「ライダー+PL」*/
    public static final String[] preloadModes = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_vehicle_settings_value_error),
            MyApplication.instance.getResources().getString(R.string.tuning_label_preload_rider),
            MyApplication.instance.getResources().getString(R.string.tuning_label_preload_rider_l),
            MyApplication.instance.getResources().getString(R.string.tuning_label_preload_rider_pl)
    };

    /** 性別「男性」「女性」「その他」 */
    public static final String[] sexOptions = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_sex_male),
            MyApplication.instance.getResources().getString(R.string.common_sex_female),
            MyApplication.instance.getResources().getString(R.string.common_sex_other)
    };

    /** 「male」等の表記と表示上の性別表記({@link #sexOptions})の対応付け */
    public static final HashMap sexLabels = new HashMap<>();

    static {
        // The map is declared raw, so get returns Object and callers must cast to String. This
        // static block has to stay below the sexLabels declaration, because initializers run top
        // to bottom and an earlier reference would not compile.
        sexLabels.put("male",   MyApplication.instance.getResources().getString(R.string.common_sex_male));
        // Each value reuses the same resource string as sexOptions, in the same order, so the
        // label for "male" equals sexOptions[0] and the label for "female" equals sexOptions[1].
        sexLabels.put("female", MyApplication.instance.getResources().getString(R.string.common_sex_female));
        // The third key is "others", plural, and maps to sexOptions[2]. HashMap keys are matched
        // exactly and case-sensitively, so any other spelling such as "other" or "Male" makes get
        // return null.
        sexLabels.put("others", MyApplication.instance.getResources().getString(R.string.common_sex_other));
    }

    /** 速度単位「km/h」「mph」 */
    public static final String[] speedUnits = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_unit_speed_kmh),
            MyApplication.instance.getResources().getString(R.string.common_unit_speed_mph)
    };

    /**
     * 燃費単位「km/L」「L/100km」
     */
    public static final String[] mileageUnits = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_unit_mileage_kml),
            MyApplication.instance.getResources().getString(R.string.common_unit_mileage_l100km)
    };

    /**
     * 燃費単位「mpgus」「mpguk」
     */
    public static final String[] mpgUnits = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_unit_mileage_mpgus),
            MyApplication.instance.getResources().getString(R.string.common_unit_mileage_mpguk)
    };

    /** 気温単位「°C」「°F」 */
    public static final String[] temperatureUnits = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_unit_temperature_degc),
            MyApplication.instance.getResources().getString(R.string.common_unit_temperature_degf)
    };

    /** 年月日表示の形式「y/m/d」「d/m/y」「m/d/y」 */
    public static final String[] dateFormats = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_unit_date_format_ymd),
            MyApplication.instance.getResources().getString(R.string.common_unit_date_format_dmy),
            MyApplication.instance.getResources().getString(R.string.common_unit_date_format_mdy)
    };

    /** 時刻の表示の形式「12時間」「24時間」 */
    public static final String[] clockFormats = new String[] {
            MyApplication.instance.getResources().getString(R.string.common_unit_clock_format_12),
            MyApplication.instance.getResources().getString(R.string.common_unit_clock_format_24)
    };

    /** GPSの動作精度設定
     * 「高精度」「バランス」「省エネ」
     */
    public static final String[] gpsAccuracyLevels = new String[] {
            MyApplication.instance.getResources().getString(R.string.settings_gps_accuracy_level_high),
            MyApplication.instance.getResources().getString(R.string.settings_gps_accuracy_level_balance),
            MyApplication.instance.getResources().getString(R.string.settings_gps_accuracy_level_save_battery)
    };

    /** 年式 */
    public static final String[] modelYears = new String[] {
            "2019", "2020", "2021", "2022", "2023", "2024", "2025", "2026", "2027", "2028", "2029", "2030"
    };

    /** 車種 */
    public static final String[] motorcycleModels = new String[] {
            "Ninja H2 SX", "VERSYS 1000", "Ninja H2",
            "Z900", "Z650/Ninja650", "Z H2",
            "Ninja 1000SX", "Z H2 SE", "Ninja ZX-10R",
            "VERSYS 1000 S", "VERSYS 650", "Ninja ZX-4R",
            "Ninja ZX-25R", "ELIMINATOR", "Ninja ZX-6R",
            "Z/Ninja e-1", "Z/Ninja 7 Hybrid", "Z500",
            "Ninja 500", "KLX230", "VERSYS 1100",
            "Ninja 1100SX"
    };

    /**
     * 車種 of the other brand (BrandUtils' MachineModel.Bimota): the list is not in the tree, so the
     * picker offers the not-available mark only.
     */
    public static final String[] bimotaModels = new String[] {
            MyApplication.instance.getString(R.string.common_not_available_hyphen)
    };

    /** お問い合わせ種類表示用リスト「起動できなかった」「機能不具合」「機能の充実」 */
    public static final String[] contactLabels = new String[]{
            MyApplication.instance.getResources().getString(R.string.contact_label_activation_failed),
            MyApplication.instance.getResources().getString(R.string.contact_label_function_not_working),
            MyApplication.instance.getResources().getString(R.string.contact_label_function_suggestion)
    };

    /** 音声案内言語「言語選択」 */
    public static final HashMap voiceLanguages = new HashMap<>();

    static {
        // Keys are two-letter lowercase codes mapped to localized display names. A HashMap keeps
        // no insertion order, so a list built from keySet() or values() may not start with English
        // or follow the order written here.
        voiceLanguages.put("en", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_enUS));
        voiceLanguages.put("ja", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_jaJP));
        voiceLanguages.put("fr", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_frFR));
        voiceLanguages.put("it", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_itIT));
        voiceLanguages.put("es", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_esES));
        // The "pt" key uses the ptBR resource and "en" uses enUS, so each code maps to exactly one
        // regional label and the other variants are not reachable from this map.
        voiceLanguages.put("pt", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_ptBR));
        // After this block the map holds seven entries. Looking up any key outside these seven
        // returns null rather than a default label.
        voiceLanguages.put("de", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_deDE));
    }

    /** 音声案内言語「言語選択」 au・uk・inを含む */
    public static final HashMap voiceLanguagesExtended = new HashMap<>();

    static {
        // The seven basic entries are repeated here with the same keys and resources as
        // voiceLanguages. The two maps are filled independently, so a change to a basic entry has
        // to be made in both blocks to keep them equal.
        voiceLanguagesExtended.put("en", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_enUS));
        voiceLanguagesExtended.put("ja", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_jaJP));
        voiceLanguagesExtended.put("fr", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_frFR));
        voiceLanguagesExtended.put("it", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_itIT));
        voiceLanguagesExtended.put("es", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_esES));
        voiceLanguagesExtended.put("pt", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_ptBR));
        voiceLanguagesExtended.put("de", MyApplication.instance.getResources().getString(R.string.voice_assistant_language_deDE));
        // The "au", "uk" and "in" keys exist only in this map, so looking them up in
        // voiceLanguages returns null. Their labels come from the voice_language_list resources
        // rather than the voice_assistant_language family used above.
        voiceLanguagesExtended.put("au", MyApplication.instance.getResources().getString(R.string.voice_language_list_au));
        voiceLanguagesExtended.put("uk", MyApplication.instance.getResources().getString(R.string.voice_language_list_en_uk));
        // The map ends with ten entries. Putting an existing key again would replace its label
        // instead of adding a row, so each key here must stay distinct.
        voiceLanguagesExtended.put("in", MyApplication.instance.getResources().getString(R.string.voice_language_list_in));
    }

    /** ナビの施設カテゴリ */
    public static final String[] naviCategories = new String[] {
            MyApplication.instance.getResources().getString(R.string.navi_category_list_food),
            MyApplication.instance.getResources().getString(R.string.navi_category_list_station),
            MyApplication.instance.getResources().getString(R.string.navi_category_list_parking),
            MyApplication.instance.getResources().getString(R.string.navi_category_list_hospital),
            MyApplication.instance.getResources().getString(R.string.navi_category_list_dealer),
            MyApplication.instance.getResources().getString(R.string.navi_category_list_toilet),
            MyApplication.instance.getResources().getString(R.string.navi_category_list_park),
            MyApplication.instance.getResources().getString(R.string.navi_category_list_gas_station),
            MyApplication.instance.getResources().getString(R.string.navi_category_list_hotel),
            MyApplication.instance.getResources().getString(R.string.navi_category_list_atm)
    };

	/**
	 * Unlike the arrays above, this is a raw, mutable ArrayList. The final modifier only fixes the
	 * reference, so any code can add, remove or reorder entries at runtime, and the list keeps
	 * insertion order.
	 */
	public static final ArrayList partCodes = new ArrayList<>();

	static {
		// Fifteen codes share one prefix and differ only in the final letter, added in
		// alphabetical order from A to S. The letters I, M, O and Q are not in the sequence.
		partCodes.add("LX232A");
		partCodes.add("LX232B");
		partCodes.add("LX232C");
		partCodes.add("LX232D");
		partCodes.add("LX232E");
		partCodes.add("LX232F");
		partCodes.add("LX232G");
		// contains and indexOf on this list use String.equals, so a code only matches if it has
		// exactly this letter case and no extra spaces. For example, "lx232h" is not found.
		partCodes.add("LX232H");
		partCodes.add("LX232J");
		partCodes.add("LX232K");
		partCodes.add("LX232L");
		partCodes.add("LX232N");
		partCodes.add("LX232P");
		partCodes.add("LX232R");
		// This is the last entry, so after the block the list holds 15 items at indices 0 to 14,
		// with "LX232S" at index 14.
		partCodes.add("LX232S");
	}

	/**
	 * This list gets the same fifteen codes in the same order, but as a separate list object.
	 * Changes made to partCodes therefore leave it unchanged, and it only changes through its own
	 * add or remove calls.
	 */
	public static final ArrayList partCodesBackup = new ArrayList<>();

	static {
		// These entries must match the partCodes block one for one. If a code is added or removed
		// there, this block has to change too, or the two lists will not start out equal.
		partCodesBackup.add("LX232A");
		partCodesBackup.add("LX232B");
		partCodesBackup.add("LX232C");
		partCodesBackup.add("LX232D");
		partCodesBackup.add("LX232E");
		partCodesBackup.add("LX232F");
		partCodesBackup.add("LX232G");
		// The order here is the same as in partCodes, so the same index finds the same code in
		// both lists, as long as neither list has been changed since initialization.
		partCodesBackup.add("LX232H");
		partCodesBackup.add("LX232J");
		partCodesBackup.add("LX232K");
		partCodesBackup.add("LX232L");
		partCodesBackup.add("LX232N");
		partCodesBackup.add("LX232P");
		partCodesBackup.add("LX232R");
		// After this block partCodesBackup.equals(partCodes) is true. ArrayList equality compares
		// elements in order, so it stays true only while both lists hold the same codes in the
		// same sequence.
		partCodesBackup.add("LX232S");
	}
}
