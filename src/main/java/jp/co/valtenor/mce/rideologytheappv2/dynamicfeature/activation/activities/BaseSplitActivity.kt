package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.activities

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.tracing.Trace
import com.google.android.play.core.splitcompat.SplitCompat

/**
 * Base for this feature's activities. On attach it makes already installed splits reachable from
 * this context, and it reports start and stop to ApplicationStateMonitor.
 */
@Instrumented
abstract class BaseSplitActivity : AppCompatActivity(), TraceFieldInterface {
    @JvmField
    var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        try {
            _nr_trace = trace
        } catch (e: Exception) {
        }
    }

    public override fun attachBaseContext(newBase: Context?) {
        // super must run first: installActivity goes through the application context and the base
        // context, which are unset until this call returns.
        super.attachBaseContext(newBase)

        if (newBase != null) {
            // SplitCompat keeps one instance. When there is none yet, installActivity installs the
            // application context first and then this context; otherwise it adds each installed
            // split's verified APK to this context's asset paths, with disk reads and writes
            // allowed by the thread's StrictMode policy while it does so.
            try {
                SplitCompat.installActivity(this)
            } catch (ex: Exception) {
                // A failure is only logged. The activity still starts, without the extra splits
                // on its asset paths.
                LogInstrumentation.e("SplitCompat", "Error installing additional splits", ex)
            }
        }
    }

    public override fun onStart() {
        super.onStart()
        // Reported after super.onStart(), so the monitor counts this activity once it has really
        // started.
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    public override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }
}
