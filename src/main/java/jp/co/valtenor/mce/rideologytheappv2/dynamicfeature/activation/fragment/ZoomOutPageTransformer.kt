package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }

            // scaleFactor drops from 1 to MIN_SCALE by |position| 0.15 and stays there. For
            // example, position 0.1 gives scale 0.9 and alpha about 0.67.
            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))
                // This is the space freed by shrinking. At scale 0.9, a 1000 px wide page gets a
                // horizontalMargin of 50.
                val verticalMargin = pageHeight * (1 - scaleFactor) / 2
                val horizontalMargin = pageWidth * (1 - scaleFactor) / 2
                view.translationX = if (position < 0) {
                    horizontalMargin - verticalMargin / 2
                } else {
                    horizontalMargin + verticalMargin / 2
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Fade the page relative to its size.
                view.alpha = (MIN_ALPHA +
                        (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA)))
            }

            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }

    companion object {
        /**
         * Must stay below 1, or the alpha formula divides by zero.
         */
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }
}
