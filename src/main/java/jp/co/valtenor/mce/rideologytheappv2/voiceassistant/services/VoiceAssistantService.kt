/*
 * Runs the voice assistant as a service. It starts the speech SDK, tells the rest of the app
 * whether startup worked, and sends dialog status to the meter, navigation and headset features.
 * onCreate either cancels startup when a version update is required, waits through ReadinessWaiter
 * while the app is in the background, or starts right away. Each start path launches a coroutine
 * object on GlobalScope with the IO dispatcher and keeps it in initJob, so a second start is
 * skipped while one is pending. The companion object holds state shared across service instances.
 * This includes the initialized flag and the SDK settings, and the suspend helpers there turn the
 * SDK's callback calls into suspending calls.
 */
package jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services

import android.content.Context
import android.content.IntentFilter
import android.media.AudioAttributes
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.l0_2

import helper.AssistantCallbackLicense
import assistant.AssistantHelper

import calveria.ark.assistant.api.ArkAssistant
import calveria.ark.assistant.api.data.InitializationResult
import calveria.ark.assistant.api.context.grpc.LocationSourceGrpc
import calveria.ark.assistant.api.context.grpc.NavigationContextGrpc
import calveria.ark.assistant.api.context.grpc.UiContextGrpc
import calveria.ark.assistant.api.notification.DialogStateChanged
import calveria.ark.assistant.common.Logger
import calveria.ark.assistant.framework.AssistantState
import calveria.ark.assistant.framework.data.AssistantConfiguration
import calveria.ark.assistant.framework.data.Config
import calveria.ark.assistant.framework.data.DialogGroup
import calveria.ark.assistant.framework.data.GroupConfiguration
import calveria.ark.assistant.framework.data.InteractionMode
import calveria.ark.assistant.framework.data.VoiceConfig
import calveria.ark.assistant.framework.data.wuw.WakeupPhrase
import calveria.ark.assistant.framework.data.wuw.WuwConfig

import callback.ArkResultCallback
import callback.NavigationContextRequest

import config.ConfigStore

import voice.AssistantObserver
import voice.AudioRouter

import messaging.FeatureMessenger
import messaging.StateLiveDataHolder

import feature.LowBatteryReceiver
import feature.ReadinessWaiter
import feature.VoiceFeatureConnection

import prompt.Prompter

import callbacks.SecondaryButtonAction
import assistant.AssistantCallback
import assistant.AssistantListener
import assistant.CancelInitCoroutine
import assistant.DestroyCallback
import assistant.DestroyCoroutine
import assistant.HexEncoder
import assistant.InitializeCoroutine
import assistant.NaviStateCoroutine
import assistant.NotifyStoppedCoroutine
import hi.ObserverRegistry
import assistant.StartCoroutine
import assistant.StartIfIdleCoroutine
import assistant.StateCallback
import assistant.VoiceCallback

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.io.File
import java.security.MessageDigest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineStart

import kotlin.coroutines.EmptyCoroutineContext

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.bluetooth.MessageToMeterIndication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.DynamicFeatureCommonData
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.MessageToHeadset
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.MessageToNavigation
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.VoiceConversationFunctionState
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.KvaDataUtils
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.VoiceAssistVersionControl
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TemperatureUnit
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantDebugFragment
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

import kotlin.coroutines.suspendCoroutine

import location.LocationProvider

import platform.PlatformProvider

import app.background2.ServicePriority
import app.background2.ServiceType

import session.SessionStore

import speech.SpeechOutput

import app.support3.UserPreferences

import dialog.DialogHelper

/**
 * The service owns one VoiceFeatureConnection, which is created lazily, and routes every message
 * to other features through it. initJob is the only guard against starting the SDK twice at the
 * same time.
 */
class VoiceAssistantService : l0_2() {
    val listener = AssistantListener(this)
    lateinit var context: Context
    var delayHandler: Handler? = null
    var pendingRunnable: Runnable? = null

    var expirationAction: ActivationStatusDialog.ButtonAction? = null

