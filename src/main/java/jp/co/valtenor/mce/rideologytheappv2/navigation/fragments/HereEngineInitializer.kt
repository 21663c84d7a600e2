package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import com.here.sdk.routing.RoutingEngine
import com.here.sdk.search.SearchEngine

/**
 * Search and routing engines of the navigation screen, made once after the shared SDK engine.
 */
object HereEngineInitializer {
    var searchEngine: SearchEngine? = null
        private set
    var routingEngine: RoutingEngine? = null
        private set

    fun initialize(context: Context) {
        if (searchEngine == null) searchEngine = SearchEngine()
        if (routingEngine == null) routingEngine = RoutingEngine()
    }
}
