/*
 * Fills a vehicle-information view from the last BLE5 vehicle setting, or builds a two-node 3D
 * pivot, depending on the kind fixed at construction. For kind 17 the int constructor links an
 * outer and an inner Object3D. For kind 28, bind reads the app-wide BLE5 confirm value and the
 * last vehicle id, then checks Realm for a config row. It turns the confirm value into a
 * VehicleSettingsDetail through toDetail and valueOf, and shows or hides each row from the view
 * model built on that detail. If either the value or the row is missing, it falls back to
 * showPlaceholders.
 */
package app.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.ConfirmValue;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.Ble5VehicleSettingViewModel;

import org.rajawali3d.Object3D;

import app.support3.UserPreferences;
import vehicleinfoview.VehicleInfoBinder;
import vehicleview.BlindfoldHelper;
import viewutil.EncoderRegistry;

/**
 * The app's merged class under this name. Kind 17 (SceneTask case 21): a pivot of the 3D
 * motorcycle, two nested scene nodes: outer hangs in the parent, inner holds the child and takes
 * the pivot's rotation (MapRenderer). Other kinds are added by their callers' owners.
 * Kind 28 (constructor with the boolean): the BLE5 vehicle's VehicleInfoBinder, the twin of
 * MapProjection 18 over a Ble5VehicleSettingViewModel.
 */
public final class GoogleMapWrapper implements VehicleInfoBinder {
    /**
     * Chooses the branch in the int constructor and in bind; kinds other than 17 and 28 build
     * nothing and bind nothing.
     */
    public final int kind;
    /**
     * Declared as Object, so callers must cast; only the kind 17 branch of the int constructor
     * sets outer and inner, and otherwise both stay null.
     */
    public Object outer;
    public Object inner;