    /**
     * Log prefix; nothing in this class writes with it.
     */
    val logTag = "Acme_Voice_Assistant_Debug_Log : VoiceAssistantService :"
    /**
     * GlobalScope is not tied to the service's lifecycle. Coroutines launched here outlive
     * onDestroy unless a Job is kept and cancelled, as initJob is.
     */
    val dispatcher = GlobalScope
    val ioContext = Dispatchers.IO
    /**
     * An empty value makes checkAndStart take the full-initialization path instead of the plain
     * start path. The value is also handed to the SDK as the ASR language in startAssistant.
     */
    var asrLanguage = ""
    /**
     * Passed unchanged to AssistantConfiguration.setHybridTtsDomains when the assistant starts.
     */
    val hybridTtsDomains: ArrayList<String> = arrayListOf(
        "AudioControl",
        "DashCam",
        "HVAC",
        "Music",
        "Phone",
        "UDE",
        "VehicleControl",
        "Weather"
    )
    /**
     * Runs once the app is ready. The same steps run in onCreate's foreground branch, so the two
     * copies must be changed together.
     */
    val onSuccess: () -> Unit = {
        startAssistantIfIdle2()
        delayHandler?.let {
            pendingRunnable?.let {
                delayHandler?.removeCallbacks(it)
            }
            delayHandler = null
            pendingRunnable = null
        }
        delayHandler = Handler(Looper.getMainLooper())
        pendingRunnable = Runnable {
            checkAndStart()
        }
        delayHandler?.postDelayed(pendingRunnable!!, 1000L)
        initialized = true
        VoiceAssistantSettingFragment.voiceCallback = VoiceCallback(this)
        VoiceAssistantDebugFragment.voiceCallback = VoiceCallback(this)
    }


    /**
     * Handed to ReadinessWaiter.await as the failure branch; it does nothing.
     */
    val onFailure: () -> Unit = {
    }

    /**
     * Last dialog state seen from the SDK.
     */
    var dialogState = DialogStateChanged.State.IDLE // SDK is idle by default.
    /**
     * Changed by updateTemperatureExpression when a new unit is sent to the SDK.
     */
    var temperatureUnit = TemperatureUnit.degC // APP is Celsius by default.

    /**
     * Used as the haystack, not the needle. A predefined wake-up phrase is kept when it is a
     * substring of this text. "acme" or "cme" pass, while "hey acme" does not.
     */
    val wakeWordFilter = "acme"
    val stateCallback = StateCallback(this)
    /**
     * Navigation context whose location source is preset to GPS.
     */
    val contextRequestBuilder = NavigationContextRequest(
        NavigationContextGrpc.Builder().apply {
            setCurrentLocationSource(LocationSourceGrpc.GPS)
        }
    )
    val assistantCallback = AssistantCallback(this)
    val voiceCallback = VoiceCallback(this)
    /**
     * Non-null while a start coroutine is pending. The start methods check it before launching,
     * and the stop paths cancel it and set it back to null.
     */
    var initJob: Job? = null
    /**
     * Created on first use by updateHeadsetNotesVisibility. Until then every method that sends
     * feature messages does nothing.
     */
    var voiceFeature: VoiceFeatureConnection? = null
    var handler: Handler?= null
    var secondaryJob: Job?= null
    var sessionStore: SessionStore?= null
    var readinessWaiter: ReadinessWaiter?= null
    var configStore: ConfigStore?= null
    var stateMonitor: AssistantHelper? = null
    var audioRouter: AudioRouter?= null
    var dialogHelper: DialogHelper?= null
    var assistantObserver: AssistantObserver? = null
    var speechOutput: SpeechOutput?=null
    var locationProvider: LocationProvider?=null

    /**
     * Get notification description
     * @return Description
     */
    override fun b(): String =
        applicationContext.getString(R.string.notification_rideology_description)

    /**
     * Get notification title
     * @return Title
     */
    override fun c(): String =
        applicationContext.getString(R.string.notification_rideology_title)

    /**
     * Get service type
     * @return service Type
     */
    override fun d(): ServiceType = ServiceType.VOICE_ASSISTANT_SERVICE

