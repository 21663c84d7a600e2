package hi

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Voice assistant notices for the voice screens: VoiceAssistantService posts a topic
 * ("INITIALIZED", "DIALOG_CHANGED") with a message; the registered screen observers get it on
 * the main thread.
 */
object ObserverRegistry {
    fun interface Observer {
        fun onNotice(topic: String, message: String)
    }

    private val observers = CopyOnWriteArrayList<Observer>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Registering the same observer twice keeps one entry. */
    fun register(observer: Observer) {
        observers.addIfAbsent(observer)
    }

    fun unregister(observer: Observer) {
        observers.remove(observer)
    }

    fun post(topic: String, message: String) {
        mainHandler.post {
            for (observer in observers) observer.onNotice(topic, message)
        }
    }
}
