/*
 * Installs, on demand, every module in DynamicFeatureModuleTransitioner.ALL_LIBRARY that is not
 * yet installed, using Play Core's SplitInstallManager, and passes session progress on to a
 * DownloadInterface. download() starts the session and stores its id in the companion's
 * mySessionId. The listener field must be passed to register(); it drops updates from other
 * sessions and turns each status into a callback. The manager is a companion lateinit set in init,
 * so isNeedDownload() and cancelInstall() need an instance to have been built first. errorSkipFlg
 * joins the start-failure path and the FAILED status so that a storage or network failure already
 * reported is not reported again as ERROR_ANY.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.download

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment.MESSAGE

@Instrumented
class DynamicFeatureModuleManager(activity: Activity, context: Context) {
    /**
     * Null until the first download(), which builds a fresh one each time.
     */
    private var requestBuilder: SplitInstallRequest.Builder?
    private var errorSkipFlg = false
    var downloadListener: DownloadInterface? = null

    init {
        // Every new instance overwrites the one shared manager; calling a companion method before
        // any instance exists throws UninitializedPropertyAccessException because the field is
        // lateinit.
        splitInstallManager = SplitInstallManagerFactory.create(context)
        requestBuilder = null

    }

    //Download Start
    fun download() {
        LogInstrumentation.d(TAG, "DFM SplitInstallSessionStatus: install Start!")

        requestBuilder = SplitInstallRequest.newBuilder()
        // Only missing modules go into the request: with three names in ALL_LIBRARY and one
        // installed, two are added.
        DynamicFeatureModuleTransitioner.ALL_LIBRARY.forEach {
            val isNeed = !splitInstallManager.installedModules.contains(it)
            if (isNeed) {
                requestBuilder!!.addModule(it)
            }
            val action = if (isNeed) "Need Download" else "Already installed"
            LogInstrumentation.d(TAG, "DFM isNeedDownload: $it $action")
        }

        val request = requestBuilder!!.build()

        splitInstallManager.startInstall(request)
                .addOnSuccessListener { sessionId ->
                    mySessionId = sessionId
                    // The stored id is what the listener compares against, so only this session's
                    // updates reach downloadListener.
                    errorSkipFlg = false
                }
                .addOnFailureListener { exception ->
                    val code = (exception as SplitInstallException).errorCode
                    LogInstrumentation.d(TAG, "DFM install: $code")
                    // Storage and network errors get their own messages and set the skip flag; any
                    // other code reports DOWNLOAD_ERROR and leaves the flag false, so a later
                    // FAILED update would also report.
                    when (code) {
                        SplitInstallErrorCode.INSUFFICIENT_STORAGE -> {
                            downloadListener?.failed(MESSAGE.STORAGE_ERROR)
                            errorSkipFlg = true
                        }
                        SplitInstallErrorCode.NETWORK_ERROR -> {
                            downloadListener?.failed(MESSAGE.ERROR_OFFLINE)
                            errorSkipFlg = true
                        }
                        else -> {
                            downloadListener?.failed(MESSAGE.DOWNLOAD_ERROR)
                            errorSkipFlg = false
                        }
                    }
                }

    }

    /*
    DownloadListener register
     */
    fun register(listener: SplitInstallStateUpdatedListener) {
        // Pass the listener field here so state updates reach downloadListener, and give the same
        // object to unregister().
        splitInstallManager.registerListener(listener)
    }

    /*
    DownloadListener unRegister
     */
    fun unregister(listener: SplitInstallStateUpdatedListener) {
        splitInstallManager.unregisterListener(listener)
    }


    /*
    Download Listener
    For Progress
     */
    @SuppressLint("UseRequireInsteadOfGet")
    var listener = SplitInstallStateUpdatedListener { state ->

        if (state.sessionId() == mySessionId) {
            // mySessionId lives in the companion, so the match is against the most recently
            // started session of any instance.
            val multiInstall = state.moduleNames()
            LogInstrumentation.d(TAG, "DFM multiInstall.size: ${state.moduleNames().size}")
            LogInstrumentation.d(TAG, "DFM state.moduleNames: $multiInstall")
            LogInstrumentation.d(TAG, "DFM state.status(): ${state.status()}")

            // UNKNOWN, PENDING, DOWNLOADED and CANCELING are only logged; the other statuses call
            // downloadListener.
            when (state.status()) {
                SplitInstallSessionStatus.UNKNOWN -> {
                    LogInstrumentation.d(TAG, "DFM SplitInstallSessionStatus: UNKNOWN")
                }
                SplitInstallSessionStatus.PENDING -> {
                    LogInstrumentation.d(TAG, "DFM SplitInstallSessionStatus: PENDING")
                }
                SplitInstallSessionStatus.DOWNLOADING -> {
                    LogInstrumentation.d(TAG, "DFM SplitInstallSessionStatus: DOWNLOADING")

                    downloadListener?.downloading(state)
                }
                SplitInstallSessionStatus.DOWNLOADED -> {
                    LogInstrumentation.d(TAG, "DFM SplitInstallSessionStatus: DOWNLOADED")
                }

                SplitInstallSessionStatus.INSTALLING -> {
                    LogInstrumentation.d(TAG, "DFM SplitInstallSessionStatus: INSTALLING")

                    downloadListener?.installing()
                }
                SplitInstallSessionStatus.INSTALLED -> {
                    LogInstrumentation.d(TAG, "DFM SplitInstallSessionStatus: INSTALLED")

                    LogInstrumentation.d(TAG, "DFM launch multiInstall.size: ${state.moduleNames().size}")
                    downloadListener?.installed()

                }
                SplitInstallSessionStatus.FAILED -> {
                    LogInstrumentation.d(TAG, "DFM SplitInstallSessionStatus: FAILED")

                    // When the start failure was already reported, the flag is consumed and
                    // nothing more is sent; otherwise the session is cancelled and reset before
                    // ERROR_ANY is reported.
                    if (errorSkipFlg) {
                        errorSkipFlg = false
                    } else {
                        cancelInstall()
                        //Fail
                        downloadListener?.failed(MESSAGE.ERROR_ANY)
                    }
                }
                SplitInstallSessionStatus.CANCELED -> {
                    LogInstrumentation.d(TAG, "DFM SplitInstallSessionStatus: CANCELED")
                    downloadListener?.failed(MESSAGE.ERROR_ANY)
                }
                SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                    LogInstrumentation.d(TAG, "DFM SplitInstallSessionStatus: REQUIRES_USER_CONFIRMATION")
                    // The callback runs first, then Play shows its confirmation dialog; the
                    // activity receives the outcome under DFM_REQUEST_CODE.
                    downloadListener?.requestUserConfirmation(state)
                    splitInstallManager.startConfirmationDialogForResult(state, activity, DFM_REQUEST_CODE)

                }
                SplitInstallSessionStatus.CANCELING -> {
                    LogInstrumentation.d(TAG, "DFM SplitInstallSessionStatus: CANCELING")
                }
            }
        }
    }

    /**
     * Implemented by the caller and set through downloadListener; failed() receives the MESSAGE
     * chosen by error code or status.
     */
    interface DownloadInterface {
        fun installed()
        fun resume()
        fun downloading(state: SplitInstallSessionState)
        fun installing()
        fun requestUserConfirmation(state: SplitInstallSessionState)
        fun failed(message: MESSAGE)
    }

    companion object {

        private lateinit var splitInstallManager: SplitInstallManager
        private var TAG = DynamicFeatureModuleManager::class.java.simpleName
        /**
         * Request code the activity must match when handling the confirmation dialog result.
         */
        var DFM_REQUEST_CODE: Int = 999
        /**
         * Zero means no session is recorded; set when a start succeeds and reset by
         * cancelInstall().
         */
        var mySessionId = 0
        fun cancelInstall() {
            //Cancel Session if not complete.
            if (mySessionId != 0) {
                try {
                    splitInstallManager.cancelInstall(mySessionId)
                    mySessionId = 0
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        @JvmStatic
        fun isNeedDownload(): Boolean {
            // Becomes true as soon as any module in ALL_LIBRARY is missing; with an empty list the
            // result is false.
            var ret = false
            val requestBuilder = SplitInstallRequest.newBuilder()
            DynamicFeatureModuleTransitioner.ALL_LIBRARY.forEach {

                // Uses the shared manager set in init, so an instance must have been created
                // first.
                val isNeed = !splitInstallManager.installedModules.contains(it)
                if (isNeed) {
                    requestBuilder.addModule(it)
                }
                val action = if (isNeed) "Need Download" else "Already installed"
                LogInstrumentation.d(TAG, "isNeedDownload: $it $action")

                if (isNeed) {
                    ret = true
                }
            }
            return ret
        }
    }
}
