// Stand-in for the Realm Java library (io.realm.ImportFlag).
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
