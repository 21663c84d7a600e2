/*
 * Serves the assistant's AudioControl requests through the platform AudioManager, fetched once
 * when the domain is built. Each handler maps the request's stream text with stream, reads or
 * changes that stream, and sends exactly one response: a result code alone, or OK with a result.
 * Nothing but the AudioManager is kept between requests, so activate and deactivate have nothing
 * to set up or release.
 */
package assistant

import android.content.Context
import android.media.AudioManager
import calveria.ark.assistant.api.BaseResult
import calveria.ark.assistant.api.Dhi
import calveria.ark.assistant.api.IResponseSender
import calveria.ark.assistant.api.Response
import calveria.ark.assistant.controller.domain.audiocontrol.AbsAudioControlDomain
import calveria.ark.assistant.controller.domain.audiocontrol.param.ControlVolumeParam
import calveria.ark.assistant.controller.domain.audiocontrol.param.GetMediaStateBeforeConversationParam
import calveria.ark.assistant.controller.domain.audiocontrol.param.GetVolumeParam
import calveria.ark.assistant.controller.domain.audiocontrol.param.QueryAudioStreamTypeParam
import calveria.ark.assistant.controller.domain.audiocontrol.param.SetVolumeParam
import calveria.ark.assistant.controller.domain.audiocontrol.result.GetActiveMediaTypeBeforeConversationResult
import calveria.ark.assistant.controller.domain.audiocontrol.result.GetMediaStateBeforeConversationResult
import calveria.ark.assistant.controller.domain.audiocontrol.result.GetVolumeResult
import calveria.ark.assistant.controller.domain.audiocontrol.result.QueryAudioStreamTypeResult
import calveria.ark.assistant.controller.domain.audiocontrol.result.QueryMuteStatusResult
import calveria.ark.assistant.controller.enumeration.ResultCodeEnum

/**
 * AudioControl requests on the phone's audio streams: volume read, set and stepped, mute state.
 * A call stream type ("call", "phone") acts on the call volume, any other on the media volume.
 * The media state before the conversation is not known to the app: answered UNSUPPORTED.
 */
class AudioControlDomain(context: Context, dhi: Dhi) : AbsAudioControlDomain(dhi) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun activate() {}

    override fun deactivate() {}

    /**
     * Matching is by substring of the lower-cased text, so "PhoneCall" picks STREAM_VOICE_CALL.
     * Null and any other text, such as "media", fall back to STREAM_MUSIC.
     */
    private fun stream(streamType: String?): Int {
        val type = streamType?.lowercase() ?: ""
        return if (type.contains("call") || type.contains("phone")) AudioManager.STREAM_VOICE_CALL else AudioManager.STREAM_MUSIC
    }

    /**
     * Reports the stream's raw volume index, not a percentage, and always answers OK.
     */
    override fun getVolume(param: GetVolumeParam, responseSender: IResponseSender<GetVolumeResult>) {
        responseSender.send(Response(ResultCodeEnum.OK, GetVolumeResult(audioManager.getStreamVolume(stream(param.streamType)))))
    }

    override fun setVolume(param: SetVolumeParam, responseSender: IResponseSender<BaseResult>) {
        val stream = stream(param.streamType)
        // Both bounds are inclusive and are read for each stream. With a maximum of 15, the value
        // 15 is set, while 16 is answered OUT_OF_RANGE and nothing changes.
        if (param.value < audioManager.getStreamMinVolume(stream) || param.value > audioManager.getStreamMaxVolume(stream)) {
            responseSender.send(Response(ResultCodeEnum.OUT_OF_RANGE))
            return
        }
        // Flags 0 change the volume without showing the system volume panel or playing a feedback
        // sound.
        audioManager.setStreamVolume(stream, param.value, 0)
        responseSender.send(Response(ResultCodeEnum.OK))
    }

    override fun controlVolume(param: ControlVolumeParam, responseSender: IResponseSender<BaseResult>) {
        val stream = stream(param.streamType)
        val volume = audioManager.getStreamVolume(stream)
        // The action is matched case-insensitively. A null or unknown action falls to the else
        // branch and is answered UNSUPPORTED, with the volume untouched.
        val direction = when (param.action?.uppercase()) {
            "UP", "INCREASE" -> if (volume >= audioManager.getStreamMaxVolume(stream)) {
                // A step past the top is refused: volume 15 of maximum 15 answers ALREADY_MAX and
                // adjusts nothing.
                responseSender.send(Response(ResultCodeEnum.ALREADY_MAX))
                return
            } else AudioManager.ADJUST_RAISE
            "DOWN", "DECREASE" -> if (volume <= audioManager.getStreamMinVolume(stream)) {
                responseSender.send(Response(ResultCodeEnum.ALREADY_MIN))
                return
            } else AudioManager.ADJUST_LOWER
            "MUTE" -> AudioManager.ADJUST_MUTE
            "UNMUTE" -> AudioManager.ADJUST_UNMUTE
            else -> {
                responseSender.send(Response(ResultCodeEnum.UNSUPPORTED))
                return
            }
        }
        // Raise and lower move one step. Mute and unmute pass no bound check and answer OK
        // whatever the prior mute state.
        audioManager.adjustStreamVolume(stream, direction, 0)
        responseSender.send(Response(ResultCodeEnum.OK))
    }

    override fun queryMuteStatus(responseSender: IResponseSender<QueryMuteStatusResult>) {
        // Always reports the media stream, whatever stream the request concerns.
        responseSender.send(Response(ResultCodeEnum.OK, QueryMuteStatusResult(audioManager.isStreamMute(AudioManager.STREAM_MUSIC))))
    }

    override fun getActiveMediaTypeBeforeConversation(responseSender: IResponseSender<GetActiveMediaTypeBeforeConversationResult>) {
        responseSender.send(Response(ResultCodeEnum.UNSUPPORTED))
    }

    override fun getMediaStateBeforeConversation(param: GetMediaStateBeforeConversationParam, responseSender: IResponseSender<GetMediaStateBeforeConversationResult>) {
        responseSender.send(Response(ResultCodeEnum.UNSUPPORTED))
    }

    override fun queryAudioStreamType(param: QueryAudioStreamTypeParam, responseSender: IResponseSender<QueryAudioStreamTypeResult>) {
        responseSender.send(Response(ResultCodeEnum.UNSUPPORTED))
    }
}
