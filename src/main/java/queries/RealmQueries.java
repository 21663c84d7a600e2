package queries;

import android.content.Intent;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared one-line Realm lookups and small string helpers used across the app. Lookups run on the
 * given realm's thread and return managed objects.
 */
public final class RealmQueries {
    private RealmQueries() {
    }

    /** The first object whose field equals value, or null. */
    public static <E extends RealmModel> E findFirst(Realm realm, Class<E> clazz, String field, String value) {
        return realm.where(clazz).equalTo(field, value).findFirst();
    }

    public static <E extends RealmModel> E findFirstEqualTo(Realm realm, Class<E> clazz, String field, String value) {
        return findFirst(realm, clazz, field, value);
    }

    /** Every object whose field equals value. */
    public static <E extends RealmModel> RealmResults<E> findAll(Realm realm, Class<E> clazz, String field, String value) {
        return realm.where(clazz).equalTo(field, value).findAll();
    }

    /** Every object of the class, ascending by the field. */
    public static <E extends RealmModel> RealmResults<E> findAllSorted(Realm realm, Class<E> clazz, String field) {
        return realm.where(clazz).sort(field, Sort.ASCENDING).findAll();
    }

    public static <E extends RealmModel> RealmResults<E> findAllSortedBy(Realm realm, Class<E> clazz, String field) {
        return findAllSorted(realm, clazz, field);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Appends the value and the suffix to the builder and returns the whole text. */
    public static String concat(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** A one-entry query map, for the REST wrappers' @QueryMap parameters. */
    public static Map<String, String> singleEntry(String key, String value) {
        return singleEntryMap(key, value);
    }

    public static Map<String, String> singleParam(String key, String value) {
        return singleEntryMap(key, value);
    }

    public static HashMap<String, String> singleEntryMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** A broadcast intent for the action with one string extra, e.g. ("CONVERSATION_LOG_CONTROL", "type", "stop"). */
    public static Intent createIntent(String action, String key, String value) {
        Intent intent = new Intent(action);
        intent.putExtra(key, value);
        return intent;
    }
}
