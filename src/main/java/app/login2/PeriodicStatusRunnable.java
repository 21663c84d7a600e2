/*
 * Decides on the main thread what a periodic status reply means for this session, using the app's
 * stateIconVisible as the recording flag. Whichever branch is taken, manager.dragging ends up
 * true.
 */
package app.login2;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Response;

public final class PeriodicStatusRunnable implements Runnable {
    public final PeriodicStatusCallback owner;
    public final Response response;

    public PeriodicStatusRunnable(PeriodicStatusCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // For example, status_case "20" parses to 20; a non-numeric value throws here.
        int status = Integer.parseInt(((UserRestAPI.GetUserStatus) response.body()).status_case);
        boolean isRecording = MyApplication.instance.stateIconVisible;
        // While recording, only code 25 forces logout, so another device without Bluetooth (20) is
        // tolerated; when not recording, 20 and 25 both force logout. Codes 10 and 15, and a
        // tolerated 20 while recording, fall to the third branch and fetch the user status again;
        // code 0 only sets dragging.
        if(isRecording && status >= DeviceCode.OTHER_DEVICE_WITH_BLUETOOTH.getId()) {
            // 記録中で別端末(Bluetoothあり)以上の状態の場合は強制ログアウト
            owner.manager.showErrorDialog(R.string.common_msg_force_logout);
            owner.manager.dragging = true;
        } else if (!isRecording && status >= DeviceCode.OTHER_DEVICE_NO_BLUETOOTH.getId()) {
            // 記録中でなく別端末(Bluetoothなし)以上の状態の場合は強制ログアウト
            owner.manager.showErrorDialog(R.string.common_msg_force_logout);
            owner.manager.dragging = true;
        } else if (status >= DeviceCode.SAVE_DEVICE_NO_BLUETOOTH.getId()) {
            // 自端末でのログインの場合はユーザー状態を取得する
            owner.manager.fetchUserStatus(false, null);
            owner.manager.dragging = true;
        } else {
            owner.manager.dragging = true;
        }
    }
}
