/*
 * A Runnable whose behaviour is picked entirely by kind: run switches on it and casts the three
 * Object slots (target, firstArg, secondArg) to whatever that case needs, so a slot holding the
 * wrong type fails with a ClassCastException only when the task runs. The one constructor here
 * builds kind 5 only. No state is shared between cases; each run reads the final fields and hands
 * them to one library or app call. Kinds outside 1 to 7 fall through to the empty default.
 */
package app.vehicle;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;

import androidx.camera.core.impl.e_2;
import androidx.camera.view.c_2;
import androidx.emoji2.text.f_2;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.l_2;
import androidx.emoji2.text.p_2;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import app.bridge.RealmObjectHelper;
import app.camera.CameraSession;
import app.context.VehicleInfoHandler;
import app.common.AgreementListener;
import app.common.AgreementUtils;
import app.navigation.NavigationOptions;
import app.navigation.NavigationTarget;
import com.google.firebase.messaging.EnhancedIntentService;
import app.ble.receive.BleSessionState;

import com.newrelic.agent.android.activity.NamedActivity;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.newrelic.agent.android.measurement.MeasurementEngine;
import com.newrelic.agent.android.measurement.MeasurementPool;

import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;


/**
 * Out of the build (listed in excluded-sources.txt): the cases and constructor of DispatchTask that
 * no caller passes, moved here with their lines unchanged. They inline library internals (EmojiCompat's
 * background font loader, passed only from VehicleInfoHandler.load, a MetadataRepoLoader role no
 * caller installs; Play Tasks continuation; FCM EnhancedIntentService; New Relic navigation and
 * measurement; a camera callback registry) and the privacy agreement post (4) that no caller
 * starts. The built DispatchTask keeps kinds 0 and the VehicleLink send (default, passed as 8).
 */
public final class DispatchTaskLibraryCases {
// The moved members keep their lines, so they sit in a nested class of the original name.
static final class DispatchTask implements Runnable {
    /**
     * The slots are final and set once, so a task can be posted to any thread and run later
     * without further setup; their meaning changes with kind.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final int kind;

    /**
     * Kind 5 layout: the route string goes into firstArg, the navigator into target and the
     * options into secondArg, which is the slot order case 5 reads back.
     */
    public DispatchTask(String str, NavigationTarget fragmentNavigator, NavigationOptions navOptions) {
        this.kind = 5;
        this.firstArg = str;
        this.target = fragmentNavigator;
        this.secondArg = navOptions;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
            {
                // In cases 1 and 3, calling getClass() on the cast value makes a null target throw
                // a NullPointerException before any work starts.
                VehicleInfoHandler handler = (VehicleInfoHandler) this.target;
                MetadataRepoLoaderCallback initCallback = (MetadataRepoLoaderCallback) this.firstArg;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.secondArg;
                handler.getClass();

                // Throwable is caught rather than Exception, so every failure in this block,
                // including the missing-provider throw below, ends in onFailed.
                try {
                    f_2 config = RealmObjectHelper.createEmojiConfig(handler.context);

                    // A null config is turned into an exception on purpose, so it takes the same
                    // failure path as a loader error.
                    if (config != null) {
                        p_2 loader = (p_2) config.b;
                        synchronized (loader.j) {
                            loader.p = threadPoolExecutor;
                        }

                        ((j_2) config.b).a(new l_2(initCallback, threadPoolExecutor));
                    } else {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable e) {
                    // The callback is told of the failure first, and then the executor is shut
                    // down so it accepts no more tasks; on success the executor is left running.
                    initCallback.onFailed(e);
                    threadPoolExecutor.shutdown();
                }

                return;
            }
            case 2:
            {
                Callable invalid = (Callable) this.target;
                Executor executor = (Executor) this.firstArg;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.secondArg;

                try {
                    // The Callable supplies a Task, and the continuation runs on the given
                    // executor through TaskCompletionHandler kind 2, which holds completionSource.
                    Task task = (Task) invalid.call();
                    task.continueWith(executor, new app.security.ssl.TaskCompletionHandler(2, completionSource));
                } catch (Exception e) {
                    // Any Exception from call, from the cast or from continueWith fails
                    // completionSource, so whoever waits on its task is not left hanging.
                    completionSource.setException(e);
                }
            }
            return;
            case 3:
            {
                Intent intent = (Intent) this.firstArg;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.secondArg;
                EnhancedIntentService controller = (EnhancedIntentService) this.target;
                controller.getClass();

                try {
                    controller.handleIntent(intent);
                } finally {
                    // finally completes the source with null whether handleIntent returns or
                    // throws; if it throws, the exception still leaves run after the result is
                    // set.
                    completionSource.setResult(null);
                }
            }
            return;
            case 4:
            {
                Context tmpcontext = (Context) this.target;
                String input = (String) this.firstArg;
                AgreementListener listener = (AgreementListener) this.secondArg;
                // Kind 4 always posts under the fixed type "privacy", with the context from target
                // and the text from firstArg.
                AgreementUtils.postAgreement(tmpcontext, input, "privacy", listener);
            }
            return;
            case 5:
            {
                NavigationTarget fragmentNavigator = (NavigationTarget) this.target;
                NavigationOptions navOptions = (NavigationOptions) this.secondArg;
                NavigationController.f((String) this.firstArg, fragmentNavigator, navOptions);
            }
            return;
            case 6:
                NamedActivity namedActivity = (NamedActivity) this.firstArg;
                MeasurementPool measurementPool = (MeasurementPool) this.secondArg;
                MeasurementEngine.a((MeasurementEngine) this.target, namedActivity, measurementPool);
                return;
            case 7:
                // The listener goes into the registry's set and is then mapped to its executor;
                // adding the same listener again keeps one set entry and replaces its executor in
                // the map. Neither step takes a lock.
                HashSet hashSet = (HashSet) ((c_2) ((CameraSession) this.target).callbackRegistry).b;
                e_2 listener = (e_2) this.secondArg;
                hashSet.add(listener);
                ArrayMap arrayMap = (ArrayMap) ((c_2) ((CameraSession) this.target).callbackRegistry).c;
                Executor executor = (Executor) this.firstArg;
                arrayMap.put(listener, executor);
                return;
            // Any other kind, such as 0 or 8, does nothing in this class.
            default:
                return;
        }
    }
}
}
