package app.renberia.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dialog.ProgressDialogHelper;
import app.renberia.timer.TaskRunnable;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Network callbacks arrive off the main thread. Both outcomes are handed to the main looper
 * because the handlers touch views.
 */
public final class SearchCallback extends ErrorHandlingCallback {
    public final FavoriteTripLogSearchResultListFragment fragment;
    public final String searchQuery;
    public final ProgressDialogHelper progressHandle;

    public SearchCallback(FavoriteTripLogSearchResultListFragment fragment, Context ctx, String query, ProgressDialogHelper progress) {
        super(ctx);
        this.fragment = fragment;
        this.searchQuery = query;
        this.progressHandle = progress;
    }

    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected
     * exception occurred creating the request or processing the response.
     *
     * @param call the call instance associated with the error
     * @param e    the error that occurred
     */
    @Override
    public final void onFailure(Call call, Throwable e) {
        // Failure handling is queued to the main thread, like the response path.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 7));
    }

    /**
     * Invoked for a received HTTP response.
     * <p>
     * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
     * Call {@link Response#isSuccessful()} to determine if the response indicates success.
     *
     * @param call     current call instance
     * @param response current api response
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // The base class sees the response first. The handler runs later, after this method has
        // returned.
        super.onResponse(call, response);
        new Handler(Looper.getMainLooper()).post(new SearchResponseHandler(this, response));
    }
}
