/*
 * Fetches the detail of the maintenance note that is currently open and writes it into the note
 * screen's text fields. run() does work for kind 9 only. It hands MaintenanceAPI a callback that
 * closes the loading dialog on both success and failure. On success the callback also stores the
 * fetched record in MaintenanceDataStore and calls show().
 */
package androidx.emoji2.text;

import android.content.Context;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceCommonFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.MaintenanceAPI;
import maintenance.MaintenanceVehicle;
import maintenance.MaintenanceDataStore;
import maintenance.VehicleKey;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The app's delayed tasks (a name in the emoji2 package), by kind. 9: the maintenance note screen
 * reads the note opened (MaintenanceDataStore.currentRecord) from the maintenance API and shows
 * it; the loading dialog goes when it has arrived.
 */
public final class i implements Runnable {
    /**
     * Only 9 does anything; any other value makes run() a no-op.
     */
    public final int kind;
    public final Object owner;

    public i(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind != 9) {
            return;
        }
        MaintenanceNoteFragment fragment = (MaintenanceNoteFragment) owner;
        MaintenanceAPI.MaintenanceNoteRecord current = MaintenanceDataStore.currentRecord;
        // requireContext() needs an attached fragment, so a detached screen or a record without an
        // id only closes the loading dialog.
        if (current == null || current.maintID == null || !fragment.isAdded()) {
            MaintenanceCommonFragment.dismissLoadingDialog();
            return;
        }
        Context context = fragment.requireContext();
        new MaintenanceAPI().getMaintenanceDetail(context, current.maintID,
                new ErrorHandlingCallback<MaintenanceAPI.GetMaintenanceDetailResponse>(context) {
                    @Override
                    public void onResponse(Call<MaintenanceAPI.GetMaintenanceDetailResponse> call, Response<MaintenanceAPI.GetMaintenanceDetailResponse> response) {
                        super.onResponse(call, response);
                        MaintenanceCommonFragment.dismissLoadingDialog();
                        MaintenanceAPI.GetMaintenanceDetailResponse body = response.body();
                        // An error status, an empty body or a screen whose view is gone leaves the
                        // stored record and the views untouched.
                        if (!response.isSuccessful() || body == null || body.record == null || fragment.rootView == null) {
                            return;
                        }
                        // Stored before show() so the cached record matches what the screen
                        // displays.
                        MaintenanceDataStore.currentRecord = body.record;
                        show(fragment, body.record);
                    }

                    @Override
                    public void onFailure(Call<MaintenanceAPI.GetMaintenanceDetailResponse> call, Throwable t) {
                        super.onFailure(call, t);
                        MaintenanceCommonFragment.dismissLoadingDialog();
                    }
                });
    }

    public static void show(MaintenanceNoteFragment fragment, MaintenanceAPI.MaintenanceNoteRecord record) {
        fragment.nameText.setText(record.maint_name);
        String date = MaintenanceDataStore.normalizeDate(record.maint_date);
        // A date of ten or more characters is cut to its first ten, and each '-' becomes '/'; a
        // shorter one is shown as normalized.
        fragment.dateText.setText(date.length() >= 10 ? date.substring(0, 10).replace('-', '/') : date);
        int vehicle = MaintenanceDataStore.findVehicleIndex(VehicleKey.VEHICLE_ID, record.vehicleID);
        // A negative index means no vehicle matched, and the field is left empty.
        fragment.vehicleText.setText(vehicle >= 0 ? ((MaintenanceVehicle) MaintenanceDataStore.vehicles.get(vehicle)).name : "");
        // Only a distance_unit of "1" shows miles, e.g. odometer 1200 gives "1200 mile"; anything
        // else, null included, shows km.
        fragment.odometerText.setText(record.odometer + " " + ("1".equals(record.distance_unit) ? "mile" : "km"));
        fragment.locationText.setText(record.place);
        fragment.memoText.setText(record.memo);
    }
}
