/*
 * Kinds of graph item, with Empty first; ordinals follow the order of declaration.
 */
package app.login;

public enum GraphType {
    Empty,
    RideologyScore,
    Speed,
    Gear,
    Mileage,
    RMP,
    Throttle,
    AccelGrip,
    BrakePressure,
    WaterTemperature,
    BoostTemperature,
    Acceleration,
    BoostPressure
}
