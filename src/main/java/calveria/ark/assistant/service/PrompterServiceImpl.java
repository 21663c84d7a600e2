/*
 * Wraps a single prompter, created through the Framework, behind the IPrompterService binder
 * interface. createPrompter must succeed before pause, play, prepareVoice, resume,
 * setPrompterParameter or stop do anything; until then, and again after destroyPrompter, they log
 * a warning and do nothing, play returns -1 and the two RemoteResult methods return an error with
 * ErrorCode.UNKNOWN. play first hands its two content parts to a string assembler and calls the
 * prompter only with the final text, forwarding prompter events to the client callback. Prompter
 * results are converted to RemoteResult for the binder reply.
 */
package calveria.ark.assistant.service;

import android.media.AudioAttributes;

import calveria.ark.assistant.api.prompter.PrompterInstance;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.Framework;
import calveria.ark.assistant.framework.data.AudioPlaybackMode;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.prompter.BasePrompter;
import calveria.ark.assistant.framework.prompter.IPrompter;
import calveria.ark.assistant.framework.prompter.PlayState;
import calveria.ark.assistant.framework.prompter.PromptDataType;
import calveria.ark.assistant.framework.prompter.PrompterCallback;
import calveria.ark.assistant.framework.prompter.PrompterError;
import calveria.ark.assistant.framework.prompter.PrompterParameterType;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.ipctransaction.IAssemblerListener;

import java.util.concurrent.atomic.AtomicInteger;

class PrompterServiceImpl extends IPrompterService.Stub {
    private static final String TAG = "PrompterServiceImpl";

    /**
     * May be null; createPrompter and destroyPrompter check it and log an error instead of
     * throwing.
     */
    private final Framework mFramework;
    /**
     * Set only by a successful createPrompter and cleared by destroyPrompter; the other methods
     * read it into a local first, so the null check and the call use one reference even if the
     * field changes in between.
     */
    private IPrompter mPrompter;
    private PrompterInstance mPrompterInstance;

    public PrompterServiceImpl(Framework framework) {
        this.mFramework = framework;
    }

    /**
     * A second call while a prompter exists returns true without touching the framework, so the
     * new instance and attributes are ignored. The instance is stored only when the framework
     * returns a prompter; a null prompter leaves both fields unchanged and returns false.
     */
    public boolean createPrompter(PrompterInstance instance, AudioAttributes attributes) {
        if (mPrompter != null) {
            Logger.warn(TAG, "prompter already created");
            return true;
        }

        Framework framework = mFramework;
        if (framework == null) {
            Logger.error(TAG, "createPrompter: framework is null");
            return false;
        }

        IPrompter prompter = framework.createPrompter(instance, attributes);
        if (prompter == null) {
            return false;
        }
        mPrompterInstance = instance;
        mPrompter = prompter;
        return true;

    }

    public void destroyPrompter() {
        IPrompter prompter = mPrompter;
        if (prompter == null) {
            return;
        }

        Framework framework = mFramework;
        if (framework == null) {
            Logger.error(TAG, "destroyPrompter: framework is null");
            return;
        }

        // The field is cleared only after the framework has destroyed the prompter, letting a
        // later createPrompter build a new one; mPrompterInstance keeps its last value.
        framework.destroyPrompter(prompter);
        mPrompter = null;
    }

    public PrompterInstance getPrompterInstance() {
        return mPrompterInstance;
    }

    @Override
    public void pause() {
        IPrompter prompter = mPrompter;
        if (prompter == null) {
            Logger.warn(TAG, "pause: prompter is null");
            return;
        }
        prompter.pause();
    }

    @Override
    public int play(String contentPart1, String contentPart2, int index, int total, PromptDataType type, boolean isAbort, AudioPlaybackMode playMode, String voiceId, String language, IPrompterCallback callback) {
        // Holds the id set inside onFinal; it starts at -1, so -1 is returned if onFinal has not
        // run by the time processStringAssembler returns, such as when onError is reported or
        // mPrompter is null.
        AtomicInteger promptId = new AtomicInteger(-1);

        // Adapts prompter events to the client callback; a null callback drops them, and any
        // exception the callback throws, such as a RemoteException from a dead client, is logged
        // rather than passed back into the prompter.
        PrompterCallback cb = new PrompterCallback() {
            @Override
            public void onError(PrompterError error) {
                if (callback != null) {
                    try {
                        callback.onError(error);
                    } catch (Exception e) {
                        Logger.error(TAG, "play: callback onError exception", e);
                    }
                }
            }

            @Override
            public void onPlayStateChanged(PlayState playState) {
                if (callback != null) {
                    try {
                        callback.onPlayStateChanged(playState);
                    } catch (Exception e) {
                        Logger.error(TAG, "play: callback onPlayStateChanged exception", e);
                    }
                }
            }

            @Override
            public void onPromptCreated() {
                if (callback != null) {
                    try {
                        callback.onPromptCreated();
                    } catch (Exception e) {
                        Logger.error(TAG, "onPromptCreated: callback exception", e);
                    }
                }
            }

            @Override
            public void onPromptDestroyed() {
                if (callback != null) {
                    try {
                        callback.onPromptDestroyed();
                    } catch (Exception e) {
                        Logger.error(TAG, "onPromptDestroyed: callback exception", e);
                    }
                }
            }
        };
        // The content arrives as two parts plus an index and total; the assembler reports either
        // the final text to onFinal or a failure to onError.
        Utils.processStringAssembler(contentPart1, contentPart2, index, total, new IAssemblerListener<String>() {
            @Override
            public void onFinal(String text) {
                IPrompter prompter = mPrompter;
                if (prompter == null) {
                    Logger.warn(TAG, "play: prompter is null");
                    return;
                }
                // cb is the adapter above, not the raw client callback, so every prompter event
                // goes through its exception handling.
                int id = prompter.play(text, type, isAbort, playMode, voiceId, language, cb);
                promptId.set(id);
            }

            @Override
            public void onError() {
                if (callback != null) {
                    try {
                        // An assembly failure reaches the client as OTHER_ERROR, since no prompter
                        // call was made.
                        callback.onError(PrompterError.OTHER_ERROR);
                    } catch (Exception e) {
                        Logger.error(TAG, "play: callback onError exception", e);
                    }
                }
            }
        });
        return promptId.get();
    }

    @Override
    public RemoteResult prepareVoice(String voiceName, String language) {
        IPrompter prompter = mPrompter;
        if (prompter == null) {
            Logger.warn(TAG, "prepareVoice: prompter is null");
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        // The prompter's own result is converted for the reply; the UNKNOWN error above covers
        // only the missing prompter.
        return Utils.convertToRemoteResult(prompter.prepareVoice(voiceName, language));
    }

    @Override
    public void resume() {
        IPrompter prompter = mPrompter;
        if (prompter == null) {
            Logger.warn(TAG, "resume: prompter is null");
            return;
        }
        prompter.resume();
    }

    @Override
    public RemoteResult setPrompterParameter(PrompterParameterType key, int value) {
        BasePrompter prompter = mPrompter;
        if (prompter == null) {
            Logger.warn(TAG, "setPrompterParameter: prompter is null");
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        return Utils.convertToRemoteResult(prompter.setPrompterParameter(key, value));
    }

    @Override
    public void stop() {
        IPrompter prompter = mPrompter;
        if (prompter == null) {
            Logger.warn(TAG, "stop: prompter is null");
            return;
        }
        prompter.stop();
    }


}
