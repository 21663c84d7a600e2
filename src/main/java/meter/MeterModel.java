package meter;

/** A meter's model as assets/vehicle_settings describes it: its power train ("engine", "ev", "hev"; "" when unknown). */
public final class MeterModel {
    public final String meterId;
    public final String powertrain;

    public MeterModel(String meterId, String powertrain) {
        this.meterId = meterId;
        this.powertrain = powertrain;
    }
}