    /**
     * The order matters. The service registers as running and resets the init status before any
     * start path can post a result, and the logger is set up before the SDK is touched.
     */
    override fun onCreate() {
        super.onCreate()
        // Balanced by removeService in onDestroy.
        MyApplication.getInstance().runningServices.addService(ServicePriority.VOICE_ASSISTANT_SERVICE)
        DynamicFeatureCommonData().initializeVoiceAssistantStatus = (
            DynamicFeatureCommonData.InitializeVoiceAssistantStatus.NONE
        )
        // voiceFeature is still null here, so this writes nothing until a feature connection
        // exists.
        setInitialized(initialized)

        context = applicationContext

        // File logging only: each log file is capped at 10 MiB (10 * 1024 * 1024 bytes), and -1 is
        // passed as the total maximum size.
        Logger.initialize(
            Logger.Config.builder(context)
                .setLogConsoleEnable(false)
                .setLogFileEnable(true)
                .setMaxLogSize(-1L)
                .setSizePerLogFile(10L * 1024 * 1024)
                .build()
        )

        // Registers a retry for the expiration-date dialog: its primary button runs checkAndStart
        // again.
        expirationAction = ActivationStatusDialog.ButtonAction(
            MessageDialogFragment.MESSAGE.EXPIRATION_DATE_NG,
            { checkAndStart() },
            SecondaryButtonAction.instance
        )

        ActivationStatusDialog.addAction(expirationAction!!)

        // A required version update stops startup for good in this instance. It posts the cancel
        // status and returns before any start job or delayed check is scheduled.
        if (VoiceAssistVersionControl.isVersionUpRequired(context)) {
            DynamicFeatureCommonData().initializeVoiceAssistantStatus = (
                DynamicFeatureCommonData.InitializeVoiceAssistantStatus.CANCEL
            )
            ObserverRegistry.post(
                "INITIALIZED",
                "VOICE_ASSISTANT_INIT_CANCELED"
            )
            VoiceAssistVersionControl.notifyVersionUpRequest()

            return
        } else if (!MyApplication.getInstance().isForeground()) {
            readinessWaiter = ReadinessWaiter()
            readinessWaiter!!.await(onSuccess, onFailure)
        } else {
            startAssistantIfIdle2()
            delayHandler?.let {
                pendingRunnable?.let {
                    delayHandler?.removeCallbacks(it)
                }
                delayHandler = null
                pendingRunnable = null
            }
            // A one-second delayed checkAndStart on the main looper, the same as in onSuccess.
            delayHandler = Handler(Looper.getMainLooper())
            pendingRunnable = Runnable {
                checkAndStart()
            }
            delayHandler?.postDelayed(pendingRunnable!!, 1000L)
            initialized = true
            VoiceAssistantSettingFragment.voiceCallback = VoiceCallback(this)
            VoiceAssistantDebugFragment.voiceCallback = VoiceCallback(this)
        }
    }
    /**
     * Called on destroy.
     *
     */

    override fun onDestroy() {
        // The flags are cleared first, so observers do not see a running assistant while teardown
        // continues.
        MyApplication.getInstance().isVoiceAssistantStarted = false
        MyApplication.getInstance().runningServices.removeService(ServicePriority.VOICE_ASSISTANT_SERVICE)
        MyApplication.getInstance().isVoiceAssistantStarting = false
        // Status 15 goes to the meter (only when connected) and to navigation, so both leave their
        // assistant display.
        voiceFeature?.let { feature ->
            if (feature.meterState.isMeterConnected) {
                val indication = MessageToMeterIndication()
                indication.createVoiceStatusMessage(15)
                feature.sendMessage(
                    FeatureTypeEnum.VOICE_ASSISTANT,
                    FeatureTypeEnum.METER_INDICATION,
                    indication
                )
            }
            val navigation = MessageToNavigation()
            navigation.createVoiceStatusMessage(15)
            feature.sendMessage(
                FeatureTypeEnum.VOICE_ASSISTANT,
                FeatureTypeEnum.NAVIGATION,
                navigation
            )
        }
        // If no feature connection exists yet, this call creates one and registers it. It then
        // hides the headset notes.
        updateHeadsetNotesVisibility(false)
        initJob?.let { it.cancel() }
        // delayHandler and pendingRunnable are always set together, so when the handler is
        // non-null the runnable is too.
        delayHandler?.removeCallbacks(pendingRunnable!!)
        delayHandler = null
        // SDK teardown runs on IO through GlobalScope and can still be running after
        // super.onDestroy returns.
        dispatcher.launch(ioContext, block = DestroyCoroutine(this, null))
        initJob = null
        super.onDestroy()
    }

