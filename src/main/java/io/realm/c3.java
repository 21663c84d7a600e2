package io.realm;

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
  implements io.realm.internal.b0_2 {

  public static final OsObjectSchemaInfo m;
  public b3 k;
  public b0_2 l;

  static {
    // Declares the ten properties of "RenbeRiaV2S". The count 10 matches the ten b() calls below
    // and the size passed to b3 in r().
    androidx.camera.core.impl.l_2 builder = new androidx.camera.core.impl.l_2("RidingLogV2S", 10);
    builder.b("vehicleID", RealmFieldType.STRING, false, false);
    builder.b("renbeRiaType", RealmFieldType.STRING, false, false);
    builder.b("recordTime", RealmFieldType.DATE, false, false);
    builder.b("instantFuelConsumption", RealmFieldType.INTEGER, false, true);
    builder.b("odoMeter", RealmFieldType.INTEGER, false, true);
    builder.b("waterTemperature", RealmFieldType.INTEGER, false, true);
    builder.b("boostTemperature", RealmFieldType.INTEGER, false, true);
    builder.b("batteryVoltage", RealmFieldType.INTEGER, false, true);
    builder.b("tirePressureFr", RealmFieldType.INTEGER, false, true);
    builder.b("tirePressureRr", RealmFieldType.INTEGER, false, true);
    m = builder.c();
  }

  // The proxy state is injected through b() while the superclass is constructed.
  public c3() {
    l.j();
  }

  @Override
  public final b0_2 a() {
    return l;
  }

  @Override
  public final void b() {
    // Only the first call builds the state. Later calls keep the existing l and k.
    if (l != null) {
        return;
    }
    // Reads the per-thread context that the creator filled before construction. In q() that is
    // newContext.b(...) just before new c3().
    d_2 context = (d_2) e_2.v_2.get();
    // k is assigned here, before any accessor can run, because every getter and setter looks up
    // its column through it.
    k = (b3) context.c;
    b0_2 state = new b0_2(this);
    l = state;
    state.f = context.a;
    state.d = context.b;
    state.b = context.d;
    state.g = context.e;
  }

  @Override
  public final int realmGet$instantFuelConsumption() {
    ((e_2) l.f).f();
    // The column is read as a long and narrowed to int. A stored value outside int range wraps, so
    // 4294967297 reads back as 1.
    return (int) ((io.realm.internal.d0_2) l.d).getLong(k.h);
  }

  @Override
  public final void realmSet$instantFuelConsumption(int value) {
    b0_2 state = this.l;
    // When state.a is set, the write goes straight to the table by object key. It is dropped
    // without error unless state.b is also set. Otherwise the realm's f() runs before the row is
    // written.
    if (state.a) {
      if (!state.b) {
          return;
      }
      io.realm.internal.d0_2 row = (io.realm.internal.d0_2) state.d;
      row.getTable().C(k.h, row.getObjectKey(), value);
      return;
    }
    ((e_2) state.f).f();
    ((io.realm.internal.d0_2) this.l.d).setLong(k.h, value);
  }

  @Override
  public final int realmGet$odoMeter() {
    ((e_2) l.f).f();
    return (int) ((io.realm.internal.d0_2) l.d).getLong(k.i);
  }

  @Override
  public final void realmSet$odoMeter(int value) {
    b0_2 state = this.l;
    if (state.a) {
      if (!state.b) {
          return;
      }
      io.realm.internal.d0_2 row = (io.realm.internal.d0_2) state.d;
      row.getTable().C(k.i, row.getObjectKey(), value);
      return;
    }
    ((e_2) state.f).f();
    ((io.realm.internal.d0_2) this.l.d).setLong(k.i, value);
  }

  @Override
  public final int realmGet$waterTemperature() {
    ((e_2) l.f).f();
    return (int) ((io.realm.internal.d0_2) l.d).getLong(k.j);
  }

  @Override
  public final void realmSet$waterTemperature(int value) {
    b0_2 state = this.l;
    if (state.a) {
      if (!state.b) {
          return;
      }
      io.realm.internal.d0_2 row = (io.realm.internal.d0_2) state.d;
      row.getTable().C(k.j, row.getObjectKey(), value);
      return;
    }
    ((e_2) state.f).f();
    ((io.realm.internal.d0_2) this.l.d).setLong(k.j, value);
  }

  @Override
  public final int realmGet$boostTemperature() {
    ((e_2) l.f).f();
    return (int) ((io.realm.internal.d0_2) l.d).getLong(k.k);
  }

  @Override
  public final void realmSet$boostTemperature(int value) {
    b0_2 state = this.l;
    if (state.a) {
      if (!state.b) {
          return;
      }
      io.realm.internal.d0_2 row = (io.realm.internal.d0_2) state.d;
      row.getTable().C(k.k, row.getObjectKey(), value);
      return;
    }
    ((e_2) state.f).f();
    ((io.realm.internal.d0_2) this.l.d).setLong(k.k, value);
  }

  @Override
  public final int realmGet$batteryVoltage() {
    ((e_2) l.f).f();
    return (int) ((io.realm.internal.d0_2) l.d).getLong(k.l);
  }

  @Override
  public final void realmSet$batteryVoltage(int value) {
    b0_2 state = this.l;
    if (state.a) {
      if (!state.b) {
          return;
      }
      io.realm.internal.d0_2 row = (io.realm.internal.d0_2) state.d;
      row.getTable().C(k.l, row.getObjectKey(), value);
      return;
    }
    ((e_2) state.f).f();
    ((io.realm.internal.d0_2) this.l.d).setLong(k.l, value);
  }

  @Override
  public final int realmGet$tirePressureFr() {
    ((e_2) l.f).f();
    return (int) ((io.realm.internal.d0_2) l.d).getLong(k.m);
  }

  @Override
  public final void realmSet$tirePressureFr(int value) {
    b0_2 state = this.l;
    if (state.a) {
      if (!state.b) {
          return;
      }
      io.realm.internal.d0_2 row = (io.realm.internal.d0_2) state.d;
      row.getTable().C(k.m, row.getObjectKey(), value);
      return;
    }
    ((e_2) state.f).f();
    ((io.realm.internal.d0_2) this.l.d).setLong(k.m, value);
  }

  @Override
  public final int realmGet$tirePressureRr() {
    ((e_2) l.f).f();
    return (int) ((io.realm.internal.d0_2) l.d).getLong(k.n);
  }

  @Override
  public final void realmSet$tirePressureRr(int value) {
    b0_2 state = this.l;
    if (state.a) {
      if (!state.b) {
          return;
      }
      io.realm.internal.d0_2 row = (io.realm.internal.d0_2) state.d;
      row.getTable().C(k.n, row.getObjectKey(), value);
      return;
    }
    ((e_2) state.f).f();
    ((io.realm.internal.d0_2) this.l.d).setLong(k.n, value);
  }

  @Override
  public final String realmGet$vehicleID() {
    ((e_2) l.f).f();
    return ((io.realm.internal.d0_2) l.d).getString(k.e);
  }

  @Override
  public final void realmSet$vehicleID(String value) {
    b0_2 state = this.l;
    if (state.a) {
      if (!state.b) {
          return;
      }
      io.realm.internal.d0_2 row = (io.realm.internal.d0_2) state.d;
      // A null string goes to D() for this column and never reaches E().
      if (value == null) {
        row.getTable().D(k.e, row.getObjectKey());
        return;
      }
      row.getTable().E(k.e, row.getObjectKey(), value);
      return;
    }
    ((e_2) state.f).f();
    // On the row path a null value goes to setNull, not setString.
    if (value == null) {
      ((io.realm.internal.d0_2) this.l.d).setNull(k.e);
      return;
    }
    ((io.realm.internal.d0_2) this.l.d).setString(k.e, value);
  }

  @Override
  public final String realmGet$renbeRiaType() {
    ((e_2) l.f).f();
    return ((io.realm.internal.d0_2) l.d).getString(k.f);
  }

  @Override
  public final void realmSet$renbeRiaType(String value) {
    b0_2 state = this.l;
    if (state.a) {
      if (!state.b) {
          return;
      }
      io.realm.internal.d0_2 row = (io.realm.internal.d0_2) state.d;
      if (value == null) {
        row.getTable().D(k.f, row.getObjectKey());
        return;
      }
      row.getTable().E(k.f, row.getObjectKey(), value);
      return;
    }
    ((e_2) state.f).f();
    if (value == null) {
      ((io.realm.internal.d0_2) this.l.d).setNull(k.f);
      return;
    }
    ((io.realm.internal.d0_2) this.l.d).setString(k.f, value);
  }

  @Override
  public final Date realmGet$recordTime() {
    ((e_2) l.f).f();
    // The date getter checks isNull first, so getDate is only reached for a non-null cell.
    if (((io.realm.internal.d0_2) l.d).isNull(k.g)) {
      return null;
    }
    return ((io.realm.internal.d0_2) l.d).getDate(k.g);
  }

  @Override
  public final void realmSet$recordTime(Date value) {
    b0_2 state = this.l;
    if (state.a) {
      if (!state.b) {
          return;
      }
      io.realm.internal.d0_2 row = (io.realm.internal.d0_2) state.d;
      if (value == null) {
        row.getTable().D(k.g, row.getObjectKey());
        return;
      }
      row.getTable().z(k.g, row.getObjectKey(), value);
      return;
    }
    ((e_2) state.f).f();
    if (value == null) {
      ((io.realm.internal.d0_2) this.l.d).setNull(k.g);
      return;
    }
    ((io.realm.internal.d0_2) this.l.d).setDate(k.g, value);
  }

  /**
   * Two proxies are equal only when they share realm path, z() result, version ID, table name and
   * object key. Field values are never compared.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null) {
      Class otherClass = o.getClass();
      if (c3.class == otherClass) {
        c3 other = (c3) o;
        e_2 realm = (e_2) l.f;
        e_2 otherRealm = (e_2) other.l.f;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
          return false;
        }
        if (realm.z() != otherRealm.z()) {
          return false;
        }
        // Proxies of the same row taken at different versions compare unequal.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
          return false;
        }
        String tableName = ((io.realm.internal.d0_2) l.d).getTable().o();
        String otherTableName = ((io.realm.internal.d0_2) other.l.d).getTable().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        return ((io.realm.internal.d0_2) l.d).getObjectKey() == ((io.realm.internal.d0_2) other.l.d).getObjectKey();
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses only path, table name and object key, a subset of what equals() compares, so equal
    // proxies always hash alike.
    b0_2 state = this.l;
    String path = ((e_2) state.f).i.c;
    String tableName = ((io.realm.internal.d0_2) state.d).getTable().o();
    long objectKey = ((io.realm.internal.d0_2) this.l.d).getObjectKey();
    // With a null path, a null table name and key 5 this gives (527 * 31) * 31 + 5 = 506452. The
    // key is folded by xoring its halves, so 4294967298 (high 1, low 2) contributes 3.
    return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int) (objectKey >>> 32 ^ objectKey);
  }

  @Override
  public final String toString() {
    // Checked first because every getter below reads the backing row.
    if (!y0_2.isValid(this)) {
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

  /**
   * Copies object into realm as a new row and returns its proxy. An unfrozen proxy of a realm with
   * the same path is returned unchanged instead. cache maps each source to its copy, so a repeated
   * source yields a single copy.
   */
  public static RenbeRiaSummary2 q(d0_2 realm, b3 columnInfo, RenbeRiaSummary2 object, HashMap cache, Set flags) {
    if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
      io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
      if ((e_2) proxy.a().f != null) {
        e_2 otherRealm = (e_2) proxy.a().f;
        // An object whose realm has a different c is rejected with IllegalArgumentException before
        // any row is created.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.i.c.equals(realm.i.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = e_2.v_2;
    d_2 context = (d_2) objectContext.get();
    io.realm.internal.b0_2 cachedProxy = (io.realm.internal.b0_2) cache.get(object);
    if (cachedProxy != null) {
      return (RenbeRiaSummary2) cachedProxy;
    }
    io.realm.internal.b0_2 cachedCopy = (io.realm.internal.b0_2) cache.get(object);
    RenbeRiaSummary2 copy;
    if (cachedCopy != null) {
      copy = (RenbeRiaSummary2) cachedCopy;
    } else {
      Table table = realm.w.h(RenbeRiaSummary2.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.v(columnInfo.e, object.realmGet$vehicleID());
      builder.v(columnInfo.f, object.realmGet$renbeRiaType());
      builder.e(columnInfo.g, object.realmGet$recordTime());
      builder.l(columnInfo.h, object.realmGet$instantFuelConsumption());
      builder.l(columnInfo.i, object.realmGet$odoMeter());
      builder.l(columnInfo.j, object.realmGet$waterTemperature());
      builder.l(columnInfo.k, object.realmGet$boostTemperature());
      builder.l(columnInfo.l, object.realmGet$batteryVoltage());
      builder.l(columnInfo.m, object.realmGet$tirePressureFr());
      builder.l(columnInfo.n, object.realmGet$tirePressureRr());
      // All ten columns are set on the builder before z() creates the row.
      UncheckedRow row = builder.z();
      d_2 newContext = (d_2) objectContext.get();
      // The context has to be filled before new c3(), because c3.b() takes the realm, row and
      // column info from it.
      newContext.b(realm, row, realm.w.d(RenbeRiaSummary2.class), false, Collections.emptyList());
      copy = new c3();
      newContext.a();
      // Cached so a later copy of the same source within this call reuses this proxy.
      cache.put(object, copy);
    }
    return copy;
  }

  /**
   * Looks up column keys by name and stores them as e = vehicleID through n = tirePressureRr, in
   * schema order. The accessors depend on this letter-to-column mapping.
   */
  public static b3 r(OsSchemaInfo schemaInfo) {
    b3 columnInfo = new b3(10, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RidingLogV2S");
    columnInfo.e = columnInfo.a("vehicleID", "vehicleID", objectSchemaInfo);
    columnInfo.f = columnInfo.a("renbeRiaType", "renbeRiaType", objectSchemaInfo);
    columnInfo.g = columnInfo.a("recordTime", "recordTime", objectSchemaInfo);
    columnInfo.h = columnInfo.a("instantFuelConsumption", "instantFuelConsumption", objectSchemaInfo);
    columnInfo.i = columnInfo.a("odoMeter", "odoMeter", objectSchemaInfo);
    columnInfo.j = columnInfo.a("waterTemperature", "waterTemperature", objectSchemaInfo);
    columnInfo.k = columnInfo.a("boostTemperature", "boostTemperature", objectSchemaInfo);
    columnInfo.l = columnInfo.a("batteryVoltage", "batteryVoltage", objectSchemaInfo);
    columnInfo.m = columnInfo.a("tirePressureFr", "tirePressureFr", objectSchemaInfo);
    columnInfo.n = columnInfo.a("tirePressureRr", "tirePressureRr", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Builds a standalone RenbeRiaSummary2 with all ten values copied from the managed object. Null
   * input gives null.
   */
  public static RenbeRiaSummary2 s(RenbeRiaSummary2 realmObject, HashMap cache) {
    if (realmObject == null) {
      return null;
    }
    io.realm.internal.a0_2 cachedEntry = (io.realm.internal.a0_2) cache.get(realmObject);
    RenbeRiaSummary2 unmanagedObject;
    // A fresh copy is recorded at depth 0 before its fields are filled.
    if (cachedEntry == null) {
      unmanagedObject = new RenbeRiaSummary2();
      cache.put(realmObject, new io.realm.internal.a0_2(0, unmanagedObject));
    } else {
      int minDepth = cachedEntry.a;
      v0_2 cachedObject = cachedEntry.b;
      // An entry at depth 0 or less is returned as is. A deeper one is reused, reset to 0 and
      // refilled below.
      if (minDepth <= 0) {
        return (RenbeRiaSummary2) cachedObject;
      }
      unmanagedObject = (RenbeRiaSummary2) cachedObject;
      cachedEntry.a = 0;
    }
    d0_2 objectRealm = (d0_2) (e_2) ((io.realm.internal.b0_2) realmObject).a().f;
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
  public static long t(d0_2 realm, RenbeRiaSummary2 object, HashMap cache) {
    // An unfrozen proxy already in a realm with the same path is not inserted again, and its
    // existing object key is returned. In every other case a new row is created, even for an equal
    // object.
    if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
      io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
      if ((e_2) proxy.a().f != null && ((e_2) proxy.a().f).i.c.equals(realm.i.c)) {
        return ((io.realm.internal.d0_2) proxy.a().d).getObjectKey();
      }
    }
    Table table = realm.w.h(RenbeRiaSummary2.class);
    long tableNativePtr = table.a;
    b3 columnInfo = (b3) realm.w.d(RenbeRiaSummary2.class);
    long objectKey = OsObject.createRow(table);
    // The source is mapped to its new key before any field is written.
    cache.put(object, objectKey);
    String vehicleID = object.realmGet$vehicleID();
    if (vehicleID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objectKey, vehicleID, false);
    }
    String renbeRiaType = object.realmGet$renbeRiaType();
    if (renbeRiaType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, renbeRiaType, false);
    }
    Date recordTime = object.realmGet$recordTime();
    if (recordTime != null) {
      // Dates are stored as epoch milliseconds from getTime().
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, objectKey, recordTime.getTime(), false);
    }
    // The integer columns are always written because the getters return primitive ints, so a
    // default 0 is stored as 0.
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
  public static long u(d0_2 realm, RenbeRiaSummary2 object, HashMap cache) {
    // Same guard as in t(). Unlike t(), every nullable column of the new row is written, so null
    // values become explicit nulls.
    if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
      io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
      if ((e_2) proxy.a().f != null && ((e_2) proxy.a().f).i.c.equals(realm.i.c)) {
        return ((io.realm.internal.d0_2) proxy.a().d).getObjectKey();
      }
    }
    Table table = realm.w.h(RenbeRiaSummary2.class);
    long tableNativePtr = table.a;
    b3 columnInfo = (b3) realm.w.d(RenbeRiaSummary2.class);
    long objectKey = OsObject.createRow(table);
    cache.put(object, objectKey);
    String vehicleID = object.realmGet$vehicleID();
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
