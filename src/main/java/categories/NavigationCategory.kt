package categories

/**
 * Place categories of the navigation search (the navi_category_list_* kinds) and the marker kind
 * of search-history rows. value is the HERE place category id searched for the kind.
 */
enum class NavigationCategory(val value: String) {
    FOOD("100-1000"),
    STATION("400-4100"),
    PARKING("800-8500"),
    HOSPITAL("800-8000"),
    DEALER("700-7400"),
    TOILET("900-9300"),
    PARK("550-5510"),
    GAS_STATION("700-7600"),
    HOTEL("500-5000"),
    ATM("700-7010"),
    SEARCH_HISTORY("SEARCH_HISTORY")
}
