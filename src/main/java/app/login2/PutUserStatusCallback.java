/*
 * Handles the status reply that comes before a status update. When the reply has a body, it
 * gathers device details, granted location and Bluetooth permissions, the adapter state, the last
 * location and the server's atomic_counter. It sends them with putUserStatus and chains
 * UpdateUserStatusCallback with itself as owner. On failure it clears manager.chart only when
 * clearSession is set; on failure or an empty body it runs completion's target so the caller can
 * continue. Once the put is sent, this class does not run completion itself.
 */
package app.login2;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.UpdateUserStatusCallback;
import app.login.LoginStatusManager;
import app.onboarding.DispatchingCallback;
import androidx.core.content.ContextCompat;
import app.text.PermissionList;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class PutUserStatusCallback extends ErrorHandlingCallback {

    @NonNull
    public final LoginStatusManager manager;

    public final UserRestAPI userApi;
    public final String userId;
    public final String sessionId;
    /**
     * This boxed Boolean is unboxed in onFailure, so it must not be null when a failure arrives.
     */
    public final Boolean clearSession;

    @Nullable
    public final DispatchingCallback completion;

    public PutUserStatusCallback(@NonNull LoginStatusManager manager, @NonNull Context context, @Nullable DispatchingCallback completion, UserRestAPI userApi, String userId, String sessionId, Boolean clearSession) {
        super(context);
        this.manager = manager;
        this.completion = completion;
        this.userApi = userApi;
        this.userId = userId;
        this.sessionId = sessionId;
        this.clearSession = clearSession;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
        // 取得失敗時、clearSessionが指定されていればリスナーを解除する
        if(clearSession) {
            manager.chart = null;
        }
        // completion.target must be a Runnable, or this cast throws.
        if(completion != null) {
            ((Runnable) completion.target).run();
        }
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // The base class handles the response before the body is inspected.
        super.onResponse(call, response);
        if(response.body() == null) {
            if (completion != null) {
                ((Runnable) completion.target).run();
            }
            return;
        }
        // deviceCategory and versionInfo share the device_os string; versionInfo appends a dash
        // and the SDK level, so on API 33 it ends in "-33".
        String deviceCategory = ((MyApplication) manager.application).getString(R.string.device_os);
        String versionInfo = ((MyApplication) manager.application).getString(R.string.device_os) + "-" + Build.VERSION.SDK_INT;
        String contactAppNameValue = ((MyApplication) manager.application).getString(R.string.contact_app_name_value);
        String deviceInfo = Build.MANUFACTURER + " " + Build.MODEL;

        MyApplication appContext = (MyApplication) manager.application;
        // Built in order: coarse location first, then fine location added through PermissionList
        // with a comma separator; it stays empty when neither permission is granted.
        String permissionListStr = "";
        if(ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            permissionListStr = permissionListStr + appContext.getString(R.string.permission_location_coarse);
        }
        if(ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            permissionListStr = PermissionList.withSeparator(permissionListStr, ",")
                    .append(appContext.getString(R.string.permission_location_fine))
                    .toString();
        }

        // Bluetooth権限の確認
        Context context = appContext.getApplicationContext();
        BluetoothManager bluetoothManager = context.getSystemService(BluetoothManager.class);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // Always begins with the adapter state and a trailing comma, such as the enabled label
        // plus ",". Each granted Bluetooth permission then adds its label and another comma, so
        // the final string always ends with a comma.
        String bluetoothListStr;
        if(bluetoothAdapter == null) {
            bluetoothListStr = "Adapter null,";
        } else if (bluetoothAdapter.isEnabled()) {
            bluetoothListStr = appContext.getString(R.string.permission_bluetooth_enabled) + ",";
        } else {
            bluetoothListStr = appContext.getString(R.string.permission_bluetooth_disabled) + ",";
        }
        if(ContextCompat.checkSelfPermission(appContext, Manifest.permission.BLUETOOTH)
                == PackageManager.PERMISSION_GRANTED) {
            bluetoothListStr = PermissionList.builderOf(bluetoothListStr)
                    .append(appContext.getString(R.string.permission_bluetooth))
                    .append(",")
                    .toString();
        }
        if(ContextCompat.checkSelfPermission(appContext, Manifest.permission.BLUETOOTH_ADMIN)
                == PackageManager.PERMISSION_GRANTED) {
            bluetoothListStr = PermissionList.builderOf(bluetoothListStr)
                    .append(appContext.getString(R.string.permission_bluetooth_admin))
                    .append(",")
                    .toString();
        }
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are checked whatever the API level; each label is
        // added only when checkSelfPermission reports the permission granted.
        if(ContextCompat.checkSelfPermission(appContext, Manifest.permission.BLUETOOTH_SCAN)
                == PackageManager.PERMISSION_GRANTED) {
            bluetoothListStr = PermissionList.builderOf(bluetoothListStr)
                    .append(appContext.getString(R.string.permission_bluetooth_scan))
                    .append(",")
                    .toString();
        }
        if(ContextCompat.checkSelfPermission(appContext, Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED) {
            bluetoothListStr = PermissionList.builderOf(bluetoothListStr)
                    .append(appContext.getString(R.string.permission_bluetooth_connect))
                    .append(",")
                    .toString();
        }
        // リスポンスより現在の状態を取得
        LogInstrumentation.d("LoginStatusManager", "ログイン状態取得:" + ((UserRestAPI.GetUserStatus) response.body()).status_case);
        // The atomic_counter from this reply is passed back unchanged as the revision argument of
        // putUserStatus.
        int revision = ((UserRestAPI.GetUserStatus) response.body()).atomic_counter;
        MyApplication application = (MyApplication) manager.application;
        Location lastLocation = application.lastLocation;

        // ユーザーのログイン状態を更新
        int loginTypeInt = LoginState.codeOf((LoginState) manager.loginType);
        String loginType = String.valueOf(loginTypeInt);
        // 取得したバージョンと現在の状態を送信する
        userApi.putUserStatus(application, userId, loginType, revision, lastLocation, sessionId, deviceCategory, versionInfo, contactAppNameValue, "2.6.2", deviceInfo, permissionListStr, bluetoothListStr,
                new UpdateUserStatusCallback(this, (MyApplication) manager.application, 7));

    }
}
