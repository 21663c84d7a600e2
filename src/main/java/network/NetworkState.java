package network;

/**
 * Internet reachability as BluetoothControlService's network monitor keeps it in
 * MyApplication.networkState. It starts as NETWORK_DISCONNECT until the system reports a network.
 */
public enum NetworkState {
    NETWORK_CONNECT,
    NETWORK_DISCONNECT
}
