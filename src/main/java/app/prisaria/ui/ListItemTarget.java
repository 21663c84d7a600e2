/*
 * Pairs an adapter with one `VehicleSettingsList` row so that click handlers can reach the
 * adapter's listeners and the row's order; both fields are final and set once.
 */
package app.prisaria.ui;

import androidx.annotation.NonNull;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;

/**
 * アダプタとリスト項目を保持するクラス
 */
public final class ListItemTarget {
    public final VehicleSettingsAdapter adapter;
    public final VehicleSettingsList list;

    public ListItemTarget(@NonNull VehicleSettingsAdapter adapter, @NonNull VehicleSettingsList list){
        this.adapter = adapter;
        this.list = list;
    }
}
