package jg;

import ha.ConfigManager;

/** One row of the engine vehicle list; VehicleInfoListFragment.buildEntry fills a vehicle row. */
public final class VehicleListEntry {
    public final EntryType type;
    public String vehicleId;
    public String address;
    public String powerType;
    public ConnectionState connectionState = ConnectionState.NONE;
    public ConfigManager configManager;

    public VehicleListEntry(EntryType type) {
        this.type = type;
    }
}
