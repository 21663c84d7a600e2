/*
 * Wraps one Snapshot so that two holders are equal exactly when their snapshots are; a null
 * snapshot equals only another null.
 */
package app.ble.packet;

import java.util.Objects;

public final class SnapshotHolder {
    public Snapshot snapshot;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SnapshotHolder other = (SnapshotHolder) o;
        return Objects.equals(this.snapshot, other.snapshot);
    }

    @Override
    public int hashCode() {
        return Objects.hash(snapshot);
    }
}
