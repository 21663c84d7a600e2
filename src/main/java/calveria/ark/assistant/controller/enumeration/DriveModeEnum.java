package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Available drive modes.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DriveModeEnum {

    /**
     * dynamic drive mode
     */
    String DYNAMIC = "DYNAMIC";

    /**
     * dynamic pro drive mode
     */
    String DYNAMIC_PRO = "DYNAMIC_PRO";

    /**
     * comfort drive mode
     */
    String COMFORT = "COMFORT";

    /**
     * eco drive mode
     */
    String ECO = "ECO";

    /**
     * rain drive mode
     */
    String RAIN = "RAIN";

    /**
     * none drive mode
     */
    String NONE = "NONE";

    /**
     * sport drive mode
     */
    String SPORT = "SPORT";

    /**
     * pro drive mode
     */
    String PRO = "PRO";

    /**
     * urban drive mode
     */
    String URBAN = "URBAN";

    /**
     * road drive mode
     */
    String ROAD = "ROAD";

    /**
     * street drive mode
     */
    String STREET = "STREET";

    /**
     * race drive mode
     */
    String RACE = "RACE";

    /**
     * track drive mode
     */
    String TRACK = "TRACK";

    /**
     * rider drive mode
     */
    String RIDER = "RIDER";

    /**
     * rider_1 drive mode
     */
    String RIDER_1 = "RIDER_1";

    /**
     * rider_2 drive mode
     */
    String RIDER_2 = "RIDER_2";

    /**
     * rider_3 drive mode
     */
    String RIDER_3 = "RIDER_3";

    /**
     * rider_4 drive mode
     */
    String RIDER_4 = "RIDER_4";

    /**
     * supermoto drive mode
     */
    String SUPERMOTO = "SUPERMOTO";

    /**
     * power drive mode
     */
    String POWER = "POWER";

    /**
     * lap drive mode
     */
    String LAP = "LAP";

    /**
     * touring drive mode
     */
    String TOURING = "TOURING";

    /**
     * enduro drive mode
     */
    String ENDURO = "ENDURO";

    /**
     * preset_1 drive mode
     */
    String PRESET_1 = "PRESET_1";

    /**
     * preset_2 drive mode
     */
    String PRESET_2 = "PRESET_2";

    /**
     * preset_3 drive mode
     */
    String PRESET_3 = "PRESET_3";

    /**
     * preset_4 drive mode
     */
    String PRESET_4 = "PRESET_4";
}
