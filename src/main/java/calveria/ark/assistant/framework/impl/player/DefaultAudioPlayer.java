/*
 * Plays raw PCM prompt audio through an Android AudioTrack in streaming mode. onInitialize must
 * succeed before any other call, because it builds the track that the play, end-of-stream and
 * release methods use without a null check. Each onPlayAudio starts the track if needed and writes
 * one chunk. onStop and onRelease then end playback, with onRelease also freeing the track.
 */
package calveria.ark.assistant.framework.impl.player;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.SystemClock;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.audio.AudioChannel;
import calveria.ark.assistant.framework.audio.AudioFormat;
import calveria.ark.assistant.framework.audio.player.IAudioPlayer;
import calveria.ark.assistant.library.Utils;

public class DefaultAudioPlayer implements IAudioPlayer
{
    private static final String TAG = DefaultAudioPlayer.class.getSimpleName();
    /**
     * Null until onInitialize succeeds and again after onRelease. A failed initialize leaves any
     * earlier track here.
     */
    private AudioTrack mAudioTrack;

    private boolean isAudioPlayerStopped()
    {
        // Returns false for a null track, so onStop checks for null on its own first.
        return mAudioTrack != null && mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_STOPPED;
    }

    @Override
    public void onEndOfStream()
    {
        // On a streaming track, stop lets the data already written finish playing, so the tail of
        // the prompt is not cut off.
        mAudioTrack.stop();
    }

    @Override
    public boolean onInitialize(AudioChannel channelType, AudioFormat audioFormat, int sampleRateInHz, AudioAttributes attributes)
    {
        int channels = channelType == AudioChannel.CHANNEL_MONO ? android.media.AudioFormat.CHANNEL_OUT_MONO : android.media.AudioFormat.CHANNEL_OUT_STEREO;
        int format = audioFormat == AudioFormat.PCM_8BIT ? android.media.AudioFormat.ENCODING_PCM_8BIT : android.media.AudioFormat.ENCODING_PCM_16BIT;
        int mBufferSize = AudioTrack.getMinBufferSize(sampleRateInHz, channels, format);
        // getMinBufferSize reports failure with a negative error code. The fallback truncates the
        // rate to whole samples per millisecond: for example, 22050 Hz counts as 22.
        if (mBufferSize < 0)
        {
            Logger.error(TAG, Utils.format("getMinBufferSize error = %s", mBufferSize));
            // Fall back to a buffer holding 400 ms of audio
            mBufferSize = 400 * (sampleRateInHz / 1000) * (audioFormat.getValue() / 8) * channelType.getValue();
        }

        try
        {
            // With no caller attributes, output is tagged as assistant speech.
            if (attributes == null)
            {
                attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANT)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build();
            }
            android.media.AudioFormat realAudioFormat = new android.media.AudioFormat.Builder().setChannelMask(channels).setEncoding(format).setSampleRate(sampleRateInHz).build();
            mAudioTrack = new AudioTrack(attributes, realAudioFormat, mBufferSize, AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE);
            Logger.info(TAG, "init audio player success");
            return true;
        } catch (IllegalArgumentException e)
        {
            Logger.error(TAG, "init audio player exception", e);
            return false;
        }
    }

    @Override
    public void onPlayAudio(byte[] audioData)
    {
        // Restarts the track on the first chunk and after any stop or pause.
        if (mAudioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING)
        {
            mAudioTrack.play();
        }

        if (audioData != null && audioData.length > 0)
        {
            long start = SystemClock.elapsedRealtime();
            mAudioTrack.write(audioData, 0, audioData.length);
            long delta = SystemClock.elapsedRealtime() - start;
            // Writes that block 5 s or longer are only logged. The data is still counted as
            // written.
            if (delta >= 5000)
            {
                Logger.error(TAG, Utils.format("onPlayAudio: It takes %s ms to write audio data (%d) to device", delta, audioData.length));
            }
        }
    }

    @Override
    public void onRelease()
    {
        Logger.info(TAG, "onRelease");
        // Stops with flush first, so pending audio is dropped instead of played before release.
        onStop(true);
        mAudioTrack.release();
        mAudioTrack = null;
    }

    @Override
    public void onStop(boolean flush)
    {
        if (mAudioTrack == null)
        {
            Logger.info(TAG, "onStop: no audio track");
            return;
        }
        if (isAudioPlayerStopped())
        {
            Logger.info(TAG, "onStop: audio track already stopped");
            return;
        }

        if (flush)
        {
            // AudioTrack only flushes when paused or stopped, so pausing first lets queued,
            // unplayed data be discarded before stop.
            mAudioTrack.pause();
            mAudioTrack.flush();
        }
        mAudioTrack.stop();
    }
}
