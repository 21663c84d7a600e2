/*
 * Retrofit callback for the favorite-trip status request that moves both outcomes onto the main
 * looper. Failures go to a SceneTask, and responses go to FavoriteStatusTask after the parent's
 * handling. FavoriteStatusTask and the later PublicTripsCallback and OpenTripLogTask reach the
 * fragment, trip id and API object through the fields held here.
 */
package app.renberia.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.scene.task.SceneTask;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * お気に入りトリップ状態APIのコールバック
 */
public final class FavoriteTripsCallback extends ErrorHandlingCallback {
    public final FavoriteTripLogListFragment fragment;
    public final String tripId;
    public final TripsRestAPI api;

    /**
     * コンストラクタ
     * @param fragment カレントフラグメント
     * @param context 親クラスのコンストラクタのパラメーター
     * @param favoriteId トリップID
     * @param tripsRestAPI トリップAPI
     */
    public FavoriteTripsCallback(FavoriteTripLogListFragment fragment, Context context, String favoriteId, TripsRestAPI tripsRestAPI) {
        super(context);
        this.fragment = fragment;
        this.tripId = favoriteId;
        this.api = tripsRestAPI;
    }

    /**
     * Callbackの失敗を通知するメソッド
     * @param call         実行しようとしたcall
     * @param throwable    Throwable
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        new Handler(Looper.getMainLooper()).post(new SceneTask(this, call, 16, false));
    }

    /**
     * レスポンスを通知するメソッド
     * @param call         実行しようとしたcall
     * @param response     結果
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // The parent's handling runs synchronously on the callback thread before the main-thread
        // task is queued.
        super.onResponse(call, response);
        new Handler(Looper.getMainLooper()).post(new FavoriteStatusTask(this, response));
    }
}
