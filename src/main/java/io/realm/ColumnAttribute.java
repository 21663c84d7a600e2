/*
 * Names the three attributes a column can carry: indexed, primary key or required.
 */
package io.realm;

public enum ColumnAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
