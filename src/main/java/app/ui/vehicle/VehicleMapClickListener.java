/*
 * Handles clicks for several vehicle map buttons, using the action code given at construction.
 * Code 0 refreshes nearby users and 1 toggles showing them. Code 2 fits the current and bike
 * positions in view, 3 flips mapLoading with a button slide, 4 moves to the current position, and
 * 5 starts navigation to the bike. Any other code opens the trip-log search for the user shown in
 * the info layout. Every branch except 5 closes the user-info layout.
 */
package app.ui.vehicle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;


import java.util.ArrayList;

import app.bridge.DialogLayoutUtil;
import androidx.navigation.Navigation;
import app.dialog.ProgressDialogHelper;
import app.listeners.DispatchRunnable;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;

import com.google.android.gms.maps.model.Marker;

import retrofit2.Call;

public final class VehicleMapClickListener implements View.OnClickListener {
  public final int action;
  public final VehicleMapFragment fragment;

  public VehicleMapClickListener(VehicleMapFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Intent intent;
    String message;
    VehicleMapFragment fragment = this.fragment;
    switch (action) {
      case 0:
        // 近くのユーザの現在の表示情報を更新
        ProgressDialogHelper.createDarkDialog(fragment.context, 0, null).show();

        fragment.loadNearbyUsers(new androidx.emoji2.text.m_2(21));

        DialogLayoutUtil.hide(fragment.userInfoLayout);

        // ボタンを無効にし、5秒後に処理を実行
        fragment.nearbyUserUpdateButton.setEnabled(false);
        fragment.nearbyUserUpdateButton.setColorFilter(-1434419072);

        // The button stays disabled at least until the DispatchRunnable with code 14 runs, 5000 ms
        // later on the main looper, so presses in that window are ignored.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 14), 5000);
        break;

      case 1:
        // 近くのユーザー表示On/Off
        DialogLayoutUtil.hide(fragment.userInfoLayout);

        // On/Off切り替え
        fragment.isFollowingUser ^= true;

        if (fragment.isFollowingUser == true) {
          // 有効にする
          fragment.nearbyUserButton.setImageResource(R.drawable.ic_nearby_users_on);

          ProgressDialogHelper.createDarkDialog(fragment.context, 0, null).show();
          // Turning the toggle on starts a fresh load under the same dark progress dialog as a
          // refresh.
          fragment.loadNearbyUsers(new androidx.emoji2.text.m_2(20));
        } else {
          // 無効にする
          fragment.nearbyUserButton.setImageResource(R.drawable.ic_nearby_users_off);

          // 近くのユーザー取得を停止
          Call api = fragment.nearByCall;
          if (api != null) {
            // A cancelled call makes NearByUsersCallback skip its error runnable, though it still
            // runs its onComplete.
            api.cancel();
          }
        }

        // [更新]ボタンも表示ON/OFF切り替え　On:表示  Off:非表示
        fragment.nearbyUserUpdateButton.setVisibility(fragment.isFollowingUser ? 0 : 8);

        // マーカーの表示状態を切り替え
        ArrayList markers = fragment.userMarkers;
        if (markers != null) {
          for (Marker m : (ArrayList<Marker>) markers) {
            // Each existing marker is shown while following is on and hidden while it is off.
            m.setVisible(fragment.isFollowingUser);
          }
        }

        break;

      case 2:
        // 車両と現在地をウィジェットに表示
        DialogLayoutUtil.hide(fragment.userInfoLayout);

        // With neither position known, nothing moves; with only one known, the bounds shrink to
        // that single point.
        if (fragment.getCurrentLatLng() == null && fragment.getBikeLatLng() == null) {
          break;
        }
        LatLngBounds.Builder build = LatLngBounds.builder();
        if (fragment.getCurrentLatLng() != null) {
          build.include(fragment.getCurrentLatLng());
        }
        if (fragment.getBikeLatLng() != null) {
          build.include(fragment.getBikeLatLng());
        }

        // This uses the same 20% width padding as a marker tap, for example 216 px on a 1080 px
        // wide screen.
        int padding = (int) (fragment.context.getResources().getDisplayMetrics().widthPixels * 0.2F);
        fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(build.build(), padding));
        break;

      case 3:
        DialogLayoutUtil.hide(fragment.userInfoLayout);

        // The flag is read before it is flipped below. When true, the buttons slide with true and
        // the normal icon returns; when false, they slide with false, the icon turns white and the
        // camera moves to the bike.
        if (fragment.mapLoading == true) {
          VehicleMapFragment.animateButtonSlide(fragment, true);

          fragment.searchBikeButton.setImageResource(R.drawable.btn_search_bike);
        } else {
          VehicleMapFragment.animateButtonSlide(fragment, false);

          fragment.searchBikeButton.setImageResource(R.drawable.btn_search_bike_white);

          // 車両の位置にカメラ移動
          LatLng latLng = fragment.getBikeLatLng();
          if (latLng != null) {
            fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
          }
        }

        // 反転
        fragment.mapLoading ^= true;
        break;

      case 4:
        // 現在地
        DialogLayoutUtil.hide(fragment.userInfoLayout);

        LatLng latLng = fragment.getCurrentLatLng();
        if (latLng != null) {
          fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        }
        break;

      case 5:
        // 車両地点へルート地図アプリ起動
        LatLng latLng1 = fragment.getBikeLatLng();

        if (latLng1 != null) {
          // For latitude 35.5 and longitude 139.7, the URI is google.navigation:q=35.5,139.7.
          String uriString = "google.navigation:q=" + Double.toString(latLng1.latitude) + "," + Double.toString(latLng1.longitude);

          intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uriString));

          // Any exception from startActivity, such as no app handling the intent, shows a toast
          // instead.
          try {
            fragment.startActivity(intent);
          } catch (Exception exception) {
            // {googleマップアプリが無い場合}
            message = fragment.context.getString(R.string.map_msg_no_app);
            // One toast per fragment is reused, so repeated failures update its text rather than
            // stacking new toasts.
            if (fragment.toast == null) {
              fragment.toast = Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT);
            } else {
              fragment.toast.setText(message);
            }
            fragment.toast.show();
            exception.printStackTrace();
          }
        }
        break;

      default:
        // 近くのユーザーの走行ログ表示

        // ユーザーウィジェットを閉じる
        DialogLayoutUtil.hide(fragment.userInfoLayout);

        // ウィジェットの表示されているnickNameをもとに
        TextView nickNameView = (TextView) fragment.rootView.findViewById(R.id.nearUserNickName);

        Bundle bundle = new Bundle();

        // The value is the nickname text the marker tap put in the info layout, which is "---" for
        // a user with no nickname.
        bundle.putString("SEARCH_ENTRY_NEAR_USER_ID", nickNameView.getText().toString());

        Navigation.findNavController(fragment.getActivity(), R.id.renbeRiaListFragment)
            .navigate(R.id.action_vehicleMapFragment_to_showFavoriteTripLogSearchResultListFragment, bundle, null, null);
        break;
    }
  }
}
