package th

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView

/**
 * The voice debug screen's scroll buttons, switched on kind: 0 the log area scrolls to its end,
 * 1 the TTS text scrolls back to its start.
 */
class ScrollClickListener(private val kind: Int, private val target: View) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as NestedScrollView).fullScroll(View.FOCUS_DOWN)
            1 -> (target as TextView).scrollTo(0, 0)
        }
    }
}
