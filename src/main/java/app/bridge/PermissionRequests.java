/*
 * Builds the runtime-permission requests for each feature area. Most methods check the current
 * grant state with PermissionChecker. Each method returns a list holding at most one
 * PermissionRequest, and the list is empty when nothing is missing. A request carries the
 * permission names plus two optional string resource IDs, passed as null where a method gives
 * none. The location message IDs switch to the after_api31 variants on API 31 and later.
 */
package app.bridge;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

import androidx.core.content.PermissionChecker;
import jp.co.valtenor.mce.rideologytheappV2.R;
import permissions.PermissionRequest;

public abstract class PermissionRequests {

    /**
     * Gives the same result as locationRequests. Any result other than 0 (PERMISSION_GRANTED)
     * counts as missing, and if either permission of the pair is missing, both are requested
     * together.
     */
    public static ArrayList<PermissionRequest> locationRationaleRequests(Context context) {
        ArrayList requests = new ArrayList();

        if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0 ||
                PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            // API 31 and later use the after_api31 message IDs. From that level on, the user may
            // grant coarse location alone while fine location stays denied.
            if (Build.VERSION.SDK_INT >= 31) {
                requests.add(new PermissionRequest(new String[]{
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                },
                        Integer.valueOf(R.string.splash_msg_location_description_after_api31),
                        Integer.valueOf(R.string.splash_msg_location_permission_never_ask_again_after_api31)
                ));
            }
            else {
                requests.add(new PermissionRequest(new String[]{
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                },
                        Integer.valueOf(R.string.splash_msg_location_description),
                        Integer.valueOf(R.string.splash_msg_location_permission_never_ask_again)
                ));
            }
        }

        return requests;
    }

    /**
     * On API 31 and later, BLUETOOTH_CONNECT and BLUETOOTH_SCAN are requested together if either
     * is missing, with no messages. Below API 31 those permissions do not exist and Bluetooth
     * scanning needs location instead. There the location pair is added without checking its grant
     * state, so the list is never empty.
     */
    public static ArrayList<PermissionRequest> bluetoothRequests(Context context) {
        ArrayList requests = new ArrayList();

        if (Build.VERSION.SDK_INT >= 31) {
            if (PermissionChecker.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0 ||
                    PermissionChecker.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") != 0) {
                requests.add(new PermissionRequest(new String[]{
                        "android.permission.BLUETOOTH_CONNECT",
                        "android.permission.BLUETOOTH_SCAN"
                }, null, null));
            }
        } else {
            requests.add(new PermissionRequest(new String[]{
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
            }, null, null));
        }

        return requests;
    }

    /**
     * Empty when CAMERA is granted; otherwise holds one request with no description and only a
     * never-ask-again message.
     */
    public static ArrayList<PermissionRequest> cameraRequests(Context context) {
        ArrayList requests = new ArrayList();

        if (PermissionChecker.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
            requests.add(new PermissionRequest(new String[]{
                    "android.permission.CAMERA"
            }, null, Integer.valueOf(R.string.splash_msg_camera_permission_never_ask_again)));
        }

        return requests;
    }

    /**
     * Same shape as cameraRequests, for READ_CONTACTS.
     */
    public static ArrayList<PermissionRequest> contactsRequests(Context context) {
        ArrayList requests = new ArrayList();

        if (PermissionChecker.checkSelfPermission(context, "android.permission.READ_CONTACTS") != 0) {
            requests.add(new PermissionRequest(new String[]{
                    "android.permission.READ_CONTACTS"
            }, null, Integer.valueOf(R.string.splash_msg_contact_permission_never_ask_again)));
        }

        return requests;
    }

    /**
     * Example: coarse granted and fine denied give 0 and -1, so the request still lists both
     * permissions.
     */
    public static ArrayList<PermissionRequest> locationRequests(Context context) {
        ArrayList requests = new ArrayList();

        if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0 ||
                PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {

            String[] permissions = {
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
            };

            if (Build.VERSION.SDK_INT >= 31) {
                requests.add(new PermissionRequest(permissions,
                        Integer.valueOf(R.string.splash_msg_location_description_after_api31),
                        Integer.valueOf(R.string.splash_msg_location_permission_never_ask_again_after_api31)));
            }
            else {
                requests.add(new PermissionRequest(permissions,
                        Integer.valueOf(R.string.splash_msg_location_description),
                        Integer.valueOf(R.string.splash_msg_location_permission_never_ask_again)));
            }
        }

        return requests;
    }

    /**
     * Requests RECORD_AUDIO alone, reusing the phone never-ask-again message ID.
     */
    public static ArrayList<PermissionRequest> microphoneRequests(Context context) {
        ArrayList requests = new ArrayList();

        if (PermissionChecker.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
            requests.add(new PermissionRequest(new String[]{
                    "android.permission.RECORD_AUDIO"
            }, null, Integer.valueOf(R.string.splash_msg_phone_permission_never_ask_again)));
        }

        return requests;
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33. Below that level, short-circuit
     * evaluation skips the grant check and the list is always empty.
     */
    public static ArrayList<PermissionRequest> notificationRequests(Context context) {
        ArrayList requests = new ArrayList();

        if (Build.VERSION.SDK_INT >= 33 && PermissionChecker.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            requests.add(new PermissionRequest(new String[]{"android.permission.POST_NOTIFICATIONS"}, null, null));
        }

        return requests;
    }

    /**
     * Both CALL_PHONE and READ_PHONE_STATE are requested if either is missing.
     */
    public static ArrayList<PermissionRequest> phoneRequests(Context context) {
        ArrayList requests = new ArrayList();

        if (PermissionChecker.checkSelfPermission(context, "android.permission.CALL_PHONE") != 0 ||
                PermissionChecker.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
            requests.add(new PermissionRequest(new String[]{"android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"}, null, Integer.valueOf(R.string.splash_msg_phone_permission_never_ask_again)));
        }

        return requests;
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE, with no API-level branch.
     */
    public static ArrayList<PermissionRequest> storageRequests(Context context) {
        ArrayList requests = new ArrayList();

        if (PermissionChecker.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            requests.add(new PermissionRequest(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, null, Integer.valueOf(R.string.splash_msg_storage_permission_never_ask_again)));
        }

        return requests;
    }
}
