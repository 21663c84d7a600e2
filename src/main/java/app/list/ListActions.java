package app.list;

/**
 * Marker for the screen that a favourite-log list adapter reports to (the EV favourite-log list
 * fragment sets itself as the adapter's listActions). No member is called through it.
 */
public interface ListActions {
}
