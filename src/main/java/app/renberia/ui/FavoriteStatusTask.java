/*
 * Handles the favorite-trip status response on the main thread after FavoriteTripsCallback posts
 * it. A failed call or empty body clears the fragment's requestInFlight flag and shows a
 * search-failure toast. When the body carries a tripID, two Realm transactions are run for the
 * trip, and its stored FavoriteRenbeRia log detail decides the next step: detail present navigates
 * to the show screen, and none starts a public-trips request that PublicTripsCallback and
 * OpenTripLogTask continue. A body without tripID runs LikeRenbeRiaTransaction with FALSE,
 * refreshes the empty state and shows an open-failure toast.
 */
package app.renberia.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import app.bridge.NavigationHelper;
import app.database.LikeRenbeRiaTransaction;
import app.dialog.ProgressDialogHelper;
import app.security.ssl.ConscryptSocketHelper;
import app.splitinstall.PlayCoreLogger;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;

import retrofit2.Response;

/**
 * お気に入りトリップ状態APIのレスポンス処理
 */
public final class FavoriteStatusTask implements Runnable {
    public final FavoriteTripsCallback callbackOwner;
    public final Response response;

    /**
     * コンストラクタ
     * @param favorite FavoriteTripsCallback
     * @param response GetFavoriteTripsStatusResponse
     */
    public FavoriteStatusTask(FavoriteTripsCallback favorite, Response response) {
        this.callbackOwner = favorite;
        this.response = response;
    }

    /**
     * ログ詳細が保存済みなら表示画面へ遷移し、未保存なら公開トリップを取得する
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Dismissed first on every path; OpenTripLogTask shows its own dialog later if the
        // download step is reached.
        ProgressDialogHelper.dismissDarkDialog();
        if (!this.response.isSuccessful() || this.response.body() == null) {
            FavoriteTripsCallback favoriteTripsCallback = this.callbackOwner;
            favoriteTripsCallback.fragment.requestInFlight = false;
            Toast.makeText(favoriteTripsCallback.fragment.getContext(), R.string.favorite_log_search_failed_msg, Toast.LENGTH_SHORT).show();
            return;
        }
        if (((TripsRestAPI.GetFavoriteTripsStatusResponse) this.response.body()).tripID != null) {
            // requestInFlight is left set on this branch; it is cleared later by
            // PublicTripsCallback.onFailure or by OpenTripLogTask on a failed response.
            Realm realm = Realm.getDefaultInstance();
            String tripId = this.callbackOwner.tripId;
            realm.executeTransaction(new ConscryptSocketHelper(tripId, 1));
            realm.executeTransaction(new PlayCoreLogger(tripId, 2));
            RealmQuery query = realm.where(FavoriteRenbeRia.class);
            query.equalTo("tripID", tripId);
            // Requires a FavoriteRenbeRia row with this tripID to exist after the two
            // transactions, since findFirst's result is dereferenced directly.
            RealmList riding_log_detail = ((FavoriteRenbeRia) query.findFirst()).getRiding_log_detail();
            // The size is read before realm.close() because a managed RealmList cannot be used
            // once its Realm is closed.
            int detailSize = riding_log_detail.size();
            realm.close();
            if (detailSize > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("RIDING_LOG_ID", tripId);
                bundle.putInt("RIDING_LOG_VIEW_MODE", 1);
                // View mode 1 is passed here, while RenbeRiaListFragment2 opens the user's own
                // logs with view mode 0.
                NavigationHelper.findNavController(this.callbackOwner.fragment.getActivity(), R.id.renbeRiaListFragment).navigate(R.id.action_renbeRiaListFragment_to_showRenbeRiaFragment, bundle, null, null);
                return;
            }
            FavoriteTripsCallback favoriteTripsCallback = this.callbackOwner;
            FavoriteTripLogListFragment favoriteTripLogListFragment = favoriteTripsCallback.fragment;
            Context context = favoriteTripLogListFragment.getContext();
            // Passing this task lets the callback reach back to callbackOwner's fragment and
            // tripId.
            PublicTripsCallback publicTripsCallback = new PublicTripsCallback(this, favoriteTripLogListFragment.getContext());
            favoriteTripsCallback.api.getPublicTrips(context, favoriteTripsCallback.tripId, null, null, null, null, null, publicTripsCallback);
            return;
        }
        FavoriteTripsCallback favoriteTripsCallback = this.callbackOwner;
        favoriteTripsCallback.fragment.requestInFlight = false;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new LikeRenbeRiaTransaction(favoriteTripsCallback.tripId, Boolean.FALSE));
        realm.close();
        FavoriteTripLogListFragment favoriteTripLogListFragment = favoriteTripsCallback.fragment;
        favoriteTripLogListFragment.updateEmptyState();
        Toast.makeText(favoriteTripLogListFragment.getContext(), favoriteTripLogListFragment.getString(R.string.riding_log_failed_open_msg), Toast.LENGTH_SHORT).show();
    }
}
