/*
 * Maps a LicenseInfoTable model onto a row of a Realm table with four columns: three strings and
 * one date. The static block builds the object schema. createColumnInfo resolves column keys from
 * a live schema into an l1_2, and realm$injectObjectContext binds an instance to the realm, row
 * and column info that a caller has placed in the thread-local BaseRealm.objectContext. Each
 * accessor reads or writes through that bound row, with a separate path while the object is still
 * under construction. The static copyOrUpdate, insert, insertOrUpdate and createDetachedCopy
 * methods move data between plain model objects and rows, each using a cache map the caller owns.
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

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.LicenseInfoTable;

/**
 * ライセンス情報テーブルの Realm プロキシ
 *
 * Realm オブジェクト名 : {@code LicenseInfoTable}
 */
public final class m1_2 extends LicenseInfoTable implements RealmObjectProxy {

  /**
   * Built once at class load and shared by all instances; describes the LicenseInfoTable object
   * type with its four persisted properties.
   */
  public static final OsObjectSchemaInfo schemaInfo;
  /**
   * Null until realm$injectObjectContext runs; holds the realm, row, default-value flag and
   * excluded fields that every accessor relies on.
   */
  public ProxyState proxyState;
  /**
   * Column keys for this table, taken from the thread-local context at injection time; every
   * accessor indexes the row through its fields.
   */
  public l1_2 columnInfo;

  static {
    // The 4 and 0 size the builder for four persisted properties and zero computed ones. Each
    // property is added with its last three flags false, so none is a primary key, indexed or
    // required, and each column accepts null.
    OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("", "LicenseInfoTable", false, 4, 0);
    RealmFieldType stringType = RealmFieldType.STRING;
    schemaBuilder.addPersistedProperty("", "function", stringType, false, false, false);
    schemaBuilder.addPersistedProperty("", "licenseStatus", stringType, false, false, false);
    schemaBuilder.addPersistedProperty("", "activationStep", stringType, false, false, false);
    schemaBuilder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
    schemaInfo = schemaBuilder.build();
  }

  /**
   * Ends the under-construction phase, so setter calls after this point take the live-row path.
   * copyOrUpdate fills the thread-local context before calling this constructor and clears it
   * right after.
   */
  public m1_2() {
    proxyState.setConstructionFinished();
  }

