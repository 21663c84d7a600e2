package jp.co.valtenor.mce.rideologytheappv2.Base;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

/**
 * Base of the app's screens: a plain Fragment that New Relic can trace.
 */
@Instrumented
public class BaseFragment extends Fragment implements TraceFieldInterface {

    // New Relic tracing hook; intentionally empty.
    @Override
    public void _nr_setTrace(Trace trace) {}
}
