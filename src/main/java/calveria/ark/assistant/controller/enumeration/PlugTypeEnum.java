/*
 * Names the charging plug types as lowercase string constants, and the spellings are not uniform
 * across the list.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PlugTypeEnum {
    String HOUSEHOLD = "household";
    String CEE = "cee";
    /**
     * The TYPE_n values read "type_1" and so on, while the AC_TYPn values below read "ac_typ1"
     * without the "e" and without an underscore before the digit, so these are unrelated strings
     * to any comparison.
     */
    String TYPE_1 = "type_1";
    String TYPE_2 = "type_2";
    String TYPE_3 = "type_3";
    String COMBO = "combo";
    String CHADEMO = "chademo";
    String AC_CHARGER = "ac_charger";
    String FAST_CHARGER = "fast_charger";
    String DC_CHARGER = "dc_charger";
    String AC_TYPE_CN = "ac_type_cn";
    String AC_TYP1 = "ac_typ1";
    String AC_TYP2 = "ac_typ2";
    String AC_TYP3 = "ac_typ3";
    String DC_COMBO_TYPE1 = "dc_combo_type1";
    String DC_COMBO_TYPE2 = "dc_combo_type2";
    /**
     * "dc_typ_cn" drops the "e" while AC_TYPE_CN keeps it as "ac_type_cn", so the two are not
     * symmetric spellings.
     */
    String DC_TYP_CN = "dc_typ_cn";
}
