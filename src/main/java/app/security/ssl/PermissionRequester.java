/*
 * Runs a queue of permission requests for an activity or fragment, showing denied, rationale or
 * settings dialogs themed by the stored app mode before asking the system. Callers fill the queue
 * with enqueueRequests, then start it with requestAll or requestWithLauncher, which store a done
 * callback that processQueue or processQueueWithRationale runs once they find the queue empty.
 * Each processing call polls at most one request. Whether a permission has been asked before is
 * kept in the PermissionFirstRequestState preferences, written by markPermissionsRequested and
 * read by isPermissionGranted. The account constructor reuses the same Object fields for unrelated
 * sign-in state.
 */
package app.security.ssl;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import androidx.core.app.ActivityCompat;
import com.google.android.gms.common.internal.zab;
import androidx.core.content.ContextCompat;
import app.versioning.VersatileDelegate;
import app.dialog.AlertDialogBuilder;
import app.dialog2.DialogBuilder;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.signin.SignInOptions;
import app.listeners.ApplyUpdateClickListener;
import permission.OpenSettingsListener;
import permissions.PermissionRequest;
import permission.PermissionRunnable;
import permission.RationaleClickListener;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

/**
 * Every field is typed Object, and each constructor gives the fields a different role: permission
 * queue state or account settings (the map delegate and calendar style roles are in
 * PermissionRequesterLibraryCases). Methods cast fields to the
 * type their group expects, so a method only works on an instance built by the matching
 * constructor.
 */
public final class PermissionRequester {
    /**
     * Permission roles hold an ArrayDeque of PermissionRequest here; the account role holds the
     * Account.
     */
    public Object requestQueue;
    /**
     * Permission roles hold an ActivityResultLauncher only between requestWithLauncher or
     * continueRequest and the next launch or queue end; the account role holds the unmodifiable
     * first set.
     */
    public Object launcher;
    public Object fallbackCallback;
    public Object activity;
    public Object fragment;
    /**
     * Permission roles hold a PermissionRunnable of kind 0, run by finishRequest after the
     * preferences are updated.
     */
    public Object successCallback;
    /**
     * Permission roles hold the Runnable to run once the queue is found empty; it is cleared after
     * running so it runs at most once per start.
     */
    public Object doneCallback;
    /**
     * Permission roles hold a PermissionRunnable of kind 1; the map-delegate role holds a list of
     * OnMapReadyCallback.
     */
    public Object pendingResults;

    /**
     * Resets the permission fields, then sets activity last, so getContext and the permission
     * calls go through the activity.
     */
    public PermissionRequester(Activity activity) {
        this.activity = null;
        this.fragment = null;
        this.requestQueue = new ArrayDeque<PermissionRequest>();
        this.launcher = null;
        this.successCallback = ((PermissionRunnable)(new PermissionRunnable(this, 0)));
        this.pendingResults = ((PermissionRunnable)(new PermissionRunnable(this, 1)));
        this.activity = activity;
    }

    // kind 4 sets up a map delegate for the fragment, any other kind a permission requester
    public PermissionRequester(Fragment fragment, int kind) {
        switch (kind) {
            case 4:
                this.launcher = new VersatileDelegate(this, 9);
                this.pendingResults = new ArrayList<OnMapReadyCallback>();
                this.doneCallback = fragment;
                return;
            default:
                this.activity = null;
                this.fragment = null;
                this.requestQueue = new ArrayDeque<PermissionRequest>();
                this.launcher = null;
                this.successCallback = ((PermissionRunnable)(new PermissionRunnable(this, 0)));
                this.pendingResults = ((PermissionRunnable)(new PermissionRunnable(this, 1)));
                // Same setup as the activity constructor but with the fragment set, which makes
                // getContext, requestPermission and isPermissionGranted use the fragment.
                this.fragment = fragment;
                return;
        }
    }

