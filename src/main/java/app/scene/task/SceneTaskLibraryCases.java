/*
 * Runs one of several unrelated jobs, chosen by caseId, when run() is called. Owner and payload
 * hold the objects that the chosen branch casts to its own types, so a branch handed other types
 * throws ClassCastException. The jobs are: finishing a measurement trigger registration,
 * publishing a split-install state built from a Bundle, starting or cancelling a camera preview
 * future chain for a camera state, resetting a chart source to a flat baseline, forwarding one
 * download state to two listeners, and failing a Glide load callback. Others bind a service
 * connection, open a trip-log detail screen or apply a search keyword. buildRiderSceneCarried sets
 * material shading, a light and camera projection values for a scene.
 */
package app.scene.task;

import androidx.core.content.res.ResourcesCompat;

import app.support.ObserverTask;
import app.support.SplitInstallRegistry;
import app.support.DownloadState;

import androidx.appcompat.app.b0_2;
import androidx.appcompat.app.c0_2;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.i_2;
import androidx.camera.core.impl.d0_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.h;
import androidx.camera.view.b_2;
import androidx.camera.view.d_2;
import androidx.camera.view.l_2;
import androidx.emoji2.text.m_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.login.GraphType;
import app.login.ChartUpdateListener;
import app.login.ChartDataSource;
import app.login.ValueRange;

import com.bumptech.glide.load.engine.GlideException;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.internal.measurement.h4;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.measurement.internal.zzmh;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.database.RenbeRiaSource;
import app.database.MultiRoleHandler;
import app.database.DatabaseManager;
import app.database.LikeRenbeRiaTransaction;
import app.database.LambertShading;

import app.renberia.ui.RenbeRiaAnimationFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaListFragment;
import app.renberia.ui.RenbeRiaListFragment2;
import app.renberia.ui.FavoriteTripsCallback;
import app.renberia.ui.FavoriteToggleCallback;
import app.renberia.ui.FavoriteToggleClickListener;
import app.renberia.ui.ImageUploadCallback;

import app.list.RenbeRiaViewHolder2;
import app.list.RenbeRiaAdapter;

import app.renberia.timer.TaskRunnable;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaFavoriteLogDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import app.bridge.FutureAwaiter;
import app.bridge.PermissionRequests;
import app.bridge.NavigationHelper;
import app.bridge.ExecutorProvider;
import app.bridge.FutureFactory;

import app.support3.FileDownloader;

import app.render.MapRenderer;

import app.wellenor.MyTripLogListFragment;
import app.wellenor.LogRegisterCallback;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment;
import app.wellenor.FavoriteAddCallback;

import app.model.BikeModel;
import app.model.ModelFormat;
import app.model.FixedPart;
import app.model.OffsetPart;
import app.model.RotatingPart;

import app.map.route.RouteMapController;

import app.math.Axis;
import app.math.Vec3;

import app.scene3d.Transformable;
import app.scene3d.SceneObject;

import app.materials.SurfaceMaterial;

import app.lights.LampLight;

import app.renderer.SceneGraph;
import app.renderer.SceneEdit;

import app.cameras.ViewCamera;

import app.render.ArrowController;
import app.bikeview.BikeRenderer;
import app.render.MoveMode;

import app.textures.BitmapTexture;

import listeners.ChartSourceListener;
import app.loader.ObjModelLoader;

import app.tracking.UnitSettingState;

import app.maps.GoogleMapWrapper;
import com.google.android.gms.maps.GoogleMap;

import app.chartdata.EntryDataSet;
import app.chartdata.DataSetCollection;
import app.chartdata.LineDataSetCollection;

import app.chartsets.ChartDataSet;

import app.futures.ChainedFuture;
import app.futures.TransformedFuture;
import app.callback.FutureUtils;
import app.callback.FragmentCallback;
import app.callback.TaskRunner;

import app.concurrent.SwitchingExecutor;

import app.tasks.LocationSaveTask;

import app.runtime.TriggerRegistration;
import app.runtime.PreviewSurface;

import app.security.ssl.PermissionRequester;

import queries.RealmQueries;

import app.background2.PendingActionList;

import app.favorites.FavoriteAddTransaction;

import app.logedit.LabelEditCallback;
import app.logstate.LabelEditState;
import app.notify.LabelChangeNotifier;
import app.prisaria.ui.BitmapLoader;
import app.logui.LabelObserver;

import profile.edit.StateCallback;
import app.holder.RequestContext;
import app.clicks.ClickDispatcher;
import app.renberia.ui.FavoriteTripLogListFragment;

