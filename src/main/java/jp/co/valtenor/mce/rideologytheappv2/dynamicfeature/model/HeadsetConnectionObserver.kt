/*
 * Maps the application's headset status LiveData onto two callbacks. check registers a forever
 * observer that runs the unconnected or connected callback for each status change. removeObserver
 * detaches that observer on the main thread. The lateinit observer means check must run before
 * removeObserver. If the application's headsetConnectionLiveData is null, neither registration nor
 * removal happens.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import androidx.lifecycle.Observer

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Instrumented
class HeadsetConnectionObserver {
    private val TAG = "Acme_Voice_Assistant_Debug_Log"

    private lateinit var nameObserver: Observer<HeadsetConnectionStatus?>

    fun check(unconnectedFun: () -> Unit, connectedFun: () -> Unit) {
        LogInstrumentation.d(TAG, "check")
        val myApplication = MyApplication.instance
        nameObserver = Observer { status ->
            when(status) {
                HeadsetConnectionStatus.UNCONNECTED -> {
                    unconnectedFun()
                }

                HeadsetConnectionStatus.CONNECTED -> {
                    connectedFun()
                }

                else -> {}
            }
        }
        // observeForever has no lifecycle to end it, so removeObserver is the only cleanup. If a
        // status is already set, it is delivered at once, so a callback can run during this call.
        myApplication.headsetConnectionLiveData?.status?.observeForever(nameObserver)
    }

    fun removeObserver(){
        LogInstrumentation.d(TAG, "removeObserver")
        val myApplication = MyApplication.instance
        // LiveData observer removal must run on the main thread, so it is queued here and finishes
        // after this method returns.
        CoroutineScope(Dispatchers.Main).launch {
            LogInstrumentation.d(TAG, "removeObserver End")
            myApplication.headsetConnectionLiveData?.status?.removeObserver(nameObserver)
        }

    }
}
