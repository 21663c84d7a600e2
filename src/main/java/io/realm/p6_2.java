/*
 * Backs the UserRenbeRiaSettings model with a database row of fourteen boolean columns, described
 * once in the static schema info c. A proxy gets its realm, row and column info from the
 * thread-local object context in realm$injectObjectContext. After that, every accessor reads or
 * writes the row through b, using the column keys held in a. The static helpers move data between
 * unmanaged objects and rows: d copies a managed object out into a fresh unmanaged one, e and f
 * insert a new row and return its key, and c builds a row with OsObjectBuilder and wraps it in a
 * new proxy. Equality and hashing go by realm path, table name and object key, never by the stored
 * setting values.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaSettings;

/**
 * Managed proxy for UserRenbeRiaSettings: every field is a boolean read from or written to the
 * backing row, so the plain fields of the superclass are not used once this object is attached.
 */
public final class p6_2 extends UserRenbeRiaSettings
    implements RealmObjectProxy {

  /**
   * Built once in the static block below, it describes the table as fourteen booleans in the same
   * order that d, e, f, c and toString walk the fields.
   */
  public static final OsObjectSchemaInfo c;

  static {
    // Declares 14 persisted and 0 computed properties, and that count must match the fourteen
    // addPersistedProperty calls that follow; a property added below without raising the number
    // would break the declared size.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserRenbeRiaSettings", false, 14, 0);
    // Each property is a boolean flagged as not a primary key, not indexed and required, so no
    // column in this table can hold null and every getter returns a plain boolean.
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
    c = builder.build();
  }

  /**
   * Filled from the object context on injection, every accessor takes its column key from here, so
   * it has to describe the same table that b.row belongs to.
   */
  public o6_2 a;

  /**
   * Holds the realm, row and construction flags and stays null until realm$injectObjectContext
   * runs; that null test is what makes injection happen at most once.
   */
  public ProxyState b;

  /**
   * b must already hold a ProxyState when this line runs; the call ends the construction phase,
   * after which setters write straight to the row instead of taking the default-value branch.
   */
  public p6_2() {
    b.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // Once b is set, later calls return here and keep the row and column info from the first
    // injection.
    if (b != null) {
      return;
    }
    // The context has to be filled on this thread before the proxy is created, as c does just
    // before it constructs a p6_2; the cast assumes the context carries this model's column info.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.a = (o6_2) context.columnInfo;
    ProxyState state = new ProxyState(this);
    this.b = state;
    state.realm = context.realm;
    state.row = context.row;
    // Copied so that setters called during construction know whether to write defaults to the row
    // or drop them.
    state.acceptDefaultValue = context.acceptDefaultValue;
    state.excludeFields = context.excludedFields;
  }

  @Override
  public final boolean realmGet$speed() {
    ((BaseRealm) b.realm).checkIfValid();
    // The realm is checked first, so a closed realm or a call from the wrong thread is rejected
    // before the row is touched; the value then comes from the column keyed by a.e.
    return ((Row) b.row).getBoolean(a.e);
  }

  @Override
  public final void realmSet$speed(boolean value) {
    // During construction a value is written only when the context allowed defaults; otherwise the
    // call returns and leaves the row unchanged by this setter.
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      // The table-level setter addresses the row by its object key and passes true as its last
      // argument, so the write is recorded as a default value rather than an ordinary change.
      row.getTable().setBoolean(a.e, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.e, value);
  }

  @Override
  public final boolean realmGet$rpm() {
    ((BaseRealm) b.realm).checkIfValid();
    // Same check-then-read as speed, with the column keyed by a.f.
    return ((Row) b.row).getBoolean(a.f);
  }

  @Override
  public final void realmSet$rpm(boolean value) {
    // Same three-way choice as speed: dropped, written as a default, or written normally after the
    // realm check, all keyed by a.f.
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      row.getTable().setBoolean(a.f, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.f, value);
  }

  @Override
  public final boolean realmGet$gear() {
    ((BaseRealm) b.realm).checkIfValid();
    // Same pattern as speed, keyed by a.g for both the read here and the write below.
    return ((Row) b.row).getBoolean(a.g);
  }

  @Override
  public final void realmSet$gear(boolean value) {
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      row.getTable().setBoolean(a.g, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.g, value);
  }

  @Override
  public final boolean realmGet$mileage() {
    ((BaseRealm) b.realm).checkIfValid();
    // Same pattern as speed, keyed by a.h.
    return ((Row) b.row).getBoolean(a.h);
  }

  @Override
  public final void realmSet$mileage(boolean value) {
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      row.getTable().setBoolean(a.h, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.h, value);
  }

  @Override
  public final boolean realmGet$throttle() {
    ((BaseRealm) b.realm).checkIfValid();
    // Same pattern as speed, keyed by a.i.
    return ((Row) b.row).getBoolean(a.i);
  }

  @Override
  public final void realmSet$throttle(boolean value) {
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      row.getTable().setBoolean(a.i, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.i, value);
  }

  @Override
  public final boolean realmGet$accelGrip() {
    ((BaseRealm) b.realm).checkIfValid();
    // Same pattern as speed, keyed by a.j.
    return ((Row) b.row).getBoolean(a.j);
  }

  @Override
  public final void realmSet$accelGrip(boolean value) {
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      row.getTable().setBoolean(a.j, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.j, value);
  }

  @Override
  public final boolean realmGet$brakePressure() {
    ((BaseRealm) b.realm).checkIfValid();
    // Same pattern as speed, keyed by a.k.
    return ((Row) b.row).getBoolean(a.k);
  }

  @Override
  public final void realmSet$brakePressure(boolean value) {
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      row.getTable().setBoolean(a.k, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.k, value);
  }

  @Override
  public final boolean realmGet$waterTemperature() {
    ((BaseRealm) b.realm).checkIfValid();
    // Same pattern as speed, keyed by a.l.
    return ((Row) b.row).getBoolean(a.l);
  }

  @Override
  public final void realmSet$waterTemperature(boolean value) {
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      row.getTable().setBoolean(a.l, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.l, value);
  }

  @Override
  public final boolean realmGet$boostTemperature() {
    ((BaseRealm) b.realm).checkIfValid();
    // Same pattern as speed, keyed by a.m.
    return ((Row) b.row).getBoolean(a.m);
  }

  @Override
  public final void realmSet$boostTemperature(boolean value) {
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      row.getTable().setBoolean(a.m, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.m, value);
  }

  @Override
  public final boolean realmGet$acceleration() {
    ((BaseRealm) b.realm).checkIfValid();
    // Same pattern as speed, keyed by a.n.
    return ((Row) b.row).getBoolean(a.n);
  }

  @Override
  public final void realmSet$acceleration(boolean value) {
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      row.getTable().setBoolean(a.n, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.n, value);
  }

  @Override
  public final boolean realmGet$boostPressure() {
    ((BaseRealm) b.realm).checkIfValid();
    // Same pattern as speed, keyed by a.o.
    return ((Row) b.row).getBoolean(a.o);
  }

  @Override
  public final void realmSet$boostPressure(boolean value) {
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      row.getTable().setBoolean(a.o, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.o, value);
  }

  @Override
  public final boolean realmGet$score() {
    ((BaseRealm) b.realm).checkIfValid();
    // Same pattern as speed, keyed by a.p.
    return ((Row) b.row).getBoolean(a.p);
  }

  @Override
  public final void realmSet$score(boolean value) {
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      row.getTable().setBoolean(a.p, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.p, value);
  }

  @Override
  public final boolean realmGet$leanAngle() {
    ((BaseRealm) b.realm).checkIfValid();
    // Same pattern as speed, keyed by a.q.
    return ((Row) b.row).getBoolean(a.q);
  }

  @Override
  public final void realmSet$leanAngle(boolean value) {
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      row.getTable().setBoolean(a.q, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.q, value);
  }

  @Override
  public final boolean realmGet$isAnimation() {
    ((BaseRealm) b.realm).checkIfValid();
    // Same pattern as speed, keyed by a.r, the last of the fourteen columns.
    return ((Row) b.row).getBoolean(a.r);
  }

  @Override
  public final void realmSet$isAnimation(boolean value) {
    if (b.underConstruction) {
      if (!b.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) b.row;
      row.getTable().setBoolean(a.r, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) b.realm).checkIfValid();
    ((Row) b.row).setBoolean(a.r, value);
  }

  /**
   * Copies a managed object into a new unmanaged UserRenbeRiaSettings, keyed in cache by the
   * source object so that each source gives one copy per call tree. A null object returns null.
   */
  public static UserRenbeRiaSettings d(UserRenbeRiaSettings realmObject,
      int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    // The cache maps each source object to its copy and the depth at which it was first reached;
    // for example, a source first seen at depth 2 and met again at depth 3 returns the depth-2
    // copy unchanged.
    RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
    UserRenbeRiaSettings unmanagedObject;
    if (cachedData == null) {
      unmanagedObject = new UserRenbeRiaSettings();
      cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedData.minDepth) {
        return (UserRenbeRiaSettings) cachedData.object;
      }
      unmanagedObject = (UserRenbeRiaSettings) cachedData.object;
      // When the source is met again at a shallower depth, for example depth 1 after depth 2, the
      // same copy is refilled in place and minDepth drops to 1, so every holder of that copy sees
      // the refreshed values.
      cachedData.minDepth = currentDepth;
    }
    Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    // Each value is read through the source's getters; on a p6_2 source each read checks the realm
    // first, so a closed source realm makes the copy throw partway through the fourteen fields.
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
    return unmanagedObject;
  }

  /**
   * Inserts object as a new row without building a proxy, records the object against the new row
   * key in cache, and returns that key.
   */
  public static long e(Realm realm, UserRenbeRiaSettings object,
      HashMap cache) {
    // An unfrozen proxy whose realm has the same canonical path is already stored in this file, so
    // its existing key is returned and no row is added; frozen objects and objects from another
    // file always get a new row.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.schema.getTable(UserRenbeRiaSettings.class);
    long tableNativePtr = table.nativeTableRefPtr;
    o6_2 columnInfo = (o6_2) realm.schema.getColumnInfo(UserRenbeRiaSettings.class);
    // The row is created before any value is set, so its key can go into cache first; the values
    // then go straight to the native setter with the default flag false.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$speed(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$rpm(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$gear(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$mileage(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$throttle(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$accelGrip(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$brakePressure(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$waterTemperature(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$boostTemperature(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$acceleration(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$boostPressure(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$score(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$leanAngle(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isAnimation(), false);
    return rowIndex;
  }

  /**
   * Follows the same steps as e, including the early return of the existing key for an object
   * already stored in this realm file.
   */
  public static long f(Realm realm, UserRenbeRiaSettings object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.schema.getTable(UserRenbeRiaSettings.class);
    long tableNativePtr = table.nativeTableRefPtr;
    o6_2 columnInfo = (o6_2) realm.schema.getColumnInfo(UserRenbeRiaSettings.class);
    // As in e, the new row's key is cached before the fourteen values are written.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$speed(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$rpm(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$gear(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$mileage(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$throttle(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$accelGrip(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$brakePressure(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$waterTemperature(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$boostTemperature(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$acceleration(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$boostPressure(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$score(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$leanAngle(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isAnimation(), false);
    return rowIndex;
  }

  /**
   * Copies object into realm and returns a managed proxy for it, passing flags to OsObjectBuilder
   * unchanged; cache maps each source to its proxy within one copy operation.
   */
  public static UserRenbeRiaSettings c(Realm realm,
      o6_2 columnInfo, UserRenbeRiaSettings object,
      HashMap cache,
      Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
        // Checked before the path comparison, so an object from another thread is rejected even
        // when it lives in the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread means the object is already managed here, so it comes back
        // as-is with no copy made.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    // A source already copied earlier in this operation returns its earlier proxy, so one source
    // never produces two rows.
    if (cachedRealmObject != null) {
      return (UserRenbeRiaSettings) cachedRealmObject;
    }

    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
    UserRenbeRiaSettings realmObject;
    if (cachedProxy != null) {
      realmObject = (UserRenbeRiaSettings) cachedProxy;
    } else {
      Table table = realm.schema.getTable(UserRenbeRiaSettings.class);
      // All fourteen values are collected in the builder first and handed over together when
      // createNewObject runs, instead of being written one by one to an existing row.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addBoolean(columnInfo.e, object.realmGet$speed());
      builder.addBoolean(columnInfo.f, object.realmGet$rpm());
      builder.addBoolean(columnInfo.g, object.realmGet$gear());
      builder.addBoolean(columnInfo.h, object.realmGet$mileage());
      builder.addBoolean(columnInfo.i, object.realmGet$throttle());
      builder.addBoolean(columnInfo.j, object.realmGet$accelGrip());
      builder.addBoolean(columnInfo.k, object.realmGet$brakePressure());
      builder.addBoolean(columnInfo.l, object.realmGet$waterTemperature());
      builder.addBoolean(columnInfo.m, object.realmGet$boostTemperature());
      builder.addBoolean(columnInfo.n, object.realmGet$acceleration());
      builder.addBoolean(columnInfo.o, object.realmGet$boostPressure());
      builder.addBoolean(columnInfo.p, object.realmGet$score());
      builder.addBoolean(columnInfo.q, object.realmGet$leanAngle());
      builder.addBoolean(columnInfo.r, object.realmGet$isAnimation());
      UncheckedRow row = builder.createNewObject();
      BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContext.get();
      // The context is filled before the proxy is constructed because realm$injectObjectContext
      // reads it from this same thread-local; passing false for acceptDefaultValue makes any
      // setter called during construction return without writing.
      rowContext.set(realm, row, realm.schema.getColumnInfo(UserRenbeRiaSettings.class), false, Collections.emptyList());
      realmObject = new p6_2();
      // Cleared right after construction so that a later proxy created on this thread cannot pick
      // up this row and column info.
      rowContext.clear();
      // Recorded after the proxy exists, so a later request for the same source returns this proxy
      // at the earlier cache check.
      cache.put(object, realmObject);
    }
    return realmObject;
  }

  @Override
  public final String toString() {
    // Checked before any getter runs, so a deleted object or one from a closed realm prints this
    // fixed text instead of reaching the accessors.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example output: "UserRenbeRiaSettings =
    // proxy[{speed:true},{rpm:false},...,{isAnimation:false}]", with the fields in schema order.
    StringBuilder stringBuilder = new StringBuilder("UserRenbeRiaSettings = proxy[");
    stringBuilder.append("{speed:");
    // Each append goes through a getter, so every field printed repeats the realm validity check.
    stringBuilder.append(realmGet$speed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rpm:");
    stringBuilder.append(realmGet$rpm());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{gear:");
    stringBuilder.append(realmGet$gear());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mileage:");
    stringBuilder.append(realmGet$mileage());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{throttle:");
    stringBuilder.append(realmGet$throttle());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accelGrip:");
    stringBuilder.append(realmGet$accelGrip());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{brakePressure:");
    stringBuilder.append(realmGet$brakePressure());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{waterTemperature:");
    stringBuilder.append(realmGet$waterTemperature());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{boostTemperature:");
    stringBuilder.append(realmGet$boostTemperature());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{acceleration:");
    stringBuilder.append(realmGet$acceleration());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{boostPressure:");
    stringBuilder.append(realmGet$boostPressure());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{score:");
    stringBuilder.append(realmGet$score());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{leanAngle:");
    stringBuilder.append(realmGet$leanAngle());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isAnimation:");
    stringBuilder.append(realmGet$isAnimation());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState realmGet$proxyState() {
    // Returns b itself; d, e, f and c reach another object's realm and row through this call.
    return b;
  }

  @Override
  public final int hashCode() {
    // Uses the realm path, table name and object key, the same identity that equals compares, so
    // equal proxies hash alike; setting values play no part, and calling a setter leaves the hash
    // unchanged.
    String realmName = ((BaseRealm) b.realm).configuration.canonicalPath;
    String tableName = ((Row) b.row).getTable().getClassName();
    long backingRowIndex = ((Row) b.row).getObjectKey();

    // Starts at 17 and multiplies by 31 before adding each term, so the result depends on the
    // order of the three terms as well as their values.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded by XOR of its high and low halves: key 5 gives 5, and key
    // 0x100000002 gives 0x100000003, which the int cast cuts to 3.
    result = 31 * result + (int) (backingRowIndex ^ (backingRowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Exact class match, so a plain unmanaged UserRenbeRiaSettings is never equal to a proxy,
    // even with identical values.
    if (getClass() != o.getClass()) return false;

    // The exact class check above guarantees this cast succeeds.
    p6_2 aUserRenbeRiaSettings = (p6_2) o;

    BaseRealm realm = (BaseRealm) b.realm;
    BaseRealm otherRealm = (BaseRealm) aUserRenbeRiaSettings.b.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    // Null-safe comparison: two null paths count as equal, while one null path against a non-null
    // one does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen view and a live view of the same row are never equal, even with matching path and
    // key.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;

    // The two realms must also be at the same snapshot version, so the same row read at two
    // different versions compares unequal.
    if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

    String tableName = ((Row) b.row).getTable().getClassName();
    String otherTableName = ((Row) aUserRenbeRiaSettings.b.row).getTable().getClassName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    // With path and table name already matched, equal object keys identify one row, which
    // completes the identity that hashCode also uses.
    if (((Row) b.row).getObjectKey() != ((Row) aUserRenbeRiaSettings.b.row).getObjectKey()) return false;

    return true;
  }
}
