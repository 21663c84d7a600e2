/*
 * Maps DriveSummary objects onto rows of the BatteryInformationEV table in a Realm database. Each
 * overridden accessor reads or writes one column of the row held in proxyState, using the column
 * keys that createColumnInfo stores in an x1_2 instance. The static methods declare the 16-column
 * schema, build unmanaged copies of managed objects, and copy or insert unmanaged objects into a
 * realm, recording each source object in a caller-supplied HashMap. A proxy takes its realm, row
 * and column info from BaseRealm.objectContext, which copy fills just before constructing a proxy
 * and clears right after.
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
import app.renberia.DriveSummary;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * Extends DriveSummary so a managed instance can be used wherever a DriveSummary is expected;
 * every accessor it overrides goes to the database row instead of the superclass fields.
 */
public final class BatteryInformationEVRealmProxy extends DriveSummary
    implements RealmObjectProxy {

  /**
   * Built once when the class loads, by createExpectedObjectSchemaInfo; it describes the table as
   * this class expects it, with 16 persisted properties and no computed ones.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this table, filled in by createColumnInfo; fields e through t each hold the
   * value addColumnDetails returned for one property, in schema order from vehicleID to
   * cellVoltageMin.
   */
  public x1_2 columnInfo;
  /**
   * Holds the realm, the row and the construction flags; it is null until
   * realm$injectObjectContext runs, and every accessor reads it.
   */
  public ProxyState proxyState;

  public BatteryInformationEVRealmProxy() {
    // Dereferences proxyState, so it must already be set when this line runs;
    // realm$injectObjectContext is the method here that sets it.
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info, default-value flag and excluded fields from the shared
   * context into this proxy. It takes effect once: a later call returns at once because proxyState
   * is already set. The context has to be filled beforehand, as copy does with objectContext1.set
   * right before it constructs a proxy.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }

    // The values are read at construction time and stay bound to this proxy after the caller
    // clears the context, which copy does as soon as the constructor returns.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (x1_2) context.columnInfo;
    // ProxyState is created around this proxy first, and the four assignments below then give it
    // the realm, row and flags taken from the context.
    this.proxyState = new ProxyState(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludedFields;
  }

  /**
   * checkIfValid runs before the row is touched, so a read on a realm that can no longer be used
   * fails there. The column key comes from columnInfo.e, which createColumnInfo assigns to
   * vehicleID.
   */
  @Override
  public final String realmGet$vehicleID() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.e);
  }

  @Override
  public final void realmSet$vehicleID(String value) {
    // While the object is still under construction, a value is written only when
    // acceptDefaultValue is set, and then through the Table with a trailing true that marks it as
    // a default; without that flag the value is dropped and the row is left unchanged.
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        // setString takes the string itself, so null needs its own setNull call; vehicleID is not
        // required in the schema, so the column may hold null.
        if (value == null) {
          ((Row) proxyState.row).getTable().setNull(this.columnInfo.e, ((Row) proxyState.row).getObjectKey(), true);
        } else {
          ((Row) proxyState.row).getTable().setString(this.columnInfo.e, ((Row) proxyState.row).getObjectKey(), value, true);
        }
      }
      // Returning here skips checkIfValid and the normal write below, so a value passed during
      // construction is written at most once.
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    // After construction, writes go straight to the row; a null value clears the column rather
    // than storing an empty string.
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.e);
    } else {
      ((Row) proxyState.row).setString(columnInfo.e, value);
    }
  }

  @Override
  public final Date realmGet$recordTime() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // The date column may hold null, so isNull is checked first and getDate is reached only when a
    // value is set.
    if (((Row) proxyState.row).isNull(columnInfo.f)) {
      return null;
    }
    return ((Row) proxyState.row).getDate(columnInfo.f);
  }

  @Override
  public final void realmSet$recordTime(Date value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        // Same construction-time rule as realmSet$vehicleID, with setDate in place of setString
        // for column f.
        if (value == null) {
          ((Row) proxyState.row).getTable().setNull(this.columnInfo.f, ((Row) proxyState.row).getObjectKey(), true);
        } else {
          ((Row) proxyState.row).getTable().setDate(this.columnInfo.f, ((Row) proxyState.row).getObjectKey(), value, true);
        }
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    // A null Date clears column f; any other value is stored through setDate.
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.f);
    } else {
      ((Row) proxyState.row).setDate(columnInfo.f, value);
    }
  }

  /**
   * Unlike the two realm-prefixed accessors above, this getter and its setter carry plain
   * DriveSummary names, but they still read and write the row, here column g, which holds
   * powerType.
   */
  @Override
  public final String getPowerType() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.g);
  }

  @Override
  public final void setPowerType(String value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        if (value == null) {
          ((Row) proxyState.row).getTable().setNull(this.columnInfo.g, ((Row) proxyState.row).getObjectKey(), true);
        } else {
          ((Row) proxyState.row).getTable().setString(this.columnInfo.g, ((Row) proxyState.row).getObjectKey(), value, true);
        }
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.g);
    } else {
      ((Row) proxyState.row).setString(columnInfo.g, value);
    }
  }

  /**
   * The column stores a long and the cast keeps only its low 32 bits: a stored 4294967297 (2^32 +
   * 1) reads back as 1. Values written through setIdOf48VBattery are ints, so they come back
   * unchanged.
   */
  @Override
  public final int getIdOf48VBattery() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.h);
  }

  @Override
  public final void setIdOf48VBattery(int value) {
    // An int argument cannot be null, so unlike the string and date setters there is no setNull
    // branch; the int widens to the long that setLong takes.
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        ((Row) proxyState.row).getTable().setLong(this.columnInfo.h, ((Row) proxyState.row).getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.h, value);
  }

  /**
   * batterySOC lives in column i and goes through the same long-to-int cast as getIdOf48VBattery.
   */
  @Override
  public final int getBatterySOC() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.i);
  }

  @Override
  public final void setBatterySOC(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        ((Row) proxyState.row).getTable().setLong(this.columnInfo.i, ((Row) proxyState.row).getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.i, value);
  }

  @Override
  public final int getBatterySOH() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.j);
  }

  @Override
  public final void setBatterySOH(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        ((Row) proxyState.row).getTable().setLong(this.columnInfo.j, ((Row) proxyState.row).getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.j, value);
  }

  /**
   * ntc1 through ntc5 use columns k through o in that order; each getter and setter pair follows
   * the integer read and construction-time write rules shown for idOf48VBattery.
   */
  @Override
  public final int getNtc1() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.k);
  }

  @Override
  public final void setNtc1(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        ((Row) proxyState.row).getTable().setLong(this.columnInfo.k, ((Row) proxyState.row).getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.k, value);
  }

  @Override
  public final int getNtc2() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.l);
  }

  @Override
  public final void setNtc2(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        ((Row) proxyState.row).getTable().setLong(this.columnInfo.l, ((Row) proxyState.row).getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.l, value);
  }

  @Override
  public final int getNtc3() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.m);
  }

  @Override
  public final void setNtc3(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        ((Row) proxyState.row).getTable().setLong(this.columnInfo.m, ((Row) proxyState.row).getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.m, value);
  }

  @Override
  public final int getNtc4() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.n);
  }

  @Override
  public final void setNtc4(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        ((Row) proxyState.row).getTable().setLong(this.columnInfo.n, ((Row) proxyState.row).getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.n, value);
  }

  @Override
  public final int getNtc5() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.o);
  }

  @Override
  public final void setNtc5(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        ((Row) proxyState.row).getTable().setLong(this.columnInfo.o, ((Row) proxyState.row).getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.o, value);
  }

  /**
   * rc, fcc, cycleTimes and the two cell voltage accessors use columns p through t and follow the
   * same integer pattern as the accessors above.
   */
  @Override
  public final int getRc() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.p);
  }

  @Override
  public final void setRc(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        ((Row) proxyState.row).getTable().setLong(this.columnInfo.p, ((Row) proxyState.row).getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.p, value);
  }

  @Override
  public final int getFcc() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.q);
  }

  @Override
  public final void setFcc(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        ((Row) proxyState.row).getTable().setLong(this.columnInfo.q, ((Row) proxyState.row).getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.q, value);
  }

  @Override
  public final int getCycleTimes() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.r);
  }

  @Override
  public final void setCycleTimes(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        ((Row) proxyState.row).getTable().setLong(this.columnInfo.r, ((Row) proxyState.row).getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.r, value);
  }

  @Override
  public final int getCellVoltageMax() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.s);
  }

  @Override
  public final void setCellVoltageMax(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        ((Row) proxyState.row).getTable().setLong(this.columnInfo.s, ((Row) proxyState.row).getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.s, value);
  }

  @Override
  public final int getCellVoltageMin() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.t);
  }

  @Override
  public final void setCellVoltageMin(int value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        ((Row) proxyState.row).getTable().setLong(this.columnInfo.t, ((Row) proxyState.row).getObjectKey(), value, true);
      }
      return;
    }

    ((BaseRealm) proxyState.realm).checkIfValid();
    ((Row) proxyState.row).setLong(columnInfo.t, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 16 and 0 passed to the builder are the persisted and computed property counts, and the
    // 16 agrees with the sixteen addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BatteryInformationEV", false, 16, 0);
    // The three trailing flags are primary key, indexed and required; vehicleID, recordTime and
    // powerType pass false for required, so they may hold null and have setNull branches in their
    // setters.
    builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "recordTime", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "powerType", RealmFieldType.STRING, false, false, false);
    // Each integer property passes true as its last flag, which makes it required; that fits the
    // primitive int accessors, which have no null to return or accept.
    builder.addPersistedProperty("", "idOf48VBattery", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "batterySOC", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "batterySOH", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "ntc1", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "ntc2", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "ntc3", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "ntc4", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "ntc5", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "rc", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "fcc", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "cycleTimes", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "cellVoltageMax", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "cellVoltageMin", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Looks up the BatteryInformationEV schema in schemaInfo and records one column key per property
   * in fields e through t. Every accessor, and the copy and insert methods, reach the row through
   * these fields, so each name here has to agree with a property in the schema built above.
   */
  public static x1_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    // 16 is the column count, matching the schema above.
    x1_2 columnInfo = new x1_2(16, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BatteryInformationEV");
    columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
    columnInfo.f = columnInfo.addColumnDetails("recordTime", "recordTime", objectSchemaInfo);
    columnInfo.g = columnInfo.addColumnDetails("powerType", "powerType", objectSchemaInfo);
    columnInfo.h = columnInfo.addColumnDetails("idOf48VBattery", "idOf48VBattery", objectSchemaInfo);
    columnInfo.i = columnInfo.addColumnDetails("batterySOC", "batterySOC", objectSchemaInfo);
    columnInfo.j = columnInfo.addColumnDetails("batterySOH", "batterySOH", objectSchemaInfo);
    columnInfo.k = columnInfo.addColumnDetails("ntc1", "ntc1", objectSchemaInfo);
    columnInfo.l = columnInfo.addColumnDetails("ntc2", "ntc2", objectSchemaInfo);
    columnInfo.m = columnInfo.addColumnDetails("ntc3", "ntc3", objectSchemaInfo);
    columnInfo.n = columnInfo.addColumnDetails("ntc4", "ntc4", objectSchemaInfo);
    columnInfo.o = columnInfo.addColumnDetails("ntc5", "ntc5", objectSchemaInfo);
    columnInfo.p = columnInfo.addColumnDetails("rc", "rc", objectSchemaInfo);
    columnInfo.q = columnInfo.addColumnDetails("fcc", "fcc", objectSchemaInfo);
    columnInfo.r = columnInfo.addColumnDetails("cycleTimes", "cycleTimes", objectSchemaInfo);
    columnInfo.s = columnInfo.addColumnDetails("cellVoltageMax", "cellVoltageMax", objectSchemaInfo);
    columnInfo.t = columnInfo.addColumnDetails("cellVoltageMin", "cellVoltageMin", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Builds an unmanaged DriveSummary that holds the current values of a managed one, at depth 0,
   * and returns null for null input. The cache maps each source to a CacheData holding its copy
   * and the depth it was made at, so one source yields one copy for the whole call.
   */
  public static DriveSummary createDetachedCopy(DriveSummary realmObject, HashMap cache) {
    if (realmObject == null) {
      return null;
    }
    DriveSummary copy;
    RealmObjectProxy.CacheData cachedEntry = (RealmObjectProxy.CacheData) cache.get(realmObject);
    if (cachedEntry == null) {
      copy = new DriveSummary();
      // The entry is stored before any field is copied, so a later lookup of the same source
      // during this call finds this copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData(0, copy));
    } else {
      // Example: an entry stored with minDepth 2 fails this test, so its object is kept, its
      // minDepth is lowered to 0 and its fields are written again below; an entry at minDepth 0 is
      // returned as it is.
      if (0 >= cachedEntry.minDepth) {
        return (DriveSummary) cachedEntry.object;
      }
      copy = (DriveSummary) cachedEntry.object;
      cachedEntry.minDepth = 0;
    }
    DriveSummary realmObjectSource = realmObject;
    DriveSummary realmObjectCopy = copy;

    final Realm realm$realm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    // The copy is a plain DriveSummary, so these setters only fill its fields and write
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

  /**
   * Makes a managed copy of newObject in realm and returns the proxy bound to it. A live proxy
   * from another thread is rejected, and one already in a realm with the same canonical path is
   * returned unchanged. Otherwise the cache is checked, and only on a miss are all 16 values
   * written through an OsObjectBuilder into a new row, which is wrapped in a new proxy and cached.
   */
  public static DriveSummary copy(Realm realm,
      x1_2 columnInfo,
      DriveSummary newObject,
      HashMap cache,
      Set flags) {
    // A frozen object skips this block, so even a frozen object from this same realm goes on to be
    // copied into a new row.
    if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
      RealmObjectProxy proxy = (RealmObjectProxy) newObject;
      if (((BaseRealm) proxy.realmGet$proxyState().realm) != null) {
        BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
        // The thread check comes before the path check, so an object from another thread fails
        // even when it belongs to the same realm file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return newObject;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DriveSummary) cachedRealmObject;
    } else {
      RealmObjectProxy realmObjectCopy = (RealmObjectProxy) cache.get(newObject);
      if (realmObjectCopy != null) {
        return (DriveSummary) realmObjectCopy;
      } else {
        Table table = realm.schema.getTable(DriveSummary.class);
        // The builder collects values by column key and writes them when createNewObject is
        // called; flags is passed through to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$vehicleID());
        builder.addDate(columnInfo.f, newObject.realmGet$recordTime());
        builder.addString(columnInfo.g, newObject.getPowerType());
        builder.addInteger(columnInfo.h, newObject.getIdOf48VBattery());
        builder.addInteger(columnInfo.i, newObject.getBatterySOC());
        builder.addInteger(columnInfo.j, newObject.getBatterySOH());
        builder.addInteger(columnInfo.k, newObject.getNtc1());
        builder.addInteger(columnInfo.l, newObject.getNtc2());
        builder.addInteger(columnInfo.m, newObject.getNtc3());
        builder.addInteger(columnInfo.n, newObject.getNtc4());
        builder.addInteger(columnInfo.o, newObject.getNtc5());
        builder.addInteger(columnInfo.p, newObject.getRc());
        builder.addInteger(columnInfo.q, newObject.getFcc());
        builder.addInteger(columnInfo.r, newObject.getCycleTimes());
        builder.addInteger(columnInfo.s, newObject.getCellVoltageMax());
        builder.addInteger(columnInfo.t, newObject.getCellVoltageMin());

        // The row returned here is the one the new proxy is bound to through the context set next.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context must hold this realm, row and column info while the proxy constructor runs,
        // because realm$injectObjectContext reads them from it; false turns acceptDefaultValue off
        // and the empty list gives no excluded fields.
        objectContext1.set(realm, row, realm.schema.getColumnInfo(DriveSummary.class), false, Collections.emptyList());
        BatteryInformationEVRealmProxy realmObjectCopy1 = new BatteryInformationEVRealmProxy();
        // Cleared right after construction, so a proxy built later on this thread does not pick up
        // this row from a stale context.
        objectContext1.clear();
        // Caching the proxy lets later copy calls that share this cache return it instead of
        // creating a second row.
        cache.put(newObject, realmObjectCopy1);
        return realmObjectCopy1;
      }
    }
  }

  /**
   * Writes object into a new row of the realm's DriveSummary table and returns the new row's key.
   * A live proxy already in a realm with the same canonical path is not copied; its own object key
   * is returned instead. Null strings and a null date are not written, so those columns keep
   * whatever value the new row starts with.
   */
  public static long insert(Realm realm, DriveSummary object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (((BaseRealm) proxy.realmGet$proxyState().realm) != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.schema.getTable(DriveSummary.class);
    long tableNativePtr = table.nativeTableRefPtr;
    x1_2 columnInfo = (x1_2) realm.schema.getColumnInfo(DriveSummary.class);
    long rowIndex = OsObject.createRow(table);
    // The cache here maps the object to its row key, boxed as a Long, whereas copy maps objects to
    // proxies, so the two kinds of cache hold different value types.
    cache.put(object, rowIndex);
    String realmGet$vehicleID = object.realmGet$vehicleID();
    if (realmGet$vehicleID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
    }
    Date realmGet$recordTime = object.realmGet$recordTime();
    if (realmGet$recordTime != null) {
      // The Date is stored as its millisecond count from getTime, through the timestamp setter.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$recordTime.getTime(), false);
    }
    String realmGet$ktrc = object.getPowerType();
    if (realmGet$ktrc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$ktrc, false);
    }
    // The trailing false on each native call marks the value as not a default; the int getters
    // widen to the long the call takes.
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getIdOf48VBattery(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.getBatterySOC(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.getBatterySOH(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.getNtc1(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.getNtc2(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.getNtc3(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.getNtc4(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.getNtc5(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.getRc(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.getFcc(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.getCycleTimes(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.getCellVoltageMax(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.getCellVoltageMin(), false);
    return rowIndex;
  }

  /**
   * Takes the same steps as insert and creates a new row whenever the object is not already a live
   * proxy in this realm. The difference is that null strings and a null date are written as
   * explicit nulls with nativeSetNull instead of being skipped.
   */
  public static long insertOrUpdate(Realm realm, DriveSummary object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (((BaseRealm) proxy.realmGet$proxyState().realm) != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.schema.getTable(DriveSummary.class);
    long tableNativePtr = table.nativeTableRefPtr;
    x1_2 columnInfo = (x1_2) realm.schema.getColumnInfo(DriveSummary.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$vehicleID = object.realmGet$vehicleID();
    if (realmGet$vehicleID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
    } else {
      // Writing null explicitly leaves the column null whatever value the new row started with.
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    Date realmGet$recordTime = object.realmGet$recordTime();
    if (realmGet$recordTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$recordTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$ktrc = object.getPowerType();
    if (realmGet$ktrc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$ktrc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getIdOf48VBattery(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.getBatterySOC(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.getBatterySOH(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.getNtc1(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.getNtc2(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.getNtc3(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.getNtc4(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.getNtc5(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.getRc(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.getFcc(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.getCycleTimes(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.getCellVoltageMax(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.getCellVoltageMin(), false);
    return rowIndex;
  }

  /**
   * Gives the static helpers above access to this proxy's realm and row through the
   * RealmObjectProxy interface.
   */
  @Override
  public final ProxyState realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when every check passes: same path, same z(), same version ID, same
   * table name and same object key. The getClass check means a plain DriveSummary never
   * equals a proxy.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BatteryInformationEVRealmProxy otherProxy = (BatteryInformationEVRealmProxy) o;

    BaseRealm realm = (BaseRealm) this.proxyState.realm;
    BaseRealm otherRealm = (BaseRealm) otherProxy.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen object and a live object for the same row are unequal, as are two objects whose
    // shared realms report different version IDs, checked next.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = ((Row) proxyState.row).getTable().getClassName();
    String otherTableName = ((Row) otherProxy.proxyState.row).getTable().getClassName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key is compared only after the realm and table agree, since the same key can
    // occur in different tables.
    if (((Row) proxyState.row).getObjectKey() != ((Row) otherProxy.proxyState.row).getObjectKey()) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row) proxyState.row).getTable().getClassName();
    long objKey = ((Row) proxyState.row).getObjectKey();

    // Combines path, table name and object key with the usual 17 and 31 factors; frozen state and
    // version are left out, so objects that equals tells apart can share a hash, which the equals
    // and hashCode contract allows.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967297 gives
    // (int)(4294967297 ^ 1) = (int)4294967296 = 0.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    // An invalid object returns fixed text before any getter runs, since each getter goes on to
    // read the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output looks like DriveSummary =
    // proxy[{vehicleID:null},{recordTime:null},...,{cellVoltageMin:0}], with fields in schema
    // order.
    StringBuilder stringBuilder = new StringBuilder("BatteryInformationEV = proxy[");
    stringBuilder.append("{vehicleID:");
    // Null strings and dates print as the text null; the integer fields below cannot be null and
    // print as plain numbers.
    stringBuilder.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recordTime:");
    // The Date is appended through its own toString, so the text follows the JVM default time
    // zone.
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
    // Fields are separated by commas with none after the last, and this bracket closes the list.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
