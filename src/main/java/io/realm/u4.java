package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.DiagCodeLog;

public final class u4 extends DiagCodeLog
    implements io.realm.internal.b0_2 {

  /** Expected schema of the DiagCodeLog table. */
  public static final OsObjectSchemaInfo c;

  static {
    long[] computedProperties = new long[0];
    RealmFieldType stringType = RealmFieldType.STRING;
    // vehicleID and record_time pass true to Property.a and their setters reject null; diag_code
    // passes false and its setter accepts null.
    long[] persistedProperties = {
        Property.nativeCreatePersistedProperty("vehicleID", "", Property.a(stringType, true), false, false),
        Property.nativeCreatePersistedProperty("record_time", "", Property.a(RealmFieldType.DATE, true), false,
            false),
        Property.nativeCreatePersistedProperty("diag_code", "", Property.a(stringType, false), false, false)};
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "DiagCodeLog", false);
    OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
    c = info;
  }

  public t4 a;
  public b0_2 b;

  public u4() {
    b.j();
  }

  /** Copies an object into the given realm, reusing objects already in the cache. */
  public static DiagCodeLog c(d0_2 realm, t4 columnInfo, DiagCodeLog object, HashMap cache, Set flags) {
    if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
      io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
      if (proxy.a().f != null) {
        e_2 otherRealm = (e_2) proxy.a().f;
        // A managed object from a realm whose c differs cannot be reused or copied, so this fails
        // rather than reading it.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already stored in a realm with the same path, so the object is returned itself, not a
        // copy.
        if (otherRealm.i.c.equals(realm.i.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = e_2.v_2;
    d_2 context = (d_2) objectContext.get();
    io.realm.internal.b0_2 cachedProxy = (io.realm.internal.b0_2) cache.get(object);
    if (cachedProxy != null) {
      return (DiagCodeLog) cachedProxy;
    }
    io.realm.internal.b0_2 cachedCopy = (io.realm.internal.b0_2) cache.get(object);
    DiagCodeLog copy;
    if (cachedCopy != null) {
      copy = (DiagCodeLog) cachedCopy;
    } else {
      Table table = realm.w.h(DiagCodeLog.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.v(columnInfo.e, object.realmGet$vehicleID());
      builder.e(columnInfo.f, object.realmGet$record_time());
      builder.v(columnInfo.g, object.realmGet$diag_code());
      UncheckedRow row = builder.z();
      d_2 copyContext = (d_2) objectContext.get();
      copyContext.b(realm, row, realm.w.d(DiagCodeLog.class), false, Collections.emptyList());
      copy = new u4();
      copyContext.a();
      // Later calls with the same cache return this copy, so one source object yields one row per
      // copy pass.
      cache.put(object, copy);
    }
    return copy;
  }

  /** Builds the column info for the DiagCodeLog table. */
  public static t4 d(OsSchemaInfo schemaInfo) {
    // Three columns: vehicleID, record_time and diag_code.
    t4 columnInfo = new t4(3, true);
    // The table and column names here must match those declared in the static schema, or the
    // lookups will not find them.
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DiagCodeLog");
    columnInfo.e = columnInfo.a("vehicleID", "vehicleID", objectSchemaInfo);
    columnInfo.f = columnInfo.a("record_time", "record_time", objectSchemaInfo);
    columnInfo.g = columnInfo.a("diag_code", "diag_code", objectSchemaInfo);
    return columnInfo;
  }

  /** Inserts a new row, writing only the non-null fields. */
  public static long e(d0_2 realm, DiagCodeLog object, HashMap cache) {
    if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
      io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
      // An object already managed by a realm with the same path keeps its existing key and no new
      // row is created.
      if (proxy.a().f != null && ((e_2) proxy.a().f).i.c.equals(realm.i.c)) {
        return ((io.realm.internal.d0_2) proxy.a().d).getObjectKey();
      }
    }
    Table table = realm.w.h(DiagCodeLog.class);
    long tablePtr = table.a;
    t4 columnInfo = (t4) realm.w.d(DiagCodeLog.class);
    long rowKey = OsObject.createRow(table);
    // The row key is cached before any field is written, so the cache maps the object to its row
    // even while its fields are being filled.
    cache.put(object, rowKey);
    String vehicleID = object.realmGet$vehicleID();
    if (vehicleID != null) {
      Table.nativeSetString(tablePtr, columnInfo.e, rowKey, vehicleID, false);
    }
    Date recordTime = object.realmGet$record_time();
    if (recordTime != null) {
      Table.nativeSetTimestamp(tablePtr, columnInfo.f, rowKey, recordTime.getTime(), false);
    }
    String diagCode = object.realmGet$diag_code();
    if (diagCode != null) {
      Table.nativeSetString(tablePtr, columnInfo.g, rowKey, diagCode, false);
    }
    return rowKey;
  }

  /** Inserts a new row, writing null for the null fields. */
  public static long f(d0_2 realm, DiagCodeLog object, HashMap cache) {
    if (object instanceof io.realm.internal.b0_2 && !y0_2.isFrozen(object)) {
      io.realm.internal.b0_2 proxy = (io.realm.internal.b0_2) object;
      if (proxy.a().f != null && ((e_2) proxy.a().f).i.c.equals(realm.i.c)) {
        return ((io.realm.internal.d0_2) proxy.a().d).getObjectKey();
      }
    }
    Table table = realm.w.h(DiagCodeLog.class);
    long tablePtr = table.a;
    t4 columnInfo = (t4) realm.w.d(DiagCodeLog.class);
    long rowKey = OsObject.createRow(table);
    cache.put(object, rowKey);
    String vehicleID = object.realmGet$vehicleID();
    if (vehicleID != null) {
      Table.nativeSetString(tablePtr, columnInfo.e, rowKey, vehicleID, false);
    } else {
      Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
    }
    Date recordTime = object.realmGet$record_time();
    if (recordTime != null) {
      Table.nativeSetTimestamp(tablePtr, columnInfo.f, rowKey, recordTime.getTime(), false);
    } else {
      Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
    }
    String diagCode = object.realmGet$diag_code();
    if (diagCode != null) {
      Table.nativeSetString(tablePtr, columnInfo.g, rowKey, diagCode, false);
    } else {
      Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
    }
    return rowKey;
  }

  @Override
  public final void b() {
    // State is created once; later calls keep the existing column info and row.
    if (b != null) {
      return;
    }
    // Realm, row and column info come from the thread-local context filled by d_2.b before the
    // proxy is built.
    final d_2 context = (d_2) e_2.v_2.get();
    a = (t4) context.c;
    b0_2 state = new b0_2(this);
    b = state;
    state.f = context.a;
    state.d = context.b;
    state.b = context.d;
    state.g = context.e;
  }

  @Override
  public final String realmGet$vehicleID() {
    ((e_2) b.f).f();
    return ((io.realm.internal.d0_2) b.d).getString(a.e);
  }

  @Override
  public final void realmSet$vehicleID(String value) {
    // When b.a is set the write happens only if b.b is also set, and goes through the table by row
    // key; otherwise the row is written directly after the f() check.
    if (b.a) {
      if (b.b) {
        final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        row.getTable().E(a.e, row.getObjectKey(), value);
      }
    } else {
      ((e_2) b.f).f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
      }
      ((io.realm.internal.d0_2) b.d).setString(a.e, value);
    }
  }

  @Override
  public final Date realmGet$record_time() {
    ((e_2) b.f).f();
    return ((io.realm.internal.d0_2) b.d).getDate(a.f);
  }

  @Override
  public final void realmSet$record_time(Date value) {
    if (b.a) {
      if (b.b) {
        final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
        }
        row.getTable().z(a.f, row.getObjectKey(), value);
      }
    } else {
      ((e_2) b.f).f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
      }
      ((io.realm.internal.d0_2) b.d).setDate(a.f, value);
    }
  }

  @Override
  public final String realmGet$diag_code() {
    ((e_2) b.f).f();
    return ((io.realm.internal.d0_2) b.d).getString(a.g);
  }

  @Override
  public final void realmSet$diag_code(String value) {
    if (b.a) {
      if (b.b) {
        final io.realm.internal.d0_2 row = (io.realm.internal.d0_2) b.d;
        // Unlike the other setters, null is stored as a null cell instead of rejected.
        if (value == null) {
          row.getTable().D(a.g, row.getObjectKey());
        } else {
          row.getTable().E(a.g, row.getObjectKey(), value);
        }
      }
    } else {
      ((e_2) b.f).f();
      if (value == null) {
        ((io.realm.internal.d0_2) b.d).setNull(a.g);
      } else {
        ((io.realm.internal.d0_2) b.d).setString(a.g, value);
      }
    }
  }

  @Override
  public final b0_2 a() {
    return b;
  }

  @Override
  public final String toString() {
    // Getters read from the row, so an invalid object prints a fixed text instead.
    if (!y0_2.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DiagCodeLog = proxy[");
    stringBuilder.append("{vehicleID:");
    stringBuilder.append(realmGet$vehicleID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{record_time:");
    stringBuilder.append(realmGet$record_time());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{diag_code:");
    stringBuilder.append(realmGet$diag_code() != null ? realmGet$diag_code() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes only realm path, table name and row key, all of which equals also requires to match, so
   * equal proxies always hash alike.
   */
  @Override
  public final int hashCode() {
    String realmName = ((e_2) b.f).i.c;
    String tableName = ((io.realm.internal.d0_2) b.d).getTable().o();
    long rowIndex = ((io.realm.internal.d0_2) b.d).getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit row key is folded to an int by XOR of its halves, e.g. key 0x1_00000002 gives
    // 0x1_00000003, which casts to 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when path, the z() result, version ID, table name and row key all
   * match; field values are never compared.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    u4 aDiagCodeLog = (u4) o;

    e_2 realm = (e_2) b.f;
    e_2 otherRealm = (e_2) aDiagCodeLog.b.f;
    String path = realm.i.c;
    String otherPath = otherRealm.i.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z() != otherRealm.z()) return false;
    if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
      return false;
    }

    String tableName = ((io.realm.internal.d0_2) b.d).getTable().o();
    String otherTableName = ((io.realm.internal.d0_2) aDiagCodeLog.b.d).getTable().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    long rowIndex = ((io.realm.internal.d0_2) b.d).getObjectKey();
    long otherRowIndex = ((io.realm.internal.d0_2) aDiagCodeLog.b.d).getObjectKey();
    return rowIndex == otherRowIndex;
  }
}
