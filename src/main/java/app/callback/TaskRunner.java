/*
 * A single Runnable type carries a kind code and two object slots, and when run performs one of
 * many small deferred UI or data actions. These include choosing graph labels, binding thumbnails
 * and map icons, toggling call and mail icons, navigating between trip-log screens, and finishing
 * network callbacks with Realm writes, toasts or alerts and progress-dialog dismissal. Callers
 * build it with the kind and the two objects and then post it to a Handler, an executor or a
 * future listener; run() casts owner_r and payload_r to whatever types that kind expects. Kinds
 * 10, 23 and 27 re-post the same instance to a Handler to poll until a condition holds, so one
 * instance may run many times.
 */
package app.callback;

import app.background2.PendingActionList;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.camera.core.impl.i_2;

import app.security.ssl.PermissionRequester;


import app.login.ChartDataSource;
import app.login.ChartProgressListener;
import app.login.PlayButtonIconUpdater;
import app.login.WaterTemperatureGraphItem;

import com.github.mikephil.charting.charts.LineChart;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.dialog.TuningClickListener;

import app.database.DatabaseManager;
import app.database.LikeRenbeRiaTransaction;
import app.database.MultiRoleHandler;
import app.database.RenbeRiaSource;

import app.prisaria.ui.BitmapLoader;
import app.prisaria.ui.PrisaRiaViewHolder;
import app.prisaria.ui.RenbeRiaAdapter;


import io.realm.Realm;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaFavoriteLogDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordMapControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TemperatureUnit;
import jp.co.valtenor.mce.rideologytheappv2.views.ChartDataCheckButton;

import app.bridge.PermissionRequests;
import app.bridge.NavigationHelper;

import app.support3.UserPreferences;
import app.support3.BitmapUtils;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.renberia.ui.MainThreadCallback;
import app.renberia.ui.OpenTripLogTask;
import app.renberia.ui.RenbeRiaAnimationFragment;
import app.renberia.ui.RenbeRiaListFragment2;
import app.renberia.ui.RenbeRiaListType;
import app.renberia.ui.TripLogDetailDownloadTask;

import app.wellenor.MyTripLogListFragment;
import app.wellenor.TripDetailHandler;
import app.wellenor.FavoriteToggleCallback;
import app.wellenor.FavoriteTripLogListFragment;
import app.wellenor.FavoriteTripStatusCallback;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.gms.internal.measurement.h4;
import queries.RealmQueries;
import listeners.ChartSourceListener;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import app.database.RenbeRiaRepository;
import app.ble.packet.PackedRecord;
import com.google.android.gms.maps.model.Marker;
import app.renberia.ui2.MapProjection;
import app.fennonia.listeners.NearbyUser;
import app.list.MultiViewAdapter;
import app.list.SimpleItemViewHolder;
import app.list.TripViewHolder;
import androidx.core.content.res.ResourcesCompat;
import util.TextFormatter;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.PlayState;
import app.support2.ModeSwitchedHandler;
import app.session.DialogActionListener;
import app.session.SwitchableHandler;
import app.render.MapRenderer;
import app.background.BackgroundTask;
import profile.edit.StateCallback;
import app.clicks.ClickDispatcher;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;
import retrofit2.Response;

