package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.activities

import android.content.Context
import android.os.StrictMode
import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.tracing.Trace
import io.realm.internal.b_2
import splitcompat.SplitCompatManager
import java.io.File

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
            val splitCompatManager = SplitCompatManager.instance.get() as SplitCompatManager?
            if (splitCompatManager == null) {
                // 最初にapplication contextをインストールしてから、
                // このcontextをインストールします
                if (applicationContext != null) {
                    SplitCompatManager.install(applicationContext, false)
                }
                // The application context is installed before this one, so a later activity will
                // find the instance and take the else branch instead.
                SplitCompatManager.install(this, false)
            } else {
                // すでにインスタンスがある場合は、インストール済みの各スプリットを
                // このcontextに手動で追加します
                val dispatcher = splitCompatManager.dispatcher
                // Copied under the set's lock so that the loop below runs on a snapshot and is not
                // disturbed by installs on other threads.
                val installedSplits: Set<String> = synchronized(splitCompatManager.installedSplits) {
                    HashSet<String>(splitCompatManager.installedSplits)
                }

                synchronized(dispatcher) {
                    var maybePolicy: StrictMode.ThreadPolicy? = null
                    run {
                        try {
                            // The old policy is kept for the finally block. If reading it throws,
                            // maybePolicy stays null and no policy is restored.
                            maybePolicy = StrictMode.getThreadPolicy()
                            // スプリットの読み込み中はディスクの読み書きを許可します
                            StrictMode.allowThreadDiskReads()
                            StrictMode.allowThreadDiskWrites()
                        } catch (ex: Exception) {
                            LogInstrumentation.i(
                                "SplitCompat", "Unable to set up strict mode.", ex
                            )
                        }
                    }
                    try {
                        try {
                            val calculatedSplitPaths = HashSet<String>()
                            for (splitId in installedSplits) {
                                val splitDir = File(
                                    (dispatcher.splitFileStoreTarget as b_2).g(),
                                    "verified-splits"
                                )
                                b_2.e(splitDir)
                                val splitPath = b_2.d(
                                    splitDir,
                                    splitId + ".apk"
                                )
                                // Duplicate paths collapse in the set. With no installed splits,
                                // addAssetPaths receives an empty set.
                                calculatedSplitPaths.add(splitPath)
                            }
                            dispatcher.addAssetPaths(this, calculatedSplitPaths)
                        } catch (ex: Exception) {
                            // A failure is only logged. The activity still starts, without the
                            // extra splits on its asset paths.
                            LogInstrumentation.e("SplitCompat", "Error installing additional splits", ex)
                        }
                    } finally {
                        if (maybePolicy != null) {
                            StrictMode.setThreadPolicy((maybePolicy)!!)
                        }
                    }
                }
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
