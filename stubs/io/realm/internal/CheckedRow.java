// Stand-in for the Realm Java library (io.realm.internal.CheckedRow): a row that checks that it is
// still attached before each read.
package io.realm.internal;

public class CheckedRow extends UncheckedRow {
    public CheckedRow(Table table, long objKey) {
        super(table, objKey);
    }
}