  /**
   * Runs at most once per instance, because a non-null proxyState means the object is already
   * bound. It copies everything out of the thread-local context, so the caller must have set that
   * context on this thread beforehand.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (l1_2) context.columnInfo;
    ProxyState state = new ProxyState(this);
    this.proxyState = state;
    state.realm = context.realm;
    state.row = context.row;
    state.acceptDefaultValue = context.acceptDefaultValue;
    state.excludeFields = context.excludedFields;
  }

  /**
   * checkIfValid fails when the realm can no longer be used; only then is the function column read
   * from the bound row.
   */
  @Override
  public final String realmGet$function() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.functionIndex);
  }

  /**
   * Has two paths. While under construction, the value is written straight to the table by object
   * key, and it is discarded entirely unless acceptDefaultValue is set. After construction, the
   * realm is validated and the row is written directly. On both paths a null value clears the
   * column instead of storing a string.
   */
  @Override
  public final void realmSet$function(String value) {
    ProxyState state = this.proxyState;
    if (state.underConstruction) {
      // default value of the field is used.
      if (!state.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.functionIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.functionIndex, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.functionIndex);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.functionIndex, value);
  }

  /**
   * Same validity check and row read as realmGet$function, applied to the licenseStatus column.
   */
  @Override
  public final String realmGet$licenseStatus() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.licenseStatusIndex);
  }

  /**
   * Same two-path logic as realmSet$function: writes during construction are dropped unless
   * defaults are accepted, and null clears the licenseStatus column.
   */
  @Override
  public final void realmSet$licenseStatus(String value) {
    ProxyState state = this.proxyState;
    if (state.underConstruction) {
      // default value of the field is used.
      if (!state.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.licenseStatusIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.licenseStatusIndex, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.licenseStatusIndex);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.licenseStatusIndex, value);
  }

  /**
   * Reads the activationStep column after the usual realm validity check.
   */
  @Override
  public final String realmGet$activationStep() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.activationStepIndex);
  }

  /**
   * Same construction and live-row paths as the other string setters, targeting the activationStep
   * column.
   */
  @Override
  public final void realmSet$activationStep(String value) {
    ProxyState state = this.proxyState;
    if (state.underConstruction) {
      // default value of the field is used.
      if (!state.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.activationStepIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.activationStepIndex, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.activationStepIndex);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.activationStepIndex, value);
  }

  @Override
  public final Date realmGet$recordTime() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // The null test comes first, so a cleared date column yields null instead of being read as a
    // timestamp.
    if (((Row) proxyState.row).isNull(columnInfo.recordTimeIndex)) {
      return null;
    }
    return ((Row) proxyState.row).getDate(columnInfo.recordTimeIndex);
  }

  /**
   * Mirrors the string setters but stores a Date. During construction it writes by object key only
   * when defaults are accepted; afterwards it validates the realm and sets or clears the column.
   */
  @Override
  public final void realmSet$recordTime(Date value) {
    ProxyState state = this.proxyState;
    if (state.underConstruction) {
      // default value of the field is used.
      if (!state.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.recordTimeIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.recordTimeIndex, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.recordTimeIndex);
      return;
    }
    ((Row) proxyState.row).setDate(columnInfo.recordTimeIndex, value);
  }

  /**
   * Finds the LicenseInfoTable entry in the given schema and records one column key per property,
   * each under the same name for both the Java field and the stored column. The 4 sizes the l1_2
   * for those four columns.
   */
  public static l1_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    l1_2 columnInfo = new l1_2(4, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LicenseInfoTable");
    columnInfo.functionIndex = columnInfo.addColumnDetails("function", "function", objectSchemaInfo);
    columnInfo.licenseStatusIndex = columnInfo.addColumnDetails("licenseStatus", "licenseStatus", objectSchemaInfo);
    columnInfo.activationStepIndex = columnInfo.addColumnDetails("activationStep", "activationStep", objectSchemaInfo);
    columnInfo.recordTimeIndex = columnInfo.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Returns the argument unchanged when it is a live, non-frozen proxy of a realm with the same
   * canonical path. Such a proxy whose realm runs on another thread is rejected instead. In all
   * other cases the source is copied: a cache hit returns the earlier copy, so one source object
   * maps to one row, and otherwise a new row is built from the four getters and wrapped in a new
   * proxy.
   */
  public static LicenseInfoTable copyOrUpdate(Realm realm, l1_2 columnInfo, LicenseInfoTable object,
      HashMap cache, Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
        // The thread ids must match even when the other realm is a different file.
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
      return (LicenseInfoTable) cachedRealmObject;
    }

    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    LicenseInfoTable realmObjectCopy;
    if (cachedCopy != null) {
      realmObjectCopy = (LicenseInfoTable) cachedCopy;
    } else {
      Table table = realm.schema.getTable(LicenseInfoTable.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.functionIndex, object.realmGet$function());
      builder.addString(columnInfo.licenseStatusIndex, object.realmGet$licenseStatus());
      builder.addString(columnInfo.activationStepIndex, object.realmGet$activationStep());
      // addDate receives the Date from the getter as is, including null.
      builder.addDate(columnInfo.recordTimeIndex, object.realmGet$recordTime());

      UncheckedRow row = builder.createNewObject();
      BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) contextHolder.get();
      // The context is set only around the constructor call. Because acceptDefaultValue is false,
      // setter calls made during construction cannot overwrite the values just written by the
      // builder.
      context.set(realm, row, realm.schema.getColumnInfo(LicenseInfoTable.class), false, Collections.emptyList());
      realmObjectCopy = new m1_2();
      // Clearing the context right after construction stops a later proxy on this thread from
      // binding to this row.
      context.clear();
      // Records source to proxy, so a later visit of the same source returns this copy.
      cache.put(object, realmObjectCopy);
    }
    return realmObjectCopy;
  }

  /**
   * Returns the existing object key for a live, non-frozen proxy that already lives in a realm
   * with this canonical path. Otherwise it creates a new row and writes only the non-null fields;
   * null fields leave their columns as the new row created them. It makes no proxy and performs no
   * thread check, and it returns the new object key.
   */
  public static long insert(Realm realm, LicenseInfoTable object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null
          && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.schema.getTable(LicenseInfoTable.class);
    long tableNativePtr = table.nativeTableRefPtr;
    l1_2 columnInfo = (l1_2) realm.schema.getColumnInfo(LicenseInfoTable.class);
    long objKey = OsObject.createRow(table);
    // The cache maps the source to its object key, not to a proxy as in copyOrUpdate.
    cache.put(object, objKey);
    String realmGet$function = object.realmGet$function();
    if (realmGet$function != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.functionIndex, objKey, realmGet$function, false);
    }
    String realmGet$licenseStatus = object.realmGet$licenseStatus();
    if (realmGet$licenseStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.licenseStatusIndex, objKey, realmGet$licenseStatus, false);
    }
    String realmGet$activationStep = object.realmGet$activationStep();
    if (realmGet$activationStep != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.activationStepIndex, objKey, realmGet$activationStep, false);
    }
    java.util.Date realmGet$recordTime = object.realmGet$recordTime();
    if (realmGet$recordTime != null) {
      // The Date is stored as epoch milliseconds from getTime(), so, for example, new Date(1000L)
      // is written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeIndex, objKey, realmGet$recordTime.getTime(), false);
    }
    return objKey;
  }

  /**
   * Same early return and new-row creation as insert, but a null field is written as an explicit
   * null. As a result, all four columns of the new row are set.
   */
  public static long insertOrUpdate(Realm realm, LicenseInfoTable object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null
          && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.schema.getTable(LicenseInfoTable.class);
    long tableNativePtr = table.nativeTableRefPtr;
    l1_2 columnInfo = (l1_2) realm.schema.getColumnInfo(LicenseInfoTable.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$function = object.realmGet$function();
    if (realmGet$function != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.functionIndex, objKey, realmGet$function, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.functionIndex, objKey, false);
    }
    String realmGet$licenseStatus = object.realmGet$licenseStatus();
    if (realmGet$licenseStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.licenseStatusIndex, objKey, realmGet$licenseStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.licenseStatusIndex, objKey, false);
    }
    String realmGet$activationStep = object.realmGet$activationStep();
    if (realmGet$activationStep != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.activationStepIndex, objKey, realmGet$activationStep, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.activationStepIndex, objKey, false);
    }
    java.util.Date realmGet$recordTime = object.realmGet$recordTime();
    if (realmGet$recordTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeIndex, objKey, realmGet$recordTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.recordTimeIndex, objKey, false);
    }
    return objKey;
  }

  /**
   * Builds an unmanaged LicenseInfoTable that holds the source's current field values, or returns
   * null for a null source. This method only ever records depth 0. An entry cached at minDepth 0
   * or below is returned as is; one cached at a higher depth is reused, refilled and lowered to
   * depth 0.
   */
  public static LicenseInfoTable createDetachedCopy(LicenseInfoTable realmObject, HashMap cache) {
    if (realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    LicenseInfoTable unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LicenseInfoTable();
      // The entry is cached before the fields are copied, so a repeated lookup of the same source
      // returns this instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      int minDepth = cachedObject.minDepth;
      RealmModel cachedModel = cachedObject.object;
      if (minDepth <= 0) {
        return (LicenseInfoTable) cachedModel;
      }
      unmanagedObject = (LicenseInfoTable) cachedModel;
      cachedObject.minDepth = 0;
    }
    Realm sourceRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    // Each value goes through the model's own setter, so the copy has no tie to the row.
    unmanagedObject.realmSet$function(realmObject.realmGet$function());
    unmanagedObject.realmSet$licenseStatus(realmObject.realmGet$licenseStatus());
    unmanagedObject.realmSet$activationStep(realmObject.realmGet$activationStep());
    unmanagedObject.realmSet$recordTime(realmObject.realmGet$recordTime());

    return unmanagedObject;
  }

  @Override
  public final ProxyState realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Returns a fixed text for an invalid object without touching its row. Otherwise it lists the
   * fields in schema order, printing null fields as the word null, for example LicenseInfoTable =
   * proxy[{function:a},{licenseStatus:null},{activationStep:b},{recordTime:null}].
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LicenseInfoTable = proxy[");
    stringBuilder.append("{function:");
    stringBuilder.append(realmGet$function() != null ? realmGet$function() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{licenseStatus:");
    stringBuilder.append(realmGet$licenseStatus() != null ? realmGet$licenseStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{activationStep:");
    stringBuilder.append(realmGet$activationStep() != null ? realmGet$activationStep() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recordTime:");
    stringBuilder.append(realmGet$recordTime() != null ? realmGet$recordTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Uses only the canonical path, the table's class name and the object key, all of which equals
   * also compares, so equal proxies hash alike. The 64-bit key is folded by XORing its halves; for
   * key 0x100000002, 1 XOR 2 gives 3 in the low word.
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
   * Two proxies are equal only if both are m1_2 and share the canonical path, frozen state,
   * shared-realm version, table name and object key. Field values are never compared.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    m1_2 aLicenseInfoTable = (m1_2) o;

    final BaseRealm realm = (BaseRealm) proxyState.realm;
    final BaseRealm otherRealm = (BaseRealm) aLicenseInfoTable.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Proxies of the same row taken at different versions of the file compare unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

    String tableName = ((Row) proxyState.row).getTable().getClassName();
    String otherTableName = ((Row) aLicenseInfoTable.proxyState.row).getTable().getClassName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (((Row) proxyState.row).getObjectKey() != ((Row) aLicenseInfoTable.proxyState.row).getObjectKey()) return false;

    return true;
  }
}
