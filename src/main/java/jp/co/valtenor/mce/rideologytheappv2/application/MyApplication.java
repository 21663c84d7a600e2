/*
 * Acts as the process-wide state store: one Application object, reachable through the static
 * instance, whose public fields services and screens read and set. onCreate runs once per process.
 * It loads the vehicle settings JSON assets, sets up the default Realm, and removes the old export
 * folder. It then rebuilds the last-known vehicle, service, status and BLE5 records from
 * SharedPreferences, clears four Realm tables, and creates the connection manager and service
 * list. The helper methods answer foreground and dialog questions from ForegroundTracker's counts,
 * and they push statuses into LiveData holders that may still be null. getInstance and the
 * onCreate restore blocks depend on instance being assigned first.
 */
package jp.co.valtenor.mce.rideologytheappv2.application;

import app.background2.PendingActionList;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;

import androidx.appcompat.app.b0_2;
import androidx.recyclerview.widget.v0_2;

import app.state.AppMode;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.bridge2.VehicleInfoAdapter;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import util.ResourceHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.exceptions.RealmFileException;
import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Util;
import io.realm.p0_2;

import app.display.ItemSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.LicenseStatusLiveData;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.STATUS;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ERROR_STATUS;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ErrorLiveData;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.UpdateScreenLiveData;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.HeadsetConnectionLiveData;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.HeadsetConnectionStatus;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.NaviStatusLiveData;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.json_mappings.Settings;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.ConfirmValue;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideRecord;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.ServiceRecord;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSnapshot;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.ModelSettingSpecLoader;

import session.SessionTracker;
import y9.UnitSettings;

import app.lifecycle.ForegroundTracker;

import app.renberia.MotionSensorData;
import app.renberia.VehicleSummary;
import app.renberia.VehicleStatus;
import app.renberia.DriveSummary;

import task.ExportTask;

import app.login.LoginStatusManager;

import app.login2.LoginState;

import app.data.AppHelper;

import app.ble.packet.PackedRecord;
import app.ble.packet.PacketDecoder;

import vehicleinfoview.VehicleInfoBinder;

import app.renberia.timer.PlayState;

import app.export.RenbeRiaExporter;

import app.vehicle2.SettingsHolder;

import network.NetworkState;


import transactions.CaseTransaction;

import app.vehicle.data.DeviceStatus;
import app.vehicle.data.RecentServiceIndicator;
import app.vehicle.data.MeasurementData;
import app.vehicle.data.PackedSettings;
import app.vehicle.data.RecentVehicleInfo;
import app.vehicle.data.RecentVehicleSetting;
import app.vehicle.data.HighRateData;
import app.vehicle.data.TripRecord;
import app.vehicle.data.VehicleModel2;

/**
 * The framework creates one instance per process. The no-argument constructor runs before the base
 * context is attached, so everything that needs resources, preferences or system services waits
 * for onCreate.
 */
@Instrumented
public class MyApplication extends Application {
    /**
     * Static list whose entries are SettingsHolder objects, one per file read from
     * assets/vehicle_settings/, each holding the parsed Settings and the file name. If a file
     * fails, the list keeps only the files read before it.
     */
    public static PendingActionList vehicleSettingsHolder;
    /**
     * Assigned at the very start of onCreate. The restore blocks further down in onCreate open
     * SharedPreferences through this field, so it must be set before them.
     */
    public static MyApplication instance;
    public static float windowHeight;
    public static float windowDensity;
    public static float windowWidth;
    /**
     * Read by isIconsEnabled.
     */
    public boolean isBleConnected;
    public boolean isVehicleConnected;
    public boolean isMeterConnected;
    /**
     * Built in onCreate from the two vehicle-information unit keys of RecentGeneralSettings. Each
     * defaults to 0 when it is not stored.
     */
    public v0_2 vehicleInfoUnitSettings;
    public boolean isLoggedIn;
    /**
     * The network state that BluetoothControlService keeps (NETWORK_DISCONNECT while offline).
     */
    public NetworkState networkState;
    /**
     * May stay null; updateStatus does nothing until it is set.
     */
    public LicenseStatusLiveData licenseStatusLiveData;
    /**
     * setErrorStatus posts through it only when it is non-null.
     */
    public ErrorLiveData errorLiveData;
    public String lastErrorMessage;
    /** A licence status message held back while a trip reset runs or the map is ready; ActivationStatusDialog shows it on the next PENDING status. */
    public String pendingMessage = "";
    public UpdateScreenLiveData updateScreenLiveData;
    public NaviStatusLiveData naviStatusLiveData;
    public boolean isNaviActive;
    public boolean isRiderSelected;
    public boolean isNotificationShown;
    public String lastDeviceAddress;
    public String lastDeviceName;
    public String lastVehicleId;
    /**
     * updateHeadsetConnection writes status and address here and mirrors the status into
     * isHeadsetConnected. With this null, neither happens.
     */
    public HeadsetConnectionLiveData headsetConnectionLiveData;
    /** Set by VoiceAssistantService when the assistant has started / stopped; read by the voice screens. */
    public boolean isVoiceAssistantStarted;
    /** Set by VoiceAssistantService while the assistant is being brought up. */
    public boolean isVoiceAssistantStarting;
    /** Whether the voice settings screen hides its headset notes (VoiceAssistantService: shown while no headset is connected). */
    public boolean hideHeadsetNotes;
    /** Told the voice status code (0 idle, 1 wake word, 2 capturing, 3 command, 15 none) VoiceAssistantService sends the meter. */
    public VoiceStatusListener voiceStatusListener;

    /** Receives the voice status code of the assistant's dialog state. */
    public interface VoiceStatusListener {
        void onVoiceStatusChanged(int voiceStatus);
    }

    /** The assistant is up: started, no longer starting. */
    public void onVoiceAssistantStarted() {
        // Clearing the starting flag here means the two flags are never left both true after a
        // start.
        isVoiceAssistantStarted = true;
        isVoiceAssistantStarting = false;
    }

