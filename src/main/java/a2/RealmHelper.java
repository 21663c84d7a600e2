package a2;

import java.util.HashMap;

import io.realm.Realm;
import io.realm.RealmModel;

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

    /** The first stored row of table whose field equals value, or null (the EV/HEV notice details). */
    public static <T extends RealmModel> T findFirst(Realm realm, Class<T> table, String field, String value) {
        return realm.where(table).equalTo(field, value).findFirst();
    }
}
