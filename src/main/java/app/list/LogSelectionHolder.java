package app.list;

/**
 * The screen that owns a riding log list's selection (MyTripLogListFragment). RenbeRiaAdapter
 * keeps it as its selection holder; RenbeRiaSelector casts it back to the fragment.
 */
public interface LogSelectionHolder {
}
