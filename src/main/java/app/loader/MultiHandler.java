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
 * Shared implementation of many small callbacks; {@code kind} selects the behaviour and
 * {@code target} holds the object the callback works on.
 */
public final class MultiHandler implements RequestKind, AssetFetcherSource, BitmapCallback, FragmentResultListener,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, BarcodeResult, EventListener2, ArrowModel,
        ListCallback, CancelListener, AuthenticationHandler, ZoomSupport, RemoteInvocation, MapIdleListener,
        Callback {
    /**
     * Every method casts target to its expected type without checking. Pairing a kind with the
     * wrong target fails only as a ClassCastException when that method first runs.
     */
    public final int kind;
    public Object target;

    public MultiHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public MultiHandler(int kind) {
        this.kind = kind;
        // Kind 7 gets the ModeSwitchedHandler that build() needs, 17 a fixed list of dialer
        // package names, and 27 the empty deque that release() pools into. Any other kind leaves
        // target null.
        switch (kind) {
            case 7:
                this.target = new ModeSwitchedHandler(27);
                return;
            case 17:
                this.target = new String[]{"com.google.android.dialer", "com.samsung.android.dialer",
                        "com.sonymobile.android.dialer", "android.dialer"};
                return;
            case 27:
                {
                    char[] chars = CharTable.chars;
                    this.target = new ArrayDeque<>(0);
                    return;
                }
            default:
                return;
        }
    }

    public MultiHandler(CameraCaptureSession cameraCaptureSession) {
        this.kind = 24;
        AppContextHolder container = new AppContextHolder(cameraCaptureSession, null);
        this.target = container;
    }

    public MultiHandler(EditText editText) {
        this.kind = 13;
        NullChecks.requireNonNull(editText, "editText cannot be null");
        this.target = new GoogleMapWrapper(editText);
    }

    public MultiHandler(int i, Object downloadTarget, Object asset) {
        this.kind = i;
        this.target = downloadTarget;
    }

    public MultiHandler(ObjectWrapper objectWrapper) {
        this.kind = 15;
        Guard.checkNotNull(objectWrapper);
        this.target = objectWrapper;
    }

    @Override
    public void onError2() {
        // Only kind 1 belongs to a trip-detail open. Every other kind assumes an ImageView target
        // and sets it to 8 (View.GONE), so it also gives up its layout space.
        int i = this.kind;
        if (i == 1) {
            ((TripDetailOpenRunnable) this.target).owner.owner.entry.fragment.isLoading = false;
            ProgressDialogHelper.dismissCancelableDialog();
            AlertDialogBuilder build = new AlertDialogBuilder();
            TripOpenFailureCallback failure = ((TripDetailOpenRunnable) this.target).owner;
            build.bodyText = failure.owner.entry.fragment.getString(R.string.riding_log_failed_open_msg);
            build.setPositiveButton(R.string.common_dialog_positive_button, null);
            build.show2(failure.owner.entry.fragment.getChildFragmentManager());
        } else {
            ((ImageView) this.target).setVisibility(8);
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Checked exceptions from the binder call pass through sneakyThrow unchanged, so callers
        // see a RemoteException that is not declared.
        try {
            ServiceClient serviceClient = (TelemetryClient) obj;
            CompletionSource completionSource = (CompletionSource) obj2;
            com.google.android.gms.internal.measurement.e0_2 service = (TelemetryService) serviceClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.c);
            int flag = ParcelHelper.helperFlag;
            TelemetryData telemetryData = (TelemetryData) this.target;
            // A leading int says whether a payload follows: 0 for null, 1 before the written
            // TelemetryData.
            if (telemetryData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryData.writeToParcel(parcel, 0);
            }
            // The parcel is recycled even when transact throws. In that case setResult is never
            // reached and the exception propagates.
            try {
                // Code 1 with flag 1 (IBinder.FLAG_ONEWAY) does not wait for an answer, so the
                // reply parcel is null and the task completes once the call is handed off.
                service.b.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            completionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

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
        LogInstrumentation.d("refreshToken", "onFailure : " + exception.getMessage());
        ((TokenRefreshCallback) this.target).onRefreshFailed();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // The bitmap is passed on through the main looper, so the follow-up runs on the main
        // thread whatever thread delivered it.
        new Handler(Looper.getMainLooper()).post(new TaskRunner(5, this, bitmap));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh handler. When offline it shows a dialog and stops the spinner without
        // reloading. Any exception in the check is printed and the reload goes ahead.
        MyTripLogListFragment tripListFragment = (MyTripLogListFragment) this.target;
        try {
            Context context = tripListFragment.getContext();
            boolean isConnected = false;
            // A failed connectivity lookup leaves isConnected false, so it counts as offline.
            try {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    isConnected = activeNetworkInfo.isConnected();
                }
            } catch (Exception exception) {
            }
            if (!isConnected) {
                AlertDialogBuilder build = new AlertDialogBuilder();
                build.bodyText = tripListFragment.getString(R.string.common_msg_network_disconnected);
                build.setPositiveButton(R.string.common_dialog_positive_button, null);
                build.show2(tripListFragment.getChildFragmentManager());
                tripListFragment.swipeRefreshLayout.setRefreshing(false);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The spinner stops before reloading. A reload happens only when the parent is an
        // FennoniaRenbeRiaListFragment: tab 0 reloads own trips, any other tab reloads favourites.
        tripListFragment.swipeRefreshLayout.setRefreshing(false);
        if (tripListFragment.getParentFragment() instanceof FennoniaRenbeRiaListFragment) {
            FennoniaRenbeRiaListFragment renbeRiaListFragment = (FennoniaRenbeRiaListFragment) tripListFragment.getParentFragment();
            if (renbeRiaListFragment.currentTab == 0) {
                renbeRiaListFragment.loadMyTrips(true);
            } else {
                renbeRiaListFragment.loadFavoriteTrips(true);
            }
        }
    }

    @Override
    public void onCaptureResult(TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice newDevice) {
        String idTokenString = cognitoUserSession.getIdToken().getJWTToken();
        String accessTokenString = cognitoUserSession.getAccessToken().getJWTToken();
        String refreshTokenString = cognitoUserSession.getRefreshToken().getToken();
        ((TokenRefreshCallback) this.target).onTokensRefreshed(idTokenString, accessTokenString, refreshTokenString);
    }

    @Override
    public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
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

    @Override
    public void onCancel() {
        ((PendingOperation) this.target).cancel();
    }

    @Override
    public float getMaxZoom() {
        // A missing value or one below 1 is reported as 1.0, so the maximum never falls below
        // getMinZoom().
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
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 1);
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    @Override
    public Vector3 getRotation() {
        return new Vector3(0.0d, 270.0d, 0.0d);
    }

    @Override
    public void onMapIdle() {
        ((FennoniaTripPrivateMapFragment) this.target).updateCalloutPosition();
    }

    @Override
    public void onError(Exception exception) {
        LogInstrumentation.d("LoginProcessActivity", "フェデレートサインインでonError");
        int loginFlag = LoginProcessActivity.loginFlag;
        ((LoginProcessActivity) this.target).onSignInFailed();
    }

    @Override
    public void onEventInvoked(BleCommand bleCommand, String status, Serializable obj) {
        switch (this.kind) {
            case 5:
                // Only a completed CHANGE_GPS_ACCURACY clears linkActive. Status matching is
                // case-sensitive, and a null status throws.
                if (bleCommand == BleCommand.CHANGE_GPS_ACCURACY && status.equals("Completed")) {
                    ((VehicleLinkSettingFragment) this.target).linkActive = false;
                    return;
                }
                return;
            case 9:
                if (bleCommand == BleCommand.RES_V_SETTING) {
                    ((VehicleSettingEditFragment) this.target).isDownloading = true;
                    MyApplication applicationContext = (MyApplication) ((VehicleSettingEditFragment) this.target).context.getApplicationContext();
                    RecentVehicleSetting vehicleSetting = applicationContext.recentVehicleSetting;
                    // For BLE5 engines the segments are tried in the order 1, 0, 2, and the first
                    // whose isValid accepts vinCode decodes meterId. If none accepts it, the
                    // method returns without updating the screen, dismissing the dialog or showing
                    // the toast.
                    if (applicationContext.isEngineBle5()) {
                        ArrayList<VinSegment> arrayList = new ArrayList<>();
                        arrayList.add(new VinSegment(1));
                        arrayList.add(new VinSegment(0));
                        arrayList.add(new VinSegment(2));
                        VehicleSnapshot vehicleSnapshot = applicationContext.ble5ValueHolder;
                        String bleV5 = vehicleSnapshot.vinCode;
                        Iterator it = arrayList.iterator();
                        VinSegment result;
                        while (true) {
                            if (!it.hasNext()) {
                                result = null;
                                break;
                            }
                            VinSegment segment = (VinSegment) it.next();
                            if (segment.isValid(bleV5)) {
                                result = segment;
                                break;
                            }
                        }
                        if (result == null) {
                            return;
                        }
                        vehicleSetting.meterId = result.decode(vehicleSnapshot.vinCode);
                    }
                    ((VehicleSettingEditFragment) this.target).viewModel.setDataFromVehicleSetting(vehicleSetting);
                    ((VehicleSettingEditFragment) this.target).bindViewModel();
                    // A failure in complete() is printed and ignored, so the dialog is still
                    // dismissed and the success toast still shown.
                    BleCommandSender bleCommandSender = ((VehicleSettingEditFragment) this.target).settingsStore;
                    if (bleCommandSender != null) {
                        try {
                            bleCommandSender.complete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    androidx.fragment.app.s_2 settingsDialog = ((VehicleSettingEditFragment) this.target).settingsCallback;
                    // The reference is cleared after dismiss, so a repeated RES_V_SETTING event
                    // does not dismiss the same dialog twice.
                    if (settingsDialog != null) {
                        settingsDialog.dismiss();
                        ((VehicleSettingEditFragment) this.target).settingsCallback = null;
                    }
                    Toast.makeText(((VehicleSettingEditFragment) this.target).context, R.string.tuning_msg_download_success, 0).show();
                    return;
                }
                return;
            case 11:
                if (bleCommand != BleCommand.WRITE_RES_DELETE_LIST) {
                    return;
                }
                // This command reports "success" in lower case. Any other status, "Completed"
                // included, counts as a failure and is logged to analytics.
                if (status.equals("success")) {
                    AlertDialogBuilder build = new AlertDialogBuilder();
                    build.bodyText = ((FennoniaVehicleInitializeFragment) this.target).getString(R.string.data_init_dialog_complete);
                    build.setPositiveButtonText(null, new ActionClickListener(this, 9));
                    build.show2(((FennoniaVehicleInitializeFragment) this.target).getChildFragmentManager());
                    return;
                } else {
                    AnalyticsTracker.logEvent(((FennoniaVehicleInitializeFragment) this.target).context, AnalyticsEvent.EV_BL_ERR_DELETE_WHITE_LIST);
                    AlertDialogBuilder build2 = new AlertDialogBuilder();
                    build2.bodyText = ((FennoniaVehicleInitializeFragment) this.target).getString(R.string.data_init_dialog_failure);
                    build2.setPositiveButtonText(null, null);
                    build2.show2(((FennoniaVehicleInitializeFragment) this.target).getChildFragmentManager());
                    return;
                }
            case 18:
                // These are separate ifs, but the statuses are distinct, so at most one runs. Each
                // dismisses the progress dialog, clears updating and refreshes.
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
                    // displayState changes only while updateFlag is "true": "last" after a
                    // disconnect, "true" after a connect. Completed leaves it as is, and a null
                    // updateFlag throws.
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
                    if (((FennoniaVehicleInfoDetailsFragment) this.target).updateFlag.equals("true")) {
                        ((FennoniaVehicleInfoDetailsFragment) this.target).displayState = "true";
                    }
                    FennoniaVehicleInfoDetailsFragment.setUpdating((FennoniaVehicleInfoDetailsFragment) this.target, false);
                    ((FennoniaVehicleInfoDetailsFragment) this.target).refreshDetails();
                    ((FennoniaVehicleInfoDetailsFragment) this.target).adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                // Any kind not listed above is treated as the vehicle-info list screen. All three
                // statuses do the same work.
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

    @Override
    public void onResult(Object obj) {
        UserStateDetails signInResult = (UserStateDetails) obj;
        LogInstrumentation.d("Debug", "フェデレートサインインの結果" + signInResult.getUserState().toString());
        new Handler(((LoginProcessActivity) this.target).getMainLooper()).post(new DispatchRunnable(this, 19));
    }

    @Override
    public void addRequestOption(CaptureOptionsBuilder builder) {
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        // The region comes from the "private_area_data" entry. A bundle without it stores null in
        // savedMapArea.
        MapRegion mapRegion = (MapRegion) bundle.getSerializable("private_area_data");
        ((FennoniaMyTripLogInfoFragment) this.target).savedMapArea = mapRegion;
    }

    /**
     * Clearing data and listener keeps the pooled item from holding references from its last use.
     * ArrayDeque has no lock of its own, so code taking items from this deque must also
     * synchronize on this handler. A null item throws before anything is queued.
     */
    public synchronized void release(PooledItem item) {
        item.data = null;
        item.listener = null;
        ((ArrayDeque) this.target).offer(item);
    }

    public void invokeRemoteVoid18() {
        try {
            // Sends call code 18 with a single int 0 written into the parcel from l0(). The
            // RemoteException is rethrown as the unchecked RuntimeRemoteException;
            // invokeRemoteVoid3 does the same with code 3.
            Parcel parcel = ((RemoteMapDelegate) this.target).l0();
            int flag = ParcelConstants.parcelFlag;
            parcel.writeInt(0);
            ((RemoteMapDelegate) this.target).p0(parcel, 18);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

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
        // Kind 0 needs an AssetManager target. Every other kind needs the ModeSwitchedHandler that
        // the int-only constructor creates for kind 7.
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
    public void onListLoaded(ArrayList list) {
        // Each point is costed at 84 bytes. 100 MB is 104,857,600 bytes, so stored plus new points
        // may total at most 1,248,304 (1,248,304 × 84 = 104,857,536); at 1,248,305 deletion
        // continues.
        DatabaseManager manager = new DatabaseManager();
        // The product is formed as an int before widening, so it stays exact only up to about 25.5
        // million entries.
        long addBytes = list.size() * 84;
        // Drop stored entries until the favourites plus the new points stay below 100 MB.
        while ((manager.realm.where(FavoriteRenbeRiaDetail.class).count() * 84L + addBytes) / 1024L / 1024L >= 100L) {
            // The loop ends only when the stored count drops, so each RealmTransactionTask(7) pass
            // must remove entries. Each pass closes its own realm in finally.
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new RealmTransactionTask(7));
            } finally {
                realm.close();
            }
        }
        TripDetailOpenRunnable openRunnable = (TripDetailOpenRunnable) this.target;
        String renbeRiaId = openRunnable.owner.owner.entry.renbeRiaId;
        // The favourite is saved under the trip's renbeRiaId in a separate realm instance. The
        // manager's realm is closed only afterwards.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new FavoriteRenbeRiaTransaction(manager, renbeRiaId, list, 0));
        } finally {
            realm.close();
        }
        manager.closeRealm();
        Bundle bundle = new Bundle();
        bundle.putString("RIDING_LOG_ID", openRunnable.owner.owner.entry.renbeRiaId);
        bundle.putInt("RIDING_LOG_VIEW_MODE", 1);
        // The detail screen opens 100 ms later on the main thread in view mode 1, while the
        // progress dialog is dismissed at once.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, bundle, 22, false), 100L);
        ProgressDialogHelper.dismissCancelableDialog();
    }

    @Override
    public Vector3 getPosition() {
        Vector3 position = ((MarkerOverlay) this.target).position;
        double x = position.x;
        double z = position.z;
        // Worked example: sin(270°) is -1 and cos(270°) is about 0, so direction is about (1, 0,
        // 0). The result is about (x + 2.4, 0.75, z); the marker's own y is ignored.
        double rotationDegree = (double) 270.0f;
        Vector3 direction = new Vector3(Math.sin(Math.toRadians(rotationDegree)) * -1.0d, 0.0d, Math.cos(Math.toRadians(rotationDegree)) * -1.0d);
        double d = (double) 2.4f;
        return new Vector3(x + (direction.x * d), 0.75d + (direction.y * d), z + (direction.z * d));
    }

    @Override
    public Rect getBoundingBox() {
        // The box spans the smallest and largest x and y over every entry of k. With an empty
        // array the Rect keeps its start values, so left exceeds right and top exceeds bottom.
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        int i = 0;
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
     * Rethrows any Throwable, checked ones included, without wrapping. T is inferred as unchecked
     * at the call site, and the return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
