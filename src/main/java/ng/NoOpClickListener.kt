package ng

import android.view.View

/** Takes taps on a layer (dim, background, panels) so they don't reach the views below. */
class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
