/*
 * Handles the nearby-user search result for the vehicle map fragment. On success, each record
 * becomes a NearUserInfo and the fragment's old user markers are removed from the map. One icon
 * download thread is then started for each user that has an icon URL, and all the
 * NearUserIconLoader handlers share a one-element counter and the same completion runnable. A
 * failure or an empty body ends on a single path that posts an error runnable and runs onComplete.
 * The fragment's nearByCall is cleared on every outcome.
 */
package app.ui.vehicle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.listeners.DispatchRunnable;
import app.splash.NearUserIconLoader;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.NearByRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.ImageLoaderThread;

import com.google.android.gms.maps.model.Marker;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 近くのユーザ検索のコールバック
 */
public final class NearByUsersCallback extends ErrorHandlingCallback {
  public final VehicleMapFragment fragment;
  /**
   * May be null; this class runs it directly only on the failure and empty-body paths.
   */
  public final Runnable onComplete;

  public NearByUsersCallback(VehicleMapFragment fragment, Context context, Runnable onComplete) {
    super(context);
    this.fragment = fragment;
    this.onComplete = onComplete;
  }

  @Override
  public void onFailure(Call call, Throwable error) {
    VehicleMapFragment fragment = this.fragment;
    fragment.nearByCall = null;
    // A cancelled call skips the error runnable, so a cancel from the map toggle stays silent, but
    // onComplete below still runs.
    if (!call.isCanceled()) {
      new Handler(Looper.getMainLooper()).post(new DispatchRunnable(fragment, 13));
    }

    if (onComplete != null) {
      onComplete.run();
    }
  }

  @Override
  public void onResponse(Call call, Response response) {
    super.onResponse(call, response);
    VehicleMapFragment fragment = this.fragment;
    fragment.nearByCall = null;
    // A missing body takes the same route as onFailure: the error runnable unless cancelled, then
    // onComplete.
    if (response.body() == null) {
      // 受信失敗
      if (!call.isCanceled()) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(fragment, 13));
      }
      if (onComplete != null) {
        onComplete.run();
      }

      return;
    }

    // 受信成功
    NearByRestAPI.Record[] records = ((NearByRestAPI.PostNearByRespose) response.body()).record;
    ArrayList userData = new ArrayList();
    // Records become NearUserInfo objects one for one, in response order, all tied to the same
    // fragment.
    for (NearByRestAPI.Record aUserRecord : records) {
      // 近くのユーザーの情報を取得
      NearUserInfo userInfo = new NearUserInfo(fragment);
      String userId = aUserRecord.userID;
      userInfo.nickname = aUserRecord.nickname;
      userInfo.gender = aUserRecord.gender;
      userInfo.birthYearMonth = aUserRecord.birth_year_and_month;

      userInfo.regionCode = aUserRecord.region_code;

      userInfo.position = new LatLng(aUserRecord.gps_latitude, aUserRecord.gps_longitude);

      userInfo.ridingSince = aUserRecord.riding_since;
      userInfo.iconUrl = aUserRecord.icon_url;
      userInfo.bikeModel = aUserRecord.model_display_name;

      userData.add(userInfo);
    }

    // Shared completion for every download; it is run directly below when no download starts.
    DispatchRunnable onDone = new DispatchRunnable(this, 12);
    ArrayList markers = fragment.userMarkers;
    // Old markers leave the map before the new downloads begin.
    if (markers != null) {
      for (Marker marker : (ArrayList<Marker>) markers) {
        marker.remove();
      }
    }
    // ユーザマーカーリストを再生成
    if (userData.size() > 0) {
      fragment.userMarkers = new ArrayList();
      // A one-element array lets every loader share one mutable counter. For three users where
      // only the second lacks an icon URL, the loop sets it to 1, raises it to 2 and puts it back
      // to 1, then sets it to 2, so it counts only the downloads started.
      int[] currentUserIndex = new int[] {0};
      boolean anyStarted = false;

      for (NearUserInfo userInfo : (ArrayList<NearUserInfo>) userData) {
        // このユーザのアイコン画像ダウンロード開始
        int count = currentUserIndex[0];
        currentUserIndex[0] = count + 1;
        String iconUrl = userInfo.iconUrl;
        // A user without an icon URL gets no download, and undoing the increment keeps that user
        // out of the count.
        if (iconUrl == null) {

          // アイコンURLがない場合は数えない（完了処理はループ後に判定）
          currentUserIndex[0] = count;

          continue;
        }

        ImageLoaderThread t = new ImageLoaderThread();
        NearUserIconLoader handler = new NearUserIconLoader(fragment, userInfo, currentUserIndex, onDone, 17);

        t.url = iconUrl;
        t.callback = handler;
        anyStarted = true;
        t.start();
      }
      // ダウンロードを一つも開始しなかった場合はここで完了処理を実行
      if (!anyStarted) {
        // Here every user lacked an icon URL, so no loader can fire onDone and it runs
        // immediately.
        onDone.run();
      }
    } else {
      // No users: the old markers are already off the map, and onDone runs at once.
      onDone.run();
    }
  }
}
