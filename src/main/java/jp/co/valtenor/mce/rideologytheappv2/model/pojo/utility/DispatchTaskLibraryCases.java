/*
 * Runs one of several actions picked by kind, each reading the four slots owner, stringArg, label
 * and extra as its own types. The typed constructors fix kind and fill the slots for kinds 0, 2, 4
 * and 7; the two generic constructors take kind directly, so the caller must pass objects matching
 * that case's casts or run throws ClassCastException. Five cases work through a TrackingService:
 * they check its thread and initialization and then queue a further task, or they call its service
 * proxy and report through its logger and response sender. Cases 5 and 7 answer their waiter even
 * when the proxy is missing or a RemoteException occurs.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility;

import app.background2.TaskRunnable;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;

import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzo;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import app.database.MultiRoleHandler;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.MaintenanceLogFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.support3.UserPreferences;

import check.Checks;

import tracking.ProxyState;
import tracking.TrackingService;
import tracking.TrackingCore;
import tracking.TrackingTask;
import tracking.EventFactory;
import tracking.TriggerFetchTask;
import app.tracking.DataCollectionManager;
import app.tracking.DataCollectionHolder;

import reporting.ResponseSender;

import playservices.PlayServices;

import menu.PopupHolder;
import menu.MenuTarget;
import menu.MenuItemHandler;

import app.support2.ModeSwitchedHandler;

import profile.TripsCallback;

/**
 * One Runnable whose action is chosen by kind. The meaning and type of owner, stringArg, label and
 * extra change per kind, so each case casts them differently.
 */
// Out of the build (listed in excluded-sources.txt): the cases of DispatchTask that inline Firebase
// measurement internals (trigger fetch, dynamite service calls, event logging) and appcompat's cascading-menu
// hover step (case 1); also case 2 (MaintenanceLogFragment's trip fetch), an app case that no caller
// constructs (the maintenance log screen is a web view now). The built DispatchTask keeps case 0.
public final class DispatchTaskLibraryCases implements Runnable {

    public final Object owner;
    public Object stringArg;
    /**
     * Not final because case 2 stores this task in it before starting its fetch.
     */
    public Object extra;
    public final Object label;
    /**
     * Selects the branch of run; any value with no case of its own, including 0, falls to default.
     */
    public final int kind;

    /**
     * The id becomes kind, and the other arguments fill owner, stringArg, label and extra in that
     * order, with no check against the types that case will cast to.
     */
    public DispatchTaskLibraryCases(int id, Object fragment2, Object otherErrorHandler2, Object fragment3, Object appModeHandler) {
        this.kind = id;
        this.owner = fragment2;
        this.stringArg = otherErrorHandler2;
        this.label = fragment3;
        this.extra = appModeHandler;
    }

    /**
     * The argument order differs from the constructor above (owner, extra, stringArg, label, then
     * kind), and stringArg and label always arrive as String.
     */
    public DispatchTaskLibraryCases(Object owner, Object extra, String stringArg, String label, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.stringArg = stringArg;
        this.label = label;
    }

    /**
     * For kind 2 the fragment goes in owner and the command string in label, while stringArg and
     * extra start null.
     */
    public DispatchTaskLibraryCases(MaintenanceLogFragment tripsFetcherTask, String getLogsCommand) {
        this.kind = 2;
        this.owner = tripsFetcherTask;
        this.label = getLogsCommand;
        this.stringArg = null;
        this.extra = null;
    }

    /**
     * For kind 7 the service goes in owner, the event in label, the string in stringArg and the
     * callback in extra, matching the casts of case 7.
     */
    public DispatchTaskLibraryCases(TrackingService requestId, zzbg event, String databaseTask, s0_2 callback) {
        this.kind = 7;
        this.owner = requestId;
        this.label = event;
        this.stringArg = databaseTask;
        this.extra = callback;
    }

    /**
     * For kind 0 the Runnable is held in owner and the handler in extra.
     */
    public DispatchTaskLibraryCases(String str, MultiRoleHandler  syncRequestSender, String str3, Runnable i) {
        this.kind = 0;
        this.stringArg = str;
        this.extra = syncRequestSender;
        this.label = str3;
        this.owner = i;
    }