    public GoogleMapWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17: {
                Object3D outerNode = new Object3D();
                Object3D innerNode = new Object3D();
                // Linking inner under outer means a transform set on outer also moves inner and
                // whatever child is later added to inner.
                outerNode.addChild(innerNode);
                this.outer = outerNode;
                this.inner = innerNode;
                return;
            }
            default:
                return;
        }
    }

    /**
     * marker is ignored, as in MapProjection(int, boolean).
     */
    public GoogleMapWrapper(int kind, boolean marker) {
        // Neither node is built here, so outer and inner stay null even if kind is 17.
        this.kind = kind;
    }

    /**
     * Kind 28 fills the vehicle-setting rows from the last BLE5 vehicle setting
     * (MyApplication.ble5ValueHolder.confirmValue) of the last vehicle. Without that setting or
     * without a stored BLE5 config row for the vehicle every value shows "---" under its blindfold.
     */
    @Override
    public void bind(View view) {
        // Only kind 28 touches the view; for any other kind bind returns at once and the rows keep
        // their current state.
        switch (kind) {
            case 28: {
                MyApplication app = MyApplication.instance;
                ConfirmValue confirm = app.ble5ValueHolder.confirmValue;
                String vehicleId = UserPreferences.getLastVehicleId(app.getApplicationContext());
                Realm realm = Realm.getDefaultInstance();
                // The query only tests whether a config row exists for this vehicle id; none of
                // the row's fields are read.
                boolean hasConfig = realm.where(Ble5VehicleSettingConfigTable.class).equalTo("vehicleID", vehicleId).findFirst() != null;
                // The instance can be closed right after the query because only a boolean is kept,
                // so no Realm-managed object is used after the close.
                realm.close();
                // Both are required: a confirm value with no stored config row, or a config row
                // with no confirm value, each gives the "---" view.
                if (confirm == null || !hasConfig) {
                    showPlaceholders(view);
                    return;
                }
                // The detail built from the confirm value is the only vehicle data this model
                // gets; every row below asks the model whether its value is valid.
                Ble5VehicleSettingViewModel model = new Ble5VehicleSettingViewModel(app, 0, "", "", toDetail(vehicleId, confirm));
                // Each row follows one pattern: if the value is valid, findValueView finds the
                // row's value view by its blindfold id and value id, and the text is set. If not,
                // a BlindfoldHelper call or hideRow hides that row.
                if (model.isRidingModeValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_riding_mode_blindfold, 8, R.id.vinfo_riding_mode_value)).setText(model.getCurrentRidingMode());
                } else {
                    BlindfoldHelper.hideRidingMode(view);
                }
                if (model.isPowerModeValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_power_blindfold, 8, R.id.vinfo_power_mode_value)).setText(model.getCurrentPowerMode());
                } else {
                    BlindfoldHelper.hidePowerMode(view);
                }
                if (model.isKTRCValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_ktrc_blindfold, 8, R.id.vinfo_ktrc_value)).setText(model.getCurrentKTRC());
                } else {
                    BlindfoldHelper.hideKtrc(view);
                }
                if (model.isKECSValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_kecs_blindfold, 8, R.id.vinfo_kecs_value)).setText(model.getCurrentKECS());
                } else {
                    BlindfoldHelper.hideKecs(view);
                }
                if (model.isFrTENValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_frten_blindfold, 8, R.id.vinfo_frten_value)).setText(model.getCurrentFrTEN());
                } else {
                    // The four damping rows and the load-adjustment row are hidden through hideRow
                    // with the row's container id, rather than through a BlindfoldHelper method.
                    EncoderRegistry.hideRow(view, R.id.vinfo_frten_view, 8, R.id.vinfo_frten_value, 8);
                }
                if (model.isFrCOMValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_frcom_blindfold, 8, R.id.vinfo_frcom_value)).setText(model.getCurrentFrCOM());
                } else {
                    EncoderRegistry.hideRow(view, R.id.vinfo_frcom_view, 8, R.id.vinfo_frcom_value, 8);
                }
                if (model.isRrTENValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_rrten_blindfold, 8, R.id.vinfo_rrten_value)).setText(model.getCurrentRrTEN());
                } else {
                    EncoderRegistry.hideRow(view, R.id.vinfo_rrten_view, 8, R.id.vinfo_rrten_value, 8);
                }
                if (model.isRrCOMValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_rrcom_blindfold, 8, R.id.vinfo_rrcom_value)).setText(model.getCurrentRrCOM());
                } else {
                    EncoderRegistry.hideRow(view, R.id.vinfo_rrcom_view, 8, R.id.vinfo_rrcom_value, 8);
                }
                if (model.isPreloadModeValid()) {
                    // Preload has two value views, an image and a text; only one of them is made
                    // visible below.
                    ImageView imageView = (ImageView) EncoderRegistry.findValueView(view, R.id.vinfo_preload_blindfold, 8, R.id.vinfo_preload_value_image);
                    TextView textView = (TextView) view.findViewById(R.id.vinfo_preload_value_text);
                    // The icon is shown when the model gives one; otherwise the text view is shown.
                    if (model.getCurrentPreloadModeIconId() != -1) {
                        imageView.setImageResource(model.getCurrentPreloadModeIconId());
                        imageView.setVisibility(View.VISIBLE);
                        // The text view is set to GONE so that only the icon is visible.
                        textView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                    }
                } else {
                    BlindfoldHelper.hidePreload(view);
                }
                if (model.isRoadAdjustmentValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_load_adjust_blindfold, 8, R.id.vinfo_load_adjust_value)).setText(model.getCurrentRoadAdjustment());
                } else {
                    EncoderRegistry.hideRow(view, R.id.vinfo_load_adjust_view, 8, R.id.vinfo_load_adjust_value, 8);
                }
                if (model.isKQSValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_kqs_blindfold, 8, R.id.vinfo_kqs_value)).setText(model.getCurrentKQS());
                } else {
                    BlindfoldHelper.hideKqs(view);
                }
                if (model.isKEBCValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_kebc_blindfold, 8, R.id.vinfo_kebc_value)).setText(model.getCurrentKEBC());
                } else {
                    BlindfoldHelper.hideKebc(view);
                }
                // Every row has been handled by this point, either filled or hidden.
                return;
            }
            default:
                return;
        }
    }

    /**
     * Opens the rows that fold out, in the order riding mode, KECS, preload (as MapProjection 18).
     */
    @Override
    public void expandRows(View view) {
        ((TextView) view.findViewById(R.id.vinfo_riding_mode)).performClick();
        ((TextView) view.findViewById(R.id.vinfo_kecs_view)).performClick();
        ((TextView) view.findViewById(R.id.vinfo_preload_view)).performClick();
    }

    /**
     * The vehicle's current setting as a detail for the view model: each absent value is -1 (as
     * RecentVehicleSetting.fromVehicleData keeps them), riding mode is the preset mode and rain
     * mode is -1.
     */
    private static VehicleSettingsDetail toDetail(String vehicleId, ConfirmValue confirm) {
        // Maps each field of the confirm value to a detail setter, so the view model sees the
        // vehicle's current setting.
        VehicleSettingsDetail detail = new VehicleSettingsDetail();
        detail.setVehicleID(vehicleId);
        detail.setMeterId(MyApplication.instance.fileName);
        // Every field goes through valueOf: for example, a null ktrc becomes -1 and a ktrc of 3
        // stays 3.
        detail.setKTRC(valueOf(confirm.ktrc));
        detail.setPower_mode(valueOf(confirm.power));
        detail.setKQS(valueOf(confirm.kqs));
        detail.setKEBC(valueOf(confirm.kebc));
        detail.setLoad_adjustment(valueOf(confirm.kecsLoadAdjustment));
        detail.setPreload_mode(valueOf(confirm.kecsPreloadMode));
        detail.setPreset_mode(valueOf(confirm.ridingMode));
        // kecsMode is passed both as the KECS mode here and as the rider mode below.
        detail.setKECS_mode(valueOf(confirm.kecsMode));
        detail.setFr_comp(valueOf(confirm.kecsDampingFrCom));
        detail.setFr_tens(valueOf(confirm.kecsDampingFrTen));
        detail.setRr_comp(valueOf(confirm.kecsDampingRrCom));
        detail.setRr_tens(valueOf(confirm.kecsDampingRrTen));
        detail.setRider_mode(valueOf(confirm.kecsMode));
        // The confirm value has no rain-mode field, so rain mode is always set to -1.
        detail.setRain_mode(-1);
        return detail;
    }

    private static int valueOf(Integer value) {
        // Returning the Integer directly would unbox it, and that throws NullPointerException when
        // it is null; the check turns null into -1.
        return value == null ? -1 : value;
    }

    /**
     * Every value shows "---", the preload text stands for its icon and every blindfold is visible.
     */
    private static void showPlaceholders(View view) {
        // Preload uses its text id here because the placeholder is text; the image is hidden just
        // below.
        int[] valueIds = {R.id.vinfo_riding_mode_value, R.id.vinfo_power_mode_value, R.id.vinfo_ktrc_value, R.id.vinfo_kecs_value, R.id.vinfo_frten_value, R.id.vinfo_frcom_value, R.id.vinfo_rrten_value, R.id.vinfo_rrcom_value, R.id.vinfo_preload_value_text, R.id.vinfo_load_adjust_value, R.id.vinfo_kqs_value, R.id.vinfo_kebc_value};
        int[] blindfoldIds = {R.id.vinfo_riding_mode_blindfold, R.id.vinfo_power_blindfold, R.id.vinfo_ktrc_blindfold, R.id.vinfo_kecs_blindfold, R.id.vinfo_frten_blindfold, R.id.vinfo_frcom_blindfold, R.id.vinfo_rrten_blindfold, R.id.vinfo_rrcom_blindfold, R.id.vinfo_preload_blindfold, R.id.vinfo_load_adjust_blindfold, R.id.vinfo_kqs_blindfold, R.id.vinfo_kebc_blindfold};
        // The preload image is hidden and the text shown, so the "---" text written in the loop
        // can be seen.
        view.findViewById(R.id.vinfo_preload_value_image).setVisibility(View.GONE);
        view.findViewById(R.id.vinfo_preload_value_text).setVisibility(View.VISIBLE);
        for (int id : valueIds) {
            ((TextView) view.findViewById(id)).setText("---");
        }
        // Each of the twelve blindfolds is made visible, including those of rows that an earlier
        // bind had filled.
        for (int id : blindfoldIds) {
            view.findViewById(id).setVisibility(View.VISIBLE);
        }
    }
}
