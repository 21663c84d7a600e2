/*
 * Binds FavoriteRenbeRiaSettings objects to rows of a Realm table and moves them in and out of it.
 * The static block builds the table's 18-property schema once. createColumnInfo resolves each
 * property to a column key held in an f5_2, and every getter and setter reaches its column through
 * that key on the row kept in proxyState. A managed instance is made in a fixed order: c puts the
 * Realm, row and column info in the thread-local object context, the constructor runs,
 * realm$injectObjectContext copies the context into the fields, and c then clears the context.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSettings;

/**
 * Proxy for FavoriteRenbeRiaSettings rows of the "FavoriteRenbeRiaSettings" table. Its getters and setters read and write the row.
 * c copies an object in, d makes a detached copy, e inserts and f inserts writing nulls too.
 */
public final class g5_2 extends FavoriteRenbeRiaSettings implements RealmObjectProxy {
    /**
     * Holds the schema built in the static block, created once when the class loads and shared by
     * all instances.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this object's table, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the row with one of its fields.
     */
    public f5_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that method returns early once it is set,
     * so the first context an instance sees is the one it keeps.
     */
    public ProxyState<FavoriteRenbeRiaSettings> proxyState;

    static {
        // The 18 here equals the number of addPersistedProperty calls that follow, so a property
        // added below needs this count raised too.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FavoriteRenbeRiaSettings", false, 18, 0);
        // tripID is the only property with a false final flag, and the only one whose accessors
        // and inserts handle null; the other seventeen map to primitive boolean or int accessors.
        builder.addPersistedProperty("", "tripID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "speed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "rpm", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "gear", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "mileage", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "throttle", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "accelGrip", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "brakePressure", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "waterTemperature", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "boostTemperature", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "acceleration", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "boostPressure", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "score", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "leanAngle", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isAnimation", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "speedUnit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "mileageUnit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "temperatureUnit", RealmFieldType.INTEGER, false, false, true);
        c = builder.build();
    }

    public g5_2() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have run;
        // with no earlier statement in this body, that leaves the superclass constructor, and
        // because these fields have no initialisers the values set there are kept. After this
        // call, setters stop taking their under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // This is the context c set just before calling the constructor; its column info is cast
        // to f5_2, so it must be one such as createColumnInfo returns.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (f5_2) context.getColumnInfo();
        proxyState = new ProxyState<FavoriteRenbeRiaSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        // The row from the context becomes the row every accessor of this instance reads and
        // writes.
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction write anything;
        // c passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$tripID() {
        // Every getter first calls checkIfValid on the Realm, so a read fails there, before the
        // row is touched, when the Realm can't be used.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.e);
    }

    @Override
    public void realmSet$tripID(String value) {
        // While under construction, the setter writes only if the context accepted default values,
        // and then goes through the table by object key with the trailing flag true; this branch
        // skips checkIfValid.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // tripID is nullable, so null becomes an explicit setNull instead of a string write;
            // the normal path below repeats the same split.
            if (value == null) {
                row.getTable().setNull(columnInfo.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.e, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is checked and the value is written directly to the row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.e);
            return;
        }
        proxyState.row.setString(columnInfo.e, value);
    }

    @Override
    public boolean realmGet$speed() {
        proxyState.realm.checkIfValid();
        // The primitive return type leaves no null case for any of the boolean properties.
        return proxyState.row.getBoolean(columnInfo.f);
    }

    @Override
    public void realmSet$speed(boolean value) {
        // Boolean setters have the same two paths as realmSet$tripID but no null branch, since a
        // primitive can't be null.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.f, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.f, value);
    }

