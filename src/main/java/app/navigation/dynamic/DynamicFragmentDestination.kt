/*
 * Declares a navigation destination that carries an optional fragment class name read from layout
 * attributes. The name is part of equality and hashing, so two destinations that differ only by it
 * are unequal.
 */
package app.navigation.dynamic

import android.content.Context
import android.util.AttributeSet
import callbacks.BaseDestination
import navigation.TabHolder

class DynamicFragmentDestination(navigator: TabHolder) :
    BaseDestination(navigator) {
    var fragmentClassName: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other == null || other !is DynamicFragmentDestination) {
            false
        } else super.equals(other) && fragmentClassName == other.fragmentClassName
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + if (fragmentClassName != null) fragmentClassName.hashCode() else 0
        return result
    }

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs).run {
            val atts = Styleables.DynamicFragmentNavigator
            val a = context.obtainStyledAttributes(
                attrs, atts, 0, 0
            )
            // Reads index 0 of the styled-attribute array, so the attribute order in that
            // styleable matters; the array is recycled only after the value is read.
            fragmentClassName = a.getString(0)
            a.recycle()
        }
    }

}
