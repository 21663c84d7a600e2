/*
 * Common contract for factories that each produce one vehicle list row on demand.
 */
package app.vehicle3;

import app.display.VehicleListItem;

public interface VehicleListItemProvider {
    VehicleListItem createItem();
}
