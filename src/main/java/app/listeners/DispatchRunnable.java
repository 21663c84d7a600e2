/*
 * Runs one of many unrelated UI and background actions, chosen by an integer type fixed at
 * construction, against a single target object that each case casts to the class it expects. Cases
 * close progress dialogs and show error alerts, snap the log-merge sheet to one of two heights,
 * and poll connection state for the general-settings screen and for login status. Others refresh
 * lists and fetch an identity token that is handed to a follow-up task posted on the main looper.
 * Polling cases stay alive by reposting this same instance or by being called again, keeping
 * counters and flags on their targets between calls.
 */
package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.i0_2;
import androidx.appcompat.app.AlertDialog;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.LoginProcessActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.NewUserActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaLogoutFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.LogoutFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.GeneralSettingViewModelFactory;

import app.support3.CredentialUtils;
import app.wellenor.MyTripLogListFragment;
import app.wellenor.TaskRunner;
import app.dialog.ProgressDialogHelper;
import app.dialog2.DialogBuilder;
import app.runner.DeferredTask;
import app.renberia.merge.LogMergeDialogFragment;
import app.renberia.merge.MergeCallback;
import app.fennonia.listeners.FragmentTouchListener;
import app.tuning.GeneralSettingFragment;
import app.tuning.ListRefreshHolder;
import app.ui.vehicle.NearByUsersCallback;
import app.ui.vehicle.VehicleMapClickListener;
import app.loader.MultiHandler;
import app.login.LoginStatusManager;
import app.login2.PeriodicStatusCallback;
import app.login2.StatusPollTask;
import app.web.CloudWebViewFragment;
import app.database.RenbeRiaSource;
import app.map.route.RouteMapController;
import app.handlers.MenuCallback;
import app.logcut.LogCutState;
import app.renberia.cut.DialogHolder;
import app.marker.MarkerOverlay;
import profile.edit.StateCallback;
import app.web.CloudWebViewFragment;


