/*
 * Static helpers shared across the assistant library. They format text with a fixed locale, build
 * JSON event and response strings, and rebuild payloads that arrive in numbered frames by keeping
 * one assembler per uid in a shared map. They also convert between Result and RemoteResult, adding
 * texts from ErrorMessage, and track client and speech-service pids, build uids, broadcast state
 * changes, and create files and folders. init must run before getContext,
 * notifyAssistantStateChanged or the one-argument checkSelfPermission, since these dereference the
 * stored context. For each uid, frame 0 must come first: it creates the assembler that later
 * frames look up, and the last frame removes it.
 */
package calveria.ark.assistant.library;

import static calveria.ark.assistant.library.Constant.ACTION_ASSISTANT_STATE_CHANGED;
import static calveria.ark.assistant.library.Constant.KEY_ASSISTANT_STATE;
import static calveria.ark.assistant.library.ErrorMessage.EXCEPTION;
import static calveria.ark.assistant.library.JsonKey.EVENT_NAME;
import static calveria.ark.assistant.library.JsonKey.EVENT_PARAMS;
import static calveria.ark.assistant.library.JsonKey.MESSAGE_ID;
import static calveria.ark.assistant.library.JsonKey.MESSAGE_NAME;
import static calveria.ark.assistant.library.JsonKey.MESSAGE_RESULTS;
import static calveria.ark.assistant.library.JsonKey.MESSAGE_TYPE;
import static calveria.ark.assistant.library.JsonKey.MESSAGE_TYPE_RESPONSE;
import static calveria.ark.assistant.library.JsonKey.PARALLEL_SESSION_IDS;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.text.TextUtils;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.framework.AssistantState;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.ipctransaction.IAssembler;
import calveria.ark.assistant.library.ipctransaction.IAssemblerListener;
import calveria.ark.assistant.library.ipctransaction.ipclist.ListAssembler;
import calveria.ark.assistant.library.ipctransaction.ipcstring.StringAssembler;
import calveria.ark.assistant.service.RemoteResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils
{
    private static final String TAG = Utils.class.getSimpleName();
    private static final String LOG_DIR = "log/assistant";
    private static final String LOG_AUDIO_DIR_NAME = "audio";
    /**
     * Maps a transfer uid to the assembler still collecting its frames. An entry lives from frame
     * 0 until the last frame or until cleanAssemblerMap. The concurrent map lets puts, lookups and
     * removals from different callers share it without outside locking.
     */
    private static final ConcurrentHashMap<String, IAssembler> sAssemblerMap = new ConcurrentHashMap<>(16);
    /**
     * Read once when the class loads. It prefixes every uid from generateUid, so uids made in
     * different processes differ.
     */
    private static final int CURRENT_PID = android.os.Process.myPid();
    /**
     * Counter for generateUid. It changes only inside that synchronized method.
     */
    private static long sUid = 0;

    /**
     * Both start at 0, so isSameProcess returns true until one of the setters stores a different
     * pid.
     */
    private static int sClientPid, sSpeechServicePid;

    /**
     * The warning is suppressed because init stores the application context, whose lifetime is the
     * process, and not an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    private Utils()
    {
        // private constructor
    }

    public static void init(Context context)
    {
        // Keeping the application context, and not the one passed in, stops this static field from
        // holding a shorter-lived component. A null context throws NullPointerException here.
        sContext = context.getApplicationContext();
    }

    public static boolean isInitialized(AssistantState assistantState)
    {
        // Only INITIALIZED and RUNNING count as initialized; any other state, or null, gives
        // false.
        return assistantState == AssistantState.INITIALIZED || assistantState == AssistantState.RUNNING;
    }

    public static String format2Argv(String arg1, String arg2)
    {
        // For example, format2Argv("init", "failed") returns "init: failed".
        return format("%s: %s", arg1, arg2);
    }

    public static String formatException(String arg1)
    {
        return format2Argv(arg1, EXCEPTION);
    }

    public static String format(String format, Object... args)
    {
        // Locale.US keeps digits and separators the same whatever the device locale is.
        return String.format(Locale.US, format, args);
    }

    public static void logMethodBegin(String tag, String moduleName)
    {
        Logger.info(tag, format("%s: begin", moduleName));
    }

    public static void logMethodEnd(String tag, String moduleName)
    {
        Logger.info(tag, format("%s: end", moduleName));
    }

    public static String createEvent(String eventName, String eventParams) throws JSONException
    {
        JSONObject event = new JSONObject();
        event.put(EVENT_NAME, eventName);
        // Null or empty params become {}, so "params" is always a JSON object. Non-empty params
        // must be valid object text, or a JSONException is thrown. For example,
        // createEvent("start", null) gives {"name":"start","params":{}}.
        if (!TextUtils.isEmpty(eventParams))
        {
            event.put(EVENT_PARAMS, new JSONObject(eventParams));
        }
        else
        {
            event.put(EVENT_PARAMS, new JSONObject());
        }
        return event.toString();
    }

    public static String createResponseJson(long messageId, String messageName, String messageResults) throws JSONException
    {
        JSONObject response = new JSONObject();
        response.put(MESSAGE_ID, messageId);
        response.put(MESSAGE_NAME, messageName);
        response.put(MESSAGE_TYPE, MESSAGE_TYPE_RESPONSE);
        // As in createEvent, null or empty results become {}. The type is always RESPONSE, so
        // createResponseJson(7, "x", "") gives an object with id 7, name "x", type "RESPONSE" and
        // results {}.
        if (!TextUtils.isEmpty(messageResults))
        {
            response.put(MESSAGE_RESULTS, new JSONObject(messageResults));
        }
        else
        {
            response.put(MESSAGE_RESULTS, new JSONObject());
        }
        return response.toString();
    }

    public static String getAudioLogDir(String dir)
    {
        // For example, getAudioLogDir("/data/app") returns "/data/app/log/assistant/audio".
        return format("%s/%s/%s", dir, LOG_DIR, LOG_AUDIO_DIR_NAME);
    }

    public static <T> void processListAssembler(List<T> partialData, String uid, int receivedFrameCount, int totalFrameCount,
                                                IAssemblerListener<List<T>> listener)
    {
        IAssembler<List<T>> assembler = null;
        // Frame 0 starts a new list assembler and replaces any earlier entry under the same uid. A
        // later frame with no stored entry passes null on, which ends in listener.onError.
        if (receivedFrameCount == 0)
        {
            assembler = new ListAssembler<>();
            sAssemblerMap.put(uid, assembler);
        }
        else
        {
            assembler = sAssemblerMap.get(uid);
        }

        processAssembler(assembler, partialData, uid, receivedFrameCount, totalFrameCount, listener);
    }

    public static void processStringAssembler(String partialData, String uid, int receivedFrameCount, int totalFrameCount,
                                              IAssemblerListener<String> listener)
    {
        IAssembler<String> assembler;

        // Same flow as processListAssembler, but with a string assembler.
        if (receivedFrameCount == 0)
        {
            assembler = new StringAssembler();
            sAssemblerMap.put(uid, assembler);
        }
        else
        {
            assembler = sAssemblerMap.get(uid);
        }

        processAssembler(assembler, partialData, uid, receivedFrameCount, totalFrameCount, listener);
    }

    private static <T> void processAssembler(IAssembler<T> assembler, T partialData, String uid, int receivedFrameCount, int totalFrameCount,
                                             IAssemblerListener<T> listener)
    {
        // Here no assembler exists for the uid. The error is logged, the map is left unchanged,
        // and only onError is reported.
        if (assembler == null)
        {
            Logger.error(Utils.class.getSimpleName(), format("processAssembler: assembler is null, uid = %s", uid));
            if (listener != null)
            {
                listener.onError();
            }
        }
        else if (receivedFrameCount == (totalFrameCount - 1))
        {
            // Frames are numbered from 0, so the last one has index totalFrameCount - 1. With 3
            // frames, frames 0 and 1 are partial and frame 2 finishes; with 1 frame, frame 0 both
            // creates and finishes. The entry is removed so the map does not keep the finished
            // assembler.
            T assembledData = assembler.assemble(partialData);
            sAssemblerMap.remove(uid);
            if (listener != null)
            {
                listener.onFinal(assembledData);
            }
        }
        else
        {
            // For a middle frame the value assemble returns is not used. The listener gets only
            // this frame's piece, not the data gathered so far.
            assembler.assemble(partialData);
            if (listener != null)
            {
                listener.onPartial(partialData);
            }
        }
    }

    public static <T> void notifySuccess(T data, IResultCallback<T, ErrorCode> callback)
    {
        // A null callback is ignored without an error, and the same holds in the other notify
        // helpers below.
        if (callback == null)
        {
            return;
        }

        callback.onResult(new Result.Builder<T, ErrorCode>().setData(data).buildSuccess());
    }

    public static <T> void notifySuccess(IResultCallback<T, ErrorCode> callback)
    {
        if (callback == null)
        {
            return;
        }

        callback.onResult(new Result.Builder<T, ErrorCode>().buildSuccess());
    }

    public static <T> void notifyError(ErrorCode errorCode, IResultCallback<T, ErrorCode> callback)
    {
        if (callback == null)
        {
            return;
        }

        callback.onResult(buildErrorResult(errorCode));
    }

    public static <T> Result<T, ErrorCode> buildErrorResult(ErrorCode errorCode)
    {
        // A null code is reported as UNKNOWN, with UNKNOWN's message.
        if (errorCode == null)
        {
            errorCode = ErrorCode.UNKNOWN;
        }

        return new Result.Builder<T, ErrorCode>()
                .setErrorMessage(getErrorMessage(errorCode))
                .setErrorCode(errorCode)
                .buildError();
    }

    public static RemoteResult buildErrorRemoteResult(ErrorCode errorCode)
    {
        if (errorCode == null)
        {
            errorCode = ErrorCode.UNKNOWN;
        }

        return RemoteResult.builder()
                .setErrorMessage(getErrorMessage(errorCode))
                .setErrorCode(errorCode)
                .buildError();
    }

    public static String buildMessageLog(long messageId, String groupName, String zone, String domainName, String requestName)
    {
        return format("messageId: %s, groupName: %s, zone: %s, domainName: %s, requestName: %s",
                messageId, groupName, zone, domainName, requestName);
    }

    public static RemoteResult convertToRemoteResult(Result<Void, ErrorCode> result)
    {
        // On success, any data the Result carried is not passed on; on failure, the message and
        // code are copied as they are.
        if (result.isSuccess())
        {
            return RemoteResult.builder().buildSuccess();
        }
        else
        {
            return RemoteResult.builder()
                    .setErrorMessage(result.getErrorMessage())
                    .setErrorCode(result.getErrorCode())
                    .buildError();
        }
    }

    public static Result<Void, ErrorCode> convertToResult(RemoteResult remoteResult)
    {
        if (remoteResult.isSuccess())
        {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }
        else
        {
            return new Result.Builder<Void, ErrorCode>()
                    .setErrorMessage(remoteResult.getErrorMessage())
                    .setErrorCode(remoteResult.getErrorCode())
                    .buildError();
        }
    }

    public static Context getContext()
    {
        return sContext;
    }

    private static String getErrorMessage(ErrorCode errorCode)
    {
        // UNKNOWN's name is the result for a null code. Any code without a case below returns its
        // own enum name; for example, a code named X gives "X".
        String errorMsg = ErrorCode.UNKNOWN.name();

        if (errorCode == null)
        {
            return errorMsg;
        }
        switch (errorCode)
        {
            case WRITABLE_PATH_INVALID:
                errorMsg = ErrorMessage.WRITABLE_PATH_INVALID;
                break;

            case DATAPACK_PATH_INVALID:
                errorMsg = ErrorMessage.DATAPACK_PATH_INVALID;
                break;

            case DATAPACK_VERSION_INCOMPATIBLE:
                errorMsg = ErrorMessage.DATAPACK_VERSION_INCOMPATIBLE;
                break;

            case DATAPACK_INVALID:
                errorMsg = ErrorMessage.DATAPACK_INVALID;
                break;

            case PARAMETER_INVALID:
                errorMsg = ErrorMessage.PARAMETER_INVALID;
                break;

            case ASSISTANT_ALREADY_INITIALIZED:
                errorMsg = ErrorMessage.ASSISTANT_ALREADY_INITIALIZED;
                break;

            case ASSISTANT_NOT_INITIALIZED:
                errorMsg = ErrorMessage.ASSISTANT_NOT_INITIALIZED;
                break;

            case ASSISTANT_NOT_STARTED:
                errorMsg = ErrorMessage.ASSISTANT_NOT_STARTED;
                break;

            case OOM:
                errorMsg = ErrorMessage.OOM;
                break;

            case ASSISTANT_ALREADY_STARTED:
                errorMsg = ErrorMessage.ASSISTANT_ALREADY_STARTED;
                break;

            case BIND_SPEECH_SERVICE_ERROR:
                errorMsg = ErrorMessage.BIND_SPEECH_SERVICE_ERROR;
                break;

            case AUDIO_RECORD_PERMISSION_DENIED:
                errorMsg = ErrorMessage.AUDIO_RECORD_PERMISSION_DENIED;
                break;

            case AUDIO_RECORD_INIT_FAIL:
                errorMsg = ErrorMessage.AUDIO_RECORD_INIT_FAIL;
                break;

            case AUDIO_PLAYER_INIT_FAIL:
                errorMsg = ErrorMessage.AUDIO_PLAYER_INIT_FAIL;
                break;

            case INVALID_OPERATION:
                errorMsg = ErrorMessage.INVALID_OPERATION;
                break;

            case VIS_NOT_READY:
                errorMsg = ErrorMessage.VIS_NOT_READY;
                break;

            case UPDATE_STORAGE_PATH_INVALID:
                errorMsg = ErrorMessage.UPDATE_STORAGE_PATH_INVALID;
                break;

            case CONFIG_NULL:
                errorMsg = ErrorMessage.CONFIG_NULL;
                break;

            case ASSISTANT_CONFIGURATION_NULL:
                errorMsg = ErrorMessage.ASSISTANT_CONFIGURATION_NULL;
                break;

            case LANGUAGE_NULL:
                errorMsg = ErrorMessage.LANGUAGE_NULL;
                break;

            case ASSISTANT_ALREADY_PAUSED:
                errorMsg = ErrorMessage.ASSISTANT_ALREADY_PAUSED;
                break;

            case ASSISTANT_NOT_PAUSED:
                errorMsg = ErrorMessage.ASSISTANT_NOT_PAUSED;
                break;

            default:
                errorMsg = errorCode.name();
                break;
        }
        return errorMsg;
    }

    public static void setClientPid(int pid)
    {
        sClientPid = pid;
    }

    public static void setSpeechServicePid(int pid)
    {
        sSpeechServicePid = pid;
    }

    public static boolean isSameProcess()
    {
        // Equal stored pids are taken to mean the client and the speech service run in one
        // process.
        return sClientPid == sSpeechServicePid;
    }

    public static synchronized String generateUid()
    {
        // Synchronized, so two callers never read the same counter value. With pid 1234,
        // successive calls give "1234#0", "1234#1" and so on.
        return CURRENT_PID + "#" + (sUid++);
    }

    public static void cleanAssemblerMap()
    {
        // This drops every unfinished transfer. A later non-zero frame for a dropped uid then
        // finds no assembler, and its listener gets onError.
        sAssemblerMap.clear();
    }

    public static void notifyAssistantStateChanged(AssistantState assistantState)
    {
        Intent intent = new Intent(ACTION_ASSISTANT_STATE_CHANGED);
        // The cast throws ClassCastException at run time unless AssistantState is Parcelable. The
        // broadcast needs init to have run first.
        intent.putExtra(KEY_ASSISTANT_STATE, (Parcelable) assistantState);
        Utils.getContext().sendBroadcast(intent);
    }

    public static boolean checkSelfPermission(Context context, String permission)
    {
        // True only when the permission is granted to this package.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkSelfPermission(String permission)
    {
        return Utils.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean createOrExistsFile(File file)
    {

        if (file == null)
        {
            return false;
        }

        // An existing path counts only if it is a regular file; a folder with that name gives
        // false.
        if (file.exists())
        {
            return file.isFile();
        }

        // Missing parent folders are made first, since createNewFile cannot create them.
        if (!createOrExistsDir(file.getParentFile()))
        {
            return false;
        }

        try
        {
            // createNewFile returns false if the file already exists by now.
            return file.createNewFile();
        }
        catch (IOException e)
        {
            Utils.format("create new file [%s] failed", file.getAbsolutePath());
            return false;
        }
    }

    public static boolean createOrExistsDir(File file)
    {

        // A null file gives false. An existing path succeeds only if it is a folder; otherwise
        // mkdirs makes it along with any missing parents.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    public static List<String> getParallelDialogSessionIds(JSONObject result)
    {
        // optJSONArray returns null when the key is missing or its value is not an array. In that
        // case the list comes back empty.
        JSONArray jsonArray = result.optJSONArray(PARALLEL_SESSION_IDS);
        List<String> parallelDialogSessionIds = new ArrayList<>();
        if(jsonArray != null)
        {
            for(int i = 0; i < jsonArray.length(); i++)
            {
                String parallelDialogSessionId = jsonArray.optString(i);
                // Empty entries are skipped with a warning, so the list can be shorter than the
                // array; for example, ["a", "", "b"] gives [a, b].
                if(TextUtils.isEmpty(parallelDialogSessionId))
                {
                    Logger.warn(TAG, "getParallelDialogSessionIds: parallelDialogSessionId is empty, index: " + i);
                }
                else
                {
                    parallelDialogSessionIds.add(parallelDialogSessionId);
                }
            }
        }
        return parallelDialogSessionIds;
    }

    public static void jsonPutIfNonExist(JSONObject jsonObject, String key, Object value) throws JSONException
    {
        // An existing key keeps its value; value is written only when the key is absent.
        if(jsonObject.has(key))
        {
            return;
        }
        jsonObject.put(key, value);
    }

    public static String getTag(String mainTag, Class clazz, String... classSpecificTags)
    {
        // For example, getTag("Ark", Utils.class, "a", "b") gives "Ark.Utils.a.b". With no
        // specific tags it gives "Ark.Utils." with a trailing dot.
        return mainTag + "." + clazz.getSimpleName() + "." + TextUtils.join(".", classSpecificTags);
    }

    public static boolean isValidThreshold(int threshold)
    {
        // Both ends are included: 1 and 9999 pass, while 0 and 10000 fail.
        return threshold >= 1 && threshold <= 9999;
    }
}
