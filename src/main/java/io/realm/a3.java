/*
 * Binds the RenbeRiaDetail model to a Realm table with eleven columns: vehicleID, renbeRiaType and
 * recordTime may be null, and eight double columns are required. The static block declares that
 * table's schema in n. t() resolves the table's column keys into a column-info object, and each
 * proxy keeps those keys in l and its realm, row and construction flags in m. Every accessor
 * checks the realm and then reads or writes the bound row through those keys. s(), v() and w() put
 * a plain object into a table, u() copies a managed one back out, and equals and hashCode identify
 * a proxy by realm path, table name and object key.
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
import app.renberia.RenbeRiaDetail;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * Managed proxy for RenbeRiaDetail, stored under the table name "RenbeRiaHighRatePowerTrainHEV".
 * That name also appears in t() and in toString, so a rename must change all three places.
 */
public final class a3 extends RenbeRiaDetail implements RealmObjectProxy {
  /**
   * Built once in the static block with eleven persisted properties, none marked primary key or
   * indexed.
   */
  public static final OsObjectSchemaInfo n;
  /**
   * Column keys taken from the thread's object context in realm$injectObjectContext. Every getter
   * and setter indexes the row with one of its fields e to o, so it has to be in place before any
   * accessor runs.
   */
  public z2 l;
  /**
   * Holds the realm, the row, whether construction is still under way, whether values written
   * during construction are kept, and the excluded fields. realm$injectObjectContext creates it
   * once from the thread's object context.
   */
  public ProxyState<RenbeRiaDetail> m;

  static {
    // Sizes the builder for eleven persisted and zero computed properties, and false marks the
    // class as not embedded. Adding or removing a field means changing this count, the property
    // list below, the count in t() and every accessor together.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RenbeRiaHighRatePowerTrainHEV", false, 11, 0);
    builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "renbeRiaType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
    // From here on, the final true marks each double column as required, so these cells hold no
    // null and their accessors use a primitive double.
    builder.addPersistedProperty("", "batteryPack1Current", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "inverter1Current", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "inverter2Current", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "motorTorqueActual", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "motorTorqueRequest", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "engineTorqueActual", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "engineTorqueRequest", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "fuelInjectionQuantity", RealmFieldType.DOUBLE, false, false, true);
    n = builder.build();
  }

  /**
   * After construction is marked finished, setters stop taking the under-construction path and
   * write to the row after a realm validity check.
   */
  public a3() {
    m.setConstructionFinished();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return m;
  }