    /**
     * The license coroutine is launched unless test mode is on or both conditions hold. For
     * example, licensed but Bluetooth off, outside test mode, launches it, while test mode never
     * does.
     */
    fun checkLicense() {
        val isTestMode = MyApplication.getInstance().isTestMode
        val isVoiceLicense = ActivationLicenseManager.isVoiceLicense()
        val isBtConnect = ActivationLicenseManager.isBtConnected()

        if (!isTestMode && !(isVoiceLicense && isBtConnect)) {
            dispatcher.launch(
                ioContext,
                CoroutineStart.DEFAULT,
                AssistantCallbackLicense(this, null, 1),
            )
        }
    }

    /**
     * Reports init failure through onInitResult(false), then sends the idle status 15 to meter and
     * navigation the same way onDestroy does.
     */
    suspend fun resetVoiceStatus() {
        onInitResult(false)
        voiceFeature?.let { feature ->
            if (feature.meterState.isMeterConnected) {
                val indication = MessageToMeterIndication()
                indication.createVoiceStatusMessage(15)
                feature.sendMessage(
                    FeatureTypeEnum.VOICE_ASSISTANT,
                    FeatureTypeEnum.METER_INDICATION,
                    indication
                )
            }
            val navigation = MessageToNavigation()
            navigation.createVoiceStatusMessage(15)
            feature.sendMessage(
                FeatureTypeEnum.VOICE_ASSISTANT,
                FeatureTypeEnum.NAVIGATION,
                navigation
            )
        }
    }

    /**
     * Calveria voice assistant init callback.
     *
     * @param result Init result
     */
    fun onInitResult(result: Boolean) {
        // On success, the app-level flags and status are updated before the wake-up words are
        // configured, so listeners learn of the start even if no phrase matches.
        if (result) {

            MyApplication.getInstance().isVoiceAssistantStarted = true
            MyApplication.getInstance().isVoiceAssistantStarting = false
            MyApplication.getInstance().onVoiceAssistantStarted()
            DynamicFeatureCommonData().initializeVoiceAssistantStatus = (
                DynamicFeatureCommonData.InitializeVoiceAssistantStatus.SUCCESS
            )

            ObserverRegistry.post(
                "INITIALIZED",
                "start voice assistant successful"
            )

            // Only predefined phrases that pass the wakeWordFilter substring test are registered
            // as wake-up words.
            val wuwInfoResult = ArkAssistant.get().wuwInfo
            val compatibleWuwPhrases: MutableList<String> = ArrayList()
            for (wuw in wuwInfoResult.data.predefinedWuwList) {
                val phrase = wuw.phrase
                if (wakeWordFilter.contains(phrase)) {
                    compatibleWuwPhrases.add(wuw.phrase)
                }
            }

            val wakeupPhrases: MutableList<WakeupPhrase> = ArrayList()
            // With no matching phrase, setWuwConfig is not called and the SDK keeps its current
            // wake-up configuration.
            if (!compatibleWuwPhrases.isEmpty()) {
                for (compatibleWuwPhrase in compatibleWuwPhrases) {
                    val wakeupPhrase =
                        WakeupPhrase.builder().setPhrase(compatibleWuwPhrase).build()
                    wakeupPhrases.add(wakeupPhrase)
                }
                val config = WuwConfig.builder().setPredefinedWuwList(wakeupPhrases).build()
                ArkAssistant.get().setWuwConfig(config, null)
            }
            // clear job status
            initJob = null
        } else {
            // The failure path clears both started and starting and calls onVoiceAssistantStopped,
            // so the app sees the assistant as fully stopped.
            DynamicFeatureCommonData().initializeVoiceAssistantStatus = (
                DynamicFeatureCommonData.InitializeVoiceAssistantStatus.FAILED_OTHER_ERROR
            )
            ObserverRegistry.post(
                "INITIALIZED",
                "Voice assistant init Failed"
            )
            MyApplication.getInstance().isVoiceAssistantStarted = false
            MyApplication.getInstance().isVoiceAssistantStarting = false
            MyApplication.getInstance().onVoiceAssistantStopped()
            // May create the feature connection as a side effect, as noted at onDestroy.
            updateHeadsetNotesVisibility(false)
            // clear job status
            initJob = null
        }
    }

