package io.realm;

/**
 * Pairs a Realm field type with a boolean flag.
 */
public final class a1_2 {
    public final RealmFieldType a;
    public final boolean b;

    /**
     * Both values are stored exactly as given and never checked, so a can be null.
     */
    public a1_2(RealmFieldType type, boolean nullable) {
        this.a = type;
        this.b = nullable;
    }
}
