/*
 * Holds the string names of vehicle-control requests as constants declared inside an annotation
 * type, which makes each one a public static final compile-time constant that can be used in
 * switch labels and equality checks. SOURCE retention means the compiler discards the annotation
 * itself, so only the constants are of use. Because they are compile-time constants, their values
 * are copied into every class that refers to them, and a changed value only takes effect where
 * those classes are recompiled.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *  VehicleControlDomain Type
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VehicleControlRequestsEnum {
    /**
     * All 37 values are distinct, so a switch over them has no duplicate case labels; any new
     * constant must keep that true.
     */
    String IS_ENGINE_ON = "isEngineOn";
    String CHECK_VEHICLE_STATUS = "checkVehicleStatus";
    String CHECK_VEHICLE_FUNCTION_AVAILABILITY = "checkVehicleFunctionAvailability";
    String GET_VEHICLE_INFO = "getVehicleInfo";
    String GET_MILEAGE_INFO = "getMileageInfo";
    String CONTROL_VEHICLE_SWITCH = "controlVehicleSwitch";
    String GET_VEHICLE_SWITCH_STATE = "getVehicleSwitchState";
    String CONTROL_INDICATOR = "controlIndicator";
    String QUERY_CONNECTION_STATE = "queryConnectionState";
    String QUERY_TOTAL_TRAVEL_TIME = "queryTotalTravelTime";
    String QUERY_ENGINE_TEMPERATURE = "queryEngineTemperature";
    String QUERY_WATER_TEMPERATURE = "queryWaterTemperature";
    String QUERY_TIRE_PRESSURE = "queryTirePressure";
    String QUERY_REMAINING_MILEAGE = "queryRemainingMileage";
    String QUERY_REMAINING_ENERGY = "queryRemainingEnergy";
    String QUERY_ENERGY_TYPE = "queryEnergyType";
    String IS_THERE_SUFFICIENT_REMAINING_ENERGY = "isThereSufficientRemainingEnergy";
    String REMIND_USER_TO_REFUEL = "remindUserToRefuel";
    String DOES_THE_OPERATION_REQUIRE_CONFIRMATION = "doesTheOperationRequireConfirmation";
    String QUERY_HEAD_UNIT_CONFIRM = "queryHeadUnitConfirm";
    /**
     * Here and on the next line the constant name and its value differ, so matching must use the
     * value, e.g. CONTROL_RIDE_LOG equals "controlPrisaRia".
     */
    String CONTROL_RIDE_LOG = "controlPrisaRia";
    String GET_RIDE_LOG_STATUS = "getPrisaRiaStatus";
    String QUERY_ENERGY_CONSUMPTION = "queryEnergyConsumption";
    String GET_TRIP_DATA = "getTripData";
    String CONTROL_RIDING_MODE = "controlRidingMode";
    String GET_CURRENT_RIDING_MODE = "getCurrentRidingMode";
    String GET_SUPPORTED_RIDING_MODE = "getSupportedRidingMode";
    String GET_CRUISE_CONTROL_SPEED_RANGE = "getCruiseControlSpeedRange";
    String QUERY_BATTERY_VOLTAGE = "queryBatteryVoltage";
    String GET_MAX_LEAN_ANGLE = "getMaxLeanAngle";
    String SET_CRUISE_CONTROL_SPEED = "setCruiseControlSpeed";
    String GET_CRUISE_CONTROL_SPEED = "getCruiseControlSpeed";
    String RESUME_CRUISE_CONTROL = "resumeCruiseControl";
    String IS_CRUISE_CONTROL_SPEED_SETTABLE = "isCruiseControlSpeedSettable";
    String SET_OVERSPEED_THRESHOLD = "setOverspeedThreshold";
    String GET_OVERSPEED_THRESHOLD = "getOverspeedThreshold";
    String ANY_HISTORICAL_TRAVEL_RECORD = "anyHistoricalTravelRecord";
}
