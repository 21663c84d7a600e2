/*
 * Binds a Vehicle subclass to one row of a Realm table so that every getter and setter reads or
 * writes that row instead of fields held in the object. The static methods move data between plain
 * Vehicle objects and the table. copyOrUpdate builds a row with OsObjectBuilder and wraps it in a
 * new proxy. insert and insertOrUpdate write column by column through native table calls and
 * return the row key. createDetachedCopy copies a managed row back into a plain Vehicle. Columns
 * are resolved by createColumnInfo, and the schema the table must match is declared once in
 * createExpectedObjectSchemaInfo. Each accessor indexes the row through the letter fields of
 * columnInfo, so a proxy must be bound to its realm and row before any getter or setter runs.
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
import vehicle.Vehicle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Managed proxy for Vehicle, backed by a row of the "FennoniaVehicleInfoDetailsLog" table. Getters
 * and setters read and write that row directly instead of Vehicle's own fields.
 */
public final class a4 extends Vehicle implements RealmObjectProxy {

    /**
     * Built once when the class loads, listing all 26 columns under the table name
     * "FennoniaVehicleInfoDetailsLog".
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by realm$injectObjectContext from the thread's object context. Every accessor passes
     * one of its letter fields as the column to read or write, so it must be set before the first
     * getter or setter call.
     */
    public z3 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It then holds the realm, the row, the
     * default-value flag and the excluded fields that all accessors consult. It also records
     * whether the object is still under construction.
     */
    public ProxyState proxyState;

