/*
 * Holds the views of one riding-log list row and fills them from nullable values. The constructor
 * finds each view and wires the row, its favourite icon and its menu button to
 * ItemClickDispatcher, and the row's long click to ItemLongClickDispatcher. The bind methods set
 * formatted text or a "---" placeholder. For missing data, the kind string decides whether the
 * matching labels are hidden, left blank or kept.
 */
package app.prisaria.ui;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import vehicle.edit.NoOpTouchListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.support3.TimeFormatter;
import app.support3.UnitUtils;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;

public final class PrisaRiaViewHolder extends RecyclerView.ViewHolder {
    public final ImageView favoriteIcon;
    public final TextView logNameView;
    public final ImageButton menuButton;
    public final ImageView privateIcon;
    public final ImageView rscoreIcon;
    public final ImageView thumbnailView;
    public final TextView dateView;
    public final TextView distanceView;
    public final TextView modelNameInUserGroupView;
    public final TextView modelNameView;
    public final TextView totalTimeView;
    public final TextView userNameView;
    public final ImageView userIcon;
    public final View userInfoGroup;
    public ActionListener itemClickHandler;
    public String statusText;
    public final TextView favoriteCountView;
    public RenbeRiaActionListener selectionListener;

    public PrisaRiaViewHolder(View itemView) {
        super(itemView);
        
        // The layout is needed only to attach listeners, so it is kept in a local variable.
        ConstraintLayout listLayout = itemView.findViewById(R.id.rlog_list_constraint_layout);
        logNameView = itemView.findViewById(R.id.rlog_list_log_name);
        privateIcon = (ImageView)itemView.findViewById(R.id.rlog_list_private_ic);
        favoriteIcon = (ImageView)itemView.findViewById(R.id.rlog_list_favorite_ic);
        favoriteCountView = itemView.findViewById(R.id.rlog_list_favorite_count);
        menuButton = (ImageButton)itemView.findViewById(R.id.menu_button);
        userInfoGroup = itemView.findViewById(R.id.userInfoGroup);
        userIcon = (ImageView)itemView.findViewById(R.id.userIcon);
        userNameView = (TextView)itemView.findViewById(R.id.userName);
        modelNameInUserGroupView = (TextView)itemView.findViewById(R.id.modelNameInUserGroup);
        thumbnailView = (ImageView)itemView.findViewById(R.id.rlog_list_thumbnail);
        modelNameView = (TextView)itemView.findViewById(R.id.rlog_list_model_name);
        dateView = (TextView)itemView.findViewById(R.id.rlog_list_date);
        distanceView = (TextView)itemView.findViewById(R.id.rlog_list_distance_value);
        totalTimeView = (TextView)itemView.findViewById(R.id.rlog_list_total_time_value);
        rscoreIcon = (ImageView)itemView.findViewById(R.id.rlog_list_rscore);
        
        // The second argument tells the shared dispatcher class which target it serves: the row
        // (0), the favourite icon (1) or the menu button (2).
        listLayout.setOnClickListener(new ItemClickDispatcher(this, 0));
        itemView.setOnTouchListener(new NoOpTouchListener(0));
        listLayout.setOnLongClickListener(new ItemLongClickDispatcher(this, 0));
        favoriteIcon.setOnClickListener(new ItemClickDispatcher(this, 1));
        menuButton.setOnClickListener(new ItemClickDispatcher(this, 2));
    }

    /**
     * A selected row gets the selected background and a menu button that ignores clicks;
     * unselecting the row restores both.
     */
    public final void setSelectedState(Context ctx, boolean selected) {
        boolean clickable = !selected;
        menuButton.setClickable(clickable);
        
        Drawable bg = ContextCompat.getDrawable(ctx,
                selected ? R.drawable.riding_log_list_selected : R.drawable.riding_log_list_unselected);
        itemView.setBackground(bg);
    }

