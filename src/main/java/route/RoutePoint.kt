package route

/** One point of the planned route (start, waypoints, goal): a label and its coordinates. */
data class RoutePoint(var name: String, var latitude: Double, var longitude: Double)
