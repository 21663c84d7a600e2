/*
 * Holds a kind code and two untyped references, `target` and `payload`. When run, it casts them to
 * the types that kind expects and does one UI or device step: placing or moving map markers,
 * reporting a log-cut result, seeding a web view's localStorage, going on with login after a token
 * error, retrying splash completion, or driving a BLE setting write and check. Every branch casts
 * without checking, so a caller must pair each kind with matching target and payload types or the
 * branch throws ClassCastException. Kind 20 reposts itself on its session's handler, so one
 * instance can run many times.
 */
package app.runner;

import android.content.Context;
import android.app.AlertDialog;
import android.view.View;
import app.dialog.ProgressDialogHelper;
import app.logcut.LogCutState;
import app.renberia.cut.DialogHolder;
import app.session.DialogActionListener;
import profile.edit.StateCallback;
import retrofit2.Response;
import android.os.Handler;
import android.widget.Toast;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import java.util.Arrays;
import java.util.List;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.LoginProcessActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;
import app.bridge.AnalyticsTracker;
import app.support3.UserPreferences;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import app.support3.UnitUtils;
import app.support3.BitmapUtils;
import app.ble.receive.StepState;
import app.ble.receive.ValueCheckState;
import app.ble.receive.BleSessionState;
import app.ble.receive.BleCommand;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsEvent;
import app.renberia.ui2.MapProjection;
import app.splash.NearUserIconLoader;
import app.ui.vehicle.NearUserInfo;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;
import app.web.SettingKey;
import app.web.CloudWebViewFragment;
import app.onboarding.CognitoTokenTask;
import app.map.route.PositionUpdateTask;
import app.map.route.RouteMapController;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.BitmapDescriptor;
import app.listeners.ScreenWebViewClient;
import app.listeners.DispatchRunnable;
import app.wellenor.PermissionCallback;
import app.tracking.EventHandler;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity;

// Runnable whose behaviour is selected by kind.
public final class DeferredTask implements Runnable {
    /** Selects the branch in run(): the kinds its callers pass (2, 3, 5, 6, 7, 17 to 21). */
    public final int kind;
    /**
     * The object the branch works on; each kind casts it to its own type, for example a
     * PositionUpdateTask for kinds 18 and 21 or a BleSessionState for kind 20.
     */
    public Object target;
    /**
     * Per-kind argument: a BitmapDescriptor for 3, a retrofit Response for 2, a token String for 5
     * and 19, an Exception for 6, a Handler for 7 and 17, a LatLng for 18 and 21, and a byte array
     * for 20.
     */
    public Object payload;