    fun updateNaviState(state: String) {
        // The navigation status is posted before the check, so observers get it even when the
        // state update is redirected.
        stateHolder.naviStatus.postValue(currentNaviStatus)
        // When the current navigation status is one of these two values and the new state is
        // empty, NaviStateCoroutine handles it on the main thread and the empty state is not
        // posted.
        if (currentNaviStatus in arrayOf("[\"NAVI51_P08\"]", "[\"NAVI51_P09\"]")) {
            if (state == "") {
                CoroutineScope(Dispatchers.Main).launch(
                    EmptyCoroutineContext,
                    CoroutineStart.DEFAULT,
                    NaviStateCoroutine(this, state, null),
                )
                return
            }
        }
        stateHolder.state.postValue(state)
    }

    /**
     * Starts the assistant unless a job is pending or it is already running.
     */
    fun startAssistantIfIdle() {
        // Checks both the pending job and the SDK's own state, so a running assistant is not
        // started again.
        if (initJob == null && ArkAssistant.get()
                .assistantState != AssistantState.RUNNING
        ) {
            initJob = dispatcher.launch(
                ioContext, block = StartIfIdleCoroutine(this, null)
            )
        }
    }

    /**
     * Once initialized is set, which persists in the companion across service instances, this only
     * reposts success and skips SDK init. Otherwise it launches InitializeCoroutine unless a job
     * is already pending.
     */
    fun startAssistantIfIdle2() {
        if (initialized) {
            MyApplication.getInstance().isVoiceAssistantStarted = true
            DynamicFeatureCommonData().initializeVoiceAssistantStatus = (
                DynamicFeatureCommonData.InitializeVoiceAssistantStatus.SUCCESS
            )
            ObserverRegistry.post(
                "INITIALIZED",
                "start voice assistant successful"
            )
            return
        }

        if (initJob != null) {
            return
        }
        initJob = dispatcher.launch(
            ioContext,
            CoroutineStart.DEFAULT,
            InitializeCoroutine(this, null),
        )
    }

    /**
     * Chooses how to start. In the background, it launches StartCoroutine once if nothing is
     * pending. In the foreground with no ASR language, it runs full initialization. In the
     * foreground with a language set, it uses the plain start, whatever the started flag says.
     */
    fun checkAndStart() {
        if (!MyApplication.getInstance().isForeground()) {
            if (initJob != null) {
                return
            }
            dispatcher.launch(
                ioContext, block = StartCoroutine(this, null)
            )
            // The StartCoroutine job is not kept in initJob, so a later background call can launch
            // another one.
            initJob = null
            return
        }
        if (asrLanguage == "") {
            startAssistantIfIdle2()
            return
        }
        if (!MyApplication.getInstance().isVoiceAssistantStarted) {
            startAssistantIfIdle()
            return
        }
        startAssistantIfIdle()
    }

    /**
     * Does nothing until a feature connection exists.
     */
    fun setInitialized(b: Boolean) {
        if (voiceFeature != null) {
            DynamicFeatureCommonData().initializedVoiceAssistant = b
        }
    }

    /**
     * On the first call, it builds the feature connection, registers this service for
     * VOICE_ASSISTANT, and sets up a fresh low-battery receiver. It then asks the headset feature
     * for phone-state listening and marks the assistant as initialized. Every call then sets the
     * visibility flag.
     */
    fun updateHeadsetNotesVisibility(b: Boolean) {
        if (voiceFeature == null) {
            voiceFeature = VoiceFeatureConnection(
                listener, context
            )
            // The companion prompter, if set, is handed to FeatureMessenger before any messages
            // flow.
            if (prompter != null) {
                FeatureMessenger.prompter = prompter!!
            }
            voiceFeature?.run {
                registerCallbackObject(FeatureTypeEnum.VOICE_ASSISTANT, this)
                // Unregisters a receiver left from before, so no two receivers listen at once.
                if (lowBatteryReceiver != null) unregisterLowBatteryReceiver()
                val receiver = LowBatteryReceiver(this)
                lowBatteryReceiver = receiver
                val intentFilter = IntentFilter()
                intentFilter.addAction("LOW_BATTERY_LOG_STOP")
                // The receiver is registered on the local broadcast manager for the
                // LOW_BATTERY_LOG_STOP action only.
                LocalBroadcastManager.getInstance(this.context!!)
                    .registerReceiver(receiver, intentFilter)
            }
            voiceFeature?.let {
                val headset = MessageToHeadset()
                headset.createData(
                    "HEADSET", "PHONE_STATE_LISTENER"
                )
                it.sendMessage(
                    FeatureTypeEnum.VOICE_ASSISTANT,
                    FeatureTypeEnum.HEADSET,
                    headset
                )
            }
            // Also sets the shared initialized flag, so a later startAssistantIfIdle2 reports
            // success without calling the SDK.
            initialized = true
            setInitialized(true)
        }
        voiceFeature?.headsetNotesVisible = b
    }

