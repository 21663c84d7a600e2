/*
 * Plain holder for a simple log row: its views, the log id, a selected flag and the handler that
 * SimpleItemClickListener forwards taps to. Nothing shown here fills the fields.
 */
package app.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.database.MultiRoleHandler;

public final class SimpleItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passed to onRenbeRiaSelected when the row is tapped.
     */
    public String logId;
    public TextView logName;
    public ImageView privateIcon;
    public ImageView favoriteIcon;
    public TextView favoriteCount;
    public CheckBox checkedLog;
    public View userInfoGroup;
    public ImageView thumbnail;
    public TextView modelNameLabel;
    public View distanceGroup;
    public TextView distanceValue;
    public TextView distanceUnit;
    public TextView timeValue;
    public ImageView scoreIcon;
    /**
     * Receives onRenbeRiaSelected from SimpleItemClickListener; while it is null, taps are
     * dropped.
     */
    public MultiRoleHandler imageLoader;
    public TextView timeOnlyValue;
    public LinearLayout timeScoreLayout;
    public ConstraintLayout timeOnlyLayout;
    public boolean selected;

    public SimpleItemViewHolder(View view) {
        super(view);
    }
}
