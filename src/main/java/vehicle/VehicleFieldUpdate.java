/*
 * A Realm transaction that changes one text column of the Vehicle row whose vehicleID matches,
 * picking the column by an int code. The codes are 0 tag, 1 imageUrl, 2 color, 3 make, 4 model, 5
 * trim, 6 engine and 7 transmission, and any other value sets fuelType. It writes nothing when no
 * row matches, and it touches only the first match.
 */
package vehicle;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class VehicleFieldUpdate
  implements Realm.Transaction
{
  /**
   * The column code; values outside 0 to 7, such as 8 or -1, all fall to the default branch and
   * overwrite fuelType.
   */
  public final int field;
  public final String vehicleId;
  public final String value;

  public VehicleFieldUpdate(int field, String vehicleId, String value)
  {
    this.field = field;
    this.vehicleId = vehicleId;
    this.value = value;
  }

  /**
   * Runs inside the caller's executeTransaction, so the change commits with that transaction.
   * Every branch repeats the same lookup and differs only in the setter it calls.
   */
  @Override
  public void execute(Realm realm) {
    // Find the vehicle in the database by its vehicleId
    RealmQuery query = null;
    Vehicle vehicle = null;

    // Example: field 4 with value "X" finds the first Vehicle whose vehicleID equals vehicleId and
    // sets its model to "X", leaving every other column untouched.
    switch (this.field) {

      case 0:
        query = realm.where(Vehicle.class);
        query.equalTo("vehicleID", this.vehicleId);
        vehicle = (Vehicle) query.findFirst();
        // A missing row is not an error; the transaction simply ends with no change.
        if (vehicle != null)
          vehicle.setTag(this.value);

        return;

      case 1:
        query = realm.where(Vehicle.class);
        query.equalTo("vehicleID", this.vehicleId);
        vehicle = (Vehicle) query.findFirst();
        if (vehicle != null)
          vehicle.setImageUrl(this.value);
        return;

      case 2:
        query = realm.where(Vehicle.class);
        query.equalTo("vehicleID", this.vehicleId);
        vehicle = (Vehicle) query.findFirst();
        if (vehicle != null)
          vehicle.setColor(this.value);
        return;

      case 3:
        query = realm.where(Vehicle.class);
        query.equalTo("vehicleID", this.vehicleId);
        vehicle = (Vehicle) query.findFirst();
        // Set the new make value if the vehicle exists
        if (vehicle != null)
          vehicle.setMake(this.value);

        return;

      case 4:
        query = realm.where(Vehicle.class);
        query.equalTo("vehicleID", this.vehicleId);
        vehicle = (Vehicle) query.findFirst();
        if (vehicle != null)
          vehicle.setModel(this.value);

        return;

      case 5:
        query = realm.where(Vehicle.class);
        query.equalTo("vehicleID", this.vehicleId);
        vehicle = (Vehicle) query.findFirst();
        if (vehicle != null)
          vehicle.setTrim(this.value);
        return;

      case 6:
        query = realm.where(Vehicle.class);
        query.equalTo("vehicleID", this.vehicleId);
        vehicle = (Vehicle) query.findFirst();
        if (vehicle != null)
          vehicle.setEngine(this.value);
        return;

      case 7:
        query = realm.where(Vehicle.class);
        query.equalTo("vehicleID", this.vehicleId);
        vehicle = (Vehicle) query.findFirst();
        if (vehicle != null)
          vehicle.setTransmission(this.value);
        return;

      default:

        query = realm.where(Vehicle.class);
        query.equalTo("vehicleID", this.vehicleId);
        vehicle = (Vehicle) query.findFirst();
        if (vehicle != null)
          vehicle.setFuelType(this.value);
        return;

    }
  }

}
