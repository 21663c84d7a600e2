/*
 * Binds the ten fields of a RenbeRiaSummary2 to one row of the "RidingLogV2S" Realm table, so
 * reading or writing the object reads or writes the database. The static block declares the
 * table's schema in m, r() resolves each property name to a column key in a b3, and
 * realm$injectObjectContext copies that b3 and the target row from the thread's object context
 * into k and l. Every getter and every setter outside construction first checks that the realm is
 * valid, then reads or writes through l.row using a key from k. The static helpers move data in
 * and out: q() makes a managed copy through an OsObjectBuilder, s() makes a detached copy, and t()
 * and u() insert rows directly through native table calls.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.renberia.RenbeRiaSummary2;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * Proxy for RenbeRiaSummary2 rows of the "RenbeRiaV2S" table. Every overridden getter and setter
 * reads or writes the row held in l, not the superclass fields.
 */
public final class c3 extends RenbeRiaSummary2
  implements RealmObjectProxy {

  /**
   * Table schema, built once when the class loads and shared by every instance.
   */
  public static final OsObjectSchemaInfo m;
  /**
   * Column keys for this proxy's table: e through n hold vehicleID, renbeRiaType, recordTime and
   * the seven integer properties, as r() assigns them. Null until realm$injectObjectContext runs.
   */
  public b3 k;
  /**
   * Holds the realm and row this object is bound to, plus the construction flags; null until
   * realm$injectObjectContext runs.
   */
  public ProxyState l;

  static {
    // Declares the ten properties of "RenbeRiaV2S". The count 10 matches the ten b() calls below
    // and the size passed to b3 in r().
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RidingLogV2S", false, 10, 0);
    // The booleans after the type are primary key, indexed and required. The two strings and the
    // date are optional, while the seven integers below are required, which is why their accessors
    // use plain int.
    builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "renbeRiaType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "instantFuelConsumption", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "odoMeter", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "waterTemperature", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "boostTemperature", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "batteryVoltage", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "tirePressureFr", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "tirePressureRr", RealmFieldType.INTEGER, false, false, true);
    m = builder.build();
  }

  // The proxy state is injected through b() while the superclass is constructed.
  public c3() {
    // Dereferences l, so the object context must already be injected; q() fills the thread's
    // context before constructing and clears it right after. After this call, setters take the
    // normal checked path instead of the construction path.
    l.setConstructionFinished();
  }

  /**
   * The static helpers read the realm and row of any managed object through this state.
   */
  @Override
  public final ProxyState realmGet$proxyState() {
    return l;
  }

  @Override
  public final void realm$injectObjectContext() {
    // Injection runs once; a second call keeps the existing state and column keys.
    if (l != null) {
        return;
    }
    // Reads the per-thread context, which q() fills with the realm, the new row and the column
    // info before it constructs a proxy.
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    k = (b3) context.columnInfo;
    // acceptDefaultValue decides whether setter calls made during construction reach the row;
    // excludeFields is taken from the context as it is.
    ProxyState state = new ProxyState(this);
    l = state;
    state.realm = context.realm;
    state.row = context.row;
    state.acceptDefaultValue = context.acceptDefaultValue;
    state.excludeFields = context.excludedFields;
  }

  @Override
  public final int realmGet$instantFuelConsumption() {
    ((BaseRealm) l.realm).checkIfValid();
    // The validity check comes first, so a closed realm, or one used from another thread, throws
    // before the row is touched. The stored long is narrowed by the int cast, keeping only the low
    // 32 bits: a stored 4294967297 reads back as 1.
    return (int) ((Row) l.row).getLong(k.h);
  }

  @Override
  public final void realmSet$instantFuelConsumption(int value) {
    ProxyState state = this.l;
    // During construction a set is either dropped, when the context does not accept default
    // values, or written through the table with no validity check; all ten setters follow this
    // pattern.
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
          return;
      }
      Row row = (Row) state.row;
      // The final true marks the write as a default value rather than an ordinary change.
      row.getTable().setLong(k.h, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    ((Row) this.l.row).setLong(k.h, value);
  }

  @Override
  public final int realmGet$odoMeter() {
    ((BaseRealm) l.realm).checkIfValid();
    return (int) ((Row) l.row).getLong(k.i);
  }

  @Override
  public final void realmSet$odoMeter(int value) {
    ProxyState state = this.l;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
          return;
      }
      Row row = (Row) state.row;
      row.getTable().setLong(k.i, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    ((Row) this.l.row).setLong(k.i, value);
  }

  @Override
  public final int realmGet$waterTemperature() {
    ((BaseRealm) l.realm).checkIfValid();
    return (int) ((Row) l.row).getLong(k.j);
  }

  @Override
  public final void realmSet$waterTemperature(int value) {
    ProxyState state = this.l;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
          return;
      }
      Row row = (Row) state.row;
      row.getTable().setLong(k.j, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    ((Row) this.l.row).setLong(k.j, value);
  }

  @Override
  public final int realmGet$boostTemperature() {
    ((BaseRealm) l.realm).checkIfValid();
    return (int) ((Row) l.row).getLong(k.k);
  }

  @Override
  public final void realmSet$boostTemperature(int value) {
    ProxyState state = this.l;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
          return;
      }
      Row row = (Row) state.row;
      row.getTable().setLong(k.k, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    ((Row) this.l.row).setLong(k.k, value);
  }

  @Override
  public final int realmGet$batteryVoltage() {
    ((BaseRealm) l.realm).checkIfValid();
    return (int) ((Row) l.row).getLong(k.l);
  }

  @Override
  public final void realmSet$batteryVoltage(int value) {
    ProxyState state = this.l;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
          return;
      }
      Row row = (Row) state.row;
      row.getTable().setLong(k.l, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    ((Row) this.l.row).setLong(k.l, value);
  }

  @Override
  public final int realmGet$tirePressureFr() {
    ((BaseRealm) l.realm).checkIfValid();
    return (int) ((Row) l.row).getLong(k.m);
  }

  @Override
  public final void realmSet$tirePressureFr(int value) {
    ProxyState state = this.l;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
          return;
      }
      Row row = (Row) state.row;
      row.getTable().setLong(k.m, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    ((Row) this.l.row).setLong(k.m, value);
  }

  @Override
  public final int realmGet$tirePressureRr() {
    ((BaseRealm) l.realm).checkIfValid();
    return (int) ((Row) l.row).getLong(k.n);
  }

  @Override
  public final void realmSet$tirePressureRr(int value) {
    ProxyState state = this.l;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
          return;
      }
      Row row = (Row) state.row;
      row.getTable().setLong(k.n, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    ((Row) this.l.row).setLong(k.n, value);
  }

  /**
   * Both string columns are optional, so this may return null.
   */
  @Override
  public final String realmGet$vehicleID() {
    ((BaseRealm) l.realm).checkIfValid();
    return ((Row) l.row).getString(k.e);
  }

  @Override
  public final void realmSet$vehicleID(String value) {
    ProxyState state = this.l;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
          return;
      }
      Row row = (Row) state.row;
      // A null string is written as a null cell instead of being passed to setString, both here
      // and on the normal path below.
      if (value == null) {
        row.getTable().setNull(k.e, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(k.e, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) this.l.row).setNull(k.e);
      return;
    }
    ((Row) this.l.row).setString(k.e, value);
  }

  @Override
  public final String realmGet$renbeRiaType() {
    ((BaseRealm) l.realm).checkIfValid();
    return ((Row) l.row).getString(k.f);
  }

  @Override
  public final void realmSet$renbeRiaType(String value) {
    ProxyState state = this.l;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
          return;
      }
      Row row = (Row) state.row;
      if (value == null) {
        row.getTable().setNull(k.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(k.f, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) this.l.row).setNull(k.f);
      return;
    }
    ((Row) this.l.row).setString(k.f, value);
  }

  @Override
  public final Date realmGet$recordTime() {
    ((BaseRealm) l.realm).checkIfValid();
    // The null check comes before getDate, so an empty cell returns null rather than a date.
    if (((Row) l.row).isNull(k.g)) {
      return null;
    }
    return ((Row) l.row).getDate(k.g);
  }

  @Override
  public final void realmSet$recordTime(Date value) {
    ProxyState state = this.l;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
          return;
      }
      Row row = (Row) state.row;
      if (value == null) {
        row.getTable().setNull(k.g, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(k.g, row.getObjectKey(), value, true);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) this.l.row).setNull(k.g);
      return;
    }
    ((Row) this.l.row).setDate(k.g, value);
  }

  @Override
  public final boolean equals(Object o) {
    // Two proxies are equal only when they point at the same object in the same realm file, with
    // the same frozen state and realm version; the checks run from path to object key, and any
    // mismatch returns false. Any other class, including a plain RenbeRiaSummary2, never compares
    // equal.
    if (this == o) {
      return true;
    }
    if (o != null) {
      Class otherClass = o.getClass();
      if (c3.class == otherClass) {
        c3 other = (c3) o;
        BaseRealm realm = (BaseRealm) l.realm;
        BaseRealm otherRealm = (BaseRealm) other.l.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
          return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
          return false;
        }
        // A frozen snapshot and a live view of the same row at different versions compare unequal
        // here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }
        String tableName = ((Row) l.row).getTable().getClassName();
        String otherTableName = ((Row) other.l.row).getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        return ((Row) l.row).getObjectKey() == ((Row) other.l.row).getObjectKey();
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses only the path, the table name and the object key, all of which equals also checks, so
    // equal proxies always hash alike; frozen state and version are left out.
    ProxyState state = this.l;
    String path = ((BaseRealm) state.realm).configuration.canonicalPath;
    String tableName = ((Row) state.row).getTable().getClassName();
    long objectKey = ((Row) this.l.row).getObjectKey();
    // The key's two 32-bit halves are combined with XOR. Example: null path and table name with
    // object key 5 give 527 * 31 * 31 + (0 ^ 5) = 506447 + 5 = 506452.
    return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int) (objectKey >>> 32 ^ objectKey);
  }

  @Override
  public final String toString() {
    // Validity is checked before any getter runs, so an object whose row is no longer valid is
    // never read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Null strings and dates print as the text "null". The output looks like "RenbeRiaV2S =
    // proxy[{vehicleID:null},{renbeRiaType:...}]".
    return new StringBuilder("RenbeRiaV2S = proxy[{vehicleID:")
        .append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null").append("},{renbeRiaType:")
        .append(realmGet$renbeRiaType() != null ? realmGet$renbeRiaType() : "null").append("},{recordTime:")
        .append(realmGet$recordTime() != null ? (Object) realmGet$recordTime() : "null")
        .append("},{instantFuelConsumption:").append(realmGet$instantFuelConsumption())
        .append("},{odoMeter:").append(realmGet$odoMeter())
        .append("},{waterTemperature:").append(realmGet$waterTemperature())
        .append("},{boostTemperature:").append(realmGet$boostTemperature())
        .append("},{batteryVoltage:").append(realmGet$batteryVoltage())
        .append("},{tirePressureFr:").append(realmGet$tirePressureFr())
        .append("},{tirePressureRr:").append(realmGet$tirePressureRr()).append("}]").toString();
  }

  public static RenbeRiaSummary2 q(Realm realm, b3 columnInfo, RenbeRiaSummary2 object, HashMap cache, Set flags) {
    // A live managed object whose realm has the same canonical path is returned unchanged. One
    // from a realm on another thread is rejected before any row is created. Frozen and unmanaged
    // objects fall through and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
    // The cache maps each source object to the copy already made for it during this copy, so an
    // object reached twice gets a single row.
    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
    if (cachedProxy != null) {
      return (RenbeRiaSummary2) cachedProxy;
    }
    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    RenbeRiaSummary2 copy;
    if (cachedCopy != null) {
      copy = (RenbeRiaSummary2) cachedCopy;
    } else {
      // All ten values are taken from the source's getters into the builder, and createNewObject
      // inserts one row that holds them all.
      Table table = realm.schema.getTable(RenbeRiaSummary2.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.e, object.realmGet$vehicleID());
      builder.addString(columnInfo.f, object.realmGet$renbeRiaType());
      builder.addDate(columnInfo.g, object.realmGet$recordTime());
      builder.addInteger(columnInfo.h, object.realmGet$instantFuelConsumption());
      builder.addInteger(columnInfo.i, object.realmGet$odoMeter());
      builder.addInteger(columnInfo.j, object.realmGet$waterTemperature());
      builder.addInteger(columnInfo.k, object.realmGet$boostTemperature());
      builder.addInteger(columnInfo.l, object.realmGet$batteryVoltage());
      builder.addInteger(columnInfo.m, object.realmGet$tirePressureFr());
      builder.addInteger(columnInfo.n, object.realmGet$tirePressureRr());
      UncheckedRow row = builder.createNewObject();
      BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
      // The context must be set before c3 is constructed, because realm$injectObjectContext reads
      // it. acceptDefaultValue is false, so setter calls made during construction are dropped and
      // cannot overwrite the copied values. Clearing it afterwards stops later constructions on
      // this thread from binding to this row.
      newContext.set(realm, row, realm.schema.getColumnInfo(RenbeRiaSummary2.class), false, Collections.emptyList());
      copy = new c3();
      newContext.clear();
      // The copy is cached under its source, which makes the lookup above hit on a repeat visit.
      cache.put(object, copy);
    }
    return copy;
  }

  public static b3 r(OsSchemaInfo schemaInfo) {
    b3 columnInfo = new b3(10, true);
    // The table name must match the one declared in the static block, or the property lookups
    // below find nothing.
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RidingLogV2S");
    // Each call looks up the named property in that schema and returns its column key, stored in
    // the field the accessors and copy helpers use.
    columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
    columnInfo.f = columnInfo.addColumnDetails("renbeRiaType", "renbeRiaType", objectSchemaInfo);
    columnInfo.g = columnInfo.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
    columnInfo.h = columnInfo.addColumnDetails("instantFuelConsumption", "instantFuelConsumption", objectSchemaInfo);
    columnInfo.i = columnInfo.addColumnDetails("odoMeter", "odoMeter", objectSchemaInfo);
    columnInfo.j = columnInfo.addColumnDetails("waterTemperature", "waterTemperature", objectSchemaInfo);
    columnInfo.k = columnInfo.addColumnDetails("boostTemperature", "boostTemperature", objectSchemaInfo);
    columnInfo.l = columnInfo.addColumnDetails("batteryVoltage", "batteryVoltage", objectSchemaInfo);
    columnInfo.m = columnInfo.addColumnDetails("tirePressureFr", "tirePressureFr", objectSchemaInfo);
    columnInfo.n = columnInfo.addColumnDetails("tirePressureRr", "tirePressureRr", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Builds a standalone RenbeRiaSummary2 with all ten values copied from the managed object. Null
   * input gives null.
   */
  public static RenbeRiaSummary2 s(RenbeRiaSummary2 realmObject, HashMap cache) {
    // A null source gives null, with no cache entry.
    if (realmObject == null) {
      return null;
    }
    // A cache entry records the copy made for this managed object and the depth it was made at. An
    // entry at depth 0 or less is returned as it is, while a deeper one is reused, refilled and
    // lowered to depth 0. A new entry is registered before any value is copied.
    RealmObjectProxy.CacheData cachedEntry = (RealmObjectProxy.CacheData) cache.get(realmObject);
    RenbeRiaSummary2 unmanagedObject;
    if (cachedEntry == null) {
      unmanagedObject = new RenbeRiaSummary2();
      cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
    } else {
      int minDepth = cachedEntry.minDepth;
      RealmModel cachedObject = cachedEntry.object;
      if (minDepth <= 0) {
        return (RenbeRiaSummary2) cachedObject;
      }
      unmanagedObject = (RenbeRiaSummary2) cachedObject;
      cachedEntry.minDepth = 0;
    }
    Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    // Each value is read through the managed object's getters, so each read passes its validity
    // check.
    unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
    unmanagedObject.realmSet$renbeRiaType(realmObject.realmGet$renbeRiaType());
    unmanagedObject.realmSet$recordTime(realmObject.realmGet$recordTime());
    unmanagedObject.realmSet$instantFuelConsumption(realmObject.realmGet$instantFuelConsumption());
    unmanagedObject.realmSet$odoMeter(realmObject.realmGet$odoMeter());
    unmanagedObject.realmSet$waterTemperature(realmObject.realmGet$waterTemperature());
    unmanagedObject.realmSet$boostTemperature(realmObject.realmGet$boostTemperature());
    unmanagedObject.realmSet$batteryVoltage(realmObject.realmGet$batteryVoltage());
    unmanagedObject.realmSet$tirePressureFr(realmObject.realmGet$tirePressureFr());
    unmanagedObject.realmSet$tirePressureRr(realmObject.realmGet$tirePressureRr());
    return unmanagedObject;
  }

  // Null values are left unset.
  public static long t(Realm realm, RenbeRiaSummary2 object, HashMap cache) {
    // A live managed object already in this realm file is not inserted again; its existing object
    // key is returned. Frozen objects and objects from another file get a new row.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.schema.getTable(RenbeRiaSummary2.class);
    long tableNativePtr = table.nativeTableRefPtr;
    b3 columnInfo = (b3) realm.schema.getColumnInfo(RenbeRiaSummary2.class);
    // The row is created and its key cached before any value is written. The final false on each
    // native setter marks the write as not a default value.
    long objectKey = OsObject.createRow(table);
    cache.put(object, objectKey);
    String vehicleID = object.realmGet$vehicleID();
    // A null string or date is skipped, leaving that cell of the new row at its initial value.
    if (vehicleID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objectKey, vehicleID, false);
    }
    String renbeRiaType = object.realmGet$renbeRiaType();
    if (renbeRiaType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, renbeRiaType, false);
    }
    Date recordTime = object.realmGet$recordTime();
    if (recordTime != null) {
      // The date is stored as milliseconds since the epoch, taken from Date.getTime().
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, objectKey, recordTime.getTime(), false);
    }
    // The integer columns are required, so all seven are written unconditionally.
    Table.nativeSetLong(tableNativePtr, columnInfo.h, objectKey, object.realmGet$instantFuelConsumption(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, objectKey, object.realmGet$odoMeter(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.j, objectKey, object.realmGet$waterTemperature(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, objectKey, object.realmGet$boostTemperature(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.l, objectKey, object.realmGet$batteryVoltage(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.m, objectKey, object.realmGet$tirePressureFr(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.n, objectKey, object.realmGet$tirePressureRr(), false);
    return objectKey;
  }

  // Null values are written as null.
  public static long u(Realm realm, RenbeRiaSummary2 object, HashMap cache) {
    // Same shortcut as t(): a live managed object in this realm file returns its existing key
    // without any write.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.schema.getTable(RenbeRiaSummary2.class);
    long tableNativePtr = table.nativeTableRefPtr;
    b3 columnInfo = (b3) realm.schema.getColumnInfo(RenbeRiaSummary2.class);
    long objectKey = OsObject.createRow(table);
    cache.put(object, objectKey);
    String vehicleID = object.realmGet$vehicleID();
    // Unlike t(), a null string or date is written out with nativeSetNull, so every cell of the
    // new row is set explicitly.
    if (vehicleID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objectKey, vehicleID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objectKey, false);
    }
    String renbeRiaType = object.realmGet$renbeRiaType();
    if (renbeRiaType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, renbeRiaType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
    }
    Date recordTime = object.realmGet$recordTime();
    if (recordTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, objectKey, recordTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objectKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.h, objectKey, object.realmGet$instantFuelConsumption(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, objectKey, object.realmGet$odoMeter(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.j, objectKey, object.realmGet$waterTemperature(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, objectKey, object.realmGet$boostTemperature(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.l, objectKey, object.realmGet$batteryVoltage(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.m, objectKey, object.realmGet$tirePressureFr(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.n, objectKey, object.realmGet$tirePressureRr(), false);
    return objectKey;
  }
}
