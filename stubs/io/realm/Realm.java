// Stand-in for the Realm Java library (io.realm.Realm): the object store the app reads and writes,
// held in memory (internal.OsSharedRealm). Objects go in and out through the generated proxies and
// the module mediator; queries run over the rows (RealmQuery).
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm extends BaseRealm {
    public static final String DEFAULT_REALM_NAME = RealmConfiguration.DEFAULT_REALM_NAME;

    private static final Object defaultConfigurationLock = new Object();
    private static RealmConfiguration defaultConfiguration;
    /** The open instances of this thread, by path (getInstance counts references, close releases). */
    private static final ThreadLocal<Map<String, Realm>> OPEN = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    public final RealmSchema schema;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = new RealmSchema(this);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /**
     * Realm initialises once per process and ignores later calls, but this stub starts over with a
     * new default configuration whenever the application context differs.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new application (a new process, as each Robolectric test is) opens its own files.
        if (BaseRealm.applicationContext != appContext) {
            BaseRealm.applicationContext = appContext;
            File filesDir = BaseRealm.applicationContext.getFilesDir();
            setDefaultConfiguration(new RealmConfiguration(new File(filesDir, RealmConfiguration.DEFAULT_REALM_NAME), 0, null,
                    io.realm.internal.OsRealmConfig.Durability.FULL, RealmConfiguration.DEFAULT_MODULE_MEDIATOR, null,
                    Long.MAX_VALUE, false, true));
        }
    }

    public static Context getApplicationContext() {
        return BaseRealm.applicationContext;
    }

    static Object getDefaultModule() {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName("io.realm.DefaultRealmModule").getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of io.realm.DefaultRealmModule", e);
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (defaultConfigurationLock) {
            defaultConfiguration = configuration;
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        synchronized (defaultConfigurationLock) {
            return defaultConfiguration;
        }
    }

    public static void removeDefaultConfiguration() {
        synchronized (defaultConfigurationLock) {
            defaultConfiguration = null;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            if (BaseRealm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN.get();
        // An open instance on the same path is reused whatever configuration is passed, where
        // Realm throws an IllegalArgumentException if the configurations differ; no migration or
        // schema check runs here.
        Realm realm = open.get(configuration.getPath());
        if (realm == null || realm.isClosed()) {
            realm = new Realm(configuration);
            open.put(configuration.getPath(), realm);
        }
        realm.referenceCount++;
        return realm;
    }

    static void forget(BaseRealm realm) {
        Map<String, Realm> open = OPEN.get();
        if (open.get(realm.getPath()) == realm) {
            open.remove(realm.getPath());
        }
    }

    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        Realm realm = OPEN.get().get(configuration.getPath());
        return realm == null || realm.isClosed() ? 0 : realm.referenceCount;
    }

    public static boolean compactRealm(RealmConfiguration configuration) {
        // This always returns true and compacts nothing, whereas Realm rewrites the file to shrink
        // it.
        return true;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return OsSharedRealm.delete(configuration.getPath());
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    private RealmProxyMediator mediator() {
        return configuration.getSchemaMediator();
    }

    // ---- writes ----

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkIfValid();
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RealmException("Transaction failed", e);
        }
    }

    /** Runs the transaction at once on this thread, then reports success or the error. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Realm runs the transaction on a background thread and needs a Looper thread for the
     * callbacks; here the work and the callbacks all finish before this method returns, and with
     * no onError a failure reaches the caller.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
            Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (onError == null) {
                throw e;
            }
            onError.onError(e);
            return new RealmAsyncTask();
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
        return new RealmAsyncTask();
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        if (mediator().hasPrimaryKey(clazz)) {
            throw new RealmException("'" + clazz.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        Table table = schema.getTable(clazz);
        long key = OsObject.createRow(table);
        return mediator().newInstance(clazz, this, table.getUncheckedRow(key), schema.getColumnInfo(clazz), true,
                Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        Table table = schema.getTable(clazz);
        UncheckedRow row = OsObject.createWithPrimaryKey(table, primaryKeyValue);
        return mediator().newInstance(clazz, this, row, schema.getColumnInfo(clazz), true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        return copyOrUpdate(object, false, flags);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealm(object, flags));
        }
        return copies;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        return copyOrUpdate(object, true, flags);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealmOrUpdate(object, flags));
        }
        return copies;
    }

    private <E extends RealmModel> E copyOrUpdate(E object, boolean update, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        Set<ImportFlag> flagSet = flags.length == 0 ? EnumSet.noneOf(ImportFlag.class) : EnumSet.copyOf(Arrays.asList(flags));
        return mediator().copyOrUpdate(this, object, update, new HashMap<RealmModel, RealmObjectProxy>(), flagSet);
    }

    public void insert(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        checkNotNullObject(object);
        mediator().insert(this, object, new HashMap<RealmModel, Long>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        mediator().insert(this, objects);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        checkNotNullObject(object);
        mediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        mediator().insertOrUpdate(this, objects);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        checkValidObjectForDetach(realmObject);
        return mediator().createDetachedCopy(realmObject, maxDepth,
                new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkIfValid();
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        List<E> copies = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            copies.add(mediator().createDetachedCopy(object, maxDepth, cache));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        schema.getTable(clazz).clear();
    }

    // ---- reads ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public Realm freeze() {
        // This returns this live instance, whereas Realm returns a separate frozen, read-only
        // instance.
        return this;
    }

    /**
     * Listeners are dropped and never called, whereas Realm calls them after each committed change
     * and rejects a null listener.
     */
    public void addChangeListener(RealmChangeListener<Realm> listener) {
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
    }

    public void removeAllChangeListeners() {
    }

    private static void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkValidObjectForDetach(RealmModel realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    Set<Class<? extends RealmModel>> modelClasses() {
        return new HashSet<>(mediator().getModelClasses());
    }
}
