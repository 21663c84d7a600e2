package ih

import android.view.View
import qg.AnimationDirection

/** Slide animations of the navigation panels. */
class AnimationUtils {
    companion object {
        /**
         * Slides the view in from the bottom (UP_FROM_BOTTOM, made visible first) or out to the
         * bottom (DOWN_TO_BOTTOM, hidden at the end); [end] runs when the animation finishes.
         */
        fun animate(direction: AnimationDirection, view: View, durationMs: Long, end: () -> Unit) {
            val height = (if (view.height > 0) view.height else view.resources.displayMetrics.heightPixels).toFloat()
            view.animate().cancel()
            if (direction == AnimationDirection.UP_FROM_BOTTOM) {
                view.translationY = height
                view.visibility = View.VISIBLE
                view.animate().translationY(0f).setDuration(durationMs).withEndAction { end() }.start()
            } else {
                view.animate().translationY(height).setDuration(durationMs).withEndAction {
                    view.visibility = View.GONE
                    view.translationY = 0f
                    end()
                }.start()
            }
        }
    }
}
