/*
 * Fragment whose view is only the fragment_riding_log_animation_dummy layout, inflated inside a
 * New Relic trace that onCreateView enters and exits; _nr_setTrace stores the trace that the
 * instrumentation supplies.
 */
package app.renberia.ui;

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
public class RenbeRiaAnimationDummyFragment extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // 計測開始に失敗した場合は計測せずに続行する
        while (true) {
            // NoSuchFieldError skips the trace start; any other error leaves the method.
            try {
                TraceMachine.enterMethod(null, "RenbeRiaAnimationDummyFragment#onCreateView", null);
            } catch (NoSuchFieldError e) {
                break;
            }
            break;
        }
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_riding_log_animation_dummy, viewGroup, false);
        // exitMethod is called even when enterMethod was skipped.
        TraceMachine.exitMethod();
        return inflate;
    }
}
