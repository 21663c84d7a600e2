/*
 * A Realm transaction that creates one new Vehicle row and copies twenty-two strings into it,
 * vehicleId included. Vehicle.addVehicle builds it only after finding no row with that vehicleId.
 * It makes no existence check of its own, so that check belongs to whoever runs it.
 */
package vehicle;

import io.realm.Realm;

public final class VehicleInsert
  implements Realm.Transaction
{
  public final String make;
  public final String model;
  public final String vehicleId;
  public final String year;
  public final String color;
  public final String trim;
  public final String engine;
  public final String transmission;
  public final String fuelType;
  public final String vin;
  public final String bodyStyle;
  public final String wheelbase;
  public final String driveType;
  public final String license;
  public final String odometer;
  public final String insurance;
  public final String registration;
  public final String notes;
  public final String description;
  public final String nickname;
  public final String tag;
  public final String imageUrl;

  /**
   * Every parameter is a String in a fixed order (make, model, vehicleId, color, and so on, with
   * year after driveType), so the compiler cannot catch two swapped arguments. The values are
   * stored exactly as given, null included.
   */
  public VehicleInsert(String make, String model, String vehicleId, String color, String trim, String engine, String transmission, String fuelType, String vin, String bodyStyle, String wheelbase, String driveType, String year, String license, String odometer, String insurance, String registration, String notes, String description, String nickname, String tag, String imageUrl)
  {
    this.make = make;
    this.model = model;
    this.vehicleId = vehicleId;
    this.color = color;
    this.trim = trim;
    this.engine = engine;
    this.transmission = transmission;
    this.fuelType = fuelType;
    this.vin = vin;
    this.bodyStyle = bodyStyle;
    this.wheelbase = wheelbase;
    this.driveType = driveType;
    this.year = year;
    this.license = license;
    this.odometer = odometer;
    this.insurance = insurance;
    this.registration = registration;
    this.notes = notes;
    this.description = description;
    this.nickname = nickname;
    this.tag = tag;
    this.imageUrl = imageUrl;
  }

  /**
   * Called by Realm inside executeTransaction. createObject adds the row at once, each setter then
   * writes into it, and everything is committed together when the transaction finishes.
   */
  @Override
  public final void execute(Realm realm)
  {
    // The four unit and format ints are not set here, so the new row keeps 0 for each of them.
    Vehicle vehicle = (Vehicle)realm.createObject(Vehicle.class);
    vehicle.setMake(this.make);
    vehicle.setModel(this.model);
    vehicle.realmSet$vehicleID(this.vehicleId);
    vehicle.setColor(this.color);
    vehicle.setTrim(this.trim);
    vehicle.setEngine(this.engine);
    vehicle.setTransmission(this.transmission);
    vehicle.setFuelType(this.fuelType);
    vehicle.setVin(this.vin);
    vehicle.setBodyStyle(this.bodyStyle);
    vehicle.setWheelbase(this.wheelbase);
    vehicle.setDriveType(this.driveType);
    vehicle.setYear(this.year);
    vehicle.setLicense(this.license);
    vehicle.setOdometer(this.odometer);
    vehicle.setInsurance(this.insurance);
    vehicle.setRegistration(this.registration);
    vehicle.setNotes(this.notes);
    vehicle.setDescription(this.description);
    vehicle.setNickname(this.nickname);
    vehicle.setTag(this.tag);
    vehicle.setImageUrl(this.imageUrl);
  }
}
