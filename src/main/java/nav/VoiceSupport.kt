package nav

import android.Manifest
import android.content.Context

/** The permissions voice conversation needs: the microphone (phone and contacts are optional). */
object VoiceSupport {
    fun checkSupport(context: Context): Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)
}
