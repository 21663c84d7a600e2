/*
 * Handles the maintenance display condition screen's clear button and vehicle field by kind,
 * writing directly into the fragment's condition map, item adapter, filter and vehicle input,
 * which the screen reads back when it applies the filter.
 */
package listeners;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceDisplayConditionFragment;
import maintenance.MaintenanceVehicle;
import maintenance.MaintenanceDataStore;
import pickers.OptionClickListener;

/**
 * Controls of the maintenance display condition screen, by kind: 0 the clear button unchecks every
 * item; 1 the vehicle field picks the vehicle shown ("none" first: every vehicle).
 */
public final class FilterClickListener implements View.OnClickListener {
    public final MaintenanceDisplayConditionFragment fragment;
    public final int kind;

    public FilterClickListener(MaintenanceDisplayConditionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Keys stay in conditionMap with their values set to false; the flag and the
                // cleared map are both in place before notifyDataSetChanged redraws the list.
                fragment.itemAdapter.allUnchecked = true;
                for (String key : fragment.conditionMap.keySet()) {
                    fragment.conditionMap.put(key, Boolean.FALSE);
                }
                fragment.itemAdapter.notifyDataSetChanged();
                return;
            case 1:
                String[] names = MaintenanceDisplayConditionFragment.vehicleNames;
                // The names list starts with a "none" entry, so index i above 0 maps to
                // vehicles.get(i - 1); index 2 stores the second vehicle's id, and index 0 stores
                // an empty id.
                new OptionClickListener(fragment, names, index -> {
                    fragment.filter.e = index == 0 ? "" : ((MaintenanceVehicle) MaintenanceDataStore.vehicles.get(index - 1)).id;
                    fragment.vehicleInput.setText(names[index]);
                }, 11).onClick(view);
                return;
            default:
                return;
        }
    }
}
