package a2;

import java.util.HashMap;

/**
 * Row maps of the EV/HEV vehicle-info lists. Each row is a HashMap (the list adapters cast it so)
 * that starts with one entry, usually its "Category".
 */
public final class RealmHelper {
    private RealmHelper() {
    }

    public static HashMap<String, String> createMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static HashMap<String, Object> createRow(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
