/*
 * Handles the result of a Retrofit request for the open-search list fragment, with the mode
 * choosing the follow-up. On a response, both modes run the superclass handling and then post a
 * SceneTask that carries this callback and the response to the main looper, with code 27 for mode
 * 0 and 28 otherwise. On failure, mode 0 hands the call to a TaskRunner on the main looper. Other
 * modes show a non-cancelable favorite-log-register failure alert and dismiss the cancelable
 * progress dialog.
 */
package app.wellenor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.list.RenbeRiaViewHolder;
import app.scene.task.SceneTask;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaOpenSearchListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class LogRegisterCallback extends ErrorHandlingCallback {
    /**
     * Value 0 selects the first branch in both callbacks, and any other value selects the second.
     */
    public final int mode;
    /**
     * The query and the view holder are kept as public fields on this object, which is passed on
     * to the posted tasks.
     */
    public final String query;
    public final FennoniaOpenSearchListFragment fragment;
    public final RenbeRiaViewHolder callback;


    public LogRegisterCallback(FennoniaOpenSearchListFragment fragment, Context context, String query, RenbeRiaViewHolder callback, int mode) {
        super(context);
        this.mode = mode;
        this.fragment = fragment;
        this.query=query;
        this.callback=callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                // The superclass handling runs before the task is posted.
                super.onResponse(call, response);
                new Handler(Looper.getMainLooper()).post(new SceneTask(this,response,27,false));
                return;
            default:
                super.onResponse(call, response);
                new Handler(Looper.getMainLooper()).post(new SceneTask(this,response,28,false));
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                // In mode 0 no alert is shown here, and the failure work is deferred to the
                // runner, which gets the failed call.
                new Handler(Looper.getMainLooper()).post(new TaskRunner(0,this,call));
                return;
            default: {
                AlertDialogBuilder dialog = new AlertDialogBuilder();
                dialog.bodyText = fragment.getString(R.string.favorite_log_register_failed_msg);
                dialog.setPositiveButton(null, null);
                // Turning off cancelable keeps the alert open until its button is used.
                dialog.cancelable = false;
                dialog.show2(fragment.getChildFragmentManager());
                // The progress dialog is dismissed right after the alert is shown.
                ProgressDialogHelper.dismissCancelableDialog();
                return;
            }
        }
    }


}
