/*
 * A fragment that shows and controls the voice assistant service and a set of debug tools for it.
 * onCreateView inflates the layout into myView, and onViewCreated binds every view from myView and
 * hands each button or switch to a listener object that receives this fragment. The service's
 * state flows back through applyUiState, which reads VoiceAssistantService's shared fields
 * (stateName, lastQuestion, lastAnswer) and posts delayed follow-up tasks. handleState turns ON
 * and OFF requests into stopping and starting the VOICE_ASSISTANT dynamic feature. onViewCreated
 * must run before onDestroyView, which unregisters the observer and receiver that it created.
 */
package jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

import calveria.ark.assistant.api.notification.DialogStateChanged
import calveria.ark.assistant.framework.impl.d_2

import dialogs.ThresholdDialogHelper

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleLauncher
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.GeneralLiveData
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.PermissionManagerForVoice
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.TurnType as BleValue
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService

import hi.ObserverRegistry

import lf.VoiceRecognitionState

import th.CallbackRegistry
import th.CheckListener
import th.ClickListener
import th.DeleteZipLogListener
import th.DelayedUpdateTask
import th.DurationClickListener
import th.FragmentStateObserver
import th.LogObserver
import th.ScrollClickListener
import th.ServiceSwitchListener
import th.ThresholdClickListener
import th.VoiceUiEvent

/**
 * 音声アシスタント管理画面フラグメント
 */
class VoiceAssistantManagementFragment : BaseFragment() {
    val logTag = "VoiceAssistantManagementFragment"

    /**
     * Starts as IDLE, but onViewCreated sets it to PAUSE each time the view is built.
     */
    var recognitionState = VoiceRecognitionState.IDLE

    /** BleValue list */
    val allValues = BleValue.values()
    val codeList = arrayOf(0, 1, 2, 3, 4, 14, 15)
    val modeCodes = arrayOf(0, 1, 2, 3, 2, 3)

    /**
     * These are the last valid indices of the three arrays. With seven entries in codeList,
     * lastCodeIndex is 6, and with six entries in modeCodes, lastModeIndex is 5. onViewCreated
     * computes them again with the same formulas.
     */
    var lastValueIndex = allValues.size - 1
    var lastCodeIndex = codeList.size - 1
    var lastModeIndex = modeCodes.size - 1
    /**
     * Starts at 1 and is reset to 1 in onViewCreated.
     */
    var currentIndex = 1

    /** NaviValue list */
    val specialCodes = arrayListOf(0, 499, 500, 16777210, 16777211, -1)
    /**
     * Position in specialCodes; it starts at the first of its six entries.
     */
    var specialCodeIndex = 0
    val speechPhrases = arrayListOf(
        "After 1 kilometer turn right.",
        "Now turn right.",
        "Now turn right and then turn left.",
        "You have reached your destination. It's on your right.",
        "It's on your right.It's on your right.It's on your right.",
        ""
    )
    /**
     * Position in speechPhrases, which also has six entries.
     */
    var speechPhraseIndex = 0

    /**
     * Tied to the main looper, so runnables posted through it run on the UI thread. delayedTask is
     * nullable so that no runnable need be pending.
     */
    val handler = Handler(Looper.getMainLooper())
    var delayedTask: Runnable? = null

    /** ViewComponent */
    lateinit var myView: View
    lateinit var serviceSwitch:SwitchCompat
    lateinit var voiceStateText:TextView
    lateinit var voiceStateIcon:ImageView
    lateinit var dialogStateText:TextView
    lateinit var speechResultText:TextView
    lateinit var speechAnswerText:TextView
    lateinit var preparationProgress:ProgressBar

    /** Navigation */
    lateinit var distanceInput:EditText
    lateinit var headsetText:TextView
    lateinit var headsetButton: Button
    lateinit var renbeRiaText: TextView
    lateinit var renbeRiaButton: Button

    // Navigation Control
    lateinit var naviControlText:TextView
    lateinit var naviControlButton: Button
    /**
     * onViewCreated resets this to false along with the other navigation test state.
     */
    var isNaviEnabled = false // Define the initial state
    lateinit var naviStartSwitch:SwitchCompat

    /** button */
    lateinit var licenseButton: Button
    var thresholdValue = 0
    lateinit var thresholdInput:EditText // Threshold

