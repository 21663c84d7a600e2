/*
 * Backs sixteen VehicleSettingsLog properties with one database row: each getter reads, and each
 * setter writes, the column whose key sits in a matching field of a, while b carries the realm,
 * the row and the construction flags. The static block builds the class schema c with sixteen
 * required properties, in the same order as a's fields e to t. realm$injectObjectContext must fill
 * a and b first, since the constructor body, getters, setters and hashCode read b unconditionally.
 * Setters follow one path while b is under construction and another afterwards.
 */
package io.realm;


import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsLog;

// Managed proxy of VehicleSettingsLog; reads and writes go through the backing row.
public final class x6_2 extends VehicleSettingsLog implements RealmObjectProxy {
    /**
     * Schema of the VehicleSettingsLog class, assigned once by the static block when the class
     * initializes.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys taken from the object context: e holds the vehicleID key, f record_time, and g
     * to t the fourteen integer columns in schema order, so for example j is KEBC and t is
     * rain_mode.
     */
    public w6_2 a;
    /**
     * Per-object state holding the realm, the row, acceptDefaultValue, the excluded fields and the
     * underConstruction flag every setter checks; null until realm$injectObjectContext runs.
     */
    public ProxyState b;

    static {
        // The arguments after the class name are false, 16 and 0; the 16 equals the number of
        // addPersistedProperty calls below, and no computed property is added.
        OsObjectSchemaInfo.Builder osSchemaObjectBuilder = new OsObjectSchemaInfo.Builder("", "VehicleSettingsLog", false, 16, 0);
        // Every property here is added with the trailing flags false, false, true, which in
        // Realm's builder mean no primary key, no index and required, in line with the setters
        // that refuse null for vehicleID and record_time.
        osSchemaObjectBuilder.addPersistedProperty("", "vehicleID", RealmFieldType.STRING, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "record_time", RealmFieldType.DATE, false, false, true);
        // One INTEGER type serves all fourteen int properties from KTRC to rain_mode; the getters
        // narrow the stored long back to int.
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        osSchemaObjectBuilder.addPersistedProperty("", "KTRC", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "power_mode", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "KQS", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "KEBC", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "load_adjustment", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "preload_mode", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "preset_mode", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "KECS_mode", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "fr_comp", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "fr_tens", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "rr_comp", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "rr_tens", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "rider_mode", realmFieldType, false, false, true);
        osSchemaObjectBuilder.addPersistedProperty("", "rain_mode", realmFieldType, false, false, true);
        c = osSchemaObjectBuilder.build();
    }

    public x6_2() {
        // b has no field initializer, so it keeps whatever value it was given while the
        // VehicleSettingsLog constructor ran; if realm$injectObjectContext was not called by then,
        // this line throws NullPointerException.
        this.b.setConstructionFinished();
    }

