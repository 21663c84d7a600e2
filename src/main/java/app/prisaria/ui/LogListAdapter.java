/*
 * Binds one of three row kinds, fixed at construction by viewType. Mode 0 and any unlisted value
 * build scan-list rows from maps in items, mode 1 builds ev_hev scan rows from the same maps, and
 * mode 2 builds favourite trip cards from FavoriteRenbeRia entries in favoriteLogs. getItemCount,
 * onCreateViewHolder and onBindViewHolder all switch on this one final field, so a holder created
 * in one mode is bound by that mode's branch. The owner must set context, the data field for its
 * mode and, for the map modes, inflater before the list is laid out.
 */
package app.prisaria.ui;

import androidx.core.content.res.ResourcesCompat;

import vehicle.edit.NoOpTouchListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.database.MultiRoleHandler;
import app.list.TripViewHolder;
import fennonia.FavoriteCardClickListener;
import fennonia.FavoriteLogHolder;
import app.bridge.StringUtils;
import app.support3.UnitUtils;
import ui.flow.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;

/**
 * Row layout and data source are fixed by viewType. Modes 0 and 1, and any other value, read rows
 * as maps from items. Mode 2 reads FavoriteRenbeRia entries from favoriteLogs.
 */
public final class LogListAdapter extends RecyclerView.Adapter {
    /**
     * Final, so every method takes the same branch for the adapter's whole life; the type passed
     * to onCreateViewHolder plays no part.
     */
    public final int viewType;
    /**
     * Used for drawables in every bind branch and, in mode 2, for inflation, distance formatting
     * and thumbnail loading; it must be set before the first bind.
     */
    public Context context;
    /**
     * Declared as Object because its runtime type depends on the mode. The map modes expect a list
     * of maps keyed "LocalName", "SelectState" and "RssiLevel".
     */
    public Object items;
    /**
     * Mode 2 only: read as a List of FavoriteRenbeRia by getItemCount and the mode 2 bind. A null
     * entry is skipped by bind.
     */
    public Object favoriteLogs;
    /** Favourite mode: the list screen (app.wellenor.FavoriteTripLogListFragment) whose trip status a long press requests. */
    public Object fragment;
    /** Favourite mode: the list screen that receives the row actions. */
    public Object listActions;
    /**
     * Cast to LayoutInflater when rows are created for modes 0, 1 and unlisted values; mode 2
     * inflates from context, so only the map modes need it set.
     */
    public Object inflater;

    public LogListAdapter(int type) {
        super();
        this.viewType = type;
    }

    /**
     * Drops the rows and the owner screen when the screen is destroyed (the EV add-vehicle
     * screen's onDestroy): a scan task still pending then sees an empty list.
     */
    public void release() {
        this.items = null;
        this.favoriteLogs = null;
    }

