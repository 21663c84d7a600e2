// Stand-in for the Realm Java library (io.realm.RealmQuery): conditions over the rows of an in-memory
// table (or of a results/list it was started from), evaluated when findAll/findFirst/count runs.
// Conditions are ANDed; or() starts an alternative; not() negates the next condition or group;
// a field name may follow links with dots ("vehicle.name").
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Conditions are stored as closures over row keys, and nothing reads the table until evaluate()
 * runs. evaluate() filters the candidate keys, then applies distinct, sort and limit. findAll
 * wraps a copy of the query in RealmResults, and the aggregates scan the evaluated keys. Realm
 * rejects an unknown field as soon as the condition is added, but here a bad field name only
 * throws while a row is tested, so a query over an empty table never reports it.
 */
public class RealmQuery<E> {
    interface Condition {
        boolean test(long key);
    }

    private static final class Group {
        final List<List<Condition>> alternatives = new ArrayList<>();
        boolean negateNext;

        Group() {
            alternatives.add(new ArrayList<Condition>());
        }

        Condition build() {
            final List<List<Condition>> ors = new ArrayList<>(alternatives);
            return new Condition() {
                @Override
                public boolean test(long key) {
                    for (List<Condition> and : ors) {
                        boolean all = true;
                        for (Condition condition : and) {
                            if (!condition.test(key)) {
                                all = false;
                                break;
                            }
                        }
                        if (all) {
                            return true;
                        }
                    }
                    return false;
                }
            };
        }
    }

    final Realm realm;
    final Class<E> clazz;
    final Table table;
    /** The keys the query starts from; null means every row of the table. */
    private final Collection<Long> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortDirections = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    @SuppressWarnings("unchecked")
    RealmQuery(Realm realm, Class<E> clazz) {
        this(realm, clazz, null);
    }

    @SuppressWarnings("unchecked")
    RealmQuery(Realm realm, Class<E> clazz, Collection<Long> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getSchema().getTable((Class<? extends RealmModel>) clazz);
        this.source = source;
        groups.push(new Group());
    }

    /** A copy with the same conditions, sorting and limit. */
    RealmQuery<E> copy() {
        RealmQuery<E> copy = new RealmQuery<>(realm, clazz, source);
        final Condition condition = rootCondition();
        copy.add(condition);
        copy.sortFields.addAll(sortFields);
        copy.sortDirections.addAll(sortDirections);
        copy.distinctFields.addAll(distinctFields);
        copy.limit = limit;
        return copy;
    }

    /** A copy with the same conditions and limit, without its sorting (results sorted anew). */
    RealmQuery<E> copyUnsorted() {
        RealmQuery<E> copy = copy();
        copy.sortFields.clear();
        copy.sortDirections.clear();
        return copy;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public Realm getRealm() {
        return realm;
    }

    // ---- structure ----

    private RealmQuery<E> add(Condition condition) {
        realm.checkIfValid();
        Group group = groups.peek();
        if (group.negateNext) {
            final Condition inner = condition;
            condition = new Condition() {
                @Override
                public boolean test(long key) {
                    return !inner.test(key);
                }
            };
            group.negateNext = false;
        }
        group.alternatives.get(group.alternatives.size() - 1).add(condition);
        return this;
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup() for endGroup()");
        }
        Group group = groups.pop();
        return add(group.build());
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        groups.peek().alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> and() {
        realm.checkIfValid();
        return this;
    }

    public RealmQuery<E> not() {
        realm.checkIfValid();
        groups.peek().negateNext = true;
        return this;
    }

    public RealmQuery<E> alwaysTrue() {
        return add(new Condition() {
            @Override
            public boolean test(long key) {
                return true;
            }
        });
    }

    public RealmQuery<E> alwaysFalse() {
        return add(new Condition() {
            @Override
            public boolean test(long key) {
                return false;
            }
        });
    }

    // ---- field access ----

    /** The value of a field (links followed through dots) of the row with this key; null when a link is null. */
    Object value(long key, String fieldName) {
        Table current = table;
        long currentKey = key;
        String[] parts = fieldName.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            long column = current.getColumnKey(parts[i]);
            if (column == Table.NO_MATCH) {
                throw new IllegalArgumentException(
                        "Invalid query: field '" + parts[i] + "' not found in class '" + current.getClassName() + "'.");
            }
            Object cell = current.getUncheckedRow(currentKey).isNull(column) ? null : cellOf(current, currentKey, column);
            if (i == parts.length - 1) {
                return cell;
            }
            if (!(cell instanceof Long)) {
                return null;
            }
            Table target = current.getLinkTarget(column);
            if (target == null || !target.hasRow((Long) cell)) {
                return null;
            }
            current = target;
            currentKey = (Long) cell;
        }
        return null;
    }

