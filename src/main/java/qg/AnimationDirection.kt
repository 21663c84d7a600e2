package qg

/** Slide direction of a panel animation. */
enum class AnimationDirection {
    UP_FROM_BOTTOM,
    DOWN_TO_BOTTOM,
}
