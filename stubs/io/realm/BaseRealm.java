// Stand-in for the Realm Java library (io.realm.BaseRealm): an open handle on an in-memory store
// (internal.OsSharedRealm), with write transactions and the context that new proxies read.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

/**
 * Binds a store handle to the thread that built it: checkIfValid rejects use after close or from
 * another thread, and close releases the store only when referenceCount falls to zero.
 */
public abstract class BaseRealm implements Closeable {
    public static volatile Context applicationContext;

    public final long threadId;
    public final RealmConfiguration configuration;
    public OsSharedRealm sharedRealm;
    int referenceCount;

    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.sharedRealm = OsSharedRealm.getInstance(configuration);
    }

    public abstract RealmSchema getSchema();

    public boolean isFrozen() {
        // Always false here, while Realm reports whether the instance is frozen.
        return false;
    }

    public boolean isAutoRefresh() {
        return true;
    }

    /**
     * The argument is ignored and isAutoRefresh stays true, unlike Realm, which keeps the setting.
     */
    public void setAutoRefresh(boolean autoRefresh) {
    }

    public void refresh() {
        // Only checks validity, while Realm's refresh also moves the instance to the latest
        // version.
        checkIfValid();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    public void checkIfValid() {
        if (sharedRealm == null || sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException(
                    "Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    protected void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getVersion() {
        // Gives the configured schema version, whereas Realm reads the version stored in the file.
        return configuration.getSchemaVersion();
    }

    public boolean isClosed() {
        return sharedRealm == null || sharedRealm.isClosed();
    }

    public boolean isEmpty() {
        checkIfValid();
        return sharedRealm.isEmpty();
    }

    public void deleteAll() {
        checkIfValid();
        for (Class<? extends RealmModel> clazz : configuration.getSchemaMediator().getModelClasses()) {
            getSchema().getTable(clazz).clear();
        }
    }

    /** Closes this handle once every getInstance on this thread has been matched by a close. */
    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (isClosed()) {
            return;
        }
        if (--referenceCount > 0) {
            return;
        }
        Realm.forget(this);
        sharedRealm.close();
    }

    /** A proxy of class clazz for the row with the given key. */
    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getSchema().getTable(clazz);
        UncheckedRow row = table.getUncheckedRow(rowKey);
        return configuration.getSchemaMediator().newInstance(clazz, this, row, getSchema().getColumnInfo(clazz),
                acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowKey) {
        return get(clazz, rowKey, false, Collections.<String>emptyList());
    }

    /** What a proxy's realm$injectObjectContext() reads while it is being constructed. */
    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludedFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludedFields() {
            return excludedFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludedFields = null;
        }
    }

    static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }
}
