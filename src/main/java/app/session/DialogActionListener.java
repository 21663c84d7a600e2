/*
 * Handles a dialog button press with an action chosen by kind. Kinds 0, 3 and 4 set the cancel
 * flags that ConnectionPollTask reads on its next poll. Kind 5 sets a loading flag. Several kinds
 * cancel a pending Retrofit call or interrupt a worker thread. Kinds 12 and 15 send local
 * broadcasts, and the rest navigate to another screen.
 */
package app.session;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.i0_2;

import app.clicks.ClickDispatcher;
import app.fennonia.handlers.FennoniaHomeClickListener;
import app.runner.DeferredTask;
import app.callback.TaskRunner;
import app.scene.task.SceneTask;
import app.renberia.ui.FavoriteToggleClickListener;
import app.renberia.ui.FavoriteTripLogListFragment;
import app.web.CloudWebViewFragment;

import jp.co.valtenor.mce.rideologytheappv2.activities.NewUserActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaFavoriteLogDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileFragment;

import profile.edit.StateCallback;

import queries.RealmQueries;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.logcut.LogCutState;
import app.renberia.cut.DialogHolder;

import app.web.CloudWebViewFragment;

import retrofit2.Call;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Its type depends on kind: a ClickDispatcher wrapping a fragment for kinds 0, 3, 4, 5 and 6,
     * or the fragment, listener or task itself for the others. A mismatch throws
     * ClassCastException on click.
     */
    public final Object target;

    public DialogActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target).moveNext = true;
                return;
            case 1:
                FennoniaHomeFragment fennoniaHome = (FennoniaHomeFragment) obj;
                Call<?> savedCall = fennoniaHome.tripsCall;
                // The trip list is refreshed only when a request was pending; with a null call the
                // click does nothing.
                if (savedCall != null) {
                    savedCall.cancel();
                    fennoniaHome.onTripLoadFinished();
                    fennoniaHome.updateTripList();
                }
                return;
            case 2:
                ((FennoniaHomeClickListener) obj).fragment.dialogAccepted = true;
                return;
            case 3:
                ((AddNewPairingFragment) ((ClickDispatcher) obj).target).flagL = true;
                return;
            case 4:
                ((AddNewVehicleFragment) ((ClickDispatcher) obj).target).needsRefresh = true;
                return;
            case 5:
                ((ProfileFragment) ((ClickDispatcher) obj).target).isLoading = true;
                return;
            case 6:
                Call<?> call = ((FavoriteTripLogListFragment) ((ClickDispatcher) obj).target).apiCall;
                if (call != null) call.cancel();
                return;
            case 7:
                Call<?> toggleCall = ((FavoriteToggleClickListener) obj).fragment.tripsCall;
                if (toggleCall != null) toggleCall.cancel();
                return;
            case 8:
                TaskRunner taskRunner = (TaskRunner) obj;
                // payload_r holds a one-element Thread array whose slot may still be null, hence
                // the check; interrupt only asks the thread to stop.
                Thread thread = ((Thread[]) taskRunner.payload_r)[0];
                if (thread != null) thread.interrupt();
                return;
            case 9:
                Call<?> logCall = ((app.wellenor.FavoriteTripLogListFragment) obj).statusCall;
                if (logCall != null) logCall.cancel();
                return;
            case 10:
                Call<?> logDetailCall = ((FennoniaFavoriteLogDetailFragment) obj).call;
                if (logDetailCall != null) logDetailCall.cancel();
                return;
            case 11:
                SceneTask sceneTask = (SceneTask) obj;
                Thread processThread = ((Thread[]) sceneTask.payload)[0];
                if (processThread != null) processThread.interrupt();
                return;
            case 12:
                DeferredTask deferred = (DeferredTask) obj;
                Intent updateIntent = RealmQueries.createIntent("UPDATE_MY_TRIP_SAVED_DATA", "type", "update");
                StateCallback sc = (StateCallback) deferred.target;
                // This cast chain reaches LogCutState only to get a Context for
                // LocalBroadcastManager.
                LogCutState logCutState = (LogCutState) ((i0_2) ((DialogHolder) sc.target).dialog).j;
                LocalBroadcastManager.getInstance(logCutState.context).sendBroadcast(updateIntent);
                return;
            case 13:
                // Any exception from navigation is printed and swallowed, so the click cannot
                // crash the app.
                try {
                    ((CloudWebViewFragment) obj).goToRenbeRiaList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 14:
                try {
                    NewUserActivity activity = (NewUserActivity) obj;
                    int flag = NewUserActivity.DEFAULT_FLAG;
                    activity.goToSplash();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 15:
                Intent controlIntent = new Intent("CONVERSATION_LOG_CONTROL");
                controlIntent.putExtra("type", "data_update");
                // Receivers of CONVERSATION_LOG_CONTROL get type "data_update" and to_unchecked
                // true.
                controlIntent.putExtra("to_unchecked", true);
                StateCallback sc2 = (StateCallback) ((app.wellenor.TaskRunner) obj).owner;
                LogCutState logCutState2 = (LogCutState) ((i0_2) ((DialogHolder) sc2.target).dialog).j;
                LocalBroadcastManager.getInstance(logCutState2.context).sendBroadcast(controlIntent);
                return;
            // Any kind above 15 or below 0 acts like kind 13.
            default:
                try {
                    ((CloudWebViewFragment) obj).goToRenbeRiaList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
