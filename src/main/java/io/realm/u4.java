/*
 * Backs DiagCodeLog records with rows of a Realm table, so every getter and setter reads or writes
 * the row held in the proxy state instead of Java fields. The static block describes the expected
 * table with three persisted columns. d resolves their column keys into a t4, which the getters
 * and setters reach through field a. c copies an object into a realm through an object builder and
 * returns an earlier copy found in the cache map. e and f write a new row directly and only record
 * its key in the cache, e leaving null fields unset and f writing explicit nulls.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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
    implements RealmObjectProxy {

  /** Expected schema of the DiagCodeLog table. */
  public static final OsObjectSchemaInfo c;

  static {
    // The table has no computed properties, so an empty array is passed alongside the persisted
    // ones.
    long[] computedProperties = new long[0];
    RealmFieldType stringType = RealmFieldType.STRING;
    // vehicleID and record_time are created as required and diag_code as nullable, matching the
    // setters below, which reject null only for the first two.
    long[] persistedProperties = {
        Property.nativeCreatePersistedProperty("vehicleID", "", Property.convertFromRealmFieldType(stringType, true), false, false),
        Property.nativeCreatePersistedProperty("record_time", "", Property.convertFromRealmFieldType(RealmFieldType.DATE, true), false,
            false),
        Property.nativeCreatePersistedProperty("diag_code", "", Property.convertFromRealmFieldType(stringType, false), false, false)};
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "DiagCodeLog", false);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    c = info;
  }

  /**
   * Column keys for this proxy's table, taken from the thread-local context by
   * realm$injectObjectContext.
   */
  public t4 a;
  /**
   * Realm, row and construction flags for this proxy; null until realm$injectObjectContext runs.
   */
  public ProxyState b;

  public u4() {
    b.setConstructionFinished();
  }

  /** Copies an object into the given realm, reusing objects already in the cache. */
  public static DiagCodeLog c(Realm realm, t4 columnInfo, DiagCodeLog object, HashMap cache, Set flags) {
    // An object already managed by a realm with the same canonical path is returned unchanged. One
    // whose realm is on another thread is refused, since Realm objects are confined to their
    // thread.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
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
    // The cache maps a source object to its copy, so an object met twice in one copy operation
    // yields the same copy.
    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
    if (cachedProxy != null) {
      return (DiagCodeLog) cachedProxy;
    }
    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    DiagCodeLog copy;
    if (cachedCopy != null) {
      copy = (DiagCodeLog) cachedCopy;
    } else {
      Table table = realm.schema.getTable(DiagCodeLog.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // Each value is added under the column key resolved in columnInfo, and createNewObject then
      // inserts the filled row.
      builder.addString(columnInfo.e, object.realmGet$vehicleID());
      builder.addDate(columnInfo.f, object.realmGet$record_time());
      builder.addString(columnInfo.g, object.realmGet$diag_code());
      UncheckedRow row = builder.createNewObject();
      BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContext.get();
      // The context holds this realm, the new row and its column info while the proxy is built and
      // is cleared right after, so it describes only this row; realm$injectObjectContext reads the
      // same thread-local.
      copyContext.set(realm, row, realm.schema.getColumnInfo(DiagCodeLog.class), false, Collections.emptyList());
      copy = new u4();
      copyContext.clear();
      // Recording the copy lets later calls with the same cache return it instead of inserting a
      // second row.
      cache.put(object, copy);
    }
    return copy;
  }

  /** Builds the column info for the DiagCodeLog table. */
  public static t4 d(OsSchemaInfo schemaInfo) {
    // 3 is the number of columns registered below; each addColumnDetails call returns the key
    // stored in e, f or g.
    t4 columnInfo = new t4(3, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiagCodeLog");
    columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
    columnInfo.f = columnInfo.addColumnDetails("record_time", "record_time", objectSchemaInfo);
    columnInfo.g = columnInfo.addColumnDetails("diag_code", "diag_code", objectSchemaInfo);
    return columnInfo;
  }

  /** Inserts a new row, writing only the non-null fields. */
  public static long e(Realm realm, DiagCodeLog object, HashMap cache) {
    // A managed object of a realm with the same path already has a row, so its key is returned and
    // nothing is written; unlike c, the thread is not compared here.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.schema.getTable(DiagCodeLog.class);
    long tablePtr = table.nativeTableRefPtr;
    t4 columnInfo = (t4) realm.schema.getColumnInfo(DiagCodeLog.class);
    // The row is created first and its key cached before any field is set.
    long rowKey = OsObject.createRow(table);
    cache.put(object, rowKey);
    String vehicleID = object.realmGet$vehicleID();
    // A null field is skipped, leaving the column as the new row has it.
    if (vehicleID != null) {
      Table.nativeSetString(tablePtr, columnInfo.e, rowKey, vehicleID, false);
    }
    Date recordTime = object.realmGet$record_time();
    if (recordTime != null) {
      // Dates are stored as milliseconds since the epoch from getTime, so new Date(0) is written
      // as 0.
      Table.nativeSetTimestamp(tablePtr, columnInfo.f, rowKey, recordTime.getTime(), false);
    }
    String diagCode = object.realmGet$diag_code();
    if (diagCode != null) {
      Table.nativeSetString(tablePtr, columnInfo.g, rowKey, diagCode, false);
    }
    return rowKey;
  }

  /** Inserts a new row, writing null for the null fields. */
  public static long f(Realm realm, DiagCodeLog object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.schema.getTable(DiagCodeLog.class);
    long tablePtr = table.nativeTableRefPtr;
    t4 columnInfo = (t4) realm.schema.getColumnInfo(DiagCodeLog.class);
    long rowKey = OsObject.createRow(table);
    cache.put(object, rowKey);
    String vehicleID = object.realmGet$vehicleID();
    // Each null is written as an explicit null, so unlike e every column is set.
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
  public final void realm$injectObjectContext() {
    // A proxy that already has state keeps it, so a second call changes nothing.
    if (b != null) {
      return;
    }
    // Realm, row and column info come from the thread-local context filled by BaseRealm.RealmObjectContext.b before the
    // proxy is built.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    a = (t4) context.columnInfo;
    ProxyState state = new ProxyState(this);
    b = state;
    state.realm = context.realm;
    state.row = context.row;
    state.acceptDefaultValue = context.acceptDefaultValue;
    state.excludeFields = context.excludedFields;
  }

  @Override
  public final String realmGet$vehicleID() {
    ((BaseRealm) b.realm).checkIfValid();
    return ((Row) b.row).getString(a.e);
  }

  @Override
  public final void realmSet$vehicleID(String value) {
    // While the object is being built, a value is applied only if default values are accepted, and
    // then through the table with the default flag set; otherwise it is dropped. Once built, the
    // realm must be valid and the row is written directly.
    if (b.underConstruction) {
      if (b.acceptDefaultValue) {
        final Row row = (Row) b.row;
        // vehicleID is required in the schema, so null is refused on both paths.
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        row.getTable().setString(a.e, row.getObjectKey(), value, true);
      }
    } else {
      ((BaseRealm) b.realm).checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
      }
      ((Row) b.row).setString(a.e, value);
    }
  }

  @Override
  public final Date realmGet$record_time() {
    ((BaseRealm) b.realm).checkIfValid();
    return ((Row) b.row).getDate(a.f);
  }

  @Override
  public final void realmSet$record_time(Date value) {
    if (b.underConstruction) {
      if (b.acceptDefaultValue) {
        final Row row = (Row) b.row;
        // record_time is required in the schema, so null is refused on both paths.
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
        }
        row.getTable().setDate(a.f, row.getObjectKey(), value, true);
      }
    } else {
      ((BaseRealm) b.realm).checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
      }
      ((Row) b.row).setDate(a.f, value);
    }
  }

  @Override
  public final String realmGet$diag_code() {
    ((BaseRealm) b.realm).checkIfValid();
    return ((Row) b.row).getString(a.g);
  }

  @Override
  public final void realmSet$diag_code(String value) {
    if (b.underConstruction) {
      if (b.acceptDefaultValue) {
        final Row row = (Row) b.row;
        // diag_code is nullable, so null clears the column instead of throwing.
        if (value == null) {
          row.getTable().setNull(a.g, row.getObjectKey(), true);
        } else {
          row.getTable().setString(a.g, row.getObjectKey(), value, true);
        }
      }
    } else {
      ((BaseRealm) b.realm).checkIfValid();
      if (value == null) {
        ((Row) b.row).setNull(a.g);
      } else {
        ((Row) b.row).setString(a.g, value);
      }
    }
  }

  @Override
  public final ProxyState realmGet$proxyState() {
    return b;
  }

  @Override
  public final String toString() {
    // An object that is deleted or whose realm is closed yields fixed text instead of reading its
    // row.
    if (!RealmObject.isValid(this)) {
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
    // diag_code may be null and is then printed as the word null.
    stringBuilder.append(realmGet$diag_code() != null ? realmGet$diag_code() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    // The hash mixes the realm path, table name and object key, all values that equals also
    // compares.
    String realmName = ((BaseRealm) b.realm).configuration.canonicalPath;
    String tableName = ((Row) b.row).getTable().getClassName();
    long rowIndex = ((Row) b.row).getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long key is folded into an int by xoring its two halves: key 5 gives 5, while key
    // 4294967297 (2^32+1) has both halves equal to 1 and gives 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    u4 aDiagCodeLog = (u4) o;

    BaseRealm realm = (BaseRealm) b.realm;
    BaseRealm otherRealm = (BaseRealm) aDiagCodeLog.b.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Two proxies are equal only if they share realm file, frozen state, read version, table and
    // object key, so the same row read at different versions is not equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = ((Row) b.row).getTable().getClassName();
    String otherTableName = ((Row) aDiagCodeLog.b.row).getTable().getClassName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    long rowIndex = ((Row) b.row).getObjectKey();
    long otherRowIndex = ((Row) aDiagCodeLog.b.row).getObjectKey();
    return rowIndex == otherRowIndex;
  }
}
