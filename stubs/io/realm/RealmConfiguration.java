// Stand-in for the Realm Java library (io.realm.RealmConfiguration): where a Realm lives and which
// model classes (mediator) it holds. The path only names an in-memory store; no file is written.
package io.realm;

import io.realm.internal.OsRealmConfig;
import io.realm.internal.RealmProxyMediator;
import io.realm.rx.RxObservableFactory;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Set;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    static final Object DEFAULT_MODULE;
    static final RealmProxyMediator DEFAULT_MODULE_MEDIATOR;

    static {
        DEFAULT_MODULE = Realm.getDefaultModule();
        DEFAULT_MODULE_MEDIATOR = DEFAULT_MODULE == null ? null
                : getModuleMediator(DEFAULT_MODULE.getClass().getCanonicalName());
    }

    private final File realmDirectory;
    private final String realmFileName;
    public final String canonicalPath;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final OsRealmConfig.Durability durability;
    private final RealmProxyMediator schemaMediator;
    private final long maxNumberOfActiveVersions;

    /**
     * The Rx factory and the flag for queries on the UI thread are dropped, whereas Realm keeps
     * both in the configuration.
     */
    protected RealmConfiguration(File realmPath, long schemaVersion, RealmMigration migration,
            OsRealmConfig.Durability durability, RealmProxyMediator schemaMediator, RxObservableFactory rxObservableFactory,
            long maxNumberOfActiveVersions, boolean deleteRealmIfMigrationNeeded, boolean allowQueriesOnUiThread) {
        this.realmDirectory = realmPath.getParentFile();
        this.realmFileName = realmPath.getName();
        // This uses the absolute path where Realm resolves the canonical path, so two paths that
        // differ by ".." or a link name different stores here.
        this.canonicalPath = realmPath.getAbsolutePath();
        this.schemaVersion = schemaVersion;
        this.migration = migration;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
        this.durability = durability;
        this.schemaMediator = schemaMediator;
        this.maxNumberOfActiveVersions = maxNumberOfActiveVersions;
    }

    /** The mediator generated for a module class: io.realm.{SimpleName}Mediator. */
    static RealmProxyMediator getModuleMediator(String fullyQualifiedModuleClassName) {
        String[] parts = fullyQualifiedModuleClassName.split("\\.");
        String mediatorName = "io.realm." + parts[parts.length - 1] + "Mediator";
        try {
            Constructor<?> constructor = Class.forName(mediatorName).getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not find " + mediatorName, e);
        }
    }

    public File getRealmDirectory() {
        return realmDirectory;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        return canonicalPath;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public OsRealmConfig.Durability getDurability() {
        return durability;
    }

    public RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return schemaMediator.getModelClasses();
    }

    public long getMaxNumberOfActiveVersions() {
        return maxNumberOfActiveVersions;
    }

    @Override
    public boolean equals(Object o) {
        // Only the path and schema version are compared, whereas Realm also compares durability,
        // migration, mediator and the other settings.
        return o instanceof RealmConfiguration && ((RealmConfiguration) o).canonicalPath.equals(canonicalPath)
                && ((RealmConfiguration) o).schemaVersion == schemaVersion;
    }

    @Override
    public int hashCode() {
        return canonicalPath.hashCode() * 31 + (int) schemaVersion;
    }

    @Override
    public String toString() {
        return "realmDirectory: " + realmDirectory + "\nrealmFileName : " + realmFileName + "\ncanonicalPath: "
                + canonicalPath + "\nschemaVersion: " + schemaVersion + "\nschemaMediator: " + schemaMediator;
    }
}
