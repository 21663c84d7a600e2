package io.realm;

import androidx.camera.core.impl.l_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.a0_2;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.BatteryInformationEV;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public final class BatteryInformationEVRealmProxy extends BatteryInformationEV
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and shared by every instance.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public ExtendedColumnInfo columnInfo;
  public ProxyState proxyState;

  public BatteryInformationEVRealmProxy() {
    proxyState.j();
  }

  @Override
  public final void b() {
    // Setup runs once. Once proxyState exists, later calls return without replacing columnInfo or
    // proxyState.
    if (proxyState != null) {
      return;
    }

    // Every field of the new ProxyState, and the column info, comes from the current object
    // context. Calling this before that context is filled would give a proxy with no row or realm.
    final d_2 context = (d_2) BaseRealm.v_2.get();
    this.columnInfo = (ExtendedColumnInfo) context.c;
    this.proxyState = new ProxyState(this);
    proxyState.f = context.a;
    proxyState.d = context.b;
    proxyState.b = context.d;
    proxyState.g = context.e;
  }

  @Override
  public final String realmGet$vehicleID() {
    ((BaseRealm) proxyState.f).f();
    return ((Row) proxyState.d).getString(columnInfo.vehicleIDKey);
  }

  @Override
  public final void realmSet$vehicleID(String value) {
    // The setters take one of two write paths. When proxyState.a is set, the write goes through
    // the table by object key, and only if proxyState.b is also set; with a set and b clear the
    // value is dropped. Otherwise f() runs first and the row is written directly.
    if (proxyState.a) {
      if (proxyState.b) {
        if (value == null) {
          ((Row) proxyState.d).getTable().D(this.columnInfo.vehicleIDKey, ((Row) proxyState.d).getObjectKey());
        } else {
          ((Row) proxyState.d).getTable().E(this.columnInfo.vehicleIDKey, ((Row) proxyState.d).getObjectKey(), value);
        }
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    // A null string clears the column through setNull rather than storing an empty string.
    if (value == null) {
      ((Row) proxyState.d).setNull(columnInfo.vehicleIDKey);
    } else {
      ((Row) proxyState.d).setString(columnInfo.vehicleIDKey, value);
    }
  }

  @Override
  public final Date realmGet$recordTime() {
    ((BaseRealm) proxyState.f).f();
    // The null check comes first, so an empty date column gives null instead of being read as a
    // date.
    if (((Row) proxyState.d).isNull(columnInfo.recordTimeKey)) {
      return null;
    }
    return ((Row) proxyState.d).getDate(columnInfo.recordTimeKey);
  }

  @Override
  public final void realmSet$recordTime(Date value) {
    if (proxyState.a) {
      if (proxyState.b) {
        if (value == null) {
          ((Row) proxyState.d).getTable().D(this.columnInfo.recordTimeKey, ((Row) proxyState.d).getObjectKey());
        } else {
          ((Row) proxyState.d).getTable().z(this.columnInfo.recordTimeKey, ((Row) proxyState.d).getObjectKey(), value);
        }
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    if (value == null) {
      ((Row) proxyState.d).setNull(columnInfo.recordTimeKey);
    } else {
      ((Row) proxyState.d).setDate(columnInfo.recordTimeKey, value);
    }
  }

  @Override
  public final String getPowerType() {
    ((BaseRealm) proxyState.f).f();
    return ((Row) proxyState.d).getString(columnInfo.ktrcKey);
  }

  @Override
  public final void setPowerType(String value) {
    if (proxyState.a) {
      if (proxyState.b) {
        if (value == null) {
          ((Row) proxyState.d).getTable().D(this.columnInfo.ktrcKey, ((Row) proxyState.d).getObjectKey());
        } else {
          ((Row) proxyState.d).getTable().E(this.columnInfo.ktrcKey, ((Row) proxyState.d).getObjectKey(), value);
        }
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    if (value == null) {
      ((Row) proxyState.d).setNull(columnInfo.ktrcKey);
    } else {
      ((Row) proxyState.d).setString(columnInfo.ktrcKey, value);
    }
  }

  @Override
  public final int getIdOf48VBattery() {
    ((BaseRealm) proxyState.f).f();
    // The long column is narrowed to int and the high bits are lost. A stored 4294967297 (2^32 +
    // 1) reads back as 1. The same narrowing applies to every int getter below.
    return (int) ((Row) proxyState.d).getLong(columnInfo.powerModeKey);
  }

  @Override
  public final void setIdOf48VBattery(int value) {
    if (proxyState.a) {
      if (proxyState.b) {
        ((Row) proxyState.d).getTable().C(this.columnInfo.powerModeKey, ((Row) proxyState.d).getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    ((Row) proxyState.d).setLong(columnInfo.powerModeKey, value);
  }

  @Override
  public final int getBatterySOC() {
    ((BaseRealm) proxyState.f).f();
    return (int) ((Row) proxyState.d).getLong(columnInfo.kqsKey);
  }

  @Override
  public final void setBatterySOC(int value) {
    if (proxyState.a) {
      if (proxyState.b) {
        ((Row) proxyState.d).getTable().C(this.columnInfo.kqsKey, ((Row) proxyState.d).getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    ((Row) proxyState.d).setLong(columnInfo.kqsKey, value);
  }

  @Override
  public final int getBatterySOH() {
    ((BaseRealm) proxyState.f).f();
    return (int) ((Row) proxyState.d).getLong(columnInfo.kebcKey);
  }

  @Override
  public final void setBatterySOH(int value) {
    if (proxyState.a) {
      if (proxyState.b) {
        ((Row) proxyState.d).getTable().C(this.columnInfo.kebcKey, ((Row) proxyState.d).getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    ((Row) proxyState.d).setLong(columnInfo.kebcKey, value);
  }

  @Override
  public final int getNtc1() {
    ((BaseRealm) proxyState.f).f();
    return (int) ((Row) proxyState.d).getLong(columnInfo.loadAdjustmentKey);
  }

  @Override
  public final void setNtc1(int value) {
    if (proxyState.a) {
      if (proxyState.b) {
        ((Row) proxyState.d).getTable().C(this.columnInfo.loadAdjustmentKey, ((Row) proxyState.d).getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    ((Row) proxyState.d).setLong(columnInfo.loadAdjustmentKey, value);
  }

  @Override
  public final int getNtc2() {
    ((BaseRealm) proxyState.f).f();
    return (int) ((Row) proxyState.d).getLong(columnInfo.preloadModeKey);
  }

  @Override
  public final void setNtc2(int value) {
    if (proxyState.a) {
      if (proxyState.b) {
        ((Row) proxyState.d).getTable().C(this.columnInfo.preloadModeKey, ((Row) proxyState.d).getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    ((Row) proxyState.d).setLong(columnInfo.preloadModeKey, value);
  }

  @Override
  public final int getNtc3() {
    ((BaseRealm) proxyState.f).f();
    return (int) ((Row) proxyState.d).getLong(columnInfo.presetModeKey);
  }

  @Override
  public final void setNtc3(int value) {
    if (proxyState.a) {
      if (proxyState.b) {
        ((Row) proxyState.d).getTable().C(this.columnInfo.presetModeKey, ((Row) proxyState.d).getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    ((Row) proxyState.d).setLong(columnInfo.presetModeKey, value);
  }

  @Override
  public final int getNtc4() {
    ((BaseRealm) proxyState.f).f();
    return (int) ((Row) proxyState.d).getLong(columnInfo.kecsModeKey);
  }

  @Override
  public final void setNtc4(int value) {
    if (proxyState.a) {
      if (proxyState.b) {
        ((Row) proxyState.d).getTable().C(this.columnInfo.kecsModeKey, ((Row) proxyState.d).getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    ((Row) proxyState.d).setLong(columnInfo.kecsModeKey, value);
  }

  @Override
  public final int getNtc5() {
    ((BaseRealm) proxyState.f).f();
    return (int) ((Row) proxyState.d).getLong(columnInfo.frCompKey);
  }

  @Override
  public final void setNtc5(int value) {
    if (proxyState.a) {
      if (proxyState.b) {
        ((Row) proxyState.d).getTable().C(this.columnInfo.frCompKey, ((Row) proxyState.d).getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    ((Row) proxyState.d).setLong(columnInfo.frCompKey, value);
  }

  @Override
  public final int getRc() {
    ((BaseRealm) proxyState.f).f();
    return (int) ((Row) proxyState.d).getLong(columnInfo.frTensKey);
  }

  @Override
  public final void setRc(int value) {
    if (proxyState.a) {
      if (proxyState.b) {
        ((Row) proxyState.d).getTable().C(this.columnInfo.frTensKey, ((Row) proxyState.d).getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    ((Row) proxyState.d).setLong(columnInfo.frTensKey, value);
  }

  @Override
  public final int getFcc() {
    ((BaseRealm) proxyState.f).f();
    return (int) ((Row) proxyState.d).getLong(columnInfo.rrCompKey);
  }

  @Override
  public final void setFcc(int value) {
    if (proxyState.a) {
      if (proxyState.b) {
        ((Row) proxyState.d).getTable().C(this.columnInfo.rrCompKey, ((Row) proxyState.d).getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    ((Row) proxyState.d).setLong(columnInfo.rrCompKey, value);
  }

  @Override
  public final int getCycleTimes() {
    ((BaseRealm) proxyState.f).f();
    return (int) ((Row) proxyState.d).getLong(columnInfo.rrTensKey);
  }

  @Override
  public final void setCycleTimes(int value) {
    if (proxyState.a) {
      if (proxyState.b) {
        ((Row) proxyState.d).getTable().C(this.columnInfo.rrTensKey, ((Row) proxyState.d).getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    ((Row) proxyState.d).setLong(columnInfo.rrTensKey, value);
  }

  @Override
  public final int getCellVoltageMax() {
    ((BaseRealm) proxyState.f).f();
    return (int) ((Row) proxyState.d).getLong(columnInfo.riderModeKey);
  }

  @Override
  public final void setCellVoltageMax(int value) {
    if (proxyState.a) {
      if (proxyState.b) {
        ((Row) proxyState.d).getTable().C(this.columnInfo.riderModeKey, ((Row) proxyState.d).getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    ((Row) proxyState.d).setLong(columnInfo.riderModeKey, value);
  }

  @Override
  public final int getCellVoltageMin() {
    ((BaseRealm) proxyState.f).f();
    return (int) ((Row) proxyState.d).getLong(columnInfo.rainModeKey);
  }

  @Override
  public final void setCellVoltageMin(int value) {
    if (proxyState.a) {
      if (proxyState.b) {
        ((Row) proxyState.d).getTable().C(this.columnInfo.rainModeKey, ((Row) proxyState.d).getObjectKey(), value);
      }
      return;
    }

    ((BaseRealm) proxyState.f).f();
    ((Row) proxyState.d).setLong(columnInfo.rainModeKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 16 must equal the number of columns added below. Columns are listed in the same order as
    // the accessors.
    l_2 builder = new l_2("BatteryInformationEV", 16);
    builder.b("vehicleID", RealmFieldType.STRING, false, false);
    builder.b("recordTime", RealmFieldType.DATE, false, false);
    builder.b("powerType", RealmFieldType.STRING, false, false);
    // The fourth argument is false for the three string and date columns, which the setters can
    // null, and true for the integer columns, which they never null.
    builder.b("idOf48VBattery", RealmFieldType.INTEGER, false, true);
    builder.b("batterySOC", RealmFieldType.INTEGER, false, true);
    builder.b("batterySOH", RealmFieldType.INTEGER, false, true);
    builder.b("ntc1", RealmFieldType.INTEGER, false, true);
    builder.b("ntc2", RealmFieldType.INTEGER, false, true);
    builder.b("ntc3", RealmFieldType.INTEGER, false, true);
    builder.b("ntc4", RealmFieldType.INTEGER, false, true);
    builder.b("ntc5", RealmFieldType.INTEGER, false, true);
    builder.b("rc", RealmFieldType.INTEGER, false, true);
    builder.b("fcc", RealmFieldType.INTEGER, false, true);
    builder.b("cycleTimes", RealmFieldType.INTEGER, false, true);
    builder.b("cellVoltageMax", RealmFieldType.INTEGER, false, true);
    builder.b("cellVoltageMin", RealmFieldType.INTEGER, false, true);
    return builder.c();
  }

  public static ExtendedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // The 16 here must stay equal to the column count in the schema above and to the number of
    // keys filled below.
    ExtendedColumnInfo columnInfo = new ExtendedColumnInfo(16, true);
    // The class name must match the one used in createExpectedObjectSchemaInfo, or no column keys
    // are found for these fields.
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BatteryInformationEV");
    columnInfo.vehicleIDKey = columnInfo.a("vehicleID", "vehicleID", objectSchemaInfo);
    columnInfo.recordTimeKey = columnInfo.a("recordTime", "recordTime", objectSchemaInfo);
    // The key field names do not match the column names. Each key is bound to the column named in
    // its a(...) call: ktrcKey holds powerType, powerModeKey idOf48VBattery, kqsKey batterySOC,
    // and so on down to rainModeKey for cellVoltageMin. The accessors above use this same pairing,
    // so change both together.
    columnInfo.ktrcKey = columnInfo.a("powerType", "powerType", objectSchemaInfo);
    columnInfo.powerModeKey = columnInfo.a("idOf48VBattery", "idOf48VBattery", objectSchemaInfo);
    columnInfo.kqsKey = columnInfo.a("batterySOC", "batterySOC", objectSchemaInfo);
    columnInfo.kebcKey = columnInfo.a("batterySOH", "batterySOH", objectSchemaInfo);
    columnInfo.loadAdjustmentKey = columnInfo.a("ntc1", "ntc1", objectSchemaInfo);
    columnInfo.preloadModeKey = columnInfo.a("ntc2", "ntc2", objectSchemaInfo);
    columnInfo.presetModeKey = columnInfo.a("ntc3", "ntc3", objectSchemaInfo);
    columnInfo.kecsModeKey = columnInfo.a("ntc4", "ntc4", objectSchemaInfo);
    columnInfo.frCompKey = columnInfo.a("ntc5", "ntc5", objectSchemaInfo);
    columnInfo.frTensKey = columnInfo.a("rc", "rc", objectSchemaInfo);
    columnInfo.rrCompKey = columnInfo.a("fcc", "fcc", objectSchemaInfo);
    columnInfo.rrTensKey = columnInfo.a("cycleTimes", "cycleTimes", objectSchemaInfo);
    columnInfo.riderModeKey = columnInfo.a("cellVoltageMax", "cellVoltageMax", objectSchemaInfo);
    columnInfo.rainModeKey = columnInfo.a("cellVoltageMin", "cellVoltageMin", objectSchemaInfo);
    return columnInfo;
  }

  public static BatteryInformationEV createDetachedCopy(BatteryInformationEV realmObject, HashMap cache) {
    // A null source yields null and leaves the cache untouched.
    if (realmObject == null) {
      return null;
    }
    BatteryInformationEV copy;
    a0_2 cachedEntry = (a0_2) cache.get(realmObject);
    // The cache entry is stored before the fields are copied, so a later lookup of the same source
    // in this call finds the copy.
    if (cachedEntry == null) {
      copy = new BatteryInformationEV();
      cache.put(realmObject, new a0_2(0, copy));
    } else {
      // An entry whose a is 0 or less is returned as it stands, without copying the fields again.
      // An entry with a larger a reuses its copy, drops a to 0, and is refilled below.
      if (0 >= cachedEntry.a) {
        return (BatteryInformationEV) cachedEntry.b;
      }
      copy = (BatteryInformationEV) cachedEntry.b;
      cachedEntry.a = 0;
    }
    BatteryInformationEV realmObjectSource = realmObject;
    BatteryInformationEV realmObjectCopy = copy;

    final Realm realm$realm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).a().f;
    // The copy is a plain BatteryInformationEV, so these setters only fill its fields and write
    // nothing to any realm.
    realmObjectCopy.realmSet$vehicleID(realmObjectSource.realmGet$vehicleID());
    realmObjectCopy.realmSet$recordTime(realmObjectSource.realmGet$recordTime());
    realmObjectCopy.setPowerType(realmObjectSource.getPowerType());
    realmObjectCopy.setIdOf48VBattery(realmObjectSource.getIdOf48VBattery());
    realmObjectCopy.setBatterySOC(realmObjectSource.getBatterySOC());
    realmObjectCopy.setBatterySOH(realmObjectSource.getBatterySOH());
    realmObjectCopy.setNtc1(realmObjectSource.getNtc1());
    realmObjectCopy.setNtc2(realmObjectSource.getNtc2());
    realmObjectCopy.setNtc3(realmObjectSource.getNtc3());
    realmObjectCopy.setNtc4(realmObjectSource.getNtc4());
    realmObjectCopy.setNtc5(realmObjectSource.getNtc5());
    realmObjectCopy.setRc(realmObjectSource.getRc());
    realmObjectCopy.setFcc(realmObjectSource.getFcc());
    realmObjectCopy.setCycleTimes(realmObjectSource.getCycleTimes());
    realmObjectCopy.setCellVoltageMax(realmObjectSource.getCellVoltageMax());
    realmObjectCopy.setCellVoltageMin(realmObjectSource.getCellVoltageMin());
    return copy;
  }

  public static BatteryInformationEV copy(Realm realm,
      ExtendedColumnInfo columnInfo,
      BatteryInformationEV newObject,
      HashMap cache,
      Set flags) {
    // A managed, unfrozen object is returned unchanged when its realm has the same c as this one
    // and the same path (i.c). A differing c is rejected with the cross-thread message, and
    // nothing is written.
    if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
      RealmObjectProxy proxy = (RealmObjectProxy) newObject;
      if (((BaseRealm) proxy.a().f) != null) {
        BaseRealm otherRealm = (BaseRealm) proxy.a().f;
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.i.c.equals(realm.i.c)) {
          return newObject;
        }
      }
    }
    d_2 objectContext = (d_2) BaseRealm.v_2.get();
    // A cache hit returns the proxy made earlier in this same copy, so an object reached twice
    // maps to one managed object and one row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (BatteryInformationEV) cachedRealmObject;
    } else {
      RealmObjectProxy realmObjectCopy = (RealmObjectProxy) cache.get(newObject);
      if (realmObjectCopy != null) {
        return (BatteryInformationEV) realmObjectCopy;
      } else {
        // The new row is built with all sixteen columns in one builder, then committed by z(). The
        // builder carries the caller's flags.
        Table table = realm.w.h(BatteryInformationEV.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.v(columnInfo.vehicleIDKey, newObject.realmGet$vehicleID());
        builder.e(columnInfo.recordTimeKey, newObject.realmGet$recordTime());
        builder.v(columnInfo.ktrcKey, newObject.getPowerType());
        builder.l(columnInfo.powerModeKey, newObject.getIdOf48VBattery());
        builder.l(columnInfo.kqsKey, newObject.getBatterySOC());
        builder.l(columnInfo.kebcKey, newObject.getBatterySOH());
        builder.l(columnInfo.loadAdjustmentKey, newObject.getNtc1());
        builder.l(columnInfo.preloadModeKey, newObject.getNtc2());
        builder.l(columnInfo.presetModeKey, newObject.getNtc3());
        builder.l(columnInfo.kecsModeKey, newObject.getNtc4());
        builder.l(columnInfo.frCompKey, newObject.getNtc5());
        builder.l(columnInfo.frTensKey, newObject.getRc());
        builder.l(columnInfo.rrCompKey, newObject.getFcc());
        builder.l(columnInfo.rrTensKey, newObject.getCycleTimes());
        builder.l(columnInfo.riderModeKey, newObject.getCellVoltageMax());
        builder.l(columnInfo.rainModeKey, newObject.getCellVoltageMin());

        // The context gets its values through b(...) before the proxy is constructed, and a() runs
        // on it after. Keep the construction between those two calls.
        UncheckedRow row = builder.z();
        d_2 objectContext1 = (d_2) BaseRealm.v_2.get();
        objectContext1.b(realm, row, realm.w.d(BatteryInformationEV.class), false, Collections.emptyList());
        BatteryInformationEVRealmProxy realmObjectCopy1 = new BatteryInformationEVRealmProxy();
        objectContext1.a();
        cache.put(newObject, realmObjectCopy1);
        return realmObjectCopy1;
      }
    }
  }

  /**
   * An object already managed by a realm at the same path is not copied; its existing object key
   * is returned. Any other object gets a new row, and the cache maps it to that row key before the
   * fields are written.
   */
  public static long insert(Realm realm, BatteryInformationEV object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (((BaseRealm) proxy.a().f) != null && ((BaseRealm) proxy.a().f).i.c.equals(realm.i.c)) {
        return ((Row) proxy.a().d).getObjectKey();
      }
    }
    Table table = realm.w.h(BatteryInformationEV.class);
    long tableNativePtr = table.a;
    ExtendedColumnInfo columnInfo = (ExtendedColumnInfo) realm.w.d(BatteryInformationEV.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$vehicleID = object.realmGet$vehicleID();
    // A null string or date is skipped here, so the new row keeps whatever that column holds after
    // createRow.
    if (realmGet$vehicleID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDKey, rowIndex, realmGet$vehicleID, false);
    }
    Date realmGet$recordTime = object.realmGet$recordTime();
    if (realmGet$recordTime != null) {
      // Dates are stored as milliseconds since the epoch from getTime(). For example,
      // 1970-01-01T00:00:01Z is stored as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeKey, rowIndex, realmGet$recordTime.getTime(), false);
    }
    String realmGet$ktrc = object.getPowerType();
    if (realmGet$ktrc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ktrcKey, rowIndex, realmGet$ktrc, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.powerModeKey, rowIndex, object.getIdOf48VBattery(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.kqsKey, rowIndex, object.getBatterySOC(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.kebcKey, rowIndex, object.getBatterySOH(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.loadAdjustmentKey, rowIndex, object.getNtc1(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.preloadModeKey, rowIndex, object.getNtc2(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.presetModeKey, rowIndex, object.getNtc3(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.kecsModeKey, rowIndex, object.getNtc4(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.frCompKey, rowIndex, object.getNtc5(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.frTensKey, rowIndex, object.getRc(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.rrCompKey, rowIndex, object.getFcc(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.rrTensKey, rowIndex, object.getCycleTimes(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.riderModeKey, rowIndex, object.getCellVoltageMax(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.rainModeKey, rowIndex, object.getCellVoltageMin(), false);
    return rowIndex;
  }

  /**
   * Always creates a new row, exactly as insert does. The only difference is that null strings and
   * dates are written as explicit nulls instead of being skipped.
   */
  public static long insertOrUpdate(Realm realm, BatteryInformationEV object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (((BaseRealm) proxy.a().f) != null && ((BaseRealm) proxy.a().f).i.c.equals(realm.i.c)) {
        return ((Row) proxy.a().d).getObjectKey();
      }
    }
    Table table = realm.w.h(BatteryInformationEV.class);
    long tableNativePtr = table.a;
    ExtendedColumnInfo columnInfo = (ExtendedColumnInfo) realm.w.d(BatteryInformationEV.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$vehicleID = object.realmGet$vehicleID();
    if (realmGet$vehicleID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDKey, rowIndex, realmGet$vehicleID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDKey, rowIndex, false);
    }
    Date realmGet$recordTime = object.realmGet$recordTime();
    if (realmGet$recordTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordTimeKey, rowIndex, realmGet$recordTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.recordTimeKey, rowIndex, false);
    }
    String realmGet$ktrc = object.getPowerType();
    if (realmGet$ktrc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ktrcKey, rowIndex, realmGet$ktrc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ktrcKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.powerModeKey, rowIndex, object.getIdOf48VBattery(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.kqsKey, rowIndex, object.getBatterySOC(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.kebcKey, rowIndex, object.getBatterySOH(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.loadAdjustmentKey, rowIndex, object.getNtc1(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.preloadModeKey, rowIndex, object.getNtc2(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.presetModeKey, rowIndex, object.getNtc3(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.kecsModeKey, rowIndex, object.getNtc4(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.frCompKey, rowIndex, object.getNtc5(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.frTensKey, rowIndex, object.getRc(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.rrCompKey, rowIndex, object.getFcc(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.rrTensKey, rowIndex, object.getCycleTimes(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.riderModeKey, rowIndex, object.getCellVoltageMax(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.rainModeKey, rowIndex, object.getCellVoltageMin(), false);
    return rowIndex;
  }

  /**
   * copy and insert use this to reach the object's realm (f) and row (d).
   */
  @Override
  public final ProxyState a() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when every check passes: same path, same z(), same version ID, same
   * table name and same object key. The getClass check means a plain BatteryInformationEV never
   * equals a proxy.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // After this check the cast below cannot fail.
    if (o == null || getClass() != o.getClass()) return false;

    BatteryInformationEVRealmProxy otherProxy = (BatteryInformationEVRealmProxy) o;

    BaseRealm realm = (BaseRealm) this.proxyState.f;
    BaseRealm otherRealm = (BaseRealm) otherProxy.proxyState.f;
    String path = realm.i.c;
    String otherPath = otherRealm.i.c;
    // Two null paths count as equal; one null path does not match a non-null one.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z() != otherRealm.z()) return false;
    // Two proxies on the same row still differ here when their realms are at different versions.
    if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

    String tableName = ((Row) proxyState.d).getTable().o();
    String otherTableName = ((Row) otherProxy.proxyState.d).getTable().o();
    // Table names are compared with the same null rules as the paths.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (((Row) proxyState.d).getObjectKey() != ((Row) otherProxy.proxyState.d).getObjectKey()) return false;

    return true;
  }

  /**
   * The hash uses only the path, the table name and the object key. These are a subset of what
   * equals checks, so equal proxies always hash the same.
   */
  @Override
  public final int hashCode() {
    String realmName = ((BaseRealm) proxyState.f).i.c;
    String tableName = ((Row) proxyState.d).getTable().o();
    long objKey = ((Row) proxyState.d).getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into 32 bits. Key 5 contributes 5, and key 2^32 + 5 gives (2^32 +
    // 5) ^ 1 = 2^32 + 4, which narrows to 4.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    // Reading from an invalid object would fail, so a fixed text is returned instead.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output looks like BatteryInformationEV =
    // proxy[{vehicleID:null},{recordTime:null},...,{cellVoltageMin:0}], with fields in schema
    // order.
    StringBuilder stringBuilder = new StringBuilder("BatteryInformationEV = proxy[");
    stringBuilder.append("{vehicleID:");
    // A null string or date prints as the word null. The int fields always print a number.
    stringBuilder.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recordTime:");
    stringBuilder.append(realmGet$recordTime() != null ? realmGet$recordTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{powerType:");
    stringBuilder.append(getPowerType() != null ? getPowerType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{idOf48VBattery:");
    stringBuilder.append(getIdOf48VBattery());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batterySOC:");
    stringBuilder.append(getBatterySOC());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batterySOH:");
    stringBuilder.append(getBatterySOH());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ntc1:");
    stringBuilder.append(getNtc1());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ntc2:");
    stringBuilder.append(getNtc2());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ntc3:");
    stringBuilder.append(getNtc3());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ntc4:");
    stringBuilder.append(getNtc4());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ntc5:");
    stringBuilder.append(getNtc5());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rc:");
    stringBuilder.append(getRc());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fcc:");
    stringBuilder.append(getFcc());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cycleTimes:");
    stringBuilder.append(getCycleTimes());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cellVoltageMax:");
    stringBuilder.append(getCellVoltageMax());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cellVoltageMin:");
    stringBuilder.append(getCellVoltageMin());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
