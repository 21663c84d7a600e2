/*
 * Shows a per-vehicle details list for two electrified models. onCreateView builds the view: a
 * RecyclerView with a divider decoration, a VehicleInfoAdapter bound to the shared rows list, and
 * a visible footer. Once the activity exists, onActivityCreated reads the vehicle ID and
 * connection text from the arguments, and buildItemList fills rows in place with one map per
 * display category. Each map's values come from the Realm Vehicle and VehicleSettings2 records
 * whose vehicleID matches, formatted through the distance, fuel and efficiency unit settings.
 * onAttach must run first because both later steps use the context and activity it stores, and
 * onResume creates the analytics loader only when none exists yet.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vehicle.VehicleSettings2;
import vehicle.Vehicle;

import e7.DateFormatter;

import app.support3.TimeFormatter;
import app.support3.UnitUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import app.bridge.MeterIdParser;

import a2.RealmHelper;

import decoration.DividerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.EvMileageUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.FuelConsumptionUnit;

import app.prisaria.ui.VehicleInfoAdapter;

import dialog.AlertDialogFragment;

import app.vehicle.data.VehicleModel2;

import u9.VehicleInfoLoadListener;

import app.analytics.AnalyticsLogger;

import y9.UnitSettings;

public class FennoniaVehicleInfoDetailsFragment extends Fragment {
    public View rootView;
    /**
     * Connection status text from the "connected" argument; the header row shows it as its second
     * item name, and connectedValue holds the same string.
     */
    public String connected;
    public String connectedValue;
    public RecyclerView vehicleInfoRecyclerView;

    /**
     * Vehicle ID from the arguments; it filters both Realm queries and, through MeterIdParser,
     * decides which model and category list apply.
     */
    public String vehicleId;
    public AlertDialogFragment dataProvider;
    /**
     * The adapter is constructed with this exact instance, so buildItemList clears and refills it
     * in place rather than assigning a new list. Each entry maps keys such as Category, Value1 and
     * unit1 to display values.
     */
    public final ArrayList<Map<String, Object>> rows   = new ArrayList<>();
    public VehicleInfoAdapter adapter;

    // vehicle info load
    public AnalyticsLogger vehicleInfoLoader;
    /**
     * Both set in onAttach, before onCreateView and onActivityCreated read them for the divider
     * height, model lookup and string resources.
     */
    public Context context;
    public FragmentActivity activity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        vehicleId = getArguments().getString("vehicleID");
        connected = getArguments().getString("connected");
        connectedValue = connected;
        // 画面に表示するアイテムを作成
        buildItemList();

        vehicleInfoRecyclerView = (RecyclerView)rootView.findViewById(R.id.ev_hev_vehicle_list_recycler_view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        this.context = getContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ev_hev_fragment_vehicle_info_detail_list, container, false);

        // The title is set only when the fragment under that id is a FennoniaToolbarFragment;
        // instanceof is false for null, so a missing toolbar is simply skipped.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (fragment instanceof FennoniaToolbarFragment){
            ((FennoniaToolbarFragment)fragment).setTitle(R.string.toolbar_title_vehicle_info_details);
        }
        vehicleInfoRecyclerView = (RecyclerView)rootView.findViewById(R.id.ev_hev_vinfo_details_recycler_view);

        vehicleInfoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Item height is read in pixels from a dimension resource and handed to the divider
        // decoration along with the constant 1.
        int itemHeight = activity.getResources().getDimensionPixelSize(R.dimen.dimension_vinfo_list_item_fennonia);
        DividerUtils divider = new DividerUtils(itemHeight, 1);
        vehicleInfoRecyclerView.addItemDecoration(divider);


        // The adapter gets the fragment itself and the shared rows list.
        adapter = new VehicleInfoAdapter(getActivity(), this, rows);
        vehicleInfoRecyclerView.setAdapter(adapter);

        // This cast assumes the activity hosts an FennoniaFooterFragment under this id. The footer is
        // made visible each time the view is created.
        FennoniaFooterFragment footer = (FennoniaFooterFragment)getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        footer.setFooterVisible(true);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        if( vehicleInfoLoader == null ) {
            VehicleInfoLoadListener listener = new VehicleInfoLoadListener(this);
            vehicleInfoLoader = AnalyticsLogger.create(this.context, listener);
        }
    }

    /**
     * Rebuilds rows from scratch. The model picks an ordered category list, and each category
     * becomes at most one row map in that order, so list order is display order.
     */
    public final void buildItemList(){
        // 表示アイテムをモデル別にピックアップ
        ArrayList<String> itemList = null;

        // Model detection works on the meter ID derived from vehicleId, not on vehicleId itself.
        String ucVehID = MeterIdParser.getMeterIdByVehicleId(vehicleId);

        // EV0321 gets 12 categories. HEV_0369 gets 15, adding Average Mileage, Oil Change and
        // AT/MT mode. These strings double as switch labels below, so a label changed here must
        // match its case exactly, embedded newline included.
        if(VehicleModel.getVehicleModel(context, ucVehID) == VehicleModel2.EV0321){
            itemList =
                    new ArrayList<>(Arrays.asList("blank", "Header","Title Basic Info", "Odometer", "Trips", "EV\nMileage", "12V",
                            "Title Vehicle Info", "Kawasaki\nService", "Rider\nSetting", "EV/HEV mode", "Walk Status" ));

        }
        else if(VehicleModel.getVehicleModel(context, ucVehID) == VehicleModel2.HEV_0369){
            itemList =
                    new ArrayList<>(Arrays.asList("blank", "Header","Title Basic Info", "Odometer", "Trips", "EV\nMileage", "12V", "Average\nMileage",
                            "Title Vehicle Info", "Kawasaki\nService", "Oil\nChange", "Rider\nSetting", "AT/MT mode", "EV/HEV mode", "Walk Status" ));
        }

        // Any other model returns before the clear, so rows keeps whatever it held before.
        if(itemList == null){
            return;
        }

        rows.clear();


        // Each category opens its own default Realm instance and repeats both queries; the skip
        // below and the end of the loop body both close it.
        for(String category : itemList) {

            MyApplication application = (MyApplication)context.getApplicationContext();
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<VehicleSettings2> query = realm.where(VehicleSettings2.class);
            query.equalTo("vehicleID", vehicleId);
            RealmResults<VehicleSettings2> infoRecords = query.findAll();

            RealmQuery<Vehicle> tripQuery = realm.where(Vehicle.class);
            tripQuery.equalTo("vehicleID", vehicleId);
            RealmResults<Vehicle> tripRecords = tripQuery.findAll();

            // Without a Vehicle record for this ID every category is skipped, so rows ends up
            // empty.
            if( tripRecords.size() <= 0 ){
                realm.close();
                continue;
            }

            Vehicle tripRecord = tripRecords.get(0);
            // first() needs at least one VehicleSettings2 row for the same ID; the code relies on
            // one existing whenever a Vehicle row does.
            VehicleSettings2 infoRecord = infoRecords.first();

            // Defaults for every row key. Each category sets only what it uses, so untouched
            // fields reach the row as empty strings and icon 0.
            int iconRid = 0;
            String itemName1= "";
            String value1 = "";
            String unit1 = "";
            String itemName2 = "";
            String value2 = "";
            String unit2 = "";
            String value1Text = "";
            String value2Text = "";
            String value3 = "";
            String date   = "";
            // Same meter ID as ucVehID, recomputed for each category.
            String itemVehID= MeterIdParser.getMeterIdByVehicleId(vehicleId);
            Date dateObj;

            switch(category){
                // Header row: model and nickname come from the settings record, make from the
                // Vehicle record, and the connection text is the second name. The second value is
                // the license plate (with the Vehicle model as its text) for EV0321, and the VIN
                // for HEV_0369.
                case "Header":{
                    itemName1 = infoRecord.getModel();
                    itemName2 = connected;
                    value1 = infoRecord.getNickname();
                    value1Text = tripRecord.getMake();

                    if(VehicleModel.getVehicleModel(context, itemVehID) == VehicleModel2.EV0321){
                        value2 = infoRecord.getLicensePlate();
                        value2Text = tripRecord.getModel();
                    }
                    else if(VehicleModel.getVehicleModel(context, itemVehID) == VehicleModel2.HEV_0369){
                        value2 = infoRecord.getVin();
                    }

                    // The label follows the stored distance unit only when the application has
                    // distance unit settings loaded; otherwise it falls back to "km".
                    if(application != null && application.distanceUnitSettings != null){
                        unit1 = UnitUtils.getSpeedUnitLabelFor(tripRecord.realmGet$distance_unit());
                    }
                    else{
                        unit1 = "km";
                    }
                    unit2 = "Km";

                    // The settings color field is parsed as a float unless it is "---". A number
                    // is formatted as a distance in the settings record's own unit, "---" is shown
                    // as is, and any other non-numeric text makes parseFloat throw.
                    if(infoRecord.getColor().equals("---") == false){
                        float d = Float.parseFloat(infoRecord.getColor());
                        value3 = DateFormatter.formatDistance(UnitUtils.speedUnitOf(infoRecord.realmGet$distance_unit()), d);
                    }
                    else{
                        value3 = infoRecord.getColor();
                    }

                    // The Vehicle color field is parsed as a date using that record's own date and
                    // clock formats; if parsing gives null, the raw text is shown instead.
                    dateObj = DateFormatter.parseDate(tripRecord.getColor(),tripRecord.realmGet$date_format(),tripRecord.realmGet$clock_format());
                    if(dateObj != null) {
                        date = TimeFormatter.formatDate(context, dateObj);
                    }
                    else{
                        date = tripRecord.getColor();
                    }
                    break;
                }


                case "Odometer":{
                    iconRid = R.drawable.ev_hev_icon_odometer;

                    // Odometer text must be an integer or "---". For example, "12345" becomes
                    // 12345 and is formatted in the record's distance unit, while "12.5" would
                    // make Integer.parseInt throw NumberFormatException.
                    value1 = tripRecord.getTrim();
                    if (value1 != null && value1.equals("---") == false) {
                        int i = Integer.parseInt(value1);
                        value1 = DateFormatter.formatDistance(UnitUtils.speedUnitOf(tripRecord.realmGet$distance_unit()), i);
                    }

                    if(application != null && application.distanceUnitSettings != null){
                        unit1 = UnitUtils.getSpeedUnitLabelFor(tripRecord.realmGet$distance_unit());
                    }
                    else{
                        unit1 = "km";
                    }
                    unit2 = "Km";
                    break;
                }

                // Trip A and B come from the engine and transmission fields and are parsed as
                // floats, so decimals such as "42.7" are accepted; both share one unit label.
                case "Trips":{
                    iconRid = R.drawable.ev_hev_icon_tripab;
                    itemName1 = "A";
                    value1 = tripRecord.getEngine();
                    if (value1 != null && value1.equals("---") == false) {
                        float f = Float.parseFloat(value1);
                        value1 = DateFormatter.formatDistance(UnitUtils.speedUnitOf(tripRecord.realmGet$distance_unit()), f);
                    }

                    itemName2 = "B";
                    value2 = tripRecord.getTransmission();
                    if (value2 != null && value2.equals("---") == false) {
                        float f = Float.parseFloat(tripRecord.getTransmission());
                        value2 = DateFormatter.formatDistance(UnitUtils.speedUnitOf(tripRecord.realmGet$distance_unit()), f);
                    }


                    if(application != null && application.distanceUnitSettings != null){
                        unit1 = UnitUtils.getSpeedUnitLabelFor(tripRecord.realmGet$distance_unit());
                        unit2 = UnitUtils.getSpeedUnitLabelFor(tripRecord.realmGet$distance_unit());
                    }
                    else{
                        unit1 = "km";
                        unit2 = "km";
                    }
                    break;
                }

                case "EV\nMileage":{
                    iconRid = R.drawable.ev_hev_ic_ev_average_mileage;

                    // Stored efficiency is taken to be km/kWh. A decimal comma is swapped for a
                    // dot before parsing, so "8,0" reads as 8.0.
                    value1 = tripRecord.getBodyStyle();
                    if (value1 != null && value1.equals("---") == false) {

                        float conValue = Float.parseFloat(value1.replace(",", "."));

                        // The target unit comes from efficiencyMode: 1 is kWh/100km, 2 is
                        // mile/kWh, 3 is kWh/100mile, and any other value or missing settings give
                        // km/kWh.
                        UnitSettings settings = MyApplication.instance.unitSettings;
                        EvMileageUnit to;
                        if (settings == null) {
                            to = EvMileageUnit.km_kWh;
                        }
                        else {
                            switch (settings.efficiencyMode) {
                                case 1: to = EvMileageUnit.kWh_100km; break;
                                case 2: to = EvMileageUnit.mile_kWh; break;
                                case 3: to = EvMileageUnit.kWh_100mile; break;
                                default: to = EvMileageUnit.km_kWh; break;
                            }
                        }
                        // With the source fixed at km/kWh, the normalising switch below takes its
                        // default branch and base equals conValue.
                        EvMileageUnit from = EvMileageUnit.km_kWh;
                        Number converted;
                        if (from == to) {
                            converted = conValue;
                        }
                        else {
                            // normalise to km/kWh, then convert to the selected unit
                            double base;
                            switch (from) {
                                case mile_kWh: base = conValue * 1.61; break;
                                case kWh_100mile: base = conValue * 1.61 * 100.0; break;
                                case kWh_100km: base = conValue * 100.0; break;
                                default: base = conValue; break;
                            }
                            // Worked example with 8.0 km/kWh: kWh/100km gives 100 / 8 = 12.5,
                            // mile/kWh gives 8 / 1.61 ≈ 4.97, and kWh/100mile gives 100 / (8 /
                            // 1.61) ≈ 20.1. Here 1.61 is the km-per-mile factor.
                            switch (to) {
                                case mile_kWh: converted = base / 1.61; break;
                                case kWh_100mile: converted = 100.0 / (base / 1.61); break;
                                case kWh_100km: converted = 100.0 / base; break;
                                default: converted = base; break;
                            }
                        }
                        // Rounded to one place by UnitUtils.roundTo, then printed with one decimal
                        // in the device locale, so a decimal-comma locale prints "12,5".
                        value1 = String.format(Locale.getDefault(), "%.1f", UnitUtils.roundTo(converted.floatValue(), 1));
                    }

                    // With application settings present, the label uses the same efficiencyMode
                    // mapping as the value. Without them it is km/kWh with a line break after the
                    // slash.
                    if(application != null && application.unitSettings != null) {
                        UnitSettings settings = MyApplication.instance.unitSettings;
                        if(settings != null) {
                            switch (settings.efficiencyMode) {
                                case 1: unit1 = "kWh/100km"; break;
                                case 2: unit1 = "mile/kWh";  break;
                                case 3: unit1 = "kWh/100mile";  break;
                                default: unit1 = "km/kWh"; break;
                            }
                        }
                        else{
                            unit1 = "km/kWh";
                        }
                    }
                    else{
                        unit1 = "km/\nkWh";
                    }
                    break;
                }

                case "12V":{
                    iconRid = R.drawable.ev_hev_ic_12v_battery_boltage;

                    // Battery voltage is shown as stored, with no conversion, plus a " V" suffix.
                    value1 = tripRecord.getDriveType();
                    unit1 = " V";

                    break;
                }

                case "Average\nMileage":{
                    iconRid = R.drawable.ev_hev_icon_avemileage;

                    // Starts as "---" with a km/L label. The value stays "---" if the stored text
                    // is null or "---", or if the conversion yields exactly zero.
                    value1 = "---";

                    // km/L
                    unit1 = "km/L";
                    String str = tripRecord.getWheelbase();
                    if (str != null && str.equals("---") != true) {
                        float f = Float.parseFloat(tripRecord.getWheelbase());
                        FuelConsumptionUnit from = null;
                        // mileage_unit 0 to 3 selects the stored unit. Any other code hits
                        // default, which shares the case 0 branch, so it is read as km/L.
                        switch (tripRecord.realmGet$mileage_unit()) {
                            default:
                            case 0:
                                from = FuelConsumptionUnit.km_L;
                                break;
                            case 1:
                                from = FuelConsumptionUnit.L_100km;
                                break;
                            case 2:
                                from = FuelConsumptionUnit.MPG_US;
                                break;
                            case 3:
                                from = FuelConsumptionUnit.MPG_UK;
                                break;
                        }

                        // Converts the stored figure to the app's current fuel unit from
                        // UnitUtils.getFuelUnit().
                        Number mileage = UnitUtils.convertFuelEconomyNumber(f, from, UnitUtils.getFuelUnit());
                        if (mileage.doubleValue() != 0) {
                            value1 = String.format(Locale.getDefault(), "%.1f", mileage.floatValue());
                        }
                    }

                    // The label follows getFuelUnit() only when distance unit settings are loaded;
                    // otherwise it keeps the km/L set above.
                    if (application != null && application.distanceUnitSettings != null) {
                        FuelConsumptionUnit unit = FuelConsumptionUnit.km_L;
                        switch (tripRecord.realmGet$mileage_unit()) {
                            default:
                            case 0:
                                unit = FuelConsumptionUnit.km_L;
                                break;
                            case 1:
                                unit = FuelConsumptionUnit.L_100km;
                                break;
                            case 2:
                                unit = FuelConsumptionUnit.MPG_US;
                                break;
                            case 3:
                                unit = FuelConsumptionUnit.MPG_UK;
                                break;
                        }

                        // Each of the four fuel units has its own label; any other value gives an
                        // empty label.
                        switch (UnitUtils.getFuelUnit()) {
                            case km_L:
                                unit1 = "km/L"; break;
                            case L_100km:
                                unit1 = "L/100km"; break;
                            case MPG_US:
                                unit1 = "MPG US"; break;
                            case MPG_UK:
                                unit1 = "MPG UK"; break;
                            default:
                                unit1 = ""; break;
                        }
                    }

                    break;
                }

                case "Max Lean\nAngle":{
                    itemName1 = MyApplication.instance.getApplicationContext().getString(R.string.common_left);
                    itemName2 = MyApplication.instance.getApplicationContext().getString(R.string.common_right);

                    if( VehicleModel.getVehicleModel(context, itemVehID) == VehicleModel2.EV0321 ||
                            VehicleModel.getVehicleModel(context, itemVehID) == VehicleModel2.HEV_0369
                            ){
                        value1 = "---";
                        value2 = "---";
                    }
                    else {
                        value1 = tripRecord.getYear();
                        value2 = tripRecord.getLicense();
                    }
                    unit1 = "\u00B0";
                    unit2 = "\u00B0";
                    iconRid = R.drawable.ev_hev_ic_leanangle;

                    break;
                }

                case "Total Time":{
                    iconRid = R.drawable.ev_hev_icon_time;

                    value1 = tripRecord.getFuelType();
                    unit1 = "min";
                    break;
                }
                case "Average\nSpeed":{
                    iconRid = R.drawable.ev_hev_icon_speed;

                    value1 = tripRecord.getVin();
                    if (value1 != null && value1.equals("---") == false) {
                        int i = Integer.parseInt(value1);

                        value1 = DateFormatter.formatDistance(UnitUtils.speedUnitOf(tripRecord.realmGet$distance_unit()), i);
                    }

                    if(application != null && application.distanceUnitSettings != null){
                        unit1 = UnitUtils.speedUnitOf(tripRecord.realmGet$distance_unit()).getSpeedLabel();
                    }
                    else{
                        unit1 = "km/h";
                    }
                    break;

                }
                case "EV/HEV mode":{
                    // EV/HEV mode, walk status and AT/MT mode share one rule: "0" means no data
                    // and shows "---", and any other text is shown as stored. equals is called on
                    // the value directly, so these fields must be non-null.
                    value1 = tripRecord.getTag();
                    if (value1.equals("0") == true) value1 = "---";
                    iconRid = R.drawable.ev_hev_icon_ev_hev;
                    break;
                }
                case "Walk Status":{
                    value1 = tripRecord.getImageUrl();
                    if (value1.equals("0") == true) value1 = "---";
                    iconRid = R.drawable.ev_hev_icon_walkstatus;
                    break;
                }
                case "AT/MT mode":{
                    value1 = tripRecord.getNickname();
                    if (value1.equals("0") == true) value1 = "---";
                    iconRid = R.drawable.ev_hev_icon_at_mt;
                    break;
                }

                case "Oil\nChange":{
                    // Oil change row: the "in" value is a distance read from the registration
                    // field, and the "by" value is a count formatted from the notes field. Only
                    // HEV_0369's list includes this category.
                    itemName1 = MyApplication.instance.getApplicationContext().getString(R.string.common_service_in);
                    itemName2 = MyApplication.instance.getApplicationContext().getString(R.string.common_service_by);

                    if( VehicleModel.getVehicleModel(context, itemVehID) == VehicleModel2.EV0321 ){
                        value1 = "---";
                        value2 = "---";
                    }
                    else {
                        value1 = tripRecord.getRegistration();
                        // A null or "---" distance shows "---". A formatted count equal to "0"
                        // also shows "---".
                        if (value1 != null && value1.equals("---") == false) {
                            int i = Integer.parseInt(value1);
                            value1 = DateFormatter.formatDistance(UnitUtils.speedUnitOf(tripRecord.realmGet$distance_unit()), i);
                        }
                        else {
                            value1 = "---";
                        }

                        value2 = DateFormatter.formatServiceCount(tripRecord.getNotes());
                        if (value2.equals("0") == true) value2 = "---";
                    }


                    if(application != null && application.distanceUnitSettings != null){
                        unit1 = UnitUtils.getSpeedUnitLabelFor(tripRecord.realmGet$distance_unit());
                    }
                    else{
                        unit1 = "km";
                    }
                    iconRid = R.drawable.ev_hev_ic_oilchange;
                    break;
                }

                case "Kawasaki\nService":{
                    // Kawasaki service row: the "at" distance comes from the odometer field and
                    // the "by" count from the insurance field. It follows the same "---" and "0"
                    // rules as the oil change row.
                    itemName1 = MyApplication.instance.getApplicationContext().getString(R.string.common_service_at);

                    value1 = tripRecord.getOdometer();
                    if (value1 != null && value1.equals("---") == false) {
                        int i = Integer.parseInt(value1);
                        value1 = DateFormatter.formatDistance(UnitUtils.speedUnitOf(tripRecord.realmGet$distance_unit()), i);
                    }
                    else {
                        value1 = "---";
                    }

                    itemName2 = MyApplication.instance.getApplicationContext().getString(R.string.common_service_by);

                    value2 = DateFormatter.formatServiceCount(tripRecord.getInsurance());
                    if (value2.equals("0") == true) value2 = "---";


                    if(application != null && application.distanceUnitSettings != null){
                        unit1 = UnitUtils.getSpeedUnitLabelFor(tripRecord.realmGet$distance_unit());
                    }
                    else{
                        unit1 = "km";
                    }
                    iconRid = R.drawable.ev_hev_ic_kawasakiservice;
                    break;
                }

                case "Rider\nSetting":{
                    // The rider setting value must be an integer distance or "---"; null and "---"
                    // both show "---".
                    value1 = tripRecord.getDescription();
                    if (value1 != null && tripRecord.getDescription().equals("---") == false) {
                        int i = Integer.parseInt(value1);
                        value1 = DateFormatter.formatDistance(UnitUtils.speedUnitOf(tripRecord.realmGet$distance_unit()), i);
                    }
                    else {
                        value1 = "---";
                    }

                    if(application != null && application.distanceUnitSettings != null){
                        unit1 = UnitUtils.getSpeedUnitLabelFor(tripRecord.realmGet$distance_unit());
                    }
                    else{
                        unit1 = "km";
                    }
                    unit2 = "Km";

                    iconRid = R.drawable.ev_hev_ic_profile;
                    break;
                }
                case "Title Basic Info":{
                    // Section heading. It also carries the last-update date, parsed from the
                    // Vehicle color field exactly as in the header.
                    itemName1 = context.getString(R.string.vehicle_list_item_basicinfo);
                    dateObj = DateFormatter.parseDate(tripRecord.getColor(),tripRecord.realmGet$date_format(),tripRecord.realmGet$clock_format());
                    if(dateObj != null) {
                        date = TimeFormatter.formatDate(context, dateObj);
                    }
                    else{
                        date = tripRecord.getColor();
                    }
                    unit1 = "Km";
                    unit2 = "Km";
                    break;
                }
                case "Title Vehicle Info":{
                    // Second section heading; it carries only its title text and unit
                    // placeholders.
                    itemName1 = context.getString(R.string.vehicle_list_item_vehicleinfo);
                    unit1 = "Km";
                    unit2 = "Km";
                    break;
                }
                // The "blank" spacer and any unmatched label end up here, with only unit
                // placeholders set.
                default:
                    unit1 = "Km";
                    unit2 = "Km";
                    break;
            }

            // RealmHelper.createRow seeds the map with the category. The key strings below,
            // including casing such as Value1text and unit1, make up the row format that rows
            // carries to the adapter.
            HashMap<String, Object> map = RealmHelper.createRow("Category", category);
            map.put("IconRID", iconRid);
            map.put("ItemName1", itemName1);
            map.put("Value1", value1);
            map.put("Value1text", value1Text);
            map.put("ItemName2", itemName2);
            map.put("Value2", value2);
            map.put("Value2text", value2Text);
            map.put("Value3", value3);
            map.put("Date", date);
            // IsBlind is always false on this screen.
            map.put("IsBlind", false);
            map.put("unit1", unit1);
            map.put("unit2", unit2);

            rows.add(map);

            // Closed only after every getter for this row has run, because objects from a closed
            // Realm can no longer be read. The row keeps only the extracted plain values.
            realm.close();
        }
    }
}