    /**
     * For kind 4 the service goes in owner, the callback in label, the event in extra and the
     * string in stringArg, matching case 4.
     */
    public DispatchTaskLibraryCases(AppMeasurementDynamiteService r, s0_2 s0_2, zzbg zzbg, String m) {
        this.kind = 4;
        this.owner = r;
        this.label = s0_2;
        this.extra = zzbg;
        this.stringArg = m;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                PopupHolder popupHolder = (PopupHolder) stringArg;
                // A null popup holder skips only the close step; the submenu step below still
                // runs.
                if (popupHolder != null) {
                    ModeSwitchedHandler handler = (ModeSwitchedHandler) owner;
                    MenuTarget target = (MenuTarget) handler.target;
                    // The flag stays true only for the close(false) call below and is set back to
                    // false right after, so it covers that one close.
                    target.closeImmediately = true;

                    popupHolder.menu.close(false);
                    MenuTarget target1 = (MenuTarget) handler.target;
                    target1.closeImmediately = false;
                }

                final MenuItem curItem = (MenuItem) label;
                // Only an item that is both enabled and has a submenu gets performItemAction;
                // other items end the case with no action.
                if (curItem.isEnabled()&&curItem.hasSubMenu()) {
                    MenuItemHandler handler = (MenuItemHandler) extra;
                    handler.performItemAction(curItem, null, 4);
                }
                break;
            }

            case 2: {
                extra = this;
                TripsRestAPI api = new TripsRestAPI();
                MaintenanceLogFragment fragment = (MaintenanceLogFragment) owner;
                Context context = fragment.getContext();
                String getLogsCommand = (String) stringArg;
                // The user id is read from UserPreferences with the fragment's context, and that
                // same context goes to getMyTrips and to the TripsCallback, which also holds this
                // task.
                String userId = UserPreferences.getUserId(fragment.getContext());
                Context appContext = fragment.getContext();
                api.getMyTrips(context, userId, getLogsCommand, new TripsCallback(this, appContext));
                break;
            }

            case 3: {
                DataCollectionHolder holder = (DataCollectionHolder) owner;
                TrackingService requestId = ((DataCollectionManager) holder.manager).getTrackingService();
                // Both checks run before createAppMetadata, so a call on the wrong thread or on an
                // uninitialized service fails before any task is queued.
                requestId.checkOnWorkerThread();
                requestId.checkInitialized();
                zzo appInfo = requestId.createAppMetadata(false);
                String getLogsCommand = (String) stringArg;
                String databaseTask = (String) label;
                AtomicReference db = (AtomicReference) extra;
                // The AtomicReference goes to TriggerFetchTask, which is how the fetched result
                // reaches whoever holds that reference.
                TriggerFetchTask r1 = new TriggerFetchTask(requestId, db, getLogsCommand, databaseTask, appInfo);
                requestId.queueTask(r1);
                break;
            }

            case 4: {
                AppMeasurementDynamiteService databaseDispatcher2 = (AppMeasurementDynamiteService) owner;
                TrackingService requestId = databaseDispatcher2.a.getTrackingService();
                requestId.checkOnWorkerThread();
                requestId.checkInitialized();
                ResponseSender dbDispatcher2 = requestId.getResponseSender();
                int serviceUndefined = PlayServices.instance.checkAvailability(((DataCollectionManager) dbDispatcher2.source).context, 12451000);
                s0_2 callback2 = (s0_2) label;
                // A non-zero availability result sends an empty byte array to the callback, so its
                // waiter still gets an answer without any bundling.
                if (serviceUndefined != 0) {
                    requestId.getLogger().warning.print("Not bundling data. Service unavailable or out of date");
                    requestId.getResponseSender().sendBytes(callback2, new byte[0]);
                } else {
                    zzbg event = (zzbg) extra;
                    String databaseTask = (String) stringArg;
                    // Built with the same argument shape as the kind 7 constructor of this class,
                    // and queued on the service rather than run here.
                    DispatchTask task = new DispatchTask(requestId, event, databaseTask, callback2);
                    requestId.queueTask(task);
                }
                break;
            }

