/*
 * Maps a Realm-managed row of the "VehicleStatusEMC" class onto DriveControlState, reading and
 * writing its seven columns through the row held in proxyState. A proxy is wired up by
 * realm$injectObjectContext from the thread-local object context, which copyOrUpdate fills just
 * before constructing one and clears right after. The static helpers move data in and out of the
 * realm: createDetachedCopy copies values into a plain DriveControlState; copyOrUpdate builds a
 * new row with OsObjectBuilder and wraps it in a proxy; insert and insertOrUpdate write columns
 * directly by native table pointer. createColumnInfo resolves the column keys that every accessor
 * reads through columnInfo.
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
import app.renberia.DriveControlState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Realm proxy for managed VehicleStatusEMC objects.
 */
public final class q3 extends DriveControlState
    implements RealmObjectProxy {

  /**
   * Built once when the class loads, declaring seven persisted properties (one string and six
   * integers) in the same order that createColumnInfo later resolves them.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this class, assigned during injection. The accessors index the row only
   * through fields e to k, so this must be set before any getter or setter runs.
   */
  public p3 columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs, and that method uses the null check so
   * injection happens only once.
   */
  public ProxyState proxyState;

  public q3() {
    // Ends the construction phase, so later setter calls skip the default-value branch and go
    // through checkIfValid and the row directly.
    proxyState.setConstructionFinished();
  }

  /**
   * Property order here matches the column fields e through k: vehicleID first, then the six
   * integers from wheelSpeed to throttlePosition.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehicleStatusEMC", false, 7, 0);
    builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "wheelSpeed", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "fiECUcommunicationTOerror", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "gearPosition", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "accelGripPosition", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "batteryVoltage", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "throttlePosition", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  @Override
  public final void realm$injectObjectContext() {
    // A second call keeps the first proxy state and column info instead of reading a context that
    // may since have been cleared.
    if (proxyState != null) {
      return;
    }
    // The thread-local context carries the realm, row and column info. copyOrUpdate sets it
    // immediately before new q3() and clears it after, so valid data is only present inside that
    // window.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (p3) context.columnInfo;

    proxyState = new ProxyState(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // Copied so the setters can decide, while underConstruction is true, whether to write default
    // values at all.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludedFields;
  }

  @Override
  public final ProxyState realmGet$proxyState() {
    return proxyState;
  }

  /**
   * vehicleID
   */
  @Override
  public final String realmGet$vehicleID() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Checks the realm first, so a closed or wrong-thread realm fails here rather than reading the
    // row. Column e is the one registered as vehicleID.
    return ((Row) proxyState.row).getString(columnInfo.e);
  }

  @Override
  public final void realmSet$vehicleID(String value) {
    // While the object is still under construction, a write happens only if acceptDefaultValue is
    // set, and it goes through the table with the default flag true. Otherwise the value is
    // dropped without error.
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = (Row) proxyState.row;
        // The null check comes before any write in both branches, so a null never reaches the
        // vehicleID column through this setter.
        if (value == null) {
          throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        row.getTable().setString(columnInfo.e, row.getObjectKey(), value, true);
      }
    }else {
      ((BaseRealm) proxyState.realm).checkIfValid();
      if (value == null) {
        throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
      }
      ((Row) proxyState.row).setString(columnInfo.e, value);
    }
  }

  /**
   * wheelSpeed
   */
  @Override
  @SuppressWarnings("cast")
  public final int getThrottleRate() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Despite the method name, column f is the one createColumnInfo registers as wheelSpeed. The
    // stored long is narrowed to int, keeping the low 32 bits: a stored 4294967297 reads back as
    // 1.
    return (int) ((Row) proxyState.row).getLong(columnInfo.f);
  }

  @Override
  public final void setThrottleRate(int value) {
    // Same two-phase pattern as realmSet$vehicleID, minus the null check, since an int cannot be
    // null. The int widens to long without loss.
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = (Row) proxyState.row;
        row.getTable().setLong(columnInfo.f, row.getObjectKey(), value, true);
      }
    } else {
      ((BaseRealm) proxyState.realm).checkIfValid();
      ((Row) proxyState.row).setLong(columnInfo.f, value);
    }
  }

  /**
   * fiECUcommunicationTOerror
   */
  @Override
  @SuppressWarnings("cast")
  public final int getClutchPosition() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Column g holds fiECUcommunicationTOerror according to createColumnInfo, whatever the
    // accessor name says.
    return (int) ((Row) proxyState.row).getLong(columnInfo.g);
  }

  @Override
  public final void setClutchPosition(int value) {
    // During construction this writes only when defaults are accepted. Afterwards the realm is
    // validated before column g is set.
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = (Row) proxyState.row;
        row.getTable().setLong(columnInfo.g, row.getObjectKey(), value, true);
      }
    } else {
      ((BaseRealm) proxyState.realm).checkIfValid();
      ((Row) proxyState.row).setLong(columnInfo.g, value);
    }
  }

  /**
   * gearPosition
   */
  @Override
  @SuppressWarnings("cast")
  public final int getBrakeFront() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Reads column h, which createColumnInfo registers as gearPosition.
    return (int) ((Row) proxyState.row).getLong(columnInfo.h);
  }

  @Override
  public final void setBrakeFront(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = (Row) proxyState.row;
        row.getTable().setLong(columnInfo.h, row.getObjectKey(), value, true);
      }
    } else {
      ((BaseRealm) proxyState.realm).checkIfValid();
      ((Row) proxyState.row).setLong(columnInfo.h, value);
    }
  }
  /**
   * accelGripPosition
   */
  @Override
  @SuppressWarnings("cast")
  public final int getBrakeRear() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Reads column i, which createColumnInfo registers as accelGripPosition.
    return (int) ((Row) proxyState.row).getLong(columnInfo.i);
  }

  @Override
  public final void setBrakeRear(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = (Row) proxyState.row;
        row.getTable().setLong(columnInfo.i, row.getObjectKey(), value, true);
      }
    } else {
      ((BaseRealm) proxyState.realm).checkIfValid();
      ((Row) proxyState.row).setLong(columnInfo.i, value);
    }
  }
  /**
   * batteryVoltage
   */
  @Override
  @SuppressWarnings("cast")
  public final int getSidestandState() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Reads column j, which createColumnInfo registers as batteryVoltage.
    return (int) ((Row) proxyState.row).getLong(columnInfo.j);
  }

  @Override
  public final void setSidestandState(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = (Row) proxyState.row;
        row.getTable().setLong(columnInfo.j, row.getObjectKey(), value, true);
      }
    } else {
      ((BaseRealm) proxyState.realm).checkIfValid();
      ((Row) proxyState.row).setLong(columnInfo.j, value);
    }
  }
  /**
   * throttlePosition
   */
  @Override
  @SuppressWarnings("cast")
  public final int getFanSpeed() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // Reads column k, which createColumnInfo registers as throttlePosition.
    return (int) ((Row) proxyState.row).getLong(columnInfo.k);
  }

  @Override
  public final void setFanSpeed(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = (Row) proxyState.row;
        row.getTable().setLong(columnInfo.k, row.getObjectKey(), value, true);
      }
    } else {
      ((BaseRealm) proxyState.realm).checkIfValid();
      ((Row) proxyState.row).setLong(columnInfo.k, value);
    }
  }

  /**
   * Copies a managed object into an unmanaged DriveControlState, using cache to keep one copy per
   * source object. A null input returns null.
   */
  public static DriveControlState createDetachedCopy(DriveControlState realmObject, HashMap cache) {
    DriveControlState standaloneObject;
    if (realmObject == null) {
      return null;
    } else {
      RealmObjectProxy.CacheData cacheEntry = (RealmObjectProxy.CacheData) cache.get(realmObject);
      // On the first visit, a new plain instance is cached with minDepth 0 before its fields are
      // filled.
      if (cacheEntry == null) {
        standaloneObject = new DriveControlState();
        cache.put(realmObject, new RealmObjectProxy.CacheData(0, standaloneObject));
      } else {
        int minDepth = cacheEntry.minDepth;
        RealmModel standaloneRealmObject = cacheEntry.object;
        // A cached copy with minDepth 0 or less is returned unchanged. One with a positive
        // minDepth is reused, reset to 0 and refilled below; for example, an entry at minDepth 2
        // gets its values copied again into the same instance.
        if (minDepth <= 0) {
          return (DriveControlState) standaloneRealmObject;
        } else {
          standaloneObject = (DriveControlState) standaloneRealmObject;
          cacheEntry.minDepth = 0;
        }
      }
    }

    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

    // All seven values are read through the source proxy's getters, so each read first validates
    // the source realm.
    standaloneObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
    standaloneObject.setThrottleRate(realmObject.getThrottleRate());
    standaloneObject.setClutchPosition(realmObject.getClutchPosition());
    standaloneObject.setBrakeFront(realmObject.getBrakeFront());
    standaloneObject.setBrakeRear(realmObject.getBrakeRear());
    standaloneObject.setSidestandState(realmObject.getSidestandState());
    standaloneObject.setFanSpeed(realmObject.getFanSpeed());

    return standaloneObject;
  }

  public static DriveControlState copyOrUpdate(Realm realm, p3 columnInfo, DriveControlState object, HashMap cache, Set flags) {
    // Only unfrozen proxies can be returned as they are. Frozen objects and plain instances always
    // go through the copy path.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm existingRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
        // The thread check runs before the path check, so an object from another thread throws
        // even when it belongs to the same realm file.
        if (existingRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // A matching canonical path means the object already lives in this realm file, so no copy
        // is made.
        if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A source that was already copied in this operation maps to its proxy in cache, which keeps
    // one managed copy per source object.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (DriveControlState) cachedRealmObject;
    }

    // Managed copy of the object, creating a new row unless one is already cached
    DriveControlState managedCopy;
    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    if (cachedCopy != null) {
      managedCopy = (DriveControlState) cachedCopy;
    } else {
      Table table = realm.schema.getTable(DriveControlState.class);
      // The flags are handed to the builder unchanged, and every column value is added before
      // createNewObject makes the row.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.e, object.realmGet$vehicleID());

      builder.addInteger(columnInfo.f, object.getThrottleRate());

      builder.addInteger(columnInfo.g, object.getClutchPosition());

      builder.addInteger(columnInfo.h, object.getBrakeFront());

      builder.addInteger(columnInfo.i, object.getBrakeRear());

      builder.addInteger(columnInfo.j, object.getSidestandState());

      builder.addInteger(columnInfo.k, object.getFanSpeed());

      UncheckedRow row = builder.createNewObject();
      BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
      // The context is set right before the constructor so realm$injectObjectContext picks up this
      // row and column info, with no excluded fields and defaults not accepted. It is cleared
      // right after so it does not carry over to the next proxy built on this thread.
      context.set(realm, row, realm.schema.getColumnInfo(DriveControlState.class), false, Collections.<String>emptyList());
      managedCopy = new q3();
      context.clear();
      // Cached so later references to the same source in this operation get this proxy instead of
      // a second row.
      cache.put(object, managedCopy);
    }
    return managedCopy;
  }

  public static long insert(Realm realm, DriveControlState object, HashMap cache) {
    // An unfrozen proxy that already lives in this realm file is not written again; its existing
    // object key is returned.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
        && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
      return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
    }
    Table table = realm.schema.getTable(DriveControlState.class);
    long nativePtr = table.nativeTableRefPtr;
    p3 columnInfo = (p3) realm.schema.getColumnInfo(DriveControlState.class);
    // Here cache maps the source object to the new row key, whereas copyOrUpdate maps it to a
    // proxy.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String vehicleIDStr = object.realmGet$vehicleID();
    // A null vehicleID writes nothing to column e, leaving whatever value the new row already
    // holds.
    if (vehicleIDStr != null) {
      Table.nativeSetString(nativePtr, columnInfo.e, objKey, vehicleIDStr, false);
    }
    // Each int is written straight to the native table by column key, without the per-call realm
    // check that the proxy setters make.
    Table.nativeSetLong(nativePtr, columnInfo.f, objKey, object.getThrottleRate(), false);
    Table.nativeSetLong(nativePtr, columnInfo.g, objKey, object.getClutchPosition(), false);
    Table.nativeSetLong(nativePtr, columnInfo.h, objKey, object.getBrakeFront(), false);
    Table.nativeSetLong(nativePtr, columnInfo.i, objKey, object.getBrakeRear(), false);
    Table.nativeSetLong(nativePtr, columnInfo.j, objKey, object.getSidestandState(), false);
    Table.nativeSetLong(nativePtr, columnInfo.k, objKey, object.getFanSpeed(), false);

    return objKey;
  }

  public static long insertOrUpdate(Realm realm, DriveControlState object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
      return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
    }
    Table table = realm.schema.getTable(DriveControlState.class);
    long tableNativePtr = table.nativeTableRefPtr;
    p3 columnInfo = (p3) realm.schema.getColumnInfo(DriveControlState.class);
    // As in insert, every call that passes the guard creates a new row; no existing row is looked
    // up.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);

    String vehicleIDStr = object.realmGet$vehicleID();
    // Unlike insert, a null vehicleID is written explicitly as null rather than skipped.
    if (vehicleIDStr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, vehicleIDStr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getThrottleRate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.getClutchPosition(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.getBrakeFront(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.getBrakeRear(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.getSidestandState(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.getFanSpeed(), false);

    return objKey;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // Requires an exact class match, so a plain DriveControlState never equals a proxy.
    if (getClass() != o.getClass()) {
      return false;
    }
    q3 aVehicleStatusEMC = (q3)o;

    BaseRealm realm = (BaseRealm) proxyState.realm;
    BaseRealm otherRealm = (BaseRealm) aVehicleStatusEMC.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    // Two proxies are equal only when they share realm path, frozen state, version, class name and
    // object key. The same row read at a different version is therefore not equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = ((Row) proxyState.row).getTable().getClassName();
    String otherTableName = ((Row) aVehicleStatusEMC.proxyState.row).getTable().getClassName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (((Row) proxyState.row).getObjectKey() != ((Row) aVehicleStatusEMC.proxyState.row).getObjectKey()) {
      return false;
    }
  
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines realm path, class name and object key with the usual 17/31 scheme. Version and
    // frozen state are left out, so objects that are equal under equals still hash alike.
    String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row) proxyState.row).getTable().getClassName();
    long  objKey = ((Row) proxyState.row).getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: key 0x100000002 gives 2 XOR 1, which is 3.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    // An invalid object prints a fixed marker, since each getter would first check the realm
    // before reading columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output uses the schema names, not the accessor names, beginning for example
    // VehicleStatusEMC = proxy[{vehicleID:A1},{wheelSpeed:30}.
    StringBuilder stringBuilder = new StringBuilder("VehicleStatusEMC = proxy[");
    stringBuilder.append("{vehicleID:");
    stringBuilder.append(realmGet$vehicleID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{wheelSpeed:");
    stringBuilder.append(getThrottleRate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fiECUcommunicationTOerror:");
    stringBuilder.append(getClutchPosition());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{gearPosition:");
    stringBuilder.append(getBrakeFront());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accelGripPosition:");
    stringBuilder.append(getBrakeRear());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batteryVoltage:");
    stringBuilder.append(getSidestandState());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{throttlePosition:");
    stringBuilder.append(getFanSpeed());
    // This final append closes both the last field's brace and the proxy bracket.
    stringBuilder.append("}]");
    return stringBuilder.toString();
  }

  public static p3 createColumnInfo(OsSchemaInfo schemaInfo) {
    // The 7 equals the number of properties whose keys are stored below.
    final p3 columnInfo = new p3(7, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleStatusEMC");
    // Each addColumnDetails call looks up one property by name in the object schema and returns
    // its column key. Which field receives which name decides what every accessor and insert
    // method reads and writes.
    columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
    columnInfo.f = columnInfo.addColumnDetails("wheelSpeed", "wheelSpeed", objectSchemaInfo);
    columnInfo.g = columnInfo.addColumnDetails("fiECUcommunicationTOerror", "fiECUcommunicationTOerror", objectSchemaInfo);
    columnInfo.h = columnInfo.addColumnDetails("gearPosition", "gearPosition", objectSchemaInfo);
    columnInfo.i = columnInfo.addColumnDetails("accelGripPosition", "accelGripPosition", objectSchemaInfo);
    columnInfo.j = columnInfo.addColumnDetails("batteryVoltage", "batteryVoltage", objectSchemaInfo);
    columnInfo.k = columnInfo.addColumnDetails("throttlePosition", "throttlePosition", objectSchemaInfo);

    return columnInfo;
  }

}
