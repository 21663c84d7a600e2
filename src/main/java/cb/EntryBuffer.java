package cb;

import java.util.HashMap;
import java.util.Map;

/**
 * Bounded key/value store behind SplashStateManager's entry-buffer role: it holds at most
 * capacity keys. setEntry reports whether the stored entries changed, so the caller marks the
 * buffer dirty only then.
 */
public final class EntryBuffer {

    public final int capacity;

    private final Map<String, String> entries = new HashMap<>();

    public EntryBuffer(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Stores value under the trimmed key. Returns false when nothing changed: a null key, the
     * same value again, or a new key while the buffer is full.
     */
    public synchronized boolean setEntry(String key, String value) {
        if (key == null) {
            return false;
        }
        String name = key.trim();
        if (entries.containsKey(name)) {
            String current = entries.get(name);
            if (value == null ? current == null : value.equals(current)) {
                return false;
            }
        } else if (entries.size() >= capacity) {
            return false;
        }
        entries.put(name, value);
        return true;
    }

    /** A copy of the stored entries. */
    public synchronized Map<String, String> snapshot() {
        return new HashMap<>(entries);
    }
}
