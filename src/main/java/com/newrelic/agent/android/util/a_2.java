package com.newrelic.agent.android.util;

import java.util.HashMap;
import java.util.function.Function;

import app.display.VehicleListItem;
import app.vehicle3.VehicleListItemProvider;

/**
 * The app's merged function (not a New Relic class), switched on kind. Kind 1: builds the row map
 * of the vehicle information list (read by app.prisaria.ui.VehicleInfoAdapter) from one row
 * factory of MyApplication.eventHandler's items.
 */
public final class a_2 implements Function<Object, Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1: {
                VehicleListItem item = ((VehicleListItemProvider) value).createItem();
                HashMap<String, Object> row = new HashMap<>();
                row.put("Category", item.title);
                row.put("IconRID", item.iconResId);
                row.put("ItemName1", item.primaryLabel);
                row.put("Value1", item.primaryValue);
                row.put("ItemName2", item.secondaryLabel);
                row.put("Value2", item.secondaryValue);
                row.put("IsBlind", item.selected);
                row.put("FuelGageIsImage", item.highlighted);
                return row;
            }
            default:
                return value;
        }
    }
}
