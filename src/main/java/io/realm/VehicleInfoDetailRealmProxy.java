/*
 * Maps the VehicleInfoDetail model onto one row per vehicleID of a Realm table. A static block
 * builds the expected schema, and createColumnInfo looks up each column's key by name.
 * realm$injectObjectContext takes the realm, row and column keys from the object context before
 * the constructor marks construction finished; every getter and setter then goes through the row
 * helpers with those keys. copyOrUpdate, insert and insertOrUpdate write a model's values into a
 * row through addColumns, and createDetachedCopy reads them back into a plain model. Each of these
 * records its result in the caller's cache map, so an object met twice is handled once.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoDetail;

/**
 * Proxy for VehicleInfoDetail rows of the "VehicleInfoDetail" table, keyed by vehicleID. The model
 * reads and writes its own fields, so this proxy overrides its getters and setters to read and write
 * the row instead. Every column but the key is nullable, as the model's boxed types are.
 * copyOrUpdate copies an object in, createDetachedCopy makes an unmanaged copy, insert inserts and
 * insertOrUpdate inserts or overwrites the row with the same vehicleID.
 */
public final class VehicleInfoDetailRealmProxy extends VehicleInfoDetail implements RealmObjectProxy {

    /** The column keys of the table, one field per column in the model's order. */
    public static final class VehicleInfoDetailColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key that createColumnInfo looked up by the column's name, and both
         * the accessors and addColumns pass these keys on. Renaming a column therefore means
         * changing its name in the static block, in createColumnInfo and here together.
         */
        public long vehicleID;
        public long record_time;
        public long odometer;
        public long trip_a;
        public long trip_b;
        public long total_time;
        public long range;
        public long range_symbol;
        public long fuel_gauge;
        public long average_mileage;
        public long fuel_consumption;
        public long average_speed;
        public long max_lean_angle_L;
        public long max_lean_angle_R;
        public long battery_voltage;
        public long fuelNotification;
        public long riding_mode;
        public long power;
        public long ktrc;
        public long kecs;
        public long fr_ten;
        public long fr_com;
        public long rr_ten;
        public long rr_com;
        public long preload_mode;
        public long load_adjustment;
        public long kqs;
        public long kebc;
        public long kawasaki_service_distance;
        public long kawasaki_service_year;
        public long kawasaki_service_month;
        public long kawasaki_service_day;
        public long oil_change_distance;
        public long oil_change_year;
        public long oil_change_month;
        public long oil_change_day;
        public long rider_setting_distance;

