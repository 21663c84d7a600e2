package fh

/** Camera mode of a route view. */
enum class RouteMode {
    DEFAULT,
}
