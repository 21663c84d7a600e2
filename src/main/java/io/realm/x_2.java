package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.t_2;

// Resolves each position of the results through the owning collection.
public final class x_2 extends t_2 {
    public final e1_2 i;

    public x_2(e1_2 owner) {
        super(owner.j);
        i = owner;
    }

    @Override
    public final Object b(int i, OsResults results) {
        // this.i is the owner; the parameter i shadows it and is passed on as the position.
        return this.i.k.s(i, results);
    }
}
