package messaging

import androidx.lifecycle.MutableLiveData

/**
 * The navigation status and the voice state text VoiceAssistantService publishes
 * (updateNaviState) for the screens that observe them.
 */
class StateLiveDataHolder {
    val naviStatus = MutableLiveData<String>()
    val state = MutableLiveData<String>()
}