    private static Object cellOf(Table table, long key, long column) {
        io.realm.internal.UncheckedRow row = table.getUncheckedRow(key);
        switch (table.getColumnType(column)) {
            case INTEGER:
                return row.getLong(column);
            case BOOLEAN:
                return row.getBoolean(column);
            case FLOAT:
                return row.getFloat(column);
            case DOUBLE:
                return row.getDouble(column);
            case DATE:
                return row.getDate(column);
            case STRING:
                return row.getString(column);
            case BINARY:
                return row.getBinaryByteArray(column);
            case OBJECT:
                return row.getLink(column);
            case LIST:
                return row.getModelList(column).size();
            default:
                return null;
        }
    }

    static int compare(Object a, Object b) {
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        throw new IllegalArgumentException("Cannot compare " + a + " with " + b);
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    static boolean same(Object cell, Object value, Case casing) {
        if (cell == null || value == null) {
            return cell == null && value == null;
        }
        if (cell instanceof String && value instanceof String) {
            return casing == Case.INSENSITIVE ? ((String) cell).equalsIgnoreCase((String) value) : cell.equals(value);
        }
        if (cell instanceof byte[] && value instanceof byte[]) {
            return java.util.Arrays.equals((byte[]) cell, (byte[]) value);
        }
        if (cell instanceof Float && value instanceof Float || cell instanceof Double && value instanceof Double) {
            return cell.equals(value);
        }
        return compare(cell, value) == 0;
    }

    // ---- conditions ----

    private RealmQuery<E> equal(final String fieldName, final Object value, final Case casing, final boolean negate) {
        return add(new Condition() {
            @Override
            public boolean test(long key) {
                return same(value(key, fieldName), value, casing) != negate;
            }
        });
    }

    private RealmQuery<E> in(final String fieldName, final Object[] values, final Case casing) {
        if (values == null || values.length == 0) {
            return alwaysFalse();
        }
        return add(new Condition() {
            @Override
            public boolean test(long key) {
                Object cell = value(key, fieldName);
                for (Object value : values) {
                    if (same(cell, value, casing)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /** sign > 0: cell greater than value; < 0: less; orEqual admits equality. */
    private RealmQuery<E> compareTo(final String fieldName, final Object value, final int sign, final boolean orEqual) {
        return add(new Condition() {
            @Override
            public boolean test(long key) {
                Object cell = value(key, fieldName);
                if (cell == null || value == null) {
                    return false;
                }
                int c = compare(cell, value);
                return c == 0 ? orEqual : (c > 0) == (sign > 0);
            }
        });
    }

    private RealmQuery<E> between(String fieldName, Object from, Object to) {
        beginGroup();
        compareTo(fieldName, from, 1, true);
        compareTo(fieldName, to, -1, true);
        return endGroup();
    }

    public RealmQuery<E> isNull(final String fieldName) {
        return add(new Condition() {
            @Override
            public boolean test(long key) {
                return value(key, fieldName) == null;
            }
        });
    }

    public RealmQuery<E> isNotNull(final String fieldName) {
        return add(new Condition() {
            @Override
            public boolean test(long key) {
                return value(key, fieldName) != null;
            }
        });
    }

    /**
     * Any field type is accepted, without the check Realm makes that the field is a string, byte
     * array or list. The Integer 0 test only matches a LIST cell, which cellOf gives as its size,
     * because INTEGER cells come back as Long.
     */
    public RealmQuery<E> isEmpty(final String fieldName) {
        return add(new Condition() {
            @Override
            public boolean test(long key) {
                Object cell = value(key, fieldName);
                return cell == null || "".equals(cell) || Integer.valueOf(0).equals(cell)
                        || cell instanceof byte[] && ((byte[]) cell).length == 0;
            }
        });
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        not();
        return isEmpty(fieldName);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return equal(fieldName, value, casing, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equal(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return equal(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equal(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return equal(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return equal(fieldName, value, casing, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Byte value) {
        return equal(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Short value) {
        return equal(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return equal(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return equal(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return equal(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return equal(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return equal(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return in(fieldName, (Object[]) values, casing);
    }

    public RealmQuery<E> in(String fieldName, Byte[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Short[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Double[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Float[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Date[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compareTo(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compareTo(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compareTo(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return compareTo(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compareTo(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compareTo(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compareTo(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compareTo(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return compareTo(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compareTo(fieldName, value, 1, true);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compareTo(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compareTo(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compareTo(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return compareTo(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compareTo(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compareTo(fieldName, value, -1, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compareTo(fieldName, value, -1, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compareTo(fieldName, value, -1, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return compareTo(fieldName, value, -1, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compareTo(fieldName, value, -1, true);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return between(fieldName, (Object) from, (Object) to);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return between(fieldName, (Object) from, (Object) to);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return between(fieldName, (Object) from, (Object) to);
    }

    public RealmQuery<E> between(String fieldName, float from, float to) {
        return between(fieldName, (Object) from, (Object) to);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return between(fieldName, (Object) from, (Object) to);
    }

    private RealmQuery<E> text(final String fieldName, final String value, final Case casing, final int mode) {
        return add(new Condition() {
            @Override
            public boolean test(long key) {
                Object cell = value(key, fieldName);
                if (!(cell instanceof String) || value == null) {
                    return false;
                }
                String s = (String) cell;
                String v = value;
                if (casing == Case.INSENSITIVE) {
                    s = s.toLowerCase();
                    v = v.toLowerCase();
                }
                switch (mode) {
                    case 0:
                        return s.startsWith(v);
                    case 1:
                        return s.endsWith(v);
                    case 2:
                        return s.contains(v);
                    default:
                        return s.matches(likePattern(v));
                }
            }
        });
    }

    private static String likePattern(String like) {
        StringBuilder regex = new StringBuilder();
        for (char c : like.toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else if (c == '?') {
                regex.append('.');
            } else {
                regex.append(java.util.regex.Pattern.quote(String.valueOf(c)));
            }
        }
        return regex.toString();
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 0);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 0);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 1);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 1);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 2);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 2);
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 3);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 3);
    }

    // ---- ordering ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[] {fieldName1, fieldName2}, new Sort[] {sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        if (fieldNames == null || sortOrders == null || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int i = 0; i < fieldNames.length; i++) {
            if (table.getColumnKey(fieldNames[i].split("\\.")[0]) == Table.NO_MATCH) {
                throw new IllegalArgumentException("Invalid query: field '" + fieldNames[i] + "' not found in class '"
                        + table.getClassName() + "'.");
            }
            sortFields.add(fieldNames[i]);
            sortDirections.add(sortOrders[i]);
        }
        return this;
    }

    /**
     * No field is checked here, whereas Realm throws IllegalArgumentException for an unknown field
     * when distinct is called. Here a bad name only fails inside evaluate(), once a row has
     * matched the conditions.
     */
    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        realm.checkIfValid();
        distinctFields.add(fieldName);
        Collections.addAll(distinctFields, remainingFieldNames);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        realm.checkIfValid();
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---- evaluation ----

    private Condition rootCondition() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup() for beginGroup()");
        }
        return groups.peek().build();
    }

    /** The keys of the matching rows, ordered, made distinct and limited as asked. */
    List<Long> evaluate() {
        realm.checkIfValid();
        Condition condition = rootCondition();
        List<Long> keys = new ArrayList<>();
        Collection<Long> candidates = source == null ? table.keys() : new ArrayList<>(source);
        for (Long key : candidates) {
            if (table.hasRow(key) && condition.test(key)) {
                keys.add(key);
            }
        }
        // Distinct, then sort, then limit run in this fixed order whatever order they were called
        // in. Realm applies sort, distinct and limit in call order, so a limit set before distinct
        // can give a different set here.
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new HashSet<>();
            List<Long> distinct = new ArrayList<>();
            for (Long key : keys) {
                List<Object> values = new ArrayList<>();
                for (String field : distinctFields) {
                    values.add(value(key, field));
                }
                if (seen.add(values)) {
                    distinct.add(key);
                }
            }
            keys = distinct;
        }
        if (!sortFields.isEmpty()) {
            Collections.sort(keys, new Comparator<Long>() {
                @Override
                public int compare(Long a, Long b) {
                    for (int i = 0; i < sortFields.size(); i++) {
                        Object va = value(a, sortFields.get(i));
                        Object vb = value(b, sortFields.get(i));
                        int c = va == null ? (vb == null ? 0 : -1) : vb == null ? 1 : RealmQuery.compare(va, vb);
                        if (c != 0) {
                            return sortDirections.get(i) == Sort.ASCENDING ? c : -c;
                        }
                    }
                    return 0;
                }
            });
        }
        if (limit >= 0 && keys.size() > limit) {
            keys = new ArrayList<>(keys.subList(0, (int) limit));
        }
        return keys;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, copy());
    }

    /**
     * Runs synchronously and returns fully loaded results, unlike Realm, where async results start
     * empty and unloaded and fill in later.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<Long> keys = evaluate();
        if (keys.isEmpty()) {
            return null;
        }
        return (E) realm.get((Class<? extends RealmModel>) clazz, keys.get(0));
    }

    /**
     * Returns null when nothing matches, unlike Realm's findFirstAsync, which never gives null but
     * an object whose isLoaded() stays false until the query finishes.
     */
    public E findFirstAsync() {
        return findFirst();
    }

    public long count() {
        return evaluate().size();
    }

    // ---- aggregates ----

    static Number sum(Table table, RealmQuery<?> query, Collection<Long> keys, String fieldName) {
        boolean integral = table.getColumnType(table.getColumnKey(fieldName)) == RealmFieldType.INTEGER;
        long longSum = 0;
        double doubleSum = 0;
        for (Long key : keys) {
            Object value = query.value(key, fieldName);
            if (value instanceof Number) {
                longSum += ((Number) value).longValue();
                doubleSum += ((Number) value).doubleValue();
            }
        }
        return integral ? (Number) longSum : (Number) doubleSum;
    }

    static Object extreme(RealmQuery<?> query, Collection<Long> keys, String fieldName, int sign) {
        Object best = null;
        for (Long key : keys) {
            Object value = query.value(key, fieldName);
            if (value != null && (best == null || Integer.signum(compare(value, best)) == sign)) {
                best = value;
            }
        }
        return best;
    }

    static double average(RealmQuery<?> query, Collection<Long> keys, String fieldName) {
        double total = 0;
        int count = 0;
        for (Long key : keys) {
            Object value = query.value(key, fieldName);
            if (value instanceof Number) {
                total += ((Number) value).doubleValue();
                count++;
            }
        }
        return count == 0 ? 0d : total / count;
    }

    public Number sum(String fieldName) {
        return sum(table, this, evaluate(), fieldName);
    }

    public double average(String fieldName) {
        return average(this, evaluate(), fieldName);
    }

    public Number min(String fieldName) {
        return (Number) extreme(this, evaluate(), fieldName, -1);
    }

    public Number max(String fieldName) {
        return (Number) extreme(this, evaluate(), fieldName, 1);
    }

    public Date minimumDate(String fieldName) {
        return (Date) extreme(this, evaluate(), fieldName, -1);
    }

    public Date maximumDate(String fieldName) {
        return (Date) extreme(this, evaluate(), fieldName, 1);
    }
}
