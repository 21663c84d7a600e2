/*
 * Maps a VehicleInfo2 model onto a row of the Realm table KHIPartsNumberOfTheCluster, which has
 * two string columns. vehicleID is required and its setter rejects null, while
 * khiPartsNumberOfTheCluster is nullable and is reached through getNote and setNote. The static
 * block builds the schema from native property handles, and createColumnInfo maps both names to
 * column keys in an l2_2. An instance binds to a row through the thread-local context read in
 * realm$injectObjectContext. The static copy and insert methods move data between plain
 * VehicleInfo2 objects and rows, using a cache map the caller owns.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import app.renberia.VehicleInfo2;

/**
 * クラスタ部品番号の Realm プロキシ
 */
public final class m2_2 extends VehicleInfo2 implements RealmObjectProxy {

  /**
   * Built once at class load; describes the KHIPartsNumberOfTheCluster object type and its two
   * string properties.
   */
  public static final OsObjectSchemaInfo schemaInfo;
  /**
   * Null until injection binds this proxy to a realm and row; every accessor dereferences it.
   */
  public ProxyState proxyState;
  /**
   * Column keys for vehicleID and khiPartsNumberOfTheCluster, set from the thread-local context
   * during injection.
   */
  public l2_2 columnInfo;

  static {
    // The type has no computed properties, so an empty array is passed alongside the persisted
    // ones.
    long[] computedProperties = new long[0];
    RealmFieldType stringType = RealmFieldType.STRING;
    // The second argument of convertFromRealmFieldType is true only for vehicleID, which makes it
    // the one required column. The two trailing false flags leave both columns unindexed and
    // without a primary key.
    long[] persistedProperties = {
        Property.nativeCreatePersistedProperty("vehicleID", "", Property.convertFromRealmFieldType(stringType, true), false, false),
        Property.nativeCreatePersistedProperty("khiPartsNumberOfTheCluster", "", Property.convertFromRealmFieldType(stringType, false), false,
            false)};
    // The object type is registered under this name rather than the model class name, and
    // createColumnInfo looks it up with the same string.
    OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("", "KHIPartsNumberOfTheCluster", false);
    OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.nativePtr, persistedProperties, computedProperties);
    schemaInfo = objectSchemaInfo;
  }

  /**
   * Clears the under-construction flag, so later setter calls take the live-row path. It expects
   * proxyState to have been bound from the context that copyOrUpdate sets before this call.
   */
  public m2_2() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds the proxy only once, because a non-null proxyState returns early. The thread-local
   * context must already hold the realm, row and column info.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (l2_2) context.columnInfo;
    ProxyState state = new ProxyState(this);
    this.proxyState = state;
    state.realm = context.realm;
    state.row = context.row;
    state.acceptDefaultValue = context.acceptDefaultValue;
    state.excludeFields = context.excludedFields;
  }

  /**
   * Validates the realm, then reads vehicleID from the bound row.
   */
  @Override
  public final String realmGet$vehicleID() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.vehicleIDIndex);
  }

  /**
   * Null is rejected with IllegalArgumentException on both paths, but only after the
   * acceptDefaultValue check. A null passed during construction while defaults are off is
   * therefore ignored rather than rejected.
   */
  @Override
  public final void realmSet$vehicleID(String value) {
    ProxyState state = this.proxyState;
    if (state.underConstruction) {
      // default value of the field is used.
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = (Row) state.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
      }
      row.getTable().setString(columnInfo.vehicleIDIndex, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
    }
    ((Row) proxyState.row).setString(columnInfo.vehicleIDIndex, value);
  }

  /**
   * Returns the khiPartsNumberOfTheCluster column, not a separate note column.
   */
  @Override
  public final String getNote() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.clusterPartsNumberIndex);
  }

  /**
   * Writes the khiPartsNumberOfTheCluster column. During construction the write is dropped unless
   * defaults are accepted, and on both paths null clears the column.
   */
  @Override
  public final void setNote(String value) {
    ProxyState state = this.proxyState;
    if (state.underConstruction) {
      // default value of the field is used.
      if (!state.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.clusterPartsNumberIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.clusterPartsNumberIndex, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.clusterPartsNumberIndex);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.clusterPartsNumberIndex, value);
  }

  /**
   * Resolves both column keys from the schema entry named KHIPartsNumberOfTheCluster; the 2 sizes
   * the l2_2 for those two columns.
   */
  public static l2_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    l2_2 columnInfo = new l2_2(2, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KHIPartsNumberOfTheCluster");
    columnInfo.vehicleIDIndex = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
    columnInfo.clusterPartsNumberIndex = columnInfo.addColumnDetails("khiPartsNumberOfTheCluster", "khiPartsNumberOfTheCluster", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Returns a live, non-frozen proxy of the same canonical path unchanged, and rejects one that
   * belongs to a realm on another thread. Any other source is either found in the cache or copied
   * into a new row wrapped in a new m2_2.
   */
  public static VehicleInfo2 copyOrUpdate(Realm realm, l2_2 columnInfo, VehicleInfo2 object,
      HashMap cache, Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    ThreadLocal contextHolder = BaseRealm.objectContext;
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (VehicleInfo2) cachedRealmObject;
    }

    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    VehicleInfo2 realmObjectCopy;
    if (cachedCopy != null) {
      realmObjectCopy = (VehicleInfo2) cachedCopy;
    } else {
      Table table = realm.schema.getTable(VehicleInfo2.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.vehicleIDIndex, object.realmGet$vehicleID());
      // getNote supplies the value for the khiPartsNumberOfTheCluster column.
      builder.addString(columnInfo.clusterPartsNumberIndex, object.getNote());

      UncheckedRow row = builder.createNewObject();
      BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) contextHolder.get();
      // acceptDefaultValue is false here, so setter calls during construction leave the builder's
      // values intact; the context is cleared right after the constructor returns.
      context.set(realm, row, realm.schema.getColumnInfo(VehicleInfo2.class), false, Collections.emptyList());
      realmObjectCopy = new m2_2();
      context.clear();
      cache.put(object, realmObjectCopy);
    }
    return realmObjectCopy;
  }

  /**
   * Returns the existing key for a live proxy of the same canonical path. Otherwise it creates a
   * row, caches source to key, and writes only non-null values; a null vehicleID is skipped here
   * rather than rejected as the setter does.
   */
  public static long insert(Realm realm, VehicleInfo2 object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null
          && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.schema.getTable(VehicleInfo2.class);
    long tableNativePtr = table.nativeTableRefPtr;
    l2_2 columnInfo = (l2_2) realm.schema.getColumnInfo(VehicleInfo2.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$vehicleID = object.realmGet$vehicleID();
    if (realmGet$vehicleID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDIndex, objKey, realmGet$vehicleID, false);
    }
    String partsNumber = object.getNote();
    if (partsNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.clusterPartsNumberIndex, objKey, partsNumber, false);
    }
    return objKey;
  }

  /**
   * Same early return and new row as insert, but each null value is written explicitly as null, so
   * both columns of the new row are set.
   */
  public static long insertOrUpdate(Realm realm, VehicleInfo2 object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null
          && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.schema.getTable(VehicleInfo2.class);
    long tableNativePtr = table.nativeTableRefPtr;
    l2_2 columnInfo = (l2_2) realm.schema.getColumnInfo(VehicleInfo2.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$vehicleID = object.realmGet$vehicleID();
    if (realmGet$vehicleID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDIndex, objKey, realmGet$vehicleID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDIndex, objKey, false);
    }
    String partsNumber = object.getNote();
    if (partsNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.clusterPartsNumberIndex, objKey, partsNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.clusterPartsNumberIndex, objKey, false);
    }
    return objKey;
  }

  /**
   * Builds an unmanaged VehicleInfo2 copy, or returns null for a null source. Entries cached at
   * minDepth 0 or below are returned directly, while higher-depth entries are refilled and reset
   * to depth 0. New entries are cached before their fields are filled.
   */
  public static VehicleInfo2 createDetachedCopy(VehicleInfo2 realmObject, HashMap cache) {
    if (realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    VehicleInfo2 unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new VehicleInfo2();
      cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      int minDepth = cachedObject.minDepth;
      RealmModel cachedModel = cachedObject.object;
      if (minDepth <= 0) {
        return (VehicleInfo2) cachedModel;
      }
      unmanagedObject = (VehicleInfo2) cachedModel;
      cachedObject.minDepth = 0;
    }
    Realm sourceRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
    // The khiPartsNumberOfTheCluster value is carried over through getNote and setNote.
    unmanagedObject.setNote(realmObject.getNote());

    return unmanagedObject;
  }

  @Override
  public final ProxyState realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Returns a fixed text for an invalid object. vehicleID is appended without a null check, and
   * StringBuilder prints a null String as null in any case; for example,
   * KHIPartsNumberOfTheCluster = proxy[{vehicleID:v1},{khiPartsNumberOfTheCluster:null}].
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("KHIPartsNumberOfTheCluster = proxy[");
    stringBuilder.append("{vehicleID:");
    stringBuilder.append(realmGet$vehicleID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{khiPartsNumberOfTheCluster:");
    stringBuilder.append(getNote() != null ? getNote() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Built from the canonical path, the table name and the object key, the same identity fields
   * that equals compares. The 64-bit key is folded by XORing its upper and lower halves.
   */
  @Override
  public final int hashCode() {
    String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row) proxyState.row).getTable().getClassName();
    long objKey = ((Row) proxyState.row).getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * Compares identity, not content: same class, canonical path, frozen state, shared-realm
   * version, table name and object key.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    m2_2 aClusterPartsNumber = (m2_2) o;

    final BaseRealm realm = (BaseRealm) proxyState.realm;
    final BaseRealm otherRealm = (BaseRealm) aClusterPartsNumber.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

    String tableName = ((Row) proxyState.row).getTable().getClassName();
    String otherTableName = ((Row) aClusterPartsNumber.proxyState.row).getTable().getClassName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (((Row) proxyState.row).getObjectKey() != ((Row) aClusterPartsNumber.proxyState.row).getObjectKey()) return false;

    return true;
  }
}
