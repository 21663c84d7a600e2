/*
 * Queries the updates-maintenances endpoint for either maintenance or update information, sending
 * an API key header read from ApiPrefs with each request. checkIsMaintenanceMode runs the
 * maintenance query and, when the first record reports maintenance, shows a dialog with that
 * record's localized message. A static flag stops a second maintenance dialog from opening while
 * one is shown; it is set before showing and cleared on dismiss or when showing fails. The nested
 * classes are the response shape, and Message chooses between its Japanese and English text.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.app.AlertDialog;
import android.content.Context;
import android.view.WindowManager.BadTokenException;

import java.net.HttpURLConnection;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class UpdatesMaintenancesRestAPI {

    /**
     * Static, so it is shared across every instance and every calling Context.
     */
    private static boolean isShowingMaintenanceModeDialog = false;

    public static boolean isShowingMaintenanceModeDialog() {
        return isShowingMaintenanceModeDialog;
    }

    public static void setShowingMaintenanceModeDialog(boolean showingMaintenanceModeDialog) {
        isShowingMaintenanceModeDialog = showingMaintenanceModeDialog;
    }

    /**
     * Fire-and-forget check: nothing is returned, and onFailure is empty, so network failures are
     * ignored.
     */
    public void checkIsMaintenanceMode(final Context context, String userID) {
        getMaintenanceInfo(context, userID, new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A 403 shows the auth error through the application's connection manager and
                // skips the maintenance check. The application context must be a MyApplication, or
                // the cast throws.
                if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {//auth Error
                    ((MyApplication) context.getApplicationContext()).connectionManager.showErrorDialog(R.string.login_msg_auth_error);
                    return;
                }

                // A missing body, a missing or empty record array, or a null first record means
                // there is nothing to show.
                if (null == response.body() || null == response.body().record
                        || response.body().record.length == 0 || null == response.body().record[0])
                    return;

                // Uses the first record; a missing maintenance_mode means no maintenance. Only the
                // exact string "1" means maintenance, so "0" or " 1" do not.
                boolean isInMaintenance = "1".equals(response.body().record[0].maintenance_mode);
                if (isInMaintenance && !
                        isShowingMaintenanceModeDialog()) {

                    Message message = response.body().record[0].message;
                    // Without a message, no dialog opens and the flag is left unchanged.
                    if (null == message)
                        return;

                    try {
                        // The flag is set before show(), so any response arriving while this
                        // dialog is open sees it and skips showing another.
                        setShowingMaintenanceModeDialog(true);
                        new AlertDialog
                                .Builder(context, R.style.DarkDialog)
                                .setMessage(message.getMessage())
                                .setPositiveButton(R.string.common_dialog_positive_button, null)
                                .setOnDismissListener(dialog -> setShowingMaintenanceModeDialog(false))
                                .show();
                    } catch (BadTokenException e) {
                        // BadTokenException means the Context's window could not host the dialog.
                        // Clearing the flag lets a later check try again.
                        e.printStackTrace();
                        UpdatesMaintenancesRestAPI.setShowingMaintenanceModeDialog(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
            }
        });
    }

    public void getMaintenanceInfo(final Context context, String userID, final Callback<Response> callback) {
        try {
            String key = ApiPrefs.getApiKeyUpdatesMaintenances(context);
            // The same endpoint serves both queries: class_code "maintenance" asks for maintenance
            // info, and getUpdateInfo sends "Android" instead.
            service(context).getUpdatesMaintenances(userID, "maintenance", key).enqueue(callback);
        } catch (NullPointerException ignored) {
        }

    }

    public void getUpdateInfo(final Context context, String userID, final ErrorHandlingCallback<Response> callback) {
        try {
            String key = ApiPrefs.getApiKeyUpdatesMaintenances(context);
            Call<Response> call = service(context).getUpdatesMaintenances(userID, "Android", key);
            call.enqueue(callback);
        } catch (NullPointerException ignored) {
        }

    }

    public static Service service(Context context) {
        return ApiGatewayClient.client(context, new Constants(context).getUpdatesMaintenancesRestApiUrl()).create(Service.class);
    }

    public interface Service {
        @GET("updates-maintenances")
        Call<Response> getUpdatesMaintenances(@Query("user_id") String userID, @Query("class_code") String class_code, @Header("x-api-key") String key);
    }

    public class Response {
        public String result;
        public Info[] record;
        public String msg;
    }

    public class Info {
        public String class_code;
        public String apply_version;
        public String apply_start_date;
        public String apply_end_date;
        public String maintenance_mode;
        public Message message;
    }

    public class Message {
        public String ja;
        public String en;

        private boolean isLocaleJapanese() {
            Locale defaultLocale = Locale.getDefault();
            return defaultLocale.equals(Locale.JAPAN) || defaultLocale.equals(Locale.JAPANESE);
        }

        /**
         * Returns en by default and ja when the default locale equals exactly ja_JP or ja. For
         * example, ja_JP gives ja, en_US gives en, and Japanese with any other country also gives
         * en. The result is null if the chosen field is null.
         */
        public String getMessage() {
            String defaultMessage = en;
            if (isLocaleJapanese()) {
                defaultMessage = ja;
            }
            return defaultMessage;
        }
    }
}
