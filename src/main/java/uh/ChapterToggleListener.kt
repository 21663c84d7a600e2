package uh

import android.view.View

/** A help chapter's title: shows or hides the chapter's description. */
class ChapterToggleListener(private val description: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        description.visibility = if (description.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
