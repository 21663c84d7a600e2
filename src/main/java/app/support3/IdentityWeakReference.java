/*
 * Weak reference to a Throwable whose hash and equality rest on the referent's identity. Its hash
 * is fixed at construction, so it stays stable after the referent is collected.
 */
package app.support3;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference{
    public final int identityHash;

    public IdentityWeakReference(Throwable referent, ReferenceQueue queue) {
        super(referent, queue);
        // Captured now because get() returns null once the referent is cleared.
        this.identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass() == IdentityWeakReference.class) {
            if (this == obj) {
                return true;
            }
            IdentityWeakReference ref = (IdentityWeakReference) obj;
            // Two cleared references with equal stored hashes compare equal, since both get()
            // calls return null.
            return this.identityHash == ref.identityHash && get() == ref.get();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
