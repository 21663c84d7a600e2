/*
 * Feeds vehicle information rows to a RecyclerView, where each row is a HashMap read by keys such
 * as "Category", "IconRID" and "Value1". A row whose category equals the localized fuel-level
 * string becomes a fuel gauge row; any other becomes a two-value text row. Binding a fuel row in
 * image mode may start a blinking icon. The adapter lazily creates a main-looper Handler and a
 * kind 0 DelayedTask, which then reposts itself through that handler, and setBlinking pauses or
 * resumes it using the same flags.
 */
package app.prisaria.ui;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support3.AnimatorUtil;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

public final class VehicleInfoAdapter extends RecyclerView.Adapter {
    /**
     * Created by the first blinking bind and tied to that bind's gauge ImageView; later binds
     * reuse it rather than creating a new one.
     */
    public DelayedTask blinkTask;
    /**
     * Main-looper handler created on the first blinking bind; DelayedTask reposts the blink
     * through it.
     */
    public Handler handler;
    public LayoutInflater inflater;
    /**
     * Reset to false on every image-mode fuel bind and set again for level "0" or any level
     * without an image of its own; setBlinking does nothing while it is false.
     */
    public boolean blinkEnabled;
    public ArrayList items;
    public Context context;
    /**
     * True while the blink task is posted; DelayedTask kind 0 never clears it, so only
     * setBlinking(false) does.
     */
    public boolean blinkScheduled;

    // The information tab sets context, inflater and items itself after creating the adapter.
    public VehicleInfoAdapter() {
    }

    // The engine vehicle details screen passes the context and its rows.
    public VehicleInfoAdapter(Context context, ArrayList items) {
        this(context, null, items);
    }