import app.dialog.ProgressDialogHelper;
import app.dialog2.DialogBuilder;

import app.listeners.ModelFormatListener;

import org.rajawali3d.loader.ParsingException;
import org.rajawali3d.materials.textures.ATexture;

import retrofit2.Call;
import retrofit2.Response;

import app.tracking.DataCollectionLogger;
import app.measurement.MeasurementService;


import app.request.LoadCallback;
import app.request.LoadRequest;
import app.threading.ThreadHolder;
import app.engine.LoadJob;
import app.engine.CallbackSet;
import app.engine.CallbackEntry;
import app.engine.GlideLoadException;

import app.messaging.ServiceConnectionHolder;
import app.messaging.ServiceConnectionTask;

import app.download.ListenerPair;

/**
 * Out of the build (listed in excluded-sources.txt): the cases of SceneTask that no caller passes
 * (0-4, 7, 10, 13, 22, 26, the keyword constructor of case 26 and case 0's toString). Most inline
 * library internals (measurement triggers, CameraX preview futures, Glide load callbacks, a service
 * connection); the built SceneTask keeps only the cases its callers pass.
 */
public final class SceneTaskLibraryCases implements Runnable {
    /**
     * Picks the branch of run(). A value with no matching case makes run() return without doing
     * anything.
     */
    public final int caseId;
    /**
     * Case-specific input, such as the awaited future, a result object, a listener, a bundle or,
     * for case 26, the keyword string.
     */
    public final Object payload;
    /**
     * Object the branch works on, such as the registration, chart source, load job, binder or
     * settings receiver.
     */
    public final Object owner;

