/*
 * Fragment showing a line chart of one riding log, named by the RIDING_LOG_ID argument, with a row
 * of check buttons that pick which series to plot. onCreateView decides for each button whether it
 * is clickable or hidden. If the trip is found in Realm as a UserRenbeRia, the available series
 * come from the source's logging flags (BLE5 engine) or from the vehicle matched by meter ID.
 * Otherwise only the score button can stay. Every button is then bound to one shared BleData chart
 * manager, together with dataSource and the log ID, and onReset clears that manager and reloads
 * each button.
 */
package app.renberia.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.github.mikephil.charting.charts.LineChart;

import io.realm.Realm;

import app.graph.BleData;

import app.bridge.MeterIdParser;
import app.database.RenbeRiaSource;
import app.login.GraphType;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.ResetListener;
import queries.RealmQueries;
import app.vehicle2.VehicleInfoHolder;
import app.web.ResumeTrackingFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.views.ChartDataCheckButton;

public class RenbeRiaGraphFragment extends ResumeTrackingFragment implements ResetListener {

    @Override
    public final void onReset() {
        chartManager.reset();
        rideologyScoreCheckbox.reloadData();
        speedCheckbox.reloadData();
        gearCheckbox.reloadData();
        mileageCheckbox.reloadData();
        rpmCheckbox.reloadData();
        throttleCheckbox.reloadData();
        brakePressureCheckbox.reloadData();
        waterTemperatureCheckbox.reloadData();
        boostTemperatureCheckbox.reloadData();
        accelerationCheckbox.reloadData();
        boostPressureCheckbox.reloadData();
        accelGripCheckbox.reloadData();
    }

    /**
     * This class only reads this field: it is passed unchanged to BleData and to every button's
     * bind call.
     */
    public CountUpTimer dataSource;

    // bind
    public LineChart chart;
    public ChartDataCheckButton rideologyScoreCheckbox;
    public ChartDataCheckButton speedCheckbox;
    public ChartDataCheckButton rpmCheckbox;
    public ChartDataCheckButton gearCheckbox;
    public ChartDataCheckButton mileageCheckbox;
    public ChartDataCheckButton throttleCheckbox;
    public ChartDataCheckButton brakePressureCheckbox;
    public ChartDataCheckButton waterTemperatureCheckbox;
    public ChartDataCheckButton boostTemperatureCheckbox;
    public ChartDataCheckButton accelerationCheckbox;
    public ChartDataCheckButton boostPressureCheckbox;
    public ChartDataCheckButton accelGripCheckbox;

    // params
    public String renbeRiaId;

