/*
 * Runs one small action chosen by an integer kind, using the target and payload fixed when the
 * object is built. The constructor stores the three values, and run() switches on kind, casts
 * target and payload to the types that case expects, and does the work. The cases cover several
 * jobs: camera cleanup and release steps, completing or failing futures and providers, removing
 * listeners under their owner's lock, running a runnable with set thread settings, and building a
 * date-format error message. A kind with no matching case makes run() return without doing
 * anything.
 */
package app.vehicle;

import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.View;

import androidx.appcompat.app.m0_2;
import androidx.appcompat.app.o_2;
import androidx.camera.view.PreviewView;
import androidx.camera.view.r_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.datepicker.i0_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.ActivateQRReaderFragment;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.LicenseStatusUtil;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.PermissionManagerForVoice;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordMapControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import app.bridge.ExecutorProvider;
import app.bridge.FutureFactory;
import app.bridge.PermissionRequests;
import app.bridge.Preconditions;

import app.support3.TimeFormatter;

import app.wellenor.TaskRunner;

import app.camera.CameraBindings;
import app.camera.CameraImpl;
import app.camera.CameraState;
import app.camera.CaptureCallback;
import app.camera.ListenerRegistration;
import app.camera.PendingCapture;
import app.camera.PendingCaptures;
import app.camera.ReleaseTask;

import app.fonts.FontRetrievalCallback;

import app.tracking.EventHandler;

import app.transport.Event;
import app.transport.RealmCache;
import app.transport.ReadRequestKind;

import app.ble.receive.BleSessionState;

import app.callback.FragmentCallback;
import app.callback.FutureUtils;
import app.callback.ImmediateFuture;
import app.callback.ResultCallback;

import com.google.common.util.concurrent.ListenableFuture;

import app.runner.DeferredTask;

import app.renberia.ui2.MapProjection;

import app.security.ssl.PermissionRequester;

import app.versioning.VersatileDelegate;

import app.splash.SplashLoader;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import app.handlers.AsyncHandlers;

import app.registry.VehicleRecordData;

import parsing.HexCodec;

import app.maps.GoogleMapWrapper;

import app.sender.ForcedSender;

import app.priority.Priority;

import app.inject.ProviderListener;
import app.inject.ProviderValue;

import app.components.DeferredList;
import app.components.DeferredProvider;

import app.concurrent.PriorityTask;
import app.concurrent.ResultFuture;

import app.location.LocationSaveTask;

import app.tasks.TaskResult;

import app.errors.ErrorCallback;

/**
 * Out of the build (listed in excluded-sources.txt): the cases of RunnableDispatcher that no caller
 * passes. They inline library internals (CameraX, datatransport, Material date picker, ProfileInstaller,
 * Firebase, emoji2 fonts, Dagger-style deferred providers) and the dynamic feature's activation steps;
 * the built RunnableDispatcher keeps the cases its callers pass (0, 7, 15, 26 and the default).
 */
public final class RunnableDispatcherLibraryCases implements Runnable {

	/**
	 * Fixed at construction, so each call to run() on one instance repeats the same case.
	 */
	public final int kind;
	/**
	 * Target and payload are untyped, so a pair that does not match the kind fails with
	 * ClassCastException only when run() executes, not when the object is built.
	 */
	public final Object target;
	public final Object payload;

	/**
	 * The caller must pair kind with objects of the types that case casts to; nothing checks this
	 * here.
	 */
	public RunnableDispatcherLibraryCases(int i, Object obj, Object arg) {
		this.kind = (int) i;
		this.target = obj;
		this.payload = arg;
	}

	/**
	 * Always kind 13, so run() passes view and mode to LicenseStatusUtil.navigateByAppMode.
	 */
	public RunnableDispatcherLibraryCases(View view, String mode) {
		this.kind = (int) 13;
		this.payload = mode;
		this.target = view;
	}

