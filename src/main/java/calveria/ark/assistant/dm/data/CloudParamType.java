/*
 * Kinds of parameter that updateCloudRequestParam can set for a dialog.
 */
package calveria.ark.assistant.dm.data;

public enum CloudParamType {
    CLOUD_PARAM_TYPE_NLU_CONTEXT,
    CLOUD_PARAM_TYPE_ASR_CONTEXT,
    CLOUD_PARAM_TYPE_TEXT_CONTEXT,
    CLOUD_PARAM_TYPE_RESPONSE_VERSION
}