    /**
     * Builds a case 26 task. The boolean z is not stored, and the receiver becomes owner so that
     * run() can reach its list fragment through field b.
     */
    public SceneTaskLibraryCases(b0_2 settingsReceiver, boolean z, String str) {
        this.caseId = 26;
        this.payload = str;
        this.owner = settingsReceiver;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                // The registration's service is cleared and re-registered on all three outcomes:
                // execution failure, Error or RuntimeException, and success. Only the log differs
                // between them.
                TriggerRegistration registration = (TriggerRegistration) this.owner;
                Future future = (Future) this.payload;
                try {
                    // Blocks the running thread until the future completes, so a failure surfaces
                    // here as an exception rather than later.
                    FutureAwaiter.await((PendingResult) future);
                } catch (ExecutionException e) {
                    // Unwraps the ExecutionException so the log records the trigger's own
                    // throwable instead of the wrapper.
                    Throwable cause = e.getCause();
                    MeasurementService failedService = (MeasurementService) registration.service;
                    failedService.checkInitialized();
                    // Clearing the pending flag before registerPendingTriggers lets the remaining
                    // triggers be submitted even after this one failed.
                    failedService.triggerRegistrationPending = false;
                    failedService.registerPendingTriggers();
                    failedService.logger().error.log(cause, "registerTriggerAsync failed with throwable");
                    return;
                } catch (Error | RuntimeException e2) {
                    MeasurementService failedService2 = (MeasurementService) registration.service;
                    failedService2.checkInitialized();
                    failedService2.triggerRegistrationPending = false;
                    failedService2.registerPendingTriggers();
                    failedService2.logger().error.log(e2, "registerTriggerAsync failed with throwable");
                    return;
                }
                // Success path: the same reset as the failure paths, followed by a verbose log
                // instead of an error.
                MeasurementService measurementService = (MeasurementService) registration.service;
                measurementService.checkInitialized();
                measurementService.triggerRegistrationPending = false;
                measurementService.registerPendingTriggers();
                DataCollectionLogger logger = measurementService.logger();
                // The trigger's field a is what gets logged as the registered uri.
                String uri = ((zzmh) registration.trigger).a;
                logger.verbose.log(uri, "registerTriggerAsync ran. uri");
                return;
            case 1:
                // Builds a state update for the registry's listeners without any real download
                // taking place.
                SplitInstallRegistry splitInstallRegistry = ((ObserverTask) this.owner).registry;
                h4 measurementPayload = (h4) this.payload;
                // The language list from field i is passed through normalizeList before it is
                // reported under "languages".
                ArrayList normalizeList = ObserverTask.normalizeList((ArrayList) measurementPayload.i);
                Bundle bundle = new Bundle();
                // Fixed values: session 0, status 5, error code 0 and, below, zero bytes for both
                // totals, so the update carries no progress figures.
                bundle.putInt("session_id", 0);
                bundle.putInt("status", 5);
                bundle.putInt("error_code", 0);
                ArrayList arrayList = (ArrayList) measurementPayload.c;
                // A key is added only when its list has items, so an empty list leaves the key
                // absent rather than present and empty. Copying into a new ArrayList keeps later
                // changes to the source lists out of the bundle.
                if (!arrayList.isEmpty()) {
                    bundle.putStringArrayList("module_names", new ArrayList(arrayList));
                }
                if (!normalizeList.isEmpty()) {
                    bundle.putStringArrayList("languages", new ArrayList(normalizeList));
                }
                bundle.putLong("total_bytes_to_download", 0L);
                bundle.putLong("bytes_downloaded", 0L);
                // The bundle is turned into a DownloadState before the registry is notified, so
                // listeners never see the raw Bundle.
                splitInstallRegistry.notifyStateUpdate(DownloadState.fromBundle(bundle));
                return;
            case 2:
                d0_2 cameraObserver = (d0_2) this.owner;
                // The result is handled only while the observer's flag a is true; otherwise it is
                // dropped.
                if (cameraObserver.a.get()) {
                    e0_2 cameraResult = (e0_2) this.payload;
                    Throwable th = cameraResult.b;
                    d_2 previewController = cameraObserver.b;
                    // A null error means the result carries a camera state; a non-null error takes
                    // the last branch, which cancels any running chain.
                    if (th == null) {
                        if (th != null) {
                            throw new IllegalStateException("Result contains an error. Does not contain a value.");
                        }
                        h cameraState = (h) cameraResult.a;
                        // Closing, closed, releasing and released go to the else branch. States in
                        // neither list fall through and change nothing.
                        if (cameraState != h.CLOSING && cameraState != h.CLOSED && cameraState != h.RELEASING && cameraState != h.RELEASED) {
                            // Opening, open and pending-open start a chain only when
                            // previewController.a is false, so repeated open states do not start a
                            // second chain.
                            if ((cameraState == h.OPENING || cameraState == h.OPEN || cameraState == h.PENDING_OPEN) && !previewController.a) {
                                previewController.d(l_2.IDLE);
                                // This list is shared by the LocationSaveTask and the completion
                                // listener, so callbacks gathered by the first are visible to the
                                // second.
                                ArrayList pendingCallbacks = new ArrayList();
                                PreviewSurface previewSurface;
                                // The chain starts from a LocationSaveTask of kind 2 on the
                                // controller's surface. Two listeners are then layered on, each on
                                // an executor from ExecutorProvider.
                                ChainedFuture task = ChainedFuture.from(FutureFactory.create(new LocationSaveTask(previewController, previewSurface = (PreviewSurface) previewController.b, pendingCallbacks, 2)));
                                b_2 previewStateListener = new b_2(previewController);
                                SwitchingExecutor switchingExecutor = ExecutorProvider.get();
                                TransformedFuture task2 = FutureUtils.attachListener(task, previewStateListener, switchingExecutor);
                                b_2 previewStateListener2 = new b_2(previewController);
                                SwitchingExecutor switchingExecutor2 = ExecutorProvider.get();
                                ChainedFuture task3 = FutureUtils.attachListener(task2, new FragmentCallback(previewStateListener2, 0), switchingExecutor2);
                                // The final future is kept in f so that a later close or error can
                                // cancel it.
                                previewController.f = task3;
                                ChartSourceListener completionListener = new ChartSourceListener(previewController, pendingCallbacks, previewSurface, 4, false);
                                SwitchingExecutor executor = ExecutorProvider.get();
                                // The completion listener runs on the same kind of executor once
                                // task3 finishes, whether by success, failure or cancellation.
                                task3.addListener(new TaskRunner(0, task3, completionListener), executor);
                                // The flag is set only after f is stored, so a close arriving
                                // afterwards always finds the future to cancel.
                                previewController.a = true;
                            }
                        } else {
                            previewController.d(l_2.IDLE);
                            if (previewController.a) {
                                // Resets the flag and cancels with cancel(false), which does not
                                // interrupt work already running. Clearing f keeps a later cancel
                                // from touching this future again.
                                previewController.a = false;
                                Future listenableTask = (ChainedFuture) previewController.f;
                                if (listenableTask != null) {
                                    listenableTask.cancel(false);
                                    previewController.f = null;
                                }
                            }
                        }
                    } else {
                        // On an error result the stored chain is cancelled and cleared without
                        // checking flag a, and the state is then reset to IDLE.
                        Future listenableTask2 = (ChainedFuture) previewController.f;
                        if (listenableTask2 != null) {
                            listenableTask2.cancel(false);
                            previewController.f = null;
                        }
                        previewController.d(l_2.IDLE);
                    }
                }
                return;
            case 3:
                ChartDataSource chartDataSource = (ChartDataSource) this.owner;
                // For a source of 10 points, lastIndex is 9, so the view covers indices 0 to 9; an
                // empty source gives -1.
                int lastIndex = chartDataSource.source.size() - 1;
                chartDataSource.startIndex = 0;
                chartDataSource.endIndex = lastIndex;
                ArrayList arrayList2 = new ArrayList();
                // The two entries, (0, 0) and (lastIndex, 0), draw a flat line across the full
                // index span.
                arrayList2.add(new Entry(0.0f, 0.0f));
                arrayList2.add(new Entry((float) lastIndex, 0.0f));
                EntryDataSet entryDataSet = new EntryDataSet(chartDataSource.getLabel(), arrayList2);
                // Values, circles and highlighting are switched off so that only the bare baseline
                // line is drawn.
                entryDataSet.valuesVisible = false;
                entryDataSet.circlesVisible = false;
                entryDataSet.highlightEnabled = false;
                chartDataSource.range = new ValueRange(0.0, 1.0);
                // All fields are set before the listener is told, so onDataSetCreated sees the
                // finished range and data set.
                chartDataSource.dataSet = entryDataSet;
                ((ChartUpdateListener) this.payload).onDataSetCreated(entryDataSet);
                return;
            case 4:
                h4 measurementPayload2 = (h4) this.payload;
                // A null payload does nothing. Otherwise a TaskRunner of kind 7 is posted to the
                // main looper, so its work runs later on the main thread, not inline.
                if (measurementPayload2 != null) {
                    new Handler(Looper.getMainLooper()).post(new TaskRunner(measurementPayload2, (ChartDataSource) this.owner, 7, false));
                    return;
                }
                return;
            case 7:
                ListenerPair listenerPair = (ListenerPair) this.payload;
                // The same state goes to the first listener and then to the second, in that order.
                FragmentCallback fragmentCallback = listenerPair.first;
                DownloadState downloadState = (DownloadState) this.owner;
                fragmentCallback.dispatch(downloadState);
                listenerPair.second.dispatch(downloadState);
                return;
            case 10:
                LoadRequest loadRequest = (LoadRequest) ((LoadCallback) this.payload);
                // The request is checked before any lock is taken, so a recycled request fails
                // without holding locks.
                loadRequest.verifier.checkNotRecycled();
                // Locks are taken in a fixed order, request first and then job, and the inner
                // block needs both.
                synchronized (loadRequest.lock) {
                    synchronized ((LoadJob) this.owner) {
                        CallbackSet callbackSet = ((LoadJob) this.owner).callbacks;
                        LoadCallback loadCallback = (LoadCallback) this.payload;
                        // onLoadFailed runs only when the job's callback set holds an entry equal
                        // to this callback paired with the main-thread holder. decrementPending
                        // runs in either case.
                        CallbackEntry callbackEntry = new CallbackEntry(loadCallback, ThreadHolder.mainThread);
                        if (callbackSet.entries.contains(callbackEntry)) {
                            LoadJob loadJob = (LoadJob) this.owner;
                            LoadCallback loadCallback2 = (LoadCallback) this.payload;
                            try {
                                // The failure reported is the exception the job has stored.
                                GlideException exception = loadJob.exception;
                                ((LoadRequest) loadCallback2).onLoadFailed(exception, 5);
                            } catch (Throwable th2) {
                                // Any throwable from the callback is rethrown wrapped in
                                // GlideLoadException.
                                throw new GlideLoadException(th2);
                            }
                        }
                        ((LoadJob) this.owner).decrementPending();
                    }
                }
                return;
            case 13:
                ServiceConnectionHolder serviceConnectionHolder = (ServiceConnectionHolder) this.payload;
                IBinder iBinder = (IBinder) this.owner;
                // Holding the holder's monitor keeps the messenger and state changes atomic with
                // respect to other synchronized users of the holder.
                synchronized (serviceConnectionHolder) {
                    // A null binder fails the connection with code 0 and leaves state and
                    // messenger untouched.
                    if (iBinder == null) {
                        serviceConnectionHolder.fail(0, "Null service connection");
                    } else {
                        try {
                            // If wrapping the binder throws RemoteException, the holder fails with
                            // the exception's message and returns before state 2 is set.
                            serviceConnectionHolder.messenger = new GoogleMapWrapper(iBinder);
                        } catch (RemoteException e3) {
                            serviceConnectionHolder.fail(0, e3.getMessage());
                            return;
                        }
                        // State 2 is set before the follow-up task of kind 1 is queued on the
                        // client's executor, so that task sees the connected state.
                        serviceConnectionHolder.state = 2;
                        ((ScheduledExecutorService) serviceConnectionHolder.client.executor).execute(new ServiceConnectionTask(serviceConnectionHolder, 1));
                    }
                }
                return;
            case 22:
                MapRenderer mapRenderer = (MapRenderer) this.owner;
                // Navigates from the list fragment's activity with the payload bundle as
                // destination arguments, then marks the fragment as navigating.
                NavigationHelper.findNavController(((MyTripLogListFragment) mapRenderer.listFragment).item.holder.adapter.fragment.getActivity(), R.id.fennoniaHomeFragment)
                        .l(R.id.action_renbeRiaListFragment_to_fennoniaFavoriteTripLogDetailFragment, (Bundle) this.payload, null, null);
                ((MyTripLogListFragment) mapRenderer.listFragment).item.holder.adapter.fragment.isNavigating = true;
                return;
            case 26:
                // The previous results are cleared before the keyword is applied, so the new
                // search starts from an empty list.
                b0_2 settingsReceiver = (b0_2) this.owner;
                ((FennoniaRenbeRiaListFragment) settingsReceiver.b).clearResults();
                ((FennoniaRenbeRiaListFragment) settingsReceiver.b).applyKeyword((String) this.payload);
                return;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Only case 0 gets a custom description; every other case uses Object.toString.
        if (this.caseId == 0) {
            // The helper is seeded with the simple name of SceneTask.
            ChartSourceListener chartSourceListener = new ChartSourceListener(SceneTask.class.getSimpleName());
            // A new node is linked after the current tail, the tail is moved to it, and it is
            // given the registration, so the string includes it.
            MultiRoleHandler valueHolder = new MultiRoleHandler(3, false);
            ((MultiRoleHandler) chartSourceListener.tail).next = valueHolder;
            chartSourceListener.tail = valueHolder;
            valueHolder.value = (TriggerRegistration) this.owner;
            return chartSourceListener.toString();
        }
        return super.toString();
    }