    /**
     * Registered with ObserverRegistry in onViewCreated and unregistered in onDestroyView. Being
     * lateinit, it must be assigned before onDestroyView runs.
     */
    lateinit var updateReceiver: FragmentStateObserver
    lateinit var deleteZipLogButton: Button
    lateinit var calveriaLogInput:EditText
    lateinit var voiceLangSwitch:SwitchCompat

    /** Debug */
    var debugCallbackRegistry: CallbackRegistry? = null
    lateinit var ttsText:TextView
    lateinit var ttsButton: Button
    lateinit var logUpdateButton: Button
    lateinit var logDeleteButton: Button
    lateinit var logScrollButton: Button
    lateinit var logText:TextView

    /** private variable */
    lateinit var logFileName:String

    lateinit var liveDataTextView: TextView
    lateinit var logObserver: Observer<String>
    /**
     * Set to 0 whenever a new logObserver is created.
     */
    var observerIndex = 0

    /**
     * The companion's fields are shared by all instances, so liveDataLines keeps its contents when
     * the fragment is recreated. onViewCreated hides the live data view while the list is empty.
     */
    companion object {
        /** Lines of the live data log */
        var liveDataLines = ArrayList<Any>()

        /** Applies a UI state, leaving omitted texts empty */
        fun applyStateDefaults(
            fragment:VoiceAssistantManagementFragment,
            event: VoiceUiEvent,
            dialog:String = "",
            speech:String = ""
        ) {
            // Passes an empty answer. The DIALOG_STATE_UPDATE and CONVERSATION_UPDATE branches
            // skip empty strings, so any text left out keeps the view's current content instead of
            // clearing it.
            fragment.applyUiState(event, dialog, speech, "")
        }
    }

