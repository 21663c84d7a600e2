/*
 * A Realm transaction that copies one boolean from the VehicleSettings2 row matching vehicleId
 * into result[0]. It reads the alerts flag for mode 0 and the tracking flag for any other mode.
 */
package vehicle;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class VehicleFlagReader
  implements Realm.Transaction
{
  public final String vehicleId;
  /**
   * Owned by the caller; index 0 keeps whatever value the caller preset when no row matches.
   */
  public final boolean[] result;
  public final int mode;

  public VehicleFlagReader(String vehicleId, boolean[] result, int mode)
  {
    this.mode = mode;
    this.vehicleId = vehicleId;
    this.result = result;
  }

  @Override
  public final void execute(Realm realm)
  {
    switch (this.mode)
    {
    // Listed first but taken only when mode is not 0, for example mode 1; it returns so that the
    // alerts read below is skipped.
    default:
      RealmQuery query = realm.where(VehicleSettings2.class);
      query.equalTo("vehicleID", this.vehicleId);
      VehicleSettings2 settings = (VehicleSettings2)query.findFirst();
      if (settings != null)
        this.result[0] = settings.isTrackingEnabled();
      return;
    case 0:
    }
    // mode 0 leaves the switch and reads the alerts flag
    RealmQuery query = realm.where(VehicleSettings2.class);
    query.equalTo("vehicleID", this.vehicleId);
    VehicleSettings2 settings = (VehicleSettings2)query.findFirst();
    if (settings != null)
      this.result[0] = settings.isAlertsEnabled();
  }
}
