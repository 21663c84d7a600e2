package feature

import android.os.Handler
import android.os.Looper
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication

/**
 * Waits on the main looper until the app is ready for the voice assistant: one of its screens is
 * in the foreground (a microphone service may only start from there). Checks every
 * CHECK_INTERVAL_MS; after MAX_CHECKS checks onFailure runs instead.
 */
class ReadinessWaiter {
    private val handler = Handler(Looper.getMainLooper())
    private var check: Runnable? = null

    fun await(onSuccess: () -> Unit, onFailure: () -> Unit) {
        stop()
        var count = 0
        val runnable = object : Runnable {
            override fun run() {
                when {
                    MyApplication.getInstance().isForeground() -> onSuccess()
                    ++count >= MAX_CHECKS -> onFailure()
                    else -> {
                        handler.postDelayed(this, CHECK_INTERVAL_MS)
                        return
                    }
                }
                check = null
            }
        }
        check = runnable
        handler.post(runnable)
    }

    fun stop() {
        check?.let { handler.removeCallbacks(it) }
        check = null
    }

    private companion object {
        const val CHECK_INTERVAL_MS = 500L
        const val MAX_CHECKS = 120
    }
}
