package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.a0_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import androidx.camera.core.impl.l_2;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaSettings;

/**
 * Managed proxy for UserRenbeRiaSettings: every field is a boolean read from or written to the
 * backing row, so the plain fields of the superclass are not used once this object is attached.
 */
public final class p6_2 extends UserRenbeRiaSettings
    implements RealmObjectProxy {

  public static final OsObjectSchemaInfo c;

  static {
    // The 14 matches the fourteen boolean fields added below, and each name here is the same one
    // used by the accessors and by toString.
    l_2 builder = new l_2("UserRenbeRiaSettings", 14);
    builder.b("speed", RealmFieldType.BOOLEAN, false, true);
    builder.b("rpm", RealmFieldType.BOOLEAN, false, true);
    builder.b("gear", RealmFieldType.BOOLEAN, false, true);
    builder.b("mileage", RealmFieldType.BOOLEAN, false, true);
    builder.b("throttle", RealmFieldType.BOOLEAN, false, true);
    builder.b("accelGrip", RealmFieldType.BOOLEAN, false, true);
    builder.b("brakePressure", RealmFieldType.BOOLEAN, false, true);
    builder.b("waterTemperature", RealmFieldType.BOOLEAN, false, true);
    builder.b("boostTemperature", RealmFieldType.BOOLEAN, false, true);
    builder.b("acceleration", RealmFieldType.BOOLEAN, false, true);
    builder.b("boostPressure", RealmFieldType.BOOLEAN, false, true);
    builder.b("score", RealmFieldType.BOOLEAN, false, true);
    builder.b("leanAngle", RealmFieldType.BOOLEAN, false, true);
    builder.b("isAnimation", RealmFieldType.BOOLEAN, false, true);
    c = builder.c();
  }

  public o6_2 a;

  public ProxyState b;

  public p6_2() {
    b.j();
  }

  /**
   * Runs only once: if b is already set it returns at once. Otherwise it builds the ProxyState
   * from whatever the current thread's context object holds at that moment.
   */
  @Override
  public final void b() {
    if (b != null) {
      return;
    }
    // This reads a thread-local, so the context has to be filled on the same thread right before
    // the object is constructed. c() below does exactly this.
    final d_2 context = (d_2) BaseRealm.v_2.get();
    this.a = (o6_2) context.c;
    ProxyState state = new ProxyState(this);
    this.b = state;
    state.f = context.a;
    state.d = context.b;
    state.b = context.d;
    state.g = context.e;
  }

  @Override
  public final boolean realmGet$speed() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.e);
  }

  @Override
  public final void realmSet$speed(boolean value) {
    // When b.a is set, the write goes to the table by object key instead of through the row. If
    // b.b is clear in that mode, the value is dropped without any error. The other thirteen
    // setters follow the same path with their own column key.
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.e, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.e, value);
  }

  @Override
  public final boolean realmGet$rpm() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.f);
  }

  @Override
  public final void realmSet$rpm(boolean value) {
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.f, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.f, value);
  }

  @Override
  public final boolean realmGet$gear() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.g);
  }

  @Override
  public final void realmSet$gear(boolean value) {
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.g, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.g, value);
  }

  @Override
  public final boolean realmGet$mileage() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.h);
  }

  @Override
  public final void realmSet$mileage(boolean value) {
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.h, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.h, value);
  }

  @Override
  public final boolean realmGet$throttle() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.i);
  }

  @Override
  public final void realmSet$throttle(boolean value) {
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.i, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.i, value);
  }

  @Override
  public final boolean realmGet$accelGrip() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.j);
  }

  @Override
  public final void realmSet$accelGrip(boolean value) {
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.j, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.j, value);
  }

  @Override
  public final boolean realmGet$brakePressure() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.k);
  }

  @Override
  public final void realmSet$brakePressure(boolean value) {
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.k, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.k, value);
  }

  @Override
  public final boolean realmGet$waterTemperature() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.l);
  }

  @Override
  public final void realmSet$waterTemperature(boolean value) {
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.l, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.l, value);
  }

  @Override
  public final boolean realmGet$boostTemperature() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.m);
  }

  @Override
  public final void realmSet$boostTemperature(boolean value) {
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.m, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.m, value);
  }

  @Override
  public final boolean realmGet$acceleration() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.n);
  }

  @Override
  public final void realmSet$acceleration(boolean value) {
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.n, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.n, value);
  }

  @Override
  public final boolean realmGet$boostPressure() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.o);
  }

  @Override
  public final void realmSet$boostPressure(boolean value) {
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.o, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.o, value);
  }

  @Override
  public final boolean realmGet$score() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.p);
  }

  @Override
  public final void realmSet$score(boolean value) {
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.p, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.p, value);
  }

  @Override
  public final boolean realmGet$leanAngle() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.q);
  }

  @Override
  public final void realmSet$leanAngle(boolean value) {
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.q, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.q, value);
  }

  @Override
  public final boolean realmGet$isAnimation() {
    ((BaseRealm) b.f).f();
    return ((Row) b.d).getBoolean(a.r);
  }

  @Override
  public final void realmSet$isAnimation(boolean value) {
    if (b.a) {
      if (!b.b) {
        return;
      }
      final Row row = (Row) b.d;
      row.getTable().y(a.r, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) b.f).f();
    ((Row) b.d).setBoolean(a.r, value);
  }

  /**
   * Copies a managed object into a new unmanaged UserRenbeRiaSettings, keyed in cache by the
   * source object so that each source gives one copy per call tree. A null object returns null.
   */
  public static UserRenbeRiaSettings d(UserRenbeRiaSettings realmObject,
      int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    a0_2 cachedData = (a0_2) cache.get(realmObject);
    UserRenbeRiaSettings unmanagedObject;
    if (cachedData == null) {
      unmanagedObject = new UserRenbeRiaSettings();
      cache.put(realmObject, new a0_2(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedData.a) {
        return (UserRenbeRiaSettings) cachedData.b;
      }
      // Example: an object first copied at depth 2 and met again at depth 1 keeps the same
      // instance, has its depth lowered to 1, and is refilled below. Met again at depth 3, it is
      // returned unchanged.
      unmanagedObject = (UserRenbeRiaSettings) cachedData.b;
      cachedData.a = currentDepth;
    }
    Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).a().f;
    unmanagedObject.realmSet$speed(realmObject.realmGet$speed());
    unmanagedObject.realmSet$rpm(realmObject.realmGet$rpm());
    unmanagedObject.realmSet$gear(realmObject.realmGet$gear());
    unmanagedObject.realmSet$mileage(realmObject.realmGet$mileage());
    unmanagedObject.realmSet$throttle(realmObject.realmGet$throttle());
    unmanagedObject.realmSet$accelGrip(realmObject.realmGet$accelGrip());
    unmanagedObject.realmSet$brakePressure(realmObject.realmGet$brakePressure());
    unmanagedObject.realmSet$waterTemperature(realmObject.realmGet$waterTemperature());
    unmanagedObject.realmSet$boostTemperature(realmObject.realmGet$boostTemperature());
    unmanagedObject.realmSet$acceleration(realmObject.realmGet$acceleration());
    unmanagedObject.realmSet$boostPressure(realmObject.realmGet$boostPressure());
    unmanagedObject.realmSet$score(realmObject.realmGet$score());
    unmanagedObject.realmSet$leanAngle(realmObject.realmGet$leanAngle());
    unmanagedObject.realmSet$isAnimation(realmObject.realmGet$isAnimation());
    return unmanagedObject;
  }

  /**
   * Inserts object as a new row and returns its object key. A non-frozen proxy already in a Realm
   * with the same path is not copied; its existing key is returned instead.
   */
  public static long e(Realm realm, UserRenbeRiaSettings object,
      HashMap cache) {
    // Frozen objects skip the shortcut, so they always get a new row even when they come from this
    // same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).i.c.equals(realm.i.c)) {
        return ((Row) proxy.a().d).getObjectKey();
      }
    }
    Table table = realm.w.h(UserRenbeRiaSettings.class);
    long tableNativePtr = table.a;
    o6_2 columnInfo = (o6_2) realm.w.d(UserRenbeRiaSettings.class);
    long rowIndex = OsObject.createRow(table);
    // The cache is written here but never read, so passing the same unmanaged object twice adds
    // two rows.
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$speed(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$rpm(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$gear(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$mileage(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$throttle(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$accelGrip(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$brakePressure(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$waterTemperature(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$boostTemperature(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$acceleration(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$boostPressure(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$score(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$leanAngle(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isAnimation(), false);
    return rowIndex;
  }

  /**
   * Same steps and result as e(): the shortcut for a proxy in the same path, otherwise one new row
   * with all fourteen booleans written.
   */
  public static long f(Realm realm, UserRenbeRiaSettings object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).i.c.equals(realm.i.c)) {
        return ((Row) proxy.a().d).getObjectKey();
      }
    }
    Table table = realm.w.h(UserRenbeRiaSettings.class);
    long tableNativePtr = table.a;
    o6_2 columnInfo = (o6_2) realm.w.d(UserRenbeRiaSettings.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$speed(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$rpm(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$gear(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$mileage(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$throttle(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$accelGrip(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$brakePressure(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$waterTemperature(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$boostTemperature(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$acceleration(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$boostPressure(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$score(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$leanAngle(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isAnimation(), false);
    return rowIndex;
  }

  /**
   * Returns a managed copy of object in realm. A non-frozen proxy already in the same path is
   * returned as is, and a source already in cache returns its earlier copy.
   */
  public static UserRenbeRiaSettings c(Realm realm,
      o6_2 columnInfo, UserRenbeRiaSettings object,
      HashMap cache,
      Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if ((BaseRealm) realmObjectProxy.a().f != null) {
        BaseRealm otherRealm = (BaseRealm) realmObjectProxy.a().f;
        // This check comes before the path check, so a proxy whose Realm differs here is rejected
        // even when both share a path.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.i.c.equals(realm.i.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = BaseRealm.v_2;
    d_2 context = (d_2) objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (UserRenbeRiaSettings) cachedRealmObject;
    }

    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
    UserRenbeRiaSettings realmObject;
    if (cachedProxy != null) {
      realmObject = (UserRenbeRiaSettings) cachedProxy;
    } else {
      Table table = realm.w.h(UserRenbeRiaSettings.class);
      // All fourteen values are collected before the row is created, so the row never exists with
      // only some fields set.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.a(columnInfo.e, object.realmGet$speed());
      builder.a(columnInfo.f, object.realmGet$rpm());
      builder.a(columnInfo.g, object.realmGet$gear());
      builder.a(columnInfo.h, object.realmGet$mileage());
      builder.a(columnInfo.i, object.realmGet$throttle());
      builder.a(columnInfo.j, object.realmGet$accelGrip());
      builder.a(columnInfo.k, object.realmGet$brakePressure());
      builder.a(columnInfo.l, object.realmGet$waterTemperature());
      builder.a(columnInfo.m, object.realmGet$boostTemperature());
      builder.a(columnInfo.n, object.realmGet$acceleration());
      builder.a(columnInfo.o, object.realmGet$boostPressure());
      builder.a(columnInfo.p, object.realmGet$score());
      builder.a(columnInfo.q, object.realmGet$leanAngle());
      builder.a(columnInfo.r, object.realmGet$isAnimation());
      UncheckedRow row = builder.z();
      // The row is placed in the thread's context before `new p6_2()` because b() reads it from
      // there during construction. a() is called only after the proxy exists.
      d_2 rowContext = (d_2) objectContext.get();
      rowContext.b(realm, row, realm.w.d(UserRenbeRiaSettings.class), false, Collections.emptyList());
      realmObject = new p6_2();
      rowContext.a();
      cache.put(object, realmObject);
    }
    return realmObject;
  }

  @Override
  public final String toString() {
    // Checked first because the getters read the backing row, which an invalid object no longer
    // has.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example output: "UserRenbeRiaSettings =
    // proxy[{speed:true},{rpm:false},...,{isAnimation:false}]", with the fields in schema order.
    StringBuilder stringBuilder = new StringBuilder("UserRenbeRiaSettings = proxy[");
    stringBuilder.append("{speed:");
    stringBuilder.append(realmGet$speed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rpm:");
    stringBuilder.append(realmGet$rpm());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{gear:");
    stringBuilder.append(realmGet$gear());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mileage:");
    stringBuilder.append(realmGet$mileage());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{throttle:");
    stringBuilder.append(realmGet$throttle());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accelGrip:");
    stringBuilder.append(realmGet$accelGrip());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{brakePressure:");
    stringBuilder.append(realmGet$brakePressure());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{waterTemperature:");
    stringBuilder.append(realmGet$waterTemperature());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{boostTemperature:");
    stringBuilder.append(realmGet$boostTemperature());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{acceleration:");
    stringBuilder.append(realmGet$acceleration());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{boostPressure:");
    stringBuilder.append(realmGet$boostPressure());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{score:");
    stringBuilder.append(realmGet$score());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{leanAngle:");
    stringBuilder.append(realmGet$leanAngle());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isAnimation:");
    stringBuilder.append(realmGet$isAnimation());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState a() {
    return b;
  }

  /**
   * Combines the Realm path, table name and object key with the usual 17/31 scheme. Version and
   * z() are left out, which is allowed: objects that are equal still hash alike, and unequal ones
   * may collide.
   */
  @Override
  public final int hashCode() {
    String realmName = ((BaseRealm) b.f).i.c;
    String tableName = ((Row) b.d).getTable().o();
    long backingRowIndex = ((Row) b.d).getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key to 32 bits. Example: key 0x100000002 gives 2 ^ 1 = 3, and key 5 gives
    // 5.
    result = 31 * result + (int) (backingRowIndex ^ (backingRowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they point at the same row key in the same table, in the same
   * Realm path, with matching z() and the same version.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Exact class match, so a plain unmanaged UserRenbeRiaSettings is never equal to a proxy,
    // even with identical values.
    if (getClass() != o.getClass()) return false;

    p6_2 aUserRenbeRiaSettings = (p6_2) o;

    BaseRealm realm = (BaseRealm) b.f;
    BaseRealm otherRealm = (BaseRealm) aUserRenbeRiaSettings.b.f;
    String path = realm.i.c;
    String otherPath = otherRealm.i.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z() != otherRealm.z()) return false;

    // The same row seen through two different versions compares unequal, though both still hash
    // alike.
    if (realm.k.getVersionID().equals(otherRealm.k.getVersionID()) == false) return false;

    String tableName = ((Row) b.d).getTable().o();
    String otherTableName = ((Row) aUserRenbeRiaSettings.b.d).getTable().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (((Row) b.d).getObjectKey() != ((Row) aUserRenbeRiaSettings.b.d).getObjectKey()) return false;

    return true;
  }
}
