/*
 * Shared static helpers for the maintenance-log screens. onCreateView stores the activity's
 * fragment manager and context in static fields, and the loading dialog, the alert and error
 * dialogs and the toolbar and footer updates all read those fields, so this fragment's view must
 * be created before any helper is called. Each screen reports itself through setCurrentScreen,
 * which records currentScreen and sets the toolbar title. navigateToScreen then picks a navigation
 * action from the pair of current and target screen. A failed navigation shows an error dialog
 * instead, and the network checks treat any exception as offline.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog;


import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import androidx.navigation.Navigation;

import dialog.AlertDialogFragment;
import dialog.ProgressDialog;

import maintenance.MaintenanceDataStore;

@Instrumented
public class MaintenanceCommonFragment extends jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment {
    public final String logTag = "MaintenanceCommonFragment";

    public View rootView;
    /**
     * These four statics are shared by every maintenance fragment. The dialog and toolbar helpers
     * use appContext and fragmentManager without a null check, so onCreateView must have assigned
     * them first.
     */
    public static Context appContext;
    /**
     * This is non-null exactly while a loading dialog created by showLoadingDialog is showing. It
     * acts as the guard that keeps that dialog to a single instance.
     */
    public static ProgressDialog loadingDialog;
    public static FragmentManager fragmentManager;
    /**
     * This is the screen last passed to setCurrentScreen. navigateToScreen treats it as the source
     * of the transition.
     */
    public static MaintenanceScreen currentScreen;

    public enum MaintenanceScreen {
        HOME,
        MAINTENANCE_HISTORY,
        MAINTENANCE_NOTE,
        MAINTENANCE_NOTE_CREATE,
        MAINTENANCE_NOTE_EDIT,
        MAINTENANCE_DISPLAY_CONDITION,
    }

    /**
     * Returns the same value as isNetworkConnected. When offline, it also shows the network error
     * dialog tied to the given view.
     */
    public static boolean isConnectedOrShowError(Context context, View view) {
        boolean isNetworkConnected = MaintenanceCommonFragment.isNetworkConnected(context);
        if (!isNetworkConnected) {
            MaintenanceCommonFragment.showNetworkError(view);
        }
        return isNetworkConnected;
    }

    /**
     * Dismissing and then clearing the field lets the next showLoadingDialog create a new dialog.
     * When no dialog is showing, nothing happens.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Returns early when a dialog already exists, so two callers that both ask for loading show
     * only one dialog. For example, onCreateView and loadHistory in the history screen both call
     * this.
     */
    public static void showLoadingDialog() {
        Boolean bool = Boolean.FALSE;
        if (loadingDialog != null) {
            return;
        }
        loadingDialog = ProgressDialog.newInstance(bool, null);
        ProgressDialog progressDialog = loadingDialog;
        progressDialog.show(fragmentManager, "");
    }

    /**
     * A null active network, or any exception thrown while querying the connectivity service,
     * yields false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        try {
            android.net.NetworkInfo activeNetworkInfo = 
                ((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                isConnected = activeNetworkInfo.isConnected();
            }
        } catch (Exception e) {
            // Ignore exceptions
        }
        return isConnected;
    }

    /**
     * A navigation action runs only when currentScreen matches a listed source for the target; any
     * other pair does nothing. For example, target MAINTENANCE_NOTE while on MAINTENANCE_NOTE_EDIT
     * uses the edit-to-note action, but the same target while on HOME does not move.
     */
    public static void navigateToScreen(View view, MaintenanceScreen targetScreen) {
        switch (targetScreen) {
            // HOME is the only target that navigates whatever the current screen is. It then
            // clears the shared filter, history and vehicle data, the same reset
            // MaintenanceHistoryFragment.onDestroy performs.
            case HOME: {
                MaintenanceCommonFragment.navigateWithAction(view, R.id.action_global_homeFragment);
                MaintenanceDataStore.filter = null;
                MaintenanceDataStore.resetHistory();
                MaintenanceDataStore.vehicles = null;
                // The vehicle list is replaced with an empty list rather than left null, because
                // the fragments call vehicles.isEmpty() to decide whether to reload it.
                MaintenanceDataStore.vehicles = new java.util.ArrayList();
                MaintenanceDataStore.vehicleNames = new String[0];
                break;
            }
            case MAINTENANCE_DISPLAY_CONDITION: {
                if (currentScreen == MaintenanceScreen.MAINTENANCE_HISTORY) {
                    MaintenanceCommonFragment.navigateWithAction(view, R.id.action_MaintenanceHistoryFragment_to_MaintenanceViewConditionFragment);
                }
                break;
            }
            case MAINTENANCE_HISTORY: {
                if (currentScreen == MaintenanceScreen.MAINTENANCE_NOTE) {
                    MaintenanceCommonFragment.navigateWithAction(view, R.id.action_MaintenanceNoteFragment_to_MaintenanceHistoryFragment);
                } else if (currentScreen == MaintenanceScreen.MAINTENANCE_DISPLAY_CONDITION) {
                    MaintenanceCommonFragment.navigateWithAction(view, R.id.action_MaintenanceDisplayConditionFragment_to_MaintenanceHistoryFragment);
                }
                break;
            }
            case MAINTENANCE_NOTE: {
                if (currentScreen == MaintenanceScreen.MAINTENANCE_HISTORY) {
                    MaintenanceCommonFragment.navigateWithAction(view, R.id.action_MaintenanceHistoryFragment_to_MaintenanceNoteFragment);
                } else if (currentScreen == MaintenanceScreen.MAINTENANCE_NOTE_CREATE) {
                    MaintenanceCommonFragment.navigateWithAction(view, R.id.action_MaintenanceNoteCreateFragment_to_MaintenanceNoteFragment);
                } else if (currentScreen == MaintenanceScreen.MAINTENANCE_NOTE_EDIT) {
                    MaintenanceCommonFragment.navigateWithAction(view, R.id.action_MaintenanceNoteEditFragment_to_MaintenanceNoteFragment);
                }
                break;
            }
            case MAINTENANCE_NOTE_CREATE: {
                if (currentScreen == MaintenanceScreen.MAINTENANCE_HISTORY) {
                    MaintenanceCommonFragment.navigateWithAction(view, R.id.action_MaintenanceHistoryFragment_to_MaintenanceNoteCreateFragment);
                }
                break;
            }
            case MAINTENANCE_NOTE_EDIT: {
                if (currentScreen == MaintenanceScreen.MAINTENANCE_NOTE) {
                    MaintenanceCommonFragment.navigateWithAction(view, R.id.action_MaintenanceNoteFragment_to_MaintenanceNoteEditFragment);
                }
                break;
            }
        }
    }

    /**
     * Navigates with null arguments, options and extras. Any exception is caught, for example when
     * the action is not defined from the current destination, and a non-cancelable alert with the
     * move-error message is shown instead.
     */
    public static void navigateWithAction(View view, int actionId) {
        try {
            Navigation.findNavController(view).navigate(actionId, null, null, null);
        } catch (Exception e) {
            String string = appContext.getString(R.string.settings_msg_move_error);
            AlertDialogFragment fragment = new AlertDialogFragment(
                null, null, string, null, false, true,
                null, null, null, null,
                true
            );
            fragment.customView = null;
            fragment.entryLayoutId = null;
            fragment.entryClickListener = null;
            fragment.setCancelable(false);
            fragment.title = null;
            fragment.message = string;
            fragment.detail = null;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, "AlertDialog");
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state. The cost is that the dialog may not come back after the state is
            // restored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Records the screen and chooses the toolbar title. MAINTENANCE_NOTE, MAINTENANCE_NOTE_CREATE,
     * MAINTENANCE_NOTE_EDIT and MAINTENANCE_DISPLAY_CONDITION each have their own title. HOME and
     * MAINTENANCE_HISTORY fall to the default history title; the default label's position in the
     * middle of the switch does not change which case matches.
     */
    public static void setCurrentScreen(MaintenanceScreen targetScreen) {
        currentScreen = targetScreen;
        int titleResId;
        switch (currentScreen) {
            case MAINTENANCE_NOTE: {
                titleResId = R.string.toolbar_title_maintenance_note;
                break;
            }
            default: {
                titleResId = R.string.toolbar_title_maintenance_history;
                break;
            }
            case MAINTENANCE_NOTE_CREATE: {
                titleResId = R.string.toolbar_title_maintenance_create;
                break;
            }
            case MAINTENANCE_NOTE_EDIT: {
                titleResId = R.string.toolbar_title_maintenance_edit;
                break;
            }
            case MAINTENANCE_DISPLAY_CONDITION: {
                titleResId = R.string.toolbar_title_maintenance_display_condition;
                break;
            }
        }
        Fragment fragment = fragmentManager.findFragmentById(R.id.toolbar_fragment);
        // The toolbar is looked up by its container id and is updated only when that fragment
        // really is a ToolbarFragment.
        ToolbarFragment toolbarFragmentInstance = fragment instanceof ToolbarFragment ? (ToolbarFragment)fragment : null;
        if (toolbarFragmentInstance != null) {
            toolbarFragmentInstance.applyToolbarState(titleResId);
        }
        FooterFragment footerFragmentInstance = (FooterFragment) fragmentManager.findFragmentById(R.id.footer_fragment);
        if (footerFragmentInstance != null) {
            // The footer is animated with true on every screen change, whichever screen is set.
            footerFragmentInstance.animateFooter(true);
        }
    }

    /**
     * A negative button, and its listener, are passed to the dialog only when negativeButtonResId
     * is non-null; otherwise the negative listener is replaced with null. The fragment is returned
     * so the caller can keep a handle on the shown dialog.
     */
    public static AlertDialogFragment showAlertDialog(int messageResId, Integer positiveButtonResId,
                                                       View.OnClickListener positiveClickListener,
                                                       Integer negativeButtonResId,
                                                       View.OnClickListener negativeClickListener) {
        String string = appContext.getString(messageResId);
        boolean hasNegativeButton = negativeButtonResId != null;
        AlertDialogFragment fragment = new AlertDialogFragment(
            null, null, string, null, true, hasNegativeButton,
            positiveButtonResId, 
            negativeButtonResId, 
            positiveClickListener, 
            hasNegativeButton ? negativeClickListener : null,
            false
        );
        fragment.customView = null;
        fragment.entryLayoutId = null;
        fragment.entryClickListener = null;
        fragment.setCancelable(false);
        fragment.title = null;
        fragment.message = string;
        fragment.detail = null;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, "AlertDialog");
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * Shows a non-cancelable dialog built from the message resource. The given listener is handed
     * to the dialog constructor, and the dialog is added with the same state-loss-tolerant commit
     * used above.
     */
    public static void showErrorDialog(int messageResId, View.OnClickListener onClickListener) {
        String string = appContext.getString(messageResId);
        AlertDialogFragment fragment = new AlertDialogFragment(
            null, null, string, null, false, true,
            null, null, null,
            onClickListener,
            true
        );
        fragment.customView = null;
        fragment.entryLayoutId = null;
        fragment.entryClickListener = null;
        fragment.setCancelable(false);
        fragment.title = null;
        fragment.message = string;
        fragment.detail = null;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, "AlertDialog");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the network-disconnected message. The dialog's listener is a NetworkRetryListener
     * built for the given view.
     */
    public static void showNetworkError(View view) {
        MaintenanceCommonFragment.showErrorDialog(
            R.string.motorcycle_pairing_msg_network_disconnected,
            new NetworkRetryListener(view)
        );
    }

    /**
     * Besides inflating the layout, this captures the activity's support fragment manager and the
     * fragment's context into the statics. Every static helper above depends on them.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        this.rootView = layoutInflater.inflate(R.layout.fragment_maintenance_common, viewGroup, false);
        
        LogInstrumentation.d(this.logTag, "onCreateView");
        
        fragmentManager = this.requireActivity().getSupportFragmentManager();
        appContext = this.requireContext();
        
        return this.rootView;
    }

    /**
     * Only logs. The static manager, context and dialog references are left in place after this
     * fragment is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        LogInstrumentation.d(this.logTag, "onDestroy");
    }
}
