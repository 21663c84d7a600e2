/*
 * Handles the maintenance-info reply requested by VersionCheckCallback. It takes the message of
 * the first record and, when it is non-empty, shows it in a dialog with one positive button on the
 * checker's activity. A missing body, a null or empty record array, or a blank message shows
 * nothing, and network failures are ignored.
 */
package app.onboarding;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UpdatesMaintenancesRestAPI;

import app.dialog2.DialogBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MaintenanceInfoCallback implements Callback {
    public final VersionCheckCallback checker;

    public MaintenanceInfoCallback(VersionCheckCallback checker) {
        this.checker = checker;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        UpdatesMaintenancesRestAPI.Message message = null;
        // Each level is checked in turn, so a null body, null array or empty array leaves message
        // null instead of throwing.
        if (response.body() != null && ((UpdatesMaintenancesRestAPI.Response) response.body()).record != null
                && ((UpdatesMaintenancesRestAPI.Response) response.body()).record.length > 0) {
            message = ((UpdatesMaintenancesRestAPI.Response) response.body()).record[0].message;
        }
        if (message == null || message.getMessage() == null || message.getMessage().equals("")) {
            return;
        }
        DialogBuilder builder = new DialogBuilder();
        builder.body = message.getMessage();
        builder.setPositiveButton(R.string.common_dialog_positive_button, null);
        // Shown through the MainActivity held by the VersionCheckCallback that made the request.
        builder.show(this.checker.activity.getSupportFragmentManager());
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
    }
}
