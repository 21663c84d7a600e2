package mg

/**
 * Pages of the navigation screen (NavigationFragment keeps a history of them).
 */
enum class NavigationMode {
    DEFAULT,
    SEARCH,
    SEARCH_BACK,
    POI_LIST,
    POI_DETAIL,
    POI_DETAIL_FAVORITE,
    FAVORITE_MANAGER,
    FAVORITE_IN_MAP,
    FAVORITE_IN_MAP_POI_DETAIL,
    FAVORITE_IN_POI,
    ROUTE,
    NAVI_RUN,
    NAVI_STOP,
    NAVI_RESUME,
    GOAL,
    PERMISSION_ERROR,
}
