package app.prisaria.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds references to views for a cloud vehicle list item.
 */
public final class CloudVehicleViewHolder
extends RecyclerView.ViewHolder {
    

    /** 車両名 (motorcycle_my_vehicle_name) */
    public TextView vehicleName;

    /** モデル名 (motorcycle_model_name) */
    public TextView modelName;

    /** 接続状態 (motorcycle_connect_state_cloud) */
    public TextView connectState;

    /** 選択マーク (vehicle_cloud_select_mark) */
    public TextView selectMark;

    
    /**
     * The view fields stay null until CloudVehicleAdapter.onCreateViewHolder assigns them after
     * construction.
     */
    public CloudVehicleViewHolder(View view) {
        super(view);
    }

}
