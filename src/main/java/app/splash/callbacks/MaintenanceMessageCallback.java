/*
 * Shows the maintenance message from the first record of the response, if one exists, as a dialog
 * with a single positive button. The dialog goes on the fragment manager of the activity held by
 * the parent AppUpdateCallback. Failures and blank messages show nothing.
 */
package app.splash.callbacks;

import app.dialog.AlertDialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UpdatesMaintenancesRestAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MaintenanceMessageCallback implements Callback {

    public final AppUpdateCallback parentCallback;

    public MaintenanceMessageCallback(AppUpdateCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A null body, a null or empty record array, a null message or empty text each leave
        // message unset or skipped, so no dialog appears.
        UpdatesMaintenancesRestAPI.Message message = null;
        if (response.body() != null
                && ((UpdatesMaintenancesRestAPI.Response) response.body()).record != null
                && ((UpdatesMaintenancesRestAPI.Response) response.body()).record.length > 0) {
            message = ((UpdatesMaintenancesRestAPI.Response) response.body()).record[0].message;
        }
        if (message != null
                && message.getMessage() != null
                && !message.getMessage().equals("")) {
            final AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.bodyText = message.getMessage();
            builder.setPositiveButton(R.string.common_dialog_positive_button, null);
            // The parent's activity supplies the fragment manager because this callback holds no
            // activity of its own.
            builder.show2(parentCallback.activity.getSupportFragmentManager());
        }
    }

    /**
     * Failures are dropped with no dialog and no logging.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
