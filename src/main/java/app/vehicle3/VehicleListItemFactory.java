/*
 * Builds one row of the vehicle information list from a field code chosen at construction and a
 * supplier of display values. createItem picks the title, icon and side labels by code and calls
 * the supplier once per item, so every call reflects the supplier's current value. Single-value
 * codes expect a String and leave the labels and second value empty. Codes 4, 5 and 7, and the
 * default trip row, expect a String array whose first two entries fill the primary and secondary
 * values.
 */
package app.vehicle3;

import java.util.ArrayList;
import java.util.function.Supplier;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.display.VehicleListItem;

public final class VehicleListItemFactory implements VehicleListItemProvider
{
    /**
     * The cast applied to this result depends on fieldType. A supplier returning the wrong type
     * for its code makes createItem throw ClassCastException.
     */
    public final Supplier valueSupplier;

    /**
     * Codes 0 to 10 select a named row. Any other value, such as 11 or -1, produces the trip row.
     */
    public final int fieldType;

    public VehicleListItemFactory(final Supplier valueSupplier, final int fieldType) {
        this.fieldType = fieldType;
        this.valueSupplier = valueSupplier;
    }

    @Override
    public final VehicleListItem createItem() {
        // Each branch builds a new VehicleListItem, so no instance is shared between calls. Titles
        // and labels come from MyApplication.instance, which must be set first.
        switch(fieldType) {
            default: {
                // Entries 0 and 1 are read here. An array shorter than two throws
                // ArrayIndexOutOfBoundsException, and any extra entries are ignored. For example,
                // an array holding 120.5 and 34.0 shows as A 120.5 and B 34.0.
                final String[] strings = (String[])this.valueSupplier.get();
                final VehicleListItem vehicleListItem = new VehicleListItem();
                vehicleListItem.title = MyApplication.instance.getApplicationContext().getString(R.string.vehicle_list_item_trip);
                vehicleListItem.iconResId = R.drawable.ic_odometer;
                // A and B are literal strings rather than resources, so they read the same in
                // every locale.
                vehicleListItem.primaryLabel = "A";
                vehicleListItem.primaryValue = strings[0];
                vehicleListItem.secondaryLabel = "B";
                vehicleListItem.secondaryValue = strings[1];
                vehicleListItem.selected = false;
                return vehicleListItem;
            }
            // Code 10, total time, shows one String value with empty labels and an empty second
            // value.
            case 10: {
                final VehicleListItem vehicleListItem = new VehicleListItem();
                vehicleListItem.title = MyApplication.instance.getApplicationContext().getString(R.string.vehicle_list_item_totaltime);
                vehicleListItem.iconResId = R.drawable.ic_total_time;
                vehicleListItem.primaryLabel = "";
                vehicleListItem.primaryValue = (String)this.valueSupplier.get();
                vehicleListItem.secondaryLabel = "";
                vehicleListItem.secondaryValue = "";
                vehicleListItem.selected = false;
                return vehicleListItem;
            }
            // Code 9, rider setting, shows a single String value with no side labels.
            case 9: {
                final VehicleListItem vehicleListItem = new VehicleListItem();
                vehicleListItem.title = MyApplication.instance.getApplicationContext().getString(R.string.vehicle_list_item_ridersetting);
                vehicleListItem.iconResId = R.drawable.ic_rider;
                vehicleListItem.primaryLabel = "";
                vehicleListItem.primaryValue = (String)this.valueSupplier.get();
                vehicleListItem.secondaryLabel = "";
                vehicleListItem.secondaryValue = "";
                vehicleListItem.selected = false;
                return vehicleListItem;
            }
            // Code 8, range, shows a single String value with no side labels.
            case 8: {
                final VehicleListItem vehicleListItem = new VehicleListItem();
                vehicleListItem.title = MyApplication.instance.getApplicationContext().getString(R.string.vehicle_list_item_range);
                vehicleListItem.iconResId = R.drawable.ic_range;
                vehicleListItem.primaryLabel = "";
                vehicleListItem.primaryValue = (String)this.valueSupplier.get();
                vehicleListItem.secondaryLabel = "";
                vehicleListItem.secondaryValue = "";
                vehicleListItem.selected = false;
                return vehicleListItem;
            }
            // Code 7, oil change, takes its labels from the service in and service by resources.
            // Its values are entries 0 and 1 of the array.
            case 7: {
                final String[] strings = (String[])this.valueSupplier.get();
                final VehicleListItem vehicleListItem2 = new VehicleListItem();
                vehicleListItem2.title = MyApplication.instance.getApplicationContext().getString(R.string.vehicle_list_item_oilchange);
                vehicleListItem2.iconResId = R.drawable.ic_oil_change;
                vehicleListItem2.primaryLabel = MyApplication.instance.getApplicationContext().getString(R.string.common_service_in);
                vehicleListItem2.primaryValue = strings[0];
                vehicleListItem2.secondaryLabel = MyApplication.instance.getApplicationContext().getString(R.string.common_service_by);
                vehicleListItem2.secondaryValue = strings[1];
                vehicleListItem2.selected = false;
                return vehicleListItem2;
            }
            // Code 6, odometer, reuses the same icon as the default trip row but shows only one
            // String value.
            case 6: {
                final VehicleListItem vehicleListItem = new VehicleListItem();
                vehicleListItem.title = MyApplication.instance.getApplicationContext().getString(R.string.vehicle_list_item_oddmeter);
                vehicleListItem.iconResId = R.drawable.ic_odometer;
                vehicleListItem.primaryLabel = "";
                vehicleListItem.primaryValue = (String)this.valueSupplier.get();
                vehicleListItem.secondaryLabel = "";
                vehicleListItem.secondaryValue = "";
                vehicleListItem.selected = false;
                return vehicleListItem;
            }
            // Code 5, maximum lean angle, puts the left value from entry 0 and the right value
            // from entry 1 under localized left and right labels.
            case 5: {
                final String[] strings2 = (String[])this.valueSupplier.get();
                final VehicleListItem vehicleListItem3 = new VehicleListItem();
                vehicleListItem3.title = MyApplication.instance.getApplicationContext().getString(R.string.vehicle_list_item_maxleanangle);
                vehicleListItem3.iconResId = R.drawable.ic_lean_angle;
                vehicleListItem3.primaryLabel = MyApplication.instance.getApplicationContext().getString(R.string.common_left);
                vehicleListItem3.primaryValue = strings2[0];
                vehicleListItem3.secondaryLabel = MyApplication.instance.getApplicationContext().getString(R.string.common_right);
                vehicleListItem3.secondaryValue = strings2[1];
                vehicleListItem3.selected = false;
                return vehicleListItem3;
            }
            // Code 4, service, pairs the service at label with entry 0 and the service by label
            // with entry 1.
            case 4: {
                final String[] strings3 = (String[])this.valueSupplier.get();
                final VehicleListItem vehicleListItem4 = new VehicleListItem();
                vehicleListItem4.title = MyApplication.instance.getApplicationContext().getString(R.string.vehicle_list_item_service);
                vehicleListItem4.iconResId = R.drawable.ic_kawasaki_service;
                vehicleListItem4.primaryLabel = MyApplication.instance.getApplicationContext().getString(R.string.common_service_at);
                vehicleListItem4.primaryValue = strings3[0];
                vehicleListItem4.secondaryLabel = MyApplication.instance.getApplicationContext().getString(R.string.common_service_by);
                vehicleListItem4.secondaryValue = strings3[1];
                vehicleListItem4.selected = false;
                return vehicleListItem4;
            }
            // Code 3, fuel consumption, shows a single String value with empty labels.
            case 3: {
                final VehicleListItem vehicleListItem = new VehicleListItem();
                vehicleListItem.title = MyApplication.instance.getApplicationContext().getString(R.string.vehicle_list_item_fuel_consumption);
                vehicleListItem.iconResId = R.drawable.ic_fuel_consumption;
                vehicleListItem.primaryLabel = "";
                vehicleListItem.primaryValue = (String)this.valueSupplier.get();
                vehicleListItem.secondaryLabel = "";
                vehicleListItem.secondaryValue = "";
                vehicleListItem.selected = false;
                return vehicleListItem;
            }
            // Code 2, battery, shows a single String value with empty labels.
            case 2: {
                final VehicleListItem vehicleListItem = new VehicleListItem();
                vehicleListItem.title = MyApplication.instance.getApplicationContext().getString(R.string.vehicle_list_item_battery);
                vehicleListItem.iconResId = R.drawable.ic_battery;
                vehicleListItem.primaryLabel = "";
                vehicleListItem.primaryValue = (String)this.valueSupplier.get();
                vehicleListItem.secondaryLabel = "";
                vehicleListItem.secondaryValue = "";
                vehicleListItem.selected = false;
                return vehicleListItem;
            }
            // Code 1, average speed, shows a single String value with empty labels.
            case 1: {
                final VehicleListItem vehicleListItem = new VehicleListItem();
                vehicleListItem.title = MyApplication.instance.getApplicationContext().getString(R.string.vehicle_list_item_avespeed);
                vehicleListItem.iconResId = R.drawable.ic_speed;
                vehicleListItem.primaryLabel = "";
                vehicleListItem.primaryValue = (String)this.valueSupplier.get();
                vehicleListItem.secondaryLabel = "";
                vehicleListItem.secondaryValue = "";
                vehicleListItem.selected = false;
                return vehicleListItem;
            }
            // Code 0, mileage, shows a single String value with empty labels.
            case 0: {
                final VehicleListItem vehicleListItem5 = new VehicleListItem();
                vehicleListItem5.title = MyApplication.instance.getApplicationContext().getString(R.string.vehicle_list_item_mileage);
                vehicleListItem5.iconResId = R.drawable.ic_mileage;
                vehicleListItem5.primaryLabel = "";
                vehicleListItem5.primaryValue = (String)this.valueSupplier.get();
                vehicleListItem5.secondaryLabel = "";
                vehicleListItem5.secondaryValue = "";
                vehicleListItem5.selected = false;
                new ArrayList<>();
                return vehicleListItem5;
            }
        }
    }
}