            case 5: {
                AtomicReference tmpRef = (AtomicReference) stringArg;
                // notify in the finally block needs this monitor; calling it without holding the
                // lock would throw IllegalMonitorStateException.
                synchronized (tmpRef) {
                    try {
                        TrackingService requestId = (TrackingService) owner;
                        ProxyState proxyState = requestId.serviceProxy;
                        if (proxyState != null) {
                            Checks.checkNotNull((zzo)label);
                            AtomicReference o4 = (AtomicReference) stringArg;
                            zzo zzo = (zzo) label;
                            Bundle bu = (Bundle) extra;
                            // The trigger URIs are stored in the reference for the waiting thread
                            // to read.
                            o4.set(proxyState.getTriggerUris(bu, zzo));
                            ((TrackingService) owner).afterServiceCall();
                        } else {
                            TrackingService connectivity = (TrackingService) owner;
                            connectivity.getLogger().error.print("Failed to get trigger URIs; not connected to service");
                        }
                    } catch (RemoteException e) {
                        TrackingService identification = (TrackingService) owner;
                        identification.getLogger().error.printWithCause(e, "Failed to get trigger URIs; remote exception");
                    } finally {

                        AtomicReference ref = (AtomicReference) stringArg;
                        // Runs on every path (success, no proxy, RemoteException), so a thread
                        // waiting on the reference is always woken.
                        ref.notify();
                    }

                }
                break;
            }

            case 6: {
                AppMeasurementDynamiteService databaseDispatcher3 = (AppMeasurementDynamiteService) owner;
                TrackingService requestId = databaseDispatcher3.a.getTrackingService();
                requestId.checkOnWorkerThread();
                requestId.checkInitialized();
                zzo appInfo = requestId.createAppMetadata(false);
                String getLogsCommand = (String) stringArg;
                String databaseTask = (String) label;
                s0_2 callback3 = (s0_2) extra;
                requestId.queueTask(new TaskRunnable(requestId, getLogsCommand, databaseTask, appInfo, callback3));
                break;
            }

            case 7: {
                // Stays null when the proxy is absent or the call throws, and that null is what
                // the callback then receives.
                byte[] tmpArr = null;
                final s0_2 callback = (s0_2) extra;
                final TrackingService requestId = (TrackingService) owner;
                try {
                    ProxyState tmp = requestId.serviceProxy;
                    if (tmp != null) {
                        final zzbg tmp2 = (zzbg) label;

                        final String stringValue = (String) stringArg;
                        tmpArr = tmp.bundleEvent(tmp2, stringValue);
                        requestId.afterServiceCall();
                    }
                    else {
                        requestId.getLogger().error.print("Discarding data. Failed to send event to service to bundle");
                    }
                }
                catch (RemoteException e) {
                    requestId.getLogger().error.printWithCause(e, "Failed to send event to the service to bundle");
                }
                finally {
                    // In finally, so the callback gets a reply whether bundling worked, was
                    // skipped or failed.
                    requestId.getResponseSender().sendBytes(callback, tmpArr);
                }
                break;
            }

            default: {
                TrackingTask trackingTask = (TrackingTask) owner;
                Bundle bundle4 = (Bundle) extra;
                EventFactory eventFactory = trackingTask.core.getEventFactory();
                TrackingCore trackingCore = trackingTask.core;

                // getClass only throws NullPointerException when the clock is null; the timestamp
                // itself comes from System.currentTimeMillis on the next line.
                trackingCore.getClock().getClass();
                long currentTimeMillis = System.currentTimeMillis();

                String getLogsCommand = (String) label;
                String logEventCommand = (String) stringArg;
                // The event name comes from label and the Bundle from extra, with origin "auto";
                // stringArg is passed separately to logEvent.
                zzbg event = eventFactory.createEvent(getLogsCommand, bundle4, "auto", currentTimeMillis, false);

                Checks.checkNotNull(event);
                trackingCore.logEvent(event, logEventCommand);
            }
        }
    }
}
