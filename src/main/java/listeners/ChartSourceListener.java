package listeners;

import android.content.Context;

import app.bridge.PreferenceWriter;
import app.login.ChartScrollRunnable;
import app.login.LoginStatusManager;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.PlayState;
import app.common.AgreementListener;
import app.prisaria.ui.PrisaRiaViewHolder;
import app.prisaria.ui.RenbeRiaActionListener;
import app.prisaria.ui.RenbeRiaAdapter;
import app.renberia.ui.FavoriteTripLogListFragment;
import app.support3.TimeFormatter;
import app.support3.UserPreferences;
import app.vehicle.data.PackedSettings;
import app.vehicle.data.TripRecord;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import android.view.MotionEvent;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

/**
 * Listeners of the app, by case. Case 10: the terms agreement of userId has been uploaded
 * (AgreementUtils.postAgreement); the "isCompleteAgreementUpload" flag is set so that it is not
 * posted again at the next sign-in. The logger is kept with the listener.
 */
public final class ChartSourceListener implements AgreementListener, OnChartGestureListener, Realm.Transaction, RenbeRiaActionListener {
    public final Context context;
    public final String userId;
    public final Object logger;
    public final int kind;

    public ChartSourceListener(Context context, String userId, Object logger, int kind) {
        this.context = context;
        this.userId = userId;
        this.logger = logger;
        this.kind = kind;
    }

    /** Case 11: gesture listener of a riding log's graph (binding = its LoginStatusManager time-line marker). */
    public Object binding;
    public Object timer;
    public Object chart;

    public ChartSourceListener(Object binding, Object timer, Object chart, int kind, boolean unused) {
        this.context = null;
        this.userId = null;
        this.logger = null;
        this.kind = kind;
        this.binding = binding;
        this.timer = timer;
        this.chart = chart;
    }

    // Case 11's other gestures are the chart's own (drag and X scaling).
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    /**
     * Case 11: a long press takes hold of the time-line marker. Playback stops; until release the
     * drag listener (app.login.ChartTouchListener) moves the playback with the finger and the
     * binding's ChartScrollRunnable (0) scrolls the graph near its edges; on release the chart's own
     * touch listener, kept in binding.timer, takes over again.
     */
    @Override
    public void onChartLongPressed(MotionEvent me) {
        if (kind != 11) {
            return;
        }
        LoginStatusManager host = (LoginStatusManager) binding;
        LineChart lineChart = (LineChart) chart;
        ((CountUpTimer) timer).stop();
        host.dragging = true;
        host.timer = lineChart.getOnTouchListener();
        lineChart.setOnTouchListener(new app.login.ChartTouchListener(host, lineChart));
        if (lineChart.getHandler() != null) {
            lineChart.getHandler().post((ChartScrollRunnable) host.handler);
        }
        host.refreshMarker(PlayState.Pausing);
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }

    /** Case 17: the temporary log being recorded (DatabaseManager.finishTemporaryLog). */
    public UserRenbeRia log;
    public Date endTime;

    public ChartSourceListener(UserRenbeRia log, Date endTime, Context context, int kind) {
        this(context, (String) null, null, kind);
        this.log = log;
        this.endTime = endTime;
    }

    /** Case 18: the legacy vehicle's trip record (BleMessageHandler) and the general settings. */
    public TripRecord tripRecord;
    public PackedSettings settings;

    public ChartSourceListener(Context context, TripRecord tripRecord, PackedSettings settings, int kind) {
        this(context, (String) null, null, kind);
        this.tripRecord = tripRecord;
        this.settings = settings;
    }

