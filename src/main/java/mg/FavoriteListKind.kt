package mg

/** Lists of favourite places. */
enum class FavoriteListKind {
    HOME,
    OFFICE,
    FAVORITE,
}
