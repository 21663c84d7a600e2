/*
 * Main-thread step after LoginStatusCallback that parses status_case. It requests a fresh user
 * status, or, when another device is logged in with Bluetooth, shows the forced-logout message and
 * clears the waiting listener.
 */
package app.login2;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Response;

public final class LogoutStatusRunnable implements Runnable {

    public final LoginStatusCallback owner;
    public final Response response;

    public LogoutStatusRunnable(LoginStatusCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // status_case is a string, so a non-numeric value makes parseInt throw
        // NumberFormatException here. Only code 25 forces logout; 0, 10, 15 and 20 all lead to
        // fetchUserStatus(true, null).
        if (DeviceCode.OTHER_DEVICE_WITH_BLUETOOTH.getId() != Integer.parseInt(((UserRestAPI.GetUserStatus) response.body()).status_case)) {
            // 別端末(Bluetoothあり)でのログイン以外の場合はユーザー状態を取得する
            owner.manager.fetchUserStatus(true, null);
        } else {
            // 別端末(Bluetoothあり)でログイン中の場合は強制ログアウトとし、リスナーを解除する
            owner.manager.showErrorDialog(R.string.common_msg_force_logout);
            owner.manager.chart = null;
        }
    }
}