    /** The assistant is down: neither started nor starting. */
    public void onVoiceAssistantStopped() {
        // Both flags are reset, so a stop that arrives while the assistant is still starting also
        // ends the starting state.
        isVoiceAssistantStarted = false;
        isVoiceAssistantStarting = false;
    }
    public boolean isSyncing;
    public DeviceStatus throttleLiveData;
    public DeviceStatus gearLiveData;
    public DeviceStatus fuelLiveData;
    public DeviceStatus voltageLiveData;
    /**
     * Created in onCreate with loginType LOGIN_NO_BLUETOOTH and a back-reference to this
     * application; null before onCreate.
     */
    public LoginStatusManager connectionManager;
    public DeviceStatus warningLiveData;
    /**
     * Registered in onCreate as the activity lifecycle callbacks. isForeground() compares its
     * started and stopped counts, so calling that method before onCreate dereferences null.
     */
    public ForegroundTracker activityLifecycleTracker;
    public DeviceStatus speedLiveData;
    /**
     * The default configuration for every Realm.getDefaultInstance call. It is the same object
     * even after a broken Realm file is deleted and Realm is set up again.
     */
    public RealmConfiguration realmConfiguration;
    public DeviceStatus vehicleStatusLiveData;
    /**
     * Filled in onCreate from RecentGeneralSettings. Field names differ from the key names, so the
     * onCreate block is the only map between them.
     */
    public PackedSettings generalSettings;
    public int toggleButtonImage;
    public PackedRecord renbeRiaRepository;
    /**
     * Null when RecentVehicleSetting holds no Ktrc value; getRecentVehicleSetting hands out this
     * same reference.
     */
    public RecentVehicleSetting recentVehicleSetting;
    /**
     * Null unless RecentVehicleInformation holds a RecordTime that parses with the yyyy-MM-dd
     * HH:mm:ss.SSS pattern.
     */
    public RecentVehicleInfo recentVehicleInfo;
    /**
     * Null unless RecentVehicleStatus holds a wheelSpeed value.
     */
    public MeasurementData recentVehicleStatus;
    /**
     * Null unless RecentServiceIndicator holds the service notify key.
     */
    public RecentServiceIndicator recentServiceIndicator;
    public TripRecord recentServiceData;
    public HighRateData recentRideSettings;
    /**
     * requestLocation writes this only for a non-null result, so an empty or failed request leaves
     * the previous location in place.
     */
    public Location lastLocation;
    /**
     * canShowDialog checks this before a dialog is shown; the foreground and background hooks only
     * log it.
     */
    public Activity currentActivity;
    /**
     * Loaded in onCreate only when a recent vehicle setting with a meter id was restored;
     * otherwise it stays null there.
     */
    public ModelSettingSpecLoader.Settings modelSettingSpec;
    public PacketDecoder deviceConfig;
    /**
     * Set to AppMode.IDLE near the end of onCreate.
     */
    public AppMode connectionState;
    public boolean isRecording;
    public PendingActionList pendingRequests;
    public boolean isRealmReady;
    public HashMap cachedValues;
    /**
     * Kept in step with the headset status only while headsetConnectionLiveData exists.
     */
    public boolean isHeadsetConnected = false;
    /**
     * refreshStateIcon stores the new value here before it broadcasts, so receivers read the
     * current value from this field.
     */
    public boolean stateIconVisible = false;
    public boolean isDebugMode = false;
    /** The voice licence check is skipped in test mode; nothing in the app turns it on. */
    public boolean isTestMode = false;
    /**
     * These strings start empty, not null, so equals calls on them need no null check until other
     * code assigns null.
     */
    public String deviceName = "";
    public String deviceAddress = "";
    public String vehicleModelName = "";
    public String fileName = "";
    public String vehicleId = "";
    public String vehicleType = "";
    public boolean isUpdating = false;
    public boolean isFirstLaunch = false;
    public boolean isReceivingData;
    public boolean isRealmMigrated;
    public boolean isPermissionGranted;
    /**
     * Starts as the marker NotReceived. isEngineBle5 treats that marker and null as not BLE5.
     */
    public String engineType;
    public boolean oilChangeNotify;
    public boolean isOilChangeNeeded;
    public boolean isServiceNotified;
    public final ArrayList pendingSettings;
    public Bitmap vehicleImage;
    public HashMap vehicleStatusMap;
    /**
     * The holder itself never changes. onCreate replaces its rideRecord (the meter info),
     * serviceRecord and confirmValue, and any of them may be null.
     */
    public final VehicleSnapshot ble5ValueHolder;
    public final androidx.camera.core.impl.i_2 bleFrameCache;
    public ItemSource eventHandler;
    public VehicleInfoBinder dataProcessor;
    /**
     * Null from the constructor until the end of onCreate, which replaces it with a list whose
     * entries are empty.
     */
    public PendingActionList runningServices;
    public boolean isBle5Connected;
    public int lastStatusIndex;
    public boolean isServiceBound;
    public int lastErrorCode;
    public int retryCount;
    public boolean isMapReady;
    public boolean isSoundOn;
    public boolean isTripReset;
    public boolean isDarkMode;
    public boolean isPermissionWriteGranted;
    public String pairingCode;
    public boolean isPermissionReadGranted;
    /**
     * The model names of the vehicle settings assets, in asset order (the ranking's model filter).
     */
    public final ArrayList<String> vehicleNames = new ArrayList<>();
    /**
     * The display size in pixels, taken in onCreate.
     */
    public static float screenWidth;
    public static float screenHeight;
    /**
     * A field separate from the isForeground() method. The method computes its answer from
     * activityLifecycleTracker and never reads this field.
     */
    public boolean isForeground;
    public boolean isScanning;
    public boolean emptyPacketSent;
    public boolean histogramStarted;
    public boolean histogramFinished;
    public boolean receiverRegistered;
    public boolean localNoticeShown;
    /** Tells the screens' observers (e.g. the engine home's VehicleStateObserver) of vehicle state changes. */
    public final java.util.Observable stateNotifier = new java.util.Observable();
    public boolean tripsRequested;
    public boolean tripsLoading;
    public boolean isLocationScreenVisible;
    public boolean isFavoriteGuideActive;
    public boolean autoConnectEnabled;
    /** Set when the BLE5 vehicle acknowledges the 0x45 command (BleResponseListener case 2). */
    public boolean settingAckReceived;
    public String selectedVehicleId;
    /** Told of each vehicle registration answer (app.vehicle.VehicleManager); the vehicle edit screens listen. */
    public final app.vehicle.VehicleRecordNotifier vehicleEventManager = new app.vehicle.VehicleRecordNotifier();
    public String selectedModelName;
    public String deviceConnectID = "";
    public String notificationTabIndex;
    public String userIcon;
    public Object userProfile;
    public Object distanceUnitSettings;
    public UnitSettings unitSettings;
    /**
     * An instance field separate from the static session further down. The constructor does not
     * create it.
     */
    public SessionTracker sessionTracker;

