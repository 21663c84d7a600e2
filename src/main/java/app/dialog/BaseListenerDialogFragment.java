/*
 * Abstract dialog fragment base that widens its dialog window to nearly the full screen width. On
 * attach, it chooses a listener object, the host activity or the target fragment, from the
 * "listenerType" argument. The tracing hook required by TraceFieldInterface is implemented as a
 * no-op.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class BaseListenerDialogFragment extends DialogFragment implements TraceFieldInterface {
    /**
     * Holds the host activity, the target fragment, or stays unset when the argument is OTHER or
     * absent; subclasses must cast it themselves.
     */
    public Object listener;

    @Override
    public final void _nr_setTrace(Trace trace) {
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen width less 12 density-independent units, scaled by the horizontal dpi.
        float f = displayMetrics.xdpi / 160.0f;
        // With xdpi 320, f is 2; for widthPixels 1080 this gives (540 - 12) * 2 = 1056 pixels.
        attributes.width = (int) ((displayMetrics.widthPixels / f - 12.0f) * f);
        dialog.getWindow().setAttributes(attributes);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The arguments bundle must be set before attach, and the key must hold a ListenerType.
        ListenerType listenerType = (ListenerType) getArguments().getSerializable("listenerType");
        if (listenerType == ListenerType.ACTIVITY) {
            this.listener = activity;
        } else if (listenerType == ListenerType.FRAGMENT) {
            this.listener = getTargetFragment();
        }
    }
}