    /**
     * Returns b unchanged, which is null until realm$injectObjectContext runs.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.b;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Later calls keep the existing state, so the context is captured only once per proxy.
        if (this.b != null) {
            return;
        }
        // Takes whatever context BaseRealm.objectContext holds at this moment, so that context
        // must already describe this object's realm, row and column info.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context's column info must be a w6_2, or the cast throws ClassCastException before b
        // is created.
        this.a = (w6_2) context.columnInfo;
        this.b = new ProxyState(this);
        this.b.realm = context.realm;
        this.b.row = context.row;
        // acceptDefaultValue decides whether a setter called under construction writes its value
        // as a default or drops it without effect.
        this.b.acceptDefaultValue = context.acceptDefaultValue;
        this.b.excludeFields = context.excludedFields;
    }

    // 比較
    @Override
    public final boolean equals(Object obj) {
        // Two proxies are equal only when they point at the same row: same canonical path, same
        // frozen state, same realm version, same table class name and same object key, checked in
        // that order with an early false at each.
        if (this == obj) {
            return true;
        }
        // The exact class is compared, so a subclass instance or an unmanaged VehicleSettingsLog
        // is never equal to this proxy, even with the same values.
        if (obj == null || x6_2.class != obj.getClass()) {
            return false;
        }
        x6_2 vehicleSettingsLogRealmProxy = (x6_2) obj;
        BaseRealm realm = (BaseRealm) this.b.realm;
        BaseRealm realm$realm = (BaseRealm) vehicleSettingsLogRealmProxy.b.realm;
        String str = realm.configuration.canonicalPath;
        String str2 = realm$realm.configuration.canonicalPath;
        // Null-safe comparison: two null paths count as equal, while one null path against a
        // non-null one gives false.
        if (str != null ? !str.equals(str2) : str2 != null) {
            return false;
        }
        // A frozen and a live view of the same row differ.
        if (realm.isFrozen() != realm$realm.isFrozen()) {
            return false;
        }
        // The same row read through realms at different versions compares unequal, because the
        // version IDs must match.
        if (!realm.sharedRealm.getVersionID().equals(realm$realm.sharedRealm.getVersionID())) {
            return false;
        }
        String o = ((Row) this.b.row).getTable().getClassName();
        String o2 = ((Row) vehicleSettingsLogRealmProxy.b.row).getTable().getClassName();
        if (o != null ? !o.equals(o2) : o2 != null) {
            return false;
        }
        // Keys are compared as long values; matching table and key identify one row.
        return ((Row) this.b.row).getObjectKey() == ((Row) vehicleSettingsLogRealmProxy.b.row).getObjectKey();
    }

    // Hash値
    @Override
    public final int hashCode() {
        // Uses only the path, the class name and the object key, which equals also compares, so
        // equal proxies always hash alike; frozen state and version are left out, which only makes
        // equal hashes more common.
        ProxyState proxyState = this.b;
        String str = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String o = ((Row) proxyState.row).getTable().getClassName();
        long objectKey = ((Row) this.b.row).getObjectKey();
        // 527 is 17 times 31, giving ((527 + pathHash) * 31 + nameHash) * 31 + keyFold, with 0 for
        // a null path or name; keyFold XORs the key's high 32 bits onto its low ones, so key 5
        // gives 5 and key 4294967296 gives 1.
        return (((((527 + (str != null ? str.hashCode() : 0)) * 31) + (o != null ? o.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    // フィールド変数 Getter
    @Override
    public final int realmGet$KEBC() {
        ((BaseRealm) this.b.realm).checkIfValid();
        // Checks the realm before reading, then narrows the stored long to int by keeping its low
        // 32 bits, so a stored 4294967297 reads back as 1; every int getter below uses the same
        // two steps with its own column key.
        return (int) ((Row) this.b.row).getLong(this.a.j);
    }

    @Override
    public final int realmGet$KECS_mode() {
        ((BaseRealm) this.b.realm).checkIfValid();
        // KECS_mode is column n, the tenth schema property.
        return (int) ((Row) this.b.row).getLong(this.a.n);
    }

    @Override
    public final int realmGet$KQS() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.i);
    }

    @Override
    public final int realmGet$KTRC() {
        ((BaseRealm) this.b.realm).checkIfValid();
        // KTRC is column g, the first integer property.
        return (int) ((Row) this.b.row).getLong(this.a.g);
    }

    @Override
    public final int realmGet$fr_comp() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.o);
    }

    @Override
    public final int realmGet$fr_tens() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.p);
    }

    @Override
    public final int realmGet$load_adjustment() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.k);
    }

    @Override
    public final int realmGet$power_mode() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.h);
    }

    @Override
    public final int realmGet$preload_mode() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.l);
    }

    @Override
    public final int realmGet$preset_mode() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.m);
    }

    @Override
    public final int realmGet$rain_mode() {
        ((BaseRealm) this.b.realm).checkIfValid();
        // rain_mode is column t, the last schema property.
        return (int) ((Row) this.b.row).getLong(this.a.t);
    }

    @Override
    public final Date realmGet$record_time() {
        ((BaseRealm) this.b.realm).checkIfValid();
        // Reads column f; record_time is required, so this getter has no null handling of its own.
        return ((Row) this.b.row).getDate(this.a.f);
    }

    @Override
    public final int realmGet$rider_mode() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.s);
    }

    @Override
    public final int realmGet$rr_comp() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.q);
    }

    @Override
    public final int realmGet$rr_tens() {
        ((BaseRealm) this.b.realm).checkIfValid();
        return (int) ((Row) this.b.row).getLong(this.a.r);
    }

    @Override
    public final String realmGet$vehicleID() {
        ((BaseRealm) this.b.realm).checkIfValid();
        // vehicleID is column e, the first schema property, read as a string.
        return ((Row) this.b.row).getString(this.a.e);
    }

    // フィールド変数 Setter
    @Override
    public final void realmSet$KEBC(int value) {
        // While b is under construction, the value is written only when acceptDefaultValue is set,
        // and then through the table by column key and object key, the trailing true being the
        // default-value flag of Table.setLong; after construction the realm is checked and the row
        // written directly. The int widens to long without loss.
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.j, row.getObjectKey(), value, true);
                return;
            }
            // Without acceptDefaultValue, a value set during construction is dropped and the
            // column keeps what the row already holds.
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.j, value);
    }

    @Override
    public final void realmSet$KECS_mode(int value) {
        // Same construction rules as realmSet$KEBC, writing column n.
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.n, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.n, value);
    }

    @Override
    public final void realmSet$KQS(int value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.i, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.i, value);
    }

    @Override
    public final void realmSet$KTRC(int value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.g, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.g, value);
    }

    @Override
    public final void realmSet$fr_comp(int value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.o, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.o, value);
    }

    @Override
    public final void realmSet$fr_tens(int value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.p, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.p, value);
    }

    @Override
    public final void realmSet$load_adjustment(int value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.k, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.k, value);
    }

    @Override
    public final void realmSet$power_mode(int value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.h, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.h, value);
    }

    @Override
    public final void realmSet$preload_mode(int value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.l, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.l, value);
    }

    @Override
    public final void realmSet$preset_mode(int value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.m, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.m, value);
    }

    @Override
    public final void realmSet$rain_mode(int value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.t, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.t, value);
    }

    @Override
    public final void realmSet$record_time(Date date) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // Null is rejected only on the path that would write it; with acceptDefaultValue
                // off, a null date during construction returns quietly at the branch below.
                if (date == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
                }
                row.getTable().setDate(this.a.f, row.getObjectKey(), date, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // checkIfValid runs before this check, so on an invalid realm its failure comes first and
        // the null error is never reached.
        if (date == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'record_time' to null.");
        }
        ((Row) this.b.row).setDate(this.a.f, date);
    }

    @Override
    public final void realmSet$rider_mode(int value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.s, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.s, value);
    }

    @Override
    public final void realmSet$rr_comp(int value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.q, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.q, value);
    }

    @Override
    public final void realmSet$rr_tens(int value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.a.r, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.b.row).setLong(this.a.r, value);
    }

    @Override
    public final void realmSet$vehicleID(String value) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // As for record_time, null fails here only when the value would actually be
                // written.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
                }
                row.getTable().setString(this.a.e, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The null check follows the realm check, matching realmSet$record_time.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleID' to null.");
        }
        ((Row) this.b.row).setString(this.a.e, value);
    }

    // フィールド変数 String
    @Override
    public final String toString() {
        // An invalid object prints as "Invalid object" without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds VehicleSettingsLog =
        // proxy[{vehicleID:V1},{record_time:...},{KTRC:0},...,{rain_mode:2}]: fields in schema
        // order, each in braces, commas between them, the date in Date.toString form.
        StringBuilder sb = new StringBuilder();
        sb.append("VehicleSettingsLog");
        sb.append(" = proxy[");
        sb.append("{");
        sb.append("vehicleID:");
        sb.append(realmGet$vehicleID());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("record_time:");
        sb.append(realmGet$record_time());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("KTRC:");
        sb.append(realmGet$KTRC());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("power_mode:");
        sb.append(realmGet$power_mode());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("KQS:");
        sb.append(realmGet$KQS());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("KEBC:");
        sb.append(realmGet$KEBC());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("load_adjustment:");
        sb.append(realmGet$load_adjustment());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("preload_mode:");
        sb.append(realmGet$preload_mode());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("preset_mode:");
        sb.append(realmGet$preset_mode());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("KECS_mode:");
        sb.append(realmGet$KECS_mode());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("fr_comp:");
        sb.append(realmGet$fr_comp());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("fr_tens:");
        sb.append(realmGet$fr_tens());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("rr_comp:");
        sb.append(realmGet$rr_comp());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("rr_tens:");
        sb.append(realmGet$rr_tens());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("rider_mode:");
        sb.append(realmGet$rider_mode());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("rain_mode:");
        sb.append(realmGet$rain_mode());
        sb.append("}");
        // No comma after the last field, only the closing bracket.
        sb.append("]");
        return sb.toString();
    }
}
