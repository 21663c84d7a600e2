/*
 * Holds the settings for a RealmConfiguration and turns them into one in a(). The constructor
 * fixes the file location under the app's files directory, schema version 0, full durability and
 * the default module. a() then resolves the Rx and coroutine factories, picks a proxy mediator
 * from the two module sets and passes the values to the RealmConfiguration constructor. h and i
 * are filled on the first a() call and reused by later calls.
 */
package io.realm;

import android.content.Context;

import io.realm.internal.modules.CompositeMediator;
import io.realm.internal.modules.FilterableMediator;
import app.data.AppHelper;
import io.realm.internal.OsRealmConfig;
import io.realm.internal.RealmCore;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Util;
import io.realm.coroutines.FlowFactory;
import io.realm.coroutines.RealmFlowFactory;
import app.config.RxBufferConfig;
import io.realm.rx.RealmObservableFactory;
import io.realm.rx.RxObservableFactory;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

public final class p0_2 {
    /**
     * Maximum number of active versions, set to Long.MAX_VALUE by the constructor and never
     * changed.
     */
    public final long j;
    /**
     * Directory of the Realm file; b is the file name inside it.
     */
    public final File a;
    public final String b;
    public long c;
    public AppHelper d;
    public final OsRealmConfig.Durability e;
    public RxObservableFactory h;
    public FlowFactory i;
    /**
     * Modules whose mediators a() looks up by class name; g holds library modules, and a non-empty
     * g overrides f.
     */
    public final HashSet f;
    public final HashSet g;
    /**
     * Passed to RealmConfiguration as deleteRealmIfMigrationNeeded; l is passed as the final
     * checkSchema argument.
     */
    public boolean k;
    public final boolean l;


    /**
     * A null context throws IllegalStateException; otherwise the native library is loaded before
     * the files directory is read from the context.
     */
    public p0_2(Context context) {
        f = new HashSet<>();
        g = new HashSet<>();
        j = Long.MAX_VALUE;
        if (context == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        } else {
            RealmCore.loadLibrary(context);
            this.a = context.getFilesDir();
            this.b = "default.realm";
            this.c = 0L;
            this.d = null;
            this.e = OsRealmConfig.Durability.FULL;
            Object defaultModule = RealmConfiguration.DEFAULT_MODULE;
            // When DEFAULT_MODULE is null, f stays empty, and a() ends up building a
            // CompositeMediator with no members.
            if (defaultModule != null) {
                this.f.add(defaultModule);
            }
        }

        this.k = false;
        this.l = true;
    }

    /**
     * Builds a new RealmConfiguration from the current field values on each call; only h and i are
     * changed here.
     */
    public final RealmConfiguration a() {
        RealmProxyMediator realmModule;
        if (this.h == null) {
            boolean available;
            // Util.rxJavaAvailable is worked out once under the Util.class lock and reused by every later
            // builder.
            synchronized (Util.class) {
                if (Util.rxJavaAvailable == null) {
                    try {
                        // Never taken; the throw only lets the ClassNotFoundException handler compile.
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        int bufferSize = RxBufferConfig.DEFAULT_MODE;
                        Util.rxJavaAvailable = Boolean.TRUE;
                    } catch (ClassNotFoundException e) {
                        Util.rxJavaAvailable = Boolean.FALSE;
                    }
                }
                available = Util.rxJavaAvailable;
            }
            if (available) {
                this.h = new RealmObservableFactory(true);
            }
        }

        // Util.coroutinesAvailable is cached the same way, and i stays null when it is false.
        if (this.i == null) {
            boolean available;
            synchronized (Util.class) {
                if (Util.coroutinesAvailable == null) {
                    try {
                        // Never taken; the throw only lets the ClassNotFoundException handler compile.
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        Util.coroutinesAvailable = Boolean.TRUE;
                    } catch (ClassNotFoundException e) {
                        Util.coroutinesAvailable = Boolean.FALSE;
                    }
                }
                available = Util.coroutinesAvailable;
            }
            if (available) {
                this.i = new RealmFlowFactory(true);
            }
        }

        Object defaultModule = RealmConfiguration.DEFAULT_MODULE;
        // Always default.realm inside context.getFilesDir(), since a and b are final and only the
        // constructor sets them.
        File file = new File(this.a, this.b);
        long schemaVersion = this.c;
        // d (AppHelper) names the migration, but its migrateRealm is out of the build
        // (AppHelperMigration.kt) and the in-memory Realm stand-in never migrates: none is passed.
        RealmMigration migration = null;
        OsRealmConfig.Durability durability = this.e;
        HashSet modules = this.f;
        HashSet libraryModules = this.g;
        // Any library modules give a FilterableMediator over the default mediator, filtered by g,
        // and exactly one module in f gives that module's mediator. Zero or several modules give a
        // CompositeMediator; for example, two modules fill an array of two mediators.
        if (libraryModules.size() > 0) {
            realmModule = new FilterableMediator(RealmConfiguration.DEFAULT_MODULE_MEDIATOR, libraryModules);
        } else if (modules.size() == 1) {
            realmModule = RealmConfiguration.getModuleMediator(modules.iterator().next().getClass().getCanonicalName());
        } else {
            RealmProxyMediator[] realmModuleArr = new RealmProxyMediator[modules.size()];

            int index = 0;
            for (Iterator iterator = modules.iterator(); iterator.hasNext(); ++index) {
                Object module = iterator.next();
                realmModuleArr[index] = RealmConfiguration.getModuleMediator(module.getClass().getCanonicalName());
            }

            realmModule = new CompositeMediator(realmModuleArr);
        }

        // Still null when Util.rxJavaAvailable was false.
        RxObservableFactory schemaMediator = this.h;
        long maxNumberOfActiveVersions = this.j;
        boolean deleteRealmIfMigrationNeeded = this.k;
        boolean checkSchema = this.l;
        return new RealmConfiguration(file, schemaVersion, migration, durability, realmModule, schemaMediator,
                maxNumberOfActiveVersions, deleteRealmIfMigrationNeeded, checkSchema);
    }
}
