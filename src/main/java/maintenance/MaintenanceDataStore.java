package maintenance;

import android.content.Context;

import androidx.recyclerview.widget.n2_2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.support3.UnitUtils;
import app.support3.UserPreferences;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.MaintenanceAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import retrofit2.Call;
import retrofit2.Response;

/**
 * State shared by the maintenance-note screens: the maintenance items (codes and names from the
 * maintenance master), the history filter and the history loaded for it, the rider's vehicles, the
 * note opened, and the pickers' years, months and days.
 */
public class MaintenanceDataStore {
    /** a/b: month asked (year, month; -1 for the latest), c/d: month shown, e: vehicle id ("" for all), f: item code -> shown. */
    public static n2_2 filter;
    public static ArrayList historyItems = new ArrayList();
    /** The maintenance items the history can be filtered by (the master's records). */
    public static ArrayList conditionItems = new ArrayList();
    /** Labels of the months the history can show, newest first, and their year and month. */
    public static ArrayList filterLabels = new ArrayList();
    public static int[][] filterOptions = new int[0][];
    public static ArrayList vehicles = new ArrayList();
    public static String[] vehicleNames = new String[0];
    public static MaintenanceAPI.MaintenanceNoteRecord currentRecord;
    public static List<CommonRestAPI.TranslationData> items = new ArrayList<>();
    public static String[] maintenanceNames = new String[0];
    public static String[] years = new String[0];
    public static String[] months = new String[0];
    public static String[] days = new String[0];

    /** Told when the rider's vehicles are stored. */
    public interface VehiclesLoadedListener {
        void onVehiclesLoaded();
    }

    public static void resetHistory() {
        historyItems = new ArrayList();
    }

    /** A filter without item states gets every item shown. */
    public static void refreshFilterState() {
        if (filter != null && filter.f == null) {
            filter.f = buildConditionMap();
        }
    }

    public static HashMap<String, Boolean> buildConditionMap() {
        HashMap<String, Boolean> map = new HashMap<>();
        for (Object item : conditionItems) {
            map.put(((CommonRestAPI.TranslationData) item).original_code, Boolean.TRUE);
        }
        return map;
    }

    /** Whether a note of this item code is shown under the filter's item states. */
    public static boolean isShown(String maintCode) {
        if (filter == null || !(filter.f instanceof HashMap)) {
            return true;
        }
        Boolean shown = (Boolean) ((HashMap) filter.f).get(maintCode);
        return shown == null || shown;
    }

    /** The last 36 months, newest first, as "yyyy/MM" labels and their year and month. */
    public static void loadFilterOptions() {
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        filterOptions = new int[36][];
        filterLabels = new ArrayList();
        for (int i = 0; i < filterOptions.length; i++) {
            filterOptions[i] = new int[]{month.getYear(), month.getMonthValue()};
            filterLabels.add(String.format(Locale.getDefault(), "%04d/%02d", month.getYear(), month.getMonthValue()));
            month = month.minusMonths(1);
        }
    }

    /** Picker values: the last 30 years up to this one, the twelve months, this month's days and the item names. */
    public static void loadMasterData() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        years = new String[30];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.format(Locale.US, "%04d", thisYear - years.length + 1 + i);
        }
        months = new String[12];
        for (int i = 0; i < months.length; i++) {
            months[i] = String.format(Locale.US, "%02d", i + 1);
        }
        days = new String[Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)];
        for (int i = 0; i < days.length; i++) {
            days[i] = String.format(Locale.US, "%02d", i + 1);
        }
        maintenanceNames = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            maintenanceNames[i] = items.get(i).message;
        }
    }

    /** The distance unit of the app settings: ORDINAL "0" km / "1" mile, NAME "km" / "mile". */
    public static String getPreference(Context context, DistanceUnitKey key, String defaultValue) {
        switch (key) {
            case ORDINAL:
                return String.valueOf(UnitUtils.getSpeedUnit().ordinal());
            case NAME:
                return UnitUtils.getSpeedUnit().getDistanceLabel();
            default:
                return defaultValue;
        }
    }

    public static CommonRestAPI.TranslationData findMaintenanceItem(MaintenanceCodeKey key, String code) {
        for (CommonRestAPI.TranslationData item : items) {
            if (item.original_code != null && item.original_code.equals(code)) {
                return item;
            }
        }
        return null;
    }

    public static int findVehicleIndex(VehicleKey key, String vehicleId) {
        for (int i = 0; i < vehicles.size(); i++) {
            if (((MaintenanceVehicle) vehicles.get(i)).id.equals(vehicleId)) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfVehicle(VehicleKey key, String vehicleId) {
        return findVehicleIndex(key, vehicleId);
    }

    /** The note's date as "yyyy-MM-dd..." (a null date gives ""). */
    public static String normalizeDate(String date) {
        return date == null ? "" : date.trim();
    }

    /** Reads the rider's vehicles (GET vehicles) into vehicles and vehicleNames, then tells the listener. */
    public void loadVehicles(Context context, VehiclesLoadedListener listener) {
        new VehiclesRestAPI().getVehiclesAll(context, UserPreferences.getUserId(context),
                new ErrorHandlingCallback<VehiclesRestAPI.GetVehicleResponse>(context) {
                    @Override
                    public void onResponse(Call<VehiclesRestAPI.GetVehicleResponse> call, Response<VehiclesRestAPI.GetVehicleResponse> response) {
                        super.onResponse(call, response);
                        VehiclesRestAPI.GetVehicleResponse body = response.body();
                        if (response.isSuccessful() && body != null && body.record != null) {
                            ArrayList list = new ArrayList();
                            String[] names = new String[body.record.length];
                            for (int i = 0; i < body.record.length; i++) {
                                VehiclesRestAPI.VehicleRecord record = body.record[i];
                                MaintenanceVehicle vehicle = new MaintenanceVehicle();
                                vehicle.id = record.vehicleID;
                                vehicle.name = record.nickname != null && !record.nickname.isEmpty() ? record.nickname : record.model_display_name;
                                list.add(vehicle);
                                names[i] = vehicle.name;
                            }
                            vehicles = list;
                            vehicleNames = names;
                        }
                        listener.onVehiclesLoaded();
                    }

                    @Override
                    public void onFailure(Call<VehiclesRestAPI.GetVehicleResponse> call, Throwable t) {
                        super.onFailure(call, t);
                        listener.onVehiclesLoaded();
                    }
                });
    }
}
