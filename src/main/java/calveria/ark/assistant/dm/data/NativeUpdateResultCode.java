package calveria.ark.assistant.dm.data;

/**
 * Result codes of the engine's updater (FrameworkUtils.getUpdateResultCode maps them to UpdateResultCode).
 */
public enum NativeUpdateResultCode {
    UPDATE_OK,
    UPDATE_STOPPED,
    UPDATE_CONNECTION_ERROR,
    UPDATE_REMOTE_ERROR,
    UPDATE_CHECKSUM_ERROR,
    UPDATE_FILESYSTEM_ERROR,
    UPDATE_INTERNAL_ERROR,
    UPDATE_RECOVERY_NOT_FOUND_ERROR,
    UPDATER_FATAL_ERROR,
    UPDATE_ERROR
}
