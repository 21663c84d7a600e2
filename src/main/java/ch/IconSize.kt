package ch

/** Size of a lane icon. */
enum class IconSize {
    NORMAL,
    LARGE,
}
