/*
 * Decides, after an update and maintenance lookup, whether to offer an app update or to go on to
 * the maintenance check. It reads the installed version name and the first record's apply_version.
 * When VersionUtils.isVersionNewer(applyVersion, installed) returns true, it shows a confirm
 * dialog whose positive button is an ApplyUpdateClickListener built from this callback. Otherwise
 * it requests maintenance info with infoKey and passes the result to a MaintenanceMessageCallback,
 * which later reads this callback's activity field. Failures do nothing.
 */
package app.splash.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.listeners.ApplyUpdateClickListener;
import app.support3.VersionUtils;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UpdatesMaintenancesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class AppUpdateCallback extends ErrorHandlingCallback {

    public final FennoniaMainActivity activity;
    public final Context context;
    public final UpdatesMaintenancesRestAPI api;
    /**
     * Key passed to getMaintenanceInfo, used only when no update is offered.
     */
    public final String infoKey;

    /**
     * baseContext goes to ErrorHandlingCallback, while context is used for the package lookup and
     * the update dialog.
     */
    public AppUpdateCallback(
            final FennoniaMainActivity activity,
            final Context baseContext,
            final Context context,
            final UpdatesMaintenancesRestAPI api,
            final String infoKey) {
        super(baseContext);
        this.activity = activity;
        this.context = context;
        this.api = api;
        this.infoKey = infoKey;
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        super.onResponse(call, response);

        final Context context = this.context;
        final PackageManager packageManager = context.getPackageManager();
        // If the package lookup throws, version stays empty and is still passed to the comparison
        // below.
        String version = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String applyVersion = null;
        // Only the first record counts, and a null body or empty record array leaves applyVersion
        // null, which skips the dialog and goes straight to the maintenance request.
        if (response.body() != null
                && ((UpdatesMaintenancesRestAPI.Response) response.body()).record.length > 0) {
            applyVersion = ((UpdatesMaintenancesRestAPI.Response) response.body()).record[0].apply_version;
        }
        if (applyVersion != null
                && VersionUtils.isVersionNewer(applyVersion, version)) {
            // update required
            new AlertDialog.Builder(context, R.style.WhiteBasicDialog)
                    .setMessage(R.string.update_confirm_msg)
                    .setPositiveButton(
                            R.string.common_dialog_positive_button,
                            new ApplyUpdateClickListener(this, 2))
                    .show();
            // Returning here means the maintenance message is not fetched while an update is being
            // offered.
            return;
        } else {
            // update not required
            final MaintenanceMessageCallback callback = new MaintenanceMessageCallback(this);
            api.getMaintenanceInfo(context, infoKey, callback);
        }
    }

    /**
     * A transport failure ends the flow here, with no dialog and no maintenance request.
     */
    public void onFailure(final Call call, final Throwable t) {
    }
}
