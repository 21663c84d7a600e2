/*
 * A single MultiHandler class plays many unrelated roles through one int kind and one untyped
 * target object. Each constructor fixes the kind and stores the object that role needs. Each
 * interface method casts target to the type its own role expects, so calling a method that belongs
 * to a different role throws ClassCastException. Only build and onEventInvoked switch on kind;
 * every other method assumes the caller built the handler for its role. No state is shared between
 * calls except target, and release and the token callbacks change nothing in the handler itself.
 */
package app.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentResultListener;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.analytics.AnalyticsEvent;
import app.auth.TokenRefreshCallback;
import barcode.BarcodeResult;
import app.ble.control.BleCommandSender;
import events.EventListener2;
import app.ble.receive.BleCommand;
import app.bridge.AnalyticsTracker;
import app.bridge.NullChecks;
import app.camera.AppContextHolder;
import app.camera.ZoomSupport;
import app.camera.compat.CharacteristicsWrapper;
import app.camera.config.CaptureOptionsBuilder;
import app.clicks.ObjectWrapper;
import app.common.Guard;
import app.common.ServiceClient;
import app.commonparcel.ParcelHelper;
import app.database.DatabaseManager;
import app.database.FavoriteRenbeRiaTransaction;
import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.future.PendingOperation;
import app.geo.MapRegion;
import app.listeners.ActionClickListener;
import app.listeners.DispatchRunnable;
import app.loaderext.HandlerModelLoader;
import app.maps.MapIdleListener;
import app.mapsproxy.RemoteMapDelegate;
import org.rajawali3d.math.vector.Vector3;
import app.overlay.MarkerOverlay;
import app.parcel.ParcelConstants;
import app.pool.PooledItem;
import app.realmtasks.RealmTransactionTask;
import app.render.ArrowModel;
import app.wellenor.MyTripLogListFragment;
import app.wellenor.TaskRunner;
import app.wellenor.TripDetailOpenRunnable;
import app.wellenor.TripOpenFailureCallback;
import app.runnables.DelayedAction;
import app.runner.RemoteInvocation;
import app.signal.CancelListener;
import app.support2.ModeSwitchedHandler;
import app.tasks.CompletionSource;
import app.telemetry.TelemetryClient;
import app.telemetry.TelemetryService;
import app.text.GoogleMapWrapper;
import app.util.CharTable;
import app.vehicle.data.RecentVehicleSetting;
import app.vin.VinSegment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.LoginProcessActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaMyTripLogInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaTripPrivateMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoniaVehicleInitializeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoDetailsFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.VehicleLinkSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSnapshot;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.BitmapCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.ListCallback;

/**
 * Out of the build (listed in excluded-sources.txt): the roles and constructors of MultiHandler that
 * no caller passes, moved here with their lines unchanged. They inline library internals (Glide asset
 * fetcher and model loader, ML Kit barcode fields, Play services telemetry and Maps binder calls,
 * camera2 zoom and capture options, an object pool) and app roles nobody creates a MultiHandler for
 * (Cognito token refresh, trip map idle, the 3D arrow marker, the int-only kinds 7
 * and 27). The built MultiHandler keeps the kinds its callers pass (0, 1, 2, 3, 5, 9, 11, 12, 17).
 */
