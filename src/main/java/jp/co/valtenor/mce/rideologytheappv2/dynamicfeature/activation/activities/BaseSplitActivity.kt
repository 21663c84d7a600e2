package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.activities

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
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
        // super must run first: applicationContext and install(this, ...) both go through the base
        // context, which is unset until this call returns.
        super.attachBaseContext(newBase)

        if (newBase != null) {
            // インスタンスがまだ無い場合は、新たにインストールします
            // (SplitCompat.installActivity reports false while there is no instance yet)
            if (!SplitCompat.installActivity(this)) {
                // 最初にapplication contextをインストールしてから、
                // このcontextをインストールします
                if (applicationContext != null) {
                    SplitCompat.install(applicationContext)
                }
                // The application context is installed before this one, so a later activity will
                // find the instance and only add the installed splits.
                SplitCompat.install(this)
            }
            // すでにインスタンスがある場合は、installActivity がインストール済みの各スプリットを
            // このcontextに追加します(読み込み中はディスクの読み書きを許可します)。
            // A failure is only logged there; the activity still starts without the extra splits.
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
