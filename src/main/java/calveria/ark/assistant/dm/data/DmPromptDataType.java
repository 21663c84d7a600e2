/*
 * Lists the three kinds of prompt data: text, SSML and an audio file.
 */
package calveria.ark.assistant.dm.data;

public enum DmPromptDataType {
  DM_PROMPT_DATA_TYPE_TEXT,
  DM_PROMPT_DATA_TYPE_SSML,
  DM_PROMPT_DATA_TYPE_AUDIO_FILE
}