    @Override
    public int getItemCount() {
        // The map modes treat a null list as empty, so they report 0 before items is set and after
        // release.
        switch (viewType) {
            case 0:
                ArrayList<HashMap<String, Object>> vehicles = (ArrayList<HashMap<String, Object>>) items;
                return vehicles == null ? 0 : vehicles.size();
            case 1:
                ArrayList<HashMap<String, Object>> evList = (ArrayList<HashMap<String, Object>>) items;
                return evList == null ? 0 : evList.size();
            case 2:
                return ((List<FavoriteRenbeRia>) favoriteLogs).size();
            default:
                ArrayList<HashMap<String, Object>> scanList = (ArrayList<HashMap<String, Object>>) items;
                return scanList == null ? 0 : scanList.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Drawable drawable;
        int rssiRes;
        // Each branch casts holder to the type its mode's onCreateViewHolder branch returns and
        // reads its data at position.
        switch (viewType) {
            case 0: {
                VehicleViewHolder vh = (VehicleViewHolder) holder;
                ArrayList<HashMap<String, Object>> vehicles = (ArrayList<HashMap<String, Object>>) items;
                HashMap<String, Object> vehicleMap = vehicles.get(position);
                // Every row map must hold a String under LocalName, a Boolean under SelectState
                // and an Integer under RssiLevel. A missing Boolean or Integer fails when it is
                // unboxed below.
                String localName = (String) vehicleMap.get("LocalName");
                vh.name.setText(localName);

                boolean selected = ((Boolean) vehicleMap.get("SelectState")).booleanValue();
                // The mark is shown for a selected entry and set to GONE otherwise, so it takes no
                // space in an unselected row.
                if (selected) {
                    vh.connectState.setVisibility(View.VISIBLE);
                } else {
                    vh.connectState.setVisibility(View.GONE);
                }

                int rssiLevel = ((Integer) vehicleMap.get("RssiLevel")).intValue();
                // Levels 1 to 3 each have their own icon. Any other value, for example 0, -1 or 4,
                // falls back to ic_rssi_0.
                switch (rssiLevel) {
                    case 1:
                        rssiRes = R.drawable.ic_rssi_1;
                        break;
                    case 2:
                        rssiRes = R.drawable.ic_rssi_2;
                        break;
                    case 3:
                        rssiRes = R.drawable.ic_rssi_3;
                        break;
                    default:
                        rssiRes = R.drawable.ic_rssi_0;
                        break;
                }

                drawable = ResourcesCompat.getDrawable(context.getResources(), rssiRes, null);
                vh.rssiImage.setImageDrawable(drawable);

                // The listener captures the bind-time position and map, with kind 1 here, 2 in
                // mode 1 and 4 for unlisted modes. Each bind sets a new listener, replacing the
                // one a recycled row carried.
                vh.itemView.setOnClickListener(
                        new VehicleItemClickListener(this, position, vehicleMap, 1));
                break;
            }

            case 1: {
                // Mode 1 reuses TripViewHolder: titleView shows the name, subtitleView is the
                // selection mark and iconView shows the signal icon.
                TripViewHolder evHolder = (TripViewHolder) holder;
                ArrayList<HashMap<String, Object>> evItems = (ArrayList<HashMap<String, Object>>) items;
                HashMap<String, Object> evMap = evItems.get(position);
                String localName = (String) evMap.get("LocalName");
                evHolder.titleView.setText(localName);

                boolean selected = ((Boolean) evMap.get("SelectState")).booleanValue();
                if (selected) {
                    evHolder.subtitleView.setVisibility(View.VISIBLE);
                } else {
                    evHolder.subtitleView.setVisibility(View.GONE);
                }

                int rssiLevel = ((Integer) evMap.get("RssiLevel")).intValue();
                // Same 1-to-3 mapping as mode 0, drawn with the ev_hev icon set.
                switch (rssiLevel) {
                    case 1:
                        rssiRes = R.drawable.ev_hev_ic_rssi1;
                        break;
                    case 2:
                        rssiRes = R.drawable.ev_hev_ic_rssi2;
                        break;
                    case 3:
                        rssiRes = R.drawable.ev_hev_ic_rssi3;
                        break;
                    default:
                        rssiRes = R.drawable.ev_hev_ic_rssi0;
                        break;
                }

                Drawable iconDrawable = ResourcesCompat.getDrawable(context.getResources(), rssiRes, null);
                evHolder.iconView.setImageDrawable(iconDrawable);

                evHolder.itemView.setOnClickListener(
                        new VehicleItemClickListener(this, position, evMap, 2));
                break;
            }

            case 2: {
                FavoriteLogHolder favHolder = (FavoriteLogHolder) holder;
                List<FavoriteRenbeRia> logs = (List<FavoriteRenbeRia>) favoriteLogs;
                FavoriteRenbeRia log = logs.get(position);
                // A null entry leaves the card's views and holder fields as they were, including
                // any favoriteItem set by an earlier bind.
                if (log != null) {
                    String tripId = log.getTrip_id();
                    // Kept on the holder so ItemLongClickDispatcher can send it with the trip
                    // status request.
                    favHolder.tripId = tripId;
                    String tripName = log.getTrip_name();
                    favHolder.logNameView.setText(tripName);
                    // With horizontal scrolling on, a long trip name stays on one line and is cut
                    // at the end with an ellipsis.
                    favHolder.logNameView.setEllipsize(TextUtils.TruncateAt.END);
                    favHolder.logNameView.setHorizontallyScrolling(true);

                    favHolder.favoriteCountLayout.setVisibility(View.VISIBLE);
                    favHolder.favoriteCountView.setVisibility(View.VISIBLE);
                    Integer likeCount = log.getLike_count();
                    // A null like count shows as "0"; otherwise the count's decimal value is
                    // shown.
                    favHolder.favoriteCountView.setText(likeCount == null ? "0" : String.valueOf(likeCount.intValue()));

                    String modelName = log.getModel_display_name();
                    favHolder.modelNameView.setText(modelName);

                    Integer distance = log.getDistance();
                    boolean isBle5 = log.isPowerTypeEngineBle5();

                    // Three cases. A known distance is formatted with the first SpeedUnit
                    // constant, and the context's distance unit label is shown with it. A BLE5
                    // engine log without a distance hides the block but keeps its space
                    // (INVISIBLE). Any other log shows "---" with an empty unit. Example: distance
                    // null and isPowerTypeEngineBle5 true gives an invisible block.
                    if (distance != null) {
                        favHolder.distanceLayout.setVisibility(View.VISIBLE);
                        favHolder.distanceValueView.setText(
                                UnitUtils.formatSpeedNumberForContext(
                                        SpeedUnit.values()[0], distance.intValue(), context));
                        String unitLabel = UnitUtils.getDistanceUnitLabel(context);
                        favHolder.distanceUnitView.setText(unitLabel);
                    } else if (isBle5) {
                        favHolder.distanceLayout.setVisibility(View.INVISIBLE);
                    } else {
                        favHolder.distanceValueView.setText("---");
                        favHolder.distanceUnitView.setText("");
                    }

                    Integer rscore = log.getRideology_total_score();
                    boolean isEv = log.isPowerTypeEv();

                    // EV logs never show the score badge. BLE5 engine logs show it only when a
                    // score exists, and every other log always shows it. The drawable follows the
                    // score: 1 gives ic_score_02, 2 gives ic_score_01, and null or any other value
                    // gives ic_score_03. For example, a non-EV, non-BLE5 log with score 2 shows
                    // ic_score_01, and one with a null score shows ic_score_03.
                    if (isEv) {
                        favHolder.rscoreView.setVisibility(View.GONE);
                        favHolder.rscoreLayout.setVisibility(View.GONE);
                    } else if (log.isPowerTypeEngineBle5() && rscore == null) {
                        favHolder.rscoreView.setVisibility(View.GONE);
                        favHolder.rscoreLayout.setVisibility(View.GONE);
                    } else {
                        int scoreRes;
                        if (rscore == null) {
                            scoreRes = R.drawable.ic_score_03;
                        } else {
                            switch (rscore.intValue()) {
                                case 1:
                                    scoreRes = R.drawable.ic_score_02;
                                    break;
                                case 2:
                                    scoreRes = R.drawable.ic_score_01;
                                    break;
                                default:
                                    scoreRes = R.drawable.ic_score_03;
                                    break;
                            }
                        }
                        drawable = ResourcesCompat.getDrawable(context.getResources(), scoreRes, null);
                        favHolder.rscoreView.setImageDrawable(drawable);
                        favHolder.rscoreView.setVisibility(View.VISIBLE);
                        favHolder.rscoreLayout.setVisibility(View.VISIBLE);
                    }

                    String userName = log.getNickname();
                    favHolder.userNameView.setText(userName);

                    String profileUrl = log.getProfileIconUrl();
                    // Glide, scoped to the row's itemView, loads the profile icon into
                    // userIconView with a circular crop.
                    RequestBuilder req = (RequestBuilder) Glide.with(favHolder.itemView)
                            .load(profileUrl)
                            .circleCrop();
                    req.into(favHolder.userIconView);

                    String hashtag = log.getNote();
                    ViewGroup hashContainer = favHolder.hashtagContainer;
                    // The area is cleared on every bind so tags from a recycled row's earlier log
                    // never remain. A null note leaves it empty.
                    hashContainer.removeAllViews();

                    if (hashtag != null) {
                        // The same spacing is used for both flow gaps and each tag's padding. It
                        // is truncated to int: a windowDensity of 2.75 gives 13.
                        int spacing = (int)(MyApplication.windowDensity * 5.0f);
                        String[] tags = StringUtils.splitHashtags(hashtag);
                        FlowLayout flowLayout = new FlowLayout(context);
                        flowLayout.verticalSpacing = spacing;
                        flowLayout.horizontalSpacing = spacing;
                        flowLayout.invalidate();

                        // One TextView per tag from splitHashtags. Each is wrap-content in both
                        // directions (-2), white, 14 sp, on the hash-tag background, and padded on
                        // all four sides by spacing.
                        for (String tag : tags) {
                            TextView tv = new TextView(context);
                            tv.setBackgroundResource(R.drawable.ev_hev_hash_tag_background);
                            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-2, -2);
                            tv.setLayoutParams(lp);
                            tv.setPadding(spacing, spacing, spacing, spacing);
                            tv.setTextColor(Color.parseColor("#FFFFFF"));
                            tv.setTextSize(14.0f);
                            tv.setText(tag);
                            flowLayout.addView(tv);
                        }
                        // The FlowLayout goes into the container as a single child once all tags
                        // are in it.
                        hashContainer.addView(flowLayout);
                    }

                    // The thumbnail is looked up by trip id. When none is returned, the card shows
                    // ic_v2_graphic, so a recycled card never keeps another trip's image.
                    Bitmap thumb = MultiRoleHandler.getInstance(context)
                            .loadThumbnail(log.getTrip_id());
                    ImageView thumbView = favHolder.thumbnailView;
                    if (thumb != null) {
                        thumbView.setImageBitmap(thumb);
                    } else {
                        drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_v2_graphic, null);
                        thumbView.setImageDrawable(drawable);
                    }

                    // ItemLongClickDispatcher casts this object's data to LogListAdapter and its
                    // payload to FavoriteRenbeRia, so it is built from this adapter and this log.
                    // secondaryItem is built from the holder with 13. Both are replaced on each
                    // bind with a non-null log.
                    favHolder.favoriteItem = new MultiRoleHandler(this, log, favHolder, 12);
                    favHolder.secondaryItem = new MultiRoleHandler(this, favHolder, 13, false);
                }
                break;
            }

            default: {
                // Unlisted modes bind exactly like mode 0 but give their click listener kind 4.
                VehicleViewHolder scanHolder = (VehicleViewHolder) holder;
                ArrayList<HashMap<String, Object>> scanItems = (ArrayList<HashMap<String, Object>>) items;
                HashMap<String, Object> scanMap = scanItems.get(position);
                String localName = (String) scanMap.get("LocalName");
                scanHolder.name.setText(localName);

                boolean selected = ((Boolean) scanMap.get("SelectState")).booleanValue();
                if (selected) {
                    scanHolder.connectState.setVisibility(View.VISIBLE);
                } else {
                    scanHolder.connectState.setVisibility(View.GONE);
                }

                int rssiLevel = ((Integer) scanMap.get("RssiLevel")).intValue();
                switch (rssiLevel) {
                    case 1:
                        rssiRes = R.drawable.ic_rssi_1;
                        break;
                    case 2:
                        rssiRes = R.drawable.ic_rssi_2;
                        break;
                    case 3:
                        rssiRes = R.drawable.ic_rssi_3;
                        break;
                    default:
                        rssiRes = R.drawable.ic_rssi_0;
                        break;
                }

                drawable = ResourcesCompat.getDrawable(context.getResources(), rssiRes, null);
                scanHolder.rssiImage.setImageDrawable(drawable);

                scanHolder.itemView.setOnClickListener(
                        new VehicleItemClickListener(this, position, scanMap, 4));
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The row layout follows viewType alone, matching the holder cast in onBindViewHolder.
        switch (viewType) {
            case 0:
                // attachToRoot is false: parent only supplies layout params, and RecyclerView
                // attaches the row itself.
                View vehicleView = ((LayoutInflater) inflater).inflate(
                        R.layout.menu_motorcycle_paring_listitem_scan, parent, false);
                VehicleViewHolder vHolder = new VehicleViewHolder(vehicleView);
                vHolder.name = (TextView) vehicleView.findViewById(R.id.motorcycle_local_name);
                vHolder.rssiImage = (ImageView) vehicleView.findViewById(R.id.motorcycle_image_icon);
                vHolder.rssiImage = (ImageView) vehicleView.findViewById(R.id.motorcycle_rssi_image_view);
                vHolder.connectState = (TextView) vehicleView.findViewById(R.id.vehicle_scan_select_mark);
                return vHolder;

            case 1:
                View evView = ((LayoutInflater) inflater).inflate(
                        R.layout.ev_hev_menu_motorcycle_paring_listitem_scan, parent, false);
                // Mode 1 inflates the ev_hev layout but looks up the same view ids as mode 0,
                // storing them in TripViewHolder's title, icon and subtitle fields.
                TripViewHolder evHolder = new TripViewHolder(evView);
                evHolder.titleView = (TextView) evView.findViewById(R.id.motorcycle_local_name);
                evHolder.iconView = (ImageView) evView.findViewById(R.id.motorcycle_image_icon);
                evHolder.iconView = (ImageView) evView.findViewById(R.id.motorcycle_rssi_image_view);
                evHolder.subtitleView = (TextView) evView.findViewById(R.id.vehicle_scan_select_mark);
                return evHolder;

            case 2: {
                // Mode 2 inflates from context, not from the inflater field.
                View favView = LayoutInflater.from(context).inflate(
                        R.layout.fennonia_favorite_log_list_item, parent, false);
                FavoriteLogHolder favHolder = new FavoriteLogHolder(favView);

                // Clicks and long presses are wired to this ConstraintLayout rather than the item
                // root. The count FrameLayout is both stored on the holder and given its own click
                // listener.
                View constraintLayout = (ConstraintLayout) favView.findViewById(
                        R.id.fennonia_rlog_list_constraint_layout);
                FrameLayout favCountLayout = (FrameLayout) favView.findViewById(
                        R.id.favoriteCountFrameLayout);
                favHolder.favoriteCountLayout = favCountLayout;

                favHolder.logNameView = (TextView) favView.findViewById(R.id.fennonia_rlog_list_log_name);
                favHolder.favoriteCountView = (TextView) favView.findViewById(R.id.fennonia_rlog_list_favorite_count);
                favHolder.userIconView = (ImageView) favView.findViewById(R.id.userIcon);
                favHolder.userNameView = (TextView) favView.findViewById(R.id.userName);
                favHolder.modelNameView = (TextView) favView.findViewById(R.id.modelNameInUserGroup);
                favHolder.thumbnailView = (ImageView) favView.findViewById(R.id.fennonia_rlog_list_thumbnail);
                favHolder.distanceLayout = (LinearLayout) favView.findViewById(R.id.fennonia_distance_linear_layout);
                favHolder.distanceValueView = (TextView) favView.findViewById(R.id.fennonia_rlog_list_distance_value);
                favHolder.distanceUnitView = (TextView) favView.findViewById(R.id.fennonia_rlog_list_distance_unit);
                favHolder.rscoreLayout = (LinearLayout) favView.findViewById(R.id.fennonia_rscore_linear_layout);
                favHolder.rscoreView = (ImageView) favView.findViewById(R.id.fennonia_rlog_list_rscore);
                favHolder.hashtagContainer = (FrameLayout) favView.findViewById(R.id.hashtagAreaLinearLayout);

                // A card click uses FavoriteCardClickListener kind 0 and the like-count frame uses
                // kind 1. A long press uses ItemLongClickDispatcher kind 1, which takes its
                // non-zero branch and reads the favoriteItem that bind sets.
                constraintLayout.setOnClickListener(new FavoriteCardClickListener(favHolder, 0));
                favHolder.itemView.setOnTouchListener(new NoOpTouchListener(2));
                constraintLayout.setOnLongClickListener(new ItemLongClickDispatcher(favHolder, 1));
                favCountLayout.setOnClickListener(new FavoriteCardClickListener(favHolder, 1));

                return favHolder;
            }

            default:
                View scanView = ((LayoutInflater) inflater).inflate(
                        R.layout.menu_motorcycle_paring_listitem_scan, parent, false);
                // Unlisted modes inflate and wire the same layout and ids as mode 0.
                VehicleViewHolder scanHolder = new VehicleViewHolder(scanView);
                scanHolder.name = (TextView) scanView.findViewById(R.id.motorcycle_local_name);
                scanHolder.rssiImage = (ImageView) scanView.findViewById(R.id.motorcycle_image_icon);
                scanHolder.rssiImage = (ImageView) scanView.findViewById(R.id.motorcycle_rssi_image_view);
                scanHolder.connectState = (TextView) scanView.findViewById(R.id.vehicle_scan_select_mark);
                return scanHolder;
        }
    }
}
