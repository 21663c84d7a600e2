package gh

/** Location mode of the navigation: guidance on or off, normal tracking off. */
enum class NaviMode {
    NAVI_ON_NORMAL_OFF,
    NAVI_OFF_NORMAL_OFF,
}
