package listeners;

/**
 * Told when a connected meter turned out to offer the legacy (non-BLE5) services, before the
 * legacy link is set up. The legacy manager's send queue (SplashStateManager) listens.
 */
public interface LegacyDeviceListener {
    void onLegacyServicesDiscovered();
}
