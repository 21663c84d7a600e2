package app.prisaria.ui;

/**
 * The screen that owns a favourite riding log list as RenbeRiaAdapter's favoriteSource
 * (FavoriteTripLogListFragment); the adapter reads its selection back through the fragment.
 */
public interface PrisaRiaSelectionListener {
}