    // The details screen passes itself too; the adapter needs only the context and its rows.
    public VehicleInfoAdapter(Context context, androidx.fragment.app.Fragment fragment, ArrayList items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so an adapter from the no-argument constructor shows no
        // rows until items is assigned.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // The match depends on the same localized string having been used as the row's category; a
        // missing category gives type 0.
        HashMap item = (HashMap)items.get(position);
        String category = (String)item.get("Category");
        String fuelLabel = context.getString(R.string.vehicle_list_item_fuel_level);
        return (category != null && category.equals(fuelLabel)) ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            default:
                return null;
            case 0:
                // The type 0 holder's fields are filled here after construction, while the fuel
                // holder finds its own views.
                VehicleInfoItemHolder h1 = new VehicleInfoItemHolder(
                    inflater.inflate(R.layout.vehicle_info_list_item1, parent, false));
                h1.categoryIcon = (ImageView)h1.itemView.findViewById(R.id.vinfo_list_category_image1);
                h1.categoryName = (TextView)h1.itemView.findViewById(R.id.vinfo_list_category_name);
                h1.value1View = (TextView)h1.itemView.findViewById(R.id.vinfo_list_value1);
                h1.value2View = (TextView)h1.itemView.findViewById(R.id.vinfo_list_value2);
                h1.item1View = (TextView)h1.itemView.findViewById(R.id.vinfo_list_item1);
                h1.item2View = (TextView)h1.itemView.findViewById(R.id.vinfo_list_item2);
                h1.blindfoldIcon = (ImageView)h1.itemView.findViewById(R.id.vinfo_list_blindfold);
                return h1;
            case 1:
                return new FuelGaugeHolder(this,
                    inflater.inflate(R.layout.vehicle_info_list_item2, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VehicleInfoBaseHolder base = (VehicleInfoBaseHolder)holder;
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                VehicleInfoItemHolder itemHolder = (VehicleInfoItemHolder)base;
                HashMap data = (HashMap)items.get(position);
                // IconRID and IsBlind are unboxed, so both keys must hold non-null values.
                int iconRid = (Integer)data.get("IconRID");
                String category = (String)data.get("Category");
                String item1Name = (String)data.get("ItemName1");
                String val1 = (String)data.get("Value1");
                String item2Name = (String)data.get("ItemName2");
                String val2 = (String)data.get("Value2");
                boolean isBlind = (Boolean)data.get("IsBlind");
                Resources res = MyApplication.instance.getApplicationContext().getResources();
                Drawable icon = ResourcesCompat.getDrawable(res, iconRid, null);
                itemHolder.categoryIcon.setImageDrawable(icon);
                itemHolder.categoryName.setText(category);
                TextView v1 = itemHolder.value1View;
                v1.setText(val1);
                v1.setVisibility(View.VISIBLE);
                TextView n1 = itemHolder.item1View, vv2 = itemHolder.value2View, n2 = itemHolder.item2View;
                // With no first item name, the first name, second value and second name views are
                // all GONE, leaving only the category and the first value.
                if (item1Name == null || item1Name.equals("")) {
                    n1.setVisibility(View.GONE);
                    vv2.setVisibility(View.GONE);
                    n2.setVisibility(View.GONE);
                } else {
                    n1.setText(item1Name);
                    vv2.setText(val2);
                    n2.setText(item2Name);
                    n1.setVisibility(View.VISIBLE);
                    vv2.setVisibility(View.VISIBLE);
                    n2.setVisibility(View.VISIBLE);
                }
                ImageView ic = itemHolder.blindfoldIcon;
                if (isBlind) ic.setVisibility(View.VISIBLE); else ic.setVisibility(View.GONE);
                break;
            case 1:
                FuelGaugeHolder g = (FuelGaugeHolder)base;
                HashMap gm = (HashMap)items.get(position);
                TextView gt = g.gaugeText;
                // Stops any animation still running from an earlier error row, because this holder
                // may be a recycled one.
                AnimatorUtil.getAnimator(gt).cancel();
                int iconId = (Integer)gm.get("IconRID");
                String cat2 = (String)gm.get("Category");
                String value = (String)gm.get("Value1");
                boolean showImage = (Boolean)gm.get("FuelGageIsImage");
                // A missing value is treated as level "7", which blinks with the level 6 image in
                // image mode and shows the error text in text mode.
                if (value == null) value = "7";
                VehicleInfoAdapter outer = g.adapter;
                Resources res2 = outer.context.getResources();
                Drawable d2 = ResourcesCompat.getDrawable(res2, iconId, null);
                g.categoryIcon.setImageDrawable(d2);
                g.categoryName.setText(cat2);
                ImageView gi = g.gaugeImage;
                if (showImage) {
                    gt.setVisibility(View.GONE);
                    gi.setVisibility(View.VISIBLE);
                    outer.blinkEnabled = false;
                    int sw;
                    // Level "0" gives the level 1 image and blinks. Levels "1" to "6" each get
                    // their own image without blinking. Level "7" or any unrecognised string, such
                    // as "9", reaches default, blinks and shows the level 6 image.
                    switch (value) {
                        case "2": sw = 2; break;
                        case "3": sw = 3; break;
                        case "4": sw = 4; break;
                        case "5": sw = 5; break;
                        case "6": sw = 6; break;
                        case "7": sw = 7; break;
                        case "0": sw = 0; break;
                        case "1": sw = 1; break;
                        default: sw = -1;
                    }
                    int gaugeRes;
                    switch (sw) {
                        case 0: gaugeRes = R.drawable.ic_fuel_gauge_1; outer.blinkEnabled = true; break;
                        case 1: gaugeRes = R.drawable.ic_fuel_gauge_1; break;
                        case 2: gaugeRes = R.drawable.ic_fuel_gauge_2; break;
                        case 3: gaugeRes = R.drawable.ic_fuel_gauge_3; break;
                        case 4: gaugeRes = R.drawable.ic_fuel_gauge_4; break;
                        case 5: gaugeRes = R.drawable.ic_fuel_gauge_5; break;
                        // Any other level blinks and falls through to the level 6 image
                        default: outer.blinkEnabled = true;
                        case 6: gaugeRes = R.drawable.ic_fuel_gauge_6; break;
                    }
                    Drawable gd = ResourcesCompat.getDrawable(outer.context.getResources(), gaugeRes, null);
                    gi.setImageDrawable(gd);
                    if (outer.blinkEnabled) {
                        // The first blinking bind posts the task after 300 ms; after that it
                        // reposts itself every 500 ms, and blinkScheduled stops later binds from
                        // posting a second copy.
                        if (outer.handler == null) {
                            outer.handler = new Handler(Looper.getMainLooper());
                        }
                        if (outer.blinkTask == null) {
                            outer.blinkTask = new DelayedTask(outer, gi, 0);
                            LogInstrumentation.d("Debug", "点滅アニメーション開始");
                        }
                        if (!outer.blinkScheduled) {
                            outer.handler.postDelayed(outer.blinkTask, 300L);
                            outer.blinkScheduled = true;
                        }
                    }
                } else {
                    gt.setVisibility(View.VISIBLE);
                    gi.setVisibility(View.GONE);
                    int sw2;
                    // In text mode, "1" shows the fueled text and "0" the vehicle_info_fuel_lfw
                    // text. "7" or any other value shows the error text and starts its animation.
                    switch (value) {
                        case "1": sw2 = 0; break;
                        case "0": sw2 = 1; break;
                        case "7": sw2 = 2; break;
                        default: sw2 = -1;
                    }
                    if (sw2 != 0) {
                        if (sw2 != 1) {
                            gt.setText(R.string.vehicle_info_fuel_error);
                            AnimatorUtil.getAnimator(gt).start();
                        } else {
                            gt.setText(R.string.vehicle_info_fuel_lfw);
                        }
                    } else {
                        gt.setText(R.string.vehicle_info_fuel_fueled);
                    }
                }
                break;
        }
    }

    /**
     * Has an effect only after a blinking bind has created the handler and task, and only while
     * blinkEnabled is still true. Resuming waits 300 ms, like the first start, and both directions
     * do nothing when the blink is already in the wanted state.
     */
    public final void setBlinking(boolean blink) {
        if (blinkEnabled && handler != null && blinkTask != null) {
            if (blink) {
                if (!blinkScheduled) {
                    handler.postDelayed(blinkTask, 300L);
                    blinkScheduled = true;
                    LogInstrumentation.d("Debug", "点滅アニメーション再開");
                }
            } else if (blinkScheduled) {
                handler.removeCallbacks(blinkTask);
                blinkScheduled = false;
                LogInstrumentation.d("Debug", "点滅アニメーション停止");
            }
        }
    }
}
