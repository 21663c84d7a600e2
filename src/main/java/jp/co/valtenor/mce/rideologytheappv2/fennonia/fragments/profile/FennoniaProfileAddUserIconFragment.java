/*
 * Inflates the add-user-icon profile layout and wraps onCreate and onCreateView in New Relic
 * TraceMachine calls so each is timed as a method span. onCreate opens the trace named after the
 * fragment before entering its span, and each callback pairs enterMethod with exitMethod before
 * returning.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import jp.co.valtenor.mce.rideologytheappV2.R;

@Instrumented
public class FennoniaProfileAddUserIconFragment extends Fragment implements TraceFieldInterface {

    /**
     * Empty, so no trace is stored; the spans below go through TraceMachine's static methods
     * instead.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        // The trace handed in by the agent is not kept.
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("FennoniaProfileAddUserIconFragment");
        // A NoSuchFieldError from enterMethod is not retried; the callback body runs after it
        // either way.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "FennoniaProfileAddUserIconFragment#onCreate", null);
            } catch (NoSuchFieldError e) {
                // 計測開始に失敗した場合は計測せずに続行する
            }
            super.onCreate(savedInstanceState);
            // exitMethod comes after super.onCreate so the span covers the superclass work.
            TraceMachine.exitMethod();
            return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        while (true) {
            try {
                TraceMachine.enterMethod(null, "FennoniaProfileAddUserIconFragment#onCreateView", null);
            } catch (NoSuchFieldError e) {
                // 計測開始に失敗した場合は計測せずに続行する
            }
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            View view = inflater.inflate(R.layout.fragment_fennonia_profile_add_user_icon, container, false);
            TraceMachine.exitMethod();
            return view;
        }
    }
}
