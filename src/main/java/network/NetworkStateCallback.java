package network;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.camera.core.impl.i_2;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

/**
 * The network callback that BluetoothControlService registers for its network monitor (i_2 case 6,
 * whose secondary field holds the application). It keeps MyApplication.networkState in step with the
 * system's reachability reports.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final i_2 monitor;

    public NetworkStateCallback(i_2 monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        ((MyApplication) monitor.secondary).networkState = NetworkState.NETWORK_CONNECT;
    }

    @Override
    public void onLost(Network network) {
        ((MyApplication) monitor.secondary).networkState = NetworkState.NETWORK_DISCONNECT;
    }
}