    /**
     * Case 17 closes the temporary log: it ends at endTime, its riding time (total_time, seconds)
     * leaves out the pauses the same way the 24-hour limit counts it (VehicleStopJudgeTask), and it
     * takes the trip name the upload gives a new trip ("Trip " + its start), so that it is no
     * longer the temporary log. comp_registration stays 1: the trip end is still to be uploaded.
     */
    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 17: {
                Date start = log.getStart_datetime();
                log.setEnd_datetime(endTime);
                long ridingTime = 0L;
                Date from = start;
                List pauseTimes = log.getPause_time();
                List resumeTimes = log.getResume_time();
                if (pauseTimes != null) {
                    for (int i = 0; i < pauseTimes.size() && from != null; i++) {
                        ridingTime += TimeFormatter.parse((String) pauseTimes.get(i)).getTime() - from.getTime();
                        from = resumeTimes != null && i < resumeTimes.size() ? TimeFormatter.parse((String) resumeTimes.get(i)) : null;
                    }
                }
                if (from != null) {
                    ridingTime += endTime.getTime() - from.getTime();
                }
                log.setTotal_time((int) (Math.max(ridingTime, 0L) / 1000L));
                log.setData_label("Trip " + TimeFormatter.formatForDisplay(context, start));
                return;
            }
            case 18: {
                // One normal-rate row. The trip record's values are stored in the order the frame
                // carries them, which is the columns' order and their types: the nullable value
                // (0 to 99.9, null when unavailable) is instant_fuel_consumption, the 20-bit value
                // (the odometer, as VehicleSettingsTransaction reads it) odometer, the two half-unit
                // values water and boost temperature, the 0.1-unit byte (at most 25.5) the battery
                // voltage, the two byte-times-10 values the front and rear tire pressures. Units
                // are the general settings' (LEAD DECISION field names).
                RenbeRia row = realm.createObject(RenbeRia.class);
                row.setVehicleID(UserPreferences.getVehicleId(context));
                row.setRecord_time(tripRecord.recordTime);
                row.setInstant_fuel_consumption(tripRecord.gasMileageAverage);
                row.setOdometer(tripRecord.totalTime);
                row.setWater_temperature(tripRecord.tripA);
                row.setBoost_temperature(tripRecord.tripB);
                row.setBattery_voltage(tripRecord.fuelConsumption);
                row.setTire_pressure_fr(tripRecord.maxLeanLeft);
                row.setTire_pressure_rr(tripRecord.maxLeanRight);
                row.setMileage_unit(settings.swingArmLevel);
                row.setTemperature_unit(settings.rearRebound);
                row.setPressure_unit(settings.cornerMode);
                row.setDistance_unit(settings.swingArmMode);
                return;
            }
            default:
                return;
        }
    }

    /** Case 19: a favourite riding-log row of app.prisaria.ui.RenbeRiaAdapter (mode 0). */
    public RenbeRiaAdapter adapter;
    public FavoriteRenbeRia favorite;
    public PrisaRiaViewHolder holder;

    public ChartSourceListener(RenbeRiaAdapter adapter, FavoriteRenbeRia favorite, PrisaRiaViewHolder holder, int kind, boolean unused) {
        this((Context) null, (String) null, null, kind);
        this.adapter = adapter;
        this.favorite = favorite;
        this.holder = holder;
    }

    /**
     * Case 19, a tap: the favourite list screen (the adapter's favoriteSource) toggles the row while
     * in selection mode, else opens the log. The log's meter id goes with it, as the favourite
     * search's row passes it (MultiRoleHandler 2): a log without one opens only if stored as BLE5.
     */
    @Override
    public void onRenbeRiaSelected(String tripId) {
        ((FavoriteTripLogListFragment) adapter.favoriteSource).toggleItemSelection(tripId, favorite.getMeterID(), holder);
    }

    /**
     * Case 19, a long press: the screen enters selection mode with this row, as the riding-log
     * list's long press enters its edit mode (RenbeRiaMenu).
     */
    @Override
    public void onRenbeRiaLongSelected(String tripId) {
        FavoriteTripLogListFragment fragment = (FavoriteTripLogListFragment) adapter.favoriteSource;
        fragment.selectionMode = true;
        fragment.toggleItemSelection(tripId, favorite.getMeterID(), holder);
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 10:
                LogInstrumentation.d("AgreementUtils", "agreement uploaded: " + userId);
                PreferenceWriter.putFlag(context, "isCompleteAgreementUpload", true);
                return;
            default:
                return;
        }
    }
}
