/*
 * Backs one RecyclerView with six kinds of list, picked once by the constructor's mode number:
 * vehicles (0), favorite riding logs (1), the user's riding logs (2), vehicle information rows
 * (3), bookmarks (4), and articles for any other mode. The untyped fields items and data hold a
 * different list type in each mode, and each method casts them again from the same mode switch.
 * The caller must set context, and the list fields the mode reads, before the RecyclerView asks
 * for counts, holders or bindings. onCreateViewHolder finds every child view once and stores it in
 * a holder. onBindViewHolder then fills those views from the row's bean, and may also load images,
 * query Realm or write shared application state.
 */
package app.list;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;

import queries.RealmQueries;
import app.bridge.StringUtils;
import app.clicks.ClickDispatcher;
import app.database.MultiRoleHandler;
import app.prisaria.ui.BitmapLoader;
import vehicle.edit.NoOpTouchListener;
import app.prisaria.ui.VehicleItemClickListener;
import app.support3.TimeFormatter;
import app.support3.UnitUtils;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import ui.flow.FlowLayout;
import vehicle.Article;
import vehicle.Bookmark;
import vehicleinfo.VehicleInfoSection;
import vehicleinfo.VehicleItem;

/**
 * Holds no per-row state of its own apart from holders; all row data comes from items or data at
 * bind time, so swapping a list needs a notify call on the adapter before the display changes.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {
    /**
     * Mode fixed at construction: 0 vehicles, 1 favorite logs, 2 riding logs, 3 vehicle info, 4
     * bookmarks, anything else articles; every switch below branches on it.
     */
    public final int viewType;
    /**
     * Row list for modes 0, 1, 2 and 3 (an ArrayList of adapters.VehicleItem, ArrayList of
     * FavoriteRenbeRiaSearchResult, List of UserRenbeRia, ArrayList of vehicleinfo.VehicleItem in
     * that order); other modes never read it.
     */
    public Object items;
    /**
     * Used to inflate layouts in modes 0, 1 and 2 and to read resources, colors and strings while
     * binding in all modes, so it must be non-null before the first holder is created.
     */
    public Context context;
    /**
     * Holds the row list in mode 4 (Bookmark) and in the article mode, but in mode 3 it must hold
     * the LayoutInflater used to create vehicle info rows.
     */
    public Object data;

    /**
     * Only the mode is set here; items, data and context start as null and are filled in by the
     * caller through the public fields.
     */
    public MultiViewAdapter(int viewType) {
        this.viewType = viewType;
    }


    // ITEM TYPE

    @Override
    public int getItemViewType(int position) {
        // Only vehicle info mode has more than one row layout; every other mode returns the
        // default row type from the superclass, which onCreateViewHolder ignores.
        if (viewType == 3) {
            int ret = 3; // デフォルトは詳細ビュー
            // Assumes items is non-null in this mode; getItemCount returns 0 for a null list, so
            // the RecyclerView asks for no positions then.
            ArrayList<VehicleItem> list = (ArrayList<VehicleItem>) items;
            VehicleItem item = list.get(position);
            VehicleInfoSection section = item.section;
            // A row with no section, or with NO_CATEGORY, becomes type 99, the blank placeholder,
            // so later code that switches on the section (getItemTitleRes) only ever sees rows
            // with a non-null section.
            if (section == null || section == VehicleInfoSection.NO_CATEGORY) {
                // セクションデータなし　プレースホルダー
                ret = 99;
            } else {
                // Resulting row types: 1 and 2 are block titles, 5 is the compact service layout,
                // 3 is the normal two-value layout; for example an OIL_CHANGE row gets type 5 and
                // an ODOMETER row gets type 3.
                switch (section) {
                    case TITLE_BASIC_INFO: // ブロックタイトル車両基本情報
                        ret = 1;
                        break;
                    case TITLE_VEHICLE_INFO: // ブロックタイトル車両情報
                        ret = 2;
                        break;
                    // Service and oil change rows share the compact layout; no other section maps
                    // to 5.
                    case KAWASAKI_SERVICE: // サービス
                    case OIL_CHANGE: // オイル交換
                        ret = 5;
                        break;
                    default:
                        ret = 3; // 通常項目詳細ビュー
                        break;
                }
            }
            // Never returns 4, so the hour and minute layout in onCreateViewHolder and
            // onBindViewHolder is reached only if this mapping gains a section for it.
            return ret;
        } else {
            // One row type for all positions, which is why the non-vehicle-info branches of
            // onCreateViewHolder ignore the type argument.
            return super.getItemViewType(position);
        }
    }

    // ITEM TYPE (END)

    // ON VIEW ATTACHED (START)
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Runs each time a row scrolls into view, including recycled holders.
        switch (viewType) {
            case 2: {
                SimpleItemViewHolder realHolder = (SimpleItemViewHolder) holder;
                // Every riding log row reappears with its checkbox cleared, whatever state it had
                // when it left the screen, so a check lasts only while the row stays attached.
                realHolder.checkedLog.setChecked(false);
                return;
            }
            default:
                // Only the riding log mode skips the superclass call; every other mode keeps the
                // default behaviour.
                super.onViewAttachedToWindow(holder);
        }
    }
    // ON VIEW ATTACHED (END)

    // GET ITEM COUNT (START)

    @Override
    public final int getItemCount() {
        // Case labels are matched by value, not by order, so the default branch written before
        // case 0 still covers only modes other than 0 to 4.
        switch (viewType) {
            case 4: {
                // Bookmark mode counts data, not items; data must already be a non-null list here.
                List<Bookmark> data = (List<Bookmark>) this.data;
                return data.size();
            }
            // Article mode also counts data; a null list would fail on size(), so the caller sets
            // data before attaching the adapter.
            default: {
                List<Article> data = (List<Article>) this.data;
                return data.size();
            }
            case 0: { // my vehicles
                // Vehicle mode accepts a null list and reports 0 rows until items is set.
                ArrayList<adapters.VehicleItem> data = (ArrayList<adapters.VehicleItem>) items;
                return data != null ? data.size() : 0;
            }
            case 2: { // riding logs
                List<UserRenbeRia> data = (List<UserRenbeRia>) items;
                // Shows at most five riding logs even when more are loaded: 3 logs give 3 rows, 8
                // logs give 5. Binding reads the same first five indexes.
                if (data.size() <= 5) {
                    return data.size();
                } else {
                    return 5;
                }
            }
            // Favorite logs show the whole list with no cap and no null check.
            case 1: {// favorite riding logs
                ArrayList<FavoriteRenbeRiaSearchResult> data = (ArrayList<FavoriteRenbeRiaSearchResult>) items;
                return data.size();
            }
            // Vehicle info accepts a null list and reports 0 rows, matching getItemViewType's
            // assumption.
            case 3: { // vehicle info
                ArrayList<VehicleItem> data = (ArrayList<VehicleItem>) items;
                return data != null ? data.size() : 0;
            }
        }
    }

    // GET ITEM COUNT (END)

    // ON CREATE VIEWHOLDER (START)

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // CREATE VIEWHOLDER (START)

        switch (this.viewType) {
            case 4: {
                // Bookmark rows inflate with the parent's context rather than the adapter's
                // context field, so this mode can build holders before context is set, though
                // binding still needs it.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fennonia_notification_message_list_item, parent, false);
                IconViewHolder viewHolder = new IconViewHolder(view);
                viewHolder.icon = view.findViewById(R.id.notifyMessageBadge);
                viewHolder.title = view.findViewById(R.id.notifyMessageTitle);
                viewHolder.subtitle = view.findViewById(R.id.notifyMessageDate);
                return viewHolder;
            }
            default: {
                // Article rows get four views: an unread badge, a category image, a category
                // label, and a title and date pair.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fennonia_notification_notice_list_item, parent, false);
                ItemViewHolder viewHolder = new ItemViewHolder(view);
                viewHolder.icon = view.findViewById(R.id.noticeBadge);
                viewHolder.badge = view.findViewById(R.id.noticeCategoryImage);
                viewHolder.title = view.findViewById(R.id.noticeCategoryLabel);
                viewHolder.subtitle = view.findViewById(R.id.noticeTitle);
                viewHolder.value = view.findViewById(R.id.noticeDate);
                return viewHolder;
            }
            case 0: {
                // Vehicle rows inflate from the adapter's context, so context must be set before
                // the list is laid out.
                View view = LayoutInflater.from(this.context).inflate(R.layout.fennonia_my_vehicle_list_item, parent, false);
                ImagePairViewHolder holder = new ImagePairViewHolder(view);
                // Both image slots are cleared and then filled from the inflated view; the
                // connection mark goes left and the vehicle picture right.
                holder.leftImage = null;
                holder.rightImage = null;
                // create UI components
                ImageView leftImage = view.findViewById(R.id.connect_vehicle_mark);
                holder.leftImage = leftImage;
                ImageView rightImage = view.findViewById(R.id.connect_vehicle);
                holder.rightImage = rightImage;
                return holder;
            }
            case 2: {
                // Riding log rows wire up most of their views and all of their listeners here,
                // once per holder, so binding only changes contents and visibility.
                View view = LayoutInflater.from(this.context).inflate(R.layout.fennonia_riding_log_list_item, parent, false);
                SimpleItemViewHolder holder = new SimpleItemViewHolder(view);

                // initialize
                holder.selected = false;

                // Layout Constraint Layout
                ConstraintLayout layout = view.findViewById(R.id.fennonia_rlog_list_constraint_layout);

                // Log Name
                holder.logName = view.findViewById(R.id.fennonia_rlog_list_log_name);

                // Favorite Group
                holder.privateIcon = view.findViewById(R.id.fennonia_rlog_list_private_ic);
                holder.favoriteIcon = view.findViewById(R.id.fennonia_rlog_list_favorite_ic);
                holder.favoriteCount = view.findViewById(R.id.fennonia_rlog_list_favorite_count);

                // The checkbox area is looked up but not kept; only the checkbox itself is stored
                // and given a listener.
                LinearLayout checked_area = view.findViewById(R.id.fennonia_checkedLogArea);
                CheckBox checked = view.findViewById(R.id.fennonia_checkedLog);
                holder.checkedLog = checked;

                // User Group
                holder.userInfoGroup = view.findViewById(R.id.fennonia_userInfoGroup);
                holder.thumbnail = view.findViewById(R.id.fennonia_rlog_list_thumbnail);
                holder.modelNameLabel = view.findViewById(R.id.fennonia_model_name_label);

                // Distance Group
                holder.distanceGroup = view.findViewById(R.id.fennonia_rlog_distance);
                holder.distanceValue = view.findViewById(R.id.fennonia_rlog_list_distance_value);
                holder.distanceUnit = view.findViewById(R.id.fennonia_rlog_list_distance_unit);
                holder.timeValue = view.findViewById(R.id.fennonia_rlog_list_time_value);

                // Time Score Group
                view.findViewById(R.id.fennonia_rlog_score);
                // The score view's group lookup discards its result; only the score icon inside it
                // is kept.
                holder.scoreIcon = view.findViewById(R.id.fennonia_rlog_list_rscore);

                // Time Only Group
                holder.timeOnlyValue = view.findViewById(R.id.fennonia_rlog_list_time_only_value);


                // LAYOUT
                holder.timeScoreLayout = view.findViewById(R.id.fennonia_rlog_time_score_layout);
                holder.timeOnlyLayout = view.findViewById(R.id.fennonia_rlog_time_only_layout);


                // Click Area
                ImageButton menuButton = view.findViewById(R.id.fennonia_menu_button);
                // INVISIBLE keeps the menu button's space in the layout, so other views keep their
                // positions.
                menuButton.setVisibility(View.INVISIBLE);

                // Listener
                // Riding Log Click Listener
                SimpleItemClickListener listener = new SimpleItemClickListener(holder, 0);
                // The three listeners share the same holder and differ only by the int passed in
                // (0 for the row, 1 for the favorite icon, 2 for the checkbox), which tells the
                // listener which area was tapped.
                layout.setOnClickListener(listener);
                // Actual Click Area
                holder.itemView.setOnTouchListener(new NoOpTouchListener(5));
                // Favorite Icon Click Listener
                SimpleItemClickListener favoriteAreaListener = new SimpleItemClickListener(holder, 1);
                // The holder, not a position, is captured, so the listener reads logId and other
                // state as set by the latest bind of that holder.
                holder.favoriteIcon.setOnClickListener(favoriteAreaListener);

                // Tapping the checkbox goes through the same listener class with code 2;
                // onViewAttachedToWindow clears the check again when the row comes back on screen.
                checked.setOnClickListener(new SimpleItemClickListener(holder, 2));

                return holder;
            }
            case 1: {
                // Favorite log rows store views under holder field names that follow their own
                // scheme, so always go by the view id: nameText is the log name, dateText the like
                // count, rangeText the model name, batteryIcon the thumbnail.
                View view = LayoutInflater.from(this.context).inflate(R.layout.fennonia_favorite_log_list_item, parent, false);
                RenbeRiaViewHolder holder = new RenbeRiaViewHolder(view);
                // Layout Constraint Layout
                ConstraintLayout layout = view.findViewById(R.id.fennonia_rlog_list_constraint_layout);

                // Favorite Group
                FrameLayout header_favorite_count = view.findViewById(R.id.favoriteCountFrameLayout);
                // The favorite count frame is both shown in the row and used as the like toggle's
                // tap area below.
                holder.nameContainer = header_favorite_count;
                holder.selectIcon = view.findViewById(R.id.fennonia_favorite_on_imageView);
                holder.connectIcon = view.findViewById(R.id.fennonia_favorite_off_imageView);
                holder.nameText = view.findViewById(R.id.fennonia_rlog_list_log_name);
                holder.dateText = view.findViewById(R.id.fennonia_rlog_list_favorite_count);

                // User Group
                holder.lockIcon = view.findViewById(R.id.userIcon);
                holder.modelText = view.findViewById(R.id.userName);
                holder.rangeText = view.findViewById(R.id.modelNameInUserGroup);

                // Rideology Info Area
                holder.batteryIcon = view.findViewById(R.id.fennonia_rlog_list_thumbnail);

                // batteryRow, batteryLabel and batteryValue hold the distance group, distance
                // number and distance unit; gasolineRow and gasolineIcon hold the score group and
                // score icon.
                holder.batteryRow = view.findViewById(R.id.fennonia_distance_linear_layout);
                holder.batteryLabel = view.findViewById(R.id.fennonia_rlog_list_distance_value);
                holder.batteryValue = view.findViewById(R.id.fennonia_rlog_list_distance_unit);

                holder.gasolineRow = view.findViewById(R.id.fennonia_rscore_linear_layout);
                holder.gasolineIcon = view.findViewById(R.id.fennonia_rlog_list_rscore);

                // Hashtag Area
                holder.actionContainer = view.findViewById(R.id.hashtagAreaLinearLayout);

                // listener
                layout.setOnClickListener(new FavoriteClickListener(holder, 0));
                // Same touch listener type as the riding log rows but with argument 3 instead of
                // 5.
                holder.itemView.setOnTouchListener(new NoOpTouchListener(3));

                // Code 1 marks a tap on the favorite count frame, code 0 a tap anywhere on the
                // row's layout.
                header_favorite_count.setOnClickListener(new FavoriteClickListener(holder, 1));
                return holder;
            }
            case 3: {
                // In this mode data is not a row list but the inflater, so data must be set to a
                // LayoutInflater before holders are created.
                LayoutInflater inflater = (LayoutInflater) data;
                RecyclerView.ViewHolder holder = null;
                // This viewType is the method parameter, the row type from getItemViewType, while
                // the outer switch uses the adapter's mode field.
                switch (viewType) {
                    // Types 1 and 2 build the same title holder from the same layout; only the
                    // section that produced them differs.
                    case 1: {
                        View view = inflater.inflate(R.layout.ev_hev_vehicle_info_list_title, parent, false);
                        holder = new VehicleInfoTitleViewHolder(view);
                        return holder;
                    }
                    // Same as type 1; binding for both sets just the title text from label1.
                    case 2: {
                        View view = inflater.inflate(R.layout.ev_hev_vehicle_info_list_title, parent, false);
                        holder = new VehicleInfoTitleViewHolder(view);
                        return holder;
                    }
                    case 3: {
                        View view = inflater.inflate(R.layout.ev_hev_vehicle_info_list_item1, parent, false);
                        holder = new VehicleInfoDetailViewHolder(this, view);
                        return holder;
                    }
                    case 4: {
                        View view = inflater.inflate(R.layout.ev_hev_vehicle_info_list_item_hour_min, parent, false);
                        holder = new VehicleInfoValueViewHolder(this, view);
                        return holder;
                    }
                    case 5: {
                        View view = inflater.inflate(R.layout.ev_hev_vehicle_info_list_item_k_service, parent, false);
                        holder = new VehicleInfoCompactViewHolder(this, view);
                        return holder;
                    }
                    // The blank placeholder layout gets a holder with no fields to fill; binding
                    // does nothing for it.
                    case 99: {
                        View view = inflater.inflate(R.layout.ev_hev_vehicle_list_blank_item, parent, false);
                        holder = new PlaceholderViewHolder(view);
                        return holder;
                    }
                    // Any other row type yields null; only 1, 2, 3, 4, 5 and 99 are handled.
                    default: {
                        return null;
                    }
                }
            }
        }
        // CREATE VIEWHOLDER (END)
    }

    // ON CREATE VIEWHOLDER (END)

    // ON BIND VIEW HOLDER (START)

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {

        // BIND VIEW HOLDER (START)
        switch (viewType) {
            // Bookmark rows: a confirmed bookmark hides the badge and uses the base text color; an
            // unconfirmed one shows the badge and uses the purple color.
            case 4: {
                IconViewHolder holder = (IconViewHolder) viewHolder;
                // A null entry leaves the recycled holder showing the previous row's contents,
                // because the whole fill is skipped.
                final Bookmark dataBean = (Bookmark) ((List<Bookmark>) this.data).get(i);
                if (dataBean != null) {
                    // INVISIBLE rather than GONE keeps the title aligned whether or not the badge
                    // shows.
                    if (dataBean.getConfirmed()) {
                        holder.icon.setVisibility(View.INVISIBLE);
                    } else {
                        holder.icon.setVisibility(View.VISIBLE);
                    }
                    String title = dataBean.realmGet$title();
                    boolean pinned = dataBean.getConfirmed();
                    holder.title.setText(title);

                    Context context = MultiViewAdapter.this.context;
                    // pinned is the same getConfirmed value as above, so badge and title color
                    // always change together.
                    if (pinned) {
                        holder.title.setTextColor(context.getResources().getColor(R.color.fennoniaBaseText, null));
                    } else {
                        holder.title.setTextColor(context.getResources().getColor(R.color.fennoniaPurpleText, null));
                    }

                    // Unlike the article branch, the date is formatted with no null check.
                    Date createdAt = dataBean.getApplyTime();
                    holder.subtitle.setText(TimeFormatter.formatDate(context, createdAt));
                    // A new dispatcher per bind, with action code 2 and the bookmark bean, so the
                    // click always acts on the bean bound last.
                    holder.itemView.setOnClickListener(new ClickDispatcher(2, MultiViewAdapter.this, dataBean));
                }
                break;
            }
            // Article rows are the fallback for every mode other than 0 to 4.
            default: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                final Article dataBean = (Article) ((List<Article>) this.data).get(i);
                if (dataBean != null) {
                    // Featured articles hide the badge and use the base text color; others show it
                    // and use purple, the same pattern as bookmarks.
                    if (dataBean.isFeatured()) {
                        holder.icon.setVisibility(View.INVISIBLE);
                    } else {
                        holder.icon.setVisibility(View.VISIBLE);
                    }
                    String region = dataBean.getRegion();
                    // Null and empty regions both become the text Unset, which then falls to the
                    // default notice icon in the switch below.
                    if (region == null || region.equals("")) {
                        region = "Unset";
                    }

                    int iconId;
                    // Region "1" picks the advertisement icon, "2" the system icon, and anything
                    // else, including Unset, the notice icon; for example "7" shows the notice
                    // icon.
                    switch (region) {
                        case "1": {
                            iconId = R.drawable.fennonia_notice_advertisement;
                            break;
                        }
                        case "2": {
                            iconId = R.drawable.fennonia_notice_system;
                            break;
                        }
                        default: {
                            iconId = R.drawable.fennonia_notice_notice;
                            break;
                        }
                    }

                    // The category image is made visible on every bind, so it never stays hidden
                    // from an earlier state.
                    Resources resources = this.context.getResources();
                    Drawable drawable = ResourcesCompat.getDrawable(resources, iconId, null);
                    holder.badge.setImageDrawable(drawable);
                    holder.badge.setVisibility(View.VISIBLE);
                    // The category label is read from getLanguage; null or empty falls back to the
                    // localized other-category string.
                    String category = dataBean.getLanguage();
                    if (category == null || category.equals("")) {
                        category = this.context.getString(R.string.notification_category_other);
                    }
                    holder.title.setText(category);

                    String title = dataBean.realmGet$title();
                    boolean featured = dataBean.isFeatured();
                    holder.subtitle.setText(title);
                    Context context = this.context;

                    // The title color comes from the same featured flag that hides the badge.
                    if (featured) {
                        holder.subtitle.setTextColor(context.getResources().getColor(R.color.fennoniaBaseText, null));
                    } else {
                        holder.subtitle.setTextColor(context.getResources().getColor(R.color.fennoniaPurpleText, null));
                    }

                    Date publishedAt = dataBean.getPublishedAt();
                    TextView valueText = holder.value;

                    // A missing publish date shows an empty label, so a recycled row never keeps
                    // an older date.
                    if (publishedAt == null) {
                        valueText.setText("");
                    } else {
                        valueText.setText(TimeFormatter.formatDate(context, publishedAt));
                    }
                    // Action code 3 identifies an article click, against code 2 for bookmarks.
                    ClickDispatcher clickDispatcher = new ClickDispatcher(3, this, dataBean);
                    holder.itemView.setOnClickListener(clickDispatcher);
                }
                break;
            }
            case 0: {
                ImagePairViewHolder imagePairViewHolder = (ImagePairViewHolder) viewHolder;
                // Vehicle rows use adapters.VehicleItem, a different class from the
                // vehicleinfo.VehicleItem used in mode 3.
                adapters.VehicleItem listBean = ((ArrayList<adapters.VehicleItem>) items).get(i);
                // GET ITEMS FROM LISTBEAN

                boolean vehicleConnectionStatus = listBean.connected;
                String vehicleModelName = listBean.modelName;

                Context context = this.context;
                // Assumes the app's Application object is MyApplication; the cast fails on any
                // other Application class.
                MyApplication appContext = (MyApplication) context.getApplicationContext();

                String vehicleId = listBean.vehicleId;

                // The left image is shown in both branches; only its picture differs between
                // connected and disconnected.
                if (vehicleConnectionStatus) {

                    // CONNECTED
                    ImageView leftImageView = imagePairViewHolder.leftImage;
                    leftImageView.setVisibility(View.VISIBLE);
                    leftImageView.setImageResource(R.drawable.ev_hev_connet_vehicle);

                    // Writes app-wide state seen by other screens: the connected icon flag and the
                    // model name of the connected vehicle. Only this branch writes them, so a
                    // disconnected row leaves their earlier values as they are.
                    appContext.stateIconVisible = true;
                    appContext.vehicleModelName = vehicleModelName;
                } else {

                    // NOT CONNECTED
                    ImageView leftImageView = imagePairViewHolder.leftImage;
                    // Disconnected rows show the disconnect picture; nothing else is changed.
                    leftImageView.setVisibility(View.VISIBLE);
                    leftImageView.setImageResource(R.drawable.ev_hev_disconnect_vehicle);
                }

                // RIGHT ICON UPDATE

                ImageView rightImageView = imagePairViewHolder.rightImage;
                // REST API image load

                VehiclesRestAPI api = new VehiclesRestAPI();

                // The callback is given the target ImageView, so the picture for this vehicle id
                // lands on whichever row the holder shows when the request finishes.
                VehicleIconLoadCallback callback = new VehicleIconLoadCallback(context, context, vehicleId, rightImageView);
                // A new API object and icon request are made on every bind, including each time a
                // recycled row is rebound.
                api.getVehiclesIcon(context, vehicleId, callback);

                // The listener receives the bean and the bind position i, so it reports the
                // position as it was when bound.
                imagePairViewHolder.itemView.setOnClickListener(new VehicleItemClickListener(this, listBean, i));

                break;
                // END RIGHT ICON
            }
            case 2: {
                SimpleItemViewHolder dataViewHolder = (SimpleItemViewHolder) viewHolder;
                // Indexes 0 to 4 only, because getItemCount caps this mode at five rows.
                UserRenbeRia listBean = ((List<UserRenbeRia>) items).get(i);
                // Check not null
                if (listBean != null) {
                    String riding_log_id = listBean.getRiding_log_id();
                    // GET ITEMS FROM LISTBEAN

                    dataViewHolder.logId = riding_log_id;

                    // log name
                    String log_name = listBean.getData_label();
                    TextView titleTextView = dataViewHolder.logName;
                    titleTextView.setText(log_name);
                    // Single-line ellipsized title: long log names end in an ellipsis instead of
                    // wrapping.
                    titleTextView.setEllipsize(TextUtils.TruncateAt.END);
                    titleTextView.setHorizontallyScrolling(true);

                    // Public or Private
                    boolean is_public = listBean.getIs_public() == 0;
                    // The private icon is shown when getIs_public returns 0 and removed from the
                    // layout for any other value.
                    int public_visibility = is_public ? View.VISIBLE : View.GONE;

                    dataViewHolder.privateIcon.setVisibility(public_visibility);
                    dataViewHolder.favoriteIcon.setVisibility(View.VISIBLE);

                    TextView textView = dataViewHolder.favoriteCount;
                    textView.setVisibility(View.VISIBLE);

                    // favorite count
                    Integer like_count = listBean.getLike_count();
                    // A null like count is shown as 0.
                    if (like_count == null) {
                        textView.setText("0");
                    } else {
                        textView.setText(String.valueOf(like_count));
                    }

                    // Model Name
                    String model_name = listBean.getModel_name();
                    TextView model_name_label = dataViewHolder.modelNameLabel;
                    model_name_label.setText(model_name);
                    // The user info group is always hidden in this list; only the model name label
                    // is shown in its place.
                    dataViewHolder.userInfoGroup.setVisibility(View.GONE);
                    model_name_label.setVisibility(View.VISIBLE);


                    // DISTANCE GROUP
                    Date start_time = listBean.getStart_datetime();

                    // Set Thumbnail
                    Context context = this.context;
                    // Thumbnails come from the shared handler by log id; when none is available
                    // the default graphic is set, so recycled rows never keep another log's
                    // picture.
                    MultiRoleHandler mr = MultiRoleHandler.getInstance(context);
                    Bitmap thumbnail = mr.loadThumbnail(riding_log_id);
                    ImageView thumbnailView = dataViewHolder.thumbnail;
                    if (thumbnail != null) {
                        thumbnailView.setImageBitmap(thumbnail);
                    } else {
                        int thumbnailId = R.drawable.ev_hev_thumbnail_default;
                        Resources resources = context.getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, thumbnailId, null);
                        thumbnailView.setImageDrawable(drawable);
                    }
                    Integer comp_registration = listBean.getComp_registration();
                    Date end_time = listBean.getEnd_datetime();

                    // comp_registrationが1以外で end_timeにも値が入っている場合は Terminatedとみなす
                    boolean is_terminated = !Objects.equals(comp_registration, 1) && !(end_time == null);
                    // For example, comp_registration 0 with an end time gives terminated, so total
                    // time and distance are shown; comp_registration 1, or no end time, gives
                    // "---" for both even if values are stored.
                    Integer total_time;
                    {
                        if (is_terminated) {
                            total_time = listBean.getTotal_time();
                        } else {
                            total_time = null;
                        }
                        TextView timeValue = dataViewHolder.timeValue;
                        TextView time_only_value = dataViewHolder.timeOnlyValue;
                        // Both time views get the same text because only one of the two bottom
                        // layouts is visible at a time.
                        if (total_time != null) {
                            timeValue.setText(TimeFormatter.formatDuration(total_time));
                            time_only_value.setText(TimeFormatter.formatDuration(total_time));
                        } else {
                            timeValue.setText("---");
                            time_only_value.setText("---");
                        }
                    }


                    // Distance follows the same terminated rule as total time.
                    Integer distance;
                    if (is_terminated) {
                        distance = listBean.getDistance();
                    } else {
                        distance = null;
                    }
                    // Engine logs of this power type have their distance group hidden when there
                    // is no distance to show.
                    boolean engine_bly5_flag = listBean.isPowerTypeEngineBle5();
                    // The user's preferred unit only chooses which suffix to strip and which unit
                    // label to show below.
                    SpeedUnit speedUnit = UnitUtils.getSpeedUnitFromContext(context);
                    View distance_group = dataViewHolder.distanceGroup;
                    TextView distance_value = dataViewHolder.distanceValue;
                    TextView distanceUnitLabel = dataViewHolder.distanceUnit;
                    if (distance != null) {
                        distance_group.setVisibility(View.VISIBLE);
                        dataViewHolder.selected = false;

                        // The text is formatted with the first SpeedUnit constant, whatever the
                        // user's unit.
                        String label = UnitUtils.formatSpeedWithUnit(SpeedUnit.values()[0], distance, context);

                        // Removes the unit suffix from the formatted text so the number and unit
                        // sit in separate views; a text such as "12 km" becomes "12", with "km" in
                        // the unit view.
                        if (speedUnit.equals(SpeedUnit.km_h)) {
                            label = label.replace(" km", "");
                            distanceUnitLabel.setText("km");
                        } else {
                            label = label.replace(" mile", "");
                            distanceUnitLabel.setText("mile");
                        }

                        distance_value.setText(label);
                    } else if (engine_bly5_flag) {

                        // The only path that sets selected to true, which the score section below
                        // reads to adjust the time-only margin.
                        distance_group.setVisibility(View.GONE);
                        dataViewHolder.selected = true;
                    } else {
                        // Unterminated logs of other power types keep the group visible with "---"
                        // and the user's unit label.
                        distance_group.setVisibility(View.VISIBLE);
                        dataViewHolder.selected = false;
                        distance_value.setText("---");
                        if (speedUnit.equals(SpeedUnit.km_h)) {
                            distanceUnitLabel.setText("km");
                        } else {
                            distanceUnitLabel.setText("mile");
                        }
                    }
                    // END DISTANCE GROUP

                    // SCORE GROUP
                    Integer rideology_total_score = listBean.getRideology_total_score();
                    // selected is true only when the distance group was hidden in the branch
                    // above.
                    boolean selected = dataViewHolder.selected;
                    View time_score_layout = dataViewHolder.timeScoreLayout;
                    ImageView score_only = dataViewHolder.scoreIcon;
                    View time_only = dataViewHolder.timeOnlyLayout;

                    if (!selected) {
                        // With the distance visible, the time-only layout's start margin is set to
                        // 2 pixels; this is a raw pixel value, not density-scaled.
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) time_only.getLayoutParams();
                        params.setMarginStart(2);
                        time_only.setLayoutParams(params);
                    }

                    // if the log is EV type
                    boolean ev_flag = listBean.isPowerTypeEv();

                    // Electric logs never show a score: they get the time-only layout.
                    if (ev_flag) {
                        time_score_layout.setVisibility(View.GONE);
                        time_only.setVisibility(View.VISIBLE);
                    } else if (listBean.isPowerTypeEngineBle5() && rideology_total_score == null) {

                        // An engine log of this type with no score also falls back to time-only.
                        time_score_layout.setVisibility(View.GONE);
                        time_only.setVisibility(View.VISIBLE);

                        // When the distance group is hidden, the start margin is set equal to the
                        // right margin so the time sits evenly spaced.
                        if (selected) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) time_only.getLayoutParams();
                            int end = params.rightMargin;
                            params.setMarginStart(end);
                            time_only.setLayoutParams(params);
                        }
                    } else {
                        int resourceId;

                        // Score 1 shows ic_score_02, score 2 shows ic_score_01, and score 3, any
                        // other value or no score all show ic_score_03.
                        if (rideology_total_score != null) {
                            switch (rideology_total_score) {
                                case 1: {
                                    resourceId = R.drawable.ic_score_02;
                                    break;
                                }
                                case 2: {
                                    resourceId = R.drawable.ic_score_01;
                                    break;
                                }
                                case 3:
                                default: {
                                    resourceId = R.drawable.ic_score_03;
                                    break;
                                }
                            }

                        } else {
                            resourceId = R.drawable.ic_score_03;
                        }

                        // Only this branch shows the time and score layout and hides the time-only
                        // one.
                        Resources resources = context.getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, resourceId, null);

                        score_only.setImageDrawable(drawable);
                        time_score_layout.setVisibility(View.VISIBLE);
                        time_only.setVisibility(View.GONE);
                    }

                    // Set Options
                    MultiRoleHandler loader = new MultiRoleHandler(this, listBean, dataViewHolder, 15);
                    // A handler created with code 15 is stored on the holder for later use by that
                    // holder.
                    dataViewHolder.imageLoader = loader;
                    MultiRoleHandler mr_collection = MultiRoleHandler.getInstance(context);
                    // Registers the loader in the shared handler's map under the log id; a later
                    // bind of the same id replaces the earlier entry.
                    BitmapLoader collect_loader = new BitmapLoader(this, riding_log_id, dataViewHolder, 2);
                    ((HashMap) mr_collection.data).put(riding_log_id, collect_loader);
                }

                break;
                // end click area
            }
            case 1: {
                RenbeRiaViewHolder dataViewHolder = (RenbeRiaViewHolder) viewHolder;
                // No row cap here; every favorite in items is bound.
                FavoriteRenbeRiaSearchResult listBean = ((ArrayList<FavoriteRenbeRiaSearchResult>) items).get(i);
                // Check not null
                if (listBean != null) {
                    // Stored on the holder so the click listeners, which only hold the holder, can
                    // tell which trip was tapped.
                    String tripId = listBean.getTrip_id();
                    dataViewHolder.tripId = tripId;
                    // log name
                    String tripName = listBean.getTrip_name();
                    TextView nameText = dataViewHolder.nameText;
                    nameText.setText(tripName);
                    nameText.setEllipsize(TextUtils.TruncateAt.END);
                    nameText.setHorizontallyScrolling(true);


                    FrameLayout layout = dataViewHolder.nameContainer;
                    // likes icon
                    layout.setVisibility(View.VISIBLE);


                    // liked count
                    TextView likedCountText = dataViewHolder.dateText;
                    likedCountText.setVisibility(View.VISIBLE);
                    Integer number_likes = listBean.getLike_count();

                    // A null like count shows 0, otherwise the integer value.
                    String number_likes_text = number_likes == null ? "0" : String.valueOf(number_likes.intValue());
                    likedCountText.setText(number_likes_text);

                    // Model Name
                    String modelDisplayName = listBean.getModel_display_name();
                    TextView modelDisplayNameText = dataViewHolder.rangeText;
                    modelDisplayNameText.setText(modelDisplayName);

                    // DISTANCE GROUP
                    Integer distance = listBean.getDistance();
                    // Same BLE5 rule as the riding log list, but no terminated check: any stored
                    // distance is shown.
                    boolean engine_bly5_flag = listBean.isPowerTypeEngineBle5();

                    View distance_group = dataViewHolder.batteryRow;
                    TextView distance_value = dataViewHolder.batteryLabel;
                    TextView distanceUnitLabel = dataViewHolder.batteryValue;

                    Context context = this.context;
                    // Distance uses a separate number formatter and a unit label read from the
                    // context, instead of stripping a suffix.
                    if (distance != null) {

                        distance_group.setVisibility(View.VISIBLE);

                        distance_value.setText(UnitUtils.formatSpeedNumber(SpeedUnit.values()[0], distance));
                        distanceUnitLabel.setText(UnitUtils.getDistanceUnitLabel(context));

                    } else if (engine_bly5_flag) {

                        // INVISIBLE keeps the row height stable, unlike the riding log list, which
                        // removes the group with GONE.
                        distance_group.setVisibility(View.INVISIBLE);

                    } else {
                        // No distance and not BLE5: shows "---" with an empty unit label.
                        distance_group.setVisibility(View.VISIBLE);
                        distance_value.setText("---");
                        distanceUnitLabel.setText("");
                    }
                    // END DISTANCE GROUP

                    // SCORE GROUP
                    Integer ridology_total_score = listBean.getRideology_total_score();
                    // Score mapping matches the riding log list: 1 gives ic_score_02, 2 gives
                    // ic_score_01, anything else or no score gives ic_score_03.
                    View time_score_layout = dataViewHolder.gasolineRow;
                    ImageView score_only = dataViewHolder.gasolineIcon;

                    boolean ev_flag = listBean.isPowerTypeEv();
                    // Electric logs and BLE5 logs without a score hide both the score icon and its
                    // row.
                    if (ev_flag) {
                        score_only.setVisibility(View.GONE);
                        time_score_layout.setVisibility(View.GONE);
                    } else if (listBean.isPowerTypeEngineBle5() && ridology_total_score == null) {

                        score_only.setVisibility(View.GONE);
                        time_score_layout.setVisibility(View.GONE);

                    } else {
                        int resourceId;

                        // Only reached when the log is not electric and either has a score or is
                        // not BLE5.
                        if (ridology_total_score != null) {
                            switch (ridology_total_score) {
                                case 1: {
                                    resourceId = R.drawable.ic_score_02;
                                    break;
                                }
                                case 2: {
                                    resourceId = R.drawable.ic_score_01;
                                    break;
                                }
                                case 3:
                                default: {
                                    resourceId = R.drawable.ic_score_03;
                                    break;
                                }
                            }

                        } else {
                            resourceId = R.drawable.ic_score_03;
                        }

                        Resources resources = context.getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, resourceId, null);
                        score_only.setImageDrawable(drawable);
                        score_only.setVisibility(View.VISIBLE);
                        time_score_layout.setVisibility(View.VISIBLE);
                    }

                    // User Group

                    String nickname = listBean.getNickname();
                    // The user's nickname is stored in the view field named modelText.
                    TextView nicknameText = dataViewHolder.modelText;
                    nicknameText.setText(nickname);

                    String profile_icon_url = listBean.getProfileIconUrl();
                    // Loads the profile picture cropped to a circle into the userIcon view, tied
                    // to the row view's lifecycle; a new load is started on every bind.
                    Glide.with(dataViewHolder.itemView)
                            .load(profile_icon_url)
                            .circleCrop()
                            .into(dataViewHolder.lockIcon);


                    // hashtags
                    String note = listBean.getNote();
                    // The hashtag container is emptied before anything is added, so a recycled row
                    // never keeps tags from the trip it showed before.
                    ViewGroup linearLayout = dataViewHolder.actionContainer;
                    linearLayout.removeAllViews();

                    // A null note leaves the container empty; an empty string still builds a
                    // FlowLayout with whatever split returns.
                    if (note != null) {
                        // Spacing and padding both come from MyApplication.windowDensity times 5, cut
                        // to an int. For example, 2.5 gives 12 pixels. The same value is used as
                        // padding on all four sides of each tag.
                        final int horizontalDimen = (int) (MyApplication.windowDensity * 5.0F);
                        final int verticalDimen = horizontalDimen;

                        String hashtags = note;

                        // The tag list comes from StringUtils.split, so how the note is divided
                        // into tags is decided there.
                        String[] modifiedTags = StringUtils.split(hashtags);

                        // A new FlowLayout is built per bind and discarded with removeAllViews on
                        // the next bind of this holder.
                        FlowLayout flowLayout = new FlowLayout(context);
                        flowLayout.verticalSpacing = verticalDimen;
                        flowLayout.horizontalSpacing = horizontalDimen;
                        flowLayout.invalidate();

                        int length = modifiedTags.length;

                        // Each tag becomes its own wrap-content TextView, since both -2 values are
                        // LayoutParams.WRAP_CONTENT.
                        for (int idx = 0; idx < length; idx += 1) {
                            String modifiedTag = modifiedTags[idx];
                            TextView text = new TextView(context);

                            text.setBackgroundResource(R.drawable.ev_hev_hash_tag_background);
                            text.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                            text.setPadding(horizontalDimen, horizontalDimen, horizontalDimen, horizontalDimen);
                            // White 14sp text on the tag background drawable, padded equally on
                            // all four sides.
                            text.setTextColor(Color.parseColor("#FFFFFF"));
                            text.setTextSize(14.0F);
                            text.setText(modifiedTag);
                            // Each tag is also printed to standard output on every bind.
                            System.out.println(modifiedTag);

                            flowLayout.addView(text);
                        }

                        // The single FlowLayout goes inside the container; the FlowLayout wraps
                        // the tags onto new lines.
                        linearLayout.addView(flowLayout);
                    }


                    // Stays false unless Realm holds a FavoriteRenbeRia for this trip, so an
                    // unknown trip shows as not liked.
                    boolean isFavoriteInit = false;

                    // Opens the default Realm on the binding thread for each row and closes it
                    // below once the flag is read.
                    Realm vm = Realm.getDefaultInstance();
                    RealmQuery<FavoriteRenbeRia> query = vm.where(FavoriteRenbeRia.class);
                    query.equalTo("tripID", tripId);

                    // findAll is only used to test for any match; the record is then fetched with
                    // findFirst on the same field.
                    if (query.findAll().size() > 0) {
                        // If several records share the trip id, only the first one's like status
                        // is used.
                        FavoriteRenbeRia log = (FavoriteRenbeRia) RealmQueries.findFirst(vm, FavoriteRenbeRia.class, "tripID", tripId);
                        isFavoriteInit = log.isLike_status();
                    }
                    // The Realm is closed before its results are used by anything else; only the
                    // boolean survives.
                    vm.close();

                    // set likes area
                    ImageView selected_fv = dataViewHolder.selectIcon;
                    ImageView nonselected_fv = dataViewHolder.connectIcon;

                    // Liked trips show the filled icon and the on color for the count; otherwise
                    // the outline icon and the off color.
                    if (isFavoriteInit) {
                        selected_fv.setVisibility(View.VISIBLE);
                        nonselected_fv.setVisibility(View.GONE);
                        // Colors are resolved against the context's theme.
                        int likes_color = this.context.getResources().getColor(R.color.fennoniaFavoriteOn, this.context.getTheme());
                        likedCountText.setTextColor(likes_color);
                    } else {
                        selected_fv.setVisibility(View.GONE);
                        nonselected_fv.setVisibility(View.VISIBLE);
                        int non_likes_color = this.context.getResources().getColor(R.color.fennoniaFavoriteOff, this.context.getTheme());
                        likedCountText.setTextColor(non_likes_color);
                    }

                    // Same thumbnail lookup as the riding log list, keyed by trip id, but falling
                    // back to a different default graphic.
                    MultiRoleHandler mr = MultiRoleHandler.getInstance(context);
                    Bitmap thumbnail = mr.loadThumbnail(listBean.getTrip_id());
                    ImageView thumbnailView = dataViewHolder.batteryIcon;
                    if (thumbnail != null) {
                        thumbnailView.setImageBitmap(thumbnail);
                    } else {
                        // ic_v2_graphic is this list's fallback, where the riding log list uses
                        // ev_hev_thumbnail_default.
                        int thumbnailId = R.drawable.ic_v2_graphic;
                        Resources resources = context.getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, thumbnailId, null);
                        thumbnailView.setImageDrawable(drawable);
                    }

                    // A handler with code 14 is stored as the holder's favorite action, built from
                    // the bean bound now.
                    dataViewHolder.favoriteAction = new MultiRoleHandler(this, listBean, dataViewHolder, 14);
                    // The delete action receives the like state just read from Realm, so it starts
                    // from what the row displays.
                    dataViewHolder.deleteAction = new androidx.camera.core.impl.u_2(this, dataViewHolder, isFavoriteInit);
                }
                break;
                // end Favorite Click Area
            }
            // Vehicle info binding chooses the layout again from getItemViewType, which must agree
            // with the holder type built in onCreateViewHolder for the casts to hold.
            case 3: {
                // VEHICLE INFO

                int edx = this.getItemViewType(i); // viewholder
                // items here is the vehicleinfo.VehicleItem list, the same one getItemViewType
                // reads.
                ArrayList<VehicleItem> list = (ArrayList<VehicleItem>) this.items;
                // Same type values as getItemViewType: 1 and 2 titles, 3 normal, 4 hour and
                // minute, 5 service, 99 placeholder.
                switch (edx) {
                    // Title rows show only label1; the section decides just which of the two title
                    // types it is.
                    case 1: {
                        // TITLE
                        VehicleInfoTitleViewHolder realHolder = (VehicleInfoTitleViewHolder) viewHolder;
                        VehicleItem item = list.get(i);
                        String label1 = item.label1;
                        realHolder.titleText.setText(label1);
                        break;
                        // END TITLE
                    }
                    // Identical to type 1; both use the same holder class.
                    case 2: {
                        // TITLE
                        VehicleInfoTitleViewHolder realHolder = (VehicleInfoTitleViewHolder) viewHolder;
                        VehicleItem item = list.get(i);
                        String titleText = item.label1;
                        realHolder.titleText.setText(titleText);
                        break;
                        // END TITLE
                    }
                    // Normal rows show an icon, a localized section name, and up to two label,
                    // value and unit sets.
                    case 3: {
                        // NORMAL
                        VehicleInfoDetailViewHolder realHolder = (VehicleInfoDetailViewHolder) viewHolder;
                        // label1, value1 and value2 must be non-null, because both values are
                        // compared with equals below.
                        VehicleItem item = list.get(i);
                        // GET FROM LABEL
                        int icon_id_atmt = item.iconResId;
                        VehicleInfoSection section = item.section;
                        String item1Label = item.label1;
                        String value1Text = item.value1;
                        String item2Label = item.label2;
                        String value2Text = item.value2;
                        String unit1Text = item.unit1;
                        String unit2Text = item.unit2;

                        // The holder keeps a reference to its adapter, and resources come from the
                        // adapter's context through that reference.
                        Resources resources = realHolder.adapter.context.getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, icon_id_atmt, null);

                        // SET ICON AND IMAGE TO ICON FROM OBJECT VALUE
                        ImageView categoryImage = realHolder.categoryImage;
                        categoryImage.setImageDrawable(drawable);

                        // SET TEXT FROM OBJECT VALUE
                        realHolder.categoryName.setText(getItemTitleRes(realHolder.adapter, section));

                        // SET ITEM1
                        realHolder.item1Label.setText(item1Label); // item1Label comes from object

                        // The value text "---" is drawn in the plain black color; any other value
                        // uses the large-number color.
                        TextView value1TextView = realHolder.value1;
                        realHolder.value1.setText(value1Text);
                        MultiViewAdapter vadapter = realHolder.adapter;
                        Context context = vadapter.context;
                        // Exact match only: "---" turns black, while " --- " or "--" keep the
                        // large-number color.
                        if (value1Text.equals("---")) {
                            value1TextView.setTextColor(ContextCompat.getColor(context, R.color.colorBlackText));
                        } else {
                            value1TextView.setTextColor(ContextCompat.getColor(context, R.color.fennoniaVinfoLargeNum));
                        }

                        // SET ITEM2
                        realHolder.item2Label.setText(item2Label);

                        TextView value2TextView = realHolder.value2;
                        realHolder.value2.setText(value2Text);
                        // Same color rule applied to the second value.
                        if (value2Text.equals("---")) {
                            value2TextView.setTextColor(ContextCompat.getColor(context, R.color.colorBlackText));
                        } else {
                            value2TextView.setTextColor(ContextCompat.getColor(context, R.color.fennoniaVinfoLargeNum));
                        }

                        // Units are set even when the second set is hidden below.
                        realHolder.unit1.setText(unit1Text);
                        realHolder.unit2.setText(unit2Text);

                        // if no Label is returned hide the fields relating to that label
                        boolean sectionIsEmpty = Objects.equals(item2Label, "");
                        // An empty label2 removes the whole second column, including the divider
                        // line; a null label2 counts as not empty and keeps it visible.
                        TextView item2LabelTextView = realHolder.item2Label;
                        // Visibility is set in both branches, so a recycled holder never keeps the
                        // other row's state.
                        if (sectionIsEmpty) {
                            item2LabelTextView.setVisibility(View.GONE);
                            realHolder.value2.setVisibility(View.GONE);
                            realHolder.unit2.setVisibility(View.GONE);
                            realHolder.splitLine.setVisibility(View.GONE);
                        } else {
                            item2LabelTextView.setVisibility(View.VISIBLE);
                            realHolder.value2.setVisibility(View.VISIBLE);
                            realHolder.unit2.setVisibility(View.VISIBLE);
                            realHolder.splitLine.setVisibility(View.VISIBLE);
                        }
                        break;
                        // END NORMAL
                    }
                    // Hour and minute rows take value1 as a whole number of minutes.
                    case 4: {
                        // H:M
                        VehicleInfoValueViewHolder realHolder = (VehicleInfoValueViewHolder) viewHolder;
                        VehicleItem item = list.get(i);
                        // GET FROM OBJECT
                        int iconId = item.iconResId;
                        VehicleInfoSection section = item.section;
                        String value1Text = item.value1;
                        // value1 must be integer text; "---" or an empty string would throw
                        // NumberFormatException here.
                        int value1Num = Integer.parseInt(value1Text);
                        // Splits minutes into hours and remainder, for example 135 gives 2 hours
                        // and 15 minutes. A negative value such as -75 gives -1 and -15, because
                        // Java integer division rounds toward zero.
                        int valueHr = value1Num / 60;
                        int valueMin = value1Num - valueHr * 60;
                        String value1 = Integer.toString(valueHr);
                        String value2 = Integer.toString(valueMin);

                        Resources resources = realHolder.adapter.context.getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, iconId, null);

                        // SET ICON FROM OBJECT VALUE
                        ImageView categoryImage = realHolder.categoryImage;
                        categoryImage.setImageDrawable(drawable);

                        // SET CATEGORY FROM VALUE
                        // GOT FROM TEXT RESOURCES
                        realHolder.categoryName.setText(getItemTitleRes(realHolder.adapter, section));

                        // SET VALUE 1 AND VALUE 2
                        realHolder.value1.setText(value1);
                        realHolder.value2.setText(value2);
                        break;
                        // END H:M
                    }
                    // Service rows reuse the normal row fields except unit2, and have no divider
                    // or visibility handling.
                    case 5: {
                        // SERVICE
                        VehicleInfoCompactViewHolder realHolder = (VehicleInfoCompactViewHolder) viewHolder;
                        VehicleItem item = list.get(i);
                        // GET VALUES FROM ITEM
                        int iconId = item.iconResId;
                        VehicleInfoSection section = item.section;
                        String item1Label = item.label1;
                        String value1Text = item.value1;
                        String item2Label = item.label2;
                        String value2Text = item.value2;
                        String unit1Text = item.unit1;

                        // Icon lookup is the same as for normal rows, from iconResId.
                        Resources resources = realHolder.adapter.context.getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, iconId, null);

                        ImageView categoryImage = realHolder.categoryImage;
                        categoryImage.setImageDrawable(drawable);

                        realHolder.categoryName.setText(getItemTitleRes(realHolder.adapter, section));

                        realHolder.item1Label.setText(item1Label);
                        MultiViewAdapter vadapter = realHolder.adapter;

                        TextView value1TextView = realHolder.value1;
                        Context context = vadapter.context;
                        // Colors are set before the texts here; the "---" rule is the same as for
                        // normal rows.
                        if (value1Text.equals("---")) {
                            value1TextView.setTextColor(ContextCompat.getColor(context, R.color.colorBlackText));
                        } else {
                            value1TextView.setTextColor(ContextCompat.getColor(context, R.color.fennoniaVinfoLargeNum));
                        }

                        realHolder.item2Label.setText(item2Label);
                        TextView value2TextView = realHolder.value2;
                        if (value2Text.equals("---")) {
                            value2TextView.setTextColor(ContextCompat.getColor(context, R.color.colorBlackText));
                        } else {
                            value2TextView.setTextColor(ContextCompat.getColor(context, R.color.fennoniaVinfoLargeNum));
                        }
                        // Texts are written after both colors are chosen; the order has no effect
                        // on the result.
                        value1TextView.setText(value1Text);
                        value2TextView.setText(value2Text);

                        // Only the first unit is shown for service rows.
                        realHolder.unit1.setText(unit1Text);
                        break;
                        // END SERVICE
                    }
                    // Placeholder rows have nothing to bind; their layout stays as inflated.
                    case 99: {
                        // PLACEHOLDER
                        break;
                        // END PLACEHOLDER
                    }
                }
                // Ends the vehicle info mode; each mode's case ends with break, so no case falls
                // into the next.
                break;
                // END VEHICLE INFO
            }
        }
        // END BIND VIEW HOLDER
    }


    /**
     * Maps a vehicle info section to the string resource used as its heading. The adapter
     * parameter is not read. Callers only pass sections from type 3 and 5 rows, which are never
     * null because getItemViewType sends null sections to type 99.
     */
    public static int getItemTitleRes(MultiViewAdapter multiViewAdapter, VehicleInfoSection section) {
        int id = 0;
        // Switching on the enum needs a non-null section; rows reaching here always have one.
        switch (section) {
            case ODOMETER: // 積算距離
                id = R.string.vehicle_list_item_oddmeter;
                break;
            case TRIPS: // TRIPメーター
                id = R.string.vehicle_list_item_trip;
                break;
            case RIDER_SETTING: // ライダー設定
                id = R.string.vehicle_list_item_ridersetting;
                break;
            case WALK_STATUS: // WALKモードステータス
                id = R.string.vehicle_list_item_walkstatus;
                break;
            case AVERAGE_MILEAGE: // 平均燃費
                id = R.string.vehicle_list_item_mileage;
                break;
            case AVERAGE_EV_MILEAGE: // 平均EV燃費
                id = R.string.vehicle_list_item_evmileage;
                break;
            // Automatic or manual mode and EV or hybrid mode share one heading string.
            case AT_MT_MODE: // AT/MTモード
            case EV_HEV_MODE:
                id = R.string.vehicle_list_item_mode;
                break;
            case BATTERY_12V: // 12Vバッテリー電圧
                id = R.string.vehicle_list_item_batteryvoltage;
                break;
            case OIL_CHANGE: // オイル交換
                id = R.string.vehicle_list_item_oilchange;
                break;
            case KAWASAKI_SERVICE: // サービス
                id = R.string.vehicle_list_item_service;
                break;
            // Sections not listed, such as the two title sections, return 0.
            default:
                id = 0;
                break;
        }
        // The result goes straight to TextView.setText(int), so each section that reaches type 3
        // or 5 needs its own case above.
        return id;
    }

}
