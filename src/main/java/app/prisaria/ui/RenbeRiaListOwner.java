package app.prisaria.ui;

/**
 * The screen that owns a riding log list as RenbeRiaAdapter's userSource (RenbeRiaListFragment2).
 * The row menu casts the adapter's userSource to it and on to the fragment.
 */
public interface RenbeRiaListOwner {
}