    /**
     * Update the UI status (text, switches, etc.) to match the status
     */
    fun applyUiState(
        event: VoiceUiEvent,
        dialogText: String,
        speechText: String,
        answerText: String
    ) {
        // Every exception raised while updating views is caught and dropped, so a call made before
        // the views are bound, or after the fragment is detached, returns silently.
        try {
            when (event) {
                VoiceUiEvent.ON -> {
                    voiceStateText.text = getString(R.string.voice_assistant_on)
                    voiceStateIcon.setImageResource(R.drawable.voice_assistant_on)
                    serviceSwitch.isEnabled = true
                    // Copies the service's current dialog state and its last question and answer
                    // onto the screen. When the UI is turned ON it then shows what the service
                    // already holds. Each call recurses only one level, into a non-ON branch.
                    applyStateDefaults(this, VoiceUiEvent.DIALOG_STATE_UPDATE, VoiceAssistantService.stateName ?: "")
                    applyUiState(VoiceUiEvent.CONVERSATION_UPDATE, "", VoiceAssistantService.lastQuestion, VoiceAssistantService.lastAnswer)
                    // A fresh main-looper Handler runs DelayedUpdateTask after 1000 ms. The OFF
                    // branch does the same with argument 0 instead of 1.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedUpdateTask(this, 1), 1000)
                }
                VoiceUiEvent.OFF -> {
                    voiceStateText.text = getString(R.string.voice_assistant_off)
                    voiceStateIcon.setImageResource(R.drawable.voice_assistant_off)
                    serviceSwitch.isEnabled = true
                    Handler(Looper.getMainLooper()).postDelayed(DelayedUpdateTask(this, 0), 1000)
                }
                VoiceUiEvent.IN_PREPARATION -> {
                    voiceStateText.text = getString(R.string.voice_assistant_in_preparation)
                    voiceStateIcon.setImageResource(R.drawable.voice_assistant_off)
                    // The switch stays disabled while preparation runs, so the service can't be
                    // toggled in that time.
                    serviceSwitch.isEnabled = false
                    preparationProgress.visibility = View.VISIBLE
                }
                VoiceUiEvent.DIALOG_STATE_UPDATE -> {
                    // An empty string means the caller has no new dialog state, so the old text
                    // stays.
                    if (dialogText != "") {
                        dialogStateText.text = dialogText
                    }
                }
                VoiceUiEvent.CONVERSATION_UPDATE -> {
                    if (speechText != "") {
                        speechResultText.text = speechText
                        // Each non-empty text is also pushed to the shared log LiveData. Because
                        // postValue may be called from any thread, the value reaches logObserver
                        // on the main thread.
                        GeneralLiveData.instance?.log?.postValue("音声側 [$speechText]")
                    }
                    if (answerText != "") {
                        speechAnswerText.text = answerText
                        GeneralLiveData.instance?.log?.postValue("音声側 [$answerText]")
                    }
                }
                else -> {}
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Processing of various states of speech recognition assistants
     */
    fun handleState(event: VoiceUiEvent) {
        when (event) {
            VoiceUiEvent.ON -> {
                // stateNames is looked up by the IDLE state. If the service is in any other dialog
                // state, only the UI is refreshed. If it is idle, the feature is restarted
                // instead.
                if(VoiceAssistantService.stateName != VoiceAssistantService.stateNames[DialogStateChanged.State.IDLE]) {
                    applyStateDefaults(this, VoiceUiEvent.ON)
                } else {
                    val featureTypeEnum = FeatureTypeEnum.VOICE_ASSISTANT
                    // Stop comes before start, so the feature ends up running even if it was
                    // already active.
                    toggleFeature(featureTypeEnum, false)
                    toggleFeature(featureTypeEnum, true)
                }
            }
            VoiceUiEvent.OFF -> {
                toggleFeature(FeatureTypeEnum.VOICE_ASSISTANT, false)
            }
            else -> {}
        }
    }

    /**
     * Load Log
     */
    fun loadLogFile() {
        // openFileInput reads from the app's private files directory. A missing file throws, and
        // the catch below then shows the "no log data" text.
        try {
            val fis: FileInputStream = requireContext().openFileInput(logFileName)
            val isr = InputStreamReader(fis, "UTF-8")
            val br = BufferedReader(isr)

            var line: String? = br.readLine()
            var text:String = ""

            // Each line is added back with "\n" after it, so a file holding the lines "a" and "b"
            // yields "a\nb\n". An existing file with no lines leaves text empty.
            while(line != null) {
                text += (line + "\n")
                line = br.readLine()
            }
            if (text == "") {
                logText.text = "There is no log data"
            } else {
                logText.text = text
            }
            br.close()
        } catch(ex: Exception) {
            logText.text = "There is no log data"
            ex.toString()
        }
    }

    /** Permission manager for the voice features */
    lateinit var permissionManager:PermissionManagerForVoice
    /**
     * Assigned in onViewCreated and set back to null in onDestroy.
     */
    var activityResultLauncher: ActivityResultLauncher<*>? = null
    /**
     * Starts at zero.
     */
    var pendingRequestCount = 0
//================================
//   Lifecycle method - Begin
//================================
    /**
     * Lifecycle - fragment initialize
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        ///// インスタンス生成
        ///// Instances
        myView = inflater.inflate(R.layout.voice_assistant_management_fragment_dfm, container, false)
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return myView
    }

    /**
     * on destroy
     * Releases the permission request launcher.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the permission launcher once the fragment is destroyed.
        activityResultLauncher = null
    }

    /**
     * on destroy view
     * cancel callback function
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the register call made in onViewCreated. The observer removal below is needed
        // because that observer is tied to the activity's lifecycle, not the fragment's.
        ObserverRegistry.unregister(updateReceiver)

        //GeneralLiveDataのオブザーバーの除去
        GeneralLiveData.instance?.log?.removeObserver(logObserver)
    }

    /**
     * view table component - UI main Main
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /** SpeechAssistant -1 */
        voiceStateText = myView.findViewById(R.id.tv_voice_assistant_state_value)
        voiceStateIcon = myView.findViewById(R.id.iv_voice_assistant_state)
        dialogStateText = myView.findViewById(R.id.tv_dialog_state_value)
        speechResultText = myView.findViewById(R.id.tv_asr_result_value)
        speechAnswerText = myView.findViewById(R.id.tv_asr_answer_value)

        /** SpeechAssistant -2, preparing progressBar */
        preparationProgress = myView.findViewById(R.id.pb_voice_preparation)

        /** Distance input */
        distanceInput   = myView.findViewById(R.id.distance_txt)

        // Start/Stop the Speech Assistant
        serviceSwitch = myView.findViewById(R.id.switch_voice_assistant_service)
        // The listener is attached before isChecked is set. If initialized differs from the
        // switch's current state, setting it here fires ServiceSwitchListener.
        serviceSwitch.setOnCheckedChangeListener(ServiceSwitchListener(this))
        serviceSwitch.isChecked = VoiceAssistantService.initialized
        preparationProgress.visibility = View.INVISIBLE
        dialogStateText.text = VoiceAssistantService.stateName

        /** SpeechAssistant -3 liveData */
        val liveData = GeneralLiveData()
        // The observe call below reads GeneralLiveData.instance, so it is placed after this
        // setInstance call.
        liveData.setInstance(liveData)
        liveDataTextView = myView.findViewById(R.id.liveDataView)

        // Initialize logging live data
        liveDataTextView.movementMethod = ScrollingMovementMethod.getInstance()

        // Check if liveDataLines is empty then initially hide it
        if (liveDataLines.isEmpty()) {
            liveDataTextView.visibility = View.GONE
        }

        // Initialize an observer for log data
        logObserver = LogObserver(this, 0)
        observerIndex = 0

        // Attach the observer to the logging live data with the activity as lifecycle owner
        GeneralLiveData.instance?.log?.observe(requireActivity(), logObserver)

        liveDataTextView.setOnClickListener(ClickListener(this, 0))

        /** Debug - initialize callback registry for debugging */
        CallbackRegistry().apply {
            enabled = true
            debugCallbackRegistry = this
            registerCallbackObject(FeatureTypeEnum.DEBUG_TEMPORARY, this)
        }
        debugCallbackRegistry?.active = true // Set the debug callback registry to active.

        /**  Headset */
        headsetText     = myView.findViewById(R.id.tvHeadset)
        headsetButton   = myView.findViewById(R.id.btnHeadset)
        // ClickListener receives the fragment and an integer. Buttons here get 0 to 8 and 12 to
        // 14, and the number sets each one apart.
        headsetButton.setOnClickListener(ClickListener(this, 2))

        /** Headset - Riding log */
        renbeRiaText   = myView.findViewById(R.id.tvRenbeRia)
        renbeRiaButton = myView.findViewById(R.id.btnRenbeRia)
        renbeRiaButton.setOnClickListener(ClickListener(this,3))

        // Navigation control
        naviControlText   = myView.findViewById(R.id.tvNaviControl)
        naviControlButton = myView.findViewById(R.id.btnNaviControl)
        naviControlButton.setOnClickListener(ClickListener(this, 4))

        // Navigation test state is reset on each view creation, so a rebuilt view starts from the
        // same values as a fresh one.
        isNaviEnabled       = false
        recognitionState    = VoiceRecognitionState.PAUSE
        currentIndex        = 1
        lastValueIndex      = allValues.size - 1
        lastCodeIndex       = codeList.size - 1
        lastModeIndex       = modeCodes.size - 1

        naviStartSwitch = myView.findViewById(R.id.switch_navi_start)
        // This CheckListener gets the fragment with argument 1. The language switch at the end
        // gets the preferences with argument 0.
        naviStartSwitch.setOnCheckedChangeListener(CheckListener(1, this))

        licenseButton   = myView.findViewById(R.id.license_button)
        licenseButton.setOnClickListener(ClickListener(this, 5))

        myView.findViewById<Button>(R.id.deleteLogBtn).setOnClickListener(ClickListener(this, 6))

        // One helper instance is shared by the threshold button and the zip log delete listener.
        val thresholdDialog = ThresholdDialogHelper(requireContext())
        thresholdInput   = myView.findViewById(R.id.threashold_text)
        myView.findViewById<Button>(R.id.btn_threashold_text).setOnClickListener(
            ThresholdClickListener(this, view, thresholdDialog, 0))

        // Open the voice settings
        myView.findViewById<Button>(R.id.goToVoiceSetting_button).setOnClickListener(ClickListener(this, 8))

        /** TTS */
        ttsText     = myView.findViewById(R.id.tvTTS)
        ttsButton   = myView.findViewById(R.id.btnTTS)
        ttsButton.setOnClickListener(ClickListener(this,7))

        updateReceiver = FragmentStateObserver(this, 1)
        // Paired with the unregister call in onDestroyView.
        ObserverRegistry.register(updateReceiver)

        val currentDateTime: LocalDateTime = LocalDateTime.now()
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        val formattedDateTime: String = currentDateTime.format(formatter)

        // The name ends in an eight-digit year-month-day stamp, so each day has its own file and
        // the screen loads only the current day's.
        logFileName = "V2V_Navigation_Log_" + formattedDateTime + ".txt"
        logUpdateButton = myView.findViewById(R.id.update_button)
        logDeleteButton = myView.findViewById(R.id.clear_button)
        logScrollButton = myView.findViewById(R.id.scroll_button)
        logText = myView.findViewById(R.id.log_area)
        // Needs logFileName and logText set first, which the lines above take care of.
        loadLogFile()

        logUpdateButton.setOnClickListener(ClickListener(this,12))
        logDeleteButton.setOnClickListener(ClickListener(this,13))
        val logNestedScrollView = myView.findViewById<NestedScrollView>(R.id.log_nested_scroll_view)
        // The scroll helper gets mode 0 with the log's NestedScrollView. The TTS play button below
        // uses mode 1 with a TextView.
        logScrollButton.setOnClickListener(
            ScrollClickListener(0, logNestedScrollView))

        val ttsPlayButton = myView.findViewById<Button>(R.id.btn_tts_play)
        val ttsPlayText = myView.findViewById<TextView>(R.id.txt_tts_play)
        ttsPlayButton.setOnClickListener(
            ScrollClickListener(1, ttsPlayText))

        val snoozingDurationButton = myView.findViewById<Button>(R.id.btnSnooze)
        // The service's snoozing duration is shown in seconds.
        snoozingDurationButton.text =  "SNOOZING_DURATION = " + VoiceAssistantService.snoozingDuration.toString() + "s"
        snoozingDurationButton.setOnClickListener(DurationClickListener(this, snoozingDurationButton,0))

        val listeningTimeoutButton = myView.findViewById<Button>(R.id.btnTimeout)
        val ms = VoiceAssistantService.listeningTimeoutMs
        // Converts the timeout from milliseconds to seconds for the label, so 5000 shows as "5s".
        val s = ms /1000
        listeningTimeoutButton.text =  "LISTENING_TIMEOUT = " + s.toString() + "s"
        listeningTimeoutButton.setOnClickListener(DurationClickListener(this, listeningTimeoutButton,1))

        // Voice permission manager
        permissionManager = PermissionManagerForVoice()

        myView.findViewById<Button>(R.id.permission_preference_clear_btn)
            .setOnClickListener(ClickListener(this, 14))

        // Registration takes place here, before the fragment is started, as the Activity Result
        // API requires. The resulting launcher requests several permissions at once.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), d_2(1, this))
        deleteZipLogButton = myView.findViewById(R.id.buttonCalveriaLog)
        calveriaLogInput = myView.findViewById(R.id.editCalveriaLog)
        deleteZipLogButton.setOnClickListener(DeleteZipLogListener(this,thresholdDialog,0))

        myView.findViewById<Button>(R.id.buttonPTT).setOnClickListener(
            ClickListener(this, 1))

        voiceLangSwitch   = myView.findViewById(R.id.switch_voice_lang)
        // The "voiceLang" preferences are private to the app, and "isShow" defaults to false when
        // it has never been stored. The switch's listener gets the same preferences object.
        val preferences = requireContext().getSharedPreferences("voiceLang", Context.MODE_PRIVATE)
        voiceLangSwitch.isChecked = preferences.getBoolean("isShow", false)
        voiceLangSwitch.setOnCheckedChangeListener(CheckListener(0, preferences))
    }

    /**
     * 指定した機能を起動または停止する
     *
     * @param featureTypeEnum 指定する機能
     * @param b true:起動 false:停止
     */
    fun toggleFeature(featureTypeEnum: FeatureTypeEnum, b:Boolean) {
        // A new launcher is built on each call. b picks start (true) or stop (false) for the given
        // feature, always using the current context.
        val moduleLauncher = DynamicFeatureModuleLauncher()
        if (b) {
            moduleLauncher.specificFunctionStart(requireContext(), featureTypeEnum)
        } else {
            moduleLauncher.specificFunctionStop(requireContext(), featureTypeEnum)
        }
    }
}
