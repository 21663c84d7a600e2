/*
 * Fills the shared riding log list item layout from Realm rows and restores each row's selection
 * highlight when it is attached. Favorite rows take their thumbnail from the shared
 * `MultiRoleHandler` instance and always show the filled icon. User rows hide their figures and
 * menu while a log is incomplete and register a `BitmapLoader` in that shared instance's map. Both
 * modes store the row's ID in `holder.statusText` while binding. `onViewAttachedToWindow` reads it
 * back to look the ID up in the source fragment's selected set.
 */
package app.prisaria.ui;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Date;
import java.util.HashMap;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import app.renberia.ui.FavoriteTripLogListFragment;
import app.renberia.ui.RenbeRiaListFragment2;
import app.support3.TimeFormatter;
import app.database.MultiRoleHandler;
import listeners.ChartSourceListener;

/**
 * One adapter serves two lists, chosen by mode: 0 binds FavoriteRenbeRia rows and any other value
 * binds UserRenbeRia rows. items, context and the matching source fragment must be set before
 * use.
 */
public final class RenbeRiaAdapter extends RealmRecyclerViewAdapter {

    @NonNull
    public Context context;
    /**
     * Read only by `getItemCount`, while rows are fetched through `getItem` from the constructor's
     * collection. Both must hold the same rows, or a position can fall outside one of them.
     */
    @NonNull
    public OrderedRealmCollection items;
    /**
     * Must be a `FavoriteTripLogListFragment` in mode 0; it is cast on every attach.
     */
    public Object favoriteSource;
    /**
     * Must be a RenbeRiaListFragment2 for any other mode; it is cast on every attach.
     */
    public Object userSource;
    /**
     * Fixed at construction, so one adapter instance never switches between the two lists.
     */
    public final int mode;

