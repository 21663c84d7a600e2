package vehicle;

import android.content.Context;
import android.util.Log;

import common.BleRideValue;

import queries.RealmQueries;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.IOException;
import java.io.InputStream;

import core.AppContextHolder;

/**
 * Sets one Vehicle column chosen by field: 0 tag, 1 imageUrl, 2 color, 3 make, 4 model, 5 trim, 6
 * engine, 7 transmission, any other value fuelType. A missing vehicle leaves the realm unchanged.
 */
public final class VehicleFieldUpdate
  implements Realm.Transaction
{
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
   * Every path assigns vehicleId and value exactly once, as final fields require. Unity stores its
   * version string, Flutter stores null, and neither stores null for both.
   */
  public VehicleFieldUpdate(AppContextHolder contextHolder)
  {
    // 9 matches no case in execute, so an object built here takes the default branch.
    int platformField = 9;
    this.field = platformField;

    int resourceId = BleRideValue.getResourceId((Context)contextHolder.context, "com.google.firebase.crashlytics.unity_version", "string");
    Context appContext = (Context)contextHolder.context;
    if (resourceId != 0)
    {
      this.vehicleId = "Unity";
      // value is assigned inside the argument, before concat runs.
      String message = RealmQueries.concat("Unity Editor version is: ", this.value = appContext.getResources().getString(resourceId));
      // Level 2 is Log.VERBOSE, so the message is logged only when this tag allows verbose output.
      if (Log.isLoggable("FirebaseCrashlytics", 2))
        LogInstrumentation.v("FirebaseCrashlytics", message, null);
    }
    else
    {
      // The Flutter asset file only exists in Flutter builds
      flutterCheck:
      {
        if (appContext.getAssets() != null)
        {
          try
          {
            // Only whether the asset opens matters, and the stream is closed unread.
            InputStream stream = appContext.getAssets().open("flutter_assets/NOTICES.Z");
            if (stream != null)
              stream.close();
          } catch (IOException e)
          {
            // Breaking out skips the Flutter assignments and reaches the null assignments below.
            break flutterCheck;
          }

          this.vehicleId = "Flutter";
          this.value = null;
          if (Log.isLoggable("FirebaseCrashlytics", 2))
            LogInstrumentation.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
          // Returning here keeps the final fields from being assigned a second time below.
          return;
        }
      }

      // Reached when getAssets() is null or the asset cannot be opened.
      this.vehicleId = null;
      this.value = null;
    }
  }

  @Override
  public void execute(Realm realm) {
    // Find the vehicle in the database by its vehicleId
    RealmQuery query = null;
    Vehicle vehicle = null;

    switch (this.field) {

      case 0:
        query = realm.where(Vehicle.class);
        query.equalTo("vehicleID", this.vehicleId);
        vehicle = (Vehicle) query.findFirst();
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

      // Covers every value outside 0 to 7, including 9 and negatives.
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
