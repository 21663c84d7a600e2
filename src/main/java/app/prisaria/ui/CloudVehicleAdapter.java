/*
 * Binds a list of VehicleItem entries into RecyclerView rows, marking at most one row as connected
 * or last connected and one as selected by comparing each row index with three nullable position
 * fields. onCreateViewHolder inflates the cloud row layout and caches its text views in a
 * CloudVehicleViewHolder. onBindViewHolder fills those views and attaches a mode 0
 * VehicleItemClickListener, which toggles selectedPosition, updates the ProfileFragment behind
 * fragmentRef and redraws the list. The items list, context and position fields are public and set
 * from outside, and context must be set before any row is created.
 */
package app.prisaria.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callback.FailureListenerAdapter;
import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * RecyclerView adapter listing cloud vehicles.
 * Shows vehicle name, model name, the connected / last connected state,
 * and a select mark for the currently selected item.
 */
public final class CloudVehicleAdapter
extends RecyclerView.Adapter {

    /** アプリケーションコンテキスト */
    public Context context;

    /** 車両アイテムリスト */
    public ArrayList<VehicleItem> items;

    /** 現在の選択位置 */
    public Integer selectedPosition;

    /** 接続中の位置 */
    public Integer connectedPosition;

    /** 前回接続の位置 */
    public Integer lastConnectedPosition;

    /** 選択状態の通知先 */
    public FailureListenerAdapter fragmentRef;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        // Passing the parent with attachToRoot false lets the row take layout params from the
        // parent while RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.menu_motorcycle_paring_listitem_cloud, viewGroup, false);
        CloudVehicleViewHolder holder = new CloudVehicleViewHolder(itemView);
        holder.vehicleName = null;
        holder.modelName = null;
        holder.connectState = null;
        holder.vehicleName = (TextView)itemView.findViewById(R.id.motorcycle_my_vehicle_name);
        holder.modelName = (TextView)itemView.findViewById(R.id.motorcycle_model_name);
        ImageView imageView = (ImageView)itemView.findViewById(R.id.motorcycle_rssi_image_view_cloud);
        holder.connectState = (TextView)itemView.findViewById(R.id.motorcycle_connect_state_cloud);
        // All four holder fields are assigned here, so every holder leaves this method with each
        // view reference set for onBindViewHolder.
        holder.selectMark = (TextView)itemView.findViewById(R.id.vehicle_cloud_select_mark);
        return holder;
    }

    /**
     * Connected takes priority over last connected: if both position fields hold this index, only
     * the connected label and background are shown.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        CloudVehicleViewHolder holder = (CloudVehicleViewHolder)viewHolder;
        VehicleItem item = this.items.get(index);
        holder.vehicleName.setText(item.name);
        holder.modelName.setText(item.modelName);
        if (this.connectedPosition != null && index == this.connectedPosition.intValue()) {
            holder.connectState.setVisibility(View.VISIBLE);
            holder.connectState.setText(this.context.getString(R.string.motorcycle_pairing_label_state_connected));
            holder.connectState.setBackground(this.context.getDrawable(R.drawable.corner_round_vehicle_connect_state_connected));
        } else if (this.lastConnectedPosition != null && index == this.lastConnectedPosition.intValue()) {
            holder.connectState.setVisibility(View.VISIBLE);
            holder.connectState.setText(this.context.getString(R.string.motorcycle_pairing_label_state_last_connected));
            holder.connectState.setBackground(this.context.getDrawable(R.drawable.corner_round_vehicle_connect_state_last_connected));
        } else {
            // Holders are recycled, so every branch must set the label's visibility; otherwise a
            // reused row would keep a label from the index it showed before.
            holder.connectState.setVisibility(View.GONE);
        }
        if (this.selectedPosition != null && index == this.selectedPosition.intValue()) {
            holder.selectMark.setVisibility(View.VISIBLE);
        } else {
            holder.selectMark.setVisibility(View.GONE);
        }
        // A new listener is built on each bind, capturing this index and item. Example: tapping
        // row 2 while selectedPosition is 2 clears the selection; tapping it while the selection
        // is 4 or null makes it 2.
        holder.itemView.setOnClickListener(new VehicleItemClickListener(this, index, item, 0));
    }

    /**
     * Returns 0 while items is still null, so an adapter attached before its list is assigned
     * draws no rows.
     */
    @Override
    public final int getItemCount() {
        ArrayList<VehicleItem> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    /**
     * Linear scan returning the first index whose address equals targetAddr, or null when none
     * matches; with addresses [A, B, A] and target A it returns 0. items must be set and each
     * item's address non-null, because equals is called on that address.
     */
    public final Integer indexOfAddress(String targetAddr) {
        int i = 0;
        while (i < this.items.size()) {
            String address = this.items.get(i).address;
            if (address.equals(targetAddr)) {
                return i;
            }
            ++i;
        }
        return null;
    }
}
