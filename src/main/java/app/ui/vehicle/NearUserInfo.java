/*
 * Holds one nearby user's profile and map position. The nearby-user callback fills it field by
 * field, and a marker tap reads it back from the marker's tag.
 */
package app.ui.vehicle;

import com.google.android.gms.maps.model.LatLng;

import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;

/**
 * 近くのユーザの位置や情報を格納するクラス
 */
public final class NearUserInfo {
  /**
   * Kept so readers can reach the fragment's context, as the marker tap does for its fallback
   * gender text.
   */
  public final VehicleMapFragment fragment;

  // {ユーザの座標}
  public LatLng position;
  // {ユーザのニックネーム}
  public String nickname;

  // {ユーザのバイクのモデル名}
  public String bikeModel;

  // {ユーザのアイコン画像URL}
  public String iconUrl;

  // {ユーザの性別}
  public String gender;

  // {ユーザの生年月}
  public String birthYearMonth;

  // {ユーザのバイク歴}
  public Integer ridingSince;

  // {ユーザ現在地の地域コード}
  public String regionCode;

  public NearUserInfo(VehicleMapFragment fragment) {
    this.fragment = fragment;
  }
}
