/*
 * A Runnable whose run method switches on a fixed type and performs one posted action. The actions
 * are: completing one input of a combined future, delivering an activity result to its registered
 * callback, reporting an IntentSender failure as a cancelled result, applying a typeface, passing
 * a view and state to a BottomSheetBehavior, and a repeating 250 ms check that ends in an update
 * callback. The fields owner, payload and attempts carry each case's arguments, and their meaning
 * depends on type. The only constructor shown fixes type to 3. A type with no matching case
 * returns without doing anything.
 */
package app.callback;

import app.background.BackgroundTask;
import app.ble.packet.PackedRecord;
import app.ble.receive.Ble5Client;
import app.ble.receive.BleCommand;
import app.ble.receive.ConnectionWaitTask;
import app.ble.receive.StepState;
import app.ble.receive.BleSessionState;
import app.bridge.Checks;
import app.login.ChartDataSource;
import app.web.CloudWebViewFragment;
import app.database.RenbeRiaSource;
import app.listeners.ScreenWebViewClient;
import app.permission.PermissionChecker;
import app.result.ResultHolder;
import app.renberia.ui.RenbeRiaAnimationFragment;
import app.renberia.ui.TachometerUpdater;
import com.google.common.util.concurrent.ListenableFuture;
import app.support3.UnitUtils;
import app.web.CloudWebViewFragment;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.NewUserActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.UpdateCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;
import jp.co.valtenor.mce.rideologytheappv2.views.ChartDataCheckButton;

/**
 * Out of the build (listed in excluded-sources.txt): the cases of app.callback.DispatchRunnable that
 * no built caller passes, moved here with their lines unchanged. They inline library internals: the
 * futures list's per-input completion (0, posted only by CombinedFuture, itself library code no
 * caller builds), the activity result registry's dispatch and IntentSender failure (1, 2), the font
 * callback setting a typeface (3, with its constructor) and BottomSheetBehavior settling (6).
 * Case 8 is the old BLE response-timer poll: androidx.appcompat.widget.a_2 (the response timer) now
 * runs its own delayed check in d(), so nothing posts this case.
 */
public final class DispatchRunnableLibraryCases {
// The moved members keep their lines, so they sit in a nested class of the original name.
static final class DispatchRunnable implements Runnable {
    /**
     * The only mutable field, so case 8 can count its reposts in place. The other cases read it as
     * an index, a request code, a style or a state.
     */
    public int attempts;
    public final int type;
    public final Object owner;
    public final Object payload;

    /**
     * The text view is stored as payload, the typeface as owner and the style as attempts, which
     * is the layout case 3 reads back.
     */
    public DispatchRunnable(TextView textView, Typeface typeface, int style) 
    {
        this.type = 3;
		this.payload = textView;
		this.owner = typeface;
		this.attempts = style;
	}

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // One input future of a CombinedFuture has finished.
                int index = this.attempts;
                ListenableFuture future = (ListenableFuture) this.payload;
                CombinedFuture combinedFuture = (CombinedFuture) this.owner;
                AtomicInteger remaining = combinedFuture.remaining;
                ArrayList results = combinedFuture.results;
                boolean done = combinedFuture.isDone();
                boolean allMustSucceed = combinedFuture.allMustSucceed;
                // When the combined future has already finished, or its results list has been
                // cleared, this late input is dropped after the allMustSucceed check and does not
                // touch the countdown.
                if (done || results == null) {
                    Checks.checkState("Future was done before all dependencies completed", allMustSucceed);
                    return;
                }
                try {
                    Checks.checkState("Tried to set value from future which is not done", future.isDone());
                    // Writes the value into the input's own slot, so results keep the inputs'
                    // order whatever order they complete in.
                    results.set(index, Futures.getDone(future));
                } catch (CancellationException e) {
                    // A cancelled or failed input fails the whole combine only when allMustSucceed
                    // is set. Otherwise its slot keeps its previous content and the remaining
                    // inputs still count. An Error fails the combine in both modes.
                    if (allMustSucceed) {
                        combinedFuture.cancel(false);
                    }
                } catch (ExecutionException e) {
                    if (allMustSucceed) {
                        combinedFuture.completer.setException(e.getCause());
                    }
                } catch (RuntimeException e) {
                    if (allMustSucceed) {
                        combinedFuture.completer.setException(e);
                    }
                } catch (Error e) {
                    combinedFuture.completer.setException(e);
                } finally {
                    // Decrementing in finally means each input counts exactly once, whether it
                    // succeeded or failed. With three inputs, the third to finish, in any order,
                    // reaches zero and completes the combine with a copy of the results. If the
                    // results were cleared meanwhile, the combine must already be done.
                    int left = remaining.decrementAndGet();
                    Checks.checkState("Less than 0 remaining futures", left >= 0);
                    if (left == 0) {
                        ArrayList latestResults = combinedFuture.results;
                        if (latestResults != null) {
                            combinedFuture.completer.set(new ArrayList<>(latestResults));
                        } else {
                            Checks.checkState(null, combinedFuture.isDone());
                        }
                    }
                }
                return;
            }
            case 1: {
                Object result = ((ResultHolder) this.payload).value;
                androidx.activity.result.f_2 registry = (androidx.activity.g_2) this.owner;
                // A request code with no key in registry.a is dropped. When an entry with a
                // callback exists, the result is delivered once, and only if the key could be
                // removed from registry.d. With no callback, the key is taken out of registry.g
                // and the result is kept in registry.f under that key.
                String key = (String) registry.a.get(this.attempts);
                if (key != null) {
                    androidx.activity.result.d_2 callbackEntry = (androidx.activity.result.d_2) registry.e.get(key);
                    if (callbackEntry != null) {
                        androidx.activity.result.a_2 callback = callbackEntry.a;
                        if (callback != null) {
                            if (registry.d.remove(key)) {
                                callback.c(result);
                                return;
                            }
                            return;
                        }
                    }
                    registry.g.remove(key);
                    registry.f.put(key, result);
                    return;
                }
                return;
            }
            case 2: {
                int requestCode = this.attempts;
                // Wraps the SendIntentException in an Intent carrying the IntentSender request
                // action and the exception extra. The Intent is then handed to owner for the
                // request code in attempts with RESULT_CANCELED.
                Intent putExtra = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.payload);
                ((androidx.activity.g_2) this.owner).a(requestCode, Activity.RESULT_CANCELED, putExtra);
                return;
            }
            case 3:
                ((TextView) this.payload).setTypeface((Typeface) this.owner, this.attempts);
                return;
            case 6:
                ((BottomSheetBehavior) this.owner).D((View) this.payload, this.attempts, false);
                return;
            case 8: {
            	final androidx.appcompat.widget.a_2 poller = (androidx.appcompat.widget.a_2) this.owner;
                // Nothing happens once poller.b is set. Otherwise the runnable reposts itself
                // every 250 ms, incrementing attempts, until attempts exceeds poller.a. For
                // example, with attempts starting at 0 and poller.a at 3, onUpdate runs on the
                // fifth run, about one second after the first.
                if (!poller.b) {
                    int count = this.attempts;
                    if (count > poller.a) {
                        UpdateCallback updateCallback = (UpdateCallback) this.payload;
                        updateCallback.onUpdate();
                    } else {
                        this.attempts = count + 1;
                        ((Handler) poller.c).postDelayed(this, 250L);
                    }
                }
                return;
            }
        }
    }
}
}
