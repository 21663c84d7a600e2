/*
 * Holds the native key of the one column that RouteTableRealmProxy reads and writes, and copies
 * that key between two instances of this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class RouteTableColumnInfo extends ColumnInfo {
    /**
     * Filled by RouteTableRealmProxy.createColumnInfo, which looks the key up under the name
     * "route".
     */
    public long routeColumn;

    /**
     * RouteTableRealmProxy.createColumnInfo passes 1 and true, and 1 matches the single column
     * this class holds.
     */
    public RouteTableColumnInfo(int i, boolean z) {
        super(i, z);
    }

    /**
     * Copies the key from the first argument into the second; both must be RouteTableColumnInfo or
     * the casts throw.
     */
    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        RouteTableColumnInfo routeTableColumnInfo = (RouteTableColumnInfo) columnInfo;
        RouteTableColumnInfo routeTableColumnInfo2 = (RouteTableColumnInfo) columnInfo2;
        routeTableColumnInfo2.routeColumn = routeTableColumnInfo.routeColumn;
    }
}