    // get request view
    fun requestView(headsetNotes: String) {
        // "REQUEST_VIEW_NONE" clears the request and "REQUEST_VIEW_SILENT_MODE" shows the
        // silent-mode warning. Any other value, or a missing feature connection, changes nothing.
        voiceFeature?.let { feature ->
            val featureContext = feature.context!!
            val data = DynamicFeatureCommonData()
            if (headsetNotes == "REQUEST_VIEW_NONE") {
                data.setRequestToView("", "")
                return
            }
            if (headsetNotes == "REQUEST_VIEW_SILENT_MODE") {
                val message = featureContext.resources.getString(R.string.voice_assistant_silent_mode_warning)
                data.setRequestToView("IS_NOT_ADJUSTMENT_VOLUME", message)
            }
        }
    }

    /**
     * For example, CAPTURING gives 2, while PROCESSING and RECORDING fall into the else branch and
     * give 15. The listener hears every change, the meter gets one only when the app reports a
     * connection, and navigation always gets one.
     */
    fun sendDialogState(status: DialogStateChanged.State) {
        voiceFeature?.let { feature ->
            // Voice status code shown on the meter and navigation; 15 means no active dialog
            val voiceStatus = when (status) {
                DialogStateChanged.State.IDLE -> 0
                DialogStateChanged.State.LISTENING_WUW -> 1
                DialogStateChanged.State.CAPTURING -> 2
                DialogStateChanged.State.LISTENING_CMD -> 3
                else -> 15
            }
            val application = MyApplication.getInstance()
            application.voiceStatusListener?.onVoiceStatusChanged(voiceStatus)
            if (application.isMeterConnected) {
                val indication = MessageToMeterIndication()
                indication.createVoiceStatusMessage(voiceStatus)
                feature.sendMessage(
                    FeatureTypeEnum.VOICE_ASSISTANT,
                    FeatureTypeEnum.METER_INDICATION,
                    indication
                )
            }
            val navigation = MessageToNavigation()
            navigation.createVoiceStatusMessage(voiceStatus)
            feature.sendMessage(
                FeatureTypeEnum.VOICE_ASSISTANT,
                FeatureTypeEnum.NAVIGATION,
                navigation
            )
        }
    }

    /**
     * Send the question and answer to Navigation
     *
     * @param question The input text
     * @param answer The response text
     */
    fun sendQuestionAnswer(question: String, answer: String) {
        // Silently dropped when no feature connection exists yet.
        voiceFeature?.let { feature ->
            val navigation = MessageToNavigation()
            navigation.createVoiceIOMessage(question, answer)
            feature.sendMessage(
                FeatureTypeEnum.VOICE_ASSISTANT,
                FeatureTypeEnum.NAVIGATION,
                navigation
            )
        }
    }