    public RenbeRiaAdapter(@NonNull OrderedRealmCollection items, int mode) {
        // With auto-update true, the superclass notifies this adapter when the collection passed
        // here changes.
        super(items, true);
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // Both branches return `items.size()`, so the count does not depend on the mode.
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both modes inflate the same item layout, so holders from either mode have the same
        // views.
        switch (mode) {
            case 0:
                return new PrisaRiaViewHolder(LayoutInflater.from(context).inflate(R.layout.riding_log_list_item, parent, false));
            default:
                return new PrisaRiaViewHolder(LayoutInflater.from(context).inflate(R.layout.riding_log_list_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from `onCreateViewHolder` above, so the cast always sees a
        // `PrisaRiaViewHolder`.
        PrisaRiaViewHolder holder = (PrisaRiaViewHolder) viewHolder;
        switch (mode){
            case 0:
                // In this mode items must be FavoriteRenbeRia, or the cast throws.
                FavoriteRenbeRia data = (FavoriteRenbeRia) getItem(position);
                if(data == null) return;
                // Data --> View
                holder.statusText = data.getTrip_id();
                holder.bindLogName(data.getTrip_name());
                holder.setFavoriteVisibility(true);
                // お気に入り数
                int favCount = data.getLike_count() == null ? 0 : data.getLike_count();
                holder.favoriteCountView.setText(String.valueOf(favCount));
                // resouces 読み込み
                Resources resources = context.getResources();
                // お気に入りアイコンの表示処理
                // Favorite rows always show the filled favorite icon.
                Drawable favoriteDrawable = ResourcesCompat.getDrawable(resources,  R.drawable.ic_v2_fav,null);
                holder.favoriteIcon.setImageDrawable(favoriteDrawable);
                // 車種名
                String modelDisplayName = data.getModel_display_name();
                holder.modelNameView.setText(modelDisplayName);
                holder.modelNameInUserGroupView.setText(modelDisplayName);
                // 日時
                Date startTime = data.getStart_time();
                holder.dateView.setText(TimeFormatter.formatDate(context, startTime));
                // 走行時間
                var totalSec = data.getTotal_time();
                holder.bindTotalTime(totalSec);
                // 距離
                var distance = data.getDistance();
                String powerType = data.getPower_type();
                holder.bindDistance(context,distance,powerType);
                // R-Score
                var rScore = data.getRideology_total_score();
                holder.bindRscore(context, rScore, powerType);
                // ユーザー情報表示
                holder.menuButton.setVisibility(View.GONE);
                // Favorite rows hide the menu and the plain model name and show the owner's
                // nickname and icon instead. The model name stays visible through
                // `modelNameInUserGroupView`.
                holder.userInfoGroup.setVisibility(View.VISIBLE);
                holder.modelNameView.setVisibility(View.GONE);
                String name = data.getNickname();
                holder.userNameView.setText(name);
                String iconUrl = data.getProfileIconUrl();
                ((RequestBuilder) Glide.with(holder.itemView).load(iconUrl).circleCrop()).into(holder.userIcon);
                // The thumbnail is looked up by trip ID through the shared `MultiRoleHandler`
                // instance and passed to `bindThumbnail` as returned.
                var thumbnail = MultiRoleHandler.getInstance(context).loadThumbnail(data.getTrip_id());
                holder.bindThumbnail(context,thumbnail);
                // 各種レスポンダ設定
                holder.selectionListener = new ChartSourceListener(this,data,holder,19,false);
                // Both responders are created fresh on each bind, so a recycled holder never keeps
                // the previous row's listener.
                holder.itemClickHandler = new MultiRoleHandler(this,holder,1,false);

                break;
            default:
                // In this mode items must be UserRenbeRia, or the cast throws.
                UserRenbeRia logs2 = (UserRenbeRia) getItem(position);
                if(logs2 == null) return;
                // Data --> View
                holder.statusText = logs2.getRiding_log_id();
                // In this mode `statusText` holds the riding log ID rather than a trip ID.
                holder.bindLogName(logs2.getData_label());
                // 非公開アイコン表示
                int privateFlag2 = logs2.getIs_public();
                // An `is_public` of 0 shows the private icon; any other value hides it. For
                // example, 1 gives `GONE`.
                int privateVisibility2 = privateFlag2 == 0 ? View.VISIBLE : View.GONE;
                holder.privateIcon.setVisibility(privateVisibility2);
                // お気に入りアイコンの表示処理
                holder.setFavoriteVisibility(false);
                // 車種名
                String modelName2 = logs2.getModel_name();
                holder.modelNameView.setText(modelName2);
                holder.modelNameInUserGroupView.setText(modelName2);
                // 日時
                Date startTime2 = logs2.getStart_datetime();
                holder.dateView.setText(TimeFormatter.formatDate(context, startTime2));
                // サムネイル
                var thumbnail2 = MultiRoleHandler.getInstance(context).loadThumbnail(logs2.getRiding_log_id());
                holder.bindThumbnail(context,thumbnail2);
                // データ群(時間・距離・r-score)の表示可否
                boolean isVisibleIfField2 = !(Integer.valueOf(1).equals(logs2.getComp_registration()) || logs2.getEnd_datetime() == null);
                // 走行時間
                var totalSeconds2 = isVisibleIfField2 ? logs2.getTotal_time(): null;
                // `isVisibleIfField2` is false when `comp_registration` is 1 or there is no end
                // time. `Integer.valueOf(1).equals` treats a null `comp_registration` as "not 1"
                // without unboxing it. For example, a log with `comp_registration` 0 and an end
                // time shows its time, distance and score. A log with `comp_registration` 1 passes
                // null for all three.
                holder.bindTotalTime(totalSeconds2);
                // 距離
                String powerType2 = logs2.getPower_type();
                var distance2 = isVisibleIfField2 ? logs2.getDistance() : null;
                holder.bindDistance(context, distance2, powerType2);
                // R-Score
                var rScore2 = isVisibleIfField2 ? logs2.getRideology_total_score(): null;
                holder.bindRscore(context, rScore2, powerType2);
                // メニュー表示
                int menuButtonVisibility2 = isVisibleIfField2 ? View.VISIBLE : View.GONE;
                // The menu button follows the same rule as the figures, so incomplete logs have no
                // menu.
                holder.menuButton.setVisibility(menuButtonVisibility2);
                // 各種レスポンダ設定
                holder.selectionListener = new RenbeRiaMenu(this,logs2,holder);
                // ハンドラへのローダー登録
                String oldHolderKey2 = logs2.getRiding_log_id();
                // The shared handler's data must be a HashMap here. It is keyed by riding log
                // ID, so rebinding the same log replaces its earlier loader.
                MultiRoleHandler handler2 = MultiRoleHandler.getInstance(context);
                // The loader is built with the same riding log ID that serves as its key in the
                // shared map.
                BitmapLoader loader2 = new BitmapLoader(this,oldHolderKey2,holder,0);
                ((HashMap) handler2.data).put(logs2.getRiding_log_id(), loader2);
                // The same `RenbeRiaMenu` class serves both responders, built through constructors
                // that take the log and holder in different orders.
                holder.itemClickHandler = new RenbeRiaMenu(this,holder,logs2);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        // This runs each time a holder is attached, including after recycling, so selection is
        // taken from the fragment's current set rather than fixed at bind time.
        PrisaRiaViewHolder holder = (PrisaRiaViewHolder) viewHolder;
        switch (mode){
            case 0:
                String tripID = holder.statusText;
                // 選択状態を設定
                boolean isSelected = ((FavoriteTripLogListFragment)favoriteSource).selectedIds.contains(tripID);
                // A trip ID that is in `selectedIds` draws the row as selected; otherwise the row
                // draws as unselected.
                holder.setSelectedState(context, isSelected);
                break;
            default:
                String renbeRiaID = holder.statusText;
                // 選択状態の表示
                boolean selected1 = ((RenbeRiaListFragment2)userSource).selectedTripIds.contains(renbeRiaID);
                // Because `statusText` holds the riding log ID in this mode, that ID is what is
                // looked up in `selectedTripIds`.
                holder.setSelectedState(context, selected1);
        }
    }
}
