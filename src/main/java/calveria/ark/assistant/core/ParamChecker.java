/*
 * Validates configuration before initialization or recovery. Required strings must be non-empty,
 * and the data or recovery directory must exist, be a directory and contain at least one entry.
 * Update and writable directories are created when missing. checkConfigValid returns an error
 * Result carrying the first failing ErrorCode, while checkRecoveryConfigValid returns false at the
 * first failure; both log the reason. Because checks stop at the first failure, their order
 * decides which error is reported.
 */
package calveria.ark.assistant.core;

import android.text.TextUtils;

import calveria.ark.assistant.api.data.InitializationResult;
import calveria.ark.assistant.api.data.RecoveryConfig;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.framework.data.Config;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;

import java.io.File;

public class ParamChecker {
    private static final String TAG = ParamChecker.class.getSimpleName();
    
    private ParamChecker() {

    }

    /**
     * Checks run in order, so an empty user id yields PARAMETER_INVALID even when the data path is
     * also bad.
     */
    public static Result<InitializationResult, ErrorCode> checkConfigValid(final Config config) {
        if (config == null) {
            Logger.error(TAG, "config is null");
            return Utils.buildErrorResult(ErrorCode.CONFIG_NULL);
        }

        if (TextUtils.isEmpty(config.getUserId())) {
            Logger.error(TAG, "UserId must not be empty");
            return Utils.buildErrorResult(ErrorCode.PARAMETER_INVALID);
        }

        if (TextUtils.isEmpty(config.getDeviceId())) {
            Logger.error(TAG, "DeviceId must not be empty");
            return Utils.buildErrorResult(ErrorCode.PARAMETER_INVALID);
        }

        if (TextUtils.isEmpty(config.getDataPath())) {
            Logger.error(TAG, "Data path must not be empty");
            return Utils.buildErrorResult(ErrorCode.DATAPACK_PATH_INVALID);
        }

        final File datPath = new File(config.getDataPath());
        if (!datPath.exists()) {
            Logger.error(TAG, Utils.format("The data dir %s does not exist", config.getDataPath()));
            return Utils.buildErrorResult(ErrorCode.DATAPACK_PATH_INVALID);
        }

        if (!datPath.isDirectory()) {
            Logger.error(TAG, Utils.format("The data path %s must be directory", config.getDataPath()));
            return Utils.buildErrorResult(ErrorCode.DATAPACK_PATH_INVALID);
        }

        // File.list returns null on an I/O error here, since the path is already known to be a
        // directory; both null and zero entries count as an empty datapack.
        final String[] list = datPath.list();
        if (list == null || list.length == 0) {
            Logger.error(TAG, Utils.format("Empty datapack %s directory", config.getDataPath()));
            return Utils.buildErrorResult(ErrorCode.DATAPACK_PATH_INVALID);
        }

        // Optional. When mkdirs fails, validation continues without the directory check, so the
        // config can still pass; an existing path that is a plain file is an error.
        if (!TextUtils.isEmpty(config.getWritablePath())) {
            final File writePath = new File(config.getWritablePath());
            // A writable path that cannot be created only causes a warning
            if (!writePath.exists() && !writePath.mkdirs()) {
                Logger.warn(TAG, "Create writable path failed");
            } else if (!writePath.isDirectory()) {
                Logger.error(TAG, "The writable path must be directory");
                return Utils.buildErrorResult(ErrorCode.WRITABLE_PATH_INVALID);
            }
        }

        // Also optional, but unlike the writable path, failing to create it rejects the config.
        if (!TextUtils.isEmpty(config.getUpdateStorageDir())) {
            final File updatePath = new File(config.getUpdateStorageDir());
            if (!updatePath.exists()) {
                if (!updatePath.mkdirs()) {
                    Logger.error(TAG, "Create update path failed");
                    return Utils.buildErrorResult(ErrorCode.UPDATE_STORAGE_PATH_INVALID);
                }
            }

            if (!updatePath.isDirectory()) {
                Logger.error(TAG, "The update path must be directory");
                return Utils.buildErrorResult(ErrorCode.UPDATE_STORAGE_PATH_INVALID);
            }
        }

        // Success carries no InitializationResult value.
        return new Result.Builder<InitializationResult, ErrorCode>().buildSuccess();
    }

    /**
     * All three strings are required here, including the update directory that checkConfigValid
     * treats as optional.
     */
    public static boolean checkRecoveryConfigValid(final RecoveryConfig recoveryConfig) {
        final String method = "checkRecoveryConfigValid";
        if (recoveryConfig == null) {
            Logger.error(TAG,
                    Utils.format("%s: recoveryConfig is null", method));
            return false;
        }

        if (TextUtils.isEmpty(recoveryConfig.getAttribute())) {
            Logger.error(TAG,
                    Utils.format("%s: recovery attribute must not be empty", method));
            return false;
        }
        if (TextUtils.isEmpty(recoveryConfig.getRecoveryConfigDir())) {
            Logger.error(TAG,
                    Utils.format("%s: recovery config path must not be empty", method));
            return false;
        }
        if (TextUtils.isEmpty(recoveryConfig.getUpdateStorageDir())) {
            Logger.error(TAG,
                    Utils.format("%s: update path must not be empty", method));
            return false;
        }

        // The recovery config directory is never created; it must already exist and hold at least
        // one entry.
        final File datPath = new File(recoveryConfig.getRecoveryConfigDir());
        if (!datPath.exists()) {
            Logger.error(TAG,
                    Utils.format("%s: recovery config path does not exist", method));
            return false;
        }

        if (!datPath.isDirectory()) {
            Logger.error(TAG,
                    Utils.format("%s: The recovery config path must be directory", method));
            return false;
        }

        final String[] list = datPath.list();
        if (list == null || list.length == 0) {
            Logger.error(TAG,
                    Utils.format("%s: Empty recovery directory", method));
            return false;
        }

        // The update directory is created when missing, and a failed mkdirs returns false.
        final File updatePath = new File(recoveryConfig.getUpdateStorageDir());
        if (!updatePath.exists()) {
            if (!updatePath.mkdirs()) {
                Logger.error(TAG,
                        Utils.format("%s: Create update path fail", method));
                return false;
            }
        }

        if (!updatePath.isDirectory()) {
            Logger.error(TAG,
                    Utils.format("%s:The update path must be directory", method));
            return false;
        }

        return true;
    }
}
