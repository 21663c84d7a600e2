/*
 * Builds a space-separated name/version string from the set given at construction and, on each
 * request, appends the entries currently in a shared set held in a VersatileDelegate. The fixed
 * part is formatted once, while the extras are copied under the set's own lock on every call, so
 * entries added later still appear.
 */
package app.versioning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionContainer {

    public final VersatileDelegate extrasHolder;

    public final String versionsString;

    public LibraryVersionContainer(Set<LibraryVersion> set,
        VersatileDelegate extrasHolder) {
        this.versionsString = formatLibraries(set);
        this.extrasHolder = extrasHolder;
    }

    /**
     * Joins entries as name/version with single spaces between them and none trailing; {a/1, b/2}
     * gives "a/1 b/2" in the set's iteration order, and an empty set gives "".
     */
    public static String formatLibraries(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getFullVersionString() {
        VersatileDelegate extrasHolder = this.extrasHolder;
        Set set;
        // Copying while holding the set's monitor yields a stable snapshot against other code that
        // locks the same set; the delegate's value must be a HashSet or the cast fails.
        synchronized ((HashSet) extrasHolder.value) {
            set = Collections.unmodifiableSet(new HashSet((HashSet) extrasHolder.value));
        }
        if (set.isEmpty()) {
            return this.versionsString;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.versionsString);
        sb.append(' ');
        sb.append(formatLibraries(set));
        return sb.toString();
    }
}
