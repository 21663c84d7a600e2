package app.renberia.merge;

/**
 * Marks a riding-log list that the log-merge flow returns to (the EV/HEV list,
 * app.wellenor.MyTripLogListFragment, implements it). No member is called through this type.
 */
public interface MergeListener {
}
