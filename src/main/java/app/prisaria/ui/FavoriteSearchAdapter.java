/*
 * Binds search results for favorited trips into the riding log list item layout, reading each row
 * from its own `items` list rather than from the collection given to the superclass. The
 * three-argument constructor copies that collection into `items` and turns off automatic updates,
 * so rows change only when `items` itself changes; `clearItems` empties it. For each row,
 * `onBindViewHolder` fills text and images. It then opens the default Realm to see whether a local
 * `FavoriteRenbeRia` for the trip is liked and picks the icon from that. Last, it attaches a
 * `MultiRoleHandler` and a `SplashStateManager` that carry this adapter, the row data, the holder
 * and the liked flag.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.Date;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;

import queries.RealmQueries;
import app.splash.SplashStateManager;
import app.database.MultiRoleHandler;
import app.support3.TimeFormatter;

public final class FavoriteSearchAdapter extends RealmRecyclerViewAdapter {

    @NonNull
    public Context context;
    @Nullable public FavoriteSearchListener listener;
    /**
     * Backs both `getItemCount` and `onBindViewHolder`. Only the three-argument constructor
     * assigns it, so after the one-argument constructor the caller must set it, along with
     * `context`, before the list is shown.
     */
    @NonNull public ArrayList items;

    /**
     * Passes true for auto-update but leaves `context`, `listener` and `items` unassigned.
     */
    public FavoriteSearchAdapter(@NonNull OrderedRealmCollection data) {
        super(data, true);
    }

    // The search result lists: the rows shown start as the results already stored.
    public FavoriteSearchAdapter(@NonNull OrderedRealmCollection data, Context context, FavoriteSearchListener listener) {
        // With auto-update false the superclass does not react to changes in `data`, which matches
        // rows being read from the copy in `items`.
        super(data, false);
        this.context = context;
        this.listener = listener;
        // Copies the elements present now. For example, a collection of 5 results gives 5 rows
        // even if the collection later grows.
        this.items = new ArrayList(data);
    }

    @Override
    public int getItemCount() {
        // Counts the copied list rather than the superclass collection, so the count agrees with
        // the `items.get(position)` lookups in `onBindViewHolder`.
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // `attachToRoot` is false because the RecyclerView adds the item view to the parent
        // itself.
        var view = LayoutInflater.from(context).inflate(R.layout.riding_log_list_item, parent,false);
        return new PrisaRiaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PrisaRiaViewHolder holder = (PrisaRiaViewHolder) viewHolder;
        // Items must be FavoriteRenbeRiaSearchResult, or the cast throws.
        FavoriteRenbeRiaSearchResult data = (FavoriteRenbeRiaSearchResult) items.get(position);
        // A null element returns before anything is written, so the holder keeps whatever it
        // showed for its previous row.
        if(data == null) return;
        // Data --> View
        holder.statusText = data.getTrip_id();
        holder.bindLogName(data.getTrip_name());

        // モデル名
        String modelDisplayName = data.getModel_display_name();
        holder.modelNameView.setText(modelDisplayName);
        // The name goes into both views because `modelNameView` is hidden further down while
        // `userInfoGroup` is shown.
        holder.modelNameInUserGroupView.setText(modelDisplayName);

        // 日時
        Date startTime = data.getStart_time();
        holder.dateView.setText(TimeFormatter.formatDate(context, startTime));

        // 走行時間
        holder.bindTotalTime(data.getTotal_time());

        // 距離
        holder.bindDistance(context,data.getDistance(),data.getPower_type());

        // R-Score
        holder.bindRscore(context,data.getRideology_total_score(),data.getPower_type());

        // お気に入りの状態を取得する
        holder.setFavoriteVisibility(true);
        // The like count comes from the search result itself, while the liked state below comes
        // from the local Realm store.
        int likeCount = data.getLike_count();
        holder.favoriteCountView.setText(String.valueOf(likeCount));
        // Each bind opens its own Realm instance and closes it below. `isLike_status` is read into
        // a plain boolean before the close, since Realm objects cannot be read once their instance
        // is closed.
        Realm realm = Realm.getDefaultInstance();
        String tripId = data.getTrip_id();
        RealmQuery query = realm.where(FavoriteRenbeRia.class);
        query.equalTo("tripID", tripId);
        boolean favoriteStatus;
        // If no local FavoriteRenbeRia exists for the trip, it is treated as not liked.
        if (query.findAll().size() > 0) {
            // The match count is checked first, then the first match is fetched with the same
            // field and value. If several records share one trip ID, the first one decides the
            // state.
            favoriteStatus = ((FavoriteRenbeRia) RealmQueries.findFirst(realm, FavoriteRenbeRia.class, "tripID", tripId))
                    .isLike_status();
        } else {
            favoriteStatus = false;
        }
        realm.close();

        // お気に入りの状態に合わせたアイコン設定をする
        Resources resources = context.getResources();
        // A liked trip shows `ic_v2_fav`; an unliked or unknown one shows `ic_v2_favclear`.
        int drawableID = favoriteStatus ? R.drawable.ic_v2_fav : R.drawable.ic_v2_favclear;
        Drawable favoriteDrawable = ResourcesCompat.getDrawable(resources, drawableID, null);
        holder.favoriteIcon.setImageDrawable(favoriteDrawable);

        //　設定メニューのアイコンを隠す
        holder.menuButton.setVisibility(View.GONE);

        // ユーザー情報表示
        holder.userInfoGroup.setVisibility(View.VISIBLE);
        // The plain model-name view is hidden so the name shows only through
        // `modelNameInUserGroupView`.
        holder.modelNameView.setVisibility(View.GONE);

        // ユーザ名
        holder.userNameView.setText(data.getNickname());

        // ユーザアイコン
        String iconUrl = data.getProfileIconUrl();
        ((RequestBuilder) Glide.with(holder.itemView).load(iconUrl).circleCrop()).into(holder.userIcon);

        // Both images load asynchronously through Glide. `into()` on an `ImageView` replaces any
        // earlier request for that view, so a recycled holder does not later receive a previous
        // row's image.
        String thumbnailUrl = data.getThumbnail_url();
        ((RequestBuilder) Glide.with(holder.thumbnailView).load(thumbnailUrl).centerCrop()).into(holder.thumbnailView);

        // 各種レスポンダ設定
        holder.selectionListener = new MultiRoleHandler(this,data, holder,2);
        // `active` gets the liked state computed above, so the handler starts from the same state
        // the icon shows.
        SplashStateManager clickHandler = new SplashStateManager();
        clickHandler.owner = this;
        clickHandler.holder = data;
        clickHandler.active = favoriteStatus;
        clickHandler.store = holder;
        holder.itemClickHandler = clickHandler;
    }

    /**
     * Only the copied list is emptied and no notify call is made. The caller must notify the
     * adapter for the RecyclerView to drop the rows.
     */
    public void clearItems(){
        this.items.clear();
    }
}
