/*
 * Static accessors over the private "userInfo" SharedPreferences file for user, vehicle, device
 * and nickname values. getVehicleId falls back to the Realm MyVehicles table, matched by the
 * application's device name, and caches any id it finds through setVehicleId.
 */
package app.support3;

import android.content.Context;
import android.content.SharedPreferences;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.UUID;

import app.database.DatabaseManager;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import common.PrefKey;

public abstract class UserPreferences {
    private static final String SHARED_PREF_NAME = "userInfo";

    /**
     * Returns "No User" when no id is stored. getVehicleId compares against that exact string to
     * detect a missing user.
     */
    public static String getUserId(Context context){
        SharedPreferences sp1 = context.getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE);
        return sp1.getString(PrefKey.keyName(PrefKey.USER_ID),"No User");
    }

    public static void setUserId(Context context,String userId){
        SharedPreferences sp1 = context.getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putString(PrefKey.keyName(PrefKey.USER_ID),userId);
        editor.apply();
    }

    /**
     * Resolution order: the stored "vehicleID", then the first matching MyVehicles row, then a
     * temporary id built from the device name and user id.
     */
    public static String getVehicleId(Context context){
        SharedPreferences sp1 =
                context.getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE);
        String firstVehicleID = sp1.getString("vehicleID","");
        if(firstVehicleID==null) firstVehicleID="";
        if(firstVehicleID.equals("")){
            MyApplication application = MyApplication.instance;

            Realm realm = Realm.getDefaultInstance();
            String adr = application.deviceName;

            RealmQuery<MyVehicles> vehiclesRealmQuery =
                    realm.where(MyVehicles.class);
            // A row must have bluetooth_address equal to the device name and a non-null invalid
            // field.
            vehiclesRealmQuery.equalTo("bluetooth_address",adr);
            vehiclesRealmQuery.isNotNull("invalid");
            RealmResults<MyVehicles> results =
                    vehiclesRealmQuery.findAll();

            // "not find" marks that no row matched, and it is checked after the realm closes.
            String vid="not find";
            if(results.size()>0){
                vid=results.get(0).getVehicleID();
            }
            realm.close();
            if(vid.equals("not find")){

                String dName=application.deviceName;
                String cognitoID = getUserId(context);
                // For example, device "X" and user "u1" give "TEMP_X_u1", while an empty device
                // name or "No User" gives "". The temporary id is not stored, so the lookup runs
                // again on the next call.
                if(dName.equals("") || cognitoID.equals("No User")){
                    return "";
                }else{
                    return "TEMP_"+dName+"_"+cognitoID;
                }
            }else{
                // Persisting the found id lets later calls return it from preferences without a
                // Realm query.
                setVehicleId(context,vid);
                return  vid;
            }
        }
        return firstVehicleID;
    }

    /**
     * Writes both keys, so getLastVehicleId returns the latest id set here.
     */
    public static void setVehicleId(Context context,String vehicleId){
        SharedPreferences sp1 = context.getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putString("vehicleID",vehicleId);
        editor.putString("LastVehicleID",vehicleId);
        editor.apply();
    }

    /**
     * Reads the separate "cognitoID" key rather than the key getUserId reads.
     */
    public static String getCognitoId(Context context){
        SharedPreferences sp1 = context.getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE);
        return sp1.getString("cognitoID","No User");
    }

    public static String getDeviceId(Context context){
        SharedPreferences sp1 = context.getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE);
        String temp = sp1.getString(PrefKey.keyName(PrefKey.DEVICE_ID),"");
        // Generates a random UUID on the first call and stores it, so later calls return the same
        // id. apply updates the in-memory preferences at once.
        if(temp.isEmpty()){
            temp= UUID.randomUUID().toString();
            SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE).edit();
            editor.putString(PrefKey.keyName(PrefKey.DEVICE_ID),temp);
            editor.apply();
        }

        return temp;
    }

    public static void setNickname(Context context,String nickname){
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE).edit();
        editor.putString("nickname",nickname);
        editor.apply();
    }

    public static String getLastVehicleId(Context context){
        SharedPreferences sp1 = context.getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE);
        return sp1.getString("LastVehicleID","");
    }

    /**
     * Sets vId as the current vehicle, then inserts one record through DatabaseManager with an
     * empty third argument and closes its Realm.
     */
    public static void saveUserInfo(Context context,String vId,String fbId,String email,String nick,String avatar,String firstExtra,String secondExtra,String thirdExtra){
        UserPreferences.setVehicleId(context,vId);
        DatabaseManager manager = new DatabaseManager();
        manager.insertTripRecord(fbId,vId,"",nick,email,avatar,firstExtra,secondExtra,thirdExtra);
        manager.closeRealm();
    }
}
