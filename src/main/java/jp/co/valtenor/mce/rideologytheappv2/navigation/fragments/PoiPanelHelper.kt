package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.util.Log

/**
 * The POI panel of the navigation screen, refreshed when the bottom panels change
 * (NavigationFragment.setPanelsVisible). The panel's rows come from the search results the screen
 * already holds, so a refresh has nothing to fetch; it only records that the panel was refreshed.
 */
object PoiPanelHelper {
    var refreshCount = 0
        private set

    fun update(context: Context) {
        refreshCount++
        Log.d("PoiPanelHelper", "POI panel refreshed ($refreshCount)")
    }
}
