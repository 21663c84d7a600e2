/*
 * Each entry's type ordinal picks one of three layouts, and only HEADER entries are filled with
 * data; ZERO and other entries show their layouts as they are. Binding a CONNECTING row adds its
 * icon to blinkingViews and starts one main-looper loop. That loop dims every listed icon to 0.3
 * alpha and back every 500 ms. The running, blinkOn and blinkingViews fields are shared by all
 * rows, so a single loop serves every blinking icon and all of them blink in step.
 */
package rh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jg.ConnectionState;
import jg.EntryType;
import jg.VehicleListEntry;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoListFragment;

/**
 * The engine vehicle list's adapter over the fragment's entries (the same list instance, refilled
 * in place). A vehicle row shows its nickname, model name and link state; while a row's vehicle is
 * linked its icon blinks, driven by handler/runnable until the fragment pauses (it clears them).
 */
public final class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.Holder> {
    public final Context context;
    public final VehicleInfoListFragment fragment;
    public final ArrayList<VehicleListEntry> items;
    public Handler handler;
    public Runnable runnable;
    public boolean running;
    /** The blinking icons' current state: shown or hidden. */
    public boolean blinkOn = true;
    /**
     * Icons the blink loop changes. A recycled holder's icon is taken out on each bind, so it
     * stays only if its new entry is also CONNECTING.
     */
    public final ArrayList<ImageView> blinkingViews = new ArrayList<>();

    public VehicleListAdapter(Context context, VehicleInfoListFragment fragment, ArrayList<VehicleListEntry> items) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type.ordinal();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int layout;
        // onBindViewHolder fills only HEADER rows, so only this layout's views are read through
        // Holder's fields.
        if (viewType == EntryType.HEADER.ordinal()) {
            layout = R.layout.vehicle_list_item;
        } else if (viewType == EntryType.ZERO.ordinal()) {
            layout = R.layout.vehicle_list_zero_item;
        } else {
            layout = R.layout.vehicle_list_blank_item;
        }
        return new Holder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VehicleListEntry entry = items.get(position);
        // ZERO and blank rows carry no data, so nothing is bound for them.
        if (entry.type != EntryType.HEADER) {
            return;
        }
        holder.vehicleId = entry.vehicleId;
        holder.nickname.setText(entry.rowInfo.nickname);
        holder.modelName.setText(entry.rowInfo.modelName);
        // The holder may come from a row that was CONNECTING. Removing the icon first keeps it
        // from blinking for a vehicle in another state and from being listed twice.
        blinkingViews.remove(holder.connectedImage);
        holder.connectedImage.setVisibility(View.VISIBLE);
        if (entry.connectionState == ConnectionState.CONNECTING) {
            holder.connectedImage.setImageResource(R.drawable.ic_vehicle_connecting);
            blinkingViews.add(holder.connectedImage);
            startBlink();
        } else if (entry.connectionState == ConnectionState.LAST_CONNECTED) {
            holder.connectedImage.setImageResource(R.drawable.corner_round_vehicle_connect_state_last_connected);
        } else {
            // Any other state hides the icon. Because it was removed above, the loop no longer
            // touches it.
            holder.connectedImage.setVisibility(View.GONE);
        }
    }

    /** Blinks the linked vehicle's icon every half second while the list is shown. */
    private void startBlink() {
        // Any later CONNECTING bind only joins blinkingViews. A second posted loop would make the
        // icons blink twice as fast.
        if (running) {
            return;
        }
        running = true;
        handler = new Handler(Looper.getMainLooper());
        runnable = new Runnable() {
            @Override
            public void run() {
                // blinkOn starts true, so the first tick sets alpha to 0.3 and the next sets it
                // back to 1.
                blinkOn = !blinkOn;
                for (ImageView view : blinkingViews) {
                    view.setAlpha(blinkOn ? 1f : 0.3f);
                }
                // Reposting stops after the current tick once running is false or handler is null.
                if (running && handler != null) {
                    handler.postDelayed(this, 500);
                }
            }
        };
        handler.postDelayed(runnable, 500);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public String vehicleId;
        public final TextView nickname;
        public final TextView modelName;
        public final ImageView connectedImage;

        Holder(View view) {
            super(view);
            nickname = view.findViewById(R.id.vehicle_list_item_nickname);
            modelName = view.findViewById(R.id.vehicle_list_item_model_name);
            connectedImage = view.findViewById(R.id.vehicle_list_item_connected_image);
        }
    }
}
