/*
 * Pairs two raw lists, items and extras, both created empty and never reassigned.
 */
package app.support;

import java.util.ArrayList;

public final class CollectionPair {

    public final ArrayList items;
    public final ArrayList extras;

    public CollectionPair() {
        this.items = new ArrayList();
        this.extras = new ArrayList();
    }
}
