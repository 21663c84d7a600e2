// Stand-in for the Realm Java library (io.realm.internal.OsSharedRealm): the in-memory store of one
// Realm path, shared by every Realm instance opened on it in this process. A write transaction holds
// the store's lock; a cancelled one restores the rows it touched.
package io.realm.internal;

import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm {
    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion);
    }

    public interface SchemaChangedCallback {
        void onSchemaChanged();
    }

    public interface InitializationCallback {
        void onInit(OsSharedRealm sharedRealm);
    }

    public static final class VersionID implements Comparable<VersionID> {
        public static final VersionID LIVE = new VersionID(0, 0);

        public final long version;
        public final long index;

        VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version && ((VersionID) o).index == index;
        }

        @Override
        public int hashCode() {
            return (int) (version * 31 + index);
        }

        @Override
        public String toString() {
            return "VersionID{version=" + version + ", index=" + index + '}';
        }
    }

    /** The stores by canonical path; tests empty it with {@link #deleteAll()}. */
    private static final Map<String, Store> STORES = new HashMap<>();

    static final class Store {
        final String path;
        final Map<String, Table> tables = new LinkedHashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
        volatile long version;
        Thread writer;

        Store(String path) {
            this.path = path;
        }
    }

    private final Store store;
    private final RealmConfiguration configuration;
    private boolean closed;

    private OsSharedRealm(Store store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    /**
     * The VersionID is ignored, so this stub always opens the live store. The library pins the
     * Realm at that version.
     */
    public static OsSharedRealm getInstance(RealmConfiguration configuration, VersionID versionID) {
        return getInstance(configuration);
    }

    public static OsSharedRealm getInstance(RealmConfiguration configuration) {
        String path = configuration.getPath();
        Store store;
        synchronized (STORES) {
            store = STORES.get(path);
            if (store == null) {
                store = new Store(path);
                STORES.put(path, store);
            }
        }
        return new OsSharedRealm(store, configuration);
    }

    /** Drops every store of the process (a fresh start, e.g. between tests). */
    public static void deleteAll() {
        synchronized (STORES) {
            STORES.clear();
        }
    }

    /** Drops the store of one path, as deleting its file would. */
    public static boolean delete(String path) {
        synchronized (STORES) {
            return STORES.remove(path) != null;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return store.path;
    }

    // ---- tables ----

    public Table getTable(String name) {
        String className = Table.getClassNameForTable(name);
        synchronized (store.tables) {
            Table table = store.tables.get(className);
            if (table == null) {
                throw new IllegalStateException("Class '" + className + "' doesn't exist.");
            }
            return table;
        }
    }

    public boolean hasTable(String name) {
        synchronized (store.tables) {
            return store.tables.containsKey(Table.getClassNameForTable(name));
        }
    }

    /** Creates the table of a class from its schema unless the store already has it. */
    public Table createTableIfAbsent(OsObjectSchemaInfo schema) {
        synchronized (store.tables) {
            Table table = store.tables.get(schema.getClassName());
            if (table == null) {
                table = new Table(this, schema);
                store.tables.put(schema.getClassName(), table);
            }
            return table;
        }
    }

    List<Table> tables() {
        synchronized (store.tables) {
            return new ArrayList<>(store.tables.values());
        }
    }

    public String[] getTablesNames() {
        List<String> names = new ArrayList<>();
        for (Table table : tables()) {
            names.add(table.getName());
        }
        return names.toArray(new String[0]);
    }

    public boolean isEmpty() {
        for (Table table : tables()) {
            if (!table.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    // ---- transactions ----

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + store.path);
        }
        store.writeLock.lock();
        store.writer = Thread.currentThread();
        for (Table table : tables()) {
            table.beginUndo();
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        for (Table table : tables()) {
            table.endUndo();
        }
        // Readers on other threads looked at the committed rows meanwhile: they look again.
        store.version++;
        finishTransaction();
    }

    public void cancelTransaction() {
        checkInTransaction();
        for (Table table : tables()) {
            table.rollBack();
        }
        store.version++;
        finishTransaction();
    }

    private void finishTransaction() {
        store.writer = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return store.writer == Thread.currentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    void changed() {
        store.version++;
    }

    /** Grows by one with each change; results use it to know when to look again. */
    public long getStoreVersion() {
        return store.version;
    }

    /**
     * Always (0, 0) in this stub. The library returns the version of the current read transaction,
     * which grows with commits.
     */
    public VersionID getVersionID() {
        return new VersionID(0, 0);
    }

    /**
     * Taken from the configuration, not from the stored data, so it always matches. The library
     * reads the version the file was written with.
     */
    public long getSchemaVersion() {
        return configuration.getSchemaVersion();
    }

    /**
     * Does nothing and always reports success. The library compacts the file and can return false.
     */
    public boolean compact() {
        return true;
    }

    public boolean isFrozen() {
        return false;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }

    /**
     * Does nothing in this stub, since reads already see the latest commit. The library advances
     * its read transaction here.
     */
    public void refresh() {
    }

    /**
     * Returns at once, unlike the library, which blocks until a change arrives or waiting is
     * stopped.
     */
    public boolean waitForChange() {
        return true;
    }
}