    @Override
    public boolean realmGet$rpm() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.g);
    }

    @Override
    public void realmSet$rpm(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.g, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.g, value);
    }

    @Override
    public boolean realmGet$gear() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.h);
    }

    @Override
    public void realmSet$gear(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.h, value);
    }

    @Override
    public boolean realmGet$mileage() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.i);
    }

    @Override
    public void realmSet$mileage(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.i, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.i, value);
    }

    @Override
    public boolean realmGet$throttle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.j);
    }

    @Override
    public void realmSet$throttle(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.j, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.j, value);
    }

    @Override
    public boolean realmGet$accelGrip() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.k);
    }

    @Override
    public void realmSet$accelGrip(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.k, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.k, value);
    }

    @Override
    public boolean realmGet$brakePressure() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.l);
    }

    @Override
    public void realmSet$brakePressure(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.l, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.l, value);
    }

    @Override
    public boolean realmGet$waterTemperature() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.m);
    }

    @Override
    public void realmSet$waterTemperature(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.m, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.m, value);
    }

    @Override
    public boolean realmGet$boostTemperature() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.n);
    }

    @Override
    public void realmSet$boostTemperature(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.n, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.n, value);
    }

    @Override
    public boolean realmGet$acceleration() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.o);
    }

    @Override
    public void realmSet$acceleration(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.o, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.o, value);
    }

    @Override
    public boolean realmGet$boostPressure() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.p);
    }

    @Override
    public void realmSet$boostPressure(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.p, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.p, value);
    }

    @Override
    public boolean realmGet$score() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.q);
    }

    @Override
    public void realmSet$score(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.q, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.q, value);
    }

    @Override
    public boolean realmGet$leanAngle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.r);
    }

    @Override
    public void realmSet$leanAngle(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.r, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.r, value);
    }

    @Override
    public boolean realmGet$isAnimation() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.s);
    }

    @Override
    public void realmSet$isAnimation(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.s, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.s, value);
    }

    @Override
    public int realmGet$speedUnit() {
        proxyState.realm.checkIfValid();
        // The stored long is narrowed with an int cast that keeps only the low 32 bits: a stored
        // 4294967297 reads back as 1. Values written by realmSet$speedUnit come from an int and
        // always fit.
        return (int) proxyState.row.getLong(columnInfo.t);
    }

    @Override
    public void realmSet$speedUnit(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // The int widens to long for the integer column; mileageUnit and temperatureUnit
            // follow the same pattern.
            row.getTable().setLong(columnInfo.t, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.t, value);
    }

    @Override
    public int realmGet$mileageUnit() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.u);
    }

    @Override
    public void realmSet$mileageUnit(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.u, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.u, value);
    }

    @Override
    public int realmGet$temperatureUnit() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.v);
    }

    @Override
    public void realmSet$temperatureUnit(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.v, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.v, value);
    }

    /**
     * Looks up each property by name in the schema read from the Realm and keeps the returned key
     * in its f5_2 field; the 18 passed to the constructor matches the number of properties. A
     * field left unassigned stays 0 instead of holding a looked-up key, and its accessors would
     * use that 0.
     */
    public static f5_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        f5_2 columnInfo = new f5_2(18, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteRenbeRiaSettings");
        columnInfo.e = columnInfo.addColumnDetails("tripID", "tripID", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("speed", "speed", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("rpm", "rpm", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("gear", "gear", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("mileage", "mileage", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("throttle", "throttle", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("accelGrip", "accelGrip", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("brakePressure", "brakePressure", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("waterTemperature", "waterTemperature", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("boostTemperature", "boostTemperature", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("acceleration", "acceleration", objectSchemaInfo);
        columnInfo.p = columnInfo.addColumnDetails("boostPressure", "boostPressure", objectSchemaInfo);
        columnInfo.q = columnInfo.addColumnDetails("score", "score", objectSchemaInfo);
        columnInfo.r = columnInfo.addColumnDetails("leanAngle", "leanAngle", objectSchemaInfo);
        columnInfo.s = columnInfo.addColumnDetails("isAnimation", "isAnimation", objectSchemaInfo);
        columnInfo.t = columnInfo.addColumnDetails("speedUnit", "speedUnit", objectSchemaInfo);
        columnInfo.u = columnInfo.addColumnDetails("mileageUnit", "mileageUnit", objectSchemaInfo);
        columnInfo.v = columnInfo.addColumnDetails("temperatureUnit", "temperatureUnit", objectSchemaInfo);
        return columnInfo;
    }

    /** Returns a managed object of this Realm unchanged; otherwise copies the values into a new row. */
    public static FavoriteRenbeRiaSettings c(Realm realm, f5_2 columnInfo, FavoriteRenbeRiaSettings object, HashMap cache, Set flags) {
        // Only an unfrozen proxy can be returned as it is; frozen objects and plain model objects
        // go on to the cache lookup and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from another thread's Realm is refused before any path comparison,
                // even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path on the same thread means the object already lives here, so no
                // new row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps source objects to proxies already created with this map, so an object
        // reached twice gets one row; its values must be RealmObjectProxy instances or this cast
        // fails.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (FavoriteRenbeRiaSettings) cached;
        }
        // The target table and the column info used for the new proxy both come from the receiving
        // Realm's schema; the columnInfo argument supplies only the keys for the builder.
        Table table = realm.getSchema().getTable(FavoriteRenbeRiaSettings.class);
        // flags is passed to the builder unchanged; values are collected first, and the row is
        // created in a single call afterwards.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.realmGet$tripID());
            builder.addBoolean(columnInfo.f, object.realmGet$speed());
            builder.addBoolean(columnInfo.g, object.realmGet$rpm());
            builder.addBoolean(columnInfo.h, object.realmGet$gear());
            builder.addBoolean(columnInfo.i, object.realmGet$mileage());
            builder.addBoolean(columnInfo.j, object.realmGet$throttle());
            builder.addBoolean(columnInfo.k, object.realmGet$accelGrip());
            builder.addBoolean(columnInfo.l, object.realmGet$brakePressure());
            builder.addBoolean(columnInfo.m, object.realmGet$waterTemperature());
            builder.addBoolean(columnInfo.n, object.realmGet$boostTemperature());
            builder.addBoolean(columnInfo.o, object.realmGet$acceleration());
            builder.addBoolean(columnInfo.p, object.realmGet$boostPressure());
            builder.addBoolean(columnInfo.q, object.realmGet$score());
            builder.addBoolean(columnInfo.r, object.realmGet$leanAngle());
            builder.addBoolean(columnInfo.s, object.realmGet$isAnimation());
            builder.addInteger(columnInfo.t, object.realmGet$speedUnit());
            builder.addInteger(columnInfo.u, object.realmGet$mileageUnit());
            builder.addInteger(columnInfo.v, object.realmGet$temperatureUnit());
        // createNewObject writes all eighteen collected values into a new row in one step and
        // returns that row for the proxy.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // With acceptDefaultValue false, every setter called while the new object is under
        // construction returns without writing, so the builder's values survive. The context has
        // to be set before the constructor, because realm$injectObjectContext reads it there.
        context.set(realm, row, realm.getSchema().getColumnInfo(FavoriteRenbeRiaSettings.class), false, Collections.<String>emptyList());
        g5_2 copy = new g5_2();
        // Clearing after construction stops a later proxy on this thread from binding to this row.
        context.clear();
        // Recording the copy lets the cache lookup above return it if the same source comes up
        // again with this map.
        cache.put(object, copy);
        return copy;
    }

    public static FavoriteRenbeRiaSettings d(FavoriteRenbeRiaSettings realmObject, int maxDepth, HashMap cache) {
        // Builds an unmanaged copy by reading each property through the source's getters into a
        // new FavoriteRenbeRiaSettings; a null source gives null.
        if (realmObject == null) {
            return null;
        }
        // Cache entries are CacheData keyed by the source object. With no entry, a copy is made
        // and recorded at depth 0. An entry with minDepth 0 or less is returned as it is. A higher
        // minDepth reuses that copy, lowers the depth to 0 and refills every property. For
        // example, a second call with the same source returns the identical instance without
        // reading the row again.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        FavoriteRenbeRiaSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FavoriteRenbeRiaSettings();
            // The entry is stored before the properties are read, with depth 0 marking a full
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else if (cachedObject.minDepth <= 0) {
            return (FavoriteRenbeRiaSettings) cachedObject.object;
        } else {
            unmanagedObject = (FavoriteRenbeRiaSettings) cachedObject.object;
            // Lowering minDepth to 0 marks this entry complete, so later lookups return it
            // straight away.
            cachedObject.minDepth = 0;
        }
        // Each getter runs checkIfValid when the source is a proxy, so the source's Realm must
        // still be usable here.
        unmanagedObject.realmSet$tripID(realmObject.realmGet$tripID());
        unmanagedObject.realmSet$speed(realmObject.realmGet$speed());
        unmanagedObject.realmSet$rpm(realmObject.realmGet$rpm());
        unmanagedObject.realmSet$gear(realmObject.realmGet$gear());
        unmanagedObject.realmSet$mileage(realmObject.realmGet$mileage());
        unmanagedObject.realmSet$throttle(realmObject.realmGet$throttle());
        unmanagedObject.realmSet$accelGrip(realmObject.realmGet$accelGrip());
        unmanagedObject.realmSet$brakePressure(realmObject.realmGet$brakePressure());
        unmanagedObject.realmSet$waterTemperature(realmObject.realmGet$waterTemperature());
        unmanagedObject.realmSet$boostTemperature(realmObject.realmGet$boostTemperature());
        unmanagedObject.realmSet$acceleration(realmObject.realmGet$acceleration());
        unmanagedObject.realmSet$boostPressure(realmObject.realmGet$boostPressure());
        unmanagedObject.realmSet$score(realmObject.realmGet$score());
        unmanagedObject.realmSet$leanAngle(realmObject.realmGet$leanAngle());
        unmanagedObject.realmSet$isAnimation(realmObject.realmGet$isAnimation());
        unmanagedObject.realmSet$speedUnit(realmObject.realmGet$speedUnit());
        unmanagedObject.realmSet$mileageUnit(realmObject.realmGet$mileageUnit());
        unmanagedObject.realmSet$temperatureUnit(realmObject.realmGet$temperatureUnit());
        return unmanagedObject;
    }

    /**
     * Yields the existing object key for an unfrozen proxy whose Realm has the same path, and null
     * otherwise, which sends e and f on to insert a new row; unlike c, it makes no thread
     * comparison.
     */
    private static Long managedKey(Realm realm, FavoriteRenbeRiaSettings object) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(realm.getPath())) {
                return state.getRow$realm().getObjectKey();
            }
        }
        return null;
    }

    /** Writes the object as a new row; null values are left unset. */
    public static long e(Realm realm, FavoriteRenbeRiaSettings object, HashMap cache) {
        // An object already stored in this Realm returns its own key, and nothing is written.
        Long existing = managedKey(realm, object);
        if (existing != null) {
            return existing;
        }
        Table table = realm.getSchema().getTable(FavoriteRenbeRiaSettings.class);
        long tablePtr = table.getNativePtr();
        // The column keys come from the Realm's schema rather than from a parameter, so they match
        // the table just looked up.
        f5_2 columnInfo = (f5_2) realm.getSchema().getColumnInfo(FavoriteRenbeRiaSettings.class);
        // The row is created empty first and then filled column by column through the table's
        // native pointer.
        long objectKey = OsObject.createRow(table);
        // The map is only written here, not consulted, and its values are boxed Long keys, unlike
        // the proxies c stores and the CacheData d stores, so one map can't be shared across these
        // methods.
        cache.put(object, objectKey);
        String tripIDValue = object.realmGet$tripID();
        // With a null tripID the column is left as the new row created it.
        if (tripIDValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, objectKey, tripIDValue, false);
        }
        // The remaining seventeen properties are primitives and are written unconditionally.
        Table.nativeSetBoolean(tablePtr, columnInfo.f, objectKey, object.realmGet$speed(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.g, objectKey, object.realmGet$rpm(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.h, objectKey, object.realmGet$gear(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.i, objectKey, object.realmGet$mileage(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.j, objectKey, object.realmGet$throttle(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.k, objectKey, object.realmGet$accelGrip(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.l, objectKey, object.realmGet$brakePressure(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.m, objectKey, object.realmGet$waterTemperature(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.n, objectKey, object.realmGet$boostTemperature(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.o, objectKey, object.realmGet$acceleration(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.p, objectKey, object.realmGet$boostPressure(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.q, objectKey, object.realmGet$score(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.r, objectKey, object.realmGet$leanAngle(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.s, objectKey, object.realmGet$isAnimation(), false);
        // Each int unit value widens to long for the native setter.
        Table.nativeSetLong(tablePtr, columnInfo.t, objectKey, object.realmGet$speedUnit(), false);
        Table.nativeSetLong(tablePtr, columnInfo.u, objectKey, object.realmGet$mileageUnit(), false);
        Table.nativeSetLong(tablePtr, columnInfo.v, objectKey, object.realmGet$temperatureUnit(), false);
        return objectKey;
    }

    /** Writes the object as a new row; null values are written as null. */
    public static long f(Realm realm, FavoriteRenbeRiaSettings object, HashMap cache) {
        // Takes the same steps as e, including returning an existing key without writing.
        Long existing = managedKey(realm, object);
        if (existing != null) {
            return existing;
        }
        Table table = realm.getSchema().getTable(FavoriteRenbeRiaSettings.class);
        long tablePtr = table.getNativePtr();
        f5_2 columnInfo = (f5_2) realm.getSchema().getColumnInfo(FavoriteRenbeRiaSettings.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        // tripID is the only nullable property, so the else branch below is the only place where f
        // differs from e.
        String tripIDValue = object.realmGet$tripID();
        if (tripIDValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, objectKey, tripIDValue, false);
        } else {
            // An explicit null overwrites whatever the new row holds for tripID.
            Table.nativeSetNull(tablePtr, columnInfo.e, objectKey, false);
        }
        Table.nativeSetBoolean(tablePtr, columnInfo.f, objectKey, object.realmGet$speed(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.g, objectKey, object.realmGet$rpm(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.h, objectKey, object.realmGet$gear(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.i, objectKey, object.realmGet$mileage(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.j, objectKey, object.realmGet$throttle(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.k, objectKey, object.realmGet$accelGrip(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.l, objectKey, object.realmGet$brakePressure(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.m, objectKey, object.realmGet$waterTemperature(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.n, objectKey, object.realmGet$boostTemperature(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.o, objectKey, object.realmGet$acceleration(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.p, objectKey, object.realmGet$boostPressure(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.q, objectKey, object.realmGet$score(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.r, objectKey, object.realmGet$leanAngle(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.s, objectKey, object.realmGet$isAnimation(), false);
        // As in e, the three int units widen to long for the native setter.
        Table.nativeSetLong(tablePtr, columnInfo.t, objectKey, object.realmGet$speedUnit(), false);
        Table.nativeSetLong(tablePtr, columnInfo.u, objectKey, object.realmGet$mileageUnit(), false);
        Table.nativeSetLong(tablePtr, columnInfo.v, objectKey, object.realmGet$temperatureUnit(), false);
        return objectKey;
    }
}
