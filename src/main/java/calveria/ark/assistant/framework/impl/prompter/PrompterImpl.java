/*
 * Drives prompts for one named prompter instance on the native dialog manager. play asks the
 * native side to start a prompt and gets back an id, then files the chosen player and the caller's
 * callback under that id. The native side then calls onPlayAudio, onEndOfStream, onAbortPrompt,
 * onPromptEvent and onPrompterError with that id: audio goes to the filed player, while state
 * changes reach the callback on the UI thread. Two lazily built players are shared by all prompts,
 * one for APP mode and one for other modes. The volatile pause flag links pause, resume and stop
 * to how aborts and play-ended events are handled.
 */
package calveria.ark.assistant.framework.impl.prompter;

import android.media.AudioAttributes;
import android.text.TextUtils;

import calveria.ark.assistant.api.prompter.PrompterInstance;
import calveria.ark.assistant.api.prompter.VoiceType;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.Scheduler;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.dm.NativeDialogManager;
import calveria.ark.assistant.dm.data.DmInitParams;
import calveria.ark.assistant.dm.data.DmPromptDataType;
import calveria.ark.assistant.dm.data.DmResultCode;
import calveria.ark.assistant.framework.audio.AudioChannel;
import calveria.ark.assistant.framework.audio.AudioFormat;
import calveria.ark.assistant.framework.audio.player.IAudioPlayer;
import calveria.ark.assistant.framework.data.AudioPlaybackMode;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.impl.FrameworkUtils;
import calveria.ark.assistant.framework.impl.PromptEvent;
import calveria.ark.assistant.framework.prompter.IPrompter;
import calveria.ark.assistant.framework.prompter.PlayState;
import calveria.ark.assistant.framework.prompter.PromptDataType;
import calveria.ark.assistant.framework.prompter.PromptPlayerProvider;
import calveria.ark.assistant.framework.prompter.PrompterCallback;
import calveria.ark.assistant.framework.prompter.PrompterError;
import calveria.ark.assistant.framework.prompter.PrompterParameterType;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.exception.ArkAssistantException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PrompterImpl implements IPrompter
{
    private static final String TAG = PrompterImpl.class.getSimpleName();
    private final PrompterInstance mPrompterInstance;
    private final NativeDialogManager mNativeDialogManager;
    /**
     * Filled by a successful play, and emptied per id on PROMPT_DESTROYED or wholesale by destroy.
     */
    private final Map<Integer, PrompterCallback> mCallbackMap;
    /**
     * Several prompt ids may map to the same shared player instance.
     */
    private final Map<Integer, IAudioPlayer> mPlayerMap;
    private final AudioAttributes mAudioAttributes;
    private final AudioPlaybackMode mDefaultPlaybackMode;
    /**
     * Cached players. They are created, read and released under this object's monitor.
     */
    private IAudioPlayer mAppPlayer;
    private IAudioPlayer mSdkPlayer;
    /**
     * Written by the control methods and read by the native event handlers, so it is volatile.
     */
    private volatile boolean mIsPause;

    public PrompterImpl(PrompterInstance prompterInstance, AudioAttributes audioAttributes, AudioPlaybackMode defaultPlaybackMode, NativeDialogManager nativeDialogManager)
    {
        mPrompterInstance = prompterInstance;
        mAudioAttributes = audioAttributes;
        mDefaultPlaybackMode = defaultPlaybackMode;
        mNativeDialogManager = nativeDialogManager;
        mCallbackMap = new ConcurrentHashMap<>(16);
        mPlayerMap = new ConcurrentHashMap<>(16);
    }

    /**
     * Static helpers like this run on the UI thread. A null callback means the event is only
     * logged.
     */
    private static void logPrompterError(int promptId, PrompterError prompterError, PrompterCallback callback)
    {
        Logger.error(TAG, Utils.format("promptId = %d, prompterError = %s", promptId, prompterError.name()));
        if (callback != null)
        {
            callback.onError(prompterError);
        }
    }

    private static void logPlayState(int promptId, PlayState playState, PrompterCallback callback)
    {
        Logger.info(TAG, Utils.format("promptId = %d, playState = %s", promptId, playState.name()));
        if (callback != null)
        {
            callback.onPlayStateChanged(playState);
        }
    }

    private static void logPromptDestroyed(int promptId, PromptEvent promptEvent, PrompterCallback callback)
    {
        Logger.info(TAG, Utils.format("promptId = %d, promptEvent = %s", promptId, promptEvent.name()));
        if (callback != null)
        {
            callback.onPromptDestroyed();
        }
    }

    /**
     * Any type other than TEXT or SSML, including future constants, is sent as an audio file. Null
     * stays null.
     */
    private static DmPromptDataType convertDmPromptDataType(PromptDataType promptDataType)
    {
        if (promptDataType == null)
        {
            return null;
        }

        switch (promptDataType)
        {
            case TEXT:
                return DmPromptDataType.DM_PROMPT_DATA_TYPE_TEXT;

            case SSML:
                return DmPromptDataType.DM_PROMPT_DATA_TYPE_SSML;

            default:
                return DmPromptDataType.DM_PROMPT_DATA_TYPE_AUDIO_FILE;
        }
    }

    private static void logPromptCreated(int promptId, PromptEvent promptEvent, PrompterCallback callback)
    {
        Logger.info(TAG, Utils.format("promptId = %d, promptEvent = %s", promptId, promptEvent.name()));
        if (callback != null)
        {
            callback.onPromptCreated();
        }
    }

    /**
     * Returns the cached player for the mode, building and initializing it on first use. If
     * initialize fails, it returns null and caches nothing, so the next play retries. In APP mode,
     * a missing provider or a null player throws ArkAssistantException rather than returning null.
     */
    private IAudioPlayer initializePlayer(AudioPlaybackMode playbackMode)
    {
        synchronized (this)
        {
            IAudioPlayer player = null;
            if (playbackMode == AudioPlaybackMode.APP)
            {
                if (mAppPlayer != null)
                {
                    return mAppPlayer;
                }

                PromptPlayerProvider provider = PromptPlayerProvider.getProvider(Utils.getContext());
                if (provider == null)
                {
                    throw new ArkAssistantException("If playback mode is APP, you should provide the customized audio player by audio player provider.");
                }
                player = provider.createPromptPlayer(mPrompterInstance.getName());
                if (player == null)
                {
                    throw new ArkAssistantException("Create audio player is null.");
                }
                Logger.info(TAG, "initializePlayer: " + player.getClass().getSimpleName());
                // Both players use the same fixed output: mono, 16-bit PCM at 22050 Hz.
                if (player.onInitialize(AudioChannel.CHANNEL_MONO, AudioFormat.PCM_16BIT, 22050, mAudioAttributes))
                {
                    mAppPlayer = player;
                }
                else
                {
                    player = null;
                    Logger.error(TAG, "initializePlayer: initialize audio prompter failure");
                }
            }
            else
            {
                if (mSdkPlayer != null)
                {
                    return mSdkPlayer;
                }

                // This path ignores any app-registered provider and always builds the default
                // player.
                player = new DefaultPromptPlayerProvider().createPromptPlayer(mPrompterInstance.getName());
                Logger.info(TAG, "initializePlayer: " + player.getClass().getSimpleName());
                if (player.onInitialize(AudioChannel.CHANNEL_MONO, AudioFormat.PCM_16BIT, 22050, mAudioAttributes))
                {
                    mSdkPlayer = player;
                }
                else
                {
                    player = null;
                    Logger.error(TAG, "initializePlayer: initialize audio prompter failure");
                }
            }
            return player;
        }
    }

    private void notifyPlayState(int promptId, PlayState playState)
    {
        // The callback is looked up now, on the calling thread. A removal that happens before the
        // posted task runs therefore does not stop this notification.
        PrompterCallback callback = mCallbackMap.get(promptId);
        Scheduler.runOnUiThread(() -> logPlayState(promptId, playState, callback));
    }

    private void notifyPrompterError(int promptId, PrompterError prompterError)
    {
        PrompterCallback callback = mCallbackMap.get(promptId);
        Scheduler.runOnUiThread(() -> logPrompterError(promptId, prompterError, callback));
    }

    /**
     * Aborts the native prompt before taking the lock. The audio handlers are synchronized on the
     * same monitor, so a player is never released while one of them is using it. Clearing the maps
     * makes later native calls for old ids log and return.
     */
    public final void destroy()
    {
        Logger.info(TAG, "destroy: begin");
        Logger.info(TAG, "destroy: " + mNativeDialogManager.abortPrompt(mPrompterInstance.getName()).name());
        synchronized (this)
        {
            if (mSdkPlayer != null)
            {
                mSdkPlayer.onRelease();
                mSdkPlayer = null;
            }
            if (mAppPlayer != null)
            {
                mAppPlayer.onRelease();
                mAppPlayer = null;
            }
            mPlayerMap.clear();
        }
        mCallbackMap.clear();
    }

    public DmInitParams.AudioPlaybackMode getDmPlaybackMode(AudioPlaybackMode playbackMode)
    {
        return FrameworkUtils.getDmAudioPlaybackMode(playbackMode);
    }

    @Override
    public PrompterInstance getPrompterInstance()
    {
        return mPrompterInstance;
    }

    /**
     * A player is prepared unless FrameworkUtils.isPlaybackModePal accepts the mode.
     */
    public boolean needInitializeAudioPlayer(AudioPlaybackMode playbackMode)
    {
        return !FrameworkUtils.isPlaybackModePal(playbackMode);
    }

    public final synchronized void onAbortPrompt(int promptId)
    {
        IAudioPlayer player = mPlayerMap.get(promptId);
        if (player == null)
        {
            Logger.error(TAG, "onAbortPrompt: audio player is null, promptId = " + promptId);
            return;
        }
        // While paused, the abort stops without flushing, so buffered audio is kept. Otherwise the
        // queued audio is discarded.
        player.onStop(!mIsPause);
    }

    public final synchronized void onEndOfStream(int promptId)
    {
        IAudioPlayer player = mPlayerMap.get(promptId);
        if (player == null)
        {
            Logger.error(TAG, "onEndOfStream: audio player is null, promptId = " + promptId);
            return;
        }
        player.onEndOfStream();
    }

    public final synchronized void onPlayAudio(byte[] audioData, int promptId)
    {
        IAudioPlayer player = mPlayerMap.get(promptId);
        if (player == null)
        {
            Logger.error(TAG, "playAudio: audio player is null, promptId = " + promptId);
            return;
        }
        player.onPlayAudio(audioData);
    }

    /**
     * PROMPT_PLAY_ENDED only produces a notification (PAUSED) while the pause flag is set. Events
     * other than the five handled here are ignored.
     */
    public final void onPromptEvent(int promptId, PromptEvent promptEvent)
    {
        if (PromptEvent.PROMPT_PLAY_STARTED == promptEvent)
        {
            notifyPlayState(promptId, PlayState.STARTED);
        }
        else if (PromptEvent.PROMPT_PLAY_ENDED == promptEvent)
        {
            if (mIsPause)
            {
                notifyPlayState(promptId, PlayState.PAUSED);
            }
        }
        else if (PromptEvent.PROMPT_FINISHED == promptEvent)
        {
            notifyPlayState(promptId, PlayState.STOPPED);
        }
        else if (PromptEvent.PROMPT_CREATED == promptEvent)
        {
            PrompterCallback callback = mCallbackMap.get(promptId);
            Scheduler.runOnUiThread(() -> logPromptCreated(promptId, promptEvent, callback));
        }
        else if (PromptEvent.PROMPT_DESTROYED == promptEvent)
        {
            // Both entries are dropped so a reused id cannot reach a stale player or callback. The
            // removed callback still gets onPromptDestroyed.
            mPlayerMap.remove(promptId);
            PrompterCallback callback = mCallbackMap.remove(promptId);
            Scheduler.runOnUiThread(() -> logPromptDestroyed(promptId, promptEvent, callback));
        }
    }

    public final void onPrompterError(int promptId, PrompterError prompterError)
    {
        notifyPrompterError(promptId, prompterError);
    }

    @Override
    public final void pause()
    {
        // The flag is set before the native pause, so a play-ended or abort event it triggers
        // already sees the paused state.
        mIsPause = true;
        DmResultCode resultCode = mNativeDialogManager.pausePrompt(mPrompterInstance.getName());
        Logger.info(TAG, "pause: " + resultCode.name());
    }

    @Override
    public final int play(String text, boolean abort, String voice, String option, PrompterCallback callback)
    {
        // Text prompt in the default playback mode.
        return play(text, PromptDataType.TEXT, abort, null, voice, option, callback);
    }

    @Override
    public Result<Void, ErrorCode> prepareVoice(String type, String voice)
    {
        Logger.info(TAG, Utils.format("prepareVoice: instance: %s, type: %s, value: %s", mPrompterInstance, type, voice));
        DmResultCode resultCode = mNativeDialogManager.prepareVoice(mPrompterInstance.getName(), type, voice);
        Logger.info(TAG, "prepareVoice: " + resultCode);
        if (FrameworkUtils.isSuccess(resultCode))
        {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }
        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(resultCode));
    }

    @Override
    public final void resume()
    {
        mIsPause = false;
        DmResultCode resultCode = mNativeDialogManager.resumePrompt(mPrompterInstance.getName());
        Logger.info(TAG, "resume: " + resultCode.name());
    }

    @Override
    public Result<Void, ErrorCode> setPrompterParameter(PrompterParameterType type, int value)
    {
        // Only LOCAL voice instances accept parameters. Others get INVALID_OPERATION without a
        // native call.
        if (mPrompterInstance.getType() != VoiceType.LOCAL)
        {
            Logger.error(TAG, "setPrompterParameter: only support local type instance");
            return Utils.buildErrorResult(ErrorCode.INVALID_OPERATION);
        }
        // The enum ordinal is sent as the parameter id, so reordering PrompterParameterType
        // changes what the native side receives.
        DmResultCode resultCode = mNativeDialogManager.setPrompterParameter(mPrompterInstance.getName(), type.ordinal(), value);
        Logger.info(TAG, "setPrompterParameter: " + resultCode);
        if (FrameworkUtils.isSuccess(resultCode))
        {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }
        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(resultCode));
    }

    @Override
    public final void stop()
    {
        Logger.info(TAG, "stop: begin");
        // Clearing the flag first makes the resulting onAbortPrompt flush queued audio.
        mIsPause = false;
        Logger.info(TAG, "stop: " + mNativeDialogManager.abortPrompt(mPrompterInstance.getName()).name());
    }

    @Override
    public int play(String promptData, PromptDataType promptDataType, boolean abort, String voice, PrompterCallback callback)
    {
        return play(promptData, promptDataType, abort, null, voice, null, callback);
    }

    /**
     * Returns the native prompt id, or -1 for empty data, a null type, a player that could not be
     * prepared, or a failed native call.
     */
    @Override
    public final int play(final String promptData, PromptDataType promptDataType, boolean abort, AudioPlaybackMode playbackMode, String voice, String option, PrompterCallback callback)
    {
        int ret = -1;
        if (TextUtils.isEmpty(promptData))
        {
            Logger.error(TAG, "play: prompt data is empty");
            return ret;
        }

        if (promptDataType == null)
        {
            Logger.error(TAG, "play: promptDataType is null");
            return ret;
        }

        if (playbackMode == null)
        {
            playbackMode = mDefaultPlaybackMode;
        }

        IAudioPlayer audioPlayer = null;
        if (needInitializeAudioPlayer(playbackMode))
        {
            audioPlayer = initializePlayer(playbackMode);
            if (audioPlayer == null)
            {
                return ret;
            }
        }

        // A new prompt always starts unpaused, even if an earlier one was paused.
        mIsPause = false;
        // One-element array used as an out parameter for the id the native call assigns.
        int[] promptIds = new int[1];
        DmInitParams.AudioPlaybackMode internalPlaybackMode = getDmPlaybackMode(playbackMode);
        DmPromptDataType internalPromptDataType = convertDmPromptDataType(promptDataType);
        Logger.info(TAG, Utils.format("play: %s, %s", mPrompterInstance, voice));
        DmResultCode resultCode = mNativeDialogManager.playPrompt(mPrompterInstance.getName(), internalPromptDataType, promptData, voice, option, internalPlaybackMode, abort, promptIds);
        int promptId = promptIds[0];
        Logger.info(TAG, Utils.format("play: %s, promptId = %d", resultCode.name(), promptId));
        if (FrameworkUtils.isSuccess(resultCode))
        {
            if (audioPlayer != null)
            {
                // Registered only when a player was prepared. Otherwise audio callbacks for this
                // id find no player and only log.
                mPlayerMap.put(promptId, audioPlayer);
            }

            if (callback != null)
            {
                // Without a callback the prompt still plays, but its events are only logged.
                mCallbackMap.put(promptId, callback);
            }

            ret = promptId;
        }
        return ret;
    }
}
