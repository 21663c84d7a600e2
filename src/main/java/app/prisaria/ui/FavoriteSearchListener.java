package app.prisaria.ui;

/**
 * The screen that shows FavoriteSearchAdapter's rows (the favourite-log search result list). A
 * row tap reaches it through the adapter's listener field, and the tap handler casts it back to
 * that screen.
 */
public interface FavoriteSearchListener {
}
