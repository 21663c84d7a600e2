package network;

/**
 * Internet reachability as BluetoothControlService's network monitor keeps it in
 * MyApplication.realmHelper. It starts as NETWORK_DISCONNECT until the system reports a network.
 */
public enum NetworkState {
    NETWORK_CONNECT,
    NETWORK_DISCONNECT
}