    /**
     * Account role: requestQueue is the account, activity and fragment the two strings,
     * successCallback the default SignInOptions, and doneCallback an unmodifiable copy of the
     * first set.
     */
    public PermissionRequester(Account account, Set<String> firstSet, String secondSet, String thirdSet) {
        SignInOptions defaultOptions = SignInOptions.zaa;
        this.requestQueue = account;
        // A null first set becomes an empty set, so the HashSet copy below never receives null.
        this.launcher = firstSet == null ? Collections.emptySet() : Collections.unmodifiableSet(firstSet);
        this.fallbackCallback = Collections.emptyMap();
        this.activity = secondSet;
        this.fragment = thirdSet;
        this.successCallback = defaultOptions;
        HashSet hashSet = new HashSet((Set)this.launcher);
        // the map is always empty, so this body never runs
        for (Object obj2 : ((Map)this.fallbackCallback).values()) {
            zab checked = (zab) obj2;
            throw null;
        }
        this.doneCallback = Collections.unmodifiableSet(hashSet);
    }

    /**
     * Leaves every field null; no permission or account method can run on it until fields are set.
     */
    public PermissionRequester() {}

    /**
     * Checks the system, not the preferences: returns false at the first denied permission of any
     * request, and true when all are granted or the list is empty.
     */
    public static boolean hasAllPermissions(Context context, ArrayList<PermissionRequest> requests) {
        for (int i = 0; i < requests.size(); i++) {
            PermissionRequest request = requests.get(i);
            for (int j = 0; j < request.permissions.length; j++) {
                if (ContextCompat.checkSelfPermission(context, request.permissions[j]) == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adds to the end of the queue; the cast throws ClassCastException on an account-role
     * instance.
     */
    public void enqueueRequests(ArrayList<PermissionRequest> newRequests) {
        ((ArrayDeque)this.requestQueue).addAll(newRequests);
    }

    public void requestPermission(PermissionRequest request) {
        // A launcher wins over the fragment and activity and is used once: afterwards launcher and
        // doneCallback are cleared, so a later empty-queue call will not run the done callback.
        if (this.launcher != null) {
            ((ActivityResultLauncher)this.launcher).launch(request.permissions);
            this.launcher = null;
            this.doneCallback = null;
        } else if (this.fragment != null) {
            ((Fragment)this.fragment).requestPermissions(request.permissions, 0);
        } else {
            ActivityCompat.requestPermissions((Activity)this.activity, request.permissions, 0);
        }
    }

    public Context getContext() {
        // Prefers the fragment; requireContext throws IllegalStateException when the fragment is
        // not attached.
        return this.fragment != null ? ((Fragment)this.fragment).requireContext() : ((Activity)this.activity);
    }

    /**
     * Records the permissions as asked before running the success callback, so that callback
     * already sees the updated first-request state.
     */
    public void finishRequest(String[] requestedPermissions) {
        markPermissionsRequested(requestedPermissions);
        ((Runnable)this.successCallback).run();
    }

    public void processQueue(Queue<PermissionRequest> requestQueue) {
        // An empty queue with a done callback ends the run: the callback runs once and it and the
        // launcher are cleared. An empty queue without a callback falls through, poll returns
        // null, and the method returns after reading the mode.
        if (requestQueue.size() == 0 && this.doneCallback != null) {
            ((Runnable)this.doneCallback).run();
            this.doneCallback = null;
            this.launcher = null;
            return;
        }

        PermissionRequest request = requestQueue.poll();
        // appModeを取得
        SharedPreferences modeCheckPreferences = MyApplication.instance.getSharedPreferences("ModeCheck", 0);
        // The AppMode preference picks the dialog theme: "ev" gives WhiteBasicDialog, anything
        // else, including the missing-key default "", gives DarkDialog.
        String appMode = modeCheckPreferences.getString("AppMode", "");
        LogInstrumentation.d("SplashActivity", appMode);
        if (request == null) {
            return;
        }

        // isPermissionGranted is true for a never-asked permission, so this flag is set only when
        // some permission was asked before and the system reports no rationale should be shown for
        // it.
        boolean anyPermissionNotGranted = false;
        for (int i = 0; i < request.permissions.length; i++) {
            if (!isPermissionGranted(request.permissions[i])) {
                anyPermissionNotGranted = true;
            }
        }

        // The denied dialog is shown in addition to the rationale dialog or request below, not
        // instead of them, so both can appear for one request.
        if (anyPermissionNotGranted && request.deniedMessage != null) {
            (appMode.equals("ev")
                ? new AlertDialog.Builder(getContext(), R.style.WhiteBasicDialog)
                : new AlertDialog.Builder(getContext(), R.style.DarkDialog)
            ).setMessage(request.deniedMessage)
                .setPositiveButton(R.string.common_dialog_positive_button, new ApplyUpdateClickListener(this, 0))
                .setCancelable(false)
                .show();
        }

        // With a rationale message the request waits for RationaleClickListener of kind 1 on the
        // positive button; without one it is requested at once.
        if (request.rationaleMessage != null) {
            (appMode.equals("ev")
                ? new AlertDialog.Builder(getContext(), R.style.WhiteBasicDialog)
                : new AlertDialog.Builder(getContext(), R.style.DarkDialog)
            ).setMessage(request.rationaleMessage)
                .setPositiveButton(R.string.common_dialog_positive_button, new RationaleClickListener(this, request, 1))
                .setCancelable(false)
                .show();
        } else {
            requestPermission(request);
        }
    }

    /**
     * Starts like processQueue, but when some permission was asked before without a rationale it
     * offers a settings dialog instead of requesting. Only fragment-backed instances show that
     * dialog; activity-backed ones show nothing and the polled request is simply dropped.
     */
    public void processQueueWithRationale(Queue<PermissionRequest> permissionQueue) {
        if (permissionQueue.size() == 0 && doneCallback != null) {
            ((Runnable)doneCallback).run();
            doneCallback = null;
            launcher = null;
            return;
        }

        PermissionRequest request = permissionQueue.poll();
        // appModeを取得
        SharedPreferences sharedPreferences = MyApplication.instance.getSharedPreferences("ModeCheck", 0);
        String appMode = sharedPreferences.getString("AppMode", "");
        LogInstrumentation.d("SplashActivity", appMode);
        if (request == null) {
            return;
        }

        boolean anyPermissionNotGranted = false;
        for (int i = 0; i < request.permissions.length; i++) {
            if (!isPermissionGranted(request.permissions[i])) {
                anyPermissionNotGranted = true;
            }
        }

        if (anyPermissionNotGranted) {
            String dialogTitle = "";
            String dialogDetail = "";

            // The text is chosen from the first permission only. As grouped, any
            // ACCESS_COARSE_LOCATION matches, but ACCESS_FINE_LOCATION only when deniedMessage is
            // set; an unmatched permission leaves title and detail empty.
            if ((request.permissions[0].equals(ACCESS_COARSE_LOCATION)) || (request.permissions[0].equals(ACCESS_FINE_LOCATION) && request.deniedMessage != null)) {
                dialogTitle = getContext().getString(R.string.auth_location_dialog_title);
                dialogDetail = getContext().getString(R.string.auth_location_dialog_detail);
            } else if ((request.permissions[0].equals(BLUETOOTH_CONNECT)) || (request.permissions[0].equals(BLUETOOTH_SCAN))) {
                dialogTitle = getContext().getString(R.string.auth_bluetooth_dialog_title);
                dialogDetail = getContext().getString(R.string.auth_bluetooth_dialog_detail);
            } else if (request.permissions[0].equals(CAMERA)) {
                dialogTitle = getContext().getString(R.string.auth_camera_dialog_title);
                dialogDetail = getContext().getString(R.string.auth_camera_dialog_detail);
            } else if (request.permissions[0].equals(READ_EXTERNAL_STORAGE) || request.permissions[0].equals(WRITE_EXTERNAL_STORAGE)) {
                dialogTitle = getContext().getString(R.string.auth_storage_dialog_title);
                dialogDetail = getContext().getString(R.string.auth_storage_dialog_detail);
            } else if (request.permissions[0].equals(POST_NOTIFICATIONS)) {
                dialogTitle = getContext().getString(R.string.auth_notification_dialog_title);
                dialogDetail = getContext().getString(R.string.auth_notification_dialog_detail);
            } else if (request.permissions[0].equals(CALL_PHONE)) {
                dialogTitle = getContext().getString(R.string.auth_call_phone_dialog_title);
                dialogDetail = getContext().getString(R.string.auth_call_phone_dialog_detail);
            } else if (request.permissions[0].equals(READ_CONTACTS)) {
                dialogTitle = getContext().getString(R.string.auth_read_contacts_dialog_title);
                dialogDetail = getContext().getString(R.string.auth_read_contacts_dialog_detail);
            } else if (request.permissions[0].equals(RECORD_AUDIO)) {
                dialogTitle = getContext().getString(R.string.auth_record_audio_dialog_title);
                dialogDetail = getContext().getString(R.string.auth_record_audio_dialog_detail);
            }

            // A null fragment field casts to null, which skips the dialog for activity-backed
            // instances.
            Fragment fragment = (Fragment) this.fragment;
            if (fragment != null) {
                // In "ev" mode the settings dialog uses AlertDialogBuilder with
                // OpenSettingsListener kind 0, otherwise DialogBuilder with kind 1; both are
                // non-cancelable, shown on the child fragment manager, and the negative button
                // only dismisses.
                if ("ev".equals(appMode)) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.cancelable = false;
                    alertDialogBuilder.title = dialogTitle;
                    alertDialogBuilder.bodyText = dialogDetail;
                    alertDialogBuilder.setPositiveButton(R.string.common_dialog_set_btn, new OpenSettingsListener(this, 0));
                    alertDialogBuilder.setNegativeButton(R.string.common_dialog_negative_button, null);
                    alertDialogBuilder.show2(fragment.getChildFragmentManager());
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.cancelable = false;
                    dialogBuilder.title = dialogTitle;
                    dialogBuilder.body = dialogDetail;
                    dialogBuilder.setPositiveButton(R.string.common_dialog_set_btn, new OpenSettingsListener(this, 1));
                    dialogBuilder.setNegativeButton(R.string.common_dialog_negative_button, null);
                    dialogBuilder.show(fragment.getChildFragmentManager());
                }
            }
        } else {
            // Same as processQueue's rationale step, but the positive button uses
            // RationaleClickListener of kind 0.
            if (request.rationaleMessage != null) {
                (appMode.equals("ev")
                    ? new AlertDialog.Builder(getContext(), R.style.WhiteBasicDialog)
                    : new AlertDialog.Builder(getContext(), R.style.DarkDialog)
                    ).setMessage(request.rationaleMessage)
                    .setPositiveButton(R.string.common_dialog_positive_button, new RationaleClickListener(this, request, 0))
                    .setCancelable(false)
                    .show();
            } else {
                requestPermission(request);
            }
        }
    }

    /** Marks each given permission as no longer being requested for the first time. */
    public void markPermissionsRequested(String[] permissions) {
        // Paired permissions share one key, e.g. recording ACCESS_FINE_LOCATION also marks
        // ACCESS_COARSE_LOCATION as asked. READ_EXTERNAL_STORAGE and any unlisted permission write
        // nothing; apply writes asynchronously after each match.
        SharedPreferences permissionFirstRequestPreferences = getContext().getSharedPreferences("PermissionFirstRequestState", 0);
        SharedPreferences.Editor permissionFirstRequestPreferencesEditor = permissionFirstRequestPreferences.edit();

        for (String permission : permissions) {
            switch (permission) {
                case ACCESS_FINE_LOCATION:
                case ACCESS_COARSE_LOCATION:
                    permissionFirstRequestPreferencesEditor.putBoolean("Location", false);
                    permissionFirstRequestPreferencesEditor.apply();
                    break;
                case BLUETOOTH_CONNECT:
                case BLUETOOTH_SCAN:
                    permissionFirstRequestPreferencesEditor.putBoolean("Bluetooth", false);
                    permissionFirstRequestPreferencesEditor.apply();
                    break;
                case CAMERA:
                    permissionFirstRequestPreferencesEditor.putBoolean("Camera", false);
                    permissionFirstRequestPreferencesEditor.apply();
                    break;
                case WRITE_EXTERNAL_STORAGE:
                    permissionFirstRequestPreferencesEditor.putBoolean("Storage", false);
                    permissionFirstRequestPreferencesEditor.apply();
                    break;
                case POST_NOTIFICATIONS:
                    permissionFirstRequestPreferencesEditor.putBoolean("Notification", false);
                    permissionFirstRequestPreferencesEditor.apply();
                    break;
                case READ_PHONE_STATE:
                case CALL_PHONE:
                    permissionFirstRequestPreferencesEditor.putBoolean("ReadPhoneState", false);
                    permissionFirstRequestPreferencesEditor.apply();
                    break;
                case READ_CONTACTS:
                    permissionFirstRequestPreferencesEditor.putBoolean("ReadContact", false);
                    permissionFirstRequestPreferencesEditor.apply();
                    break;
                case RECORD_AUDIO:
                    permissionFirstRequestPreferencesEditor.putBoolean("RecordAudio", false);
                    permissionFirstRequestPreferencesEditor.apply();
                    break;
            }
        }
    }

    public boolean isPermissionGranted(String permission) {
        // 対応する値を取得し、初回の権限許可かを判断する
        SharedPreferences permissionFirstRequestPreferences = getContext().getSharedPreferences("PermissionFirstRequestState", 0);
        boolean isFirstRequestPermission;
        // Keys mirror markPermissionsRequested; a missing key defaults to true, meaning never
        // asked. Unlisted permissions, including READ_EXTERNAL_STORAGE, count as asked before and
        // go straight to the rationale check.
        switch (permission) {
            case ACCESS_FINE_LOCATION:
            case ACCESS_COARSE_LOCATION:
                isFirstRequestPermission = permissionFirstRequestPreferences.getBoolean("Location", true);
                break;
            case BLUETOOTH_SCAN:
            case BLUETOOTH_CONNECT:
                isFirstRequestPermission = permissionFirstRequestPreferences.getBoolean("Bluetooth", true);
                break;
            case CAMERA:
                isFirstRequestPermission = permissionFirstRequestPreferences.getBoolean("Camera", true);
                break;
            case WRITE_EXTERNAL_STORAGE:
                isFirstRequestPermission = permissionFirstRequestPreferences.getBoolean("Storage", true);
                break;
            case POST_NOTIFICATIONS:
                isFirstRequestPermission = permissionFirstRequestPreferences.getBoolean("Notification", true);
                break;
            case READ_PHONE_STATE:
            case CALL_PHONE:
                isFirstRequestPermission = permissionFirstRequestPreferences.getBoolean("ReadPhoneState", true);
                break;
            case READ_CONTACTS:
                isFirstRequestPermission = permissionFirstRequestPreferences.getBoolean("ReadContact", true);
                break;
            case RECORD_AUDIO:
                isFirstRequestPermission = permissionFirstRequestPreferences.getBoolean("RecordAudio", true);
                break;
            default:
                isFirstRequestPermission = false;
        }
        // 初回のリクエスト許可の場合、すでに許可が取れているものとする
        if (isFirstRequestPermission) {
            return true;
        } else {
            // Otherwise the answer is the system's shouldShowRequestPermissionRationale, taken
            // from the fragment's activity when a fragment is set and from the activity otherwise.
            return fragment != null ? ActivityCompat.shouldShowRequestPermissionRationale(((Fragment)fragment).getActivity(), permission) : ActivityCompat.shouldShowRequestPermissionRationale((Activity)activity, permission);
        }
    }

    /**
     * Stores the callback before processing, because processQueue runs it only when it finds the
     * queue empty.
     */
    public void requestAll(Runnable doneCallback) {
        this.doneCallback = doneCallback;
        processQueue(((ArrayDeque)requestQueue));
    }

    /**
     * Stores both before processing, so requestPermission launches through this launcher and the
     * empty-queue check can run the callback.
     */
    public void requestWithLauncher(Runnable doneCallback, ActivityResultLauncher permissionLauncher) {
        this.doneCallback = doneCallback;
        this.launcher = permissionLauncher;
        processQueueWithRationale(((ArrayDeque)requestQueue));
    }

    /**
     * Polls the next request; if any of its permissions was asked before without a rationale, it
     * runs fallbackCallback once and clears it, the launcher and doneCallback, leaving the rest of
     * the queue unprocessed. Otherwise it requests through the launcher. An empty queue clears
     * fallback and launcher without running anything.
     */
    public void continueRequest(Runnable fallbackCallback, ActivityResultLauncher permissionLauncher) {
        this.fallbackCallback = fallbackCallback;
        this.launcher = permissionLauncher;
        final ArrayDeque<PermissionRequest> queue = (ArrayDeque<PermissionRequest>)((Object)this.requestQueue);
        if (!queue.isEmpty()) {
            final PermissionRequest permissionRequest = queue.poll();
            boolean b = false;
            for (int i = 0; i < permissionRequest.permissions.length; ++i) {
                if (!this.isPermissionGranted(permissionRequest.permissions[i])) {
                    b = true;
                }
            }
            if (b) {
                if (this.fallbackCallback != null) {
                    ((Runnable)this.fallbackCallback).run();
                    this.fallbackCallback = null;
                }
                this.doneCallback = null;
                this.launcher = null;
                return;
            }
            this.requestPermission(permissionRequest);
        }
        else {
            this.fallbackCallback = null;
            this.launcher = null;
        }
    }
}
