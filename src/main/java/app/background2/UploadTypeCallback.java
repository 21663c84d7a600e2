/*
 * Callback shared by several uploads from UploadControlService, where an integer type chooses
 * which ApiType is recorded. Every response is first passed to the base ErrorHandlingCallback.
 * Only a successful one then calls markAndUpload with the chosen ApiType and the date supplied at
 * construction. Failures are ignored, leaving the upload unmarked.
 */
package app.background2;

import android.content.Context;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiType;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

import retrofit2.Call;
import retrofit2.Response;

public final class UploadTypeCallback extends ErrorHandlingCallback {
    public final Date date;
    public final UploadControlService service;
    /**
     * 0 selects API_VEHICLE_SETTINGS, 1 API_DIAG_COD_LOG, 2 API_SERVICE_INDICATOR, 3
     * API_GENERAL_SETTINGS, and any other value, such as 4 or -1, API_VEHICLE_INFO.
     */
    public final int type;

    public UploadTypeCallback(UploadControlService service, Context context, Date date, int i) {
        super(context);
        this.type = i;
        this.service = service;
        // The recorded time is this construction-time date, not the moment the response arrives.
        this.date = date;
    }

    public void onFailure(Call call, Throwable t) {
    }

    /**
     * All five branches run the same steps and differ only in the ApiType; an unsuccessful
     * response reaches the base class and nothing is marked.
     */
    public void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                UploadControlService uploadControlService = this.service;
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    UploadControlService.markAndUpload(uploadControlService, ApiType.API_VEHICLE_SETTINGS, this.date);
                    break;
                }
                break;
            case 1:
                UploadControlService uploadControlService2 = this.service;
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    UploadControlService.markAndUpload(uploadControlService2, ApiType.API_DIAG_COD_LOG, this.date);
                    break;
                }
                break;
            case 2:
                UploadControlService uploadControlService3 = this.service;
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    UploadControlService.markAndUpload(uploadControlService3, ApiType.API_SERVICE_INDICATOR, this.date);
                    break;
                }
                break;
            case 3:
                UploadControlService uploadControlService4 = this.service;
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    UploadControlService.markAndUpload(uploadControlService4, ApiType.API_GENERAL_SETTINGS, this.date);
                    break;
                }
                break;
            // Any type outside 0 to 3 ends up here rather than being rejected.
            default:
                UploadControlService uploadControlService5 = this.service;
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    UploadControlService.markAndUpload(uploadControlService5, ApiType.API_VEHICLE_INFO, this.date);
                    break;
                }
                break;
        }
    }

    private final void logFailure(Call call, Throwable t) {
    }

    private final void logError(Call call, Throwable t) {
    }

    private final void notifyFailure(Call call, Throwable t) {
    }

    private final void reportError(Call call, Throwable t) {
    }

    private final void reportFailure(Call call, Throwable t) {
    }
}