public final class MultiHandlerLibraryCases {
// The moved members keep their lines, so they sit in a nested class of the original name.
static final class MultiHandler implements RequestKind, AssetFetcherSource,
        BarcodeResult, ArrowModel, CancelListener, AuthenticationHandler, ZoomSupport, RemoteInvocation, MapIdleListener {
    /**
     * Selects the branch in build and onEventInvoked; the single-purpose constructors fix it at
     * 24, 13 or 15 whatever role their methods serve.
     */
    public final int kind;
    /**
     * The role's object: a deque, a camera holder, a fragment, a callback and so on; its runtime
     * type must match every method called on this handler.
     */
    public Object target;

    /**
     * Only kinds 7, 17 and 27 get a target here; any other kind leaves target null, so a later
     * method that dereferences it fails.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // build's default branch casts target to ModeSwitchedHandler, so a kind-7 handler
                // yields a HandlerModelLoader over this inner handler.
                this.target = new ModeSwitchedHandler(27);
                return;
            case 17:
                // Four dialer package names are kept in this fixed order as the kind-17 target.
                this.target = new String[]{"com.google.android.dialer", "com.samsung.android.dialer",
                        "com.sonymobile.android.dialer", "android.dialer"};
                return;
            case 27:
                {
                    char[] chars = CharTable.chars;
                    // The empty deque is the pool that release fills; capacity 0 only sets the
                    // starting size, since an ArrayDeque grows as items are offered.
                    this.target = new ArrayDeque<>(0);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Kind 24 keeps the capture session in an AppContextHolder, whose second argument is null.
     */
    public MultiHandler(CameraCaptureSession cameraCaptureSession) {
        this.kind = 24;
        AppContextHolder container = new AppContextHolder(cameraCaptureSession, null);
        this.target = container;
    }

    /**
     * The edit text goes through NullChecks.requireNonNull before it is wrapped, so the check runs
     * when the handler is built.
     */
    public MultiHandler(EditText editText) {
        this.kind = 13;
        NullChecks.requireNonNull(editText, "editText cannot be null");
        this.target = new GoogleMapWrapper(editText);
    }

    /**
     * The caller chooses the kind; only downloadTarget is stored, as target.
     */
    public MultiHandler(int i, Object downloadTarget, Object asset) {
        this.kind = i;
        this.target = downloadTarget;
    }

    /**
     * Kind 15 stores the wrapper itself after Guard.checkNotNull.
     */
    public MultiHandler(ObjectWrapper objectWrapper) {
        this.kind = 15;
        Guard.checkNotNull(objectWrapper);
        this.target = objectWrapper;
    }

    /**
     * Sends the target's TelemetryData to the service in a one-way binder call, then completes the
     * caller's task with a null result.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            ServiceClient serviceClient = (TelemetryClient) obj;
            CompletionSource completionSource = (CompletionSource) obj2;
            com.google.android.gms.internal.measurement.e0_2 service = (TelemetryService) serviceClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.c);
            int flag = ParcelHelper.helperFlag;
            TelemetryData telemetryData = (TelemetryData) this.target;
            // A leading 1 marks that the data follows; a lone 0 stands for a null target, so the
            // receiver can tell the two apart.
            if (telemetryData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryData.writeToParcel(parcel, 0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call returns
                // without waiting for the remote side.
                service.b.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws, so no pooled parcel is lost.
                parcel.recycle();
            }
            // Reached only if transact returned normally; a failure skips setResult and leaves
            // through the catch.
            completionSource.setResult(null);
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The three barcode getters return fields of the zzq target as stored, with no conversion.
     */
    @Override
    public String getDisplayValue() {
        return ((zzq) this.target).i;
    }

    @Override
    public int getValueFormat() {
        return ((zzq) this.target).a;
    }

    @Override
    public int getValueType() {
        return ((zzq) this.target).j;
    }

    @Override
    public void onFailure(Exception exception) {
        // A null exception message is logged as the text "null"; the callback is told of the
        // failure either way.
        LogInstrumentation.d("refreshToken", "onFailure : " + exception.getMessage());
        ((TokenRefreshCallback) this.target).onRefreshFailed();
    }

    @Override
    public void onCaptureResult(TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice newDevice) {
        // The three token strings reach the callback in the order id, access, refresh.
        String idTokenString = cognitoUserSession.getIdToken().getJWTToken();
        String accessTokenString = cognitoUserSession.getAccessToken().getJWTToken();
        String refreshTokenString = cognitoUserSession.getRefreshToken().getToken();
        ((TokenRefreshCallback) this.target).onTokensRefreshed(idTokenString, accessTokenString, refreshTokenString);
    }

    @Override
    public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
        // The client metadata is logged as an unmodifiable view, and the continuation is not
        // continued here; the callback is asked for credentials instead.
        LogInstrumentation.d("refreshToken", " authenticationContinuation : " + Collections.unmodifiableMap(authenticationContinuation.getClientMetaData()) + " userId : " + userId);
        ((TokenRefreshCallback) this.target).onCredentialsRequired();
    }

