package jg;

import ha.VehicleRowInfo;

/** One row of the engine vehicle list; VehicleInfoListFragment.buildEntry fills a vehicle row. */
public final class VehicleListEntry {
    public final EntryType type;
    public String vehicleId;
    public String address;
    public String powerType;
    public ConnectionState connectionState = ConnectionState.NONE;
    public VehicleRowInfo rowInfo;

    public VehicleListEntry(EntryType type) {
        this.type = type;
    }
}