    /**
     * Builds a proxy from whatever the thread's object context holds at that moment. copyOrUpdate
     * fills that context just before calling this constructor and clears it right after.
     */
    public a4() {
        // Ends the construction phase. From here on, setters skip the default-value branch and
        // write through the realm's validity check instead.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, default-value flag and excluded fields from the thread-local object
     * context into a fresh ProxyState. The context must be set by the caller before this runs.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Makes injection run only once. A second call keeps the existing row binding instead of
        // rebinding to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must be filled on the same thread that constructs the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast to z3 assumes the context was filled with the column info registered for
        // Vehicle, as copyOrUpdate does.
        this.columnInfo = (z3) context.getColumnInfo();
        this.proxyState = new ProxyState<Vehicle>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the object is under construction write
        // anything at all. When it is false, those calls return without touching the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Returns a managed Vehicle for the given object. Objects already managed by a realm with the
     * same file path are returned unchanged. Anything else gets a new row, filled from the
     * object's getters, and a new proxy bound to that row. The cache maps each source object to
     * the proxy made for it, so an object reached twice during one copy becomes one row.
     */
    public static Vehicle copyOrUpdate(Realm realm, z3 columnInfo, Vehicle object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip both checks below and are always copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object from a realm opened on another thread is rejected with
            // IllegalArgumentException rather than being read across threads.
            if ((otherRealm != null) && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this realm, so no copy or new row
            // is made.
            if (otherRealm != null && otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this call tree returns the proxy made for it the first
        // time, instead of adding a second row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Vehicle) cachedProxy;
        }

        Vehicle realmObject;
        cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            realmObject = (Vehicle) cachedProxy;
        } else {
            // Resolves the table through the Vehicle class. The row is created in this table
            // whatever table the source object came from.
            Table table = realm.getTable(Vehicle.class);
            // The import flags are handed to the builder unchanged; this method does not inspect
            // them itself.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.e, object.realmGet$vehicleID());
            // Each value goes to the column whose key createColumnInfo stored in the paired field.
            // So getColor fills the column registered as record_time, getMake fills batRemain_1,
            // and so on down the list.
            builder.addString(columnInfo.f, object.getColor());
            builder.addString(columnInfo.g, object.getMake());
            builder.addString(columnInfo.h, object.getModel());
            builder.addString(columnInfo.i, object.getTrim());
            builder.addString(columnInfo.j, object.getEngine());
            builder.addString(columnInfo.k, object.getTransmission());
            builder.addString(columnInfo.l, object.getFuelType());
            builder.addString(columnInfo.m, object.getVin());
            builder.addString(columnInfo.n, object.getBodyStyle());
            builder.addString(columnInfo.o, object.getDriveType());
            builder.addString(columnInfo.p, object.getWheelbase());
            builder.addString(columnInfo.q, object.getYear());
            builder.addString(columnInfo.r, object.getLicense());
            builder.addString(columnInfo.s, object.getOdometer());
            builder.addString(columnInfo.t, object.getInsurance());
            builder.addString(columnInfo.u, object.getRegistration());
            builder.addString(columnInfo.v, object.getNotes());
            builder.addString(columnInfo.w, object.getDescription());
            builder.addString(columnInfo.x, object.getNickname());
            builder.addString(columnInfo.y, object.getTag());
            builder.addString(columnInfo.z, object.getImageUrl());
            // The four integer columns take primitive ints, so they always receive a value, and a
            // source that never set one writes 0.
            builder.addInteger(columnInfo.A, object.realmGet$distance_unit());
            builder.addInteger(columnInfo.B, object.realmGet$mileage_unit());
            builder.addInteger(columnInfo.C, object.realmGet$date_format());
            builder.addInteger(columnInfo.D, object.realmGet$clock_format());

            // Inserts the row with all 26 values in one step, so the new row never exists half
            // filled.
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            // Points the thread's object context at the new row so the proxy constructed next
            // binds to it. The false flag makes setters called during construction no-ops, so the
            // values the builder wrote are not overwritten.
            newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(Vehicle.class), false, Collections.<String> emptyList());
            realmObject = new a4();
            // Clears the context so a later construction on this thread cannot pick up this row by
            // mistake.
            newObjectContext.clear();
            // Records the proxy under its source object so later references to the same source in
            // this call tree reuse it.
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * Looks up the "FennoniaVehicleInfoDetailsLog" schema and stores one column detail per letter,
     * pairing each letter with the column whose name is given twice.
     */
    public static z3 createColumnInfo(OsSchemaInfo schemaInfo) {
        // The 26 matches the number of addColumnDetails calls below and the property count
        // declared in createExpectedObjectSchemaInfo.
        z3 columnInfo = new z3(26, true);
        // The table name must match the one used in createExpectedObjectSchemaInfo; otherwise no
        // column can be resolved.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FennoniaVehicleInfoDetailsLog");
        columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        // The column names here differ from the Vehicle accessor names. The value stored in f
        // comes from record_time, and getColor and setColor read and write it.
        columnInfo.f = columnInfo.addColumnDetails("record_time", "record_time", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("batRemain_1", "batRemain_1", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("batRemain_2", "batRemain_2", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("odometer", "odometer", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("trip_a", "trip_a", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("trip_b", "trip_b", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("total_time", "total_time", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("speed_ave", "speed_ave", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("ev_mileage_ave", "ev_mileage_ave", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("battery_voltage", "battery_voltage", objectSchemaInfo);
        columnInfo.p = columnInfo.addColumnDetails("gas_mileage_ave", "gas_mileage_ave", objectSchemaInfo);
        columnInfo.q = columnInfo.addColumnDetails("max_lean_angle_L", "max_lean_angle_L", objectSchemaInfo);
        columnInfo.r = columnInfo.addColumnDetails("max_lean_angle_R", "max_lean_angle_R", objectSchemaInfo);
        columnInfo.s = columnInfo.addColumnDetails("kawasaki_service_at", "kawasaki_service_at", objectSchemaInfo);
        columnInfo.t = columnInfo.addColumnDetails("kawasaki_service_by", "kawasaki_service_by", objectSchemaInfo);
        columnInfo.u = columnInfo.addColumnDetails("oil_history_in", "oil_history_in", objectSchemaInfo);
        columnInfo.v = columnInfo.addColumnDetails("oil_history_by", "oil_history_by", objectSchemaInfo);
        columnInfo.w = columnInfo.addColumnDetails("rider_setting", "rider_setting", objectSchemaInfo);
        columnInfo.x = columnInfo.addColumnDetails("at_mt_mode", "at_mt_mode", objectSchemaInfo);
        columnInfo.y = columnInfo.addColumnDetails("ev_hev_mode", "ev_hev_mode", objectSchemaInfo);
        columnInfo.z = columnInfo.addColumnDetails("walk_status", "walk_status", objectSchemaInfo);
        // A through D hold the four integer columns. Their accessors cast to and from int.
        columnInfo.A = columnInfo.addColumnDetails("distance_unit", "distance_unit", objectSchemaInfo);
        columnInfo.B = columnInfo.addColumnDetails("mileage_unit", "mileage_unit", objectSchemaInfo);
        columnInfo.C = columnInfo.addColumnDetails("date_format", "date_format", objectSchemaInfo);
        columnInfo.D = columnInfo.addColumnDetails("clock_format", "clock_format", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Writes a Vehicle into a new row through native setters without creating a proxy, and returns
     * the new row's key. A source already managed by a realm at the same path is not copied; its
     * existing key is returned instead.
     */
    public static long insert(Realm realm, Vehicle object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen proxies fail the outer check, so they always get a new row even when they
            // come from this same file.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table, its native pointer and the column info are fetched once here and reused for
        // every column write below.
        Table table = realm.getTable(Vehicle.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from this realm's schema instead of a caller-supplied argument, so it
        // always matches the realm being written.
        z3 columnInfo = (z3) realm.getSchema().getColumnInfo(Vehicle.class);
        // Creates an empty row first; the fields are then written into it one at a time.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before any field is written, mapping the source object to its new row
        // for the rest of the batch.
        cache.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        // A null string is skipped, so that column keeps whatever value the new row started with.
        if (realmGet$vehicleID != null) {
            // The final false marks this as an ordinary write rather than a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
        }
        // Same null-skipping pattern for every optional string column. Here getColor feeds the
        // column registered as record_time.
        String color = object.getColor();
        if (color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, color, false);
        }
        String make = object.getMake();
        if (make != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, make, false);
        }
        String model = object.getModel();
        if (model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, model, false);
        }
        String trim = object.getTrim();
        if (trim != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, trim, false);
        }
        String engine = object.getEngine();
        if (engine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, engine, false);
        }
        String transmission = object.getTransmission();
        if (transmission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, transmission, false);
        }
        String fuelType = object.getFuelType();
        if (fuelType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, fuelType, false);
        }
        String vin = object.getVin();
        if (vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, vin, false);
        }
        String bodyStyle = object.getBodyStyle();
        if (bodyStyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, bodyStyle, false);
        }
        String driveType = object.getDriveType();
        if (driveType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, driveType, false);
        }
        String wheelbase = object.getWheelbase();
        if (wheelbase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, wheelbase, false);
        }
        // getYear feeds the column createColumnInfo registered as max_lean_angle_L.
        String year = object.getYear();
        if (year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, year, false);
        }
        String license = object.getLicense();
        if (license != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, license, false);
        }
        String odometer = object.getOdometer();
        if (odometer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, odometer, false);
        }
        String insurance = object.getInsurance();
        if (insurance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, insurance, false);
        }
        String registration = object.getRegistration();
        if (registration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, registration, false);
        }
        String notes = object.getNotes();
        if (notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, notes, false);
        }
        String description = object.getDescription();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, description, false);
        }
        String nickname = object.getNickname();
        if (nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, nickname, false);
        }
        String tag = object.getTag();
        if (tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, tag, false);
        }
        // getImageUrl feeds the last string column, registered as walk_status.
        String imageUrl = object.getImageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, imageUrl, false);
        }
        // The integer columns are written unconditionally because the getters return primitives
        // and cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$distance_unit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$mileage_unit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$date_format(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$clock_format(), false);
        // The returned value is the key produced by OsObject.createRow, the same value stored in
        // the cache.
        return rowIndex;
    }

    /**
     * Shares its early return with insert. The difference is that null strings are written as
     * explicit nulls instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, Vehicle object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live object already in a realm with the same path returns its own key, and nothing
            // is written.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Vehicle.class);
        long tableNativePtr = table.getNativePtr();
        z3 columnInfo = (z3) realm.getSchema().getColumnInfo(Vehicle.class);
        // No existing row is searched for; every call that passes the early return adds a new row.
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before any field is written, just as in insert.
        cache.put(object, rowIndex);
        String realmGet$vehicleID = object.realmGet$vehicleID();
        if (realmGet$vehicleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$vehicleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String color = object.getColor();
        if (color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String make = object.getMake();
        if (make != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, make, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String model = object.getModel();
        if (model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String trim = object.getTrim();
        if (trim != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, trim, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String engine = object.getEngine();
        if (engine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, engine, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String transmission = object.getTransmission();
        if (transmission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, transmission, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String fuelType = object.getFuelType();
        if (fuelType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, fuelType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        // getVin feeds the column registered as speed_ave; a null VIN becomes a null in that
        // column.
        String vin = object.getVin();
        if (vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, vin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String bodyStyle = object.getBodyStyle();
        if (bodyStyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, bodyStyle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String driveType = object.getDriveType();
        if (driveType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, driveType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String wheelbase = object.getWheelbase();
        if (wheelbase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, wheelbase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String year = object.getYear();
        if (year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, year, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String license = object.getLicense();
        if (license != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, license, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String odometer = object.getOdometer();
        if (odometer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, odometer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String insurance = object.getInsurance();
        if (insurance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, insurance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String registration = object.getRegistration();
        if (registration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, registration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String notes = object.getNotes();
        if (notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String description = object.getDescription();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String nickname = object.getNickname();
        if (nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        String tag = object.getTag();
        if (tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        // The last optional string column; the pattern is the same as the ones above.
        String imageUrl = object.getImageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        // The integer columns get no null branch because primitive ints are always present.
        Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$distance_unit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$mileage_unit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$date_format(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$clock_format(), false);
        return rowIndex;
    }

    /**
     * Copies a managed Vehicle into a new plain Vehicle that has no link to the realm. The cache
     * maps each managed object to its copy and the depth at which it was copied. A null input
     * returns null.
     */
    public static Vehicle createDetachedCopy(Vehicle realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            // A null input returns null without touching the cache.
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Vehicle unmanagedObject;
        // First visit: a fresh Vehicle is created and cached at depth 0 before any field is
        // copied.
        if (cachedObject == null) {
            unmanagedObject = new Vehicle();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // An object already copied at depth 0 or shallower is returned as is, with no second
            // field copy.
            if (cachedObject.minDepth <= 0) {
                return (Vehicle) cachedObject.object;
            }
            // A copy cached at a deeper level is reused and lowered to depth 0, then refilled
            // below.
            unmanagedObject = (Vehicle) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        // The cast assumes realmObject is a managed proxy; a plain Vehicle here throws
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each read goes through the proxy getter, so it runs the realm validity check and reads
        // the row. Each write goes to the plain Vehicle setter.
        unmanagedObject.realmSet$vehicleID(realmObject.realmGet$vehicleID());
        unmanagedObject.setColor(realmObject.getColor());
        unmanagedObject.setMake(realmObject.getMake());
        unmanagedObject.setModel(realmObject.getModel());
        unmanagedObject.setTrim(realmObject.getTrim());
        unmanagedObject.setEngine(realmObject.getEngine());
        unmanagedObject.setTransmission(realmObject.getTransmission());
        unmanagedObject.setFuelType(realmObject.getFuelType());
        unmanagedObject.setVin(realmObject.getVin());
        unmanagedObject.setBodyStyle(realmObject.getBodyStyle());
        unmanagedObject.setDriveType(realmObject.getDriveType());
        unmanagedObject.setWheelbase(realmObject.getWheelbase());
        unmanagedObject.setYear(realmObject.getYear());
        unmanagedObject.setLicense(realmObject.getLicense());
        unmanagedObject.setOdometer(realmObject.getOdometer());
        unmanagedObject.setInsurance(realmObject.getInsurance());
        unmanagedObject.setRegistration(realmObject.getRegistration());
        unmanagedObject.setNotes(realmObject.getNotes());
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setNickname(realmObject.getNickname());
        unmanagedObject.setTag(realmObject.getTag());
        unmanagedObject.setImageUrl(realmObject.getImageUrl());
        // The integer fields are copied through the same row-backed getters, so each value arrives
        // truncated to int.
        unmanagedObject.realmSet$distance_unit(realmObject.realmGet$distance_unit());
        unmanagedObject.realmSet$mileage_unit(realmObject.realmGet$mileage_unit());
        unmanagedObject.realmSet$date_format(realmObject.realmGet$date_format());
        unmanagedObject.realmSet$clock_format(realmObject.realmGet$clock_format());
        return unmanagedObject;
    }

    /**
     * Reads the vehicleID column. checkIfValid runs first, so a closed realm fails before the row
     * is touched.
     */
    @Override
    public final String realmGet$vehicleID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    /**
     * vehicleID is the one required string column. A null throws IllegalArgumentException in both
     * the construction path and the normal path.
     */
    @Override
    public final void realmSet$vehicleID(String value) {
        // While the object is under construction, writes go to the table by row key instead of
        // through the row accessor.
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, a construction-time call is dropped silently,
            // including a null that would otherwise throw.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
            }
            // The final true marks this as a default-value write, unlike the false passed by
            // insert.
            row.getTable().setString(columnInfo.e, row.getObjectKey(), value, true);
            return;
        }

        // The validity check comes before the null check, so a closed realm fails first even when
        // the value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.e, value);
    }

    /**
     * Returns the value in the column createColumnInfo registered as record_time, or null if that
     * column holds null.
     */
    @Override
    public final String getColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    /**
     * The column is optional, so null is stored as null in both paths. The construction path again
     * depends on the default-value flag.
     */
    @Override
    public final void setColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null is written through the table by row key, marked as a
                // default-value write.
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, the realm must be valid before any write is attempted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.f, value);
    }

    /**
     * Reads the column registered as batRemain_1.
     */
    @Override
    public final String getMake() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.g);
    }

    /**
     * Writes the batRemain_1 column, storing null as null.
     */
    @Override
    public final void setMake(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.g, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.g, value);
    }

    /**
     * Reads the column registered as batRemain_2.
     */
    @Override
    public final String getModel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.h);
    }

    /**
     * Writes the batRemain_2 column; the null and construction handling match setColor.
     */
    @Override
    public final void setModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.h, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.h);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.h, value);
    }

    /**
     * Reads the column registered as odometer, which is separate from the column getOdometer
     * reads.
     */
    @Override
    public final String getTrim() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.i);
    }

    /**
     * Writes the odometer column; the null and construction handling match setColor.
     */
    @Override
    public final void setTrim(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.i, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.i, value);
    }

    /**
     * Reads the column registered as trip_a.
     */
    @Override
    public final String getEngine() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.j);
    }

    /**
     * Writes the trip_a column; the null and construction handling match setColor.
     */
    @Override
    public final void setEngine(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.j, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.j);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.j, value);
    }

    /**
     * Reads the column registered as trip_b.
     */
    @Override
    public final String getTransmission() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.k);
    }

    /**
     * Writes the trip_b column; the null and construction handling match setColor.
     */
    @Override
    public final void setTransmission(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.k, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.k);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.k, value);
    }

    /**
     * Reads the column registered as total_time.
     */
    @Override
    public final String getFuelType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.l);
    }

    /**
     * Writes the total_time column; the null and construction handling match setColor.
     */
    @Override
    public final void setFuelType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.l, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.l, value);
    }

    /**
     * Reads the column registered as speed_ave.
     */
    @Override
    public final String getVin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.m);
    }

    /**
     * Writes the speed_ave column; the null and construction handling match setColor.
     */
    @Override
    public final void setVin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.m, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.m, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.m);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.m, value);
    }

    /**
     * Reads the column registered as ev_mileage_ave.
     */
    @Override
    public final String getBodyStyle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.n);
    }

    /**
     * Writes the ev_mileage_ave column; the null and construction handling match setColor.
     */
    @Override
    public final void setBodyStyle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.n, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.n, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.n);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.n, value);
    }

    /**
     * Reads the column registered as battery_voltage.
     */
    @Override
    public final String getDriveType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.o);
    }

    /**
     * Writes the battery_voltage column; the null and construction handling match setColor.
     */
    @Override
    public final void setDriveType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.o, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.o, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.o);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.o, value);
    }

    /**
     * Reads the column registered as gas_mileage_ave.
     */
    @Override
    public final String getWheelbase() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.p);
    }

    /**
     * Writes the gas_mileage_ave column; the null and construction handling match setColor.
     */
    @Override
    public final void setWheelbase(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.p, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.p, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.p);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.p, value);
    }

    /**
     * Reads the column registered as max_lean_angle_L.
     */
    @Override
    public final String getYear() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.q);
    }

    /**
     * Writes the max_lean_angle_L column; the null and construction handling match setColor.
     */
    @Override
    public final void setYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.q, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.q, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.q);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.q, value);
    }

    /**
     * Reads the column registered as max_lean_angle_R.
     */
    @Override
    public final String getLicense() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.r);
    }

    /**
     * Writes the max_lean_angle_R column; the null and construction handling match setColor.
     */
    @Override
    public final void setLicense(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.r, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.r, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.r);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.r, value);
    }

    /**
     * Reads the column filled from the field stored in s, not the column named odometer, which
     * getTrim reads.
     */
    @Override
    public final String getOdometer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.s);
    }

    /**
     * Writes the column behind s; the null and construction handling match setColor.
     */
    @Override
    public final void setOdometer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.s, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s, value);
    }

    /**
     * Reads the column filled from the field stored in t.
     */
    @Override
    public final String getInsurance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.t);
    }

    /**
     * Writes the column behind t; the null and construction handling match setColor.
     */
    @Override
    public final void setInsurance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.t, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.t, value);
    }

    /**
     * Reads the column registered as oil_history_in.
     */
    @Override
    public final String getRegistration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.u);
    }

    /**
     * Writes the oil_history_in column; the null and construction handling match setColor.
     */
    @Override
    public final void setRegistration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.u, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.u, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.u);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.u, value);
    }

    /**
     * Reads the column registered as oil_history_by.
     */
    @Override
    public final String getNotes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.v);
    }

    /**
     * Writes the oil_history_by column; the null and construction handling match setColor.
     */
    @Override
    public final void setNotes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.v, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.v, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.v);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.v, value);
    }

    /**
     * Reads the column registered as rider_setting.
     */
    @Override
    public final String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.w);
    }

    /**
     * Writes the rider_setting column; the null and construction handling match setColor.
     */
    @Override
    public final void setDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.w, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.w, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.w);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.w, value);
    }

    /**
     * Reads the column registered as at_mt_mode.
     */
    @Override
    public final String getNickname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.x);
    }

    /**
     * Writes the at_mt_mode column; the null and construction handling match setColor.
     */
    @Override
    public final void setNickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.x, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.x, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.x);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.x, value);
    }

    /**
     * Reads the column registered as ev_hev_mode.
     */
    @Override
    public final String getTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.y);
    }

    /**
     * Writes the ev_hev_mode column; the null and construction handling match setColor.
     */
    @Override
    public final void setTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.y, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.y, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.y);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.y, value);
    }

    /**
     * Reads the column registered as walk_status.
     */
    @Override
    public final String getImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.z);
    }

    /**
     * Writes the walk_status column, the last optional string column.
     */
    @Override
    public final void setImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.z, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.z, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.z);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.z, value);
    }

    /**
     * The row stores a long, and the cast keeps only its low 32 bits. A stored 4294967297 would
     * come back as 1.
     */
    @Override
    public final int realmGet$distance_unit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.A);
    }

    /**
     * An integer setter has no null case. The int is widened to long and written, with the same
     * construction-time default-value handling as the string setters.
     */
    @Override
    public final void realmSet$distance_unit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.A, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.A, value);
    }

    /**
     * Reads mileage_unit with the same long-to-int narrowing as realmGet$distance_unit.
     */
    @Override
    public final int realmGet$mileage_unit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.B);
    }

    /**
     * Writes mileage_unit; the int is widened to long without loss.
     */
    @Override
    public final void realmSet$mileage_unit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.B, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.B, value);
    }

    /**
     * Reads date_format with the same long-to-int narrowing.
     */
    @Override
    public final int realmGet$date_format() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.C);
    }

    /**
     * Writes date_format; the construction path again depends on the default-value flag.
     */
    @Override
    public final void realmSet$date_format(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.C, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.C, value);
    }

    /**
     * Reads clock_format with the same long-to-int narrowing.
     */
    @Override
    public final int realmGet$clock_format() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.D);
    }

    /**
     * Writes clock_format, the last of the four required integer columns.
     */
    @Override
    public final void realmSet$clock_format(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.D, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.D, value);
    }


    /**
     * Returns null until realm$injectObjectContext has run. The static copy and insert methods
     * call this on managed objects to reach their realm and row.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share a realm path, the frozen state, the realm
     * version, the table name and the row key. Field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) { return true; }
        // The classes must match exactly, so a plain Vehicle never equals a proxy, even when it
        // holds the same values.
        if (o == null || getClass() != o.getClass()) { return false; }

        a4 aFennoniaVehicleInfoDetailsLog = (a4) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFennoniaVehicleInfoDetailsLog.proxyState.getRealm$realm();
        String path = realm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        // Compares paths in a null-safe way: two null paths count as equal, and one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
        // A frozen snapshot and a live object for the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) { return false; }
        // Frozen objects taken at different versions of the same row are also unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFennoniaVehicleInfoDetailsLog.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }

        // The row key alone decides the result once realm and table match.
        return proxyState.getRow$realm().getObjectKey() == aFennoniaVehicleInfoDetailsLog.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Hashes only the path, the table name and the row key. Equal proxies agree on all three, so
     * equal objects always hash alike; frozen state and version are left out.
     */
    @Override
    public final int hashCode() {
        BaseRealm realm = proxyState.getRealm$realm();
        String realmName = realm.getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination. With null path and table name the result is 31 * (31 *
        // 17) plus the folded key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5; key 4294967297 gives (4294967297 ^ 1),
        // which is 4294967296, and that casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Builds a bracketed listing of every column in schema order, labelled with the column names
     * rather than the Vehicle accessor names.
     */
    @Override
    public final String toString() {
        // A deleted object or one from a closed realm prints a fixed text instead of throwing from
        // the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each label matches the column the getter reads, so record_time shows getColor's value.
        StringBuilder stringBuilder = new StringBuilder("FennoniaVehicleInfoDetailsLog = proxy[");
        {
            stringBuilder.append("{vehicleID:");
            // vehicleID is required and appended as is. StringBuilder would print the word null
            // for a null reference anyway.
            stringBuilder.append(realmGet$vehicleID());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{record_time:");
            // Calls the getter twice, so the row is read twice for each non-null value.
            stringBuilder.append(getColor() != null ? getColor() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{batRemain_1:");
            stringBuilder.append(getMake() != null ? getMake() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{batRemain_2:");
            stringBuilder.append(getModel() != null ? getModel() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{odometer:");
            stringBuilder.append(getTrim() != null ? getTrim() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{trip_a:");
            stringBuilder.append(getEngine() != null ? getEngine() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{trip_b:");
            stringBuilder.append(getTransmission() != null ? getTransmission() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{total_time:");
            stringBuilder.append(getFuelType() != null ? getFuelType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{speed_ave:");
            stringBuilder.append(getVin() != null ? getVin() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ev_mileage_ave:");
            stringBuilder.append(getBodyStyle() != null ? getBodyStyle() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{battery_voltage:");
            stringBuilder.append(getDriveType() != null ? getDriveType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{gas_mileage_ave:");
            stringBuilder.append(getWheelbase() != null ? getWheelbase() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{max_lean_angle_L:");
            stringBuilder.append(getYear() != null ? getYear() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{max_lean_angle_R:");
            stringBuilder.append(getLicense() != null ? getLicense() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{kawasaki_service_at:");
            // The value shown under this label comes from getOdometer, which reads the column
            // behind s.
            stringBuilder.append(getOdometer() != null ? getOdometer() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{kawasaki_service_by:");
            stringBuilder.append(getInsurance() != null ? getInsurance() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{oil_history_in:");
            stringBuilder.append(getRegistration() != null ? getRegistration() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{oil_history_by:");
            stringBuilder.append(getNotes() != null ? getNotes() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{rider_setting:");
            stringBuilder.append(getDescription() != null ? getDescription() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{at_mt_mode:");
            stringBuilder.append(getNickname() != null ? getNickname() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ev_hev_mode:");
            stringBuilder.append(getTag() != null ? getTag() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{walk_status:");
            stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{distance_unit:");
            // The integers come back as ints from the narrowing getters and are appended as
            // decimal numbers.
            stringBuilder.append(realmGet$distance_unit());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{mileage_unit:");
            stringBuilder.append(realmGet$mileage_unit());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{date_format:");
            stringBuilder.append(realmGet$date_format());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{clock_format:");
            stringBuilder.append(realmGet$clock_format());
            stringBuilder.append("}");
        }
        // Closes the listing opened by the prefix; the separators between entries are added
        // between the blocks.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }



    /**
     * Declares the table this proxy expects: 26 persisted properties and no computed ones. Each
     * property is given a name, a type and three flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts, 26 persisted and 0 computed, must match the properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FennoniaVehicleInfoDetailsLog", false, 26, 0);
        // The final flag marks a property as required. vehicleID is required, which matches its
        // setter rejecting null; no property here is a primary key or indexed.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        // The 21 string columns that follow vehicleID are optional, so their setters and
        // insertOrUpdate may store null.
        builder.addPersistedProperty("", "record_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batRemain_1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batRemain_2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "odometer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "trip_a", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "trip_b", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "total_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "speed_ave", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ev_mileage_ave", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "battery_voltage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gas_mileage_ave", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "max_lean_angle_L", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "max_lean_angle_R", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "kawasaki_service_at", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "kawasaki_service_by", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "oil_history_in", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "oil_history_by", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rider_setting", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "at_mt_mode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ev_hev_mode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "walk_status", RealmFieldType.STRING, false, false, false);
        // The four integer columns are required, matching the primitive int accessors that have no
        // null path.
        builder.addPersistedProperty("", "distance_unit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "mileage_unit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "date_format", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "clock_format", RealmFieldType.INTEGER, false, false, true);
        // Built once, through the static field initializer when the class loads.
        return builder.build();
    }
}
