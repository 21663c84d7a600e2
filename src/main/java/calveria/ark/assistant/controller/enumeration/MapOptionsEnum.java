package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Available map options.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MapOptionsEnum {
    /**
     * To set map type as road map
     */
    String MODE_ROAD_MAP = "MODE_ROAD_MAP";

    /**
     * To set map type as satellite
     */
    String MODE_SATELLITE = "MODE_SATELLITE";

    /**
     * To show traffic map
     */
    String MODE_TRAFFIC = "MODE_TRAFFIC";

    /**
     * To turn off Traffic Message Channel function
     */
    String MODE_TMC_OFF = "MODE_TMC_OFF";

    /**
     * To turn on Traffic Message Channel function
     */
    String MODE_TMC_ON = "MODE_TMC_ON";

    /**
     * To set the map view mode as standard view
     */
    String MODE_STANDARD_VIEW = "MODE_STANDARD_VIEW";

    /**
     * To set the map view mode as AR view
     */
    String MODE_AUGMENTED_REALITY = "MODE_AUGMENTED_REALITY";

    /**
     * To set the map view mode as selected view
     */
    String MODE_SELECTED_VIEW = "MODE_SELECTED_VIEW";

    /**
     * To set the map view mode as dynamic view
     */
    String MODE_DYNAMIC_VIEW = "MODE_DYNAMIC_VIEW";

    /**
     * To set the map view mode as north up
     */
    String MODE_NORTH_UP = "MODE_NORTH_UP";

    /**
     * To set the map view mode as heading up
     */
    String MODE_HEAD_UP = "MODE_HEAD_UP";

    /**
     * To set the map view mode as middle view
     */
    String MODE_MIDDLE_VIEW = "MODE_MIDDLE_VIEW";

    /**
     * To reduce the map view zoom scale
     */
    String MODE_REDUCED_VIEW = "MODE_REDUCED_VIEW";

    /**
     * To set the map view mode as smart view
     */
    String MODE_SMART_VIEW = "MODE_SMART_VIEW";

    /**
     * To set the map view mode as full view
     */
    String MODE_FULL_VIEW = "MODE_FULL_VIEW";

    /**
     * To switch the ZOOM to display the parking lot
     */
    String MODE_PARKING = "MODE_PARKING";

    /**
     * To switch the display to Route Monitor
     */
    String MODE_ROUTE_MONITOR = "MODE_ROUTE_MONITOR";

    /**
     * To switch to night mode
     */
    String MODE_NIGHT_MODE = "MODE_NIGHT_MODE";

    /**
     * To switch to day mode
     */
    String MODE_DAY_MODE = "MODE_DAY_MODE";

    /**
     * To switch to auto day/night mode
     */
    String MODE_AUTOMATIC_DAY_NIGHT_MODE = "MODE_AUTOMATIC_DAY_NIGHT_MODE";

    /**
     * To switch to the display to overview
     */
    String MODE_OVERVIEW = "MODE_OVERVIEW";

    /**
     * To set the map view mode to 3D
     */
    String MODE_3D = "MODE_3D";

    /**
     * To set the map view mode to 2D
     */
    String MODE_2D = "MODE_2D";

    /**
     * To switch the ZOOM to display the gas station
     */
    String MODE_GAS_STATION = "MODE_GAS_STATION";

    /**
     * To switch the ZOOM to display restaurants
     */
    String MODE_RESTAURANT = "MODE_RESTAURANT";

    /**
     * To switch the ZOOM to display the remaining driving time or distance (remaining range)
     */
    String MODE_RANGE = "MODE_RANGE";

    /**
     * To switch the ZOOM to display the urban/expressway
     */
    String MODE_URBAN_EXPRESSWAY = "MODE_URBAN_EXPRESSWAY";

    /**
     * To switch the display screen to split screen
     */
    String MODE_SPLITSCREEN = "MODE_SPLITSCREEN";

    /**
     * To show a VICS map
     */
    String MODE_VICS = "MODE_VICS";
}
