/*
 * Persists one on/off flag for the voice conversation function in a private SharedPreferences
 * table. Each call looks the table up again, and the class holds no state of its own, so every
 * instance reads and writes the same stored value.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import android.content.Context
import android.content.SharedPreferences

class VoiceConversationFunctionState {

    companion object {
        private const val VOICE_CONVERSATION_FUNCTION_TABLE = "VoiceConversationFunctionTable"
        private const val VOICE_CONVERSATION_FUNCTION_STATUS = "VoiceConversationFunctionStatus"
    }

    fun getConversationFunctionStatus(context: Context): Boolean {
        val preferences: SharedPreferences =
                context.getSharedPreferences(VOICE_CONVERSATION_FUNCTION_TABLE, Context.MODE_PRIVATE)
        // Returns false until a value has first been saved.
        return preferences.getBoolean(VOICE_CONVERSATION_FUNCTION_STATUS, false)
    }

    fun saveConversationFunctionStatus(status: Boolean, context: Context) {
       val preferences: SharedPreferences = context.getSharedPreferences(VOICE_CONVERSATION_FUNCTION_TABLE, Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean(VOICE_CONVERSATION_FUNCTION_STATUS, status)
        // apply() updates the in-memory preferences at once and writes to disk later, so a read
        // right after this sees the new value.
        editor.apply()
    }
}
