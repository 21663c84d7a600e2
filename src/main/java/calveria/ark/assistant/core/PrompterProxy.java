/*
 * Forwards prompter calls from the IPrompter interface to a service-side IPrompterService, so a
 * caller works with one local object while playback runs in the service. Every method first copies
 * mPrompterService into a local variable. When that copy is null, which is the state release()
 * leaves behind, the method logs and either does nothing or returns an error value. Exceptions
 * from the service are logged and turned into a return value rather than thrown. play() wraps the
 * caller's PrompterCallback in a service callback stub and sends the text in parts produced by
 * StringSplitter.
 */
package calveria.ark.assistant.core;

import calveria.ark.assistant.api.prompter.PrompterInstance;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.framework.data.AudioPlaybackMode;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.prompter.IPrompter;
import calveria.ark.assistant.framework.prompter.PlayState;
import calveria.ark.assistant.framework.prompter.PromptDataType;
import calveria.ark.assistant.framework.prompter.PrompterCallback;
import calveria.ark.assistant.framework.prompter.PrompterError;
import calveria.ark.assistant.framework.prompter.PrompterParameterType;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.ipctransaction.ipcstring.StringSplitter;
import calveria.ark.assistant.service.IPrompterCallback;
import calveria.ark.assistant.service.IPrompterService;

import java.util.concurrent.atomic.AtomicInteger;

public final class PrompterProxy implements IPrompter {
    private static final String TAG = PrompterProxy.class.getSimpleName();

    /**
     * Fixed at construction and returned as is by getPrompterInstance(); it also appears in the
     * setPrompterParameter log line.
     */
    private final PrompterInstance mPrompterInstance;
    /**
     * Not final because release() clears it; a null value marks the proxy as released for every
     * method below.
     */
    private IPrompterService mPrompterService;

    public PrompterProxy(PrompterInstance instance, IPrompterService service) {
        mPrompterInstance = instance;
        mPrompterService = service;
    }

    @Override
    public PrompterInstance getPrompterInstance() {
        return mPrompterInstance;
    }

    public IPrompterService getPrompterService() {
        return mPrompterService;
    }

    @Override
    public void pause() {
        // Reading the field once keeps the same reference for both the null check and the call,
        // even if release() clears the field in between.
        final IPrompterService service = mPrompterService;
        if (service == null) {
            Logger.error(TAG, "pause: The prompter is destroyed");
            return;
        }

        try {
            service.pause();
        } catch (Exception exception) {
            Logger.error(TAG, "pause: exception", exception);
        }
    }

    @Override
    public int play(String text,
                    boolean interrupt,
                    String originalLanguage,
                    String targetLanguage,
                    PrompterCallback callback) {
        // Text overload: plays plain text with a null playback mode while keeping both the
        // original and target languages.
        return play(text, PromptDataType.TEXT, interrupt, null, originalLanguage, targetLanguage, callback);
    }

    @Override
    public Result<Void, ErrorCode> prepareVoice(String voice, String name) {
        final IPrompterService service = mPrompterService;
        if (service == null) {
            Logger.error(TAG, "prepareVoice: The prompter is destroyed");
            // After release the caller gets ErrorCode.UNKNOWN, whereas an exception thrown by the
            // service below maps to ErrorCode.EXCEPTION.
            return Utils.buildErrorResult(ErrorCode.UNKNOWN);
        }

        try {
            return Utils.convertToResult(service.prepareVoice(voice, name));
        } catch (Exception exception) {
            Logger.error(TAG, "prepareVoice: exception", exception);
            return Utils.buildErrorResult(ErrorCode.EXCEPTION);
        }
    }

    /**
     * Only drops the service reference; it makes no service call, so it does not stop or pause
     * anything that is playing.
     */
    public void release() {
        mPrompterService = null;
    }

    @Override
    public void resume() {
        final IPrompterService service = mPrompterService;
        if (service == null) {
            Logger.error(TAG, "resume: The prompter is destroyed");
            return;
        }

        try {
            service.resume();
        } catch (Exception exception) {
            Logger.error(TAG, "resume: exception", exception);
        }
    }

