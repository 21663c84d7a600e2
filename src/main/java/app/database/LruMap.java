package app.database;

import java.util.LinkedHashMap;
import java.util.Map;

// Map that drops its eldest entry once it holds more than maxEntries entries.
public final class LruMap extends LinkedHashMap {
    public final int maxEntries;

    public LruMap() {
        maxEntries = 500;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // Eldest means first inserted, since the default constructor keeps insertion order.
        return size() > maxEntries;
    }
}
