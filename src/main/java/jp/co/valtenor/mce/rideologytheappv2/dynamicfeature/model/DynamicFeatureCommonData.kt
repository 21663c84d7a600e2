/*
 * Every property reads and writes a companion-object field, so all instances share one
 * process-wide set of values and hold no state of their own. Those values cover voice assistant
 * setup (flag, status, language, numeric status), navigation speech text, question and answer
 * text, headset messages and navigation request and response data. Only setRequestToView notifies
 * anyone: it pairs a plain field with a LiveData post.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import androidx.lifecycle.MutableLiveData

class DynamicFeatureCommonData {
    var initializedVoiceAssistant: Boolean
        get() = initialize_voice_assistant
        set(initStts) {
            initialize_voice_assistant = initStts
        }

    var firstLaunchedNaviMap:Boolean
        get() = Companion.isFirstLaunchedNaviMap
        set(launched) {Companion.isFirstLaunchedNaviMap=launched}

    var initializeVoiceAssistantStatus: InitializeVoiceAssistantStatus
        get() = initialize_voice_assistant_status
        set(status) {
            initialize_voice_assistant_status = status
        }

    var voiceAssistantLanguage: String
        get() = current_voice_language
        set(language) {
            current_voice_language = language
        }

    var voiceAssistantStatus: Int
        get() = current_voice_status
        set(status){current_voice_status = status}

    var navigationTTS: String
        get() = Companion.navigationTTS
        set(tts) {
            Companion.navigationTTS = tts
        }

    var question: String
        get() = Companion.question
        set(inputMsg) {
            Companion.question = inputMsg
        }

    var answer: String
        get() = Companion.answer
        set(msg) {
            Companion.answer = msg
        }

    var messageToHeadset: String
        get() = Companion.messageToHeadset
        set(message) {
            Companion.messageToHeadset = message
        }

    /**
     * Reads and writes the companion field headsetChangeConnection.
     */
    var messageFromHeadset: String
        get() = Companion.headsetChangeConnection
        set(message) {
            Companion.headsetChangeConnection = message
        }

    /**
     * The message is stored before the type is posted, so an observer woken on the main thread can
     * read messageFromVoice. postValue delivers later, and two quick calls can coalesce into one
     * delivery of the last type, with only the last message kept.
     */
    fun setRequestToView(messageType: String, message: String) {
        Companion.messageFromVoice = message
        Companion.requestFromVoice.postValue(messageType)
    }

    var requestData: CommunicationDataForNavigation?
        get() = Companion.communicationRequestData
        set(data) {
            Companion.communicationRequestData = data
        }

    var responseData: CommunicationDataForNavigation?
        get() = Companion.communicationResponseData
        set(data) {
            Companion.communicationResponseData = data
        }

    /**
     * NONE is the starting value held in initialize_voice_assistant_status.
     */
    enum class InitializeVoiceAssistantStatus {
        NONE, SUCCESS, FAILED_NOT_FOUND_LANGUAGE_DATA_PACK, FAILED_OTHER_ERROR, CANCEL
    }

    companion object {
        var communicationRequestData: CommunicationDataForNavigation? = null
        var communicationResponseData: CommunicationDataForNavigation? = null
        var initialize_voice_assistant: Boolean = false
        var initialize_voice_assistant_status: InitializeVoiceAssistantStatus =
            InitializeVoiceAssistantStatus.NONE
        var current_voice_language: String = ""
        /**
         * Starts at -1 until a status is assigned.
         */
        var current_voice_status: Int = -1
        var navigationTTS: String = ""
        var question: String = ""
        var answer: String = ""
        var messageToHeadset: String = ""
        var headsetChangeConnection: String = ""
        val requestFromVoice: MutableLiveData<String> by lazy { MutableLiveData() }
        var messageFromVoice: String = ""
        val requestFromHeadset: MutableLiveData<String> by lazy { MutableLiveData() }
        var isFirstLaunchedNaviMap = false
    }
}