    /**
     * A known distance is formatted by UnitUtils with the first SpeedUnit constant. A null
     * distance shows "---", and only kind "engine_ble5" then hides the distance label, line and
     * value; other kinds, null included, keep them visible.
     */
    public final void bindDistance(Context ctx, Integer distance, String kind) {
        if (distance != null) {
            String formatted = UnitUtils.formatSpeedWithUnit(SpeedUnit.values()[0], distance.intValue(), ctx);
            distanceView.setText(formatted);
            // Visibility is reset explicitly because a recycled holder may still have these views
            // hidden from an earlier engine_ble5 row.
            setDistanceVisibility(View.VISIBLE);
        } else {
            distanceView.setText("---");
            boolean hideDistance = (kind != null && kind.equals("engine_ble5"));
            setDistanceVisibility(hideDistance ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The label, line and value always share one visibility; the value view is looked up again by
     * id rather than through distanceView.
     */
    public final void setDistanceVisibility(int visibility) {
        itemView.findViewById(R.id.label_distance).setVisibility(visibility);
        itemView.findViewById(R.id.line_distance).setVisibility(visibility);
        itemView.findViewById(R.id.rlog_list_distance_value).setVisibility(visibility);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden icon and count take up no space.
     */
    public final void setFavoriteVisibility(boolean visible) {
        int vis = visible ? View.VISIBLE : View.GONE;
        favoriteIcon.setVisibility(vis);
        favoriteCountView.setVisibility(vis);
    }

    /**
     * Keeps the name on one unwrapped line, cut with an ellipsis at the end when it is too long.
     */
    public final void bindLogName(String name) {
        logNameView.setText(name);
        logNameView.setEllipsize(TextUtils.TruncateAt.END);
        logNameView.setHorizontallyScrolling(true);
    }

    /**
     * Star 1 maps to ic_score_02, star 2 to ic_score_01, and any other value, such as 0 or 3, to
     * ic_score_03. With no star the icon is GONE. Its label and underline become INVISIBLE, still
     * holding their space, for kinds "engine_ble5" and "ev", but stay visible for any other kind.
     */
    public final void bindRscore(Context ctx, Integer star, String kind) {
        if (star != null) {
            int iconRes;
            switch (star) {
                case 1: iconRes = R.drawable.ic_score_02; break;
                case 2: iconRes = R.drawable.ic_score_01; break;
                default: iconRes = R.drawable.ic_score_03; break;
            }
            Resources res = ctx.getResources();
            Drawable icon = ResourcesCompat.getDrawable(res, iconRes, null);
            rscoreIcon.setImageDrawable(icon);
            rscoreIcon.setVisibility(View.VISIBLE);
            setRscoreVisibility(View.VISIBLE);
        } else {
            rscoreIcon.setVisibility(View.GONE);
            boolean invisible = kind != null && (kind.equals("engine_ble5") || kind.equals("ev"));
            setRscoreVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public final void setRscoreVisibility(int vis) {
        itemView.findViewById(R.id.labal_rscore).setVisibility(vis);
        itemView.findViewById(R.id.label_rscore_underline).setVisibility(vis);
    }

    /**
     * A null bitmap shows the ic_v2_graphic placeholder, so a recycled row never keeps the
     * previous log's thumbnail.
     */
    public final void bindThumbnail(Context ctx, Bitmap thumb) {
        if (thumb != null) {
            thumbnailView.setImageBitmap(thumb);
        } else {
            Resources res = ctx.getResources();
            Drawable placeholder = ResourcesCompat.getDrawable(res, R.drawable.ic_v2_graphic, null);
            thumbnailView.setImageDrawable(placeholder);
        }
    }

    /**
     * Seconds go through TimeFormatter; null shows "---".
     */
    public final void bindTotalTime(Integer seconds) {
        if (seconds != null) {
            String formatted = TimeFormatter.format(seconds.intValue());
            totalTimeView.setText(formatted);
        } else {
            totalTimeView.setText("---");
        }
    }
}
