/*
 * Holds one deferred action for each kind_r value and runs it when the Runnable is executed. Each
 * instance carries two untyped objects, owner_r and payload_r, and run() casts them to the types
 * its case needs, so a wrong pairing of kind and objects fails with a ClassCastException when the
 * action runs. The cases cover adding a chart data set and scaling its axis, completing or failing
 * a completer from a future's outcome, driving swipe-dismiss settling frame by frame, delivering a
 * listener event under nested locks, deleting a Realm file with its companion files, timing out a
 * pending IPC request, and reporting a future's result to a callback. All state changes land in
 * the owner or payload objects. toString gives a readable label only for kind 0.
 */
package app.callback;

import app.security.ssl.SslHelper;
import app.tasks.TripRecordInsertTask;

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

import androidx.camera.core.impl.d0_2;
import androidx.camera.core.impl.i_2;
import androidx.lifecycle.c0_2;

import app.security.ssl.PermissionRequester;
import app.security.ssl.SslHelper;

import app.view.ViewPoster;
import app.view.ViewCompatState;

import app.login.ChartDataSource;
import app.login.ChartProgressListener;
import app.login.PlayButtonIconUpdater;
import app.login.WaterTemperatureGraphItem;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.cloudmessaging.zzq;
import com.google.android.gms.internal.measurement.h4;
import com.google.android.material.behavior.SwipeDismissBehavior;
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

import app.imageload.ListenerException;
import app.imageload.ListenerKey;
import app.imageload.ListenerRegistry;
import app.imageload.ListenerSubject;
import app.imagerequest.ListenerEvent;
import app.imagerequest.ListenerHolder;
import app.executors.ExecutorHolder;

import io.realm.Realm;
import io.realm.log.RealmLog;
import io.realm.q0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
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
import app.support3.MarkerIconFactory;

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

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import com.google.common.util.concurrent.ListenableFuture;
import app.tasks.TripRecordInsertTask;
import queries.RealmQueries;
import listeners.ChartSourceListener;
import app.axis.AxisSettings;
import app.chartdata.ChartDataContainer;
import app.chartdata.ChartDataSet;
import app.chartdata.EntryDataSet;
import app.dragging.DragHelper;
import app.database.RenbeRiaRepository;
import app.markers.MapMarker;
import app.renberia.ui2.MapProjection;
import app.fennonia.listeners.NearbyUser;
import app.list.MultiViewAdapter;
import app.list.SimpleItemViewHolder;
import app.list.TripViewHolder;
import app.resources.DrawableCache;
import app.resources.ResourceCache;
import util.TextFormatter;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.PlayState;
import app.messaging.MessengerIpcClient;
import app.messaging.MessengerRequest;
import app.support2.ModeSwitchedHandler;
import app.session.DialogActionListener;
import app.session.SwitchableHandler;
import app.render.MapRenderer;
import app.background.BackgroundTask;
import app.transactions.FavoriteFlagTransaction;
import profile.edit.StateCallback;
import app.clicks.ClickDispatcher;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;
import retrofit2.Response;

// Out of the build (listed in excluded-sources.txt): the cases of app.callback.TaskRunner that no caller
// passes and that inline library internals (futures listener task, LiveData dispatch, Material
// SwipeDismissBehavior settling, Firebase task listeners, Realm file deletion, Play services
// cloud-messaging IPC timeout, and the futures callback 0 and Play Tasks dispatch 3, passed only from
// library code that is out of the build too); the built TaskRunner keeps the app's cases. Case 5 (a
// chart data set added on the main thread for a ChartSourceListener holding the chart and its
// ChartDataSource) is an app case that no caller passes: nothing builds the DataSetBuilder whose listener
// would post it, and ChartSourceListener declares no chart role.
// Runnable shared by many call sites; kind_r selects which deferred action run() performs.
public final class TaskRunnerLibraryCases implements Runnable {
    /**
     * Chooses the branch of run() and of toString(). A kind with no case in the switch makes run()
     * return without doing anything.
     */
    public final int kind_r;
    /**
     * The object the case acts on or delivers, such as the future, view, data set, request client
     * or file target. Its type depends on kind_r.
     */
    public final Object payload_r;
    /**
     * The object that receives the outcome or owns the state, such as the completer holder,
     * behaviour, listener subject, latch flag or callback. Its type depends on kind_r.
     */
    public final Object owner_r;

    /**
     * Argument order is kind, payload, owner. The constructor at the next overload takes owner
     * first and kind third.
     */
    public TaskRunnerLibraryCases(int kind, Object payload, Object owner) {
        this.kind_r = kind;
        this.payload_r = payload;
        this.owner_r = owner;
    }

    /**
     * Same three fields filled from owner, payload, kind in that order. The boolean argument is
     * not stored in any field.
     */
    public TaskRunnerLibraryCases(Object owner, Object payload, int kind, boolean flag) {
        this.kind_r = kind;
        this.owner_r = owner;
        this.payload_r = payload;
    }

