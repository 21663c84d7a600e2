/*
 * Maps between vehicle IDs, meter IDs and vehicle data. getMeterIdByVehicleId reads the meter ID
 * of a stored MyVehicles row from the default Realm, and getVehicleBitmap feeds that meter ID into
 * VehicleModel to pick a default picture. findVehicleByMeterId searches the settings list held in
 * MyApplication.vehicleSettingsHolder and copies the matching entry into a new VehicleInfoHolder.
 * Nothing is cached, so each call reads Realm or the shared settings list afresh.
 */
package app.bridge;

import android.content.Context;
import android.graphics.Bitmap;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.ArrayList;
import java.util.Iterator;

import app.background2.PendingActionList;
import queries.RealmQueries;
import app.vehicle2.SettingsHolder;
import app.vehicle2.VehicleInfoHolder;
import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

public abstract class MeterIdParser {

    /**
     * Returns null when no MyVehicles row has the given vehicleID.
     */
    public static String getMeterIdByVehicleId(String vehicleId) {
        Realm realm = Realm.getDefaultInstance();

        MyVehicles myVehicles = RealmQueries.findFirstEqualTo(realm, MyVehicles.class, "vehicleID", vehicleId);

        String str = null;

        // The meter ID is read before realm.close(), because a managed Realm object can no longer
        // be read once its Realm is closed.
        if (myVehicles != null) {
            str = myVehicles.getMeterId();
        }

        realm.close();
        return str;
    }

    public static Bitmap getVehicleBitmap(Context appContext, String vehicleId) {
        Bitmap bitmap = null;

        // Only the EV0321 and HEV_0369 models get a bitmap; any other model leaves the result
        // null. An unknown vehicle ID reaches getVehicleModel as a null meter ID.
        String meterIdValue = getMeterIdByVehicleId(vehicleId);

        //load common vehicle default Bitmap Start
        switch (VehicleModel.getVehicleModel(appContext, meterIdValue)){
            case EV0321:
                bitmap = BitmapFactoryInstrumentation.decodeResource(appContext.getResources(), R.drawable.ev_hev_vehicle_default_b);
                break;
            case HEV_0369:
                bitmap = BitmapFactoryInstrumentation.decodeResource(appContext.getResources(), R.drawable.hev_default_vehicle);
                break;
        }
        //load common vehicle default Bitmap End

        return bitmap;
    }

    /**
     * Returns null when the settings list is absent or no entry lists the meter ID. A null meterId
     * never matches, because candidate.equals(null) is false. The loops do not stop at a match, so
     * if several entries list the same meter ID, the last one in list order wins.
     */
    public static VehicleInfoHolder findVehicleByMeterId(String meterId) {
        VehicleInfoHolder vehicleInfoHolder = null;

        ArrayList<String> modelNameTemp;

        //Find vehicleInfo by MeterId Start
        PendingActionList settingsList = MyApplication.vehicleSettingsHolder;

        if (settingsList != null) {
            Iterator it = ((ArrayList) settingsList.entries).iterator();

            while (it.hasNext()) {
                SettingsHolder next = (SettingsHolder) it.next();
                String[] meterIds = next.settings.getMeter_id();
                int length = meterIds.length;
                for (int i = 0; i < length; i++) {
                    String candidate = meterIds[i];
                    if (candidate.equals(meterId)) {
                        vehicleInfoHolder = new VehicleInfoHolder();
                        // vehicleId comes from the settings entry's name, and the stored meter ID
                        // is the one that was asked for.
                        vehicleInfoHolder.vehicleId = next.name;
                        vehicleInfoHolder.meterId = meterId;
                        modelNameTemp = new ArrayList<String>();
                        for (String modelName : next.settings.getModel_name()) {
                            modelNameTemp.add(modelName);
                        }

                        vehicleInfoHolder.powerCategory = next.settings.getPower_category();
                        vehicleInfoHolder.generalSettings = next.settings.getGeneral_settings();
                        vehicleInfoHolder.settings = next.settings.getVehicle_settings();
                        vehicleInfoHolder.modelYear = next.settings.getModel_year();
                        next.settings.getValid_settings_range();
                        vehicleInfoHolder.dataSource = next.settings.getData_source();
                        vehicleInfoHolder.generalSettingsDefaultValue = next.settings.getGeneral_settings_default_value();
                        vehicleInfoHolder.information = next.settings.getVehicle_information();
                        vehicleInfoHolder.vehicleSettingsDefaultValue = next.settings.getVehicle_settings_default_value();
                        vehicleInfoHolder.isIntelImu = next.settings.getIs_intel_imu();
                        vehicleInfoHolder.vinSupport = next.settings.isVin_support();
                    }
                }
            }
        }
        //Find vehicleInfo by MeterId Finish

        return vehicleInfoHolder;
    }
}
