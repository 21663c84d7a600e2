/*
 * Receives the result of an open-search request and moves all UI work to the main thread. A
 * failure posts a TaskRunnable with code 27 built from this callback. A response first goes
 * through ErrorHandlingCallback's own onResponse and then posts a SearchResponseTask, which reads
 * fragment, keyword and dialogHelper from this object.
 */
package app.wellenor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaOpenSearchListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import app.dialog.ProgressDialogHelper;
import app.renberia.timer.TaskRunnable;

import retrofit2.Call;
import retrofit2.Response;

public final class SearchCallback
        extends ErrorHandlingCallback {
    public final FennoniaOpenSearchListFragment fragment;
    /**
     * SearchResponseTask treats a non-null keyword as a request for a further page.
     */
    public final String keyword;
    /**
     * Dismissed by SearchResponseTask on every path, success or error.
     */
    public final ProgressDialogHelper dialogHelper;

    public SearchCallback(FennoniaOpenSearchListFragment fragment, Context context, String keyword, ProgressDialogHelper dialogHelper) {
        super(context);

        this.fragment = fragment;
        this.keyword = keyword;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 27));
    }

    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        new Handler(Looper.getMainLooper()).post(new SearchResponseTask(this, response));
    }
}
