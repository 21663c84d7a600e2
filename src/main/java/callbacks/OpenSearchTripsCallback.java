package callbacks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.database.SearchResultSaveTransaction;
import app.dialog.ProgressDialogHelper;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.OpenSearchListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import repository.VehicleRepository;

import retrofit2.Call;
import retrofit2.Response;

import transactions.CaseTransaction;

/**
 * Answer of the engine open search (GET trips/search), applied on the main looper. searchText is
 * the sort key the page was asked from: null for a first search, whose results replace the stored
 * ones; a page after it adds its results. The list then shows the stored results, keyword keeps the
 * sort key of the next page, and isSearching tells the scroll listener whether one may come. A
 * failed request or error status shows the download-failed alert. The progress dialog is closed on
 * every path.
 */
public final class OpenSearchTripsCallback extends ErrorHandlingCallback<TripsRestAPI.GetTripsSearchResponse> {
    public final OpenSearchListFragment fragment;
    public final String searchText;
    public final ProgressDialogHelper dialog;

    public OpenSearchTripsCallback(OpenSearchListFragment fragment, Context context, String searchText, ProgressDialogHelper dialog) {
        super(context);
        this.fragment = fragment;
        this.searchText = searchText;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<TripsRestAPI.GetTripsSearchResponse> call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(this::showFailure);
    }

    @Override
    public void onResponse(Call<TripsRestAPI.GetTripsSearchResponse> call, Response<TripsRestAPI.GetTripsSearchResponse> response) {
        super.onResponse(call, response);
        new Handler(Looper.getMainLooper()).post(() -> apply(response));
    }

    private void showFailure() {
        fragment.isLoading = false;
        fragment.showDownloadFailedDialog();
    }

    private void apply(Response<TripsRestAPI.GetTripsSearchResponse> response) {
        TripsRestAPI.GetTripsSearchResponse body = response.body();
        if (!response.isSuccessful() || body == null) {
            showFailure();
            return;
        }
        TripsRestAPI.MyTripRecord[] records = body.record == null ? new TripsRestAPI.MyTripRecord[0] : body.record;
        boolean nextPage = searchText != null;
        if (!nextPage || records.length > 0) {
            Realm realm = Realm.getDefaultInstance();
            if (!nextPage) {
                realm.executeTransaction(new CaseTransaction(8));
            }
            realm.executeTransaction(new SearchResultSaveTransaction(records));
            realm.close();
        }
        if (fragment.adapter != null) {
            VehicleRepository repository = new VehicleRepository();
            fragment.adapter.items = new ArrayList<>(repository.getOpenSearchTrips());
            repository.close();
        }
        fragment.updateEmptyState();
        fragment.isSearching = records.length > 0;
        fragment.keyword = body.sort_key;
        fragment.isLoading = false;
        if (!nextPage && fragment.recyclerView != null) {
            fragment.recyclerView.scrollToPosition(0);
        }
        dialog.dismiss();
    }
}