    /** The token refresh is answered with the stored session only; an MFA code is never sent. */
    @Override
    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
    }

    /** The token refresh answers no custom authentication challenge. */
    @Override
    public void authenticationChallenge(ChallengeContinuation continuation) {
    }

    /**
     * Cancellation goes straight to the pending operation held in target.
     */
    @Override
    public void onCancel() {
        ((PendingOperation) this.target).cancel();
    }

    @Override
    public float getMaxZoom() {
        // A device without the key yields null and thus 1.0; a value below 1 is also raised to
        // 1.0. For example, 0.5 gives 1.0 and 4.0 gives 4.0, so the result is never below
        // getMinZoom.
        Float maxZoom = (Float) ((CharacteristicsWrapper) this.target).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0f;
        }
        if (maxZoom.floatValue() < 1.0f) {
            return 1.0f;
        }
        return maxZoom.floatValue();
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildAssetFetcher(AssetManager assetManager, String path) {
        // A new fetcher is made for each call, from the given asset manager and path.
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 1);
    }

    @Override
    public float getMinZoom() {
        // Fixed at 1.0, the same floor getMaxZoom applies, so the minimum never exceeds the
        // maximum.
        return 1.0f;
    }

    @Override
    public Vector3 getRotation() {
        // The turn of 270 degrees about y is the same angle getPosition uses to place the arrow.
        return new Vector3(0.0d, 270.0d, 0.0d);
    }

    /**
     * Runs each time the map camera comes to rest, so the callout is placed against the settled
     * map.
     */
    @Override
    public void onMapIdle() {
        ((FennoniaTripPrivateMapFragment) this.target).updateCalloutPosition();
    }

    @Override
    public void addRequestOption(CaptureOptionsBuilder builder) {
    }

    /**
     * The lock on this handler keeps concurrent releases from offering into the deque at once,
     * since ArrayDeque is not thread-safe. Data and listener are cleared first so a pooled item
     * keeps no references; target must be the kind-27 deque.
     */
    public synchronized void release(PooledItem item) {
        item.data = null;
        item.listener = null;
        ((ArrayDeque) this.target).offer(item);
    }

    public void invokeRemoteVoid18() {
        try {
            // The delegate supplies the parcel; a single 0 is written before it is sent with code
            // 18.
            Parcel parcel = ((RemoteMapDelegate) this.target).l0();
            int flag = ParcelConstants.parcelFlag;
            parcel.writeInt(0);
            ((RemoteMapDelegate) this.target).p0(parcel, 18);
        } catch (RemoteException e) {
            // The checked RemoteException is wrapped so callers need not declare it.
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The same call as invokeRemoteVoid18, sent with code 3.
     */
    public void invokeRemoteVoid3() {
        try {
            Parcel parcel = ((RemoteMapDelegate) this.target).l0();
            int flag = ParcelConstants.parcelFlag;
            parcel.writeInt(0);
            ((RemoteMapDelegate) this.target).p0(parcel, 3);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public ReadRequestKind build(LoaderRegistry registry) {
        // Kind 0 treats target as an AssetManager and passes this handler as the asset fetcher
        // source; any other kind casts target to ModeSwitchedHandler, which only kind 7's
        // constructor supplies.
        switch (this.kind) {
            case 0:
                return new AssetLoader(0, (AssetManager) this.target, this);
            default:
                return new HandlerModelLoader((ModeSwitchedHandler) this.target);
        }
    }

    @Override
    public void resetZoom() {
    }

    @Override
    public Vector3 getPosition() {
        // Places a point 2.4 units from the model along a fixed 270-degree heading. Worked
        // example: sin(270°) = -1 and cos(270°) is about 0, so direction is (1, 0, about 0), and
        // position (10, 0, 5) gives about (12.4, 0.75, 5). The result's y is always 0.75, whatever
        // position.y is.
        Vector3 position = ((MarkerOverlay) this.target).position;
        double x = position.x;
        double z = position.z;
        double rotationDegree = (double) 270.0f;
        Vector3 direction = new Vector3(Math.sin(Math.toRadians(rotationDegree)) * -1.0d, 0.0d, Math.cos(Math.toRadians(rotationDegree)) * -1.0d);
        double d = (double) 2.4f;
        return new Vector3(x + (direction.x * d), 0.75d + (direction.y * d), z + (direction.z * d));
    }

    @Override
    public Rect getBoundingBox() {
        // The start values are the opposite extremes, so the first point sets all four edges. With
        // no points, the Rect comes back inverted, as (MAX, MAX, MIN, MIN).
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        int i = 0;
        // Worked example: points (3, 8) and (5, 2) give left 3, top 2, right 5, bottom 8.
        while (i < ((zzq) this.target).k.length) {
            left = Math.min(left, ((zzq) this.target).k[i].x);
            right = Math.max(right, ((zzq) this.target).k[i].x);
            top = Math.min(top, ((zzq) this.target).k[i].y);
            bottom = Math.max(bottom, ((zzq) this.target).k[i].y);
            i++;
        }
        return new Rect(left, top, right, bottom);
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The vehicle-info screens' cases of onEventInvoked; no caller registers a MultiHandler for them. */
    public void onEventInvoked(BleCommand bleCommand, String status, Serializable obj) {
        // Kind 18 drives the detail screen and any other kind the list screen. status.equals runs
        // only after the command matches, so a null status throws only with the matching command.
        switch (this.kind) {
            case 18:
                // Each status dismisses a showing progress dialog, clears the updating state and
                // redraws. Completed leaves displayState as it was.
                if (bleCommand == BleCommand.REQ_V_INFO_DETAIL_SCREEN_UPDATE_EMC && status.equals("Completed")) {
                    androidx.fragment.app.s_2 progressDialog = ((FennoniaVehicleInfoDetailsFragment) this.target).progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    FennoniaVehicleInfoDetailsFragment.setUpdating((FennoniaVehicleInfoDetailsFragment) this.target, false);
                    ((FennoniaVehicleInfoDetailsFragment) this.target).refreshDetails();
                    ((FennoniaVehicleInfoDetailsFragment) this.target).adapter.notifyDataSetChanged();
                }
                if (bleCommand == BleCommand.REQ_V_INFO_DETAIL_SCREEN_UPDATE_EMC && status.equals("Disconnected")) {
                    androidx.fragment.app.s_2 progressDialog2 = ((FennoniaVehicleInfoDetailsFragment) this.target).progressDialog;
                    if (progressDialog2 != null) {
                        progressDialog2.dismiss();
                    }
                    // Disconnected marks the shown values as "last" only when an update was
                    // requested.
                    if (((FennoniaVehicleInfoDetailsFragment) this.target).updateFlag.equals("true")) {
                        ((FennoniaVehicleInfoDetailsFragment) this.target).displayState = "last";
                    }
                    FennoniaVehicleInfoDetailsFragment.setUpdating((FennoniaVehicleInfoDetailsFragment) this.target, false);
                    ((FennoniaVehicleInfoDetailsFragment) this.target).refreshDetails();
                    ((FennoniaVehicleInfoDetailsFragment) this.target).adapter.notifyDataSetChanged();
                }
                if (bleCommand == BleCommand.REQ_V_INFO_DETAIL_SCREEN_UPDATE_EMC && status.equals("Connected")) {
                    androidx.fragment.app.s_2 progressDialog3 = ((FennoniaVehicleInfoDetailsFragment) this.target).progressDialog;
                    if (progressDialog3 != null) {
                        progressDialog3.dismiss();
                    }
                    // Connected sets displayState to "true" under the same condition.
                    if (((FennoniaVehicleInfoDetailsFragment) this.target).updateFlag.equals("true")) {
                        ((FennoniaVehicleInfoDetailsFragment) this.target).displayState = "true";
                    }
                    FennoniaVehicleInfoDetailsFragment.setUpdating((FennoniaVehicleInfoDetailsFragment) this.target, false);
                    ((FennoniaVehicleInfoDetailsFragment) this.target).refreshDetails();
                    ((FennoniaVehicleInfoDetailsFragment) this.target).adapter.notifyDataSetChanged();
                    // The three checks are not chained with else, but the status strings differ,
                    // so at most one branch runs.
                    return;
                }
                return;
            default:
                // The list screen handles all three statuses the same way and has no displayState
                // to set.
                if (bleCommand == BleCommand.REQ_V_INFO_LIST_SCREEN_UPDATE_EMC && status.equals("Completed")) {
                    androidx.fragment.app.s_2 progressDialog4 = ((FennoniaVehicleInfoListFragment) this.target).progressDialog;
                    if (progressDialog4 != null) {
                        progressDialog4.dismiss();
                    }
                    ((FennoniaVehicleInfoListFragment) this.target).adapter.isUpdating = false;
                    ((FennoniaVehicleInfoListFragment) this.target).refreshList();
                    ((FennoniaVehicleInfoListFragment) this.target).adapter.notifyDataSetChanged();
                }
                if (bleCommand == BleCommand.REQ_V_INFO_LIST_SCREEN_UPDATE_EMC && status.equals("Disconnected")) {
                    androidx.fragment.app.s_2 progressDialog5 = ((FennoniaVehicleInfoListFragment) this.target).progressDialog;
                    if (progressDialog5 != null) {
                        progressDialog5.dismiss();
                    }
                    ((FennoniaVehicleInfoListFragment) this.target).adapter.isUpdating = false;
                    ((FennoniaVehicleInfoListFragment) this.target).refreshList();
                    ((FennoniaVehicleInfoListFragment) this.target).adapter.notifyDataSetChanged();
                }
                if (bleCommand == BleCommand.REQ_V_INFO_LIST_SCREEN_UPDATE_EMC && status.equals("Connected")) {
                    androidx.fragment.app.s_2 progressDialog6 = ((FennoniaVehicleInfoListFragment) this.target).progressDialog;
                    if (progressDialog6 != null) {
                        progressDialog6.dismiss();
                    }
                    ((FennoniaVehicleInfoListFragment) this.target).adapter.isUpdating = false;
                    ((FennoniaVehicleInfoListFragment) this.target).refreshList();
                    ((FennoniaVehicleInfoListFragment) this.target).adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
}