    /**
     * Fixes the kind at 23 and keeps the handler as the payload. The fragment becomes the owner.
     */
    public TaskRunnerLibraryCases(RenbeRiaAnimationFragment owner, View view, Handler handler) {
        this.kind_r = 23;
        this.owner_r = owner;
        this.payload_r = handler;
    }

    /**
     * Fixes the kind at 9, the swipe-settling case. The view is kept as the payload, because case
     * 9 reposts this runnable on that view.
     */
    public TaskRunnerLibraryCases(SwipeDismissBehavior swipeDismissBehavior, View view, boolean flag) {
        this.kind_r = 9;
        this.owner_r = swipeDismissBehavior;
        this.payload_r = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns on its own, so no case falls through into the next one.
        switch (this.kind_r) {
            case 5:
                ChartSourceListener chartSourceListener = (ChartSourceListener) this.owner_r;
                // The left axis comes from the chart held by the listener's chart holder.
                // getClass() on the data source throws a NullPointerException when that source is
                // null.
                YAxis axisLeft = ((LineChart) ((i_2) chartSourceListener.chartHolder).c).getAxisLeft();
                ((ChartDataSource) chartSourceListener.dataSource).getClass();
                // With the minimum at 0, the span is 1.0, so axisMax = 1.1 * 1.0 + 0 = 1.1 and
                // axisMin = 0 - 1.0 * 0.1 = -0.1. This gives a ten percent margin on each side of
                // the 0 to 1 range.
                float min = 0.0f;
                float span = 1.0f - min;
                float axisMax = 1.1f * span + min;
                float axisMin = min - span * 0.1f;
                // This range is measured against the old minimum. It is measured again once the
                // new minimum is set on the next line.
                axisLeft.setAxisMaximum(axisMax);
                axisLeft.setAxisMinimum(axisMin);
                i_2 chartHolder = (i_2) chartSourceListener.chartHolder;
                LineData dataContainer = (LineData) chartHolder.i;
                LineDataSet dataSet = (LineDataSet) this.payload_r;
                // Once the set is added, the chart is told its data changed and is redrawn. The
                // smallest visible x range is then capped at 10, or at the whole x range when that
                // is shorter. For example, an x range of 4 gives 4 and an x range of 30 gives 10.
                dataContainer.addDataSet(dataSet);
                ((LineChart) chartHolder.c).notifyDataSetChanged();
                ((LineChart) chartHolder.c).invalidate();
                ((LineChart) chartHolder.c).setVisibleXRangeMinimum(Math.min(10.0f, ((LineChart) chartHolder.c).getXRange()));
                return;
            case 1:
                // Reads the payload future's value without being interrupted and passes it to the
                // owner's completer. A null completer drops the value. The finally block clears
                // the owner's future reference on every path, including the early returns and the
                // cancellation branch.
                try {
                    ListenerTask listenerTask = (ListenerTask) this.owner_r;
                    Object uninterruptibly = FutureUtils.getUninterruptibly((ListenableFuture) this.payload_r);
                    Completer completer = listenerTask.completer;
                    if (completer != null) {
                        completer.set(uninterruptibly);
                        return;
                    }
                    return;
                } catch (CancellationException unused) {
                    ((ListenerTask) this.owner_r).cancel(false);
                    return;
                } catch (ExecutionException executionException) {
                    ListenerTask listenerTask2 = (ListenerTask) this.owner_r;
                    // An ExecutionException is unwrapped, so the completer sees the original cause
                    // rather than the wrapper.
                    Throwable cause = executionException.getCause();
                    Completer completer2 = listenerTask2.completer;
                    if (completer2 != null) {
                        completer2.setException(cause);
                        return;
                    }
                    return;
                } finally {
                    ((ListenerTask) this.owner_r).future = null;
                }
            case 2:
                ((c0_2) ((h4) this.owner_r).c).f((d0_2) this.payload_r);
                return;
            case 9:
                // Keeps settling only while a drag helper exists and reports that settling
                // continues. Each pass reposts this same runnable on the view's next animation
                // frame, so the loop ends on its own once settling stops.
                DragHelper dragHelper = ((SwipeDismissBehavior) this.owner_r).a;
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    return;
                }
                WeakHashMap weakHashMap = ViewCompatState.viewMap;
                ViewPoster.postOnAnimation((View) this.payload_r, this);
                return;
            case 13:
                ListenerEvent listenerEvent = (ListenerEvent) this.payload_r;
                ListenerHolder listenerHolder = (ListenerHolder) listenerEvent;
                // The event's queue is flushed before any lock is taken. The event holder's lock
                // is then taken before the subject's monitor. Code that takes both locks in the
                // opposite order could deadlock against this block.
                listenerHolder.queue.flush();
                synchronized (listenerHolder.lock) {
                    synchronized ((ListenerSubject) this.owner_r) {
                        ListenerRegistry listenerRegistry = ((ListenerSubject) this.owner_r).registry;
                        listenerRegistry.getClass();
                        // The event is delivered only while it is still registered under the
                        // default executor. A removed registration skips the retain, the delivery
                        // and the notification, but still reaches decrementPending.
                        if (listenerRegistry.entries.contains(new ListenerKey(listenerEvent, ExecutorHolder.defaultExecutor))) {
                            ((ListenerSubject) this.owner_r).listenerSource.retain();
                            ListenerSubject listenerSubject = (ListenerSubject) this.owner_r;
                            listenerSubject.getClass();
                            try {
                                ((ListenerHolder) listenerEvent).deliver(listenerSubject.listenerSource, listenerSubject.origin, listenerSubject.cached);
                            } catch (Throwable th2) {
                                // Any throwable from delivery is wrapped in ListenerException. The
                                // throw leaves the block before decrementPending runs.
                                throw new ListenerException(th2);
                            }
                            ((ListenerSubject) this.owner_r).notifyListener(listenerEvent);
                        }
                        ((ListenerSubject) this.owner_r).decrementPending();
                    }
                }
                return;
            case 14:
                // Deletes in a fixed order: every entry of the management folder, then the folder,
                // then the Realm file, then its .note file. A failed deletion is logged and the
                // remaining steps still run.
                q0_2 realmFileTarget = (q0_2) this.payload_r;
                String path = realmFileTarget.c;
                File managementDir = new File(realmFileTarget.a, RealmQueries.appendSuffix(realmFileTarget.b, ".management"));
                File realmFile = new File(path);
                File noteFile = new File(RealmQueries.appendSuffix(path, ".note"));
                File[] tempFiles = managementDir.listFiles();
                // listFiles returns null when the folder is missing or unreadable, and the loop is
                // then skipped.
                if (tempFiles != null) {
                    for (File tempFile : tempFiles) {
                        if (!tempFile.delete()) {
                            Locale locale = Locale.ENGLISH;
                            RealmLog.b(TextFormatter.format("Realm temporary file at ", tempFile.getAbsolutePath(), " cannot be deleted"));
                        }
                    }
                }
                if (managementDir.exists() && !managementDir.delete()) {
                    Locale locale2 = Locale.ENGLISH;
                    RealmLog.b(TextFormatter.format("Realm temporary folder at ", managementDir.getAbsolutePath(), " cannot be deleted"));
                }
                // Starts as true, so a Realm file that does not exist counts as deleted. Only the
                // Realm file's outcome reaches the owner's flag. Failures on the folder or the
                // .note file do not change it.
                boolean deleted = true;
                if (realmFile.exists() && !(deleted = realmFile.delete())) {
                    Locale locale3 = Locale.ENGLISH;
                    RealmLog.b(TextFormatter.format("Realm file at ", realmFile.getAbsolutePath(), " cannot be deleted"));
                }
                if (noteFile.exists() && !noteFile.delete()) {
                    Locale locale4 = Locale.ENGLISH;
                    RealmLog.b(TextFormatter.format(".note file at ", noteFile.getAbsolutePath(), " cannot be deleted"));
                }
                ((AtomicBoolean) this.owner_r).set(deleted);
                return;
            case 16:
                MessengerIpcClient messengerIpcClient = (MessengerIpcClient) this.payload_r;
                int requestId = ((MessengerRequest) this.owner_r).requestId;
                // Runs as a timeout for one request. Under the client's monitor, a request still
                // found pending is removed, failed with a timeout error and followed by cleanup().
                // A request that already left the map is left alone, so a late timeout does
                // nothing.
                synchronized (messengerIpcClient) {
                    MessengerRequest messengerRequest = (MessengerRequest) messengerIpcClient.pendingRequests.get(requestId);
                    if (messengerRequest != null) {
                        LogInstrumentation.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                        messengerIpcClient.pendingRequests.remove(requestId);
                        messengerRequest.fail(new zzq("Timed out waiting for response", null));
                        messengerIpcClient.cleanup();
                    }
                }
                return;
            case 3:
                // Hands the payload task to the owner's dispatch. No other work is done for this
                // kind.
                SslHelper.dispatch((SslHelper) this.owner_r, (TripRecordInsertTask) this.payload_r);
                return;
            case 0:
                ResultCallback resultCallback = (ResultCallback) this.owner_r;
                Object result;
                try {
                    // Reads the future's result without waiting. An ExecutionException is reported
                    // by its cause, and a RuntimeException or Error is reported as is.
                    result = FutureUtils.getNowResult((Future) this.payload_r);
                } catch (ExecutionException e) {
                    resultCallback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error th) {
                    resultCallback.onFailure(th);
                    return;
                }
                // onSuccess is called outside the try block, so an exception thrown by the
                // callback is not caught and reported back to it as a failure.
                resultCallback.onSuccess(result);
                return;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind_r) {
            case 0:
                return TaskRunner.class.getSimpleName() + "," + ((ResultCallback) this.owner_r);
            default:
                return super.toString();
        }
    }
}
