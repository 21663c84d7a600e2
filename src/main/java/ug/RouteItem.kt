package ug

import com.here.sdk.routing.Route

/** One calculated route of the route list: the route, its name and its distance text. */
data class RouteItem(val route: Route, val name: String, val distance: String) {
    override fun toString(): String = "$name  $distance"
}
