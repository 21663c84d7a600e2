/*
 * Handles the update-and-maintenance reply by comparing the server's apply_version in the first
 * record with the installed versionName. When the server version is newer, a dark dialog asks the
 * user to update, and its positive button is an ApplyUpdateClickListener over this callback.
 * Otherwise it requests maintenance info with the same api, context and countryCode, and
 * MaintenanceInfoCallback shows any message. Failures of this call are ignored, so neither dialog
 * appears.
 */
package app.onboarding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UpdatesMaintenancesRestAPI;

import app.support3.VersionUtils;
import app.listeners.ApplyUpdateClickListener;

import retrofit2.Call;
import retrofit2.Response;

public final class VersionCheckCallback extends ErrorHandlingCallback {
    /**
     * Used for the package lookup, the update dialog and the maintenance request; it is separate
     * from the context given to the base class.
     */
    public final Context context;
    public final String countryCode;
    /**
     * Read by MaintenanceInfoCallback to get the fragment manager for its dialog.
     */
    public final MainActivity activity;
    public final UpdatesMaintenancesRestAPI api;

    /**
     * Parameter order differs from field order: the MainActivity becomes activity, the second
     * context goes to the base class, the third becomes context, and the string becomes
     * countryCode.
     */
    public VersionCheckCallback(MainActivity context, Context that, Context anotherContext, UpdatesMaintenancesRestAPI api, String string) {
        super(that);
        this.activity = context;
        this.context = anotherContext;
        this.api = api;
        this.countryCode = string;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);

        Context currentContext = this.context;
        MainActivity mainActivity = MainActivity.instance;
        PackageManager packageManager = currentContext.getPackageManager();

        String versionName = "";
        try {
            PackageInfo packageInfo = null;
            // The PackageInfoFlags overload exists from API 33; the int-flags form is used below
            // that.
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = packageManager.getPackageInfo(currentContext.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            } else {
                packageInfo = packageManager.getPackageInfo(currentContext.getPackageName(), 0);
            }
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String applyVersion = null;
        // A null body or empty record array leaves applyVersion null, and so does a record without
        // apply_version; in each case the update prompt is skipped.
        if (response.body() != null && ((UpdatesMaintenancesRestAPI.Response) response.body()).record.length > 0) {
            applyVersion = ((UpdatesMaintenancesRestAPI.Response) response.body()).record[0].apply_version;
        }

        // If an update exists
        if (applyVersion != null && VersionUtils.isVersionNewer(applyVersion, versionName)) {
            // Show the update confirmation dialog
            new AlertDialog.Builder(currentContext, R.style.DarkDialog)
                    .setMessage(R.string.update_confirm_msg)
                    .setPositiveButton(R.string.common_dialog_positive_button, new ApplyUpdateClickListener(this, 1)).show();
        } else {
            // Reached only when no newer version is offered, so showing the update prompt means
            // maintenance notices are not requested on this pass.
            MaintenanceInfoCallback maintenanceCallback = new MaintenanceInfoCallback(this);
            api.getMaintenanceInfo(currentContext, countryCode, maintenanceCallback);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
    }
}