    /*
     * Lines of SceneTask.buildRiderScene that carried Rajawali internals (or, for the first, a
     * second renderer attach), replaced there by the served calls named above each:
     */
    void buildRiderSceneCarried() {
    // buildRiderScene: the fragment already gives the surface view its renderer (RenbeRiaAnimationFragment.onCreateView); a second attach throws
        fragment.surfaceView.attachRenderer(fragment.renderer);

    // buildRiderScene, body material: Material.setDiffuseMethod and setColorInfluence as carried
            if (newMaterial.shading != shading) {
                // shaderDirty is set only when the shading actually changes, so assigning the same
                // shading does not force a shader rebuild.
                newMaterial.shading = shading;
                newMaterial.shaderDirty = true;
            }
            // A colour influence of 0 leaves the material's plain colour with no weight.
            newMaterial.colorInfluence = 0.0F;
    // buildRiderScene, light: ATransformable3D.setPosition/setLookAt and ALight.setPower as carried
        light.position.setAll(0.0, 3.0, 0.1);
        light.dirty = true;
        // The look-at target is zeroed in place to the origin, and orientTo(up) then aims the
        // light at it.
        Vec3 lookAt = light.lookAt;
        lookAt.x = 0.0;
        lookAt.y = 0.0;
        lookAt.z = 0.0;
        light.orientTo(light.up);
        light.dirty = true;
        // Sets the light's power to 1.5.
        light.power = 1.5F;
    // buildRiderScene, light colour: ALight.setColor as carried
        float[] color = light.color;
        // Writing one channel value to red, green and blue gives a grey-scale light whose
        // brightness follows channel.
        color[0] = channel;
        color[1] = channel;
        color[2] = channel;
    // buildRiderScene, rider material: Material.setDiffuseMethod as carried
        if (riderMaterial.shading != riderShading) {
            // Same guard as the body material: the shader is marked dirty only on a real change of
            // shading.
            riderMaterial.shading = riderShading;
            riderMaterial.shaderDirty = true;
        }
    // buildRiderScene, camera: Camera.setFieldOfView/setNearPlane (each updates the perspective under the camera lock) as carried
        synchronized (camera.lock) {
            camera.fieldOfView = 60.0;
            camera.updatePerspective(camera.viewWidth, camera.viewHeight);
        }
        synchronized (camera.lock) {
            camera.nearPlane = 0.01;
            camera.updatePerspective(camera.viewWidth, camera.viewHeight);
        }
    }
}
