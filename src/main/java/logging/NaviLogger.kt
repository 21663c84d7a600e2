package logging

import android.util.Log

/**
 * Navigation log writer: one line per guidance event (message, event kind, state, value).
 */
class NaviLogger {
    fun log(message: String, kind: Int, state: Int, value: Int) {
        Log.i("NaviLogger", "kind=$kind state=$state value=$value $message")
    }
}