    /**
     * Created in onCreateView and shared by all twelve buttons, so onReset depends on onCreateView
     * having run first.
     */
    public BleData chartManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle  args = getArguments();
        // Without arguments the ID falls back to "0". With arguments but no RIDING_LOG_ID key,
        // Bundle.getString returns null.
        renbeRiaId = args != null ? args.getString("RIDING_LOG_ID") : "0";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_riding_log_graph, container, false);

        chart = view.findViewById(R.id.chart);
        rideologyScoreCheckbox = view.findViewById(R.id.chart_rideology_checkbox);
        speedCheckbox = view.findViewById(R.id.chart_speed_checkbox);
        gearCheckbox = view.findViewById(R.id.chart_gear_checkbox);
        mileageCheckbox = view.findViewById(R.id.chart_mileage_checkbox);
        rpmCheckbox = view.findViewById(R.id.chart_rmp_checkbox);
        throttleCheckbox = view.findViewById(R.id.chart_throttle_checkbox);
        brakePressureCheckbox = view.findViewById(R.id.chart_brake_pressure_checkbox);

        waterTemperatureCheckbox = view.findViewById(R.id.chart_water_temperature_checkbox);
        boostTemperatureCheckbox = view.findViewById(R.id.chart_boost_temperature_checkbox);
        accelerationCheckbox = view.findViewById(R.id.chart_acceleration_checkbox);
        boostPressureCheckbox = view.findViewById(R.id.chart_boost_pressure_checkbox);
        accelGripCheckbox = view.findViewById(R.id.chart_accel_grip_position_checkbox);

        // scroll indicator arrows
        HorizontalScrollView horizontalScrollView = view.findViewById(R.id.horizontalScrollView);
        ImageView scrollableArrowLeft = view.findViewById(R.id.scrollableArrowLeft);
        ImageView scrollableArrowRight = view.findViewById(R.id.scrollableArrowRight);
        // One listener receives both arrow views and the scroll view.
        // View.setOnScrollChangeListener needs API level 23 or later.
        ScrollArrowVisibilityListener  xListener = new ScrollArrowVisibilityListener(scrollableArrowLeft, horizontalScrollView, scrollableArrowRight, 0);
        horizontalScrollView.setOnScrollChangeListener(xListener);

        boolean isImported;
        // Realm is opened only to test whether the trip exists. Only the boolean leaves this
        // block, because the managed object cannot be used after close().
        Realm realm = Realm.getDefaultInstance();
        UserRenbeRia currentTrip = (UserRenbeRia) RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", renbeRiaId);
        isImported = currentTrip != null;
        realm.close();

        // target riding log exists?
        if (isImported) {
            // target riding log is imported to db
            RenbeRiaSource  src = new RenbeRiaSource(renbeRiaId, RenbeRiaDetailFragment.viewMode);
            if (src.isPowerTypeEngineBle5()) {
                // Flag indices map to buttons: 0 speed, 1 rpm, 2 gear, 3 mileage, 4 throttle, 5
                // brake pressure, 6 water temperature, 7 boost temperature, 8 acceleration, 9
                // boost pressure, 10 score. The array must hold at least 11 entries. For example,
                // only [0] and [10] true leaves speed and score clickable and removes the other
                // series.
                boolean[] mode = src.getLoggingFlags();

                // A supported series gets setClickable(true). An unsupported one is set GONE,
                // which removes it from the row's layout and not just from view.
                if (mode[0]) {
                    speedCheckbox.setClickable(true);
                } else {
                    speedCheckbox.setVisibility(View.GONE);
                }

                if (mode[1]) {
                    rpmCheckbox.setClickable(true);
                } else {
                    rpmCheckbox.setVisibility(View.GONE);
                }

                if (mode[2]) {
                    gearCheckbox.setClickable(true);
                } else {
                    gearCheckbox.setVisibility(View.GONE);
                }

                if (mode[3]) {
                    mileageCheckbox.setClickable(true);
                } else {
                    mileageCheckbox.setVisibility(View.GONE);
                }

                // On the BLE5 path accel grip is hidden and non-clickable whichever way flag 4
                // goes. Only the throttle button depends on the flag.
                if (mode[4]) {
                    throttleCheckbox.setClickable(true);
                    accelGripCheckbox.setClickable(false);
                    accelGripCheckbox.setVisibility(View.GONE);
                } else {
                    throttleCheckbox.setVisibility(View.GONE);
                    accelGripCheckbox.setClickable(false);
                    accelGripCheckbox.setVisibility(View.GONE);
                }

                if (mode[5]) {
                    brakePressureCheckbox.setClickable(true);
                } else {
                    brakePressureCheckbox.setVisibility(View.GONE);
                }

                if (mode[6]) {
                    waterTemperatureCheckbox.setClickable(true);
                } else {
                    waterTemperatureCheckbox.setVisibility(View.GONE);
                }

                if (mode[7]) {
                    boostTemperatureCheckbox.setClickable(true);
                } else {
                    boostTemperatureCheckbox.setVisibility(View.GONE);
                }

                if (mode[8]) {
                    accelerationCheckbox.setClickable(true);
                } else {
                    accelerationCheckbox.setVisibility(View.GONE);
                }

                if (mode[9]) {
                    boostPressureCheckbox.setClickable(true);
                } else {
                    boostPressureCheckbox.setVisibility(View.GONE);
                }

                if (mode[10]) {
                    rideologyScoreCheckbox.setClickable(true);
                } else {
                    rideologyScoreCheckbox.setVisibility(View.GONE);
                }
            } else {
                // On the meter-ID path, a meter ID that matches no vehicle changes no button. All
                // buttons keep their layout state but are still bound below.
                VehicleInfoHolder  vehicle = MeterIdParser.findVehicleByMeterId(src.getMeterId());
                if (vehicle != null) {
                    if (vehicle.dataSource.isSpeed()) {
                        speedCheckbox.setClickable(true);
                    } else {
                        speedCheckbox.setVisibility(View.GONE);
                    }

                    if (vehicle.dataSource.isRpm()) {
                        rpmCheckbox.setClickable(true);
                    } else {
                        rpmCheckbox.setVisibility(View.GONE);
                    }

                    if (vehicle.dataSource.isGear()) {
                        gearCheckbox.setClickable(true);
                    } else {
                        gearCheckbox.setVisibility(View.GONE);
                    }

                    if (vehicle.dataSource.isMileage()) {
                        mileageCheckbox.setClickable(true);
                    } else {
                        mileageCheckbox.setVisibility(View.GONE);
                    }

                    if (vehicle.dataSource.isThrottle()) {
                        // Throttle data appears as accel grip for the "ev" and "hev" power
                        // categories and as throttle otherwise. For example, an "ev" vehicle with
                        // throttle support hides throttle and makes accel grip clickable.
                        if ("ev".equals(vehicle.powerCategory) || "hev".equals(vehicle.powerCategory)) {
                            throttleCheckbox.setClickable(false);
                            throttleCheckbox.setVisibility(View.GONE);
                            accelGripCheckbox.setClickable(true);
                        } else {
                            accelGripCheckbox.setClickable(false);
                            accelGripCheckbox.setVisibility(View.GONE);
                            throttleCheckbox.setClickable(true);
                        }
                    } else {
                        // Without throttle support both buttons are hidden, and neither one is
                        // made non-clickable on this branch.
                        throttleCheckbox.setVisibility(View.GONE);
                        accelGripCheckbox.setVisibility(View.GONE);
                    }

                    // Brake pressure is always hidden on the meter-ID path, so only BLE5 flag 5
                    // can show it.
                    brakePressureCheckbox.setVisibility(View.GONE);

                    if (vehicle.dataSource.isWater_temperature()) {
                        waterTemperatureCheckbox.setClickable(true);
                    } else {
                        waterTemperatureCheckbox.setVisibility(View.GONE);
                    }

                    if (vehicle.dataSource.isBoost_temperature()) {
                        boostTemperatureCheckbox.setClickable(true);
                    } else {
                        boostTemperatureCheckbox.setVisibility(View.GONE);
                    }

                    if (vehicle.dataSource.isAcceleration()) {
                        accelerationCheckbox.setClickable(true);
                    } else {
                        accelerationCheckbox.setVisibility(View.GONE);
                    }

                    if (vehicle.dataSource.isBoost_pressure()) {
                        boostPressureCheckbox.setClickable(true);
                    } else {
                        boostPressureCheckbox.setVisibility(View.GONE);
                    }

                    if (vehicle.dataSource.isScore()) {
                        rideologyScoreCheckbox.setClickable(true);
                    } else {
                        rideologyScoreCheckbox.setVisibility(View.GONE);
                    }
                }
            }
            src.close();
        } else {
            // The trip is not in Realm, so every series except score is hidden. A source is still
            // built, only to decide whether score is available.
            RenbeRiaSource  src = new RenbeRiaSource(renbeRiaId, RenbeRiaDetailFragment.viewMode);
            if (src.isPowerTypeEngineBle5()) {
                speedCheckbox.setVisibility(View.GONE);
                rpmCheckbox.setVisibility(View.GONE);
                gearCheckbox.setVisibility(View.GONE);
                mileageCheckbox.setVisibility(View.GONE);
                throttleCheckbox.setVisibility(View.GONE);
                brakePressureCheckbox.setVisibility(View.GONE);
                waterTemperatureCheckbox.setVisibility(View.GONE);
                boostTemperatureCheckbox.setVisibility(View.GONE);
                accelerationCheckbox.setVisibility(View.GONE);
                boostPressureCheckbox.setVisibility(View.GONE);
                accelGripCheckbox.setVisibility(View.GONE);

                // For a BLE5 engine, score availability comes from isScoreLogging2 and not from
                // the logging flags used for imported trips.
                if (src.isScoreLogging2()) {
                    rideologyScoreCheckbox.setClickable(true);
                } else {
                    rideologyScoreCheckbox.setVisibility(View.GONE);
                }
            } else {
                VehicleInfoHolder vehicle = MeterIdParser.findVehicleByMeterId(src.getMeterId());

                speedCheckbox.setVisibility(View.GONE);
                rpmCheckbox.setVisibility(View.GONE);
                gearCheckbox.setVisibility(View.GONE);
                mileageCheckbox.setVisibility(View.GONE);
                throttleCheckbox.setVisibility(View.GONE);
                brakePressureCheckbox.setVisibility(View.GONE);
                waterTemperatureCheckbox.setVisibility(View.GONE);
                boostTemperatureCheckbox.setVisibility(View.GONE);
                accelerationCheckbox.setVisibility(View.GONE);
                boostPressureCheckbox.setVisibility(View.GONE);
                accelGripCheckbox.setVisibility(View.GONE);
                // Score stays clickable only when a vehicle is matched and supports score. A null
                // vehicle hides it.
                if (vehicle != null && vehicle.dataSource.isScore()) {
                    rideologyScoreCheckbox.setClickable(true);
                } else {
                    rideologyScoreCheckbox.setVisibility(View.GONE);
                }
            }
            src.close();
        }

        // setup graph manager
        chartManager = new BleData(getContext(), chart, dataSource, renbeRiaId);
        // Each button must be paired with its own GraphType. Note that rpmCheckbox uses
        // GraphType.RMP.
        rideologyScoreCheckbox.bind(chartManager, dataSource, GraphType.RideologyScore, renbeRiaId);
        speedCheckbox.bind(chartManager, dataSource, GraphType.Speed, renbeRiaId);
        gearCheckbox.bind(chartManager, dataSource, GraphType.Gear, renbeRiaId);
        mileageCheckbox.bind(chartManager, dataSource, GraphType.Mileage, renbeRiaId);
        rpmCheckbox.bind(chartManager, dataSource, GraphType.RMP, renbeRiaId);
        throttleCheckbox.bind(chartManager, dataSource, GraphType.Throttle, renbeRiaId);
        brakePressureCheckbox.bind(chartManager, dataSource, GraphType.BrakePressure, renbeRiaId);
        waterTemperatureCheckbox.bind(chartManager, dataSource, GraphType.WaterTemperature, renbeRiaId);
        boostTemperatureCheckbox.bind(chartManager, dataSource, GraphType.BoostTemperature, renbeRiaId);
        accelerationCheckbox.bind(chartManager, dataSource, GraphType.Acceleration, renbeRiaId);
        boostPressureCheckbox.bind(chartManager, dataSource, GraphType.BoostPressure, renbeRiaId);
        accelGripCheckbox.bind(chartManager, dataSource, GraphType.AccelGrip, renbeRiaId);

        return view;
    }
}
