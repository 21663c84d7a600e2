/*
 * Turns the reply of a note insert or update into one notifier call. The first returned record
 * goes to onSaved. An unsuccessful status, a missing body or record array, an empty array, or a
 * network failure all go to onOffline.
 */
package maintenance;

import android.content.Context;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.MaintenanceAPI;
import retrofit2.Call;
import retrofit2.Response;
import ui.ListResultNotifier;

/**
 * Reply of a maintenance note insert or update: the stored note, or the failure, goes to the
 * form's notifier.
 */
public final class MaintenanceApiCallback extends ErrorHandlingCallback<MaintenanceAPI.PostMaintenanceNoteResponse> {
    public final ListResultNotifier notifier;

    public MaintenanceApiCallback(Context context, ListResultNotifier notifier) {
        super(context);
        this.notifier = notifier;
    }

    @Override
    public void onResponse(Call<MaintenanceAPI.PostMaintenanceNoteResponse> call, Response<MaintenanceAPI.PostMaintenanceNoteResponse> response) {
        super.onResponse(call, response);
        MaintenanceAPI.PostMaintenanceNoteResponse body = response.body();
        if (response.isSuccessful() && body != null && body.record != null && body.record.length > 0) {
            // Only the first record is used; any further records in the reply are ignored.
            notifier.onSaved(body.record[0]);
        } else {
            notifier.onOffline();
        }
    }

    @Override
    public void onFailure(Call<MaintenanceAPI.PostMaintenanceNoteResponse> call, Throwable t) {
        super.onFailure(call, t);
        // onOffline is called after the base class's failure handling, as for an unusable
        // response.
        notifier.onOffline();
    }
}
