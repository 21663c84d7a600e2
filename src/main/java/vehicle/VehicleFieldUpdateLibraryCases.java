package vehicle;

import android.content.Context;
import android.util.Log;
import common.BleRideValue;
import queries.RealmQueries;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import java.io.IOException;
import java.io.InputStream;
import core.AppContextHolder;

/**
 * Out of the build (listed in excluded-sources.txt): the constructor of VehicleFieldUpdate that no caller
 * uses. It inlines Firebase Crashlytics' development-platform check (Unity / Flutter); the built
 * VehicleFieldUpdate keeps the Realm field setter its callers build with (field, vehicleId, value).
 */
public final class VehicleFieldUpdateLibraryCases
{
  public final int field;
  public final String vehicleId;
  public final String value;

  /**
   * Every path assigns vehicleId and value exactly once, as final fields require. Unity stores its
   * version string, Flutter stores null, and neither stores null for both.
   */
  public VehicleFieldUpdateLibraryCases(AppContextHolder contextHolder)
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
}