	@Override
	public final void run() {

		switch (this.kind) {
			case 1: {
				Runnable runnable = (Runnable) this.payload;
				final m0_2 appCompatDelegateImpl = (m0_2) this.target;
				// getClass() throws NullPointerException when target is null, before the payload
				// runs.
				appCompatDelegateImpl.getClass();
				// The finally block makes a() run after the payload even when the payload throws;
				// the exception still propagates out of run().
				try {
					runnable.run();
					return;
				} finally {
					appCompatDelegateImpl.a();
				}
			}

			case 2: {
				androidx.camera.core.impl.i_2 sequence = (androidx.camera.core.impl.i_2) this.target;
				CameraImpl cameraImpl = (CameraImpl) this.payload;
				// The removal and the emptiness check share the lock on c. Only the call that
				// leaves the set empty completes the completer in p with null and then clears p
				// and k.
				synchronized (sequence.c) {
					((HashSet) sequence.j).remove(cameraImpl);
					if (((HashSet) sequence.j).isEmpty()) {
						((Completer) Objects.requireNonNull((Completer) sequence.p)).set(null);
						sequence.p = null;
						sequence.k = null;
					}
					return;
				}
			}

			case 3: {
				PreviewView previewView = (PreviewView) ((FragmentCallback) this.target).view;
				previewView.v.r((com.bumptech.glide.h) this.payload);
				return;
			}

			case 4: {
				r_2 surfaceRequest2 = ((androidx.camera.view.s_2) this.target).e;
				surfaceRequest2.a();
				com.bumptech.glide.h newRequest = (com.bumptech.glide.h) this.payload;
				surfaceRequest2.c = newRequest;
				Size size = (Size) ((com.bumptech.glide.h) surfaceRequest2.c).a;
				surfaceRequest2.a = size;
				surfaceRequest2.j = false;
				// The fields are updated in every case, but the surface holder is resized to the
				// new request's size only when b() returns false.
				if (!surfaceRequest2.b()) {
					surfaceRequest2.k.d.getHolder().setFixedSize(size.getWidth(), size.getHeight());
					return;
				}
				return;
			}

			case 5: {
				androidx.camera.view.v streamObserver = (androidx.camera.view.v) this.target;
				com.bumptech.glide.h currentRequest = streamObserver.g;
				// The comparison is by reference, so a callback carrying an older request leaves a
				// newer current request in place; the task in k is cancelled whatever the payload
				// was.
				if (currentRequest != null && currentRequest == (com.bumptech.glide.h) this.payload) {
					streamObserver.g = null;
					streamObserver.f = null;
				}
				LocationSaveTask saveTask = streamObserver.k;
				if (saveTask != null) {
					saveTask.cancel();
					streamObserver.k = null;
				}
				return;
			}

			case 6: {
				int jobIdBase = JobInfoSchedulerService.a;
				((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
				return;
			}

			case 8: {
				TaskResult loadResult = (TaskResult) this.payload;
				SplashLoader firAppStorage = (SplashLoader) this.target;
				firAppStorage.getClass();
				// An Exception from load() goes to setError rather than out of run(), so the
				// TaskResult gets an error outcome instead.
				try {
					loadResult.setResult(firAppStorage.load());
				} catch (Exception e) {
					loadResult.setError(e);
				}
				return;
			}

			case 9: {
				final com.google.android.material.datepicker.h dateFormatTextWatcher = (com.google.android.material.datepicker.h) this.target;
				final TextInputLayout textInputLayout = dateFormatTextWatcher.a;
				Context context3 = textInputLayout.getContext();
				String string3 = context3.getString(R.string.mtrl_picker_invalid_format);
				// Spaces in the expected pattern become U+00A0 no-break spaces, and the same is
				// done to the example date, so neither breaks across lines in the error text.
				String valueOf3 = String.valueOf(String.format(context3.getString(R.string.mtrl_picker_invalid_format_use), ((String) this.payload).replace(' ', (char) 160)));
				String string4 = context3.getString(R.string.mtrl_picker_invalid_format_example);
				// The error text has three lines: the invalid-format string, the format-use string
				// with the pattern, and the example string filled with a date from i0_2.e()
				// formatted through c.
				StringBuilder sb = new StringBuilder();
				sb.append(string3);
				sb.append("\n");
				sb.append(valueOf3);
				sb.append("\n");
				Object[] objArr = new Object[1];
				objArr[0] = dateFormatTextWatcher.c.format(new Date(i0_2.e().getTimeInMillis())).replace(' ', (char) 160);
				sb.append(String.format(string4, objArr));
				textInputLayout.setError(sb.toString());
				dateFormatTextWatcher.a();
				return;
			}

			case 10: {
				final ForcedSender forcedSender = (ForcedSender) this.target;
				forcedSender.getClass();
				// An SQLException raised in this block is swallowed, so the latch countdown below
				// still runs after a send, the warning branch, or that failure, and a thread
				// waiting on the latch is released.
				try {
					RealmCache transport = forcedSender.transport;
					Priority eventPriority = Priority.HIGHEST;
					if (transport instanceof RealmCache) {
						Event event = ((RealmCache) transport).factory.createEvent(eventPriority);
						ReadRequestKind.getInstance().scheduler.schedule(event, 1);
					} else {
						// The tag is "TRuntime.ForcedSender"; the warning is written only when
						// level 5 (WARN) is loggable for that tag.
						String concat2 = "TRuntime.".concat("ForcedSender");
						if (Log.isLoggable(concat2, 5)) {
							LogInstrumentation.w(concat2, "Expected instance of `TransportImpl`, got `" + String.valueOf(transport) + "`.");
						}
					}
				} catch (SQLException unused) {
				}
				((CountDownLatch) this.payload).countDown();
				return;
			}

			case 11: {
				final ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
				profileInstallerInitializer.getClass();
				// The handler is bound to the main looper, so the posted task runs on the main
				// thread.
				Handler mainHandler = AsyncHandlers.create(Looper.getMainLooper());
				Context context4 = (Context) this.payload;

				// Math.max(1000, 1) is 1000, so nextInt gives 0 to 999; with the 5000 added, the
				// post runs 5000 to 5999 ms later, for example 5423 ms when nextInt returns 423.
				int nextInt = new Random().nextInt(Math.max((int) 1000, 1));

				mainHandler.postDelayed(new o_2(context4, 1), nextInt + 5000);
				return;
			}

			case 12: {
				// The payload is cast through ListenableFuture to ResultCallback, so the object
				// passed must implement both.
				ActivateQRReaderFragment.onQrResult((ActivateQRReaderFragment) this.target, (ResultCallback) (ListenableFuture) this.payload);
				return;
			}

			case 13: {
				LicenseStatusUtil.navigateByAppMode((View) this.target, (String) this.payload);
				return;
			}

			case 14: {
				PermissionManagerForVoice.notifyPermissionResult((Context) this.target, (PermissionManagerForVoice.PermissionGrantCallback) this.payload);
				return;
			}

			case 16: {
				// The use case is removed from both the set b and the map c, so the two
				// collections stay in step.
				final androidx.camera.view.c_2 sequence2 = ((CameraBindings) this.target).bindings;
				androidx.camera.core.impl.e_2 useCase2 = (androidx.camera.core.impl.e_2) this.payload;
				((HashSet) sequence2.b).remove(useCase2);
				((ArrayMap) sequence2.c).remove(useCase2);
				return;
			}

			case 17: {
				androidx.camera.core.impl.e_2 useCase = (androidx.camera.core.impl.e_2) this.target;
				useCase.b((CaptureCallback) this.payload);
				return;
			}

			case 18: {
				androidx.camera.core.impl.e_2 useCase3 = (androidx.camera.core.impl.e_2) this.target;
				useCase3.c((ErrorCallback) this.payload);
				return;
			}

			case 19: {
				final PendingCaptures pendingCaptures = (PendingCaptures) this.target;
				pendingCaptures.getClass();
				// Matches are gathered into a separate set and removed after the loop, because
				// removing from captures while iterating it would throw
				// ConcurrentModificationException.
				HashSet hashSet = new HashSet();
				Iterator iterator = ((HashSet) pendingCaptures.captures).iterator();
				while (iterator.hasNext()) {
					PendingCapture pendingCapture = (PendingCapture) iterator.next();
					if (pendingCapture.matches((TotalCaptureResult) this.payload)) {
						hashSet.add(pendingCapture);
					}
				}
				if (!hashSet.isEmpty()) {
					((HashSet) pendingCaptures.captures).removeAll(hashSet);
					return;
				}
				return;
			}

			case 20: {
				CameraImpl cameraImpl2 = (CameraImpl) this.target;
				Completer completer = (Completer) this.payload;
				ListenableFuture newFuture;
				// The release future is created once: an immediate null future when the camera is
				// already RELEASED, otherwise one running ReleaseTask. Later calls reuse it, so
				// every completer is tied to the same release.
				if (cameraImpl2.releaseFuture == null) {
					if (cameraImpl2.state != CameraState.RELEASED) {
						newFuture = FutureFactory.create(new ReleaseTask(cameraImpl2, 0));
					} else {
						newFuture = ImmediateFuture.NULL_FUTURE;
					}
					cameraImpl2.releaseFuture = newFuture;
				}
				ListenableFuture future = cameraImpl2.releaseFuture;
				// INITIALIZED and PENDING_OPEN require that no device is held and finish the
				// release at once. The transitional states finish at once only when the state
				// guard is idle, and otherwise just move to RELEASING. OPENED moves to RELEASING
				// and closes the camera without calling finishRelease here.
				switch (cameraImpl2.state) {
					case INITIALIZED:
					case PENDING_OPEN:
						Preconditions.checkState(null, !(cameraImpl2.device != null));
						cameraImpl2.setState(CameraState.RELEASING);
						Preconditions.checkState(null, cameraImpl2.getCloseFuture());
						cameraImpl2.finishRelease();
						break;
					case CLOSING:
					case OPENING:
					case REOPENING:
					case RELEASING:
						boolean z = cameraImpl2.stateGuard.isIdle();
						cameraImpl2.setState(CameraState.RELEASING);
						if (z) {
							Preconditions.checkState(null, cameraImpl2.getCloseFuture());
							cameraImpl2.finishRelease();
							break;
						}
						break;
					case OPENED:
						cameraImpl2.setState(CameraState.RELEASING);
						cameraImpl2.closeCamera();
						break;
					default:
						Objects.toString(cameraImpl2.state);
						cameraImpl2.toString();
						break;
				}
				// This call's completer is handed, together with the shared release future, to
				// FutureUtils.addTimedCallback on the provided executor.
				FutureUtils.addTimedCallback(true, future, completer, ExecutorProvider.executor());
				return;
			}

			case 21: {
				final ListenerRegistration registration = (ListenerRegistration) this.target;
				final ListenerRegistration registration2 = (ListenerRegistration) this.payload;
				VehicleRecordData dataStore3 = registration.recordData;
				// Both sets are changed under the data store's lock. onRemoved runs only after the
				// lock is released, so the callback does not hold the store's lock.
				synchronized (dataStore3.lock) {
					((LinkedHashSet) dataStore3.activeRegistrations).remove(registration);
					((LinkedHashSet) dataStore3.pendingRegistrations).remove(registration);
				}
				registration.callback.onRemoved(registration2);
				return;
			}

			case 22: {
				final MapProjection mapProjection = (MapProjection) this.target;
				mapProjection.getClass();
				final Handler handler2 = (Handler) this.payload;
				// Queues a DeferredTask of kind 7 onto the same handler, carrying the projection
				// and that handler.
				handler2.post(new DeferredTask(7, mapProjection, handler2));
				return;
			}

			case 23: {
				((FontRetrievalCallback) this.target).onFontRetrieved((Typeface) this.payload);
				return;
			}

			case 24: {
				final DeferredProvider deferredProvider = (DeferredProvider) this.target;
				final ProviderValue providerValue = (ProviderValue) this.payload;

				// The UNSET check makes a second provide throw IllegalStateException before any
				// state changes.
				if (deferredProvider.provider != DeferredProvider.UNSET) {
					throw new IllegalStateException("provide() can be called only once.");
				} else {
					ProviderListener listener;
					// The listener is taken and the provider stored together under the provider's
					// lock; onProvided is called after the lock is released.
					synchronized (deferredProvider) {
						listener = deferredProvider.listener;
						deferredProvider.listener = null;
						deferredProvider.provider = providerValue;
					}
					listener.onProvided(providerValue);
				}
				return;
			}

			case 25: {
				final DeferredList deferredList = (DeferredList) this.target;
				final ProviderValue providerValue2 = (ProviderValue) this.payload;
				synchronized (deferredList) {
					// While values is null, providers wait in pending. Once values exists, each
					// provider's get() result is added to it directly.
					if (deferredList.values == null) {
						deferredList.pending.add(providerValue2);
					} else {
						deferredList.values.add(providerValue2.get());
					}
				}
				return;
			}

			case 27: {
				final PriorityTask priorityTask = (PriorityTask) this.target;
				// Priority and StrictMode policy are set on the current thread, which then runs
				// the payload. A null policy leaves the thread's existing policy unchanged.
				Process.setThreadPriority(priorityTask.priority);
				StrictMode.ThreadPolicy threadPolicy = priorityTask.threadPolicy;
				if (threadPolicy != null) {
					StrictMode.setThreadPolicy(threadPolicy);
				}
				((Runnable) this.payload).run();
				return;
			}

			case 28: {
				final Callable callable = (Callable) this.target;
				final EventHandler resultHandler = (EventHandler) this.payload;
				// Any Exception from call() fails the ResultFuture held in resultHandler.target
				// instead of propagating; a normal return completes it with the value.
				try {
					Object call2 = callable.call();
					((ResultFuture) resultHandler.target).complete(call2);
					return;
				} catch (Exception e2) {
					((ResultFuture) resultHandler.target).fail(e2);
					return;
				}
			}

		}

	}
}
