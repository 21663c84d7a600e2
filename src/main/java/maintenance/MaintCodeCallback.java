/*
 * Takes the reply carrying the maintenance master. On a successful reply with records, it replaces
 * the shared item list and the filter's item list and rebuilds the picker values. The continuation
 * then runs after any response. A failed call only dismisses the loading dialog and never runs the
 * continuation.
 */
package maintenance;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceCommonFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The maintenance items received (the maintenance master of the translation API): they become the
 * items of the note form and of the history filter, then the continuation goes on.
 */
public final class MaintCodeCallback extends ErrorHandlingCallback<CommonRestAPI.GetTranslationResponse> {
    public final MaintenanceDataStore store;
    public final Runnable continuation;

    public MaintCodeCallback(MaintenanceDataStore store, Context context, Runnable continuation) {
        super(context);
        this.store = store;
        this.continuation = continuation;
    }

    @Override
    public void onResponse(Call<CommonRestAPI.GetTranslationResponse> call, Response<CommonRestAPI.GetTranslationResponse> response) {
        super.onResponse(call, response);
        CommonRestAPI.GetTranslationResponse body = response.body();
        if (response.isSuccessful() && body != null && body.record != null) {
            // conditionItems gets its own list holding the same records, so later changes to one
            // list do not change the other.
            MaintenanceDataStore.items = new ArrayList<>(Arrays.asList(body.record));
            MaintenanceDataStore.conditionItems = new ArrayList(MaintenanceDataStore.items);
            MaintenanceDataStore.loadMasterData();
        }
        // Runs also when the reply failed or had no records; in that case the earlier items and
        // picker values stay as they were.
        continuation.run();
    }

    @Override
    public void onFailure(Call<CommonRestAPI.GetTranslationResponse> call, Throwable t) {
        super.onFailure(call, t);
        MaintenanceCommonFragment.dismissLoadingDialog();
    }
}
