package mg

/** How a route legend entry is drawn. */
enum class LegendStyle {
    DOT,
    LINE,
}