// Runnable shared by many call sites; kind_r selects which deferred action run() performs.
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case falls to the default navigation
     * branch.
     */
    public final int kind_r;
    /**
     * Second object, typed per kind: a Context for 4, a log id String for 6, a Bitmap for 8, 11
     * and 12, a Handler for 10 and 23, a retrofit Call for 20 and 25, a Response for 21, 24, 26
     * and 28, an ImageView for 27, a Runnable for 17 and a Bundle for the navigation kinds.
     */
    public final Object payload_r;
    /**
     * The object the action mostly works on, such as a fragment, view or callback holder; run()
     * casts it per kind.
     */
    public final Object owner_r;

    /**
     * Kind-first constructor; the kind must match the runtime types of the two objects, or the
     * casts in run() throw ClassCastException.
     */
    public TaskRunner(int kind, Object payload, Object owner) {
        this.kind_r = kind;
        this.payload_r = payload;
        this.owner_r = owner;
    }

    /**
     * Owner-first argument order that fills the same three slots; the boolean is not kept.
     */
    public TaskRunner(Object owner, Object payload, int kind, boolean flag) {
        this.kind_r = kind;
        this.owner_r = owner;
        this.payload_r = payload;
    }

    /**
     * Fixes the kind at 23, with the animation fragment as owner and the Handler used for
     * re-posting as payload; the view argument is not kept.
     */
    public TaskRunner(RenbeRiaAnimationFragment owner, View view, Handler handler) {
        this.kind_r = 23;
        this.owner_r = owner;
        this.payload_r = handler;
    }


    @Override // java.lang.Runnable
    public final void run() {
        // Each branch returns right after its action, so no case falls through into the next one.
        switch (this.kind_r) {
            // Sets the unit to degrees Celsius and then picks the label. The water-temperature
            // label is used when the query's user id differs from the stored preference user, when
            // the query is not the BLE5 engine power type, or when the vehicle's VIN is missing or
            // not an air-cooled model. Only an air-cooled VIN on the user's own BLE5 log gets the
            // engine-temperature label.
            case 4:
                WaterTemperatureGraphItem waterTemperatureGraphItem = (WaterTemperatureGraphItem) this.owner_r;
                waterTemperatureGraphItem.query.getClass();
                waterTemperatureGraphItem.unit = TemperatureUnit.degC;
                Context context = (Context) this.payload_r;
                String userId = waterTemperatureGraphItem.query.getUserId(context);
                if (!UserPreferences.getUserId(context).equals(userId)) {
                    waterTemperatureGraphItem.label = context.getString(R.string.riding_log_graph_item_water_temperature);
                    return;
                } else if (!waterTemperatureGraphItem.query.isPowerTypeEngineBle5()) {
                    waterTemperatureGraphItem.label = context.getString(R.string.riding_log_graph_item_water_temperature);
                    return;
                } else {
                    RenbeRiaSource renbeRiaSource = waterTemperatureGraphItem.query;
                    renbeRiaSource.getClass();
                    RenbeRiaListType renbeRiaListType = RenbeRiaListType.FAVORITE;
                    RenbeRiaListType renbeRiaListType2 = renbeRiaSource.mode;
                    // The vehicle id comes from the favorite log in FAVORITE mode, from the
                    // favorite search result in FAVORITE_SEARCH_RESULT mode, and from the user's
                    // own log in any other mode.
                    String vehicle_id = renbeRiaListType2 == renbeRiaListType ? renbeRiaSource.favoriteLog.getVehicle_id() : renbeRiaListType2 == RenbeRiaListType.FAVORITE_SEARCH_RESULT ? renbeRiaSource.favoriteSearchResult.getVehicle_id() : renbeRiaSource.userLog.getVehicle_id();
                    Realm defaultInstance = Realm.getDefaultInstance();
                    MyVehicles myVehicles = (MyVehicles) RealmQueries.findFirst(defaultInstance, MyVehicles.class, "vehicleID", vehicle_id);
                    // A missing vehicle row, or a null or empty VIN, collapses to an empty string,
                    // which fails the isEmpty test below and so selects the water-temperature
                    // label.
                    String vin = (myVehicles == null || myVehicles.getVin() == null || myVehicles.getVin().isEmpty()) ? "" : myVehicles.getVin();
                    // The Realm is closed once the VIN String has been read; after this point only
                    // that String is used and no Realm object is touched.
                    defaultInstance.close();
                    if (vin == null || vin.isEmpty() || !VehicleModel.isAirCooledModel(vin)) {
                        waterTemperatureGraphItem.label = context.getString(R.string.riding_log_graph_item_water_temperature);
                        return;
                    } else {
                        waterTemperatureGraphItem.label = context.getString(R.string.riding_log_graph_item_engine_temperature);
                        return;
                    }
                }
            // Gives the button a data source for the log id. When the AppMode stored in the
            // ModeCheck preferences is "ev", the view mode comes from mapping the Fennonia detail
            // fragment's static viewMode through AppCodeConst.mapViewMode; otherwise
            // RenbeRiaDetailFragment's static viewMode is used directly.
            case 6:
                ChartDataCheckButton chartDataCheckButton = (ChartDataCheckButton) this.owner_r;
                boolean equals = chartDataCheckButton.getContext().getSharedPreferences("ModeCheck", 0).getString("AppMode", "").equals("ev");
                String logId = (String) this.payload_r;
                if (equals) {
                    chartDataCheckButton.sensorData = new RenbeRiaSource(logId, (RenbeRiaListType) AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode));
                    return;
                } else {
                    chartDataCheckButton.sensorData = new RenbeRiaSource(logId, RenbeRiaDetailFragment.viewMode);
                    return;
                }
            // Hides the button's progress bar and makes its checkbox clickable again, then posts
            // the chart data at the index matching the timer's current value. Only after that is a
            // new ChartProgressListener stored as the button's chartSeries and added to the timer,
            // so the value posted here comes from the position the timer held at this moment.
            case 7:
                h4 progressHolder = (h4) this.owner_r;
                ((ChartDataCheckButton) progressHolder.i).progressBar.setVisibility(View.INVISIBLE);
                ((ChartDataCheckButton) progressHolder.i).checkBox.setClickable(true);
                CountUpTimer countUpTimer = (CountUpTimer) progressHolder.c;
                int indexForPosition = countUpTimer.indexForPosition(countUpTimer.value);
                ChartDataCheckButton chartDataCheckButton2 = (ChartDataCheckButton) progressHolder.i;
                ChartDataSource chartDataSource = (ChartDataSource) this.payload_r;
                ChartDataCheckButton.postValue(chartDataCheckButton2, chartDataSource, indexForPosition);
                ChartProgressListener chartProgressListener = new ChartProgressListener(this, 1);
                ((ChartDataCheckButton) progressHolder.i).chartSeries = chartProgressListener;
                ((CountUpTimer) progressHolder.c).addProgressListener(chartProgressListener);
                return;
            // Binds the loaded bitmap into the view holder's thumbnail, using the adapter's
            // context.
            case 8:
                BitmapLoader bitmapLoader = (BitmapLoader) this.owner_r;
                ((PrisaRiaViewHolder) bitmapLoader.holder).bindThumbnail(((RenbeRiaAdapter) bitmapLoader.adapter).context, (Bitmap) this.payload_r);
                return;
            // Polls every 100 ms until the repository exists. Flags 1 shows the call icon only, 2 shows
            // the mail icon only, 3 shows both and 0 hides both.
            case 10:
                PackedRecord renbeRiaRepository = MyApplication.instance.renbeRiaRepository;
                if (renbeRiaRepository != null) {
                    FennoniaHomeFragment fennoniaHomeFragment = (FennoniaHomeFragment) this.owner_r;
                    // The flags are read only after the repository exists, so a null repository
                    // never reaches this switch.
                    int state = renbeRiaRepository.flags;
                    if (state == 0) {
                        fennoniaHomeFragment.setCallIconVisible(false);
                        fennoniaHomeFragment.setMailIconVisible(false);
                    } else if (state == 1) {
                        fennoniaHomeFragment.setCallIconVisible(true);
                        fennoniaHomeFragment.setMailIconVisible(false);
                    } else if (state == 2) {
                        fennoniaHomeFragment.setCallIconVisible(false);
                        fennoniaHomeFragment.setMailIconVisible(true);
                    } else if (state != 3) {
                        // A flags value outside 0 to 3 returns without changing the icons,
                        // removing callbacks or re-posting, so the polling ends there.
                        return;
                    } else {
                        fennoniaHomeFragment.setCallIconVisible(true);
                        fennoniaHomeFragment.setMailIconVisible(true);
                    }
                    ((Handler) this.payload_r).removeCallbacks(this);
                    return;
                }
                // Not ready yet: retry shortly.
                ((Handler) this.payload_r).postDelayed(this, 100L);
                return;
            // Checks every marker on the location fragment. Markers with a null tag are skipped,
            // and only a marker whose tag is the same NearbyUser instance as the handler's payload
            // (identity, not equals) gets the bitmap as its icon. That user also keeps the bitmap
            // as its icon field.
            case 11:
                MultiRoleHandler multiRoleHandler = (MultiRoleHandler) this.owner_r;
                Iterator it = ((FennoniaLocationFragment) multiRoleHandler.data).markers.iterator();
                while (it.hasNext()) {
                    Marker mapMarker = (Marker) it.next();
                    NearbyUser nearbyUser = (NearbyUser) mapMarker.getTag();
                    if (nearbyUser != null) {
                        NearbyUser targetUser = (NearbyUser) multiRoleHandler.payload;
                        if (nearbyUser == targetUser) {
                            Context locationContext = ((FennoniaLocationFragment) multiRoleHandler.data).context;
                            Bitmap avatar = (Bitmap) this.payload_r;
                            // The marker gets a copy resized with the factor 50.0f and converted
                            // for display, while the user object keeps the bitmap as received.
                            mapMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.toDisplayBitmap(BitmapUtils.resize(locationContext, avatar, 50.0f))));
                            targetUser.icon = avatar;
                        }
                    }
                }
                return;
            // Shows the loaded bitmap in the list item's thumbnail; a null bitmap falls back to
            // the default thumbnail drawable from the adapter context's resources.
            case 12:
                BitmapLoader bitmapLoader2 = (BitmapLoader) this.owner_r;
                SimpleItemViewHolder simpleItemViewHolder = (SimpleItemViewHolder) bitmapLoader2.holder;
                Context context2 = ((MultiViewAdapter) bitmapLoader2.adapter).context;
                ImageView imageView = simpleItemViewHolder.thumbnail;
                Bitmap bitmap = (Bitmap) this.payload_r;
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    return;
                } else {
                    Resources resources = context2.getResources();
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ev_hev_thumbnail_default, null));
                    return;
                }
            // The slots are reversed from most kinds here: payload holds the icon updater and
            // owner holds the PlayState it is given.
            case 15:
                ((PlayButtonIconUpdater) this.payload_r).setState((PlayState) this.owner_r);
                return;
            // Runs the deferred action only when every Bluetooth permission that
            // PermissionRequests lists is granted; otherwise it shows the Bluetooth-connect-denied
            // toast and the action does not run.
            case 17:
                ProfileFragment profileFragment = (ProfileFragment) this.owner_r;
                Context context3 = profileFragment.context;
                if (PermissionRequester.hasAllPermissions(context3, PermissionRequests.bluetoothRequests(context3))) {
                    ((Runnable) this.payload_r).run();
                    return;
                } else {
                    Toast.makeText(profileFragment.context, R.string.motorcycle_pairing_bluetooth_connect_permission_denied, Toast.LENGTH_SHORT).show();
                    return;
                }
            // Navigates from the trip-log list to the trip detail screen with the Bundle, reaching
            // the activity through the OpenTripLogTask's chain of owners to its callback fragment.
            case 18:
                NavigationHelper.getController(((OpenTripLogTask) ((ModeSwitchedHandler) this.owner_r).target).owner.owner.callbackOwner.fragment.getActivity(), R.id.renbeRiaListFragment).navigate(R.id.action_renbeRiaListFragment_to_showRenbeRiaFragment, (Bundle) this.payload_r, null, null);
                return;
            // Same move to the trip detail screen, but using the action from the favorite search
            // result list and reaching the activity through the download task's callback fragment.
            case 19:
                NavigationHelper.getController(((TripLogDetailDownloadTask) ((ModeSwitchedHandler) this.owner_r).target).callback.fragment.getActivity(), R.id.renbeRiaListFragment).navigate(R.id.action_showFavoriteTripLogSearchResultListFragment_to_showRenbeRiaFragment, (Bundle) this.payload_r, null, null);
                return;
            // On this failure path the toast appears only when the call was not canceled, while
            // the dark progress dialog is dismissed in both cases.
            case 20:
                if (!((Call) this.payload_r).isCanceled()) {
                    Toast.makeText(((app.renberia.ui.FavoriteToggleCallback) this.owner_r).clickListener.fragment.getContext(), R.string.favorite_log_delete_failed_msg, Toast.LENGTH_SHORT).show();
                }
                ProgressDialogHelper.dismissDarkDialog();
                return;
            // On a successful response, a MultiRoleHandler transaction of kind 0 writes the
            // listener's primary String and secondary Integer to Realm, and then the list
            // refreshes its empty state. On failure a share-change-failed toast is shown instead.
            // The dark dialog is dismissed either way.
            case 21:
                if (((Response) this.payload_r).isSuccessful()) {
                    Realm defaultInstance2 = Realm.getDefaultInstance();
                    MainThreadCallback mainThreadCallback = (MainThreadCallback) this.owner_r;
                    TuningClickListener tuningClickListener = mainThreadCallback.view;
                    defaultInstance2.executeTransaction(new MultiRoleHandler(0, (String) tuningClickListener.primary, (Integer) tuningClickListener.secondary));
                    defaultInstance2.close();
                    ((RenbeRiaListFragment2) mainThreadCallback.view.owner).refreshEmptyState();
                } else {
                    Toast.makeText(((RenbeRiaListFragment2) ((MainThreadCallback) this.owner_r).view.owner).getContext(), R.string.riding_log_share_change_failed, Toast.LENGTH_SHORT).show();
                }
                ProgressDialogHelper.dismissDarkDialog();
                return;
            // Shows a dark dialog of type 1 whose DialogActionListener, of kind 8, receives this
            // runner.
            case 22:
                ProgressDialogHelper.createDarkDialog(((RenbeRiaListFragment2) this.owner_r).requireContext(), 1, new DialogActionListener(this, 8)).show();
                return;
            // Once the fragment has trip data, loading starts at once if the renderer's scene is
            // initialized; otherwise a SwitchableHandler of kind 29 is set as the renderer's
            // target. In both cases the time bar is reset to 0 out of 1000.
            case 23:
                RenbeRiaAnimationFragment renbeRiaAnimationFragment = (RenbeRiaAnimationFragment) this.owner_r;
                if (renbeRiaAnimationFragment.tripData != null) {
                    MapRenderer mapRenderer = renbeRiaAnimationFragment.renderer;
                    if (mapRenderer.getSceneInitialized()) {
                        renbeRiaAnimationFragment.startLoading(mapRenderer);
                    } else {
                        mapRenderer.target = new SwitchableHandler(renbeRiaAnimationFragment, 29);
                    }
                    CountUpTimer countUpTimer2 = renbeRiaAnimationFragment.playbackController;
                    RenbeRiaSource renbeRiaSource2 = renbeRiaAnimationFragment.tripData;
                    renbeRiaAnimationFragment.timeBar.setMax(1000);
                    renbeRiaAnimationFragment.timeBar.setProgress(0);
                    // The BackgroundTask of kind 16 runs on the fragment's database thread rather
                    // than on the Handler that triggered this run.
                    new Handler(renbeRiaAnimationFragment.databaseThread.getLooper()).post(new BackgroundTask(renbeRiaAnimationFragment, renbeRiaSource2, countUpTimer2, 16));
                    return;
                }
                // Trip data not loaded yet: retry shortly.
                ((Handler) this.payload_r).postDelayed(this, 100L);
                return;
            // Clears the fragment's statusCall whatever the outcome. On success, each log id in
            // the callback's list is marked not liked in its own Realm transaction, then the empty
            // view is updated and the favorites are reloaded. On failure an alert with the
            // reset-failure message is shown. The cancelable progress dialog is dismissed in both
            // cases.
            case 24:
                FavoriteToggleCallback favoriteToggleCallback = (FavoriteToggleCallback) this.owner_r;
                ((FavoriteTripLogListFragment) favoriteToggleCallback.fragment).statusCall = null;
                if (((Response) this.payload_r).isSuccessful()) {
                    Realm defaultInstance3 = Realm.getDefaultInstance();
                    Iterator it2 = ((ArrayList) favoriteToggleCallback.repository).iterator();
                    while (it2.hasNext()) {
                        defaultInstance3.executeTransaction(new LikeRenbeRiaTransaction((String) it2.next(), Boolean.FALSE));
                    }
                    defaultInstance3.close();
                    FavoriteTripLogListFragment favoriteTripLogListFragment = (FavoriteTripLogListFragment) favoriteToggleCallback.fragment;
                    int position = 0;
                    while (position < ((List) favoriteTripLogListFragment.adapter.items).size()) {
                        TripViewHolder tripViewHolder = (TripViewHolder) favoriteTripLogListFragment.recyclerView.findViewHolderForAdapterPosition(position);
                        position++;
                    }
                    new ArrayList();
                    favoriteTripLogListFragment.updateEmptyView();
                    ((FavoriteTripLogListFragment) favoriteToggleCallback.fragment).loadFavoriteLogs();
                } else {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.bodyText = ((FavoriteTripLogListFragment) favoriteToggleCallback.fragment).getString(R.string.ev_hev_riding_log_list_msg_fail_reset_favorite);
                    alertDialogBuilder.setPositiveButton(R.string.common_dialog_positive_button, null);
                    alertDialogBuilder.show2(((FavoriteTripLogListFragment) favoriteToggleCallback.fragment).getChildFragmentManager());
                }
                ProgressDialogHelper.dismissCancelableDialog();
                return;
            // Clears the requesting flag and dismisses the dialog before the cancel check, so a
            // canceled call still resets that state but shows no alert.
            case 25:
                FavoriteTripStatusCallback favoriteTripStatusCallback = (FavoriteTripStatusCallback) this.owner_r;
                favoriteTripStatusCallback.fragment.requesting = false;
                ProgressDialogHelper.dismissCancelableDialog();
                if (((Call) this.payload_r).isCanceled()) {
                    return;
                }
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder();
                alertDialogBuilder2.bodyText = favoriteTripStatusCallback.fragment.getString(R.string.favorite_log_search_failed_msg);
                alertDialogBuilder2.setPositiveButton(R.string.common_dialog_positive_button, null);
                alertDialogBuilder2.show2(favoriteTripStatusCallback.fragment.getChildFragmentManager());
                return;
            // On success the favorite flag is cleared through the DatabaseManager: by a like
            // transaction in viewMode 1 and by setLogFlag in viewMode 2, with neither for other
            // modes. The Realm is closed in every success case.
            case 26:
                Response response = (Response) this.payload_r;
                LogInstrumentation.d("debug", "deletePublicTripLogUnRegister: " + response.isSuccessful() + ", response: " + response.raw().toString());
                if (response.isSuccessful()) {
                    FavoriteToggleCallback favoriteToggleCallback2 = (FavoriteToggleCallback) this.owner_r;
                    FennoniaFavoriteLogDetailFragment fennoniaFavoriteLogDetailFragment = (FennoniaFavoriteLogDetailFragment) favoriteToggleCallback2.fragment;
                    int mode = fennoniaFavoriteLogDetailFragment.viewMode;
                    DatabaseManager databaseManager = (DatabaseManager) favoriteToggleCallback2.repository;
                    if (mode == 1) {
                        databaseManager.getClass();
                        databaseManager.realm.executeTransaction(new LikeRenbeRiaTransaction(fennoniaFavoriteLogDetailFragment.renbeRiaId, Boolean.FALSE));
                    } else if (mode == 2) {
                        databaseManager.setLogFlag(fennoniaFavoriteLogDetailFragment.renbeRiaId, Boolean.FALSE);
                    }
                    databaseManager.closeRealm();
                    FennoniaFavoriteLogDetailFragment fennoniaFavoriteLogDetailFragment2 = (FennoniaFavoriteLogDetailFragment) favoriteToggleCallback2.fragment;
                    // Lowers the displayed count by one, for example "5" becomes "4"; parseInt
                    // needs the text to be a whole number.
                    fennoniaFavoriteLogDetailFragment2.favoriteCountText.setText(String.valueOf(Integer.parseInt(fennoniaFavoriteLogDetailFragment2.favoriteCountText.getText().toString()) - 1));
                    fennoniaFavoriteLogDetailFragment2.favoriteCountText.setTextColor(fennoniaFavoriteLogDetailFragment2.context.getColor(R.color.fennoniaFavoriteOff));
                    fennoniaFavoriteLogDetailFragment2.favoriteCountFrame.setBackground(fennoniaFavoriteLogDetailFragment2.context.getDrawable(R.drawable.fennonia_btn_favorite_off));
                }
                ProgressDialogHelper.dismissCancelableDialog();
                return;
            // Re-posts itself every 1000 ms on secondaryHandler while the map control fragment is
            // not initialized, refreshing the location alert each time. Once the fragment is
            // initialized it sets the current-location search icon and removes the fragment's
            // mapSettings runnable from that handler.
            case 27:
                FennoniaLogRecordMapControlFragment fennoniaLogRecordMapControlFragment = (FennoniaLogRecordMapControlFragment) this.owner_r;
                if (fennoniaLogRecordMapControlFragment.initialized) {
                    ((ImageView) this.payload_r).setImageResource(R.drawable.ev_hev_btn_search_current_location);
                    fennoniaLogRecordMapControlFragment.secondaryHandler.removeCallbacks(fennoniaLogRecordMapControlFragment.mapSettings);
                    return;
                } else {
                    fennoniaLogRecordMapControlFragment.refreshLocationAlert();
                    fennoniaLogRecordMapControlFragment.secondaryHandler.postDelayed(this, 1000L);
                    return;
                }
            // On success a PendingActionList transaction of kind 3 runs over the dispatcher's
            // ArrayList payload. Then a local CONVERSATION_LOG_CONTROL broadcast is sent with type
            // "view_update" and to_unchecked true, and the button group is hidden. On failure a
            // delete-failed alert is shown through the parent fragment manager. The progress
            // dialog is dismissed either way.
            case 28:
                StateCallback stateCallback = (StateCallback) this.owner_r;
                if (((Response) this.payload_r).isSuccessful()) {
                    Realm defaultInstance4 = Realm.getDefaultInstance();
                    defaultInstance4.executeTransaction(new PendingActionList(3, (ArrayList) ((ClickDispatcher) stateCallback.target).payload));
                    defaultInstance4.close();
                    Intent intent = new Intent("CONVERSATION_LOG_CONTROL");
                    intent.putExtra("type", "view_update");
                    intent.putExtra("to_unchecked", true);
                    LocalBroadcastManager.getInstance(((MyTripLogListFragment) ((ClickDispatcher) stateCallback.target).target).getContext()).sendBroadcast(intent);
                    ((MyTripLogListFragment) ((ClickDispatcher) stateCallback.target).target).setButtonGroupVisible(false);
                } else {
                    AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder();
                    alertDialogBuilder3.bodyText = ((MyTripLogListFragment) ((ClickDispatcher) stateCallback.target).target).getString(R.string.ev_hev_riding_log_list_dialog_delete_failed);
                    alertDialogBuilder3.setPositiveButton(R.string.common_dialog_positive_button, null);
                    alertDialogBuilder3.show2(((MyTripLogListFragment) ((ClickDispatcher) stateCallback.target).target).getParentFragmentManager());
                }
                ProgressDialogHelper.dismissCancelableDialog();
                return;
            // Any kind without its own case navigates, through the home fragment's controller, to
            // the favorite trip-log detail with the Bundle payload; owner_r must be a
            // MapProjection whose target is a TripDetailHandler.
            default:
                NavigationHelper.getController(((TripDetailHandler) ((MapProjection) this.owner_r).target).callback.fragment.getActivity(), R.id.fennoniaHomeFragment).navigate(R.id.action_renbeRiaListFragment_to_fennoniaFavoriteTripLogDetailFragment, (Bundle) this.payload_r, null, null);
                return;
        }
    }
}