    /**
     * Sets defaults only. No Context work is done here, because the Application's base context is
     * attached after construction.
     */
    public MyApplication() {
        PlayState playState = PlayState.Playing;
        isReceivingData = true;
        isRealmMigrated = false;
        isPermissionGranted = false;
        // The marker that isEngineBle5 checks for before it compares with engine_ble5.
        engineType = "NotReceived";
        oilChangeNotify = false;
        isOilChangeNeeded = false;
        isServiceNotified = false;
        pendingSettings = new ArrayList<>();
        vehicleImage = null;
        vehicleStatusMap = new HashMap<>();
        // The final holders are created once here. onCreate changes their contents, not the
        // references.
        ble5ValueHolder = new VehicleSnapshot();
        bleFrameCache = new androidx.camera.core.impl.i_2(16);
        eventHandler = new ResourceHelper(19);
        dataProcessor = new VehicleInfoAdapter(18);
        runningServices = null;
        isBle5Connected = false;
        // lastStatusIndex and lastErrorCode both start at -1, and retryCount at 0.
        lastStatusIndex = -1;
        isServiceBound = false;
        lastErrorCode = -1;
        retryCount = 0;
        isMapReady = false;
        isSoundOn = false;
        isTripReset = false;
        isDarkMode = false;
        isPermissionWriteGranted = false;
        pairingCode = "";
        isPermissionReadGranted = false;
    }

    /**
     * The flag is stored before the broadcast goes out, so receivers that read stateIconVisible
     * see the new value. The broadcast goes through the application context, not through
     * LocalBroadcastManager.
     */
    public final void refreshStateIcon(boolean value) {
        stateIconVisible = value;
        Intent intent = new Intent();
        // The intent carries no extras, so receivers must read stateIconVisible themselves. It
        // goes out as a normal broadcast from the application context, so only receivers
        // registered for this action get it.
        intent.setAction("ACTION_REFRESH_STATE_ICON");
        Context context = getApplicationContext();
        context.sendBroadcast(intent);
    }

    public final boolean isForeground() {
        // A started count above the stopped count means at least one activity is between onStart
        // and onStop. For example, 3 started and 2 stopped gives true, and 2 and 2 gives false.
        return activityLifecycleTracker.startedCount > activityLifecycleTracker.stoppedCount;
    }

    /**
     * Whether the vehicle's engine type is BLE5.
     **/
    public final boolean isEngineBle5() {

        // Null and the NotReceived marker both answer false before any compare. Any other value is
        // true only when it equals engine_ble5 exactly, case included.
        if (engineType == null || engineType.equals("NotReceived")) {

            return false;
        } else {

            return engineType.equals("engine_ble5");
        }
    }

    /**
     * The running application; null until onCreate has started.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * May return null when no setting was restored at launch.
     */
    public final RecentVehicleSetting getRecentVehicleSetting() {
        return recentVehicleSetting;
    }

    /**
     * A dialog is shown only while the app is in front and an activity can hold it.
     */
    public final boolean canShowDialog() {
        // All three must hold: the app is in front, there is an activity to attach to, and that
        // activity is not finishing. This keeps dialogs off an activity that is closing.
        return isForeground() && currentActivity != null && !currentActivity.isFinishing();
    }

    public final boolean isToastEnabled() {
        // Toasts follow foreground state only; unlike canShowDialog, they need no current
        // activity.
        return isForeground();
    }

    /**
     * Notification icons go to the meter only over a live link.
     */
    public final boolean isIconsEnabled() {
        return isBleConnected;
    }

    public final void onAppForeground() {
        // Only logs. The foreground state itself comes from activityLifecycleTracker's counts, not
        // from these hooks.
        LogInstrumentation.d("MyApplication", "foreground screen: " + currentActivity);
    }

    public final void onAppBackground() {
        LogInstrumentation.d("MyApplication", "background screen: " + currentActivity);
    }

    public final void onLocationScreenResumed() {
        // Logs only; isLocationScreenVisible is not changed by this hook or by the paused one.
        LogInstrumentation.d("MyApplication", "location screen resumed");
    }

    public final void onLocationScreenPaused() {
        LogInstrumentation.d("MyApplication", "location screen paused");
    }

