package jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelUuid;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.ImageProxy;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import a0.e0_2;
import app.analytics.AnalyticsLogger;
import app.dialog.ImageChoiceMenuDialog;
import app.dialog.ImageCropDialog;
import app.ble.receive.BleCommand;
import app.support3.UnitUtils;
import app.support3.UserPreferences;
import app.vehicle.data.PackedSettings;
import app.vehicle.data.RecentVehicleInfo;
import app.vehicle.data.RecentVehicleSetting;
import ble.StandInVehicle;
import dialog.AlertDialogFragment;
import io.realm.Realm;
import app.dialog.VehicleOperationDialogFragment;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.home.NotificationSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.TuningFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.qrreader.QrReadFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.qrreader.QrReadNotesFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideRecord;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.FuelConsumptionUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.ModelSettingSpecLoader;
import jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService;
import jp.co.valtenor.mce.rideologytheappv2.services.MyNotificationListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowToast;

import vehicle.Vehicle;
import vehicle.VehicleSettings2;

/**
 * The vehicle screens (jobs M3, M4, M5, M7, M13, M19; M6 is VehicleMapTest) in the signed-in
 * rider's hub (MainActivity, with HubSession), each reached as the rider reaches it (footer, home
 * buttons, the home's vehicle dialog) or, where no screen navigates to it, by its nav_main id;
 * preconditions stored as the program stores them.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleScreensTest {

    /** The signed-in rider's hub (MainActivity), started at the home. */
    private static MainActivity hub() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen shown in the hub's main navigation. */
    private static Fragment shown(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps a view of the hub as the rider does; the screen then shown. */
    private static Fragment tap(MainActivity main, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown(main);
    }

    /** Opens a nav_main destination that no screen navigates to, on the hub's main navigation. */
    private static Fragment openById(MainActivity main, int destination) {
        Navigation.findNavController(main, R.id.renbeRiaListFragment).navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
        return shown(main);
    }

    /**
     * M4: with the stand-in meter paired and linked, the hub footer's vehicle tab shows the riding
     * information and the settings the meter sent in the rows of its two tabs.
     */
    @Test
    public void m4_liveInformationRows() throws Exception {
        StandInVehicle.installUuids();
        HubSession session = new HubSession();
        try {
            StandInVehicle meter = new StandInVehicle();
            meter.odometer = 12345;
            meter.tripA = 1234;
            meter.tripB = 56;
            meter.averageSpeed = 48;
            meter.powerMode = 2;
            MainActivity main = pairStandInMeter(meter);
            assertTrue(registered());

            assertTrue(tap(main, main.findViewById(R.id.vinfo_btn)) instanceof VehicleInformationFragment);
            // the settings tab shows (the stored vehicle read as a BLE5 model, with its stored settings)
            assertEquals(View.VISIBLE, ((android.view.ViewGroup) ((VehicleInformationFragment) shown(main)).tabLayout.getChildAt(0)).getChildAt(1).getVisibility());
            RecyclerView rows = main.findViewById(R.id.vinfo_list_recycler_view);
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            TextView odometer = rows.getChildAt(0).findViewById(R.id.vinfo_list_value1);
            assertEquals("12,345 km", odometer.getText().toString());
            assertEquals("123.4 km", ((TextView) rows.getChildAt(1).findViewById(R.id.vinfo_list_value1)).getText().toString());
            assertEquals("5.6 km", ((TextView) rows.getChildAt(1).findViewById(R.id.vinfo_list_value2)).getText().toString());
            assertEquals("48 km/h", ((TextView) rows.getChildAt(7).findViewById(R.id.vinfo_list_value1)).getText().toString());
            // the settings tab: the vehicle's power mode 2 is middle power (M)
            assertEquals(main.getString(R.string.common_vehicle_settings_value_power_mode_m),
                    ((TextView) main.findViewById(R.id.vinfo_power_mode_value)).getText().toString());
        } finally {
            session.close();
        }
    }

    /** M4: a fuel economy shown in the rider's unit: 20 km/L is 5 L/100km and 56.4 MPG UK. */
    @Test
    public void m4_fuelEconomyInTheChosenUnit() {
        assertEquals(5.0f, UnitUtils.convertFuelEconomyValue(20f, FuelConsumptionUnit.km_L, FuelConsumptionUnit.L_100km), 0.001f);
        assertEquals(56.4f, UnitUtils.convertFuelEconomyValue(20f, FuelConsumptionUnit.km_L, FuelConsumptionUnit.MPG_UK), 0.001f);
        assertEquals(20.0f, UnitUtils.convertFuelEconomyValue(5f, FuelConsumptionUnit.L_100km, FuelConsumptionUnit.km_L), 0.001f);
    }

    /**
     * M5 (list; no screen navigates to it, so it is opened by its class in the hub): the vehicle
     * list shows each stored vehicle, the one linked last marked and first.
     */
    @Test
    public void vehicleListFromStoredVehicles() throws Exception {
        HubSession session = new HubSession();
        try {
            // the rider's vehicles (the hub keeps the gateway's list in Realm)
            String first = registerOnGateway(session, "AA:BB:CC:DD:EE:01", "Blue", "Ninja H2");
            String second = registerOnGateway(session, "AA:BB:CC:DD:EE:02", "", "Z900");
            UserPreferences.setVehicleId(MyApplication.instance, second);
            MainActivity activity = hub();
            assertTrue(openInHub(activity, VehicleInfoListFragment.class, null) instanceof VehicleInfoListFragment);

            RecyclerView list = activity.findViewById(R.id.vehicle_list_recycler_view);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // a blank row, then the last linked vehicle, then the other
            assertEquals(3, list.getAdapter().getItemCount());
            assertEquals("AA:BB:CC:DD:EE:02", ((TextView) list.getChildAt(1).findViewById(R.id.vehicle_list_item_nickname)).getText().toString());
            assertEquals("Z900", ((TextView) list.getChildAt(1).findViewById(R.id.vehicle_list_item_model_name)).getText().toString());
            assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.vehicle_list_item_connected_image).getVisibility());
            assertEquals("Blue", ((TextView) list.getChildAt(2).findViewById(R.id.vehicle_list_item_nickname)).getText().toString());
            assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.vehicle_list_item_connected_image).getVisibility());
            // the list seeded each vehicle once: a history row with placeholders and, for an engine
            // vehicle, an empty details row under its id
            Realm realm = Realm.getDefaultInstance();
            try {
                for (String id : new String[] {first, second}) {
                    VehicleSettings2 history = realm.where(VehicleSettings2.class).equalTo("vehicleID", id).findFirst();
                    assertEquals("-2", history.getNickname());
                    assertEquals("-2", history.getVin());
                    VehicleInfoDetail detail = realm.where(VehicleInfoDetail.class).equalTo("vehicleID", id).findFirst();
                    assertEquals(id, detail.getVehicleID());
                    assertNull(detail.getRecord_time());
                    assertNull(detail.getOdometer());
                }
                assertEquals(2, realm.where(VehicleInfoDetail.class).count());
                assertEquals(0, realm.where(Vehicle.class).count());
            } finally {
                realm.close();
            }
        } finally {
            session.close();
        }
    }

    /**
     * M5 list: vehicles linked once but not registered are seeded each under an id of its own (the
     * temporary id of its address), not under the current vehicle's id.
     */
    @Test
    public void vehicleListSeedsEachUnregisteredVehicleUnderItsOwnId() throws Exception {
        HubSession session = new HubSession();
        try {
            String current = registerOnGateway(session, "AA:BB:CC:DD:EE:01", "Blue", "Ninja H2");
            UserPreferences.setVehicleId(MyApplication.instance, current);
            // an engine and an EV vehicle linked without registering them, as the link stores them
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new app.database.UnregisteredVehicleTransaction("AA:BB:CC:DD:EE:03", 0, "U1", "MTR0000001"));
            realm.executeTransaction(new app.database.UnregisteredVehicleTransaction("AA:BB:CC:DD:EE:04", 0, "U1", "MTR0000024"));
            realm.close();
            MainActivity activity = hub();
            assertTrue(openInHub(activity, VehicleInfoListFragment.class, null) instanceof VehicleInfoListFragment);

            String user = UserPreferences.getUserId(MyApplication.instance);
            realm = Realm.getDefaultInstance();
            try {
                assertEquals(3, realm.where(VehicleSettings2.class).count());
                assertEquals(1, realm.where(VehicleSettings2.class).equalTo("vehicleID", "TEMP_AA:BB:CC:DD:EE:03_" + user).count());
                assertEquals(1, realm.where(VehicleSettings2.class).equalTo("vehicleID", "TEMP_AA:BB:CC:DD:EE:04_" + user).count());
                // the EV vehicle's details row is its own; the registered engine vehicle gets none
                assertEquals(1, realm.where(Vehicle.class).equalTo("vehicleID", "TEMP_AA:BB:CC:DD:EE:04_" + user).count());
                assertEquals(0, realm.where(Vehicle.class).equalTo("vehicleID", current).count());
            } finally {
                realm.close();
            }
        } finally {
            session.close();
        }
    }

    /** Registers a vehicle on the gateway stand-in through the app's own call (POST vehicles); its new id. */
    private static String registerOnGateway(HubSession session, String address) throws Exception {
        return registerOnGateway(session, address, "Blue", "Ninja H2");
    }

    /** As above, with the vehicle's nickname and its model's display name. */
    private static String registerOnGateway(HubSession session, String address, String nickname, String model) throws Exception {
        session.server.store().add("models", HubSession.json(
                "{\"cluster_part_no\":\"PART-" + model + "\",\"model_name\":\"ZX1000\",\"display_name\":\"" + model + "\",\"power_type\":\"engine\"}"));
        AtomicReference<String> id = new AtomicReference<>();
        new VehiclesRestAPI().postVehicles(MyApplication.instance, "U1", address, "PART-" + model, nickname,
                new ErrorHandlingCallback<VehiclesRestAPI.PostVehicleResponse>(MyApplication.instance) {
                    @Override
                    public void onResponse(retrofit2.Call<VehiclesRestAPI.PostVehicleResponse> call,
                                           retrofit2.Response<VehiclesRestAPI.PostVehicleResponse> response) {
                        id.set(response.body().record[0].vehicleID);
                    }
                });
        assertTrue(HubSession.await(() -> id.get() != null));
        return id.get();
    }

    /** The vehicle as the gateway stand-in holds it (GET vehicles), through the app's own call. */
    private static VehiclesRestAPI.VehicleRecord gatewayVehicle(String id) throws Exception {
        AtomicReference<VehiclesRestAPI.VehicleRecord> vehicle = new AtomicReference<>();
        new VehiclesRestAPI().getVehiclesSpecify(MyApplication.instance, id,
                new ErrorHandlingCallback<VehiclesRestAPI.GetVehicleResponse>(MyApplication.instance) {
                    @Override
                    public void onResponse(retrofit2.Call<VehiclesRestAPI.GetVehicleResponse> call,
                                           retrofit2.Response<VehiclesRestAPI.GetVehicleResponse> response) {
                        vehicle.set(response.body().record[0]);
                    }
                });
        assertTrue(HubSession.await(() -> vehicle.get() != null));
        return vehicle.get();
    }

    /** The vehicle's icon as the gateway stand-in holds it (GET vehicles/icon), through the app's own call. */
    private static Bitmap gatewayVehicleIcon(String id) throws Exception {
        AtomicReference<String> body = new AtomicReference<>();
        new VehiclesRestAPI().getVehiclesIcon(MyApplication.instance, id,
                new ErrorHandlingCallback<VehiclesRestAPI.GetVehicleIconResponse>(MyApplication.instance) {
                    @Override
                    public void onResponse(retrofit2.Call<VehiclesRestAPI.GetVehicleIconResponse> call,
                                           retrofit2.Response<VehiclesRestAPI.GetVehicleIconResponse> response) {
                        body.set(response.body().record[0].image_body);
                    }
                });
        assertTrue(HubSession.await(() -> body.get() != null));
        // a data URL, as the app's icon readers take it
        byte[] bytes = android.util.Base64.decode(body.get().substring(body.get().indexOf("base64,") + 7), android.util.Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** A photo in the phone's storage (a PNG file): its Uri. */
    private static Uri photo(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        java.io.File file = new java.io.File(MyApplication.instance.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The vehicles of a user as the gateway stand-in holds them (GET vehicles), through the app's own call. */
    private static List<VehiclesRestAPI.VehicleRecord> gatewayVehiclesOf(String userId) throws Exception {
        AtomicReference<List<VehiclesRestAPI.VehicleRecord>> vehicles = new AtomicReference<>();
        new VehiclesRestAPI().getVehiclesAll(MyApplication.instance, userId,
                new ErrorHandlingCallback<VehiclesRestAPI.GetVehicleResponse>(MyApplication.instance) {
                    @Override
                    public void onResponse(retrofit2.Call<VehiclesRestAPI.GetVehicleResponse> call,
                                           retrofit2.Response<VehiclesRestAPI.GetVehicleResponse> response) {
                        VehiclesRestAPI.VehicleRecord[] records = response.body().record;
                        vehicles.set(records == null ? new ArrayList<>() : java.util.Arrays.asList(records));
                    }
                });
        assertTrue(HubSession.await(() -> vehicles.get() != null));
        return vehicles.get();
    }

    /**
     * Opens a screen in the hub (MainActivity: toolbar, footer, main navigation). The engine vehicle
     * list, details and edit screens have no destination in nav_main, so the test adds one.
     */
    private static Fragment openInHub(MainActivity main, Class<? extends Fragment> screen, Bundle arguments) {
        NavController nav = Navigation.findNavController(main, R.id.renbeRiaListFragment);
        FragmentNavigator.Destination destination = nav.getNavigatorProvider().getNavigator(FragmentNavigator.class).createDestination();
        destination.setId(View.generateViewId());
        destination.setClassName(screen.getName());
        nav.getGraph().addDestination(destination);
        nav.navigate(destination.getId(), arguments);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The home's bike icon (HomeClickListener 4) once the home lists the rider's vehicle, then an
     * entry of the vehicle operations dialog; the screen the entry opens.
     */
    private static Fragment openFromHome(MainActivity main, int entry) throws Exception {
        RecyclerView vehicles = main.findViewById(R.id.home_vehicles_recycler_view);
        assertTrue(HubSession.await(() -> vehicles.getAdapter() != null && vehicles.getAdapter().getItemCount() > 0));
        main.findViewById(R.id.bike_img_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment dialog = (DialogFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VehicleOperationDialogFragment).findFirst().get();
        dialog.requireView().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The vehicle edit screen of the home's selected vehicle (bike icon, then "vehicle edit"). */
    private static Fragment openEditFromHome(MainActivity main) throws Exception {
        return openFromHome(main, R.id.homeDialogVehicleEditButton);
    }

    /**
     * M5: a new nickname typed in the vehicle edit screen is sent (PUT vehicles) and stored; a
     * photo picked for the icon is cropped to its 300 px square and sent (POST vehicles/icon); the
     * screen closes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void m5_editNicknameSentAndStored() throws Exception {
        HubSession session = new HubSession();
        try {
            String id = registerOnGateway(session, "AA:BB:CC:DD:EE:01");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Fragment edit = openEditFromHome(main);
            assertTrue(edit instanceof VehicleInfoEditFragment);

            EditText nickname = main.findViewById(R.id.vehicle_edit_nickname);
            assertEquals("Blue", nickname.getText().toString());
            nickname.setText("Night Blue");
            // the icon: the vehicle image opens the image menu, a photo picked from the gallery
            // opens in the crop dialog, OK cuts the square out
            main.findViewById(R.id.vehicle_edit_vehicle_image).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ImageChoiceMenuDialog menu = (ImageChoiceMenuDialog) edit.getChildFragmentManager().getFragments().get(0);
            menu.getDialog().findViewById(R.id.ev_hev_imagepick_gallery_button).performClick();
            Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
            shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo(800, 600)));
            AtomicReference<ImageCropDialog> crop = new AtomicReference<>();
            assertTrue(HubSession.await(() -> {
                for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
                    if (shown instanceof ImageCropDialog && ((ImageCropDialog) shown).m_okButton != null) {
                        crop.set((ImageCropDialog) shown);
                    }
                }
                return crop.get() != null;
            }));
            crop.get().m_okButton.performClick();
            // the screen shows the cropped square
            ImageView image = main.findViewById(R.id.vehicle_edit_vehicle_image);
            assertTrue(HubSession.await(() -> image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 300));
            // a second photo's crop is cancelled: the dialog closes and the cropped square stays
            main.findViewById(R.id.vehicle_edit_vehicle_image).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((ImageChoiceMenuDialog) edit.getChildFragmentManager().getFragments().get(0)).getDialog()
                    .findViewById(R.id.ev_hev_imagepick_gallery_button).performClick();
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo(400, 300)));
            ImageCropDialog first = crop.get();
            assertTrue(HubSession.await(() -> {
                for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
                    if (shown != first && shown instanceof ImageCropDialog && ((ImageCropDialog) shown).m_cancelButton != null) {
                        crop.set((ImageCropDialog) shown);
                    }
                }
                return crop.get() != first;
            }));
            crop.get().m_cancelButton.performClick();
            assertTrue(HubSession.await(() -> !crop.get().isAdded()));
            assertEquals(300, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
            main.findViewById(R.id.vehicle_edit_btn_register).performClick();
            assertTrue(HubSession.await(() -> !edit.isAdded()));

            assertEquals("Night Blue", gatewayVehicle(id).nickname);
            Bitmap icon = gatewayVehicleIcon(id);
            assertEquals(300, icon.getWidth());
            assertEquals(300, icon.getHeight());
            Realm realm = Realm.getDefaultInstance();
            assertEquals("Night Blue", realm.where(MyVehicles.class).equalTo("vehicleID", id).findFirst().getNickname());
            realm.close();
        } finally {
            session.close();
        }
    }

    /**
     * M5: the vehicle details list the stored vehicles in the picker; the linked vehicle's rows are
     * its current values; a vehicle not linked has none.
     */
    @Test
    public void vehicleDetailsOfTheLinkedVehicle() throws Exception {
        HubSession session = new HubSession();
        try {
            // the rider's two vehicles, which the hub keeps in Realm
            String linked = registerOnGateway(session, "AA:BB:CC:DD:EE:01");
            String other = registerOnGateway(session, "AA:BB:CC:DD:EE:02");
            MyApplication application = MyApplication.instance;
            UserPreferences.setVehicleId(application, linked);
            application.isVehicleConnected = true;
            RideRecord record = new RideRecord();
            record.heartRate = 12345;
            record.timestamp = new java.util.Date();
            application.recentVehicleInfo = RecentVehicleInfo.fromBleValue(record);
            application.selectedVehicleId = linked;
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            openInHub(main, VehicleInfoDetailsFragment.class, null);

            RecyclerView picker = main.findViewById(R.id.my_vehicles_recycler_view);
            assertEquals(2, picker.getAdapter().getItemCount());
            RecyclerView rows = main.findViewById(R.id.vehicle_info_details_recycler_view);
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            TextView odometer = rows.getChildAt(0).findViewById(R.id.vinfo_list_value1);
            assertEquals("12,345 km", odometer.getText().toString());
            assertEquals(View.GONE, main.findViewById(R.id.vehicle_info_details_blank).getVisibility());

            // the other vehicle, not linked, has no current values
            picker.measure(0, 0);
            picker.layout(0, 0, 1080, 200);
            picker.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(other, application.selectedVehicleId);
            assertEquals(0, rows.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, main.findViewById(R.id.vehicle_info_details_blank).getVisibility());
        } finally {
            session.close();
        }
    }

    /** M5: the vehicle details go on refreshing the linked vehicle's rows after the app is left and shown again. */
    @Test
    public void vehicleDetailsRefreshAfterReturning() throws Exception {
        HubSession session = new HubSession();
        try {
            String linked = registerOnGateway(session, "AA:BB:CC:DD:EE:01");
            MyApplication application = MyApplication.instance;
            UserPreferences.setVehicleId(application, linked);
            application.isVehicleConnected = true;
            application.selectedVehicleId = linked;
            RideRecord record = new RideRecord();
            record.heartRate = 12345;
            record.timestamp = new java.util.Date();
            application.recentVehicleInfo = RecentVehicleInfo.fromBleValue(record);
            org.robolectric.android.controller.ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
            openInHub(hub.get(), VehicleInfoDetailsFragment.class, null);

            hub.pause().resume();
            record.heartRate = 12400;
            application.recentVehicleInfo = RecentVehicleInfo.fromBleValue(record);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(scheduler.UpdateScheduler.INTERVAL_MS));
            RecyclerView rows = hub.get().findViewById(R.id.vehicle_info_details_recycler_view);
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            assertEquals("12,400 km", ((TextView) rows.getChildAt(0).findViewById(R.id.vinfo_list_value1)).getText().toString());
        } finally {
            session.close();
        }
    }

    /** M5: a blank nickname is refused with a notice; nothing is sent and the screen stays. */
    @Test
    public void blankNicknameRefused() throws Exception {
        HubSession session = new HubSession();
        try {
            String id = registerOnGateway(session, "AA:BB:CC:DD:EE:01");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Fragment edit = openEditFromHome(main);

            ((EditText) main.findViewById(R.id.vehicle_edit_nickname)).setText("   ");
            main.findViewById(R.id.vehicle_edit_btn_register).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(HubSession.dialogShowing(main.getString(R.string.ev_hev_vehicle_edit_info_nickname_fail)));
            assertTrue(edit.isAdded());
            assertEquals("Blue", gatewayVehicle(id).nickname);
        } finally {
            session.close();
        }
    }

    /** A saved tuning setting of a vehicle, as the tuning editor stores one. */
    private static void storeTuningSetting(String title) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Ble5VehicleSettingConfigTable config = r.createObject(Ble5VehicleSettingConfigTable.class);
            config.setVehicleID("V1");
            VehicleSettingsDetail detail = r.createObject(VehicleSettingsDetail.class);
            detail.setVehicleID("V1");
            detail.setMeterId("MTR0000021");
            VehicleSettingsList list = r.createObject(VehicleSettingsList.class);
            list.setOrder(0);
            list.setTitle(title);
            list.setUpdate_time(new java.util.Date());
            list.setMeterId("MTR0000021");
            list.setData(detail);
        });
        realm.close();
    }

    /** The tuning screen, from the hub's home: its tuning button (HomeClickListener 8). */
    private static TuningFragment openTuningFromHome(MainActivity main) {
        Fragment tuning = tap(main, main.findViewById(R.id.home_tuning));
        assertTrue(tuning instanceof TuningFragment);
        return (TuningFragment) tuning;
    }

    /**
     * M13: the home's tuning button opens the tuning screen, which lists the saved settings (not
     * connected: those not yet uploaded); a setting opens in the editor and a new name is stored
     * on save.
     */
    @Test
    public void m13_tuningEditStored() throws Exception {
        HubSession session = new HubSession();
        try {
            storeTuningSetting("Touring");
            MainActivity main = hub();
            openTuningFromHome(main);

            RecyclerView list = main.findViewById(R.id.tuning_recycler_view);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("Touring", ((TextView) list.getChildAt(0).findViewById(R.id.tuning_setting_title)).getText().toString());
            assertEquals(View.GONE, main.findViewById(R.id.empty_text).getVisibility());

            assertTrue(tap(main, list.getChildAt(0).findViewById(R.id.tuning_items)) instanceof VehicleSettingEditFragment);
            EditText name = main.findViewById(R.id.tuning_edit_setting_name);
            assertEquals("Touring", name.getText().toString());
            name.setText("Rain");
            main.findViewById(R.id.tuning_edit_save_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Realm realm = Realm.getDefaultInstance();
            VehicleSettingsList stored = realm.where(VehicleSettingsList.class).equalTo("order", 0).findFirst();
            assertEquals("Rain", stored.getTitle());
            realm.close();
        } finally {
            session.close();
        }
    }

    /** M13: sending a saved setting while no vehicle is connected is refused with a notice; nothing goes out. */
    @Test
    public void tuningSendRefusedWhileDisconnected() throws Exception {
        HubSession session = new HubSession();
        try {
            storeTuningSetting("Touring");
            List<BleCommand> sent = new ArrayList<>();
            MainActivity main = hub();
            openTuningFromHome(main);
            AnalyticsLogger link = AnalyticsLogger.register(MyApplication.instance, (command, value, object) -> sent.add(command));

            RecyclerView list = main.findViewById(R.id.tuning_recycler_view);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).findViewById(R.id.menu_button).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.send_setting_group).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            link.release();

            assertEquals(main.getString(R.string.tuning_msg_send_disconnecting), ShadowToast.getTextOfLatestToast());
            assertTrue(sent.isEmpty());
        } finally {
            session.close();
        }
    }

    /**
     * M13 on the linked stand-in meter: the tuning tab's "+" asks for a name and creates the setting
     * from the linked vehicle (its id and the model code of its VIN, the model's start values); KQS
     * turned on in the editor and saved, then sent from the list's menu: the vehicle holds the sent values.
     */
    @Test
    public void m13_createFromTheLinkedVehicleAndSend() throws Exception {
        StandInVehicle.installUuids();
        HubSession session = new HubSession();
        try {
            StandInVehicle meter = new StandInVehicle();
            MainActivity main = pairStandInMeter(meter);
            assertTrue(registered());
            main.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment settings = openTuningFromHome(main).getChildFragmentManager().getFragments().get(0);

            main.findViewById(R.id.tuning_add_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment naming = (DialogFragment) settings.getChildFragmentManager().getFragments().get(0);
            ((EditText) naming.getDialog().findViewById(R.id.file_name_edit_text)).setText("Track");
            naming.getDialog().findViewById(R.id.positive_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Realm realm = Realm.getDefaultInstance();
            VehicleSettingsDetail created = realm.where(VehicleSettingsList.class).equalTo("title", "Track").findFirst().getData();
            assertEquals(UserPreferences.getVehicleId(MyApplication.instance), created.getVehicleID());
            assertEquals("SIM021", created.getMeterId());
            realm.close();

            RecyclerView list = main.findViewById(R.id.tuning_recycler_view);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            Fragment editor = tap(main, list.getChildAt(0).findViewById(R.id.tuning_items));
            main.findViewById(R.id.kqs_group).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment picking = (DialogFragment) editor.getChildFragmentManager().getFragments().get(0);
            ((android.widget.NumberPicker) ((android.view.ViewGroup) picking.getDialog().findViewById(R.id.customViewContentainer)).getChildAt(0)).setValue(1);
            picking.getDialog().findViewById(R.id.positive_button).performClick();
            main.findViewById(R.id.tuning_edit_save_button).performClick();
            main.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();

            list = main.findViewById(R.id.tuning_recycler_view);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).findViewById(R.id.menu_button).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.send_setting_group).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            settings = ((TuningFragment) shown(main)).getChildFragmentManager().getFragments().get(0);
            ((DialogFragment) settings.getChildFragmentManager().getFragments().get(0)).getDialog().findViewById(R.id.positive_button).performClick();
            assertTrue(HubSession.await(() -> main.getString(R.string.tuning_msg_send_success).equals(ShadowToast.getTextOfLatestToast())));
            // KQS on (2), the riding mode (2) and power mode (1) the setting started with
            assertEquals(2, meter.kqs);
            assertEquals(2, meter.ridingMode);
            assertEquals(1, meter.powerMode);
        } finally {
            session.close();
        }
    }

    /**
     * The QR notes screen in the hub, from the vehicle edit screen's QR button (home bike icon, then
     * "vehicle edit"), the camera permission not yet given.
     */
    private static QrReadNotesFragment openQrNotes(HubSession session, MainActivity main) throws Exception {
        shadowOf(MyApplication.instance).denyPermissions(Manifest.permission.CAMERA);
        openEditFromHome(main);
        main.findViewById(R.id.vehicle_edit_qr_read_launch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment notes = shown(main);
        assertTrue(notes instanceof QrReadNotesFragment);
        return (QrReadNotesFragment) notes;
    }

    /**
     * M7: "next" on the notes screen (from the vehicle edit screen's QR button), the camera granted,
     * opens the reader; CameraX finds no camera here, so the reader shows its camera-failed alert.
     * A camera frame holding a QR code, handed to the reader's analyzer, is decoded (ZXing) and
     * handed back as the fragment result.
     */
    @Test
    public void m7_qrReadFromImage() throws Exception {
        HubSession session = new HubSession();
        try {
            registerOnGateway(session, "AA:BB:CC:DD:EE:01");
            MainActivity main = hub();
            openQrNotes(session, main);
            shadowOf(MyApplication.instance).grantPermissions(Manifest.permission.CAMERA);
            main.findViewById(R.id.qr_read_notes_next_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment reader = shown(main);
            assertTrue(reader instanceof QrReadFragment);
            assertTrue(HubSession.await(() -> ((QrReadFragment) reader).alertShown));
            AlertDialogFragment alert = (AlertDialogFragment) reader.getChildFragmentManager().findFragmentByTag("AlertDialog");
            assertEquals(main.getString(R.string.qr_read_failed_launch_camera_message), alert.message);

            AtomicReference<String> read = new AtomicReference<>();
            reader.getParentFragmentManager().setFragmentResultListener("RFID_QR_RESULT", main,
                    (key, bundle) -> read.set(bundle.getString("RFID_QR_RESULT")));
            new e0_2(16, reader).analyze(frame(new QRCodeWriter().encode("JKAZXT00AAA012345", BarcodeFormat.QR_CODE, 200, 200)));
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("JKAZXT00AAA012345", read.get());
        } finally {
            session.close();
        }
    }

    /**
     * M7: the reader opened without the camera permission (by its nav_main id: the notes screen
     * opens it only with the camera granted) shows the blocking alert instead of a preview.
     */
    @Test
    public void cameraRefusedReaderShowsAlert() throws Exception {
        HubSession session = new HubSession();
        try {
            MainActivity main = hub();
            shadowOf(MyApplication.instance).denyPermissions(Manifest.permission.CAMERA);
            QrReadFragment reader = (QrReadFragment) openById(main, R.id.qrReadFragment);

            AlertDialogFragment alert = (AlertDialogFragment) reader.getChildFragmentManager().findFragmentByTag("AlertDialog");
            assertEquals(MyApplication.instance.getString(R.string.qr_read_failed_launch_camera_message), alert.message);
            assertTrue(reader.alertShown);
        } finally {
            session.close();
        }
    }

    /** M7: asked on "next", the camera is refused for good, so the notes screen points to the settings. */
    @Test
    public void cameraRefusedForGoodPointsToSettings() throws Exception {
        HubSession session = new HubSession();
        try {
            registerOnGateway(session, "AA:BB:CC:DD:EE:01");
            MainActivity main = hub();
            QrReadNotesFragment notes = openQrNotes(session, main);

            main.findViewById(R.id.qr_read_notes_next_button).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
            shadowOf(Looper.getMainLooper()).idle();

            AlertDialogFragment hint = (AlertDialogFragment) notes.getChildFragmentManager().findFragmentByTag("AlertDialog");
            assertEquals(main.getString(R.string.splash_msg_camera_permission_never_ask_again), hint.message);
        } finally {
            session.close();
        }
    }

    /** A grey camera frame (the luminance plane of YUV_420_888) of the given image. */
    private static ImageProxy frame(BitMatrix image) {
        int width = image.getWidth();
        int height = image.getHeight();
        ByteBuffer luminance = ByteBuffer.allocate(width * height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                luminance.put((byte) (image.get(x, y) ? 0 : 255));
            }
        }
        ImageProxy.PlaneProxy plane = (ImageProxy.PlaneProxy) Proxy.newProxyInstance(VehicleScreensTest.class.getClassLoader(),
                new Class<?>[]{ImageProxy.PlaneProxy.class}, (p, method, args) -> {
                    switch (method.getName()) {
                        case "getBuffer": return luminance;
                        case "getRowStride": return width;
                        default: return 1;
                    }
                });
        return (ImageProxy) Proxy.newProxyInstance(VehicleScreensTest.class.getClassLoader(),
                new Class<?>[]{ImageProxy.class}, (p, method, args) -> {
                    switch (method.getName()) {
                        case "getPlanes": return new ImageProxy.PlaneProxy[]{plane};
                        case "getWidth": return width;
                        case "getHeight": return height;
                        case "getFormat": return ImageFormat.YUV_420_888;
                        default: return null;
                    }
                });
    }

    /**
     * M19: from the home's bike icon, "notification setting" opens the meter notification settings
     * of the selected vehicle; turning the call notice on stores it for the vehicle and in the
     * meter notification settings.
     */
    @Test
    public void m19_meterNotificationSettingsStored() throws Exception {
        HubSession session = new HubSession();
        try {
            String id = registerOnGateway(session, "AA:BB:CC:DD:EE:01");
            MyApplication application = MyApplication.instance;
            application.generalSettings = new PackedSettings();
            Settings.Secure.putString(application.getContentResolver(), "enabled_notification_listeners",
                    application.getPackageName() + "/" + MyNotificationListenerService.class.getName());
            VehicleSettings2.addMyVehicleRecord(id, "", "Ninja H2", "", "", "", "");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            application.stateIconVisible = true;             // the vehicle is linked
            assertTrue(openFromHome(main, R.id.homeDialogNotifySettingButton) instanceof NotificationSettingFragment);

            main.findViewById(R.id.notifySettingCallSwitch).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            SharedPreferences stored = application.getSharedPreferences("notifyMC_settings", 0);
            assertTrue(stored.getBoolean("booleanCall", false));
            assertEquals(1, stored.getInt("toggle", 0));
            assertEquals(1, application.generalSettings.frontLevel);
            assertTrue(new VehicleSettings2().getMyVehicleNotifySetting_call(id));
            assertEquals(application.getString(R.string.notify_setting_label_on),
                    ((TextView) main.findViewById(R.id.notifySettingCallValue)).getText().toString());
        } finally {
            session.close();
        }
    }

    /**
     * The pairing of the stand-in BLE5 meter as the rider does it in the hub: the home's
     * add-vehicle button (HomeClickListener 0 -> add_new_vehicle) opens the pairing screen, which
     * scans with the vehicle service filters; the advertising meter is listed under its name and
     * picked; on "connect" and confirming, the vehicle link (the running BluetoothControlService)
     * opens the link to its address and the meter answers the handshake. Returns after the
     * handshake's posted steps ran (the vehicle id is a registered one, or 10 s passed), with the hub.
     */
    public static MainActivity pairStandInMeter(StandInVehicle meter) throws Exception {
        MyApplication application = MyApplication.instance;
        AtomicReference<BluetoothGatt> link = new AtomicReference<>();
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        // the phone's pairing with the meter is accepted
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(meter.ble5Service());
            link.set(gatt);
        });
        Robolectric.buildService(BluetoothControlService.class).create();

        MainActivity main = hub();
        Fragment screen = tap(main, main.findViewById(R.id.add_vehicle));
        assertTrue(screen instanceof AddNewVehicleFragment);
        AddNewVehicleFragment pairing = (AddNewVehicleFragment) screen;
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        List<ShadowBluetoothLeScanner.ScanParams> scans = scanner.getActiveScans();
        assertEquals(1, scans.size());
        List<ParcelUuid> services = new ArrayList<>();
        for (ScanFilter filter : scans.get(0).scanFilters()) {
            services.add(filter.getServiceUuid());
        }
        assertTrue(services.contains(ParcelUuid.fromString("C5664E44-D60B-4342-8B7B-35BD6AE28E3F")));
        scans.get(0).scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                new ScanResult(device, advertisement(StandInVehicle.BLE5_SERVICE.toString(), "Ninja H2"), -60, 0));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.motorcycle_device_list_recycler_view_scan);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Ninja H2", ((Map) pairing.deviceList.get(0)).get("LocalName"));
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pairing.selectedPosition);
        // connect: confirm, and the link to the picked address opens
        main.findViewById(R.id.vehicle_pairing_connect_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) pairing.getChildFragmentManager().getFragments().get(0);
        confirm.getDialog().findViewById(R.id.positive_button).performClick();
        assertTrue(HubSession.await(() -> link.get() != null));
        assertEquals("AA:BB:CC:DD:EE:01", link.get().getDevice().getAddress());

        // the meter answers: the link connects and the handshake runs (its steps are posted with delays)
        ShadowBluetoothGatt gatt = shadowOf(link.get());
        gatt.setGattCallback(meter.vehicleCallback(gatt.getGattCallback()));
        gatt.notifyConnection("AA:BB:CC:DD:EE:01");
        for (int i = 0; i < 100 && !registered(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(5);
        }
        return main;
    }

    /** Whether the current vehicle id is one the gateway gave (not the temporary id of a vehicle being paired). */
    private static boolean registered() {
        String id = MyApplication.instance.getSharedPreferences("userInfo", 0).getString("vehicleID", "");
        return !id.isEmpty() && !id.startsWith("TEMP_");
    }

    /**
     * M3: from the home's add-vehicle button, the pairing screen scans with the vehicle service
     * filters, lists the advertising meter, the rider picks and connects it; the stand-in meter's handshake runs and the vehicle is
     * registered by its VIN on the gateway stand-in (POST vehicles: the model code read from the VIN,
     * answered with its model) and stored; back at the home, the vehicle is listed.
     */
    @Test
    public void m3_pairingRegistersTheVehicle() throws Exception {
        StandInVehicle.installUuids();
        HubSession session = new HubSession();
        try {
            StandInVehicle meter = new StandInVehicle();
            MainActivity main = pairStandInMeter(meter);

            assertTrue(registered());
            VehiclesRestAPI.VehicleRecord registered = gatewayVehicle(UserPreferences.getVehicleId(MyApplication.instance));
            assertEquals(meter.vin, registered.VIN);
            assertEquals("U1", registered.userID);
            assertEquals("AA:BB:CC:DD:EE:01", registered.bluetooth_address);
            Realm realm = Realm.getDefaultInstance();
            MyVehicles stored = realm.where(MyVehicles.class).equalTo("vehicleID", registered.vehicleID).findFirst();
            assertEquals(meter.vin, stored.getVin());
            // the model of the VIN's model code (the seed's model table)
            assertEquals("ELIMINATOR", stored.getModelDisplayName());
            assertEquals("engine_ble5", stored.getPowerType());
            realm.close();

            main.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(main) instanceof HomeFragment);
            adapters.VehicleItem listed = ((HomeFragment) shown(main)).vehicleAdapter.items.get(0);
            assertEquals(registered.vehicleID, listed.vehicleId);
            assertEquals("ELIMINATOR", listed.modelName);
            assertEquals("AA:BB:CC:DD:EE:01", listed.name); // not named yet
        } finally {
            session.close();
        }
    }

    /**
     * M3: on the pairing screen the rider confirms the disconnect prompt for the linked meter: the
     * link is closed and stays closed (the vehicle service's reconnect task links to it no more).
     */
    @Test
    public void m3_disconnectConfirmedKeepsTheMeterDisconnected() throws Exception {
        StandInVehicle.installUuids();
        HubSession session = new HubSession();
        try {
            MainActivity main = pairStandInMeter(new StandInVehicle());
            assertTrue(registered());
            AddNewVehicleFragment pairing = (AddNewVehicleFragment) shown(main);
            java.util.concurrent.atomic.AtomicBoolean relinked = new java.util.concurrent.atomic.AtomicBoolean();
            shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01"))
                    .setGattConnectionInterceptor(gatt -> relinked.set(true));

            main.findViewById(R.id.vehicle_pairing_disconnect_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> shownDialogs = pairing.getChildFragmentManager().getFragments();
            DialogFragment prompt = (DialogFragment) shownDialogs.get(shownDialogs.size() - 1);
            prompt.getDialog().findViewById(R.id.positive_button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
            assertTrue(!MyApplication.instance.stateIconVisible);
            assertTrue(!relinked.get());
        } finally {
            session.close();
        }
    }

    /**
     * M3: a meter whose VIN none of the app's VIN readings accepts is not registered, nor one whose
     * VIN's model code names a model the gateway doesn't know (it refuses the post); each time the
     * link drops the connection, nothing is stored, and the home still lists the rider's other vehicle.
     */
    @Test
    public void unknownVinRefused() throws Exception {
        StandInVehicle.installUuids();
        HubSession session = new HubSession();
        try {
            String other = registerOnGateway(session, "AA:BB:CC:DD:EE:02", "Blue", "Z900");
            for (String vin : new String[] {"STDVIN-0000000001", "STDSIM09900000001"}) {
                StandInVehicle meter = new StandInVehicle();
                meter.vin = vin;
                MainActivity main = pairStandInMeter(meter);

                assertEquals(meter.vin, MyApplication.instance.ble5ValueHolder.vin);
                assertTrue(!registered());
                assertTrue(!MyApplication.instance.stateIconVisible);
                main.getOnBackPressedDispatcher().onBackPressed();
                shadowOf(Looper.getMainLooper()).idle();
                List<adapters.VehicleItem> listed = ((HomeFragment) shown(main)).vehicleAdapter.items;
                assertEquals(1, listed.size());
                assertEquals(other, listed.get(0).vehicleId);
                Realm realm = Realm.getDefaultInstance();
                assertEquals(0, realm.where(MyVehicles.class).equalTo("vin", meter.vin).count());
                realm.close();
                assertEquals(1, gatewayVehiclesOf("U1").size());
            }
        } finally {
            session.close();
        }
    }

    /** An advertisement: flags, one 128-bit service UUID and the complete local name. */
    private static ScanRecord advertisement(String service, String name) throws Exception {
        UUID uuid = UUID.fromString(service);
        ByteBuffer bytes = ByteBuffer.allocate(3 + 18 + 2 + name.length()).order(ByteOrder.LITTLE_ENDIAN);
        bytes.put(new byte[]{2, 0x01, 0x06, 17, 0x07});
        bytes.putLong(uuid.getLeastSignificantBits()).putLong(uuid.getMostSignificantBits());
        bytes.put((byte) (1 + name.length())).put((byte) 0x09).put(name.getBytes(StandardCharsets.US_ASCII));
        return (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) bytes.array());
    }
}
