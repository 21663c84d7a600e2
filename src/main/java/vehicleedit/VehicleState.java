/*
 * Holds everything the vehicle edit screen shows and saves in final fields set once by the
 * constructor, so a held reference never changes under its holder. Each with-method copies all
 * fifteen fields into a new instance and replaces only one. The constructor takes fifteen
 * positional arguments, fourteen of them Strings, so two swapped arguments still compile. A new
 * field must be added to the constructor and to all four with-methods, in the same order.
 */
package vehicleedit;

import android.graphics.Bitmap;

/**
 * What the vehicle edit screen (VehicleInfoEditFragment) shows and saves, as one immutable value:
 * a change builds a new state and hands it to VehicleEditViewModel.updateState.
 */
public final class VehicleState {
    /**
     * An empty id marks a vehicle that is not registered, and VehicleEditViewModel then skips its
     * repository lookup; save still sends it as both path and body id.
     */
    public final String vehicleId;
    public final String nickname;
    /**
     * save sends the VIN, and store writes it to the database, only when it is non-null and
     * non-empty, so "" leaves the stored VIN as it was.
     */
    public final String vin;
    public final String bluetoothAddress;
    /**
     * Null when no image was chosen; save uploads only a non-null image, and only when
     * imageLoader.imageChanged is set. Copies share the same Bitmap object.
     */
    public final Bitmap image;
    public final String registYear;
    public final String bluetoothVehicleId;
    public final String modelCode;
    public final String modelName;
    /**
     * Like vin, an empty or null model year is left out of the PUT body.
     */
    public final String modelYear;
    public final String registMonth;
    public final String engineType;
    public final String displacement;
    public final String modelDestination;
    public final String typeApproval;

    /**
     * The order here is not the field order: registYear, bluetoothVehicleId, modelCode and
     * modelName come before modelYear.
     */
    public VehicleState(String vehicleId, String nickname, String vin, String bluetoothAddress, Bitmap image,
                        String registYear, String bluetoothVehicleId, String modelCode, String modelName,
                        String modelYear, String registMonth, String engineType, String displacement,
                        String modelDestination, String typeApproval) {
        this.vehicleId = vehicleId;
        this.nickname = nickname;
        this.vin = vin;
        this.bluetoothAddress = bluetoothAddress;
        this.image = image;
        this.registYear = registYear;
        this.bluetoothVehicleId = bluetoothVehicleId;
        this.modelCode = modelCode;
        this.modelName = modelName;
        this.modelYear = modelYear;
        this.registMonth = registMonth;
        this.engineType = engineType;
        this.displacement = displacement;
        this.modelDestination = modelDestination;
        this.typeApproval = typeApproval;
    }

    /** This state with another nickname. */
    public VehicleState withNickname(String nickname) {
        return new VehicleState(vehicleId, nickname, vin, bluetoothAddress, image, registYear, bluetoothVehicleId,
                modelCode, modelName, modelYear, registMonth, engineType, displacement, modelDestination, typeApproval);
    }

    /** This state with another VIN. */
    public VehicleState withVin(String vin) {
        return new VehicleState(vehicleId, nickname, vin, bluetoothAddress, image, registYear, bluetoothVehicleId,
                modelCode, modelName, modelYear, registMonth, engineType, displacement, modelDestination, typeApproval);
    }

    /** This state with another image. */
    public VehicleState withImage(Bitmap image) {
        return new VehicleState(vehicleId, nickname, vin, bluetoothAddress, image, registYear, bluetoothVehicleId,
                modelCode, modelName, modelYear, registMonth, engineType, displacement, modelDestination, typeApproval);
    }

    /** This state with another model year. */
    public VehicleState withModelYear(String modelYear) {
        return new VehicleState(vehicleId, nickname, vin, bluetoothAddress, image, registYear, bluetoothVehicleId,
                modelCode, modelName, modelYear, registMonth, engineType, displacement, modelDestination, typeApproval);
    }
}
