package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Available display scenarios.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DisplayScenarioEnum {

    /**
     * place detail scenario
     */
    String PLACE_DETAIL = "PLACE_DETAIL";

    /**
     * volume control scenario
     */
    String VOLUME_CONTROL = "VOLUME_CONTROL";

    /**
     * no internet scenario
     */
    String NO_INTERNET = "NO_INTERNET";

    /**
     * trouble shooting scenario
     */
    String TROUBLE_SHOOTING = "TROUBLE_SHOOTING";

    /**
     * weather information scenario
     */
    String WEATHER_INFORMATION = "WEATHER_INFORMATION";

    /**
     * phone dialing number scenario
     */
    String PHONE_DIALING_NUMBER = "PHONE_DIALING_NUMBER";

    /**
     * phone show contact scenario
     */
    String PHONE_SHOW_CONTACT = "PHONE_SHOW_CONTACT";

    /**
     * show help scenario
     */
    String SHOW_HELP = "SHOW_HELP";
}
