/*
 * Builds the fuel level row for the vehicle list. It reads the display text from the supplier each
 * time an item is created and applies a highlight flag fixed at construction.
 */
package app.vehicle3;

import java.util.function.Supplier;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.display.VehicleListItem;

public final class FuelLevelItemFactory implements VehicleListItemProvider {
    public final boolean highlighted;
    /**
     * This is a raw Supplier whose result is cast to String. Any other result type makes
     * createItem throw ClassCastException.
     */
    public final Supplier valueSupplier;

    public FuelLevelItemFactory(final Supplier valueSupplier, final boolean highlighted) {
        this.valueSupplier = valueSupplier;
        this.highlighted = highlighted;
    }

    @Override
    public final VehicleListItem createItem() {
        final VehicleListItem vehicleListItem = new VehicleListItem();
        // The title is read through the static MyApplication.instance, so that field must be set
        // before any item is built.
        vehicleListItem.title = MyApplication.instance.getApplicationContext().getString(R.string.vehicle_list_item_fuel_level);
        vehicleListItem.iconResId = R.drawable.ic_fuel_level;
        vehicleListItem.primaryLabel = "";
        vehicleListItem.primaryValue = (String)this.valueSupplier.get();
        vehicleListItem.secondaryLabel = "";
        vehicleListItem.secondaryValue = "";
        vehicleListItem.selected = false;
        vehicleListItem.highlighted = this.highlighted;
        return vehicleListItem;
    }
}
