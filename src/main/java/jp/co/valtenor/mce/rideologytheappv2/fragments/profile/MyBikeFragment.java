/*
 * Opens the settings web page of one registered vehicle. onCreate turns the "bluetooth_address"
 * argument into a vehicle ID by querying Realm for MyVehicles rows with that address that are not
 * invalid. It backs out of the screen when the address or a matching row is missing. getUserAgent
 * then returns that ID, and onActivityResult answers a pending file chooser callback for request
 * code 1.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;

import app.profile.StatisticsChromeClient;
import app.web.CloudWebViewFragment;
import app.web.SettingKey;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

@Instrumented
public class MyBikeFragment extends CloudWebViewFragment {

    public ValueCallback filePathCallback;
    public String vehicleId;

    @Override
    public final SettingKey[] getKeys() {
        return new SettingKey[]{
                SettingKey.COGNITO_TOKEN,
                SettingKey.COGNITO_ID,
                SettingKey.VEHICLE_ID,
                SettingKey.REGION
        };
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri[] uriArr;
        if (requestCode == 1 && this.filePathCallback != null) {
            // -1 is Activity.RESULT_OK. A cancel, a missing intent or a missing data string gives
            // the callback null instead of a one-element Uri array.
            if (resultCode != -1 || intent == null || intent.getDataString() == null) {
                uriArr = null;
            } else {
                uriArr = new Uri[]{Uri.parse(intent.getDataString())};
            }
            this.filePathCallback.onReceiveValue(uriArr);
            // Cleared so each chooser request is answered exactly once. A later result with code 1
            // then falls through to super.
            this.filePathCallback = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments() must be non-null. A missing address triggers a back press and leaves
        // vehicleId null.
        String bluetoothAddress = getArguments().getString("bluetooth_address");
        if (bluetoothAddress == null) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            LogInstrumentation.d("MyBikeFragment", "bluetoothAddress取得失敗によりMyBike編集画面終了");
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        RealmQuery query = realm.where(MyVehicles.class);
        query.equalTo("bluetooth_address", bluetoothAddress);
        query.equalTo("invalid", false);
        RealmResults results = query.findAll();
        // The first matching row wins when several share the address, and "not find" marks no
        // match. The ID is read into a String before realm.close, since managed Realm objects
        // cannot be used after their instance is closed.
        this.vehicleId = results.size() > 0 ? ((MyVehicles) results.get(0)).getVehicleID() : "not find";
        realm.close();
        if (this.vehicleId.equals("not find")) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            LogInstrumentation.d("MyBikeFragment", "vehicleID取得失敗によりMyBike編集画面終了");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Fragment oneView = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (oneView != null) {
            ((ToolbarFragment) oneView).applyToolbarState(R.string.toolbar_title_settings_my_bike);
        }
    }

    @Override
    public final String buildUrl(Constants constants) {
        return constants.getMyVehicleSettingUrl();
    }

    @Override
    public final String getUserAgent() {
        return this.vehicleId;
    }

    @Override
    public final WebChromeClient createChromeClient() {
        return new StatisticsChromeClient(this,1);
    }
}