    /**
     * Shared across every service instance in the process, so values set here (timeouts, voice id,
     * initialized) carry over when the service is recreated.
     */
    companion object {
        /**
         * Read by startAssistant when building the group configuration, so a change applies on the
         * next start.
         */
        var listeningTimeoutMs = 7000
        var snoozingDuration = 15
        /**
         * Passed to the SDK voice config on each start. Set it before startAssistant runs.
         */
        var localVoiceId = ""
        /**
         * Includes PROCESSING and RECORDING, which sendDialogState reports as 15.
         */
        val stateNames: Map<DialogStateChanged.State, String> = mapOf(
            DialogStateChanged.State.IDLE to "IDLE",
            DialogStateChanged.State.LISTENING_WUW to "LISTENING_WUW",
            DialogStateChanged.State.CAPTURING to "CAPTURING",
            DialogStateChanged.State.LISTENING_CMD to "LISTENING_CMD",
            DialogStateChanged.State.PROCESSING to "PROCESSING",
            DialogStateChanged.State.RECORDING to "RECORDING"
        )

        /**
         * Starts as "IDLE".
         */
        var stateName = stateNames[DialogStateChanged.State.IDLE]
        var lastQuestion = ""
        var lastAnswer = ""
        /**
         * Backing list for dialog records; it is not cleared anywhere in this class.
         */
        val dialogHistory = ArrayList<String>()

        var initialized = false
        var prompter: Prompter? = null
        val stateHolder: StateLiveDataHolder =
            StateLiveDataHolder()
        /**
         * Compared by updateNaviState and posted as the navigation status on each call.
         */
        var currentNaviStatus = ""

        /** What the last successful initialization found in the data pack (languages, voices). */
        var initializationResult: InitializationResult? = null

        /**
         * Suspends until ArkResultCallback resumes the continuation with the SDK's init result.
         * PlatformProvider gets the application context, not the service.
         */
        suspend fun initializeAssistant(
            voiceAssistantService: VoiceAssistantService,
            config: Config
        ): Boolean {
            return suspendCoroutine { continuation ->
                ArkAssistant.get().initializeVoiceAssistant(
                    voiceAssistantService.context,
                    config,
                    PlatformProvider().apply { context = voiceAssistantService.applicationContext },
                    ArkResultCallback(continuation, 6)
                )
            }
        }

        /**
         * Shows the init-failed message, resets the voice status through onInitResult(false), and
         * saves the conversation feature as off.
         */
        suspend fun notifyInitFailed(voiceAssistantService: VoiceAssistantService) {
            val message = MyApplication.getInstance().getString(R.string.voiceassistant_initialize_service_error)
            DynamicFeatureCommonData().setRequestToView(
                "VOICE_ASSISTANT_INIT_FAILED",
                message
            )
            voiceAssistantService.resetVoiceStatus()
            VoiceConversationFunctionState().saveConversationFunctionStatus(
                false,
                voiceAssistantService.context
            )
        }

        /**
         * Every path comes from KvaDataUtils. With an extracted path "/d", the data path is
         * "/d/datapack" and the config file is "/d/assets/ca/config/ca_config.json".
         */
        fun buildConfig(voiceAssistantService: VoiceAssistantService): Config {
            val dataPackPath = KvaDataUtils.getExtractedDataPackPath(voiceAssistantService.context)
            val dataPath = dataPackPath + File.separator + "datapack"
            val writeablePath = KvaDataUtils.getWritableDirectoryPath(voiceAssistantService.context)
            val updateStoreDir = KvaDataUtils.getUpdateStoreDir(voiceAssistantService.context)
            val configFilePath =
                KvaDataUtils.getExtractedDataPackPath(voiceAssistantService.context) + File.separator + "assets" + File.separator + "ca" + File.separator + "config" + File.separator + "ca_config.json"
            // Device id and user id are both the MD5 text of the same stored user id, so they are
            // always equal.
            val deviceId = md5Hex(UserPreferences.getUserId(voiceAssistantService.context))
            val userId =
                md5Hex(UserPreferences.getUserId(voiceAssistantService.context))

            return Config.Builder().setConfigFilePath(configFilePath)
                .dataPath(dataPath)
                .writablePath(writeablePath)
                .setUpdateStorageDir(updateStoreDir)
                .setDeviceId(deviceId)
                .userId(userId)
                .isSaveInputAudio(false)
                .isSaveOutputAudio(false)
                .build()
        }

        /**
         * MD5 gives a 16-byte digest. HexEncoder turns each byte into text, and the pieces are
         * joined with no separator.
         */
        fun md5Hex(str: String): String {
            val md = MessageDigest.getInstance("MD5")
            return md.digest(str.toByteArray(Charsets.UTF_8)).joinToString(separator = "", transform = HexEncoder)
        }

        /**
         * Builds a single dialog group with a wake-up-word interaction mode and one seat zone,
         * using the companion's snooze and timeout values. It sets the local voice and then starts
         * the SDK. The suspend returns whatever ArkResultCallback resumes with.
         */
        suspend fun startAssistant(voiceAssistantService: VoiceAssistantService): Boolean {
            return suspendCoroutine { continuation ->
                val dialogGroups = ArrayList<DialogGroup>()
                val groupConfiguration =
                    GroupConfiguration.newBuilder()
                groupConfiguration.setInteractionMode(InteractionMode.WUW)
                    .setSnoozingDuration(
                        snoozingDuration
                    ).setListeningTimeout(
                        listeningTimeoutMs
                    )
                val dialogGroup =
                    DialogGroup.newBuilder()
                        .setName("2w")
                        .setZones(
                            listOf(
                                "SEAT_ROW_1_LEFT"
                            )
                        ).setGroupConfiguration(
                            groupConfiguration.build()
                        ).build()
                dialogGroups.add(dialogGroup)

                val audioAttributes = AudioAttributes.Builder()
                audioAttributes.setLegacyStreamType(0)
                // Barge-in and user data retention are off, and only the contact observer from
                // voiceCallback is registered.
                val configuration = AssistantConfiguration.Builder()
                    .enableBargeIn(false)
                    .setAudioAttributes(audioAttributes.build())
                    .setUserDataRetentionEnabled(false)
                    .setHybridTtsDomains(voiceAssistantService.hybridTtsDomains)
                    .setAsrLanguage(voiceAssistantService.asrLanguage)
                    .setObservers(listOf(voiceAssistantService.voiceCallback.contactObserver))
                    .setDialogGroups(dialogGroups).build()
                // The voice config is set before startVoiceAssistant, so the start uses the
                // current localVoiceId.
                ArkAssistant.get().setVoiceConfig(
                    null, VoiceConfig.builder().setLocalVoiceId(localVoiceId).build()
                )
                ArkAssistant.get().startVoiceAssistant(
                    configuration,
                    voiceAssistantService.assistantCallback, Handler(Looper.getMainLooper()),
                    voiceAssistantService.voiceCallback, ArkResultCallback(voiceAssistantService, continuation)
                )
            }
        }
        suspend fun updateTemperatureExpression(
            voiceAssistantService: VoiceAssistantService,
            temperatureUnit: TemperatureUnit
        ) {
            // degF maps to FAHRENHEIT, and any other unit maps to CELSIUS.
            suspendCoroutine<Unit> { continuation ->
                val plugContext =
                    UiContextGrpc.Builder()
                        .setTemperatureExpression(
                            if (temperatureUnit == TemperatureUnit.degF) {
                                UiContextGrpc.TemperatureExpression.FAHRENHEIT
                            } else {
                                UiContextGrpc.TemperatureExpression.CELSIUS
                            }
                        ).build()
                ArkAssistant.get().updateCloudRequestParam(null, plugContext, ArkResultCallback(continuation, 7))

                // The service's unit is updated right after the request is sent, before the
                // callback resumes, so it changes even if the update later fails.
                voiceAssistantService.temperatureUnit = temperatureUnit
            }
        }
        /**
         * Suspends until DestroyCallback resumes the continuation.
         */
        suspend fun destroyAssistant(voiceAssistantService: VoiceAssistantService) {
            suspendCoroutine<Unit> { continuation ->
                ArkAssistant.get().destroyVoiceAssistant(DestroyCallback(voiceAssistantService, continuation))
            }
        }
        /**
         * The order is: cancel the pending job, launch the cancel coroutine on IO, then clear
         * initJob, so the next start attempt can launch again.
         */
        fun stopInitJob(voiceAssistantService: VoiceAssistantService) {
            voiceAssistantService.initJob?.let { it.cancel() }
            voiceAssistantService.dispatcher.launch(voiceAssistantService.ioContext, block = CancelInitCoroutine(voiceAssistantService, null))
            voiceAssistantService.initJob = null
        }

        /**
         * Posts the text as a DIALOG_CHANGED event.
         */
        fun notifyDialogChanged(str: String) {
            ObserverRegistry.post(
                "DIALOG_CHANGED", str
            )
        }

        fun notifyFeatureStopped(voiceAssistantService: VoiceAssistantService) {
            if (voiceAssistantService.voiceFeature != null) {
                // Without a context argument, this launch runs on GlobalScope's default
                // dispatcher, not IO.
                voiceAssistantService.dispatcher.launch(block = NotifyStoppedCoroutine(voiceAssistantService, null))
            }
        }
    }
}