        /**
         * createColumnInfo passes capacity 37, matching the 37 columns it registers.
         */
        public VehicleInfoDetailColumnInfo(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        /**
         * copy refreshes the keys of an existing instance. Every one of the 37 fields must be
         * listed, since a key left out keeps its previous value in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VehicleInfoDetailColumnInfo src = (VehicleInfoDetailColumnInfo) rawSrc;
            final VehicleInfoDetailColumnInfo dst = (VehicleInfoDetailColumnInfo) rawDst;
            dst.vehicleID = src.vehicleID;
            dst.record_time = src.record_time;
            dst.odometer = src.odometer;
            dst.trip_a = src.trip_a;
            dst.trip_b = src.trip_b;
            dst.total_time = src.total_time;
            dst.range = src.range;
            dst.range_symbol = src.range_symbol;
            dst.fuel_gauge = src.fuel_gauge;
            dst.average_mileage = src.average_mileage;
            dst.fuel_consumption = src.fuel_consumption;
            dst.average_speed = src.average_speed;
            dst.max_lean_angle_L = src.max_lean_angle_L;
            dst.max_lean_angle_R = src.max_lean_angle_R;
            dst.battery_voltage = src.battery_voltage;
            dst.fuelNotification = src.fuelNotification;
            dst.riding_mode = src.riding_mode;
            dst.power = src.power;
            dst.ktrc = src.ktrc;
            dst.kecs = src.kecs;
            dst.fr_ten = src.fr_ten;
            dst.fr_com = src.fr_com;
            dst.rr_ten = src.rr_ten;
            dst.rr_com = src.rr_com;
            dst.preload_mode = src.preload_mode;
            dst.load_adjustment = src.load_adjustment;
            dst.kqs = src.kqs;
            dst.kebc = src.kebc;
            dst.kawasaki_service_distance = src.kawasaki_service_distance;
            dst.kawasaki_service_year = src.kawasaki_service_year;
            dst.kawasaki_service_month = src.kawasaki_service_month;
            dst.kawasaki_service_day = src.kawasaki_service_day;
            dst.oil_change_distance = src.oil_change_distance;
            dst.oil_change_year = src.oil_change_year;
            dst.oil_change_month = src.oil_change_month;
            dst.oil_change_day = src.oil_change_day;
            dst.rider_setting_distance = src.rider_setting_distance;
        }
    }

    /**
     * Built once in the static block from 37 property descriptions, in the same order as the key
     * fields of the nested class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Filled by realm$injectObjectContext from the object context. Every accessor reads its column
     * key from here, so it must belong to the Realm that owns the row.
     */
    public VehicleInfoDetailColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it holds the owning realm, the row,
     * the under-construction flag and the default-value and excluded-field settings that the
     * accessors consult.
     */
    public ProxyState<VehicleInfoDetail> proxyState;

    static {
        // The 37 here matches the count of addPersistedProperty calls below; adding or removing a
        // property means changing both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehicleInfoDetail", false, 37, 0);
        // vehicleID is the only property whose three trailing flags are true (primary key,
        // indexed, required). Every other property passes false for all three, so those columns
        // accept null.
        builder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, true, true, true);
        // record_time is the one DATE column. It is read through getDate and written by the Date
        // branch at the end of set.
        builder.addPersistedProperty("", "record_time", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "odometer", RealmFieldType.INTEGER, false, false, false);
        // trip_a, trip_b, average_mileage, fuel_consumption and battery_voltage are the five
        // DOUBLE columns and use getDouble and addDouble. The other thirty columns, all except
        // vehicleID and record_time, are INTEGER.
        builder.addPersistedProperty("", "trip_a", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "trip_b", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "total_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "range", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "range_symbol", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "fuel_gauge", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "average_mileage", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "fuel_consumption", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "average_speed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "max_lean_angle_L", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "max_lean_angle_R", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "battery_voltage", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "fuelNotification", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "riding_mode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "power", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "ktrc", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "kecs", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "fr_ten", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "fr_com", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rr_ten", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rr_com", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "preload_mode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "load_adjustment", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "kqs", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "kebc", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "kawasaki_service_distance", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "kawasaki_service_year", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "kawasaki_service_month", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "kawasaki_service_day", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oil_change_distance", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oil_change_year", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oil_change_month", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "oil_change_day", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rider_setting_distance", RealmFieldType.INTEGER, false, false, false);
        // Assigned inside the static initializer, so the schema object exists before any proxy is
        // built or createColumnInfo runs.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState is dereferenced here with no null check, so realm$injectObjectContext must
     * already have filled it from the object context, which copyOrUpdate sets just before this
     * constructor. Marking construction finished ends the phase in which set and setVehicleID may
     * skip writes.
     */
    public VehicleInfoDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state already exists, so a second call never replaces the realm, row
        // or column keys of a live proxy.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry this class's column info; a context set up for
        // another model throws ClassCastException here.
        columnInfo = (VehicleInfoDetailColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<VehicleInfoDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The flag copied here is what skipDefault tests while the proxy is under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Looks up each of the 37 properties of the VehicleInfoDetail object schema by name and stores
     * the returned key in the matching field. The schema must contain every name. Each name
     * appears twice because the Java field name and the stored name are the same here.
     */
    public static VehicleInfoDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        VehicleInfoDetailColumnInfo columnInfo = new VehicleInfoDetailColumnInfo(37, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleInfoDetail");
        columnInfo.vehicleID = columnInfo.addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        columnInfo.record_time = columnInfo.addColumnDetails("record_time", "record_time", objectSchemaInfo);
        columnInfo.odometer = columnInfo.addColumnDetails("odometer", "odometer", objectSchemaInfo);
        columnInfo.trip_a = columnInfo.addColumnDetails("trip_a", "trip_a", objectSchemaInfo);
        columnInfo.trip_b = columnInfo.addColumnDetails("trip_b", "trip_b", objectSchemaInfo);
        columnInfo.total_time = columnInfo.addColumnDetails("total_time", "total_time", objectSchemaInfo);
        columnInfo.range = columnInfo.addColumnDetails("range", "range", objectSchemaInfo);
        columnInfo.range_symbol = columnInfo.addColumnDetails("range_symbol", "range_symbol", objectSchemaInfo);
        columnInfo.fuel_gauge = columnInfo.addColumnDetails("fuel_gauge", "fuel_gauge", objectSchemaInfo);
        columnInfo.average_mileage = columnInfo.addColumnDetails("average_mileage", "average_mileage", objectSchemaInfo);
        columnInfo.fuel_consumption = columnInfo.addColumnDetails("fuel_consumption", "fuel_consumption", objectSchemaInfo);
        columnInfo.average_speed = columnInfo.addColumnDetails("average_speed", "average_speed", objectSchemaInfo);
        columnInfo.max_lean_angle_L = columnInfo.addColumnDetails("max_lean_angle_L", "max_lean_angle_L", objectSchemaInfo);
        columnInfo.max_lean_angle_R = columnInfo.addColumnDetails("max_lean_angle_R", "max_lean_angle_R", objectSchemaInfo);
        columnInfo.battery_voltage = columnInfo.addColumnDetails("battery_voltage", "battery_voltage", objectSchemaInfo);
        columnInfo.fuelNotification = columnInfo.addColumnDetails("fuelNotification", "fuelNotification", objectSchemaInfo);
        columnInfo.riding_mode = columnInfo.addColumnDetails("riding_mode", "riding_mode", objectSchemaInfo);
        columnInfo.power = columnInfo.addColumnDetails("power", "power", objectSchemaInfo);
        columnInfo.ktrc = columnInfo.addColumnDetails("ktrc", "ktrc", objectSchemaInfo);
        columnInfo.kecs = columnInfo.addColumnDetails("kecs", "kecs", objectSchemaInfo);
        columnInfo.fr_ten = columnInfo.addColumnDetails("fr_ten", "fr_ten", objectSchemaInfo);
        columnInfo.fr_com = columnInfo.addColumnDetails("fr_com", "fr_com", objectSchemaInfo);
        columnInfo.rr_ten = columnInfo.addColumnDetails("rr_ten", "rr_ten", objectSchemaInfo);
        columnInfo.rr_com = columnInfo.addColumnDetails("rr_com", "rr_com", objectSchemaInfo);
        columnInfo.preload_mode = columnInfo.addColumnDetails("preload_mode", "preload_mode", objectSchemaInfo);
        columnInfo.load_adjustment = columnInfo.addColumnDetails("load_adjustment", "load_adjustment", objectSchemaInfo);
        columnInfo.kqs = columnInfo.addColumnDetails("kqs", "kqs", objectSchemaInfo);
        columnInfo.kebc = columnInfo.addColumnDetails("kebc", "kebc", objectSchemaInfo);
        columnInfo.kawasaki_service_distance = columnInfo.addColumnDetails("kawasaki_service_distance", "kawasaki_service_distance", objectSchemaInfo);
        columnInfo.kawasaki_service_year = columnInfo.addColumnDetails("kawasaki_service_year", "kawasaki_service_year", objectSchemaInfo);
        columnInfo.kawasaki_service_month = columnInfo.addColumnDetails("kawasaki_service_month", "kawasaki_service_month", objectSchemaInfo);
        columnInfo.kawasaki_service_day = columnInfo.addColumnDetails("kawasaki_service_day", "kawasaki_service_day", objectSchemaInfo);
        columnInfo.oil_change_distance = columnInfo.addColumnDetails("oil_change_distance", "oil_change_distance", objectSchemaInfo);
        columnInfo.oil_change_year = columnInfo.addColumnDetails("oil_change_year", "oil_change_year", objectSchemaInfo);
        columnInfo.oil_change_month = columnInfo.addColumnDetails("oil_change_month", "oil_change_month", objectSchemaInfo);
        columnInfo.oil_change_day = columnInfo.addColumnDetails("oil_change_day", "oil_change_day", objectSchemaInfo);
        columnInfo.rider_setting_distance = columnInfo.addColumnDetails("rider_setting_distance", "rider_setting_distance", objectSchemaInfo);
        return columnInfo;
    }

    // Row access shared by the accessors below. A null value clears the column; while the proxy
    // is under construction a value is written only when default values are accepted.

    private Row row() {
        // checkIfValid runs before the row is touched. Every getter, and every setter called after
        // construction, therefore throws once the realm can no longer be used, instead of reading
        // the row.
        proxyState.realm.checkIfValid();
        return proxyState.row;
    }

    private boolean skipDefault() {
        // Trace: underConstruction true and acceptDefaultValue false gives true. A finished proxy
        // always gives false, whatever the flag.
        return proxyState.underConstruction && !proxyState.acceptDefaultValue;
    }

    private Integer getInteger(long column) {
        Row row = row();
        // The (int) cast keeps the low 32 bits of the stored long, so a stored 4294967297 reads
        // back as 1. Values within int range round-trip unchanged.
        return row.isNull(column) ? null : (int) row.getLong(column);
    }

    private Double getDouble(long column) {
        Row row = row();
        // isNull is checked first because getDouble returns a primitive double; an empty column
        // becomes a null Double rather than 0.0.
        return row.isNull(column) ? null : row.getDouble(column);
    }

    private Date getDate(long column) {
        Row row = row();
        // Uses the same null-first order as the other readers, so an unset record_time comes back
        // as null.
        return row.isNull(column) ? null : row.getDate(column);
    }

    private void set(long column, Object value) {
        if (skipDefault()) {
            return;
        }
        // During construction the row is used directly, without checkIfValid. After construction,
        // row() validates the realm first.
        Row row = proxyState.underConstruction ? proxyState.row : row();
        if (value == null) {
            row.setNull(column);
        } else if (value instanceof Integer) {
            // The Integer widens to long for setLong, so 120 is stored as 120L and reads back as
            // 120 through getInteger.
            row.setLong(column, (Integer) value);
        } else if (value instanceof Double) {
            row.setDouble(column, (Double) value);
        } else {
            // Anything that is not null, an Integer or a Double is cast to Date, so only
            // record_time's Date values may reach this branch; any other type throws
            // ClassCastException.
            row.setDate(column, (Date) value);
        }
    }

    @Override
    public String getVehicleID() {
        // There is no null check, because vehicleID is the required primary-key column; the string
        // is returned as stored.
        return row().getString(columnInfo.vehicleID);
    }

    @Override
    public void setVehicleID(String vehicleID) {
        // The call returns quietly only during construction with defaults refused. In every other
        // case it throws below, including construction with defaults accepted and a new value
        // equal to the stored one.
        if (skipDefault()) {
            return;
        }
        // The primary key is set once, when the row is created.
        throw new RealmException("Primary key field 'vehicleID' cannot be changed after object was created.");
    }

    @Override
    public Date getRecord_time() {
        return getDate(columnInfo.record_time);
    }

    @Override
    public void setRecord_time(Date record_time) {
        set(columnInfo.record_time, record_time);
    }

    @Override
    public Integer getOdometer() {
        // odometer is a nullable INTEGER column, so the result is null when unset and otherwise
        // the stored long narrowed to int.
        return getInteger(columnInfo.odometer);
    }

    @Override
    public void setOdometer(Integer odometer) {
        set(columnInfo.odometer, odometer);
    }

    @Override
    public Double getTrip_a() {
        // trip_a is a DOUBLE column and is read with getDouble. Each getter's helper must match
        // the type declared for its column in the static block.
        return getDouble(columnInfo.trip_a);
    }

    @Override
    public void setTrip_a(Double trip_a) {
        set(columnInfo.trip_a, trip_a);
    }

    @Override
    public Double getTrip_b() {
        return getDouble(columnInfo.trip_b);
    }

    @Override
    public void setTrip_b(Double trip_b) {
        set(columnInfo.trip_b, trip_b);
    }

    @Override
    public Integer getTotal_time() {
        return getInteger(columnInfo.total_time);
    }

    @Override
    public void setTotal_time(Integer total_time) {
        set(columnInfo.total_time, total_time);
    }

    @Override
    public Integer getRange() {
        return getInteger(columnInfo.range);
    }

    @Override
    public void setRange(Integer range) {
        set(columnInfo.range, range);
    }

    @Override
    public Integer getRange_symbol() {
        return getInteger(columnInfo.range_symbol);
    }

    @Override
    public void setRange_symbol(Integer range_symbol) {
        set(columnInfo.range_symbol, range_symbol);
    }

    @Override
    public Integer getFuel_gauge() {
        return getInteger(columnInfo.fuel_gauge);
    }

    @Override
    public void setFuel_gauge(Integer fuel_gauge) {
        set(columnInfo.fuel_gauge, fuel_gauge);
    }

    @Override
    public Double getAverage_mileage() {
        return getDouble(columnInfo.average_mileage);
    }

    @Override
    public void setAverage_mileage(Double average_mileage) {
        set(columnInfo.average_mileage, average_mileage);
    }

    @Override
    public Double getFuel_consumption() {
        return getDouble(columnInfo.fuel_consumption);
    }

    @Override
    public void setFuel_consumption(Double fuel_consumption) {
        set(columnInfo.fuel_consumption, fuel_consumption);
    }

    @Override
    public Integer getAverage_speed() {
        return getInteger(columnInfo.average_speed);
    }

    @Override
    public void setAverage_speed(Integer average_speed) {
        set(columnInfo.average_speed, average_speed);
    }

    @Override
    public Integer getMax_lean_angle_L() {
        return getInteger(columnInfo.max_lean_angle_L);
    }

    @Override
    public void setMax_lean_angle_L(Integer max_lean_angle_L) {
        set(columnInfo.max_lean_angle_L, max_lean_angle_L);
    }

    @Override
    public Integer getMax_lean_angle_R() {
        return getInteger(columnInfo.max_lean_angle_R);
    }

    @Override
    public void setMax_lean_angle_R(Integer max_lean_angle_R) {
        set(columnInfo.max_lean_angle_R, max_lean_angle_R);
    }

    @Override
    public Double getBattery_voltage() {
        return getDouble(columnInfo.battery_voltage);
    }

    @Override
    public void setBattery_voltage(Double battery_voltage) {
        set(columnInfo.battery_voltage, battery_voltage);
    }

    @Override
    public Integer getFuelNotification() {
        return getInteger(columnInfo.fuelNotification);
    }

    @Override
    public void setFuelNotification(Integer fuelNotification) {
        set(columnInfo.fuelNotification, fuelNotification);
    }

    @Override
    public Integer getRiding_mode() {
        return getInteger(columnInfo.riding_mode);
    }

    @Override
    public void setRiding_mode(Integer riding_mode) {
        set(columnInfo.riding_mode, riding_mode);
    }

    @Override
    public Integer getPower() {
        return getInteger(columnInfo.power);
    }

    @Override
    public void setPower(Integer power) {
        set(columnInfo.power, power);
    }

    @Override
    public Integer getKtrc() {
        return getInteger(columnInfo.ktrc);
    }

    @Override
    public void setKtrc(Integer ktrc) {
        set(columnInfo.ktrc, ktrc);
    }

    @Override
    public Integer getKecs() {
        return getInteger(columnInfo.kecs);
    }

    @Override
    public void setKecs(Integer kecs) {
        set(columnInfo.kecs, kecs);
    }

    @Override
    public Integer getFr_ten() {
        return getInteger(columnInfo.fr_ten);
    }

    @Override
    public void setFr_ten(Integer fr_ten) {
        set(columnInfo.fr_ten, fr_ten);
    }

    @Override
    public Integer getFr_com() {
        return getInteger(columnInfo.fr_com);
    }

    @Override
    public void setFr_com(Integer fr_com) {
        set(columnInfo.fr_com, fr_com);
    }

    @Override
    public Integer getRr_ten() {
        return getInteger(columnInfo.rr_ten);
    }

    @Override
    public void setRr_ten(Integer rr_ten) {
        set(columnInfo.rr_ten, rr_ten);
    }

    @Override
    public Integer getRr_com() {
        return getInteger(columnInfo.rr_com);
    }

    @Override
    public void setRr_com(Integer rr_com) {
        set(columnInfo.rr_com, rr_com);
    }

    @Override
    public Integer getPreload_mode() {
        return getInteger(columnInfo.preload_mode);
    }

    @Override
    public void setPreload_mode(Integer preload_mode) {
        set(columnInfo.preload_mode, preload_mode);
    }

    @Override
    public Integer getLoad_adjustment() {
        return getInteger(columnInfo.load_adjustment);
    }

    @Override
    public void setLoad_adjustment(Integer load_adjustment) {
        set(columnInfo.load_adjustment, load_adjustment);
    }

    @Override
    public Integer getKqs() {
        return getInteger(columnInfo.kqs);
    }

    @Override
    public void setKqs(Integer kqs) {
        set(columnInfo.kqs, kqs);
    }

    @Override
    public Integer getKebc() {
        return getInteger(columnInfo.kebc);
    }

    @Override
    public void setKebc(Integer kebc) {
        set(columnInfo.kebc, kebc);
    }

    @Override
    public Integer getKawasaki_service_distance() {
        return getInteger(columnInfo.kawasaki_service_distance);
    }

    @Override
    public void setKawasaki_service_distance(Integer kawasaki_service_distance) {
        set(columnInfo.kawasaki_service_distance, kawasaki_service_distance);
    }

    @Override
    public Integer getKawasaki_service_year() {
        return getInteger(columnInfo.kawasaki_service_year);
    }

    @Override
    public void setKawasaki_service_year(Integer kawasaki_service_year) {
        set(columnInfo.kawasaki_service_year, kawasaki_service_year);
    }

    @Override
    public Integer getKawasaki_service_month() {
        return getInteger(columnInfo.kawasaki_service_month);
    }

    @Override
    public void setKawasaki_service_month(Integer kawasaki_service_month) {
        set(columnInfo.kawasaki_service_month, kawasaki_service_month);
    }

    @Override
    public Integer getKawasaki_service_day() {
        return getInteger(columnInfo.kawasaki_service_day);
    }

    @Override
    public void setKawasaki_service_day(Integer kawasaki_service_day) {
        set(columnInfo.kawasaki_service_day, kawasaki_service_day);
    }

    @Override
    public Integer getOil_change_distance() {
        return getInteger(columnInfo.oil_change_distance);
    }

    @Override
    public void setOil_change_distance(Integer oil_change_distance) {
        set(columnInfo.oil_change_distance, oil_change_distance);
    }

    @Override
    public Integer getOil_change_year() {
        return getInteger(columnInfo.oil_change_year);
    }

    @Override
    public void setOil_change_year(Integer oil_change_year) {
        set(columnInfo.oil_change_year, oil_change_year);
    }

    @Override
    public Integer getOil_change_month() {
        return getInteger(columnInfo.oil_change_month);
    }

    @Override
    public void setOil_change_month(Integer oil_change_month) {
        set(columnInfo.oil_change_month, oil_change_month);
    }

    @Override
    public Integer getOil_change_day() {
        return getInteger(columnInfo.oil_change_day);
    }

    @Override
    public void setOil_change_day(Integer oil_change_day) {
        set(columnInfo.oil_change_day, oil_change_day);
    }

    @Override
    public Integer getRider_setting_distance() {
        return getInteger(columnInfo.rider_setting_distance);
    }

    @Override
    public void setRider_setting_distance(Integer rider_setting_distance) {
        set(columnInfo.rider_setting_distance, rider_setting_distance);
    }

    /**
     * Returns a managed object of this Realm unchanged; otherwise copies the values into a new row,
     * or, when update is set and a row has the same vehicleID, over that row.
     */
    public static VehicleInfoDetail copyOrUpdate(Realm realm, VehicleInfoDetailColumnInfo columnInfo, VehicleInfoDetail object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this block and are always copied, even when they come from this same
        // Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A proxy with no realm is treated like an unmanaged object and copied below.
            if (otherRealm != null) {
                // The thread check comes before the path check, so a managed object from another
                // thread throws even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // On the same file and thread, the object is already managed here, so it is
                // returned with no write and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps source objects to proxies built earlier in this same copy, so an object
        // reached twice yields one row and one proxy.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (VehicleInfoDetail) cached;
        }
        // The table is found by model class through the schema, while the column keys come from
        // the columnInfo argument.
        Table table = realm.getSchema().getTable(VehicleInfoDetail.class);
        // flags are the caller's import flags and go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are gathered before the key lookup, so the same builder can either create a row
        // or overwrite an existing one.
        addColumns(builder, columnInfo, object);
        UncheckedRow row;
        // Without update, no lookup is made and a new object is always requested. With update, a
        // stored row whose vehicleID equals the object's is found and its key is reused.
        long existing = update ? table.findFirstPrimaryKey(columnInfo.vehicleID, object.getVehicleID()) : Table.NO_MATCH;
        if (existing != Table.NO_MATCH) {
            // Every column gathered by addColumns is written over the matched row, nulls included,
            // so a null field in the source clears the stored value.
            builder.updateExistingTopLevelObject();
            // Wraps the matched row by its key so the proxy created below points at the
            // overwritten row.
            row = table.getUncheckedRow(existing);
        } else {
            row = builder.createNewObject();
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must be set before the proxy is constructed, because
        // realm$injectObjectContext reads the realm, row and column info from it. Passing false
        // refuses default values, so setter calls made while the proxy is under construction are
        // dropped.
        context.set(realm, row, realm.getSchema().getColumnInfo(VehicleInfoDetail.class), false, Collections.<String>emptyList());
        VehicleInfoDetailRealmProxy copy = new VehicleInfoDetailRealmProxy();
        // Cleared straight after construction, so this row is not left in the context for the next
        // proxy built on this thread.
        context.clear();
        // Recorded after creation, so later references to the same source within this call return
        // this copy.
        cache.put(object, copy);
        return copy;
    }

    /** The model's 37 column values, in column order, for a new or updated row. */
    private static void addColumns(OsObjectBuilder builder, VehicleInfoDetailColumnInfo columnInfo, VehicleInfoDetail object) {
        // The getters run on the source object, so for a proxy of another Realm they read that
        // Realm's row. vehicleID is also added on update, where it equals the matched row's key.
        builder.addString(columnInfo.vehicleID, object.getVehicleID());
        builder.addDate(columnInfo.record_time, object.getRecord_time());
        builder.addInteger(columnInfo.odometer, object.getOdometer());
        builder.addDouble(columnInfo.trip_a, object.getTrip_a());
        builder.addDouble(columnInfo.trip_b, object.getTrip_b());
        builder.addInteger(columnInfo.total_time, object.getTotal_time());
        builder.addInteger(columnInfo.range, object.getRange());
        builder.addInteger(columnInfo.range_symbol, object.getRange_symbol());
        builder.addInteger(columnInfo.fuel_gauge, object.getFuel_gauge());
        builder.addDouble(columnInfo.average_mileage, object.getAverage_mileage());
        builder.addDouble(columnInfo.fuel_consumption, object.getFuel_consumption());
        builder.addInteger(columnInfo.average_speed, object.getAverage_speed());
        builder.addInteger(columnInfo.max_lean_angle_L, object.getMax_lean_angle_L());
        builder.addInteger(columnInfo.max_lean_angle_R, object.getMax_lean_angle_R());
        builder.addDouble(columnInfo.battery_voltage, object.getBattery_voltage());
        builder.addInteger(columnInfo.fuelNotification, object.getFuelNotification());
        builder.addInteger(columnInfo.riding_mode, object.getRiding_mode());
        builder.addInteger(columnInfo.power, object.getPower());
        builder.addInteger(columnInfo.ktrc, object.getKtrc());
        builder.addInteger(columnInfo.kecs, object.getKecs());
        builder.addInteger(columnInfo.fr_ten, object.getFr_ten());
        builder.addInteger(columnInfo.fr_com, object.getFr_com());
        builder.addInteger(columnInfo.rr_ten, object.getRr_ten());
        builder.addInteger(columnInfo.rr_com, object.getRr_com());
        builder.addInteger(columnInfo.preload_mode, object.getPreload_mode());
        builder.addInteger(columnInfo.load_adjustment, object.getLoad_adjustment());
        builder.addInteger(columnInfo.kqs, object.getKqs());
        builder.addInteger(columnInfo.kebc, object.getKebc());
        builder.addInteger(columnInfo.kawasaki_service_distance, object.getKawasaki_service_distance());
        builder.addInteger(columnInfo.kawasaki_service_year, object.getKawasaki_service_year());
        builder.addInteger(columnInfo.kawasaki_service_month, object.getKawasaki_service_month());
        builder.addInteger(columnInfo.kawasaki_service_day, object.getKawasaki_service_day());
        builder.addInteger(columnInfo.oil_change_distance, object.getOil_change_distance());
        builder.addInteger(columnInfo.oil_change_year, object.getOil_change_year());
        builder.addInteger(columnInfo.oil_change_month, object.getOil_change_month());
        builder.addInteger(columnInfo.oil_change_day, object.getOil_change_day());
        builder.addInteger(columnInfo.rider_setting_distance, object.getRider_setting_distance());
    }

    /**
     * Copies every column value from a source object into a plain VehicleInfoDetail, using cache
     * so that each source gets one copy per pass.
     */
    public static VehicleInfoDetail createDetachedCopy(VehicleInfoDetail realmObject, int maxDepth, HashMap cache) {
        if (realmObject == null) {
            // A null source yields null without touching the cache.
            return null;
        }
        // Cache entries pair a depth with the unmanaged copy; depth 0 marks a copy that was
        // already filled completely.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        VehicleInfoDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VehicleInfoDetail();
            // Cached at depth 0 before filling; this table has no link columns, so one level
            // copies every value.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else if (cachedObject.minDepth <= 0) {
            // The source was already fully copied earlier in this pass, so that copy is returned
            // rather than filled again.
            return (VehicleInfoDetail) cachedObject.object;
        } else {
            // A copy cached at a greater depth is reused and refilled, and its depth drops to 0 so
            // later lookups return it directly.
            unmanagedObject = (VehicleInfoDetail) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        // unmanagedObject is a plain VehicleInfoDetail, so these calls use the model's setters,
        // not this proxy's; setVehicleID here never reaches the proxy's primary-key exception.
        unmanagedObject.setVehicleID(realmObject.getVehicleID());
        unmanagedObject.setRecord_time(realmObject.getRecord_time());
        unmanagedObject.setOdometer(realmObject.getOdometer());
        unmanagedObject.setTrip_a(realmObject.getTrip_a());
        unmanagedObject.setTrip_b(realmObject.getTrip_b());
        unmanagedObject.setTotal_time(realmObject.getTotal_time());
        unmanagedObject.setRange(realmObject.getRange());
        unmanagedObject.setRange_symbol(realmObject.getRange_symbol());
        unmanagedObject.setFuel_gauge(realmObject.getFuel_gauge());
        unmanagedObject.setAverage_mileage(realmObject.getAverage_mileage());
        unmanagedObject.setFuel_consumption(realmObject.getFuel_consumption());
        unmanagedObject.setAverage_speed(realmObject.getAverage_speed());
        unmanagedObject.setMax_lean_angle_L(realmObject.getMax_lean_angle_L());
        unmanagedObject.setMax_lean_angle_R(realmObject.getMax_lean_angle_R());
        unmanagedObject.setBattery_voltage(realmObject.getBattery_voltage());
        unmanagedObject.setFuelNotification(realmObject.getFuelNotification());
        unmanagedObject.setRiding_mode(realmObject.getRiding_mode());
        unmanagedObject.setPower(realmObject.getPower());
        unmanagedObject.setKtrc(realmObject.getKtrc());
        unmanagedObject.setKecs(realmObject.getKecs());
        unmanagedObject.setFr_ten(realmObject.getFr_ten());
        unmanagedObject.setFr_com(realmObject.getFr_com());
        unmanagedObject.setRr_ten(realmObject.getRr_ten());
        unmanagedObject.setRr_com(realmObject.getRr_com());
        unmanagedObject.setPreload_mode(realmObject.getPreload_mode());
        unmanagedObject.setLoad_adjustment(realmObject.getLoad_adjustment());
        unmanagedObject.setKqs(realmObject.getKqs());
        unmanagedObject.setKebc(realmObject.getKebc());
        unmanagedObject.setKawasaki_service_distance(realmObject.getKawasaki_service_distance());
        unmanagedObject.setKawasaki_service_year(realmObject.getKawasaki_service_year());
        unmanagedObject.setKawasaki_service_month(realmObject.getKawasaki_service_month());
        unmanagedObject.setKawasaki_service_day(realmObject.getKawasaki_service_day());
        unmanagedObject.setOil_change_distance(realmObject.getOil_change_distance());
        unmanagedObject.setOil_change_year(realmObject.getOil_change_year());
        unmanagedObject.setOil_change_month(realmObject.getOil_change_month());
        unmanagedObject.setOil_change_day(realmObject.getOil_change_day());
        unmanagedObject.setRider_setting_distance(realmObject.getRider_setting_distance());
        return unmanagedObject;
    }

    /** Writes the object as a new row; a vehicleID already stored throws. */
    public static long insert(Realm realm, VehicleInfoDetail object, HashMap cache) {
        return insert(realm, object, cache, false);
    }

    /** Writes the object over the row with its vehicleID, or as a new row when there is none. */
    public static long insertOrUpdate(Realm realm, VehicleInfoDetail object, HashMap cache) {
        return insert(realm, object, cache, true);
    }

    /**
     * Shared by insert and insertOrUpdate. It returns the object key of the row that was written
     * or that already holds the object.
     */
    private static long insert(Realm realm, VehicleInfoDetail object, HashMap cache, boolean update) {
        // A non-frozen proxy of this same Realm file is not written again, and its existing object
        // key is returned. Unlike copyOrUpdate, no thread check is made here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(VehicleInfoDetail.class);
        // Column keys come from the realm's own schema rather than from a caller argument as in
        // copyOrUpdate.
        VehicleInfoDetailColumnInfo columnInfo = (VehicleInfoDetailColumnInfo) realm.getSchema().getColumnInfo(VehicleInfoDetail.class);
        // The lookup runs in both modes, because its result decides between the duplicate error, a
        // new row and an overwrite.
        long rowKey = table.findFirstPrimaryKey(columnInfo.vehicleID, object.getVehicleID());
        // Trace: a stored vehicleID with update false throws; a stored vehicleID with update true
        // falls through to overwrite; an unknown vehicleID creates a row in either mode.
        if (rowKey != Table.NO_MATCH && !update) {
            Table.throwDuplicatePrimaryKeyException(object.getVehicleID());
        }
        // No import flags are used, unlike copyOrUpdate, which takes them from its caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, Collections.<ImportFlag>emptySet());
        addColumns(builder, columnInfo, object);
        if (rowKey == Table.NO_MATCH) {
            rowKey = builder.createNewObject().getObjectKey();
        } else {
            // rowKey keeps the found key, and the builder overwrites that row with all 37 gathered
            // values.
            builder.updateExistingTopLevelObject();
        }
        // This cache maps the source object to a row key (a Long). copyOrUpdate casts its cache
        // values to RealmObjectProxy, so a map filled here would throw ClassCastException there.
        cache.put(object, rowKey);
        return rowKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so a plain VehicleInfoDetail never equals a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VehicleInfoDetailRealmProxy other = (VehicleInfoDetailRealmProxy) o;
        String path = proxyState.realm.getPath();
        String otherPath = other.proxyState.realm.getPath();
        // Null-safe path comparison: the proxies stay candidates only when both paths are null or
        // both match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Same file, same table and same object key make two proxy instances over one stored row
        // equal, even when different Realm instances created them.
        return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowKey = proxyState.row.getObjectKey();
        // Combines path, table name and row key, the three things equals compares, so equal
        // proxies hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its halves. Key 5 gives 5, while key
        // 4294967297 (high half 1, low half 1) gives 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first because every getter below goes through row(), whose checkIfValid would
        // throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, VehicleInfoDetail = proxy[{vehicleID:A1},{record_time:null},...]
        // with all 37 columns in schema order; null values print as the text null.
        StringBuilder stringBuilder = new StringBuilder("VehicleInfoDetail = proxy[");
        stringBuilder.append("{vehicleID:").append(getVehicleID()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{record_time:").append(getRecord_time()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{odometer:").append(getOdometer()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trip_a:").append(getTrip_a()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trip_b:").append(getTrip_b()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_time:").append(getTotal_time()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{range:").append(getRange()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{range_symbol:").append(getRange_symbol()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuel_gauge:").append(getFuel_gauge()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{average_mileage:").append(getAverage_mileage()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuel_consumption:").append(getFuel_consumption()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{average_speed:").append(getAverage_speed()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_lean_angle_L:").append(getMax_lean_angle_L()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_lean_angle_R:").append(getMax_lean_angle_R()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battery_voltage:").append(getBattery_voltage()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelNotification:").append(getFuelNotification()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{riding_mode:").append(getRiding_mode()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{power:").append(getPower()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ktrc:").append(getKtrc()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kecs:").append(getKecs()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fr_ten:").append(getFr_ten()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fr_com:").append(getFr_com()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rr_ten:").append(getRr_ten()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rr_com:").append(getRr_com()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preload_mode:").append(getPreload_mode()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{load_adjustment:").append(getLoad_adjustment()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kqs:").append(getKqs()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kebc:").append(getKebc()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kawasaki_service_distance:").append(getKawasaki_service_distance()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kawasaki_service_year:").append(getKawasaki_service_year()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kawasaki_service_month:").append(getKawasaki_service_month()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kawasaki_service_day:").append(getKawasaki_service_day()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_distance:").append(getOil_change_distance()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_year:").append(getOil_change_year()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_month:").append(getOil_change_month()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oil_change_day:").append(getOil_change_day()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rider_setting_distance:").append(getRider_setting_distance()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