public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; it is final, so one instance performs the same action every time
     * it runs or is reposted.
     */
    public final int type;
    /**
     * Object the chosen branch casts and acts on. Every case reads it, so after the type-only
     * constructor it must be assigned before run. A target of the wrong class throws
     * ClassCastException in that branch.
     */
    public Object target;

    /**
     * Leaves target null; the caller has to set it before this runs.
     */
    public DispatchRunnable(int type) {
        this.type = type;
    }

    /**
     * Stores type and target; the argument order is the reverse of the other two-argument
     * constructor.
     */
    public DispatchRunnable(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
    }

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case ends in break, so one branch runs per call. Types without a case, including 1
        // to 4, 16, 17, 21 to 24 and 26, take the default branch.
        switch (type) {
            case 0: {
                // Paired with case 11: both close a progress dialog before calling logout, here
                // the dark-style dialog with a LogoutFragment target.
                ProgressDialogHelper.dismissDarkDialog();
                ((LogoutFragment) target).logout();
                break;
            }
            case 5: {
                // The target is a touch listener whose own target is the merge sheet; this case
                // sets the sheet to one of two heights, dragOffset or dialogHeight.
                LogMergeDialogFragment dialogFragment = (LogMergeDialogFragment) ((FragmentTouchListener) target).target;
                if (dialogFragment.merging) {
                    // While merging, only the sign of dragCurrentY matters: any positive value
                    // picks dragOffset, while zero or a negative value picks the full height and
                    // pins rootView at y 40.
                    if (dialogFragment.dragCurrentY > 0.0f) {
                        dialogFragment.layoutParams.height = (int) dialogFragment.dragOffset;
                    } else {
                        dialogFragment.layoutParams.height = (int) dialogFragment.dialogHeight;
                        dialogFragment.rootView.setY(40);
                    }
                } else {
                    // Otherwise the start position decides. With dragOffset 200 and dialogHeight
                    // 1000 the threshold is (1000 - 200) / 2 = 400, so dragStartY 500 gives 300 <
                    // 400 and height 200, while dragStartY 700 gives 500 and the full 1000.
                    if (dialogFragment.dragStartY - dialogFragment.dragOffset < (dialogFragment.dialogHeight - dialogFragment.dragOffset) / 2) {
                        dialogFragment.layoutParams.height = (int) dialogFragment.dragOffset;
                    } else {
                        dialogFragment.layoutParams.height = (int) dialogFragment.dialogHeight;
                        dialogFragment.rootView.setY(40);
                    }
                }

                // Uses the same int truncation as the assignments above, so the dragOffset height
                // is matched exactly. Only then are the toolbar and trip-log list re-enabled; the
                // full height leaves them as they are.
                if (dialogFragment.layoutParams.height == (int) dialogFragment.dragOffset) {
                    // The activity must host a FennoniaToolbarFragment under this id, otherwise
                    // the call on the next line throws.
                    FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) dialogFragment.getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
                    fennoniaToolbarFragment.setToolbarEnabled(true);

                    MyTripLogListFragment tripLogListFragment = (MyTripLogListFragment) dialogFragment.controller;
                    tripLogListFragment.setListEnabled(true);
                }

                // Setting the params back on the layout is what applies the new height; changing
                // the height field alone does not relayout the view.
                dialogFragment.dialogLayout.setLayoutParams(dialogFragment.layoutParams);
                break;
            }
            case 6:
                // Closes the standard progress dialog, then reports the merge failure in a
                // white-style alert whose only button just dismisses it.
                ProgressDialogHelper.dismissDialog();
                Context context = ((MergeCallback) target).dialog.context;
                AlertDialog.Builder mergeError = new AlertDialog.Builder(context, R.style.WhiteBasicDialog);
                mergeError.setMessage(R.string.riding_log_merge_failed);
                mergeError.setPositiveButton(R.string.common_dialog_positive_button, null);
                mergeError.show();
                break;
            case 7: {
                // Called repeatedly: it shows the not-available label while the application's
                // stateIconVisible flag is false and hides it while the flag is true, changing
                // visibility only when it differs.
                TextView notAvailable = ((GeneralSettingFragment) target).rootView.findViewById(R.id.general_not_available);
                if (((MyApplication) ((GeneralSettingFragment) target).context.getApplicationContext()).stateIconVisible) {
                    if (notAvailable.getVisibility() == View.VISIBLE) {
                        notAvailable.setVisibility(View.GONE);
                    }
                } else {
                    if (notAvailable.getVisibility() != View.VISIBLE) {
                        notAvailable.setVisibility(View.VISIBLE);
                    }
                }

                // Compared with wasConnected so the view model is rebuilt and the views refreshed
                // only when the flag changes. For example, false then true rebuilds once and
                // stores true, and later true readings do nothing.
                boolean isConnected = ((MyApplication) ((GeneralSettingFragment) target).context.getApplicationContext()).stateIconVisible;
                if (isConnected != ((GeneralSettingFragment) target).wasConnected) {
                    ((GeneralSettingFragment) target).viewModel = GeneralSettingViewModelFactory.getGeneralSettingViewModel(((GeneralSettingFragment) target).context);
                    ((GeneralSettingFragment) target).updateViews();
                    ((GeneralSettingFragment) target).wasConnected = isConnected;
                }

                // Reposts this same instance every 200 ms, which makes it a loop that stops once
                // the fragment sets handler to null.
                if (((GeneralSettingFragment) target).handler != null) {
                    ((GeneralSettingFragment) target).handler.postDelayed(this, 200);
                }
                break;
            }
            case 8:
                ((VehicleSettingEditFragment) target).navigateToTuning();
                break;
            // The adapter is notified before the empty state is set; both act on the listFragment
            // reached through the MenuCallback target's holder.
            case 9: {
                ((ListRefreshHolder) ((MenuCallback) target).holder).listFragment.adapter.notifyDataSetChanged();
                // データ数によって空画面
                View emptyContents =
                        ((ListRefreshHolder) ((MenuCallback) target).holder)
                                .listFragment
                                .rootView
                                .findViewById(R.id.empty_text);

                emptyContents.setVisibility(((ListRefreshHolder) ((MenuCallback) target).holder).listFragment.queryVehicleSettings().size() == 0 ? View.VISIBLE : View.GONE);
                break;
            }
            case 10: {
                // Same failure message as case 27, but it closes the dark progress dialog and uses
                // the dark alert style.
                ProgressDialogHelper.dismissDarkDialog();

                // The context is reached through a chain of nested holders; a link of any other
                // class in that chain throws ClassCastException.
                Context context10 = ((LogCutState) ((i0_2) ((DialogHolder) ((StateCallback) target).target).dialog).j).context;
                AlertDialog.Builder cutError = new AlertDialog.Builder(context10, R.style.DarkDialog);
                cutError.setMessage(R.string.riding_log_cut_failed_msg);
                cutError.setPositiveButton(R.string.common_dialog_positive_button, null);
                cutError.show();

                break;
            }
            case 11:
                // Counterpart of case 0 for the FennoNia logout screen; it closes the cancelable
                // progress dialog instead.
                ProgressDialogHelper.dismissCancelableDialog();
                ((FennoNiaLogoutFragment) target).logout();
                break;
            case 12: {
                // The completion callback is optional; a null onComplete makes this case do
                // nothing.
                Runnable vehicleMapCallback = ((NearByUsersCallback) target).onComplete;
                if (vehicleMapCallback != null) {
                    vehicleMapCallback.run();
                }
                break;
            }
            case 13: {
                VehicleMapFragment vehicleMapFragment = (VehicleMapFragment) target;
                // Fragment.getString and the child fragment manager need an attached fragment, so
                // no failure dialog is shown once getContext returns null.
                if (vehicleMapFragment.getContext() != null) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.body = vehicleMapFragment.getString(R.string.near_user_failed_msg);
                    builder.setPositiveButton(null, null);
                    builder.show(vehicleMapFragment.getChildFragmentManager());
                }
                break;
            }
            case 14: {
                VehicleMapClickListener vehicleMapClickListenerRef = ((VehicleMapClickListener) target);
                // Restores the nearby-user update button by clearing its color filter and making
                // it clickable again.
                vehicleMapClickListenerRef.fragment.nearbyUserUpdateButton.clearColorFilter();
                vehicleMapClickListenerRef.fragment.nearbyUserUpdateButton.setEnabled(true);
                break;
            }
            case 15:
                ((MarkerOverlay) target).offset = 0.0f;
                break;
            case 18: {
                // Reads the identity token from the host fragment's context. The follow-up
                // DeferredTask gets this instance and the token and is posted to the main looper,
                // so it runs on the main thread whatever thread ran this case. Type 5 is used
                // here, 19 in the default branch.
                String IdToken = CredentialUtils.getCognitoToken(((CloudWebViewFragment) ((ScreenWebViewClient) target).host).context);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new DeferredTask(5, this, IdToken));
                break;
            }
            case 19: {
                // Logs, then resumes the login flow of the LoginProcessActivity held by the
                // MultiHandler target.
                LogInstrumentation.d("LoginProcessActivity", "FederatedSignIn完了により一旦再起動");
                LoginProcessActivity loginProcessActivity19 = (LoginProcessActivity) ((MultiHandler) target).target;
                int loginMode = LoginProcessActivity.loginMode;
                loginProcessActivity19.resumeLogin();
                break;
            }
            case 20: {
                // Same token step as case 18, but the host is a NewUserActivity and the follow-up
                // is a TaskRunner of type 9.
                String idToken = CredentialUtils.getCognitoToken(((NewUserActivity) ((ScreenWebViewClient) target).host).activity);
                Handler looper20 = new Handler(Looper.getMainLooper());
                looper20.post(new TaskRunner(9, this, idToken));
                break;
            }
            case 25: {
                StatusPollTask task25 = (StatusPollTask) target;
                // tickCount persists on the StatusPollTask between calls. While the flag is false,
                // calls 1 to 4 stop here and the fifth goes on and resets it to 0; a true flag
                // lets every call through.
                int i = ++task25.tickCount;
                boolean isConnected = ((MyApplication) task25.manager.application).stateIconVisible;
                if (!isConnected && i < 5) {
                    break;
                }
                task25.tickCount = 0;
                Context context25 = ((MyApplication) task25.manager.application).getApplicationContext();
                boolean b;

                // Any exception while reading the active network, or having no active network at
                // all, counts as offline.
                try {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context25.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    b = activeNetwork != null ? activeNetwork.isConnected() : false;
                } catch (Exception e2) {
                    b = false;
                }

                if (b) {
                    LoginStatusManager loginStatusManager = task25.manager;
                    // getClass throws NullPointerException here if the manager is null, before any
                    // request is built.
                    loginStatusManager.getClass();
                    UserRestAPI api = new UserRestAPI();
                    PeriodicStatusCallback statusCallback = new PeriodicStatusCallback(loginStatusManager);
                    // Online: requests the user status, and a PeriodicStatusCallback bound to the
                    // same manager handles the reply.
                    api.getUserStatus((MyApplication) loginStatusManager.application, statusCallback);
                } else {
                    // Offline: no request is made and the manager's dragging flag is cleared.
                    task25.manager.dragging = false;
                }
                break;
            }
            case 27: {
                // White-style variant of case 10; it closes the standard progress dialog.
                ProgressDialogHelper.dismissDialog();

                Context context27 = ((LogCutState) ((i0_2) ((DialogHolder) ((StateCallback) target).target).dialog).j).context;
                AlertDialog.Builder cutError = new AlertDialog.Builder(context27, R.style.WhiteBasicDialog);
                cutError.setMessage(R.string.riding_log_cut_failed_msg);
                cutError.setPositiveButton(R.string.common_dialog_positive_button, null);
                cutError.show();
                break;

            }
            case 28: {
                RouteMapController routeMapController28 = (RouteMapController) target;
                // Closes the route source if one is set; a null pathData makes this do nothing,
                // and the field is not cleared afterwards.
                RenbeRiaSource source = routeMapController28.pathData;
                if (source != null) {
                    source.close();
                }
                break;
            }
            default: {
                // Fallback for every type without a case: same token step as case 18, but with
                // DeferredTask type 19. The target must be a ScreenWebViewClient hosted by a
                // CloudWebViewFragment, or the casts throw.
                String _token = CredentialUtils.getCognitoToken(((CloudWebViewFragment) ((ScreenWebViewClient) target).host).context);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new DeferredTask(19, this, _token));
                break;
            }
        }
    }
}
