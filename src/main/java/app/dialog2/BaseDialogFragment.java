/*
 * Base for the app's dialog fragments. It keeps a listener across recreation by storing only the
 * listener's kind in the arguments, and it sizes the dialog window to the screen width minus a
 * margin. setListener records the kind and the target fragment; onAttach later rebinds the
 * listener to the host context or to the target fragment.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class BaseDialogFragment extends DialogFragment implements TraceFieldInterface {

    public Object listener;

    // New Relic tracing hook; intentionally empty.
    @Override
    public final void _nr_setTrace(Trace trace) {}

    /**
     * getArguments() must already be non-null, so setArguments has to run first, as it does in
     * DialogBuilder.build.
     */
    public final void setListener(Object listener) {

        this.listener = listener;

        DialogListenerType type;

        if (listener instanceof Activity) {
            type = DialogListenerType.ACTIVITY;
            this.setTargetFragment(null, 0);
        } else if (listener instanceof Fragment) {
            type = DialogListenerType.FRAGMENT;
            this.setTargetFragment((Fragment) listener, 0);
        } else {
            type = DialogListenerType.OTHER;
            this.setTargetFragment(null, 0);
        }

        Bundle arguments = getArguments();
        arguments.putSerializable("listenerType", type);
        this.setArguments(arguments);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        Dialog dialog = this.getDialog();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        float displayWidth, scaledDensity;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        displayWidth = displaymetrics.widthPixels;
        scaledDensity = displaymetrics.density;

        int DIALOG_MARGIN = 12;
        // The screen width is converted to dp, reduced by 12 dp and scaled back to pixels: 1080 px
        // at density 3 gives 360 - 12 = 348 dp, which is 1044 px.
        float ratio = (displayWidth / scaledDensity) - DIALOG_MARGIN;

        layoutParams.width = (int) (scaledDensity * ratio);

        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        Bundle arguments = this.getArguments();
        // If setListener never ran, the type is null and listener keeps its current value; OTHER
        // also leaves it untouched.
        DialogListenerType listenerType = (DialogListenerType) arguments.getSerializable("listenerType");

        if (listenerType == DialogListenerType.ACTIVITY) {
            this.listener = context;
        } else if (listenerType == DialogListenerType.FRAGMENT) {
            // Resolves to the fragment that setListener passed as the target, which the framework
            // restores after recreation.
            this.listener = this.getTargetFragment();
        }
    }
}
