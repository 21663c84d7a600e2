/*
 * Restyles the platform SearchView by finding its built-in children through "android:id/..."
 * resource names. It looks up the magnifier, query field, close, go and hint-icon views, shrinks
 * the close and hint icons, and tints the search plate. When the search plate and query field are
 * present, it starts the view expanded, hinted and without focus. setIconState swaps the hint icon
 * and records a flag that switch reports back.
 */
package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView

import jp.co.valtenor.mce.rideologytheappV2.R

import brand.BrandUtils

class CustomSearchView(context: Context, attrs: AttributeSet?) :
    SearchView(context, attrs) {

    /**
     * These initializers run after SearchView's constructor has inflated its layout, so
     * findViewById can reach the platform children; each id is resolved by name at runtime through
     * resolveId.
     */
    private var myMagButton: ImageView =
        findViewById(resolveId("android:id/search_button"))
    /**
     * Written only by setIconState and read through switch; starting as true matches the enabled
     * icon that init sets.
     */
    private var switchEnabled = true
    private var myQuery: AutoCompleteTextView =
        findViewById(resolveId("android:id/search_src_text"))
    private var myCloseButton: ImageView =
        findViewById(resolveId("android:id/search_close_btn"))
    private var searchGoBtn: ImageView =
        findViewById(resolveId("android:id/search_go_btn"))
    val searchHintIcon: ImageView =
        findViewById(resolveId("android:id/search_mag_icon"))

    init {
        myCloseButton.setImageResource(
            BrandUtils.resolveResourceId(
                context,
                R.attr.icEditTextClear
            )
        )
        // View scale changes only the drawn size, so the close button keeps its layout bounds
        // while looking half as large.
        myCloseButton.scaleX = 0.5f
        myCloseButton.scaleY = 0.5f
        searchHintIcon.setImageResource(R.drawable.ic_search_search_list)
        searchHintIcon.scaleX = 0.7f
        searchHintIcon.scaleY = 0.7f

        // If the plate is not found, none of the background, hint, expansion or focus steps below
        // run.
        val searchPlate: View? =
            findViewById(context.resources.getIdentifier("android:id/search_plate", null, null))
        if (searchPlate != null) {
            searchPlate.setBackgroundResource(R.color.colorRunningAlertBackgroundTransparency)
            val searchHint: TextView? =
                findViewById(context.resources.getIdentifier("android:id/search_src_text", null, null))
            if (searchHint != null) {
                searchHint.textSize = 15f
                searchHint.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                // Turning off iconified-by-default and clearing iconified keeps the field
                // expanded; clearFocus comes after isFocusable is set to false, so the view starts
                // with no focus.
                setIconifiedByDefault(false)
                queryHint = context.resources.getString(R.string.search_view_hint)
                isFocusable = false
                isIconified = false
                clearFocus()
            }
        }
    }

    /**
     * getIdentifier gets the full "package:type/name" string with null defaults and returns 0 when
     * nothing matches.
     */
    fun resolveId(string: String): Int {
        return context.resources.getIdentifier(string, null, null)
    }

    /**
     * Keeps the icon and switchEnabled in step: the enabled icon goes with true, the off icon with
     * false.
     */
    fun setIconState(enabled: Boolean) {
        if (enabled)
            searchHintIcon.setImageResource(R.drawable.ic_search_search_list)
        else
            searchHintIcon.setImageResource(R.drawable.ic_dashboard_search_off)
        switchEnabled = enabled
    }

    val closeButton: ImageView
        get() = myCloseButton

    val queryText: AutoCompleteTextView
        get() = myQuery

    val switch: Boolean
        get() = switchEnabled

    /**
     * Reads the live contents of the query field each time it is accessed.
     */
    val text: String
        get() = myQuery.text.toString()


    fun setHint(msg: String) {
        super.setQueryHint(msg)
    }

    override fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        super.setOnQueryTextListener(listener)
    }
}
