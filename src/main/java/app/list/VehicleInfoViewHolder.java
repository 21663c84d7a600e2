/*
 * Builds one vehicle-info row. The constructor looks up the row's views, attaches
 * ItemClickListener in mode 0 to the whole row and in mode 1 to the update icon, and stops the
 * spin when the adapter is not attached. setUpdating drives the update icon's spin. It builds one
 * RotateAnimation on first use, sets animating and starts it, and RotateAnimationListener keeps
 * restarting it while animating stays true. ItemClickListener reads context, vehicleId,
 * connectedState and adapter from this holder.
 */
package app.list;

import android.content.Context;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappV2.R;

public final class VehicleInfoViewHolder extends AbstractVehicleViewHolder {
    public final VehicleListAdapter adapter;
    /**
     * Read by RotateAnimationListener at the end of each pass; the spin repeats only while this is
     * true.
     */
    public boolean animating = false;
    public final ImageView batteryImage1View;
    public final ImageView batteryImage2View;
    public final ImageView batteryImage3View;
    public final TextView batteryText1View;
    public final TextView batteryText2View;
    public final ImageView categoryImage;
    /**
     * Not set by the constructor, yet ItemClickListener needs it before any click.
     */
    public Context context;
    /**
     * Starts as an empty string rather than null, so the navigation bundle carries "" until a
     * value is assigned.
     */
    public String connectedState = "";
    public final ImageView connectedImage;
    public final TextView cruiseRangeUnitView;
    public final TextView cruiseRangeView;
    public final TextView errorText1View;
    public final TextView errorText2View;
    public final TextView modelNameView;
    /**
     * Created by the first setUpdating(true) and reused after that; it is null until then.
     */
    public RotateAnimation updateAnimation;
    public final TextView updateDateLabelView;
    public final TextView updateDateView;
    public String vehicleId;

    public VehicleInfoViewHolder(VehicleListAdapter vehicleListAdapter, View view) {
        super(view);
        this.adapter = vehicleListAdapter;
        this.itemView.setOnClickListener(new ItemClickListener(this, 0));
        this.categoryImage = (ImageView) view.findViewById(R.id.ev_hev_vinfo_list_category_image1);
        this.connectedImage = (ImageView) view.findViewById(R.id.ev_hev_vinfo_list_connected_image);
        // The update icon is kept only in a local, so setUpdating looks it up again from itemView
        // each time.
        View view2 = (ImageView) view.findViewById(R.id.ev_hev_vinfo_list_update_icon);
        this.modelNameView = (TextView) view.findViewById(R.id.ev_hev_vinfo_list_modelname);
        this.cruiseRangeView = (TextView) view.findViewById(R.id.ev_hev_vinfo_list_cruise_range);
        this.cruiseRangeUnitView = (TextView) view.findViewById(R.id.ev_hev_vinfo_list_cruise_range_unit);
        TextView textView = (TextView) view.findViewById(R.id.ev_hev_vinfo_list_cruise_range_text);
        this.batteryText1View = (TextView) view.findViewById(R.id.ev_hev_vinfo_list_battery_text1);
        this.batteryText2View = (TextView) view.findViewById(R.id.ev_hev_vinfo_list_battery_text2);
        this.batteryImage1View = (ImageView) view.findViewById(R.id.ev_hev_vinfo_list_battery_image1);
        this.batteryImage2View = (ImageView) view.findViewById(R.id.ev_hev_vinfo_list_battery_image2);
        this.batteryImage3View = (ImageView) view.findViewById(R.id.ev_hev_vinfo_list_battery_image3);
        this.updateDateLabelView = (TextView) view.findViewById(R.id.ev_hev_vinfo_list_update_date_label);
        this.updateDateView = (TextView) view.findViewById(R.id.ev_hev_vinfo_list_update_date);
        this.errorText1View = (TextView) view.findViewById(R.id.ev_hev_vinfo_list_errortext1);
        this.errorText2View = (TextView) view.findViewById(R.id.ev_hev_vinfo_list_errortext2);
        view2.setOnClickListener(new ItemClickListener(this, 1));
        // When the adapter is not attached, this clears animating. With no animation built yet,
        // there is nothing to cancel.
        if (!this.adapter.attached) {
            setUpdating(false);
        }
    }

    public final void setUpdating(boolean z) {
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.ev_hev_vinfo_list_update_icon);
        if (z) {
            if (this.updateAnimation == null) {
                // Type 1 is Animation.RELATIVE_TO_SELF, so the two 0.5f values put the pivot at
                // the icon's centre. Going from 360 to 0 degrees turns it counter-clockwise, one
                // full turn per 1000 ms pass.
                this.updateAnimation = new RotateAnimation(360.0f, 0.0f, 1, 0.5f, 1, 0.5f);
                this.updateAnimation.setDuration(1000);
                // Fill is off on both ends, so the icon is left unrotated when a pass ends or is
                // cancelled.
                this.updateAnimation.setFillEnabled(false);
                this.updateAnimation.setFillAfter(false);
                // The type-0 listener restarts this animation on imageView while animating is
                // true, turning one pass into a loop.
                this.updateAnimation.setAnimationListener(new RotateAnimationListener(this, imageView, 0));
            }
            // Set before starting, so the listener's check at the end of the first pass sees true.
            this.animating = true;
            this.updateAnimation.reset();
            imageView.startAnimation(this.updateAnimation);
            return;
        }
        // Cleared before cancel, so the end of the cancelled pass does not restart the spin.
        this.animating = false;
        RotateAnimation rotateAnimation = this.updateAnimation;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }
}