  // Resolves the column keys of this model from the given schema.
  public static z2 t(OsSchemaInfo schemaInfo) {
    // Each addColumnDetails call looks up the named property in the table's schema and returns its
    // column key, which is stored in one field from e to o. That mapping, from e for vehicleID
    // through o for fuelInjectionQuantity, is what every accessor and s(), v() and w() rely on, so
    // the order here must match theirs.
    z2 columnInfo = new z2(11, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RenbeRiaHighRatePowerTrainHEV");
    columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
    columnInfo.f = columnInfo.addColumnDetails("renbeRiaType", "renbeRiaType", objectSchemaInfo);
    columnInfo.g = columnInfo.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
    columnInfo.h = columnInfo.addColumnDetails("batteryPack1Current", "batteryPack1Current", objectSchemaInfo);
    columnInfo.i = columnInfo.addColumnDetails("inverter1Current", "inverter1Current", objectSchemaInfo);
    columnInfo.j = columnInfo.addColumnDetails("inverter2Current", "inverter2Current", objectSchemaInfo);
    columnInfo.k = columnInfo.addColumnDetails("motorTorqueActual", "motorTorqueActual", objectSchemaInfo);
    columnInfo.l = columnInfo.addColumnDetails("motorTorqueRequest", "motorTorqueRequest", objectSchemaInfo);
    columnInfo.m = columnInfo.addColumnDetails("engineTorqueActual", "engineTorqueActual", objectSchemaInfo);
    columnInfo.n = columnInfo.addColumnDetails("engineTorqueRequest", "engineTorqueRequest", objectSchemaInfo);
    columnInfo.o = columnInfo.addColumnDetails("fuelInjectionQuantity", "fuelInjectionQuantity", objectSchemaInfo);
    return columnInfo;
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs the setup only once, and a second call leaves the existing binding untouched.
    if (m != null) {
      return;
    }
    // The caller fills this thread-local context just before construction, as s() does with set()
    // and clear() around new a3(). Reading it here gives this instance its realm, row, column info
    // and flags.
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.l = (z2) context.columnInfo;
    m = new ProxyState<RenbeRiaDetail>(this);
    m.realm = context.realm;
    m.row = context.row;
    m.acceptDefaultValue = context.acceptDefaultValue;
    m.excludeFields = context.excludedFields;
  }

  @Override
  public String realmGet$vehicleID() {
    ((BaseRealm) m.realm).checkIfValid();
    // checkIfValid runs before the row is touched, so a read from a closed or unusable realm fails
    // there instead.
    return ((Row) m.row).getString(l.e);
  }

  @Override
  public void realmSet$vehicleID(String value) {
    // While the object is under construction, a value is written only when acceptDefaultValue is
    // set. Otherwise the assignment is ignored and the row keeps what it already holds.
    if (m.underConstruction) {
      if (!m.acceptDefaultValue) {
        return;
      }
      // During construction the write goes through the table by object key, and the final true
      // marks it as a default value.
      Row row = (Row) m.row;
      // Null is stored as a null cell rather than rejected. The same holds for renbeRiaType and
      // recordTime.
      if (value == null) {
        row.getTable().setNull(l.e, row.getObjectKey(), true);
      } else {
        row.getTable().setString(l.e, row.getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) m.realm).checkIfValid();
    // After construction, the write goes straight to the row once the realm check has passed.
    if (value == null) {
      ((Row) m.row).setNull(l.e);
    } else {
      ((Row) m.row).setString(l.e, value);
    }
  }

  @Override
  public String realmGet$renbeRiaType() {
    ((BaseRealm) m.realm).checkIfValid();
    return ((Row) m.row).getString(l.f);
  }

  @Override
  public void realmSet$renbeRiaType(String value) {
    if (m.underConstruction) {
      if (!m.acceptDefaultValue) {
        return;
      }
      Row row = (Row) m.row;
      if (value == null) {
        row.getTable().setNull(l.f, row.getObjectKey(), true);
      } else {
        row.getTable().setString(l.f, row.getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) m.realm).checkIfValid();
    if (value == null) {
      ((Row) m.row).setNull(l.f);
    } else {
      ((Row) m.row).setString(l.f, value);
    }
  }

  @Override
  public Date realmGet$recordTime() {
    ((BaseRealm) m.realm).checkIfValid();
    // The column accepts null, so a null cell is reported as null before getDate is called.
    if (((Row) m.row).isNull(l.g)) {
      return null;
    }
    return (java.util.Date) ((Row) m.row).getDate(l.g);
  }

  @Override
  public void realmSet$recordTime(Date value) {
    if (m.underConstruction) {
      if (!m.acceptDefaultValue) {
        return;
      }
      Row row = (Row) m.row;
      if (value == null) {
        row.getTable().setNull(l.g, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(l.g, row.getObjectKey(), (java.util.Date) value, true);
      }
      return;
    }

    ((BaseRealm) m.realm).checkIfValid();
    if (value == null) {
      ((Row) m.row).setNull(l.g);
    } else {
      ((Row) m.row).setDate(l.g, (java.util.Date) value);
    }
  }

  @Override
  public double realmGet$batteryPack1Current() {
    ((BaseRealm) m.realm).checkIfValid();
    // The column is required, so a primitive double comes back with no null check.
    return ((Row) m.row).getDouble(l.h);
  }

  @Override
  public void realmSet$batteryPack1Current(double value) {
    // Unlike the string and date setters, there is no null branch here, because the value is a
    // primitive and the column is required.
    if (m.underConstruction) {
      if (!m.acceptDefaultValue) {
        return;
      }
      Row row = (Row) m.row;
      row.getTable().setDouble(l.h, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) m.realm).checkIfValid();
    ((Row) m.row).setDouble(l.h, value);
  }

  @Override
  public double realmGet$inverter1Current() {
    ((BaseRealm) m.realm).checkIfValid();
    return ((Row) m.row).getDouble(l.i);
  }

  @Override
  public void realmSet$inverter1Current(double value) {
    if (m.underConstruction) {
      if (!m.acceptDefaultValue) {
        return;
      }
      Row row = (Row) m.row;
      row.getTable().setDouble(l.i, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) m.realm).checkIfValid();
    ((Row) m.row).setDouble(l.i, value);
  }

  @Override
  public double realmGet$inverter2Current() {
    ((BaseRealm) m.realm).checkIfValid();
    return ((Row) m.row).getDouble(l.j);
  }

  @Override
  public void realmSet$inverter2Current(double value) {
    if (m.underConstruction) {
      if (!m.acceptDefaultValue) {
        return;
      }
      Row row = (Row) m.row;
      row.getTable().setDouble(l.j, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) m.realm).checkIfValid();
    ((Row) m.row).setDouble(l.j, value);
  }

  @Override
  public double realmGet$motorTorqueActual() {
    ((BaseRealm) m.realm).checkIfValid();
    return ((Row) m.row).getDouble(l.k);
  }

  @Override
  public void realmSet$motorTorqueActual(double value) {
    if (m.underConstruction) {
      if (!m.acceptDefaultValue) {
        return;
      }
      Row row = (Row) m.row;
      row.getTable().setDouble(l.k, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) m.realm).checkIfValid();
    ((Row) m.row).setDouble(l.k, value);
  }

  @Override
  public double realmGet$motorTorqueRequest() {
    ((BaseRealm) m.realm).checkIfValid();
    return ((Row) m.row).getDouble(l.l);
  }

  @Override
  public void realmSet$motorTorqueRequest(double value) {
    if (m.underConstruction) {
      if (!m.acceptDefaultValue) {
        return;
      }
      Row row = (Row) m.row;
      row.getTable().setDouble(l.l, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) m.realm).checkIfValid();
    ((Row) m.row).setDouble(l.l, value);
  }

  @Override
  public double realmGet$engineTorqueActual() {
    ((BaseRealm) m.realm).checkIfValid();
    return ((Row) m.row).getDouble(l.m);
  }

  @Override
  public void realmSet$engineTorqueActual(double value) {
    if (m.underConstruction) {
      if (!m.acceptDefaultValue) {
        return;
      }
      Row row = (Row) m.row;
      row.getTable().setDouble(l.m, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) m.realm).checkIfValid();
    ((Row) m.row).setDouble(l.m, value);
  }

  @Override
  public double realmGet$engineTorqueRequest() {
    ((BaseRealm) m.realm).checkIfValid();
    return ((Row) m.row).getDouble(l.n);
  }

  @Override
  public void realmSet$engineTorqueRequest(double value) {
    if (m.underConstruction) {
      if (!m.acceptDefaultValue) {
        return;
      }
      Row row = (Row) m.row;
      row.getTable().setDouble(l.n, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) m.realm).checkIfValid();
    ((Row) m.row).setDouble(l.n, value);
  }

  @Override
  public double realmGet$fuelInjectionQuantity() {
    ((BaseRealm) m.realm).checkIfValid();
    // Same read pattern as the other required doubles: realm check first, then the column key from
    // l.o.
    return ((Row) m.row).getDouble(l.o);
  }

  @Override
  public void realmSet$fuelInjectionQuantity(double value) {
    if (m.underConstruction) {
      if (!m.acceptDefaultValue) {
        return;
      }
      Row row = (Row) m.row;
      row.getTable().setDouble(l.o, row.getObjectKey(), value, true);
      return;
    }

    ((BaseRealm) m.realm).checkIfValid();
    ((Row) m.row).setDouble(l.o, value);
  }

  // Returns the object itself when it already belongs to this realm, else a managed copy of it.
  @SuppressWarnings("cast")
  public static RenbeRiaDetail s(Realm realm, z2 columnInfo, RenbeRiaDetail object, HashMap<RealmModel,RealmObjectProxy> cache, Set flags) {
    // A live proxy that already has a realm is not copied. If that realm runs on another thread,
    // IllegalArgumentException is thrown, and if it sits at the same canonical path, the object
    // itself is returned. A proxy from a different file, a frozen object or a plain object goes on
    // to be copied.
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
    ThreadLocal objectContextHolder = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
    // The cache maps each source object to the proxy already made for it in this copy run, so an
    // object reached twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RenbeRiaDetail) cachedRealmObject;
    }

    RealmObjectProxy existingRow = cache.get(object);
    RenbeRiaDetail managedObject;
    if (existingRow != null) {
      managedObject = (RenbeRiaDetail) existingRow;
    } else {
      Table table = realm.schema.getTable(RenbeRiaDetail.class);
      // All eleven values are staged in the builder, and createNewObject then creates the row with
      // every column filled.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      builder.addString(columnInfo.e, object.realmGet$vehicleID());
      builder.addString(columnInfo.f, object.realmGet$renbeRiaType());
      builder.addDate(columnInfo.g, object.realmGet$recordTime());
      builder.addDouble(columnInfo.h, object.realmGet$batteryPack1Current());
      builder.addDouble(columnInfo.i, object.realmGet$inverter1Current());
      builder.addDouble(columnInfo.j, object.realmGet$inverter2Current());
      builder.addDouble(columnInfo.k, object.realmGet$motorTorqueActual());
      builder.addDouble(columnInfo.l, object.realmGet$motorTorqueRequest());
      builder.addDouble(columnInfo.m, object.realmGet$engineTorqueActual());
      builder.addDouble(columnInfo.n, object.realmGet$engineTorqueRequest());
      builder.addDouble(columnInfo.o, object.realmGet$fuelInjectionQuantity());

      UncheckedRow uncheckedRow = builder.createNewObject();

      // Creates an 'objectContext' and updates 'cache' with the newly created one.
      BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
      // set() loads the thread's context with the new row and this realm's column info, and
      // clear() empties it right after new a3(). realm$injectObjectContext reads that context, so
      // the new proxy is bound to this row and later constructions find no leftover state. The
      // false becomes acceptDefaultValue, so setter calls during construction are ignored and the
      // builder's values stay.
      newObjectContext.set(realm, uncheckedRow, realm.schema.getColumnInfo(RenbeRiaDetail.class), false, Collections.<String>emptyList());
      managedObject = new a3();
      newObjectContext.clear();
      // Registering the new proxy under its source object lets later references in the same run
      // reuse it.
      cache.put(object, (RealmObjectProxy) managedObject);
    }
    return managedObject;
  }

  // Writes the object to a new row; null fields are left unset.
  public static long v(Realm realm, RenbeRiaDetail object, HashMap<RealmModel,Long> cache) {
    // An unfrozen proxy already stored in a realm at the same canonical path is not written again,
    // and its existing object key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
        && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
      return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
    }
    Table table = realm.schema.getTable(RenbeRiaDetail.class);
    long tableNativePtr = table.nativeTableRefPtr;
    z2 columnInfo = (z2) realm.schema.getColumnInfo(RenbeRiaDetail.class);
    // A new row is created, and its key goes into the cache before any field is written.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    // Null strings and dates are skipped, so those cells keep the new row's initial value. w()
    // instead writes an explicit null.
    String realmGet$vehicleID = ((RenbeRiaDetail)object).realmGet$vehicleID();
    if (realmGet$vehicleID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
    }
    String realmGet$renbeRiaType = ((RenbeRiaDetail)object).realmGet$renbeRiaType();
    if (realmGet$renbeRiaType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$renbeRiaType, false);
    }
    java.util.Date realmGet$recordTime = ((RenbeRiaDetail)object).realmGet$recordTime();
    if (realmGet$recordTime != null) {
      // The date is stored as the milliseconds from getTime; for example, a Date 1500 ms after the
      // epoch goes in as 1500.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$recordTime.getTime(), false);
    }
    // The doubles are written whatever their value, since the columns are required. The trailing
    // false on each native call marks the write as not a default value.
    Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, ((RenbeRiaDetail)object).realmGet$batteryPack1Current(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, ((RenbeRiaDetail)object).realmGet$inverter1Current(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, ((RenbeRiaDetail)object).realmGet$inverter2Current(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, ((RenbeRiaDetail)object).realmGet$motorTorqueActual(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, ((RenbeRiaDetail)object).realmGet$motorTorqueRequest(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, ((RenbeRiaDetail)object).realmGet$engineTorqueActual(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.n, rowIndex, ((RenbeRiaDetail)object).realmGet$engineTorqueRequest(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.o, rowIndex, ((RenbeRiaDetail)object).realmGet$fuelInjectionQuantity(), false);
    return rowIndex;
  }

  // Writes the object to a new row; null fields are stored as null.
  public static long w(Realm realm, RenbeRiaDetail object, HashMap<RealmModel,Long> cache) {
    // Same shortcut as v(): an unfrozen proxy from a realm at this canonical path yields its own
    // object key with no new row.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
        && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
      return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
    }
    Table table = realm.schema.getTable(RenbeRiaDetail.class);
    long tableNativePtr = table.nativeTableRefPtr;
    z2 columnInfo = (z2) realm.schema.getColumnInfo(RenbeRiaDetail.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    // Each nullable field writes either its value or an explicit null, so all eleven columns of
    // the new row are set from the object.
    String realmGet$vehicleID = ((RenbeRiaDetail)object).realmGet$vehicleID();
    if (realmGet$vehicleID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$renbeRiaType = ((RenbeRiaDetail)object).realmGet$renbeRiaType();
    if (realmGet$renbeRiaType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$renbeRiaType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    java.util.Date realmGet$recordTime = ((RenbeRiaDetail)object).realmGet$recordTime();
    if (realmGet$recordTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$recordTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, ((RenbeRiaDetail)object).realmGet$batteryPack1Current(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, ((RenbeRiaDetail)object).realmGet$inverter1Current(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, ((RenbeRiaDetail)object).realmGet$inverter2Current(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, ((RenbeRiaDetail)object).realmGet$motorTorqueActual(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, ((RenbeRiaDetail)object).realmGet$motorTorqueRequest(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, ((RenbeRiaDetail)object).realmGet$engineTorqueActual(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.n, rowIndex, ((RenbeRiaDetail)object).realmGet$engineTorqueRequest(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.o, rowIndex, ((RenbeRiaDetail)object).realmGet$fuelInjectionQuantity(), false);
    return rowIndex;
  }

  // Makes an unmanaged copy of a managed object.
  public static RenbeRiaDetail u(RenbeRiaDetail realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData> cache) {
    // A null source gives a null copy.
    if (realmObject == null) {
      return null;
    }
    // The cache pairs each source with its copy and a minimum depth. A cached depth of zero or
    // less returns the existing copy without refilling it.
    RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
    RenbeRiaDetail unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RenbeRiaDetail();
      // The entry is stored before the fields are copied, with depth 0, so a repeat visit to the
      // same source during this copy returns this object instead of making another.
      cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
    } else {
      int cachedDepth = cachedObject.minDepth;
      RealmModel cachedModel = cachedObject.object;
      if (cachedDepth <= 0) {
        return (RenbeRiaDetail) cachedModel;
      }
      // A positive cached depth reuses the earlier copy and refills its fields in place below.
      unmanagedObject = (RenbeRiaDetail) cachedModel;
      cachedObject.minDepth = 0; // Reset current depth for future reference
    }
    // This cast requires realmObject to be a proxy. An unmanaged RenbeRiaDetail fails here with
    // ClassCastException.
    Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    // Values are read through the source's getters, so a managed source must still be valid here,
    // or checkIfValid fails on the first read.
    unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
    unmanagedObject.realmSet$renbeRiaType(realmObject.realmGet$renbeRiaType());
    unmanagedObject.realmSet$recordTime(realmObject.realmGet$recordTime());
    unmanagedObject.realmSet$batteryPack1Current(realmObject.realmGet$batteryPack1Current());
    unmanagedObject.realmSet$inverter1Current(realmObject.realmGet$inverter1Current());
    unmanagedObject.realmSet$inverter2Current(realmObject.realmGet$inverter2Current());
    unmanagedObject.realmSet$motorTorqueActual(realmObject.realmGet$motorTorqueActual());
    unmanagedObject.realmSet$motorTorqueRequest(realmObject.realmGet$motorTorqueRequest());
    unmanagedObject.realmSet$engineTorqueActual(realmObject.realmGet$engineTorqueActual());
    unmanagedObject.realmSet$engineTorqueRequest(realmObject.realmGet$engineTorqueRequest());
    unmanagedObject.realmSet$fuelInjectionQuantity(realmObject.realmGet$fuelInjectionQuantity());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object is described by a fixed text instead of reading fields through accessors
    // that check the realm first.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RenbeRiaHighRatePowerTrainHEV = proxy[");
    stringBuilder.append("{vehicleID:");
    // A null string or date prints as the word null, so an empty object shows {vehicleID:null}.
    stringBuilder.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{renbeRiaType:");
    stringBuilder.append(realmGet$renbeRiaType() != null ? realmGet$renbeRiaType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recordTime:");
    stringBuilder.append(realmGet$recordTime() != null ? realmGet$recordTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batteryPack1Current:");
    // Doubles are appended with StringBuilder's own formatting, so 2.5 prints as 2.5 and a whole
    // value such as 3 prints as 3.0.
    stringBuilder.append(realmGet$batteryPack1Current());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inverter1Current:");
    stringBuilder.append(realmGet$inverter1Current());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inverter2Current:");
    stringBuilder.append(realmGet$inverter2Current());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{motorTorqueActual:");
    stringBuilder.append(realmGet$motorTorqueActual());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{motorTorqueRequest:");
    stringBuilder.append(realmGet$motorTorqueRequest());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{engineTorqueActual:");
    stringBuilder.append(realmGet$engineTorqueActual());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{engineTorqueRequest:");
    stringBuilder.append(realmGet$engineTorqueRequest());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fuelInjectionQuantity:");
    stringBuilder.append(realmGet$fuelInjectionQuantity());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash uses the realm path, the table name and the object key. equals compares all three,
    // so two proxies that are equal also hash alike.
    String realmName = ((BaseRealm) m.realm).configuration.canonicalPath;
    String tableName = ((Row) m.row).getTable().getClassName();
    long objectKey = ((Row) m.row).getObjectKey();

    // Starts at 17 and multiplies by 31 before adding each part. A null path or table name adds 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The key's two 32-bit halves are folded by XOR; for example, key 0x100000002 gives 1 ^ 2, so
    // 3 is added.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another proxy of this class can be equal, so an unmanaged RenbeRiaDetail is never equal
    // to a proxy.
    if (!(o instanceof a3)) return false;

    a3 aRenbeRiaHighRatePowerTrainHEV = (a3)o;

    BaseRealm currentRealm = (BaseRealm) m.realm;
    BaseRealm otherRealm = (BaseRealm) aRenbeRiaHighRatePowerTrainHEV.m.realm;

    String path = currentRealm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    // The paths are compared so that two null paths match and a single null does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // A frozen handle and a live handle on the same row are unequal, and so are two handles at
    // different versions of the realm.
    if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;

    if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = ((Row) m.row).getTable().getClassName();
    String otherTableName = ((Row) aRenbeRiaHighRatePowerTrainHEV.m.row).getTable().getClassName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key decides only after realm path, frozen state, version and table name all
    // match.
    if (((Row) m.row).getObjectKey() != ((Row) aRenbeRiaHighRatePowerTrainHEV.m.row).getObjectKey()) return false;

    return true;
  }
}
