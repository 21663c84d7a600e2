package y9;

/**
 * The EV unit settings held in MyApplication.unitSettings. efficiencyMode picks the electric
 * efficiency unit: 0 km/kWh, 1 kWh/100km, 2 mile/kWh, 3 kWh/100mile.
 */
public final class UnitSettings {
    public int efficiencyMode;
}
