package ch

/** Side the recommended lanes lean to. */
enum class TurnDirection {
    LEFT,
    STRAIGHT,
    RIGHT,
}
