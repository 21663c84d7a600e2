/*
 * Shows a tapped nearby-user marker's profile. The camera is animated to the marker, and the
 * profile icon view is hidden while a new download into it starts. Each text view then gets the
 * user's field or a "---" fallback, and the region code is resolved to a place name through the
 * records stored by RegionRecordCallback. Finally, the user-info layout is shown and the tap is
 * consumed.
 */
package app.ui.vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Locale;

import app.bridge.DialogLayoutUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import app.common.OptionLists;
import app.loader.MultiHandler;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ISO3166_2RestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.ImageLoaderThread;

import com.google.android.gms.maps.GoogleMap;


import com.google.android.gms.maps.model.Marker;

public final class NearUserMarkerClickListener implements GoogleMap.OnMarkerClickListener {
  public final VehicleMapFragment fragment;
  public final GoogleMap map;

  public NearUserMarkerClickListener(VehicleMapFragment fragment, GoogleMap map) {
    this.fragment = fragment;
    this.map = map;
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    // The bounds hold a single point, and the padding is 20% of screen width, so a 1080 px wide
    // screen gives 216 px.
    LatLngBounds.Builder builder = LatLngBounds.builder();
    builder.include(marker.getPosition());
    VehicleMapFragment fragment = this.fragment;
    int padding = (int) (fragment.context.getResources().getDisplayMetrics().widthPixels * 0.2F);
    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
    map.animateCamera(cameraUpdate);

    ImageView imageView = (ImageView) fragment.rootView.findViewById(R.id.profile_near_user_icon);
    // The icon view is hidden before the tag check, so it stays hidden even for a marker without
    // user data.
    imageView.setVisibility(View.GONE);

    NearUserInfo info = (NearUserInfo) marker.getTag();
    if (info == null) {
      // A marker with no NearUserInfo tag returns false, which leaves the map's default marker
      // click behaviour in place.
      return false;
    }
    String iconUrl = info.iconUrl;

    ImageView icon = imageView;
    MultiHandler handler = new MultiHandler(icon, 12);
    ImageLoaderThread t = new ImageLoaderThread();
    t.url = iconUrl;
    t.callback = handler;
    t.start();

    TextView nickNameView = (TextView) fragment.rootView.findViewById(R.id.nearUserNickName);
    TextView bikeModelView = (TextView) fragment.rootView.findViewById(R.id.nearUserBikeModel);
    TextView sexView = (TextView) fragment.rootView.findViewById(R.id.nearUserSex);
    TextView dateOfBirthView = (TextView) fragment.rootView.findViewById(R.id.nearUserDateOfBirth);
    TextView bikeHistoryView = (TextView) fragment.rootView.findViewById(R.id.nearUserBikeHistory);
    TextView activityAreaView = (TextView) fragment.rootView.findViewById(R.id.nearUserActivityArea);

    String nickname = info.nickname;
    // defaultName is the fallback for several fields and is later reused to hold the area name.
    String defaultName = "---";
    if (nickname == null) {
      nickNameView.setText(defaultName);
    } else {
      nickNameView.setText(nickname);
    }

    String bikeModel = info.bikeModel;
    if (bikeModel == null) {
      bikeModel = defaultName;
    }
    bikeModelView.setText(bikeModel);

    // A gender missing from sexLabels shows the not-available string instead of "---".
    sexView.setText((String) OptionLists.sexLabels.getOrDefault(info.gender, info.fragment.context.getString(R.string.common_not_available_hyphen)));

    String birthYearMonth = info.birthYearMonth;
    if (birthYearMonth == null) {
      birthYearMonth = defaultName;
    }
    dateOfBirthView.setText(birthYearMonth);
    String text = "";
    // The riding-since value is shown with a trailing hyphen, so 2010 becomes "2010-".
    if (info.ridingSince != null) {
      text = info.ridingSince.toString() + "-";
    } else {
      text = defaultName;
    }
    bikeHistoryView.setText(text);
    ISO3166_2RestAPI.DisplayName display = null;

    ISO3166_2RestAPI.Record[] regionRecords = fragment.regionRecords;
    // Without loaded region records or a region code, the area stays "---".
    if (regionRecords == null || info.regionCode == null) {
    } else {
      // 地域コードに対応する地名を検索
      for (ISO3166_2RestAPI.Record aRecord : regionRecords) {
        // A linear search is used, and the first record whose code matches wins.
        if (aRecord.region_code.equals(info.regionCode)) {
          // 該当地域が見つかった場合
          display = aRecord.display_name;
          break;
        }
      }
    }

    // 地名が見つからない場合は「---」のまま
    if (display != null) {
      // 表示言語に近い地名を割り当て不可の場合は英語で取得
      Locale locale = Locale.getDefault();

      // Only the ja_JP and plain ja locales get the Japanese name; every other locale, including
      // other Japanese variants, gets the English one.
      if (!locale.equals(Locale.JAPAN) && !locale.equals(Locale.JAPANESE)) {
        defaultName = display.en;
      } else {
        // 日本語の場合
        defaultName = display.jp;
      }
    }

    activityAreaView.setText(defaultName);
    DialogLayoutUtil.show(fragment.userInfoLayout);
    // Returning true consumes the tap, so the map's default marker behaviour does not run.
    return true;
  }
}