    @Override
    public Result<Void, ErrorCode> setPrompterParameter(PrompterParameterType type, int value) {
        final IPrompterService service = mPrompterService;
        if (service == null) {
            Logger.error(TAG, "setPrompterParameter: The prompter is destroyed");
            return Utils.buildErrorResult(ErrorCode.UNKNOWN);
        }

        Logger.info(TAG, Utils.format("setPrompterParameter: instance: %s, type: %s, value: %s", mPrompterInstance, type, value));
        try {
            // The service's own return value is converted by Utils.convertToResult; an exception
            // here yields ErrorCode.UNKNOWN, unlike in prepareVoice.
            return Utils.convertToResult(service.setPrompterParameter(type, value));
        } catch (Exception exception) {
            Logger.error(TAG, "setPrompterParameter: exception", exception);
            return Utils.buildErrorResult(ErrorCode.UNKNOWN);
        }
    }

    @Override
    public void stop() {
        final IPrompterService service = mPrompterService;
        if (service == null) {
            Logger.error(TAG, "stop: The prompter is destroyed");
            return;
        }

        try {
            service.stop();
        } catch (Exception exception) {
            Logger.error(TAG, "stop: exception", exception);
        }
    }

    @Override
    public int play(String text,
                    PromptDataType promptDataType,
                    boolean interrupt,
                    String originalLanguage,
                    PrompterCallback callback) {
        // Passes neither a playback mode nor a target language.
        return play(text, promptDataType, interrupt, null, originalLanguage, null, callback);
    }

    @Override
    public int play(String text,
                    PromptDataType promptDataType,
                    boolean interrupt,
                    AudioPlaybackMode playbackMode,
                    String originalLanguage,
                    String targetLanguage,
                    PrompterCallback prompterCallback) {
        // Starts at -1, so a released proxy, or a split that hands no part to the lambda, returns
        // -1. An AtomicInteger is used because the lambda below cannot assign to a local variable.
        final AtomicInteger result = new AtomicInteger(-1);

        final IPrompterService service = mPrompterService;
        if (service == null) {
            Logger.error(TAG, "play: The prompter is destroyed");
            return result.get();
        }

        // One stub is built per play() call and shared by every part, so the caller's callback
        // hears the events of the whole prompt. A null prompterCallback turns each event into a
        // no-op.
        final IPrompterCallback callback = new IPrompterCallback.Stub() {
            @Override
            public void onError(PrompterError error) {
                if (prompterCallback != null) {
                    prompterCallback.onError(error);
                }
            }

            @Override
            public void onPlayStateChanged(PlayState playState) {
                if (prompterCallback != null) {
                    prompterCallback.onPlayStateChanged(playState);
                }
            }

            @Override
            public void onPromptCreated() {
                if (prompterCallback != null) {
                    prompterCallback.onPromptCreated();
                }
            }

            @Override
            public void onPromptDestroyed() {
                if (prompterCallback != null) {
                    prompterCallback.onPromptDestroyed();
                }
            }
        };

        // The text is sent to the service in parts; each part reports its own result
        final StringSplitter splitter = new StringSplitter();
        // The lambda receives each part with its language, sequence number and last flag, and
        // passes these through unchanged together with the per-call options.
        splitter.split(text,
                (part, language, sequence, last) -> {
                    try {
                        // Each successful call overwrites the value, so the result read at the end
                        // comes from the last part sent without an exception. For example, if
                        // parts 1 and 2 succeed and part 3 throws, part 2's value is returned.
                        result.set(service.play(
                                part,
                                language,
                                sequence,
                                last,
                                promptDataType,
                                interrupt,
                                playbackMode,
                                originalLanguage,
                                targetLanguage,
                                callback));
                    } catch (Exception exception) {
                        // The exception does not leave the lambda, so the splitter itself is not
                        // interrupted by it.
                        Logger.error(TAG, "play: exception", exception);
                    }
                });
        return result.get();
    }
}
