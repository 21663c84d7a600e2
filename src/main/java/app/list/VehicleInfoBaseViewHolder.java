/*
 * Common supertype of the vehicle-info row holders; it adds nothing to RecyclerView.ViewHolder.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class VehicleInfoBaseViewHolder extends RecyclerView.ViewHolder {
    public VehicleInfoBaseViewHolder(View itemView) {
        super(itemView); // 親クラスのコンストラクタを呼び出す
    }
}