    /**
     * Stores the arguments in order, with i becoming the kind.
     */
    public DeferredTask(int i, Object target, Object payload) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The first argument is stored as payload and the second as target, the reverse of the other
     * constructor; the boolean does not affect any field.
     */
    public DeferredTask(Object target, Object payload, int kind, boolean unused) {
        this.kind = kind;
        this.payload = target;
        this.target = payload;
    }
    /**
     * Keeps at most one marker on the controller's map for the LatLng in payload, using the marker
     * drawable. It repeats the steps of kind 18, which uses icon_current instead.
     */
    private final void updateMarker() {
        RouteMapController controller = (RouteMapController) ((PositionUpdateTask) this.target).owner;
        LatLng latLng = (LatLng) this.payload;
        // isHidden is asked before the null check, so a hidden result removes the marker even for
        // a null position. A null position that is not hidden leaves the map unchanged.
        if (controller.isHidden(latLng)) {
            Marker mapMarker = controller.marker;
            if (mapMarker != null) {
                mapMarker.remove();
                // Clearing the field makes the next visible position build a fresh marker instead
                // of moving a removed one.
                controller.marker = null;
                return;
            }
            return;
        }
        if (latLng == null) {
            return;
        }
        Marker existingMarker = controller.marker;
        if (existingMarker == null) {
            // A new marker gets its icon, then its info window shown. An existing one only gets
            // its position updated.
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.flat(true);
            controller.marker = controller.map.addMarker(markerOptions);
            Context context = controller.context;
            // The drawable is decoded and passed through BitmapUtils.resize with 20.0f before it
            // becomes the marker icon.
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.resize(context,
                    BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.marker), 20.0f));
            controller.marker.setIcon(icon);
            controller.marker.showInfoWindow();
            return;
        }
        existingMarker.setPosition(latLng);
    }


    @Override
    public final void run() {
        // There is no default case, so a kind other than those listed returns without doing
        // anything.
        switch (this.kind) {
            case 3:
                // Adds one marker at the nearby user's position with the icon passed as payload.
                // The tag lets code that later gets the marker back read its NearUserInfo through
                // getTag. Each run appends to the fragment's userMarkers list and never replaces
                // an earlier entry.
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(((NearUserInfo) ((NearUserIconLoader) this.target).userInfo).position);
                markerOptions.icon((BitmapDescriptor) this.payload);
                Marker userMarker = ((VehicleMapFragment) ((NearUserIconLoader) this.target).fragment).googleMap.addMarker(markerOptions);
                userMarker.setTag((NearUserInfo) ((NearUserIconLoader) this.target).userInfo);
                ((VehicleMapFragment) ((NearUserIconLoader) this.target).fragment).userMarkers.add(userMarker);
                return;
            case 2:
                // The progress dialog is dismissed first, so it closes on both success and
                // failure.
                ProgressDialogHelper.dismissDarkDialog();
                if (((Response) this.payload).isSuccessful()) {
                    // On a successful response, a success dialog is shown whose positive button is
                    // bound to DialogActionListener with this task and 12. Then a back press is
                    // sent through dialog.c's OnBackPressedDispatcher.
                    new AlertDialog.Builder(((LogCutState) ((DialogHolder) ((StateCallback) this.target).target).dialog.j).context, R.style.DarkDialog).setMessage(R.string.riding_log_cut_success_msg).setPositiveButton(R.string.common_dialog_positive_button, new DialogActionListener(this, 12)).show();
                    ((DialogHolder) ((StateCallback) this.target).target).dialog.c.getOnBackPressedDispatcher().onBackPressed();
                    return;
                } else {
                    // On an unsuccessful response, a failure dialog is shown with a null button
                    // listener, so the button only closes the dialog and the screen stays where it
                    // is.
                    AlertDialog.Builder failureDialog = new AlertDialog.Builder(((LogCutState) ((DialogHolder) ((StateCallback) this.target).target).dialog.j).context, R.style.DarkDialog);
                    failureDialog.setMessage(R.string.riding_log_cut_failed_msg);
                    failureDialog.setPositiveButton(R.string.common_dialog_positive_button, null);
                    failureDialog.show();
                    return;
                }
            case 5:
                CloudWebViewFragment cloudWebViewFragment = (CloudWebViewFragment) ((ScreenWebViewClient) ((DispatchRunnable) this.target).target).host;
                String token = (String) this.payload;
                // If resumed2 is false, the token is dropped: nothing is written and startProcess
                // is not called.
                if (!cloudWebViewFragment.resumed2) {
                    return;
                }
                try {
                    // Each optional localStorage item is written only when the fragment's key list
                    // names it. With an empty list, only language is written before startProcess.
                    List keyList = Arrays.asList(cloudWebViewFragment.getKeys());
                    if (keyList.contains(SettingKey.COGNITO_TOKEN)) {
                        cloudWebViewFragment.webView.evaluateJavascript("localStorage.setItem('cognito-token','" + token + "')", null);
                    }
                    if (keyList.contains(SettingKey.COGNITO_ID)) {
                        String cognitoId = UserPreferences.getCognitoId(cloudWebViewFragment.context);
                        cloudWebViewFragment.webView.evaluateJavascript("localStorage.setItem('cognito-id','" + cognitoId + "')", null);
                    }
                    if (keyList.contains(SettingKey.VEHICLE_ID)) {
                        String userAgent = cloudWebViewFragment.getUserAgent();
                        cloudWebViewFragment.webView.evaluateJavascript("localStorage.setItem('vehicle-id','" + userAgent + "')", null);
                    }
                    if (keyList.contains(SettingKey.USER_ID)) {
                        String userId = UserPreferences.getUserId(cloudWebViewFragment.context);
                        cloudWebViewFragment.webView.evaluateJavascript("localStorage.setItem('user-id','" + userId + "')", null);
                    }
                    Constants constants = new Constants(cloudWebViewFragment.context);
                    if (keyList.contains(SettingKey.REGION)) {
                        cloudWebViewFragment.webView.evaluateJavascript("localStorage.setItem('region','" + constants.getRegion().getName() + "')", null);
                    }
                    if (keyList.contains(SettingKey.SOURCE_VIEW)) {
                        cloudWebViewFragment.webView.evaluateJavascript("localStorage.setItem('source-view','" + cloudWebViewFragment.getTrackingName() + "')", null);
                    }
                    String webViewDisplayLanguage = constants.getWebViewDisplayLanguage();
                    // Language is written unconditionally, whatever keys are listed.
                    cloudWebViewFragment.webView.evaluateJavascript("localStorage.setItem('language','" + webViewDisplayLanguage + "')", null);
                    if (keyList.contains(SettingKey.DISP_DISTANCE_UNIT)) {
                        cloudWebViewFragment.webView.evaluateJavascript("localStorage.setItem('disp_distance_unit','" + UnitUtils.getDistanceUnitLabel(cloudWebViewFragment.context) + "')", null);
                    }
                    // This call is queued after every localStorage write above. Hiding the
                    // progress bar comes last, so it stays visible if anything earlier throws.
                    cloudWebViewFragment.webView.evaluateJavascript("window.startProcess();", null);
                    cloudWebViewFragment.progressBar.setVisibility(View.GONE);
                    return;
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                    return;
                }
            case 6:
                Exception exc = (Exception) this.payload;
                // A failure whose message equals "Cognito Identity not configured" is silent. Any
                // other message, including a null one, shows the auth-error toast and prints the
                // message.
                if (!"Cognito Identity not configured".equals(exc.getMessage())) {
                    Toast.makeText(((CognitoTokenTask) this.target).activity.context, R.string.login_msg_auth_error, Toast.LENGTH_SHORT).show();
                    System.out.println("AWS Cognito User pool :setSharedPreferences fails");
                    System.out.println("e.getMessage = " + exc.getMessage());
                }
                LoginProcessActivity loginProcessActivity = ((CognitoTokenTask) this.target).activity;
                int loginState = LoginProcessActivity.flowState;
                // Login goes on in every case, whether or not the toast was shown.
                loginProcessActivity.continueLogin();
                return;
            case 7:
                // If splash completion does not succeed yet, a PermissionCallback built with this
                // task and 18 is posted on the payload Handler after 200 ms. No retry is scheduled
                // once it succeeds.
                if (((SplashActivity) ((MapProjection) this.target).target).policyManager.tryCompleteSplashScreen()) {
                    return;
                }
                PermissionCallback grantHandler = new PermissionCallback(this, 18);
                ((Handler) this.payload).postDelayed(grantHandler, 200L);
                return;
            case 17:
                // Mirrors kind 7 for the other splash activity, except that the PermissionCallback
                // is built with 19.
                if (((FennoniaSplashActivity) ((EventHandler) this.target).target).splashController.tryCompleteSplashScreen()) {
                    return;
                }
                PermissionCallback fennoniaGrantHandler = new PermissionCallback(this, 19);
                ((Handler) this.payload).postDelayed(fennoniaGrantHandler, 200L);
                return;
            case 18:
                RouteMapController locationController = (RouteMapController) ((PositionUpdateTask) this.target).owner;
                LatLng currentLatLng = (LatLng) this.payload;
                // Works like updateMarker but uses the icon_current drawable. A hidden position
                // removes the marker and clears the field, a null visible position changes
                // nothing, and otherwise the marker is created once and then only moved.
                if (locationController.isHidden(currentLatLng)) {
                    Marker shownMarker = locationController.marker;
                    if (shownMarker != null) {
                        shownMarker.remove();
                        locationController.marker = null;
                    }
                } else if (currentLatLng != null) {
                    Marker currentMarker = locationController.marker;
                    if (currentMarker == null) {
                        MarkerOptions currentMarkerOptions = new MarkerOptions();
                        currentMarkerOptions.position(currentLatLng);
                        currentMarkerOptions.flat(true);
                        locationController.marker = locationController.map.addMarker(currentMarkerOptions);
                        Context iconContext = locationController.context;
                        BitmapDescriptor currentIcon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.resize(iconContext,
                                BitmapFactoryInstrumentation.decodeResource(iconContext.getResources(), R.drawable.icon_current), 20.0f));
                        locationController.marker.setIcon(currentIcon);
                        locationController.marker.showInfoWindow();
                    } else {
                        currentMarker.setPosition(currentLatLng);
                    }
                }
                return;
            case 19:
                CloudWebViewFragment contentFragment = (CloudWebViewFragment) ((ScreenWebViewClient) ((DispatchRunnable) this.target).target).host;
                String contentToken = (String) this.payload;
                // Same as kind 5 with three differences: it checks the resumed flag instead of
                // resumed2, vehicle-id comes from UserPreferences.getVehicleId, and the progress
                // bar is left alone.
                if (!contentFragment.resumed) {
                    return;
                }
                try {
                    List keyList = Arrays.asList(contentFragment.getKeys());
                    if (keyList.contains(SettingKey.COGNITO_TOKEN)) {
                        contentFragment.webView.evaluateJavascript("localStorage.setItem('cognito-token','" + contentToken + "')", null);
                    }
                    if (keyList.contains(SettingKey.COGNITO_ID)) {
                        String cognitoId = UserPreferences.getCognitoId(contentFragment.context);
                        contentFragment.webView.evaluateJavascript("localStorage.setItem('cognito-id','" + cognitoId + "')", null);
                    }
                    if (keyList.contains(SettingKey.VEHICLE_ID)) {
                        String vehicleId = UserPreferences.getVehicleId(contentFragment.context);
                        contentFragment.webView.evaluateJavascript("localStorage.setItem('vehicle-id','" + vehicleId + "')", null);
                    }
                    if (keyList.contains(SettingKey.USER_ID)) {
                        String userId = UserPreferences.getUserId(contentFragment.context);
                        contentFragment.webView.evaluateJavascript("localStorage.setItem('user-id','" + userId + "')", null);
                    }
                    Constants constants = new Constants(contentFragment.context);
                    if (keyList.contains(SettingKey.REGION)) {
                        contentFragment.webView.evaluateJavascript("localStorage.setItem('region','" + constants.getRegion().getName() + "')", null);
                    }
                    if (keyList.contains(SettingKey.SOURCE_VIEW)) {
                        // source-view is stored as an empty string here, whereas kind 5 stores the
                        // fragment's tracking name.
                        contentFragment.webView.evaluateJavascript("localStorage.setItem('source-view','')", null);
                    }
                    String webViewDisplayLanguage = constants.getWebViewDisplayLanguage();
                    contentFragment.webView.evaluateJavascript("localStorage.setItem('language','" + webViewDisplayLanguage + "')", null);
                    if (keyList.contains(SettingKey.DISP_DISTANCE_UNIT)) {
                        contentFragment.webView.evaluateJavascript("localStorage.setItem('disp_distance_unit','" + UnitUtils.getDistanceUnitLabel(contentFragment.context) + "')", null);
                    }
                    // Like kind 5, this comes after the localStorage writes. A
                    // NullPointerException above skips it and is only printed.
                    contentFragment.webView.evaluateJavascript("window.startProcess();", null);
                    return;
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                    return;
                }
            case 20:
                BleSessionState vehicleLink = (BleSessionState) this.target;
                // Each run moves the write-then-check sequence forward one step. While
                // settingWriteState is IDLE, the run marks the phase SET_VALUE_SENDING and writes
                // the payload bytes.
                StepState currentStep = vehicleLink.settingWriteState;
                StepState idleStep = StepState.IDLE;
                if (currentStep == idleStep) {
                    vehicleLink.connectionPhase = ValueCheckState.SET_VALUE_SENDING;
                    vehicleLink.bleClient.writeGSetting((byte[]) this.payload);
                }
                // Once the phase reads SET_VALUE_COMPLETE, the value is read back with the
                // manual-check request. The phase moves to CHECK_VALUE_SENDING, so this step
                // happens once per complete state.
                if (vehicleLink.connectionPhase == ValueCheckState.SET_VALUE_COMPLETE) {
                    vehicleLink.connectionPhase = ValueCheckState.CHECK_VALUE_SENDING;
                    vehicleLink.settingRequest = BleCommand.REQ_G_SETTING_MANUAL_CHECK;
                    vehicleLink.bleClient.requestGeneralSetting();
                }
                // Poll every 50 ms until the check completes or an error flag is set.
                if (vehicleLink.connectionPhase != ValueCheckState.CHECK_VALUE_COMPLETE && !vehicleLink.readyFlag && !vehicleLink.connectedFlag) {
                    vehicleLink.handler.postDelayed(this, 50L);
                } else {
                    // Reached when the check reports CHECK_VALUE_COMPLETE or when readyFlag or
                    // connectedFlag is set. For example, a run that sees CHECK_VALUE_COMPLETE with
                    // both flags false stops here and logs no error. All three state fields are
                    // reset to idle, so a later task starts from the beginning.
                    vehicleLink.connectionPhase = ValueCheckState.IDLE;
                    vehicleLink.settingRequest = BleCommand.IDLE;
                    vehicleLink.settingWriteState = idleStep;
                    // Stopping because a flag is set counts as a rejected G setting and is
                    // reported to both analytics channels.
                    if (vehicleLink.readyFlag || vehicleLink.connectedFlag) {
                        AnalyticsLogger.send(vehicleLink.context, BleCommand.ERR_REJECT_G_SETTING, "");
                        AnalyticsTracker.logEvent(vehicleLink.context, AnalyticsEvent.EV_BL_ERR_CHANGE_G_SETTINGS);
                    }
                    // Removes any post of this instance still pending on the handler, so the
                    // polling loop ends.
                    vehicleLink.handler.removeCallbacks(this);
                }
                return;
            case 21:
                // The kind-21 path differs from kind 18 only in the marker drawable updateMarker
                // uses.
                updateMarker();
                return;
        }
    }
}
