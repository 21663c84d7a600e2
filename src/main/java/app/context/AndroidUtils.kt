/*
 * Process-wide helpers: a monitor-based poll over the TimeoutNode queue, a cached instant-app
 * check, and two XmlResourceParser helpers. poll() relinks the list hanging off TimeoutNode.head.
 * The instant-app check treats the two mutable fields below as one cache entry, guarded by this
 * object's lock.
 */
package app.context

import android.content.Context
import android.content.res.XmlResourceParser
import app.timeout.TimeoutNode
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException

object AndroidUtils {
    @JvmField
    var instantAppCache: Boolean? = null
    @JvmField
    var appContext: Context? = null

    // Detaches and returns the first node whose timeout has passed; waits (and returns null) while none has,
    // and returns the head itself once the queue stayed empty for the whole idle period.
    @JvmStatic
    @Throws(InterruptedException::class)
    fun poll(): TimeoutNode? {
        val head = TimeoutNode.head!!
        val first = head.next
        if (first == null) {
            val startNanos = System.nanoTime()
            (TimeoutNode::class.java as Object).wait(TimeoutNode.IDLE_TIMEOUT_MILLIS)
            val current = TimeoutNode.head!!
            if (current.next != null || System.nanoTime() - startNanos < TimeoutNode.IDLE_TIMEOUT_NANOS) {
                return null
            }
            return TimeoutNode.head
        }
        val nanoTime = System.nanoTime()
        val waitNanos = first.timeoutAt - nanoTime
        if (waitNanos > 0L) {
            val cls = TimeoutNode::class.java
            // Splits the delay for wait(millis, nanos): a waitNanos of 2,500,000 gives 2 ms plus
            // 500,000 ns.
            val waitMillis = waitNanos / 1000000L
            (cls as Object).wait(waitMillis, (waitNanos - (waitMillis * 1000000L)).toInt())
            return null
        }
        val current = TimeoutNode.head!!
        // Unlinks the node right after head and clears its link so the returned node holds no
        // reference into the queue.
        current.next = first.next
        first.next = null
        return first
    }

    @JvmStatic
    @Synchronized
    fun isInstantApp2(context: Context): Boolean {
        val applicationContext = context.getApplicationContext()
        val cachedContext = appContext
        if (cachedContext != null) {
            val cached = instantAppCache
            if (cached != null && cachedContext === applicationContext) {
                return cached
            }
        }
        // Cleared before the query so that a throwing isInstantApp call leaves no stale value
        // paired with the old context.
        instantAppCache = null
        val instant = applicationContext.getPackageManager().isInstantApp
        instantAppCache = instant
        appContext = applicationContext
        return instant
    }

    @JvmStatic
    fun getAttributeValue(attributeName: String, parser: XmlResourceParser): String? {
        var i = 0
        while (true) {
            if (i >= parser.getAttributeCount()) {
                return null
            }
            if (parser.getAttributeName(i) == attributeName) {
                return parser.getAttributeValue(i)
            }
            i++
        }
    }

    // Skips the rest of the current element, including nested ones (2 = START_TAG, 3 = END_TAG).
    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun skipElement(parser: XmlResourceParser) {
        // Expects the parser on a START_TAG and stops on its matching END_TAG; for <a><b/></a>
        // starting at a, depth goes 1, 2, 1, 0.
        var depth = 1
        while (depth != 0) {
            val event = parser.next()
            if (event == 2) {
                depth++
            } else if (event == 3) {
                depth--
            }
        }
    }
}