    /**
     * Asks the fused location provider once for the current location (the map screens do this
     * when lastLocation is not known yet). A location found becomes lastLocation and goes to
     * onSuccess (null when none could be had); an error goes to onFailure.
     */
    public final void requestLocation(com.google.android.gms.tasks.OnSuccessListener<Location> onSuccess,
                                      com.google.android.gms.tasks.OnFailureListener onFailure) {
        // getCurrentLocation gets a null cancellation token, so the caller cannot cancel the
        // request. Task listeners added without an executor run on the main thread, so
        // lastLocation is written there.
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)
                .getCurrentLocation(com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY, null)
                .addOnSuccessListener(location -> {
                    // A null result still reaches onSuccess but leaves lastLocation unchanged, so
                    // callers must handle null themselves.
                    if (location != null) {
                        lastLocation = location;
                    }
                    onSuccess.onSuccess(location);
                })
                .addOnFailureListener(onFailure);
    }

    public final boolean isLocationServiceEnabled() {
        // hasPermission gives the same answer through LocationManagerCompat and also answers false
        // when no LocationManager is returned.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isLocationEnabled();
    }

    public final void setErrorStatus(ERROR_STATUS errorStatus) {
        // postValue hands the value to the main thread, so this can be called from any thread. If
        // several values are posted before the main thread runs, observers see only the last.
        if (errorLiveData != null)
            errorLiveData.getStatus().postValue(errorStatus);
    }

    public final void updateHeadsetConnection(HeadsetConnectionStatus state, String deviceName) {
        LogInstrumentation.d("Kawasaki_Voice_Assistant_Debug_Log", "setHeadsetConnectionStatus");
        // With no LiveData holder nothing changes, not even isHeadsetConnected, so the flag can
        // lag behind a status sent before the holder exists.
        if (headsetConnectionLiveData != null) {
            LogInstrumentation.d("Kawasaki_Voice_Assistant_Debug_Log", "headsetConnectionLiveData state : " + state);
            // Only CONNECTED sets the flag; every other status value clears it.
            if (state == HeadsetConnectionStatus.CONNECTED) {
                isHeadsetConnected = true;
            } else {
                isHeadsetConnected = false;
            }
            // setValue must be called on the main thread. The status is set before the address, so
            // an observer reacting to the status still reads the previous address.
            headsetConnectionLiveData.getStatus().setValue(state);
            headsetConnectionLiveData.getAddress().setValue(deviceName);
        }
    }

    /**
     * Order matters here. instance comes first because later blocks read preferences through it.
     * The tracker is registered so isForeground works. Assets and Realm are set up before anything
     * reads the database, then the saved records are restored and the old Realm rows cleared. Last
     * come the connection manager, the model spec (which needs recentVehicleSetting from the
     * restore step) and the service list.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        // Must come before every MyApplication.instance use further down in onCreate.
        instance = this;
        IntentFilter intentFilter = new IntentFilter("APPLICATION_KILLED");
        // Registered with LocalBroadcastManager, so only APPLICATION_KILLED intents sent through
        // LocalBroadcastManager in this process reach the receiver, not system broadcasts.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(new b0_2(this, 23), intentFilter);

        // Created and registered during Application.onCreate, before any activity of the process
        // can start, so its started and stopped counts cover every activity.
        activityLifecycleTracker = new ForegroundTracker(this);
        // Pixel sizes taken once, in the orientation the display has at launch.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // screenDensity and displayDensity get the same value.
        screenDensity = getResources().getDisplayMetrics().density;
        displayDensity = getResources().getDisplayMetrics().density;
        registerActivityLifecycleCallbacks(activityLifecycleTracker);

        AssetManager assetManager = getApplicationContext().getResources().getAssets();

        // Read the vehicle settings files from the /assets directory
        PendingActionList settingsList = new PendingActionList();
        // entries starts empty, so a failed asset listing still leaves a usable, empty list.
        settingsList.entries = new ArrayList<>();
        try {
            // list returns names relative to the folder, which is why the folder prefix is added
            // again on open. For example, a listed x.json is opened as vehicle_settings/x.json.
            String[] vehicleTypes = assetManager.list("vehicle_settings/");
            if (vehicleTypes != null) {
                for (String type : vehicleTypes) {
                    StringBuilder sb = new StringBuilder();
                    InputStream is = assetManager.open("vehicle_settings/" + type);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    String temp;
                    // readLine drops line endings, so lines are joined with nothing between them.
                    // JSON still parses the same unless a string value spans lines.
                    while ((temp = reader.readLine()) != null) {
                        sb.append(temp);
                    }
                    // A file that fails to read or parse throws out of the whole loop into the
                    // catch below, so files listed after it are not read.
                    Settings settings = GsonInstrumentation.fromJson(new Gson(), sb.toString(), Settings.class);

                    SettingsHolder pendingActionList = new SettingsHolder();
                    pendingActionList.settings = settings;
                    // The name keeps its .json suffix.
                    pendingActionList.name = type;
                    // Adds a model name for each asset whose name equals a model's file name plus
                    // .json. Assets with no matching model still go into the settings list but add
                    // no name, and UNSUPPORTED is skipped even if its file exists.
                    for (VehicleModel2 m : VehicleModel2.values()) {
                        if (m != VehicleModel2.UNSUPPORTED) {
                            if (type.equals(m.getFileName() + ".json")) {
                                vehicleNames.add(m.getModelName());
                            }
                        }
                    }
                    settingsList.entries.add(pendingActionList);
                }
            }
        } catch (Exception e) {
            // Errors are only printed; startup goes on with whatever was read.
            e.printStackTrace();
        }
        MyApplication.vehicleSettingsHolder = settingsList;

        // Guarded by the Realm class lock, like the second init in the recovery path.
        synchronized (Realm.class) {
            Realm.init(this);
        }
        p0_2 configBuilder = new p0_2(this);
        configBuilder.c = 10L;
        configBuilder.k = true;
        configBuilder.d = new AppHelper(0);
        realmConfiguration = configBuilder.a();
        // Every later Realm.getDefaultInstance, in onCreate and elsewhere, uses this
        // configuration.
        Realm.setDefaultConfiguration(realmConfiguration);
        try {
            // The shared realm is opened, compacted and closed here, before any Realm instance of
            // the app exists, so no open instance competes with the compaction.
            OsSharedRealm sharedRealm = OsSharedRealm.getInstance(realmConfiguration, OsSharedRealm.VersionID.LIVE);
            sharedRealm.compact();
            sharedRealm.close();
        } catch (RealmFileException e) {
            // The Realm file cannot be opened: delete it and set up Realm again
            RealmConfiguration configuration = realmConfiguration;
            AtomicBoolean results = new AtomicBoolean(true);
            // callWithLock runs the delete only while no instance holds the file. A false result
            // means one does, and startup stops with the exception.
            if (!OsObjectStore.callWithLock(configuration,
                    () -> results.set(Util.deleteRealm(configuration.getPath(), configuration.getRealmDirectory(), configuration.getRealmFileName())))) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file:"
                        + " " + configuration.getPath());
            }
            results.get();
            synchronized (Realm.class) {
                // Realm is set up again with the same configuration, so the next
                // getDefaultInstance creates a new file at the same path.
                Realm.init(this);
            }
            Realm.setDefaultConfiguration(realmConfiguration);
        }

        String path = RenbeRiaExporter.getExportDir(this);
        File file = new File(path);
        // An export folder left from an earlier run is removed at every launch, and the removed
        // path is logged.
        if (file.exists()) {
            ExportTask.deleteFile(path);
            LogInstrumentation.d("LogExport", "\u30d5\u30a1\u30a4\u30eb\u524a\u9664:" + path);
        }
        //region Recent vehicle info
        RecentVehicleInfo info = new RecentVehicleInfo();
        // Uses instance rather than this; both refer to this object once the assignment at the
        // start of onCreate has run.
        SharedPreferences pref = MyApplication.instance.getSharedPreferences("RecentVehicleInformation", Context.MODE_PRIVATE);
        String dateStr = pref.getString("RecordTime", "");
        // The record counts only when RecordTime is stored and parses; otherwise the whole record
        // becomes null.
        if (dateStr != null && !dateStr.equals("")) {
            // Parsing uses the default locale with a fixed pattern. A ParseException sets
            // recordTime to null, which drops the whole record.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            try {
                info.recordTime = df.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
                info.recordTime = null;
            }
        } else {
            info.recordTime = null;
        }
        if (info.recordTime != null) {
            info.odometer = pref.getInt("Odometer", 0);
            info.speedAverage = pref.getInt("SpeedAve", 0);
            info.tripA = pref.getFloat("TripA", 0f);
            info.tripB = pref.getFloat("TripB", 0f);
            // -1 stands for not stored. In that case gasMileageAverage keeps whatever a new
            // RecentVehicleInfo holds instead of taking -1.
            float gasMileageAve = pref.getFloat("GasMileageAve", -1);
            if (gasMileageAve != -1) {
                info.gasMileageAverage = gasMileageAve;
            }
            info.fuelConsumption = pref.getFloat("FuelConsumption", 0f);
            info.fuelGauge = pref.getInt("FuelGauge", 0);
            info.maxLeanLeft = pref.getInt("MaxLeanAngleLeft", 0);
            info.maxLeanRight = pref.getInt("MaxLeanAngleRight", 0);
            info.totalTime = pref.getInt("TotalTime", 0);
            info.rangeAndSymbol = pref.getInt("RangeAndSimbol", 0);
            // Same -1 rule as the mileage average: a missing Range leaves the field at its initial
            // value.
            int range = pref.getInt("Range", -1);
            if (range != -1) {
                info.range = range;
            }
        } else {
            info = null;
        }
        recentVehicleInfo = info;
        //endregion

        //region Recent service indicator
        RecentServiceIndicator indicator = new RecentServiceIndicator();
        SharedPreferences pref2 = MyApplication.instance.getSharedPreferences("RecentServiceIndicator", Context.MODE_PRIVATE);
        // The notify key doubles as the presence marker. -1 means nothing is stored and the
        // indicator becomes null; every other key defaults to 0.
        indicator.kawasakiServiceNotify = pref2.getInt("KawasakiServiceNotify", -1);
        if (indicator.kawasakiServiceNotify != -1) {
            indicator.kawasakiServiceDay = pref2.getInt("KawasakiServiceDay", 0);
            indicator.kawasakiServiceMonth = pref2.getInt("KawasakiServiceMonth", 0);
            indicator.kawasakiServiceYear = pref2.getInt("KawasakiServiceYear", 0);
            indicator.kawasakiServiceDistance = pref2.getInt("KawasakiServiceDistance", 0);
            indicator.oilChangeNotify = pref2.getInt("OilChangeNotify", 0);
            indicator.oilChangeDay = pref2.getInt("OilChangeDay", 0);
            indicator.oilChangeMonth = pref2.getInt("OilChangeMonth", 0);
            indicator.oilChangeYear = pref2.getInt("OilChangeYear", 0);
            indicator.oilChangeDistance = pref2.getInt("OilChangeDistance", 0);
            indicator.riderSettingNotify = pref2.getInt("RiderSettingNotify", 0);
            indicator.riderSettingDistance = pref2.getInt("RiderSettingDistance", 0);
        } else {
            indicator = null;
        }
        recentServiceIndicator = indicator;
        //endregion

        //region Recent vehicle status
        MeasurementData measureData = new MeasurementData();
        SharedPreferences pref3 = MyApplication.instance.getSharedPreferences("RecentVehicleStatus", Context.MODE_PRIVATE);
        // wheelSpeed is the presence marker and its value goes into minValue. The other keys go
        // into fields with different names, for example GearPosition into sampleCount, so this
        // block alone ties keys to fields.
        measureData.minValue = pref3.getInt("wheelSpeed", -1);
        if (measureData.minValue != -1) {
            measureData.maxValue = pref3.getInt("CANTimeoutError", 0);
            measureData.sampleCount = pref3.getInt("GearPosition", 0);
            measureData.errorCount = pref3.getInt("ThrottlePosition", 0);
            measureData.scale = pref3.getFloat("BatteryVoltage", 0f);
        } else {
            measureData = null;
        }
        recentVehicleStatus = measureData;
        //endregion

        //region Recent vehicle setting
        RecentVehicleSetting setting = new RecentVehicleSetting();
        SharedPreferences pref4 = MyApplication.instance.getSharedPreferences("RecentVehicleSetting", Context.MODE_PRIVATE);
        // Ktrc is the presence marker: -1 makes the whole setting null, and the other ints default
        // to 0.
        setting.ktrc = pref4.getInt("Ktrc", -1);
        if (setting.ktrc != -1) {
            setting.meterId = pref4.getString("MeterId", "");
            setting.powerMode = pref4.getInt("PowerMode", 0);
            setting.kqs = pref4.getInt("Kqs", 0);
            setting.kebc = pref4.getInt("Kebc", 0);
            setting.loadAdjustment = pref4.getInt("LoadAdjustment", 0);
            setting.preloadMode = pref4.getInt("PreloadMode", 0);
            setting.presetMode = pref4.getInt("PresetMode", 0);
            setting.kecsMode = pref4.getInt("KecsMode", 0);
            setting.frontComp = pref4.getInt("FrComp", 0);
            setting.frontTension = pref4.getInt("FrTens", 0);
            setting.rearComp = pref4.getInt("RrComp", 0);
            setting.rearTension = pref4.getInt("RrTens", 0);
            setting.rideMode = pref4.getInt("RideMode", 0);
            setting.rainMode = pref4.getInt("RainMode", 0);
            // Unlike the other blocks, a RecordTime that fails to parse only prints the error. The
            // setting is kept, and recordTime keeps its initial value.
            String settingTime = pref4.getString("RecordTime", "");
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            try {
                setting.recordTime = df.parse(settingTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            setting = null;
        }
        recentVehicleSetting = setting;
        //endregion

        //region Settings - Recent general settings
        PackedSettings generalSetting = new PackedSettings();
        SharedPreferences pref5 = MyApplication.instance.getSharedPreferences("RecentGeneralSettings", Context.MODE_PRIVATE);

        if (pref5 != null) {
            // Keys land in fields with different names (autoSync into frontMode, dateFormat into
            // rearMode, and so on). frequencyRenbeRia defaults to 1, and every other key defaults
            // to 0.
            generalSetting.frontMode = pref5.getInt("autoSync", 0);
            generalSetting.frontLevel = pref5.getInt("notifyCallAndMail", 0);
            generalSetting.rearMode = pref5.getInt("dateFormat", 0);
            generalSetting.rearLevel = pref5.getInt("clockFormat", 0);
            generalSetting.frontDamping = pref5.getInt("day", 0);
            generalSetting.rearPreload = pref5.getInt("month", 0);
            generalSetting.rearDamping = pref5.getInt("year", 0);
            generalSetting.frontPreload = pref5.getInt("hour", 0);
            generalSetting.frontRebound = pref5.getInt("minute", 0);
            generalSetting.swingArmMode = pref5.getInt("unitForDistance", 0);
            generalSetting.swingArmLevel = pref5.getInt("unitForMileage", 0);
            generalSetting.rearRebound = pref5.getInt("unitForTemperature", 0);
            generalSetting.cornerMode = pref5.getInt("unitForTirePressure", 0);
            generalSetting.swingArmMode = pref5.getInt("unitForDistance", 0);
            generalSetting.swingArmLevel = pref5.getInt("unitForMileage", 0);
            generalSetting.rideMode = pref5.getInt("shiftLamp", 0);
            generalSetting.rainMode = pref5.getInt("frequencyRenbeRia", 1);
        } else
            generalSetting = null;

        generalSettings = generalSetting;
        //endregion

        //region Units for the vehicle information screen
        v0_2 unitSettings = new v0_2(4);
        // Reads the same preference file as the general settings block, but only the two
        // vehicle-information unit keys.
        SharedPreferences pref6 = MyApplication.instance.getSharedPreferences("RecentGeneralSettings", Context.MODE_PRIVATE);
        if (pref6 != null) {
            unitSettings.b = pref6.getInt("unitForDistanceForVehicleInformation", 0);
            unitSettings.c = pref6.getInt("unitForMileageForVehicleInformation", 0);
        }
        vehicleInfoUnitSettings = unitSettings;
        //endregion

        //region Recent BLE5 MC info
        RideRecord mcInfo = new RideRecord();
        SharedPreferences pref7 = MyApplication.instance.getSharedPreferences("RecentBle5McInfo", Context.MODE_PRIVATE);
        String mcInfoTime = pref7.getString("RecordTime", "");
        // RecordTime is the presence marker: missing or unparsable leaves timestamp null, and the
        // check below then drops the whole record.
        if (mcInfoTime.equals("")) {
            mcInfo.timestamp = null;
        } else {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            try {
                mcInfo.timestamp = df.parse(mcInfoTime);
            } catch (ParseException e) {
                e.printStackTrace();
                mcInfo.timestamp = null;
            }
        }
        if (mcInfo.timestamp == null) {
            mcInfo = null;
        } else {
            // Doubles are stored as raw long bits, so each is read with getLong and decoded with
            // longBitsToDouble. A missing key returns the bits of -1.0, which decode back to -1.0
            // and become null below.
            mcInfo.averageSpeed = Double.longBitsToDouble(pref7.getLong("TotalFuelConsumption", Double.doubleToLongBits(-1.0)));
            mcInfo.maxSpeed = Double.longBitsToDouble(pref7.getLong("Battery12VFi-Ecu", Double.doubleToLongBits(-1.0)));
            // Ints are read directly with -1 as the default. Keys map to fields with different
            // names, for example Odometer into heartRate, so this mapping decides which stored
            // value each field shows.
            mcInfo.heartRate = pref7.getInt("Odometer", -1);
            mcInfo.maxHeartRate = pref7.getInt("FuelGauge", -1);
            mcInfo.distance = Double.longBitsToDouble(pref7.getLong("AverageFuelMileage", Double.doubleToLongBits(-1.0)));
            mcInfo.altitude = Double.longBitsToDouble(pref7.getLong("Battery12VMeter", Double.doubleToLongBits(-1.0)));
            mcInfo.latitude = Double.longBitsToDouble(pref7.getLong("TripA", Double.doubleToLongBits(-1.0)));
            mcInfo.longitude = Double.longBitsToDouble(pref7.getLong("TripB", Double.doubleToLongBits(-1.0)));
            mcInfo.cadence = pref7.getInt("AverageSpeed", -1);
            mcInfo.gear = pref7.getInt("OuterAirTemperature", -1);
            mcInfo.power = pref7.getInt("RangeSymbol", -1);
            mcInfo.temperature = pref7.getInt("Range", -1);
            mcInfo.fuel = Double.longBitsToDouble(pref7.getLong("FuelConsumption", Double.doubleToLongBits(-1.0)));
            mcInfo.battery = pref7.getInt("TotalTime", -1);
            // -1 is the not-stored marker and becomes null per field, so a missing value is told
            // apart from zero. A real stored -1 is also read as missing.
            if (mcInfo.averageSpeed.doubleValue() == -1.0) {
                mcInfo.averageSpeed = null;
            }
            if (mcInfo.maxSpeed.doubleValue() == -1.0) {
                mcInfo.maxSpeed = null;
            }
            if (mcInfo.heartRate.intValue() == -1) {
                mcInfo.heartRate = null;
            }
            if (mcInfo.maxHeartRate.intValue() == -1) {
                mcInfo.maxHeartRate = null;
            }
            if (mcInfo.distance.doubleValue() == -1.0) {
                mcInfo.distance = null;
            }
            if (mcInfo.altitude.doubleValue() == -1.0) {
                mcInfo.altitude = null;
            }
            if (mcInfo.latitude.doubleValue() == -1.0) {
                mcInfo.latitude = null;
            }
            if (mcInfo.longitude.doubleValue() == -1.0) {
                mcInfo.longitude = null;
            }
            if (mcInfo.cadence.intValue() == -1) {
                mcInfo.cadence = null;
            }
            if (mcInfo.gear.intValue() == -1) {
                mcInfo.gear = null;
            }
            if (mcInfo.power.intValue() == -1) {
                mcInfo.power = null;
            }
            if (mcInfo.temperature.intValue() == -1) {
                mcInfo.temperature = null;
            }
            if (mcInfo.fuel.doubleValue() == -1.0) {
                mcInfo.fuel = null;
            }
            if (mcInfo.battery.intValue() == -1) {
                mcInfo.battery = null;
            }
        }
        ble5ValueHolder.rideRecord = mcInfo;
        //endregion

        //region Recent BLE5 service indicator
        ServiceRecord serviceRecord = new ServiceRecord();
        SharedPreferences pref8 = MyApplication.instance.getSharedPreferences("RecentBle5ServiceIndicator", Context.MODE_PRIVATE);
        String serviceTime = pref8.getString("RecordTime", "");
        if (serviceTime.equals("")) {
            serviceRecord.timestamp = null;
        } else {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            try {
                serviceRecord.timestamp = df.parse(serviceTime);
            } catch (ParseException e) {
                e.printStackTrace();
                serviceRecord.timestamp = null;
            }
        }
        if (serviceRecord.timestamp == null) {
            serviceRecord = null;
        } else {
            // Each of the eighteen service, oil and rider keys defaults to -1 and becomes null
            // below when missing. The record as a whole exists only when its RecordTime parsed.
            serviceRecord.kawasakiCapability = pref8.getInt("KawasakiServiceSettingCapability", -1);
            serviceRecord.kawasakiNotify = pref8.getInt("KawasakiServiceNotify", -1);
            serviceRecord.kawasakiMonth = pref8.getInt("KawasakiServiceMonth", -1);
            serviceRecord.kawasakiDay = pref8.getInt("KawasakiServiceDay", -1);
            serviceRecord.kawasakiYear = pref8.getInt("KawasakiServiceYear", -1);
            serviceRecord.kawasakiDistance = pref8.getInt("KawasakiServiceDistance", -1);
            serviceRecord.oilCapability = pref8.getInt("OilChangeCapability", -1);
            serviceRecord.oilNotify = pref8.getInt("OilChangeNotify", -1);
            serviceRecord.oilMonth = pref8.getInt("OilChangeMonth", -1);
            serviceRecord.oilDay = pref8.getInt("OilChangeDay", -1);
            serviceRecord.oilYear = pref8.getInt("OilChangeYear", -1);
            serviceRecord.oilDistance = pref8.getInt("OilChangeDistance", -1);
            serviceRecord.riderCapability = pref8.getInt("RiderSettingCapability", -1);
            serviceRecord.riderNotify = pref8.getInt("RiderSettingNotify", -1);
            serviceRecord.riderMonth = pref8.getInt("RiderSettingMonth", -1);
            serviceRecord.riderDay = pref8.getInt("RiderSettingDay", -1);
            serviceRecord.riderYear = pref8.getInt("RiderSettingYear", -1);
            serviceRecord.riderDistance = pref8.getInt("RiderSettingDistance", -1);
            // Same -1 to null rule as the BLE5 meter info, field by field.
            if (serviceRecord.kawasakiCapability.intValue() == -1) {
                serviceRecord.kawasakiCapability = null;
            }
            if (serviceRecord.kawasakiNotify.intValue() == -1) {
                serviceRecord.kawasakiNotify = null;
            }
            if (serviceRecord.kawasakiMonth.intValue() == -1) {
                serviceRecord.kawasakiMonth = null;
            }
            if (serviceRecord.kawasakiDay.intValue() == -1) {
                serviceRecord.kawasakiDay = null;
            }
            if (serviceRecord.kawasakiYear.intValue() == -1) {
                serviceRecord.kawasakiYear = null;
            }
            if (serviceRecord.kawasakiDistance.intValue() == -1) {
                serviceRecord.kawasakiDistance = null;
            }
            if (serviceRecord.oilCapability.intValue() == -1) {
                serviceRecord.oilCapability = null;
            }
            if (serviceRecord.oilNotify.intValue() == -1) {
                serviceRecord.oilNotify = null;
            }
            if (serviceRecord.oilMonth.intValue() == -1) {
                serviceRecord.oilMonth = null;
            }
            if (serviceRecord.oilDay.intValue() == -1) {
                serviceRecord.oilDay = null;
            }
            if (serviceRecord.oilYear.intValue() == -1) {
                serviceRecord.oilYear = null;
            }
            if (serviceRecord.oilDistance.intValue() == -1) {
                serviceRecord.oilDistance = null;
            }
            if (serviceRecord.riderCapability.intValue() == -1) {
                serviceRecord.riderCapability = null;
            }
            if (serviceRecord.riderNotify.intValue() == -1) {
                serviceRecord.riderNotify = null;
            }
            if (serviceRecord.riderMonth.intValue() == -1) {
                serviceRecord.riderMonth = null;
            }
            if (serviceRecord.riderDay.intValue() == -1) {
                serviceRecord.riderDay = null;
            }
            if (serviceRecord.riderYear.intValue() == -1) {
                serviceRecord.riderYear = null;
            }
            if (serviceRecord.riderDistance.intValue() == -1) {
                serviceRecord.riderDistance = null;
            }
        }
        ble5ValueHolder.serviceRecord = serviceRecord;
        //endregion

        //region Recent BLE5 vehicle setting
        ConfirmValue confirmData = new ConfirmValue();
        SharedPreferences pref9 = MyApplication.instance.getSharedPreferences("RecentBle5VehicleSetting", Context.MODE_PRIVATE);
        String confirmTime = pref9.getString("RecordTime", "");
        if (confirmTime.equals("")) {
            confirmData.timestamp = null;
        } else {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            try {
                confirmData.timestamp = df.parse(confirmTime);
            } catch (ParseException e) {
                e.printStackTrace();
                confirmData.timestamp = null;
            }
        }
        if (confirmData.timestamp == null) {
            confirmData = null;
        } else {
            // Thirteen tuning and suspension values, each read with -1 as the default and turned
            // to null below when missing.
            confirmData.meterTuningCapability = pref9.getInt("MeterTuningCapability", -1);
            confirmData.ecuTuningCapability = pref9.getInt("EcuTuningCapability", -1);
            confirmData.ktrc = pref9.getInt("Ktrc", -1);
            confirmData.ridingMode = pref9.getInt("RidingMode", -1);
            confirmData.kqs = pref9.getInt("Kqs", -1);
            confirmData.kebc = pref9.getInt("Kebc", -1);
            confirmData.power = pref9.getInt("Power", -1);
            confirmData.kecsPreloadMode = pref9.getInt("KecsPreloadMode", -1);
            confirmData.kecsLoadAdjustment = pref9.getInt("KecsLoadAdjustment", -1);
            confirmData.kecsDampingFrCom = pref9.getInt("KecsDampingFrCom", -1);
            confirmData.kecsDampingFrTen = pref9.getInt("KecsDampingFrTen", -1);
            confirmData.kecsDampingRrCom = pref9.getInt("KecsDampingRrCom", -1);
            confirmData.kecsDampingRrTen = pref9.getInt("KecsDampingRrTen", -1);
            if (confirmData.meterTuningCapability.intValue() == -1) {
                confirmData.meterTuningCapability = null;
            }
            if (confirmData.ecuTuningCapability.intValue() == -1) {
                confirmData.ecuTuningCapability = null;
            }
            if (confirmData.ktrc.intValue() == -1) {
                confirmData.ktrc = null;
            }
            if (confirmData.ridingMode.intValue() == -1) {
                confirmData.ridingMode = null;
            }
            if (confirmData.kqs.intValue() == -1) {
                confirmData.kqs = null;
            }
            if (confirmData.kebc.intValue() == -1) {
                confirmData.kebc = null;
            }
            if (confirmData.power.intValue() == -1) {
                confirmData.power = null;
            }
            if (confirmData.kecsPreloadMode.intValue() == -1) {
                confirmData.kecsPreloadMode = null;
            }
            if (confirmData.kecsLoadAdjustment.intValue() == -1) {
                confirmData.kecsLoadAdjustment = null;
            }
            if (confirmData.kecsDampingFrCom.intValue() == -1) {
                confirmData.kecsDampingFrCom = null;
            }
            if (confirmData.kecsDampingFrTen.intValue() == -1) {
                confirmData.kecsDampingFrTen = null;
            }
            if (confirmData.kecsDampingRrCom.intValue() == -1) {
                confirmData.kecsDampingRrCom = null;
            }
            if (confirmData.kecsDampingRrTen.intValue() == -1) {
                confirmData.kecsDampingRrTen = null;
            }
        }
        // Any of the three BLE5 records may be null here when its RecordTime was missing or did
        // not parse.
        ble5ValueHolder.confirmValue = confirmData;
        //endregion

        //region Clear the stored records left from the previous run
        Realm realm = Realm.getDefaultInstance();
        Realm realm1 = Realm.getDefaultInstance();
        Realm realm2 = Realm.getDefaultInstance();
        realm.executeTransaction(new CaseTransaction(24));
        // VehicleStatus, MotionSensorData, VehicleSummary and DriveSummary are each emptied in
        // their own transaction, so their rows do not carry over into a new launch.
        RealmResults records = realm1.where(VehicleStatus.class).findAll();
        realm1.beginTransaction();
        // deleteAllFromRealm has to run inside a write transaction, hence the begin and commit
        // around it.
        records.deleteAllFromRealm();
        realm1.commitTransaction();
        realm1.close();
        RealmResults sensorData = realm2.where(MotionSensorData.class).findAll();
        realm2.beginTransaction();
        sensorData.deleteAllFromRealm();
        realm2.commitTransaction();
        realm2.close();
        // Realm.getDefaultInstance on one thread returns reference-counted handles to the same
        // Realm, and each handle needs its own close.
        Realm realm3 = Realm.getDefaultInstance();
        Realm realm4 = Realm.getDefaultInstance();
        RealmResults entries = realm3.where(VehicleSummary.class).findAll();
        realm3.beginTransaction();
        entries.deleteAllFromRealm();
        realm3.commitTransaction();
        realm3.close();
        RealmResults samples = realm4.where(DriveSummary.class).findAll();
        realm4.beginTransaction();
        samples.deleteAllFromRealm();
        realm4.commitTransaction();
        realm4.close();
        realm.close();
        realm1.close();
        realm2.close();
        realm3.close();
        realm4.close();
        //endregion

        connectionState = AppMode.IDLE;
        isRecording = false;
        // The manager starts in LOGIN_NO_BLUETOOTH with no chart, timer, handler or dialog, and
        // holds this application as its back-reference.
        LoginStatusManager statusManager = new LoginStatusManager();
        statusManager.loginType = LoginState.LOGIN_NO_BLUETOOTH;
        statusManager.chart = null;
        statusManager.timer = null;
        statusManager.handler = null;
        statusManager.dragging = false;
        statusManager.dialog = null;
        statusManager.application = this;
        connectionManager = statusManager;
        pendingRequests = new PendingActionList(5);
        // Depends on the setting restored earlier in onCreate. With no saved setting or meter id,
        // modelSettingSpec stays null.
        RecentVehicleSetting vehicleSetting = this.recentVehicleSetting;
        if (vehicleSetting != null) {
            String meterId = vehicleSetting.meterId;
            if (meterId != null) {
                // The stored meter id picks the vehicle model, and the loader then reads that
                // model's settings spec.
                VehicleModel2 vehicleModel = VehicleModel.getVehicleModel(this, meterId);
                modelSettingSpec = new ModelSettingSpecLoader(this, vehicleModel).loadSettings();
            }
        }
        // The running-service set starts empty on every launch.
        PendingActionList services = new PendingActionList();
        services.entries = null;
        services.entries = new ArrayList<>();
        runningServices = services;
    }

    //region Navigation state read and set by the navigation screens
    /** The display density, taken in onCreate; the navigation screens scale layout heights by it. */
    public static float screenDensity;
    /**
     * Set in onCreate to the same density as screenDensity.
     */
    public static float displayDensity;
    /** The usage session the navigation screens check before dismissing their dialogs. */
    public static SessionTracker session = new SessionTracker();
    public boolean isGuidanceOn;
    public boolean isNavigationCreated;
    public boolean isNavigationStarted;
    public boolean isNavigationResumed;
    public boolean isNavigationRestorePending;
    public boolean navigationActive;
    public boolean isSearching;
    public boolean isFinished;
    public boolean isActive;
    /**
     * Set by onNavigationPaused and cleared by onNavigationResumed.
     */
    public boolean isPaused;

    /** A saved route waits to be drawn again (cleared once the navigation screen set it up). */
    public boolean hasPendingRoute;
    /** The navigation screen has its route set up. */
    public boolean routeReady;

    /** Location services are on (the navigation screen checks this before the permissions). */
    public boolean hasPermission() {
        // No runtime permission is checked, only the location setting, and a missing
        // LocationManager answers false.
        android.location.LocationManager manager = (android.location.LocationManager) getSystemService(LOCATION_SERVICE);
        return manager != null && androidx.core.location.LocationManagerCompat.isLocationEnabled(manager);
    }

    /** The navigation screen came to the front / left it. */
    public void onNavigationResumed() {
        // Only isPaused changes; the other navigation flags are left as they are.
        isPaused = false;
    }

    public void onNavigationPaused() {
        isPaused = true;
    }

    /** True once onCreate has set the application instance. */
    public boolean isInitialized() {
        // False before onCreate, and false for any MyApplication other than the one onCreate
        // stored.
        return instance == this;
    }

    /** Publishes a licence status to the observers of licenseStatusLiveData. */
    public void updateStatus(STATUS status) {
        // Uses setValue, so this must be called on the main thread. With no LiveData yet, the
        // status is dropped.
        if (licenseStatusLiveData != null) {
            licenseStatusLiveData.getStatus().setValue(status);
        }
    }
    //endregion
}
