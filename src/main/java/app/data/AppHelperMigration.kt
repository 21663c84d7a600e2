/*
 * AppHelperMigration: the Realm schema migration (migrateRealm) of AppHelper, moved here with its
 * lines unchanged. This file is out of the build (listed in excluded-sources.txt): it calls the
 * minified names of Realm's DynamicRealm and RealmSchema (io.realm.i_2, u(), b(), a(), i(), f() ...),
 * and the in-memory Realm stand-in (stubs/io/realm) never migrates, so nothing in the build calls it.
 */
package app.data

import app.schema.SchemaCalls
import java.util.Date

/**
 * Moves a stored schema forward from oldVersion through ten numbered steps, all working on the one
 * object that realm.u() returns at the start of migrateRealm. Each step is gated on oldVersion
 * being below its number, and step 8 also needs MyVehicles to resolve, so the steps build on each
 * other and one call can run many of them top to bottom. Within a step, a table name goes through
 * b(...); in most steps a null result is followed by a(name) on the schema itself, and then field
 * names with their classes go to a on b's result. f, g, h and e are applied to chosen names, and
 * SchemaCalls.markFieldAndGet passes one field with the flag true and returns a result that is
 * either null-tested or used for a chained call. The class holds no fields, so nothing carries
 * over from one call to the next.
 */
class AppHelperMigration {

    // Brings the Realm schema up to date, one schema version step at a time.
    fun migrateRealm(realm: io.realm.i_2, oldVersion: Long) {
        // u() is called once, and every step below works on the same object.
        val realmSchema = realm.u()
        // Steps are cumulative and run top to bottom. Each block runs when the stored version is
        // below its number, so a file at version 0 goes through all ten blocks, while one at
        // version 6 runs only the blocks for 7, 8, 9 and 10. A new step goes at the end with the
        // next number, because moving a block changes what older files go through.
        if (oldVersion < 1L) {
            // Unlike the later steps, the five b(...) results in this block are used without a
            // null check, so at version 0 each of these names has to resolve. The three chained
            // calls run left to right.
            realmSchema.b("VehicleSettingsList").a("meterId", String::class.java).i(
                MessageCallback(
                    this,
                    0
                )
            ).f("model")
            // This MessageCallback gets index 1, while the one for VehicleSettingsList gets 0. For
            // this table the name passed to f is targetModel, not model.
            realmSchema.b("VehicleSettingsDetail").a("meterId", String::class.java).i(
                MessageCallback(
                    this,
                    1
                )
            ).f("targetModel")
            // These three tables get meterID, spelled with a capital D, while the two
            // VehicleSettings tables above get meterId with a lower-case d; each call takes the
            // name as a plain string, so the two spellings are separate names. These lines have no
            // MessageCallback and no f call, only the single a call each.
            realmSchema.b("UserRenbeRia").a("meterID", String::class.java)
            realmSchema.b("FavoriteRenbeRia").a("meterID", String::class.java)
            realmSchema.b("FavoriteRenbeRiaSearchResult").a("meterID", String::class.java)
        }
        // A file stored at version 1 starts here, because 1 < 1 is false and step 1 is skipped
        // while 1 < 2 is true. The same comparison means such a file then runs steps 2 through 10
        // in this one call, and a file at version 2 starts at step 3.
        if (oldVersion < 2L) {
            // The whole step-2 change is skipped when b(...) returns null for RenbeRiaMidRate.
            if (realmSchema.b("RenbeRiaMidRate") != null) {
                // b is called again on each of these three lines rather than reusing the value
                // from the test above, so each line works on a fresh b result for RenbeRiaMidRate.
                // gps goes to f, and the two suspension stroke names go to g, in the order shown.
                realmSchema.b("RenbeRiaMidRate").f("gps")
                realmSchema.b("RenbeRiaMidRate").g("fr_suspension_stroke")
                realmSchema.b("RenbeRiaMidRate").g("rr_suspension_stroke")
            }
        }
        // Step 3 has two separate guards, so Gps and UserRenbeRia are handled independently: a
        // file where only one of them resolves still gets that table's change, and neither missing
        // table stops the other.
        if (oldVersion < 3L) {
            if (realmSchema.b("Gps") != null) {
                // Double::class.javaPrimitiveType passes primitive double. The four counters below
                // pass Int::class.javaObjectType, which is the boxed Integer.
                realmSchema.b("Gps").a("gps_accuracy", Double::class.javaPrimitiveType)
            }
            // UserRenbeRia got meterID in step 1 with no null test, but here it is tested first. A
            // file that starts at version 1 or 2, and so skipped step 1, gets no counters if
            // b(...) returns null for this table. The four counter names go to a in the order
            // normal, mid, high, gps.
            if (realmSchema.b("UserRenbeRia") != null) {
                realmSchema.b("UserRenbeRia").a("normal_rate_data_counts", Int::class.javaObjectType)
                realmSchema.b("UserRenbeRia").a("mid_rate_data_counts", Int::class.javaObjectType)
                realmSchema.b("UserRenbeRia").a("high_rate_data_counts", Int::class.javaObjectType)
                realmSchema.b("UserRenbeRia").a("gps_data_counts", Int::class.javaObjectType)
            }
        }
        // Step 4 is by far the largest block. Apart from the two settings tables and the closing
        // KHIPartsNumberOfTheCluster check, every table here uses the create-when-null shape
        // before its field calls. The null test is usually b(...), but for some tables it is the
        // markFieldAndGet call that finishes the table before it. A file at version 3 or below
        // runs all of it.
        if (oldVersion < 4L) {
            // Each table in this step has a(...) called for its name only when b(...) returns
            // null, and is used through b(...) afterwards. The step therefore also runs on files
            // where some of these names already resolve.
            if (realmSchema.b("BatteryFlagsEv") == null) {
                // Here a is called on realmSchema with only the table name, while the field calls
                // that follow call a on the result of b(...) with a name and a class. The two
                // kinds of a call take different arguments and must not be swapped.
                realmSchema.a("BatteryFlagsEv")
            }
            // vehicleID, recordTime and powerType open this run with String, Date and String.
            // BatteryFlagsHev, BatteryIDdata, BatteryInformationEV, BatteryInformationHEV,
            // SystemConfigData and VehicleInformationEmc open with the same three names, classes
            // and order, so a change to this trio has to be repeated in each of those tables.
            realmSchema.b("BatteryFlagsEv").a("vehicleID", String::class.java)
            realmSchema.b("BatteryFlagsEv").a("recordTime", Date::class.java)
            realmSchema.b("BatteryFlagsEv").a("powerType", String::class.java)
            // batteryID passes primitive int here and in every other battery table of this step
            // that uses it. Histogram later passes batteryId, with a lower-case d, as String;
            // since names are compared as strings, the two are separate fields.
            realmSchema.b("BatteryFlagsEv").a("batteryID", Int::class.javaPrimitiveType)
            // From this line to the end of the BatteryFlagsEv run, every field passes
            // Int::class.javaPrimitiveType; no name in this table after powerType uses a boxed
            // class.
            realmSchema.b("BatteryFlagsEv").a("dcdcWakeUpRequest", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("maxDischargeCurrentin10SWarning", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("maxConstantDischargeCurrentWarning", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("maxReganCurrentin10SWarning", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("constantChargingCurrentWarning", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("chargeOverTempProtection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("chargeLowTempProtection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("dischargeOverTempProtection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("dischargeLowTempProtection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("imbalanceProtection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("batterySystemErrorMaintain", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("packOverVoltageProtection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("mosFETOverTempProtection", Int::class.javaPrimitiveType)
            // The eight names ending in 2 that follow repeat the eight names from
            // chargeOverTempProtection to mosFETOverTempProtection, in the same order.
            // battery2KeyStatus then closes the second group the way battery1KeyStatus closes the
            // first.
            realmSchema.b("BatteryFlagsEv").a("battery1KeyStatus", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("chargeOverTempProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("chargeLowTempProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("dischargeOverTempProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("dischargeLowTempProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("imbalanceProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("batterySystemErrorMaintain2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("packOverVoltageProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("mosFETOverTempProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("battery2KeyStatus", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("cellOverVoltageProtection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("packLowVoltageProtection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("cellLowVoltageProtection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("overchargeCurrentProtection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("overDischargeCurrentProtection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("shortCircuitProtection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("ntc_ShortCircuitprotection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("ntc_OpenCircuitProtection", Int::class.javaPrimitiveType)
            // The battery1 MOS pair ends the first protection group; the next group repeats the
            // protection names with a 2 suffix and ends with battery2CHGMOSStatus2 and
            // battery2DSGMOSStatus2, which carry the 2 twice. SystemConfigData later passes
            // battery2CHGMOSStatus and battery2DSGMOSStatus without the trailing 2, so each
            // spelling lives only in its own table.
            realmSchema.b("BatteryFlagsEv").a("battery1CHGMOSStatus", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("battery1DSGMOSStatus", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("cellOverVoltageProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("packLowVoltageProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("cellLowVoltageProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("overchargeCurrentProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("overDischargeCurrentProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("shortCircuitProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("ntc_ShortCircuitprotection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("ntc_OpenCircuitProtection2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("battery2CHGMOSStatus2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("battery2DSGMOSStatus2", Int::class.javaPrimitiveType)
            // The battery3 names have no 2 suffix and no repeated group, and battery3KeyStatus
            // comes after the battery3 MOS pair instead of before it, as the battery1 and battery2
            // key names did.
            realmSchema.b("BatteryFlagsEv").a("battery3CHGMOSStatus", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("battery3DSGMOSStatus", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("battery3KeyStatus", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("bullyChargeSwitchandFullyDischargeSwitch", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("bullyChargeSwitchandFullyDischargeSwitch2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsEv").a("maxRegenCurrentin10SWarning", Int::class.javaPrimitiveType)
            // Both spellings appear in this step. maxReganCurrentin10SWarning goes to a further
            // up, and maxRegenCurrentin10SWarning goes to a on the line before. Only the Regan
            // spelling is passed to f, and only after the Regen one.
            realmSchema.b("BatteryFlagsEv").f("maxReganCurrentin10SWarning")
            // batteryID goes to a above and to f at the end of this table's run; BatteryFlagsHev,
            // BatteryInformationEV and BatteryInformationHEV close with the same call.
            realmSchema.b("BatteryFlagsEv").f("batteryID")
            // BatteryFlagsHev shares only vehicleID, recordTime, powerType and batteryID with
            // BatteryFlagsEv; none of its flag names appears in the Ev table. So a change to one
            // table's flags does not carry over to the other.
            if (realmSchema.b("BatteryFlagsHev") == null) {
                realmSchema.a("BatteryFlagsHev")
            }
            realmSchema.b("BatteryFlagsHev").a("vehicleID", String::class.java)
            realmSchema.b("BatteryFlagsHev").a("recordTime", Date::class.java)
            realmSchema.b("BatteryFlagsHev").a("powerType", String::class.java)
            realmSchema.b("BatteryFlagsHev").a("batteryID", Int::class.javaPrimitiveType)
            // Every name after batteryID in BatteryFlagsHev passes primitive int, the same as in
            // BatteryFlagsEv, and batteryID is again the only name sent to f at the end of the
            // run.
            realmSchema.b("BatteryFlagsHev").a("preDischargeFETStatus", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("cFETStatus", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("dFETStatus", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("preDischargeStatusPrechargeStatus", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("requestNumber", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("overdischargeAbnormal", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("currentSensorFailure", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("cellVoltageSensorFailure", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("thermisterGroundFault", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("thermisterSkyFault", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("preDischargeAbnormal", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("dischargeCurrentAbnormal1", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("dischargeCurrentAbnormal2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("dischargeCurrentAbnormal3", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("highTemperatureAbnormalDischarge", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("highTemperatureAbnormalFET", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("lowTemperatureAbnormalDischarge", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("overchargeAbnormal", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("chargeCurrentAbnormal", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("highTemperatureAbnormalCharge", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("lowTemperatureAbnormalCharge", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("cFETOFFFailure", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("overdischargeAbnormal2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("dFETOFFFailure", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("preDischargeAbnormal2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("shortCircuitProtectionCharge", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("shortCircuitProtectionDischarge", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("notAvailable", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("fuseBlown", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("overchargeProtection", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("cellBalanceAbnormal", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("highSOC", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("lowSOC", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("adcError", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("bmuHWError", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("highCellVoltage", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("lowCellVoltage", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("highChargeCurrent", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("highDischargeCurrent1", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("highDischargeCurrent2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("highDischargeCurrent3", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("highTemperature", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("highTemperatureFET", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("lowTemperaturecharge", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("lowTemperaturedischarge", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("undervoltageShutdownECU", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").a("canFailure", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryFlagsHev").f("batteryID")
            // BatteryIDdata is the one battery table in this step that never passes batteryID. It
            // has idOf48VBattery instead, and it ends with no f call, unlike the four tables
            // around it.
            if (realmSchema.b("BatteryIDdata") == null) {
                realmSchema.a("BatteryIDdata")
            }
            realmSchema.b("BatteryIDdata").a("vehicleID", String::class.java)
            realmSchema.b("BatteryIDdata").a("recordTime", Date::class.java)
            realmSchema.b("BatteryIDdata").a("powerType", String::class.java)
            realmSchema.b("BatteryIDdata").a("idOf48VBattery", Int::class.javaPrimitiveType)
            // The two bms version names pass String, so after the opening trio idOf48VBattery is
            // the only primitive int in this table.
            realmSchema.b("BatteryIDdata").a("bmsHardwareVersion", String::class.java)
            realmSchema.b("BatteryIDdata").a("bmsSoftwareVersion", String::class.java)
            // BatteryInformationEV and BatteryInformationHEV share their first seven names, from
            // vehicleID to batterySOH, with the same classes. After that the EV table passes only
            // primitive int, while the HEV table uses primitive double for its three voltage
            // names.
            if (realmSchema.b("BatteryInformationEV") == null) {
                realmSchema.a("BatteryInformationEV")
            }
            realmSchema.b("BatteryInformationEV").a("vehicleID", String::class.java)
            realmSchema.b("BatteryInformationEV").a("recordTime", Date::class.java)
            realmSchema.b("BatteryInformationEV").a("powerType", String::class.java)
            realmSchema.b("BatteryInformationEV").a("batteryID", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationEV").a("idOf48VBattery", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationEV").a("batterySOC", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationEV").a("batterySOH", Int::class.javaPrimitiveType)
            // ntc1 to ntc5 are five separate names passed in order, each with primitive int;
            // nothing groups them beyond their spelling.
            realmSchema.b("BatteryInformationEV").a("ntc1", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationEV").a("ntc2", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationEV").a("ntc3", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationEV").a("ntc4", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationEV").a("ntc5", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationEV").a("rc", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationEV").a("fcc", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationEV").a("cycleTimes", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationEV").a("cellVoltageMax", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationEV").a("cellVoltageMin", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationEV").f("batteryID")
            if (realmSchema.b("BatteryInformationHEV") == null) {
                realmSchema.a("BatteryInformationHEV")
            }
            realmSchema.b("BatteryInformationHEV").a("vehicleID", String::class.java)
            realmSchema.b("BatteryInformationHEV").a("recordTime", Date::class.java)
            realmSchema.b("BatteryInformationHEV").a("powerType", String::class.java)
            realmSchema.b("BatteryInformationHEV").a("batteryID", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationHEV").a("idOf48VBattery", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationHEV").a("batterySOC", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationHEV").a("batterySOH", Int::class.javaPrimitiveType)
            // These three voltage names are the only Double fields in BatteryInformationHEV, and
            // they use the primitive class. The four temperature names after them go back to
            // primitive int, and cellVoltageMax in the EV table is a different name from
            // batteryCellVoltageMax here.
            realmSchema.b("BatteryInformationHEV").a("batteryPackVoltageFETinputstage", Double::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationHEV").a("batteryCellVoltageMax", Double::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationHEV").a("batteryCellVoltageMin", Double::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationHEV").a("batteryTemperatureMAX", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationHEV").a("batteryTemperatureMIN", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationHEV").a("fetTemperatureMAX", Int::class.javaPrimitiveType)
            realmSchema.b("BatteryInformationHEV").a("fetTemperatureMIN", Int::class.javaPrimitiveType)
            // The last argument of markFieldAndGet names the table the chained call continues on;
            // here it is BatteryInformationHEV again. h acts on recordTime after vehicleID is
            // passed with the flag. On the next line, f takes batteryID after powerType is passed
            // the same way.
            SchemaCalls.markFieldAndGet(realmSchema, "BatteryInformationHEV", "vehicleID", true, "BatteryInformationHEV").h("recordTime", true)
            SchemaCalls.markFieldAndGet(realmSchema, "BatteryInformationHEV", "powerType", true, "BatteryInformationHEV").f("batteryID")
            // ChangeGeneralSettingsEMC has no vehicleID or recordTime. CurrentGeneralSettingsEMC
            // below opens with those two and then repeats this table's eighteen names in the same
            // order, each with primitive int. A name added to one table is therefore not added to
            // the other unless both runs are edited.
            if (realmSchema.b("ChangeGeneralSettingsEMC") == null) {
                realmSchema.a("ChangeGeneralSettingsEMC")
            }
            realmSchema.b("ChangeGeneralSettingsEMC").a("autosync", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("notifyCallAndMail", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("dateFormat", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("clockFormat", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("dateDay", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("dateMonth", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("dateYear", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("clockHour", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("clockMinute", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("clockSecond", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("unitForEvMileage", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("unitForDistance", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("unitForMileage", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("unitForTemperature", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("unitForTirePressure", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("shiftLAMP", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("frequencyRenberiaHighrate", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeGeneralSettingsEMC").a("frequencyRenberiaNormal", Int::class.javaPrimitiveType)
            // ChangeVehicleSettings also has no vehicleID or recordTime, and its fourteen names
            // all pass primitive int. None of them appears in CurrentVehicleSettingsEMC, which
            // gets four different int names after its own vehicleID and recordTime.
            if (realmSchema.b("ChangeVehicleSettings") == null) {
                realmSchema.a("ChangeVehicleSettings")
            }
            realmSchema.b("ChangeVehicleSettings").a("ktrc", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeVehicleSettings").a("powerMode", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeVehicleSettings").a("kqs", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeVehicleSettings").a("kebc", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeVehicleSettings").a("loadAdjustment", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeVehicleSettings").a("preloadMode", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeVehicleSettings").a("presetMode", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeVehicleSettings").a("kecsMode", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeVehicleSettings").a("frCOMP", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeVehicleSettings").a("frTENS", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeVehicleSettings").a("rrCOMP", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeVehicleSettings").a("rrTENS", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeVehicleSettings").a("riderMode", Int::class.javaPrimitiveType)
            realmSchema.b("ChangeVehicleSettings").a("rainMode", Int::class.javaPrimitiveType)
            if (realmSchema.b("CurrentGeneralSettingsEMC") == null) {
                realmSchema.a("CurrentGeneralSettingsEMC")
            }
            realmSchema.b("CurrentGeneralSettingsEMC").a("vehicleID", String::class.java)
            realmSchema.b("CurrentGeneralSettingsEMC").a("recordTime", Date::class.java)
            realmSchema.b("CurrentGeneralSettingsEMC").a("autosync", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("notifyCallAndMail", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("dateFormat", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("clockFormat", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("dateDay", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("dateMonth", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("dateYear", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("clockHour", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("clockMinute", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("clockSecond", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("unitForEvMileage", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("unitForDistance", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("unitForMileage", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("unitForTemperature", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("unitForTirePressure", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("shiftLAMP", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("frequencyRenberiaHighrate", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentGeneralSettingsEMC").a("frequencyRenberiaNormal", Int::class.javaPrimitiveType)
            // CurrentVehicleSettingsEMC passes fennoNiaMode with a capital N, while RenbeRiaEmc
            // below passes fennoniaMode in lower case. Because each call takes a plain string,
            // these are two different names. walkStatus is passed with the same spelling to both
            // tables.
            if (realmSchema.b("CurrentVehicleSettingsEMC") == null) {
                realmSchema.a("CurrentVehicleSettingsEMC")
            }
            realmSchema.b("CurrentVehicleSettingsEMC").a("vehicleID", String::class.java)
            realmSchema.b("CurrentVehicleSettingsEMC").a("recordTime", Date::class.java)
            realmSchema.b("CurrentVehicleSettingsEMC").a("atmtMode", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentVehicleSettingsEMC").a("fennoNiaMode", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentVehicleSettingsEMC").a("lowModeSW", Int::class.javaPrimitiveType)
            realmSchema.b("CurrentVehicleSettingsEMC").a("walkStatus", Int::class.javaPrimitiveType)
            // Histogram opens with userID and vehicleID, not with the vehicleID, recordTime and
            // powerType trio. Its record_start_time and record_end_time pass String rather than
            // Date.
            if (realmSchema.b("Histogram") == null) {
                realmSchema.a("Histogram")
            }
            realmSchema.b("Histogram").a("userID", String::class.java)
            realmSchema.b("Histogram").a("vehicleID", String::class.java)
            realmSchema.b("Histogram").a("histogramID", String::class.java)
            realmSchema.b("Histogram").a("record_start_time", String::class.java)
            realmSchema.b("Histogram").a("record_end_time", String::class.java)
            // saved_frame_number is the only primitive int in Histogram. Apart from the String
            // names for the battery id and the three serial numbers, every numeric name from
            // soh_of_battery to current_7 passes the boxed Double class.
            realmSchema.b("Histogram").a("saved_frame_number", Int::class.javaPrimitiveType)
            realmSchema.b("Histogram").a("batteryId", String::class.java)
            realmSchema.b("Histogram").a("serial_number_of_battery1", String::class.java)
            realmSchema.b("Histogram").a("serial_number_of_battery2", String::class.java)
            realmSchema.b("Histogram").a("serial_number_of_battery3", String::class.java)
            realmSchema.b("Histogram").a("soh_of_battery", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("total_amount_charge_and_discharge", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("counter_of_soc_temp", Double::class.javaObjectType)
            // Fifty soc_temp_* names follow, in five groups (20, 40, 60, 80 and 100), each
            // numbered 1 to 10. current_1 to current_7 come after them.
            realmSchema.b("Histogram").a("soc_temp_20_1", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_20_2", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_20_3", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_20_4", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_20_5", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_20_6", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_20_7", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_20_8", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_20_9", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_20_10", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_40_1", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_40_2", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_40_3", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_40_4", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_40_5", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_40_6", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_40_7", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_40_8", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_40_9", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_40_10", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_60_1", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_60_2", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_60_3", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_60_4", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_60_5", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_60_6", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_60_7", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_60_8", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_60_9", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_60_10", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_80_1", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_80_2", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_80_3", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_80_4", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_80_5", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_80_6", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_80_7", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_80_8", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_80_9", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_80_10", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_100_1", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_100_2", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_100_3", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_100_4", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_100_5", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_100_6", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_100_7", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_100_8", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_100_9", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("soc_temp_100_10", Double::class.javaObjectType)
            // counter_of_current and counter_of_soc_temp are the two names that step 5 sends to f
            // when Histogram resolves. A file that starts at version 3 or below therefore passes
            // both names to a here and then to f in step 5, in the same call.
            realmSchema.b("Histogram").a("counter_of_current", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("current_1", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("current_2", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("current_3", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("current_4", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("current_5", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("current_6", Double::class.javaObjectType)
            realmSchema.b("Histogram").a("current_7", Double::class.javaObjectType)
            // KHIPartsNumberOfTheCluster gets a single String field here, whose name differs from
            // the table name only by a lower-case first letter. Its vehicleID comes later, at the
            // end of this step.
            if (realmSchema.b("KHIPartsNumberOfTheCluster") == null) {
                realmSchema.a("KHIPartsNumberOfTheCluster")
            }
            realmSchema.b("KHIPartsNumberOfTheCluster").a("khiPartsNumberOfTheCluster", String::class.java)
            // latitude and longitude pass the boxed Double class, and isLogging passes String.
            // Step 5 sends isLogging to f when this table resolves, so a file from version 3 or
            // below passes it to a and then to f in one run.
            if (realmSchema.b("LogRecordLatLng") == null) {
                realmSchema.a("LogRecordLatLng")
            }
            realmSchema.b("LogRecordLatLng").a("latitude", Double::class.javaObjectType)
            realmSchema.b("LogRecordLatLng").a("longitude", Double::class.javaObjectType)
            realmSchema.b("LogRecordLatLng").a("isLogging", String::class.java)
            // RenbeRiaEmc opens with vehicleID, renbeRiaType and recordTime. RidingLogHighRate2MC,
            // RenbeRiaHighRateEV, RenbeRiaHighRateHEV, RenbeRiaHighRatePowerTrainEV, RidingLogV2S
            // and step 5's RenbeRiaHighRatePowerTrainHEV use the same order.
            // RenberiaHighRatePowerTrain is the exception and puts renbeRiaType and recordTime
            // last.
            if (realmSchema.b("RenbeRiaEmc") == null) {
                realmSchema.a("RenbeRiaEmc")
            }
            realmSchema.b("RenbeRiaEmc").a("vehicleID", String::class.java)
            realmSchema.b("RenbeRiaEmc").a("renbeRiaType", String::class.java)
            realmSchema.b("RenbeRiaEmc").a("recordTime", Date::class.java)
            // The first three numeric names in RenbeRiaEmc pass primitive double, and the ten
            // after them, from invCoilTemperature to fennoniaMode, pass primitive int.
            realmSchema.b("RenbeRiaEmc").a("instantBatteryConcumption", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaEmc").a("inv1DcVoltage", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaEmc").a("inv2DcVoltage", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaEmc").a("invCoilTemperature", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaEmc").a("invCapasitorTemperature", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaEmc").a("invMosfetTemperature", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaEmc").a("eBoostQuantity", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaEmc").a("driveReadyStatus", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaEmc").a("motorDrive", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaEmc").a("walkStatus", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaEmc").a("eBoostStatus", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaEmc").a("limited", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaEmc").a("fennoniaMode", Int::class.javaPrimitiveType)
            // All eight numeric names in RidingLogHighRate2MC pass primitive float.
            // RenbeRiaMidRate, at the end of this step, gets the same six imu names with the boxed
            // Float class, and its brake names are spelled differently from
            // brakepressureFrCaliper2 and brakepressureRrCaliper2 here.
            if (realmSchema.b("RidingLogHighRate2MC") == null) {
                realmSchema.a("RidingLogHighRate2MC")
            }
            realmSchema.b("RidingLogHighRate2MC").a("vehicleID", String::class.java)
            realmSchema.b("RidingLogHighRate2MC").a("renbeRiaType", String::class.java)
            realmSchema.b("RidingLogHighRate2MC").a("recordTime", Date::class.java)
            realmSchema.b("RidingLogHighRate2MC").a("brakepressureFrCaliper2", Float::class.javaPrimitiveType)
            realmSchema.b("RidingLogHighRate2MC").a("brakepressureRrCaliper2", Float::class.javaPrimitiveType)
            realmSchema.b("RidingLogHighRate2MC").a("imuAX", Float::class.javaPrimitiveType)
            realmSchema.b("RidingLogHighRate2MC").a("imuWX", Float::class.javaPrimitiveType)
            realmSchema.b("RidingLogHighRate2MC").a("imuAY", Float::class.javaPrimitiveType)
            realmSchema.b("RidingLogHighRate2MC").a("imuWY", Float::class.javaPrimitiveType)
            realmSchema.b("RidingLogHighRate2MC").a("imuAZ", Float::class.javaPrimitiveType)
            realmSchema.b("RidingLogHighRate2MC").a("imuWZ", Float::class.javaPrimitiveType)
            // RenbeRiaHighRateEV and RenbeRiaHighRateHEV both pass wheelSpeed and
            // accelGripPosition as primitive double and end with gearposition and distance_unit as
            // primitive int. The HEV table adds wheelieangle, engineSpeed, leanangle and
            // acceleration between them.
            if (realmSchema.b("RenbeRiaHighRateEV") == null) {
                realmSchema.a("RenbeRiaHighRateEV")
            }
            realmSchema.b("RenbeRiaHighRateEV").a("vehicleID", String::class.java)
            realmSchema.b("RenbeRiaHighRateEV").a("renbeRiaType", String::class.java)
            realmSchema.b("RenbeRiaHighRateEV").a("recordTime", Date::class.java)
            realmSchema.b("RenbeRiaHighRateEV").a("motorSpeed", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRateEV").a("wheelSpeed", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRateEV").a("accelGripPosition", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRateEV").a("gearposition", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRateEV").a("distance_unit", Int::class.javaPrimitiveType)
            if (realmSchema.b("RenbeRiaHighRateHEV") == null) {
                realmSchema.a("RenbeRiaHighRateHEV")
            }
            realmSchema.b("RenbeRiaHighRateHEV").a("vehicleID", String::class.java)
            realmSchema.b("RenbeRiaHighRateHEV").a("renbeRiaType", String::class.java)
            realmSchema.b("RenbeRiaHighRateHEV").a("recordTime", Date::class.java)
            realmSchema.b("RenbeRiaHighRateHEV").a("wheelieangle", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRateHEV").a("engineSpeed", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRateHEV").a("motorSpeed", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRateHEV").a("wheelSpeed", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRateHEV").a("leanangle", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRateHEV").a("accelGripPosition", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRateHEV").a("acceleration", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRateHEV").a("gearposition", Int::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRateHEV").a("distance_unit", Int::class.javaPrimitiveType)
            // RenberiaHighRatePowerTrain is spelled with a lower-case ria, unlike
            // RenbeRiaHighRatePowerTrainEV below and RenbeRiaHighRatePowerTrainHEV in step 5, so
            // the three strings name three separate tables. Its nine numeric names pass primitive
            // int, while the EV and HEV tables pass primitive double for the matching names.
            if (realmSchema.b("RenberiaHighRatePowerTrain") == null) {
                realmSchema.a("RenberiaHighRatePowerTrain")
            }
            realmSchema.b("RenberiaHighRatePowerTrain").a("vehicleID", String::class.java)
            realmSchema.b("RenberiaHighRatePowerTrain").a("batteryPack1Current", Int::class.javaPrimitiveType)
            realmSchema.b("RenberiaHighRatePowerTrain").a("batteryPack2Current", Int::class.javaPrimitiveType)
            realmSchema.b("RenberiaHighRatePowerTrain").a("inverter1Current", Int::class.javaPrimitiveType)
            realmSchema.b("RenberiaHighRatePowerTrain").a("inverter2Current", Int::class.javaPrimitiveType)
            realmSchema.b("RenberiaHighRatePowerTrain").a("motorTorqueActual", Int::class.javaPrimitiveType)
            realmSchema.b("RenberiaHighRatePowerTrain").a("motorTorqueRequest", Int::class.javaPrimitiveType)
            realmSchema.b("RenberiaHighRatePowerTrain").a("engineTorqueActual", Int::class.javaPrimitiveType)
            realmSchema.b("RenberiaHighRatePowerTrain").a("engineTorqueRequest", Int::class.javaPrimitiveType)
            realmSchema.b("RenberiaHighRatePowerTrain").a("fuelInjectionQuantity", Int::class.javaPrimitiveType)
            realmSchema.b("RenberiaHighRatePowerTrain").a("renbeRiaType", String::class.java)
            realmSchema.b("RenberiaHighRatePowerTrain").a("recordTime", Date::class.java)
            // RenbeRiaHighRatePowerTrainEV has both battery pack currents but only
            // inverter1Current, and no engine or fuel names. Step 5's HEV table is the other way
            // round: one battery pack current, both inverter currents, and the engine and fuel
            // names.
            if (realmSchema.b("RenbeRiaHighRatePowerTrainEV") == null) {
                realmSchema.a("RenbeRiaHighRatePowerTrainEV")
            }
            realmSchema.b("RenbeRiaHighRatePowerTrainEV").a("vehicleID", String::class.java)
            realmSchema.b("RenbeRiaHighRatePowerTrainEV").a("renbeRiaType", String::class.java)
            realmSchema.b("RenbeRiaHighRatePowerTrainEV").a("recordTime", Date::class.java)
            realmSchema.b("RenbeRiaHighRatePowerTrainEV").a("batteryPack1Current", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRatePowerTrainEV").a("batteryPack2Current", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRatePowerTrainEV").a("inverter1Current", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRatePowerTrainEV").a("motorTorqueActual", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRatePowerTrainEV").a("motorTorqueRequest", Double::class.javaPrimitiveType)
            // All seven numeric names in RidingLogV2S pass primitive int, and odoMeter keeps its
            // capital M here, unlike the odometer names passed to the Ble5 tables in step 7.
            if (realmSchema.b("RidingLogV2S") == null) {
                realmSchema.a("RidingLogV2S")
            }
            realmSchema.b("RidingLogV2S").a("vehicleID", String::class.java)
            realmSchema.b("RidingLogV2S").a("renbeRiaType", String::class.java)
            realmSchema.b("RidingLogV2S").a("recordTime", Date::class.java)
            realmSchema.b("RidingLogV2S").a("instantFuelConsumption", Int::class.javaPrimitiveType)
            realmSchema.b("RidingLogV2S").a("odoMeter", Int::class.javaPrimitiveType)
            realmSchema.b("RidingLogV2S").a("waterTemperature", Int::class.javaPrimitiveType)
            realmSchema.b("RidingLogV2S").a("boostTemperature", Int::class.javaPrimitiveType)
            realmSchema.b("RidingLogV2S").a("batteryVoltage", Int::class.javaPrimitiveType)
            realmSchema.b("RidingLogV2S").a("tirePressureFr", Int::class.javaPrimitiveType)
            realmSchema.b("RidingLogV2S").a("tirePressureRr", Int::class.javaPrimitiveType)
            // ServiceIndicator has vehicleID but no recordTime, and its twelve other names all
            // pass primitive int. vehicleID has to go to a before the markFieldAndGet test that
            // follows, because that test names it.
            if (realmSchema.b("ServiceIndicator") == null) {
                realmSchema.a("ServiceIndicator")
            }
            realmSchema.b("ServiceIndicator").a("vehicleID", String::class.java)
            realmSchema.b("ServiceIndicator").a("kawasakiServiceNotify", Int::class.javaPrimitiveType)
            realmSchema.b("ServiceIndicator").a("kawasakiServiceDay", Int::class.javaPrimitiveType)
            realmSchema.b("ServiceIndicator").a("kawasakiServiceMonth", Int::class.javaPrimitiveType)
            realmSchema.b("ServiceIndicator").a("kawasakiServiceYear", Int::class.javaPrimitiveType)
            realmSchema.b("ServiceIndicator").a("kawasakiServiceDistance", Int::class.javaPrimitiveType)
            realmSchema.b("ServiceIndicator").a("oilChangeNotify", Int::class.javaPrimitiveType)
            realmSchema.b("ServiceIndicator").a("oilChangeDay", Int::class.javaPrimitiveType)
            realmSchema.b("ServiceIndicator").a("oilChangeMonth", Int::class.javaPrimitiveType)
            realmSchema.b("ServiceIndicator").a("oilChangeYear", Int::class.javaPrimitiveType)
            realmSchema.b("ServiceIndicator").a("oilChangeDistance", Int::class.javaPrimitiveType)
            realmSchema.b("ServiceIndicator").a("riderSettingNotify", Int::class.javaPrimitiveType)
            realmSchema.b("ServiceIndicator").a("riderSettingDistance", Int::class.javaPrimitiveType)
            // This one call passes the ServiceIndicator vehicleID with the true flag, and its
            // result is what the null test for SystemConfigData uses. vehicleID is passed to a on
            // the line just before, so the call has to follow it. The same pairing of one table's
            // vehicleID with the next table's name recurs for VehicleInformation,
            // VehicleStatusEMC, VINdata, FennoniaVehicleHistoryListLog and
            // FennoniaVehicleInfoDetailsLog.
            if (SchemaCalls.markFieldAndGet(realmSchema, "ServiceIndicator", "vehicleID", true, "SystemConfigData") == null) {
                realmSchema.a("SystemConfigData")
            }
            // SystemConfigData passes battery2CHGMOSStatus and battery2DSGMOSStatus without a
            // trailing 2, whereas BatteryFlagsEv used battery2CHGMOSStatus2 and
            // battery2DSGMOSStatus2. Each spelling goes only to its own table. Every name after
            // the opening trio passes primitive int.
            realmSchema.b("SystemConfigData").a("vehicleID", String::class.java)
            realmSchema.b("SystemConfigData").a("recordTime", Date::class.java)
            realmSchema.b("SystemConfigData").a("powerType", String::class.java)
            realmSchema.b("SystemConfigData").a("numOfBatteryInTheSystem", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("numOfBatteryInUse", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("battery1CHGMOSStatus", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("battery1DSGMOSStatus", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("battery2CHGMOSStatus", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("battery2DSGMOSStatus", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("battery3CHGMOSStatus", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("battery3DSGMOSStatus", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("battery1KeyStatus", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("battery2KeyStatus", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("battery3KeyStatus", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("batteryPackQtyA", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("temperaturesSensorQtyA", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("batterySeriesQtyA", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("batteryPackQtyB", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("temperatureSensorQtyB", Int::class.javaPrimitiveType)
            realmSchema.b("SystemConfigData").a("batterySeriesQtyB", Int::class.javaPrimitiveType)
            // VehicleInformation has no recordTime or powerType. Its eleven numeric names pass
            // primitive int, and vehicleID comes after them instead of first, so it is the field
            // the next markFieldAndGet call can name.
            if (realmSchema.b("VehicleInformation") == null) {
                realmSchema.a("VehicleInformation")
            }
            realmSchema.b("VehicleInformation").a("odoMeter", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleInformation").a("tripA", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleInformation").a("tripB", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleInformation").a("gasMileageAve", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleInformation").a("maxLeanAngleLeft", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleInformation").a("maxLeanAngleRight", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleInformation").a("totalTime", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleInformation").a("rangeSymbol", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleInformation").a("fuelGauge", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleInformation").a("range", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleInformation").a("speedAve", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleInformation").a("vehicleID", String::class.java)
            if (SchemaCalls.markFieldAndGet(realmSchema, "VehicleInformation", "vehicleID", true, "VehicleInformationEmc") == null) {
                realmSchema.a("VehicleInformationEmc")
            }
            realmSchema.b("VehicleInformationEmc").a("vehicleID", String::class.java)
            realmSchema.b("VehicleInformationEmc").a("recordTime", Date::class.java)
            realmSchema.b("VehicleInformationEmc").a("powerType", String::class.java)
            // All six numeric names in VehicleInformationEmc pass primitive float, the only table
            // in this step besides RidingLogHighRate2MC to use that class.
            realmSchema.b("VehicleInformationEmc").a("batteryVoltage_12v", Float::class.javaPrimitiveType)
            realmSchema.b("VehicleInformationEmc").a("batteryPackVoltage_a", Float::class.javaPrimitiveType)
            realmSchema.b("VehicleInformationEmc").a("batteryPackVoltage_b", Float::class.javaPrimitiveType)
            realmSchema.b("VehicleInformationEmc").a("batteryPackVoltage_c", Float::class.javaPrimitiveType)
            realmSchema.b("VehicleInformationEmc").a("evAverageMileage", Float::class.javaPrimitiveType)
            realmSchema.b("VehicleInformationEmc").a("evRange", Float::class.javaPrimitiveType)
            // VehicleStatusEMC, like VehicleInformation, lists its six primitive int names first
            // and vehicleID last, and the VINdata test that follows relies on that order.
            if (realmSchema.b("VehicleStatusEMC") == null) {
                realmSchema.a("VehicleStatusEMC")
            }
            realmSchema.b("VehicleStatusEMC").a("wheelSpeed", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleStatusEMC").a("fiECUcommunicationTOerror", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleStatusEMC").a("gearPosition", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleStatusEMC").a("accelGripPosition", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleStatusEMC").a("batteryVoltage", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleStatusEMC").a("throttlePosition", Int::class.javaPrimitiveType)
            realmSchema.b("VehicleStatusEMC").a("vehicleID", String::class.java)
            if (SchemaCalls.markFieldAndGet(realmSchema, "VehicleStatusEMC", "vehicleID", true, "VINdata") == null) {
                realmSchema.a("VINdata")
            }
            // VINdata has just two names, vehicleID and vin, both String.
            realmSchema.b("VINdata").a("vehicleID", String::class.java)
            realmSchema.b("VINdata").a("vin", String::class.java)
            // This is the last vehicleID pairing before the three notification tables, none of
            // which passes vehicleID. Only the first of them is tested through this VINdata call;
            // the message and notice tables use b(...) directly for their null tests.
            if (SchemaCalls.markFieldAndGet(realmSchema, "VINdata", "vehicleID", true, "FennoniaNotificationConfirmRetryData") == null) {
                realmSchema.a("FennoniaNotificationConfirmRetryData")
            }
            realmSchema.b("FennoniaNotificationConfirmRetryData").a("type", String::class.java)
            realmSchema.b("FennoniaNotificationConfirmRetryData").a("userId", String::class.java)
            realmSchema.b("FennoniaNotificationConfirmRetryData").a("id", String::class.java)
            // confirmed passes primitive boolean. The message and notice tables below use the same
            // class for confirmed and for deleteFlg.
            realmSchema.b("FennoniaNotificationConfirmRetryData").a("confirmed", Boolean::class.javaPrimitiveType)
            if (realmSchema.b("FennoniaNotificationMessageData") == null) {
                realmSchema.a("FennoniaNotificationMessageData")
            }
            // The message and notice tables both pass applyTime and applyEndTime with Date,
            // confirmed and deleteFlg with primitive boolean, and every other name with String.
            // Besides noticeId in place of messageId, the notice table adds seq, categoryName,
            // categoryClass, lang and countryCode.
            realmSchema.b("FennoniaNotificationMessageData").a("messageId", String::class.java)
            realmSchema.b("FennoniaNotificationMessageData").a("id", String::class.java)
            realmSchema.b("FennoniaNotificationMessageData").a("displayCategory", String::class.java)
            realmSchema.b("FennoniaNotificationMessageData").a("title", String::class.java)
            realmSchema.b("FennoniaNotificationMessageData").a("applyTime", Date::class.java)
            realmSchema.b("FennoniaNotificationMessageData").a("confirmed", Boolean::class.javaPrimitiveType)
            realmSchema.b("FennoniaNotificationMessageData").a("url", String::class.java)
            realmSchema.b("FennoniaNotificationMessageData").a("detailText", String::class.java)
            realmSchema.b("FennoniaNotificationMessageData").a("applyEndTime", Date::class.java)
            realmSchema.b("FennoniaNotificationMessageData").a("deleteFlg", Boolean::class.javaPrimitiveType)
            if (realmSchema.b("FennoniaNotificationNoticeData") == null) {
                realmSchema.a("FennoniaNotificationNoticeData")
            }
            realmSchema.b("FennoniaNotificationNoticeData").a("noticeId", String::class.java)
            realmSchema.b("FennoniaNotificationNoticeData").a("id", String::class.java)
            realmSchema.b("FennoniaNotificationNoticeData").a("seq", String::class.java)
            realmSchema.b("FennoniaNotificationNoticeData").a("displayCategory", String::class.java)
            realmSchema.b("FennoniaNotificationNoticeData").a("categoryName", String::class.java)
            realmSchema.b("FennoniaNotificationNoticeData").a("categoryClass", String::class.java)
            realmSchema.b("FennoniaNotificationNoticeData").a("title", String::class.java)
            realmSchema.b("FennoniaNotificationNoticeData").a("applyTime", Date::class.java)
            realmSchema.b("FennoniaNotificationNoticeData").a("confirmed", Boolean::class.javaPrimitiveType)
            realmSchema.b("FennoniaNotificationNoticeData").a("url", String::class.java)
            realmSchema.b("FennoniaNotificationNoticeData").a("detailText", String::class.java)
            realmSchema.b("FennoniaNotificationNoticeData").a("lang", String::class.java)
            realmSchema.b("FennoniaNotificationNoticeData").a("countryCode", String::class.java)
            realmSchema.b("FennoniaNotificationNoticeData").a("applyEndTime", Date::class.java)
            realmSchema.b("FennoniaNotificationNoticeData").a("deleteFlg", Boolean::class.javaPrimitiveType)
            if (realmSchema.b("FennoniaVehicleHistoryListLog") == null) {
                realmSchema.a("FennoniaVehicleHistoryListLog")
            }
            // In FennoniaVehicleHistoryListLog every name except the two notifySwitch booleans
            // passes String. That includes record_time, which other tables pass as recordTime with
            // Date. Step 7 later adds four boxed Integer names to this table.
            realmSchema.b("FennoniaVehicleHistoryListLog").a("vehicleID", String::class.java)
            realmSchema.b("FennoniaVehicleHistoryListLog").a("record_time", String::class.java)
            realmSchema.b("FennoniaVehicleHistoryListLog").a("vehicleName", String::class.java)
            realmSchema.b("FennoniaVehicleHistoryListLog").a("battery_gaugeA", String::class.java)
            realmSchema.b("FennoniaVehicleHistoryListLog").a("battery_gaugeB", String::class.java)
            realmSchema.b("FennoniaVehicleHistoryListLog").a("fuel_gauge", String::class.java)
            realmSchema.b("FennoniaVehicleHistoryListLog").a("range", String::class.java)
            realmSchema.b("FennoniaVehicleHistoryListLog").a("notifySwitchCall", Boolean::class.javaPrimitiveType)
            realmSchema.b("FennoniaVehicleHistoryListLog").a("notifySwitchMail", Boolean::class.javaPrimitiveType)
            if (SchemaCalls.markFieldAndGet(realmSchema, "FennoniaVehicleHistoryListLog", "vehicleID", true, "FennoniaVehicleInfoDetailsLog") == null) {
                realmSchema.a("FennoniaVehicleInfoDetailsLog")
            }
            // All twenty-four names in this run pass String, so names such as odometer, trip_a and
            // total_time are string fields in this table, while other tables give the same or
            // similar names numeric classes.
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("vehicleID", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("record_time", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("batRemain_1", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("batRemain_2", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("odometer", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("trip_a", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("trip_b", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("total_time", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("speed_ave", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("ev_mileage_ave", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("battery_voltage", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("gas_mileage_ave", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("max_lean_angle_L", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("max_lean_angle_R", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("kawasaki_service_at", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("kawasaki_service_by", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("oil_history_in", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("oil_history_by", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("rider_setting", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("at_mt_mode", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("ev_hev_mode", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("walk_status", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("distance_unit", String::class.java)
            realmSchema.b("FennoniaVehicleInfoDetailsLog").a("mileage_unit", String::class.java)
            // The last vehicleID pairing names UserRenbeRiaDetail, which itself never passes
            // vehicleID; its four a calls are followed by the f and h calls below.
            if (SchemaCalls.markFieldAndGet(realmSchema, "FennoniaVehicleInfoDetailsLog", "vehicleID", true, "UserRenbeRiaDetail") == null) {
                realmSchema.a("UserRenbeRiaDetail")
            }
            // ev_hev_mode passes primitive int here, while FennoniaVehicleInfoDetailsLog just
            // above passed the same name with String. Each table keeps its own class for the name.
            realmSchema.b("UserRenbeRiaDetail").a("ev_hev_mode", Int::class.javaPrimitiveType)
            realmSchema.b("UserRenbeRiaDetail").a("brakePressureFrCaliper", Float::class.javaObjectType)
            realmSchema.b("UserRenbeRiaDetail").a("flag_e_boost_status", Int::class.javaPrimitiveType)
            realmSchema.b("UserRenbeRiaDetail").a("accel_grip_position", Double::class.javaPrimitiveType)
            // The camel-case brakePressureFrCaliper goes to a before the snake-case
            // brake_pressure_fr_caliper goes to f, and h on the camel-case name follows.
            // FavoriteRenbeRiaDetail repeats the same three lines in the same order.
            realmSchema.b("UserRenbeRiaDetail").f("brake_pressure_fr_caliper")
            realmSchema.b("UserRenbeRiaDetail").h("brakePressureFrCaliper", true)
            if (realmSchema.b("FavoriteRenbeRiaDetail") == null) {
                realmSchema.a("FavoriteRenbeRiaDetail")
            }
            realmSchema.b("FavoriteRenbeRiaDetail").a("ev_hev_mode", Int::class.javaPrimitiveType)
            realmSchema.b("FavoriteRenbeRiaDetail").a("brakePressureFrCaliper", Float::class.javaObjectType)
            realmSchema.b("FavoriteRenbeRiaDetail").a("flag_e_boost_status", Int::class.javaPrimitiveType)
            realmSchema.b("FavoriteRenbeRiaDetail").a("accel_grip_position", Double::class.javaPrimitiveType)
            realmSchema.b("FavoriteRenbeRiaDetail").f("brake_pressure_fr_caliper")
            realmSchema.b("FavoriteRenbeRiaDetail").h("brakePressureFrCaliper", true)
            // Step 2 changed RenbeRiaMidRate only when b(...) was non-null, but here it is created
            // when b(...) returns null. Example: a file at version 1 without this table skips the
            // gps and stroke calls in step 2 and gets the table here.
            if (realmSchema.b("RenbeRiaMidRate") == null) {
                realmSchema.a("RenbeRiaMidRate")
            }
            // RenbeRiaMidRate gets renbeRiaType and the boxed Float names, but no vehicleID or
            // recordTime, and unlike the two Detail tables it has no h call after its f call.
            realmSchema.b("RenbeRiaMidRate").a("renbeRiaType", String::class.java)
            realmSchema.b("RenbeRiaMidRate").a("brakePressureFrCaliper", Float::class.javaObjectType)
            realmSchema.b("RenbeRiaMidRate").a("brakePressureRrCaliper", Float::class.javaObjectType)
            realmSchema.b("RenbeRiaMidRate").a("imuAX", Float::class.javaObjectType)
            realmSchema.b("RenbeRiaMidRate").a("imuWX", Float::class.javaObjectType)
            realmSchema.b("RenbeRiaMidRate").a("imuAY", Float::class.javaObjectType)
            realmSchema.b("RenbeRiaMidRate").a("imuWY", Float::class.javaObjectType)
            realmSchema.b("RenbeRiaMidRate").a("imuAZ", Float::class.javaObjectType)
            realmSchema.b("RenbeRiaMidRate").a("imuWZ", Float::class.javaObjectType)
            // brake_pressure_fr_caliper is the snake-case name, while the a calls above pass the
            // camel-case brakePressureFrCaliper. The f call takes only the snake-case spelling, as
            // it did for both Detail tables.
            realmSchema.b("RenbeRiaMidRate").f("brake_pressure_fr_caliper")
            // The two settings tables get accelGrip only when they already resolve; this step
            // never calls a(...) for their names.
            if (realmSchema.b("FavoriteRenbeRiaSettings") != null) {
                realmSchema.b("FavoriteRenbeRiaSettings").a("accelGrip", Boolean::class.javaPrimitiveType)
            }
            if (realmSchema.b("UserRenbeRiaSettings") != null) {
                realmSchema.b("UserRenbeRiaSettings").a("accelGrip", Boolean::class.javaPrimitiveType)
            }
            // KHIPartsNumberOfTheCluster is handled at the top of this step. vehicleID goes to a
            // before h is applied to it.
            if (realmSchema.b("KHIPartsNumberOfTheCluster") != null) {
                realmSchema.b("KHIPartsNumberOfTheCluster").a("vehicleID", String::class.java)
                realmSchema.b("KHIPartsNumberOfTheCluster").h("vehicleID", true)
            }
        }
        // Step 5 creates only RenbeRiaHighRatePowerTrainHEV; every other change in it is guarded
        // by a non-null b(...). A file at version 4 runs this step and the ones after it, and
        // skips steps 1 to 4.
        if (oldVersion < 5L) {
            if (realmSchema.b("RenbeRiaHighRatePowerTrainHEV") == null) {
                realmSchema.a("RenbeRiaHighRatePowerTrainHEV")
            }
            realmSchema.b("RenbeRiaHighRatePowerTrainHEV").a("vehicleID", String::class.java)
            realmSchema.b("RenbeRiaHighRatePowerTrainHEV").a("renbeRiaType", String::class.java)
            realmSchema.b("RenbeRiaHighRatePowerTrainHEV").a("recordTime", Date::class.java)
            realmSchema.b("RenbeRiaHighRatePowerTrainHEV").a("batteryPack1Current", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRatePowerTrainHEV").a("inverter1Current", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRatePowerTrainHEV").a("inverter2Current", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRatePowerTrainHEV").a("motorTorqueActual", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRatePowerTrainHEV").a("motorTorqueRequest", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRatePowerTrainHEV").a("engineTorqueActual", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRatePowerTrainHEV").a("engineTorqueRequest", Double::class.javaPrimitiveType)
            realmSchema.b("RenbeRiaHighRatePowerTrainHEV").a("fuelInjectionQuantity", Double::class.javaPrimitiveType)
            // score passes primitive boolean, here to FavoriteRenbeRiaSettings and a few lines
            // down to UserRenbeRiaSettings, each under its own guard. Step 4 gave both tables
            // accelGrip the same way.
            if (realmSchema.b("FavoriteRenbeRiaSettings") != null) {
                realmSchema.b("FavoriteRenbeRiaSettings").a("score", Boolean::class.javaPrimitiveType)
            }
            if (realmSchema.b("Histogram") != null) {
                realmSchema.b("Histogram").a("cnt_current", Double::class.javaPrimitiveType)
                realmSchema.b("Histogram").a("cnt_soc", Double::class.javaPrimitiveType)
                // cnt_current and cnt_soc go to a before the two counter_* names go to f, and g is
                // applied to the new names last. Step 4 passed the counters with the boxed Double
                // class, while the new names use primitive double.
                realmSchema.b("Histogram").f("counter_of_current")
                realmSchema.b("Histogram").f("counter_of_soc_temp")
                realmSchema.b("Histogram").g("cnt_current")
                realmSchema.b("Histogram").g("cnt_soc")
            }
            if (realmSchema.b("RenbeRiaHighRateEV") != null) {
                // Step 4 passed wheelSpeed for this table to a with Double; here the same name
                // goes to f and then to a again with primitive int. Both lines use the one name,
                // so f has to stay first.
                realmSchema.b("RenbeRiaHighRateEV").f("wheelSpeed")
                realmSchema.b("RenbeRiaHighRateEV").a("wheelSpeed", Int::class.javaPrimitiveType)
            }
            if (realmSchema.b("UserRenbeRiaSettings") != null) {
                realmSchema.b("UserRenbeRiaSettings").a("score", Boolean::class.javaPrimitiveType)
            }
            // like_status passes primitive boolean and goes only to FavoriteRenbeRia; UserRenbeRia
            // gets no matching call in this step.
            if (realmSchema.b("FavoriteRenbeRia") != null) {
                realmSchema.b("FavoriteRenbeRia").a("like_status", Boolean::class.javaPrimitiveType)
            }
            // isLogging was passed to a with String in step 4 and goes to f here. A file from
            // version 3 or below passes through both calls in one run, while a file at version 4
            // meets only this one.
            if (realmSchema.b("LogRecordLatLng") != null) {
                realmSchema.b("LogRecordLatLng").f("isLogging")
            }
        }
        // Step 6 passes power_type with String to the three tables that step 1 gave meterID, each
        // under its own guard. Step 7 later gives MyVehicles the same name. It is snake-case,
        // unlike the powerType passed to the battery tables in step 4.
        if (oldVersion < 6L) {
            if (realmSchema.b("UserRenbeRia") != null) {
                realmSchema.b("UserRenbeRia").a("power_type", String::class.java)
            }
            if (realmSchema.b("FavoriteRenbeRia") != null) {
                realmSchema.b("FavoriteRenbeRia").a("power_type", String::class.java)
            }
            if (realmSchema.b("FavoriteRenbeRiaSearchResult") != null) {
                realmSchema.b("FavoriteRenbeRiaSearchResult").a("power_type", String::class.java)
            }
        }
        // Step 7 creates nine Ble5 tables when b(...) returns null, and each opens the same way:
        // vehicleID goes to a, then markFieldAndGet names that field and the table itself, so the
        // chained a stays on that table. Ble5McInfoConfigTable passes primitive int, while its
        // partner Ble5McInfoTable uses boxed classes.
        if (oldVersion < 7L) {
            if (realmSchema.b("Ble5McInfoConfigTable") == null) {
                realmSchema.a("Ble5McInfoConfigTable")
            }
            realmSchema.b("Ble5McInfoConfigTable").a("vehicleID", String::class.java)
            // The last argument names this same table, so the chained a continues on
            // Ble5McInfoConfigTable. vehicleID is passed with the true flag right after it goes to
            // a on the line before.
            SchemaCalls.markFieldAndGet(realmSchema, "Ble5McInfoConfigTable", "vehicleID", true, "Ble5McInfoConfigTable")
                .a("total_distance_traveled", Int::class.javaPrimitiveType)
            // Ble5McInfoConfigTable passes primitive int for every name after vehicleID. That
            // includes names such as tripA, tripB, average_fuel_mileage and fuel_consumption,
            // which Ble5McInfoTable passes as boxed Double.
            realmSchema.b("Ble5McInfoConfigTable").a("total_fuel_consumed", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("engine_fuel_rate", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("ecu_battery12V", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("engine_water_temperature", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("engine_oil_temperature", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("inlet_air_temperature", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("boost_temperature", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("boost_pressure", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("fuel_injection", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("wheel_speed", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("engine_speed", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("gear_position", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("throttle_position", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("acceleration", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("lean_angle", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("wheelie_flag", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("wheelie_angle", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("tcs_level_hb", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("tcs_level_lb", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("rider_torque_request", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("engine_torque_request", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("engine_torque_actual", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("odometer", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("fuel_gauge", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("average_fuel_mileage", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("meter_battery12V", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("tripA", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("tripB", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("average_speed", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("outer_air_temperature", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("range_symbol", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("range", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("fuel_consumption", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoConfigTable").a("total_time", Int::class.javaPrimitiveType)
            if (realmSchema.b("Ble5McInfoTable") == null) {
                realmSchema.a("Ble5McInfoTable")
            }
            realmSchema.b("Ble5McInfoTable").a("vehicleID", String::class.java)
            // Two chained calls run here. The first passes vehicleID with the true flag, and a
            // takes record_time. The second passes record_time the same way, and a takes
            // sequence_number. record_time has to go to a before the second call names it, and the
            // same shape recurs for Ble5RenbeRiaHighTable, Ble5RenbeRiaMidTable and
            // Ble5RenbeRiaTable.
            SchemaCalls.markFieldAndGet(realmSchema, "Ble5McInfoTable", "vehicleID", true, "Ble5McInfoTable").a("record_time", Date::class.java)
            // sequence_number passes primitive int, the one unboxed numeric name in
            // Ble5McInfoTable. Every other numeric name in that table uses the boxed Integer or
            // Double class.
            SchemaCalls.markFieldAndGet(realmSchema, "Ble5McInfoTable", "record_time", true, "Ble5McInfoTable").a("sequence_number", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5McInfoTable").a("total_fuel_consumption", Double::class.javaObjectType)
            realmSchema.b("Ble5McInfoTable").a("battery12V_FI_ECU", Double::class.javaObjectType)
            realmSchema.b("Ble5McInfoTable").a("odometer", Int::class.javaObjectType)
            realmSchema.b("Ble5McInfoTable").a("fuel_gage", Int::class.javaObjectType)
            realmSchema.b("Ble5McInfoTable").a("average_fuel_mileage", Double::class.javaObjectType)
            realmSchema.b("Ble5McInfoTable").a("battery12V_Meter", Double::class.javaObjectType)
            realmSchema.b("Ble5McInfoTable").a("tripA", Double::class.javaObjectType)
            realmSchema.b("Ble5McInfoTable").a("tripB", Double::class.javaObjectType)
            realmSchema.b("Ble5McInfoTable").a("average_speed", Int::class.javaObjectType)
            realmSchema.b("Ble5McInfoTable").a("outer_air_temperature", Int::class.javaObjectType)
            realmSchema.b("Ble5McInfoTable").a("range_symbol", Int::class.javaObjectType)
            realmSchema.b("Ble5McInfoTable").a("range", Int::class.javaObjectType)
            realmSchema.b("Ble5McInfoTable").a("fuel_consumption", Double::class.javaObjectType)
            realmSchema.b("Ble5McInfoTable").a("total_time", Int::class.javaObjectType)
            // Ble5RidingLogHighTable uses the two-call chain, so rr_suspension_stroke comes
            // through the second chained a and goes before fr_suspension_stroke. Every numeric
            // name in this table passes the boxed Double class.
            if (realmSchema.b("Ble5RidingLogHighTable") == null) {
                realmSchema.a("Ble5RidingLogHighTable")
            }
            realmSchema.b("Ble5RidingLogHighTable").a("vehicleID", String::class.java)
            SchemaCalls.markFieldAndGet(realmSchema, "Ble5RidingLogHighTable", "vehicleID", true, "Ble5RidingLogHighTable").a("record_time", Date::class.java)
            SchemaCalls.markFieldAndGet(realmSchema, "Ble5RidingLogHighTable", "record_time", true, "Ble5RidingLogHighTable").a("rr_suspension_stroke", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogHighTable").a("fr_suspension_stroke", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogHighTable").a("rr_suspension_stroke_vp", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogHighTable").a("fr_suspension_stroke_vp", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogHighTable").a("ay_psip1", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogHighTable").a("ay", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogHighTable").a("ax_psip3", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogHighTable").a("ax", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogHighTable").a("az_psip2", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogHighTable").a("az", Double::class.javaObjectType)
            // In Ble5RidingLogMidTable the second chained call carries status_fuel_injection. Its
            // numeric names mix boxed Integer and boxed Double, and no primitive class appears in
            // this table.
            if (realmSchema.b("Ble5RidingLogMidTable") == null) {
                realmSchema.a("Ble5RidingLogMidTable")
            }
            realmSchema.b("Ble5RidingLogMidTable").a("vehicleID", String::class.java)
            SchemaCalls.markFieldAndGet(realmSchema, "Ble5RidingLogMidTable", "vehicleID", true, "Ble5RidingLogMidTable").a("record_time", Date::class.java)
            SchemaCalls.markFieldAndGet(realmSchema, "Ble5RidingLogMidTable", "record_time", true, "Ble5RidingLogMidTable").a("status_fuel_injection", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("wheel_speed", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("engine_RPM", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("gear_position", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("rider_throttle_input", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("mecha_throttle_input", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("acceleration", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("lean_angle", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("wheelie_flag", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("wheelie_angle", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("tcs_level_hb", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("tcs_level_lb", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("rider_torque_request", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("engine_torque_request", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("engine_torque_actual", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("abs_cpl_insp_mode", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("abs_system_error", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("abs_front_status", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("abs_rear_status", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("front_brake_pressure_caliper", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("abs_target", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("abs_indicator", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogMidTable").a("switching_info", Int::class.javaObjectType)
            // Ble5RidingLogTable uses the same chain with total_distance_traveled as boxed Double,
            // whereas Ble5McInfoConfigTable passed that name with primitive int. odometer closes
            // the run here as boxed Integer.
            if (realmSchema.b("Ble5RidingLogTable") == null) {
                realmSchema.a("Ble5RidingLogTable")
            }
            realmSchema.b("Ble5RidingLogTable").a("vehicleID", String::class.java)
            SchemaCalls.markFieldAndGet(realmSchema, "Ble5RidingLogTable", "vehicleID", true, "Ble5RidingLogTable").a("record_time", Date::class.java)
            SchemaCalls.markFieldAndGet(realmSchema, "Ble5RidingLogTable", "record_time", true, "Ble5RidingLogTable").a("total_distance_traveled", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogTable").a("engine_fuel_rate", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogTable").a("water_temperature", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogTable").a("oil_temperature", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogTable").a("inlet_air_temperature", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogTable").a("instant_fuel_consumption", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogTable").a("tire_pressure_fr", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogTable").a("tire_pressure_rr", Double::class.javaObjectType)
            realmSchema.b("Ble5RidingLogTable").a("air_pressure_drop_fr", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogTable").a("air_pressure_drop_rr", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogTable").a("low_battery_voltage_fr", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogTable").a("low_battery_voltage_rr", Int::class.javaObjectType)
            realmSchema.b("Ble5RidingLogTable").a("odometer", Int::class.javaObjectType)
            // Ble5ServiceIndicatorConfigTable has a single chained call, for vehicleID only, and
            // no record_time. Ble5ServiceIndicatorTable and both vehicle setting tables below have
            // the same single-chain shape.
            if (realmSchema.b("Ble5ServiceIndicatorConfigTable") == null) {
                realmSchema.a("Ble5ServiceIndicatorConfigTable")
            }
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a("vehicleID", String::class.java)
            SchemaCalls.markFieldAndGet(realmSchema, "Ble5ServiceIndicatorConfigTable", "vehicleID", true, "Ble5ServiceIndicatorConfigTable")
                .a("kawasaki_service_setting_capability", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a("user_setting_capability", Int::class.javaPrimitiveType)
            // Some a calls in this run are split over several lines. Each still passes one name
            // and Int::class.javaPrimitiveType, exactly like the one-line calls around it.
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a(
                "oil_change_setting_capability",
                Int::class.javaPrimitiveType
            )
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a(
                "kawasaki_service_notify",
                Int::class.javaPrimitiveType
            )
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a(
                "kawasaki_service_month",
                Int::class.javaPrimitiveType
            )
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a("kawasaki_service_day", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a(
                "kawasaki_service_year",
                Int::class.javaPrimitiveType
            )
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a(
                "kawasaki_service_distance",
                Int::class.javaPrimitiveType
            )
            // All three setting groups in this table go through notify, month, day, year and
            // distance in that order, and Ble5ServiceIndicatorTable below repeats the same names
            // in the same order.
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a("user_setting_notify", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a("user_setting_month", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a("user_setting_day", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a("user_setting_year", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a(
                "user_setting_distance",
                Int::class.javaPrimitiveType
            )
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a("oil_change_notify", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a("oil_change_month", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a("oil_change_day", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a("oil_change_year", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5ServiceIndicatorConfigTable").a("oil_change_distance", Int::class.javaPrimitiveType)
            if (realmSchema.b("Ble5ServiceIndicatorTable") == null) {
                realmSchema.a("Ble5ServiceIndicatorTable")
            }
            realmSchema.b("Ble5ServiceIndicatorTable").a("vehicleID", String::class.java)
            // Ble5ServiceIndicatorConfigTable above passes primitive int for these names, while
            // this table passes the boxed Integer class for the same names.
            // Ble5VehicleSettingConfigTable and Ble5VehicleSettingTable below follow the same
            // split.
            SchemaCalls.markFieldAndGet(realmSchema, "Ble5ServiceIndicatorTable", "vehicleID", true, "Ble5ServiceIndicatorTable")
                .a("kawasaki_service_setting_capability", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("user_setting_capability", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("oil_change_setting_capability", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("kawasaki_service_notify", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("kawasaki_service_month", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("kawasaki_service_day", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("kawasaki_service_year", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("kawasaki_service_distance", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("user_setting_notify", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("user_setting_month", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("user_setting_day", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("user_setting_year", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("user_setting_distance", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("oil_change_notify", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("oil_change_month", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("oil_change_day", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("oil_change_year", Int::class.javaObjectType)
            realmSchema.b("Ble5ServiceIndicatorTable").a("oil_change_distance", Int::class.javaObjectType)
            if (realmSchema.b("Ble5VehicleSettingConfigTable") == null) {
                realmSchema.a("Ble5VehicleSettingConfigTable")
            }
            // Ble5VehicleSettingConfigTable and Ble5VehicleSettingTable pass the same fourteen
            // names after vehicleID, from tuning_capability_fiEcu to kecs_damping_rrTen, in the
            // same order. A name added to one run needs the matching line in the other.
            realmSchema.b("Ble5VehicleSettingConfigTable").a("vehicleID", String::class.java)
            SchemaCalls.markFieldAndGet(realmSchema, "Ble5VehicleSettingConfigTable", "vehicleID", true, "Ble5VehicleSettingConfigTable")
                .a("tuning_capability_fiEcu", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5VehicleSettingConfigTable").a(
                "tuning_capability_meter",
                Int::class.javaPrimitiveType
            )
            realmSchema.b("Ble5VehicleSettingConfigTable").a("ktrc", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5VehicleSettingConfigTable").a("riding_mode", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5VehicleSettingConfigTable").a("kqs", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5VehicleSettingConfigTable").a("kebc", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5VehicleSettingConfigTable").a("power", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5VehicleSettingConfigTable").a("kecs_preload_mode", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5VehicleSettingConfigTable").a("kecs_mode", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5VehicleSettingConfigTable").a(
                "kecs_load_adjustment",
                Int::class.javaPrimitiveType
            )
            realmSchema.b("Ble5VehicleSettingConfigTable").a("kecs_damping_frCom", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5VehicleSettingConfigTable").a("kecs_damping_frTen", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5VehicleSettingConfigTable").a("kecs_damping_rrCom", Int::class.javaPrimitiveType)
            realmSchema.b("Ble5VehicleSettingConfigTable").a("kecs_damping_rrTen", Int::class.javaPrimitiveType)
            if (realmSchema.b("Ble5VehicleSettingTable") == null) {
                realmSchema.a("Ble5VehicleSettingTable")
            }
            realmSchema.b("Ble5VehicleSettingTable").a("vehicleID", String::class.java)
            SchemaCalls.markFieldAndGet(realmSchema, "Ble5VehicleSettingTable", "vehicleID", true, "Ble5VehicleSettingTable")
                .a("tuning_capability_fiEcu", Int::class.javaObjectType)
            realmSchema.b("Ble5VehicleSettingTable").a("tuning_capability_meter", Int::class.javaObjectType)
            realmSchema.b("Ble5VehicleSettingTable").a("ktrc", Int::class.javaObjectType)
            realmSchema.b("Ble5VehicleSettingTable").a("riding_mode", Int::class.javaObjectType)
            realmSchema.b("Ble5VehicleSettingTable").a("kqs", Int::class.javaObjectType)
            realmSchema.b("Ble5VehicleSettingTable").a("kebc", Int::class.javaObjectType)
            realmSchema.b("Ble5VehicleSettingTable").a("power", Int::class.javaObjectType)
            realmSchema.b("Ble5VehicleSettingTable").a("kecs_preload_mode", Int::class.javaObjectType)
            realmSchema.b("Ble5VehicleSettingTable").a("kecs_mode", Int::class.javaObjectType)
            realmSchema.b("Ble5VehicleSettingTable").a("kecs_load_adjustment", Int::class.javaObjectType)
            realmSchema.b("Ble5VehicleSettingTable").a("kecs_damping_frCom", Int::class.javaObjectType)
            realmSchema.b("Ble5VehicleSettingTable").a("kecs_damping_frTen", Int::class.javaObjectType)
            realmSchema.b("Ble5VehicleSettingTable").a("kecs_damping_rrCom", Int::class.javaObjectType)
            realmSchema.b("Ble5VehicleSettingTable").a("kecs_damping_rrTen", Int::class.javaObjectType)
            // No step in this method calls a(...) to create MyVehicles. It gets power_type here,
            // and vin and invalid in step 8, only when b(...) already returns non-null for it.
            if (realmSchema.b("MyVehicles") != null) {
                realmSchema.b("MyVehicles").a("power_type", String::class.java)
            }
            // leanAngle and isAnimation go to both settings tables with primitive boolean, each
            // table under its own guard, just as accelGrip in step 4 and score in step 5 did.
            if (realmSchema.b("FavoriteRenbeRiaSettings") != null) {
                realmSchema.b("FavoriteRenbeRiaSettings").a("leanAngle", Boolean::class.javaPrimitiveType)
                realmSchema.b("FavoriteRenbeRiaSettings").a("isAnimation", Boolean::class.javaPrimitiveType)
            }
            if (realmSchema.b("UserRenbeRiaSettings") != null) {
                realmSchema.b("UserRenbeRiaSettings").a("leanAngle", Boolean::class.javaPrimitiveType)
                realmSchema.b("UserRenbeRiaSettings").a("isAnimation", Boolean::class.javaPrimitiveType)
            }
            if (realmSchema.b("VehicleInfoLog") != null) {
                // g is applied to these nine names only when VehicleInfoLog resolves; no step in
                // this method calls a(...) for that table.
                realmSchema.b("VehicleInfoLog").g("odometer")
                realmSchema.b("VehicleInfoLog").g("trip_a")
                realmSchema.b("VehicleInfoLog").g("trip_b")
                realmSchema.b("VehicleInfoLog").g("max_lean_angle_L")
                realmSchema.b("VehicleInfoLog").g("max_lean_angle_R")
                realmSchema.b("VehicleInfoLog").g("total_time")
                realmSchema.b("VehicleInfoLog").g("fuel_gauge")
                realmSchema.b("VehicleInfoLog").g("fuel_consumption")
                realmSchema.b("VehicleInfoLog").g("speed_ave")
            }
            // distance_unit passes boxed Integer here, and step 4 never passed that name to this
            // table, so no f call comes first. FennoniaVehicleInfoDetailsLog below differs because
            // step 4 passed distance_unit and mileage_unit to it with String.
            if (realmSchema.b("FennoniaVehicleHistoryListLog") != null) {
                realmSchema.b("FennoniaVehicleHistoryListLog").a("distance_unit", Int::class.javaObjectType)
                // Each line passes the field that went to a on the line before, with the flag
                // true, and names this same table; the chained a then takes the next field. The
                // chain thus covers distance_unit, mileage_unit and date_format, and h covers
                // clock_format at the end. Moving a field out of the chain drops its flagged call.
                SchemaCalls.markFieldAndGet(realmSchema, "FennoniaVehicleHistoryListLog", "distance_unit", true, "FennoniaVehicleHistoryListLog")
                    .a("mileage_unit", Int::class.javaObjectType)
                SchemaCalls.markFieldAndGet(realmSchema, "FennoniaVehicleHistoryListLog", "mileage_unit", true, "FennoniaVehicleHistoryListLog")
                    .a("date_format", Int::class.javaObjectType)
                SchemaCalls.markFieldAndGet(realmSchema, "FennoniaVehicleHistoryListLog", "date_format", true, "FennoniaVehicleHistoryListLog")
                    .a("clock_format", Int::class.javaObjectType)
                // clock_format gets h with true on its own. The three fields before it got their
                // flagged call through markFieldAndGet instead, so every one of the four new names
                // is passed with true once.
                realmSchema.b("FennoniaVehicleHistoryListLog").h("clock_format", true)
            }
            if (realmSchema.b("FennoniaVehicleInfoDetailsLog") != null) {
                // Step 4 passed distance_unit and mileage_unit to a with String; these two lines
                // send them to f before the same names go to a below with the boxed Integer class,
                // so they must run first.
                realmSchema.b("FennoniaVehicleInfoDetailsLog").f("distance_unit")
                realmSchema.b("FennoniaVehicleInfoDetailsLog").f("mileage_unit")
                realmSchema.b("FennoniaVehicleInfoDetailsLog").a("distance_unit", Int::class.javaObjectType)
                SchemaCalls.markFieldAndGet(realmSchema, "FennoniaVehicleInfoDetailsLog", "distance_unit", true, "FennoniaVehicleInfoDetailsLog")
                    .a("mileage_unit", Int::class.javaObjectType)
                SchemaCalls.markFieldAndGet(realmSchema, "FennoniaVehicleInfoDetailsLog", "mileage_unit", true, "FennoniaVehicleInfoDetailsLog")
                    .a("date_format", Int::class.javaObjectType)
                SchemaCalls.markFieldAndGet(realmSchema, "FennoniaVehicleInfoDetailsLog", "date_format", true, "FennoniaVehicleInfoDetailsLog")
                    .a("clock_format", Int::class.javaObjectType)
                // This closes the details table the same way the history table above was closed,
                // with h and true on clock_format after the chain.
                realmSchema.b("FennoniaVehicleInfoDetailsLog").h("clock_format", true)
            }
        }
        // Both conditions must hold, so a file below version 8 without MyVehicles skips vin and
        // invalid entirely.
        if (oldVersion < 8L && realmSchema.b("MyVehicles") != null) {
            // vin passes String and invalid passes primitive boolean. Because && stops at the
            // first false operand, b is not called for MyVehicles at all when oldVersion is 8 or
            // more.
            realmSchema.b("MyVehicles").a("vin", String::class.java)
            realmSchema.b("MyVehicles").a("invalid", Boolean::class.javaPrimitiveType)
        }
        if (oldVersion < 9L) {
            // The b(...) result is kept in a local here, whereas the rest of the method repeats
            // the call on every line.
            val highRateSchema = realmSchema.b("RenbeRiaHighRate")
            // The seven names go to a with boxed classes only, five Integer and two Float, and
            // unlike the rest of step 9 they have no e(...) test before them.
            if (highRateSchema != null) {
                highRateSchema.a("wheelie_flag", Int::class.javaObjectType)
                highRateSchema.a("rr_suspension_stroke_high", Float::class.javaObjectType)
                highRateSchema.a("fr_suspension_stroke_high", Float::class.javaObjectType)
                highRateSchema.a("tcs_level_lb", Int::class.javaObjectType)
                highRateSchema.a("tcs_level_hb", Int::class.javaObjectType)
                highRateSchema.a("front_abs_status", Int::class.javaObjectType)
                highRateSchema.a("rear_abs_status", Int::class.javaObjectType)
            }
            // Step 9 creates SearchHistoryTable, RouteTable, LicenseInfoTable and
            // DataPackVersionTable when b(...) returns null. SearchHistoryTable's eight names pass
            // String except recordTime, which passes Date. It uses lat and lot, while
            // FavoriteLocationTable in step 10 uses lat and lon.
            if (realmSchema.b("SearchHistoryTable") == null) {
                realmSchema.a("SearchHistoryTable")
            }
            // In steps 9 and 10, each name goes to a only when e(...) on that name is false, so a
            // name that already tests true is skipped.
            if (!realmSchema.b("SearchHistoryTable").e("recordTime")) {
                realmSchema.b("SearchHistoryTable").a("recordTime", Date::class.java)
            }
            if (!realmSchema.b("SearchHistoryTable").e("title")) {
                realmSchema.b("SearchHistoryTable").a("title", String::class.java)
            }
            if (!realmSchema.b("SearchHistoryTable").e("distance")) {
                realmSchema.b("SearchHistoryTable").a("distance", String::class.java)
            }
            if (!realmSchema.b("SearchHistoryTable").e("address")) {
                realmSchema.b("SearchHistoryTable").a("address", String::class.java)
            }
            if (!realmSchema.b("SearchHistoryTable").e("lat")) {
                realmSchema.b("SearchHistoryTable").a("lat", String::class.java)
            }
            if (!realmSchema.b("SearchHistoryTable").e("lot")) {
                realmSchema.b("SearchHistoryTable").a("lot", String::class.java)
            }
            if (!realmSchema.b("SearchHistoryTable").e("openingHours")) {
                realmSchema.b("SearchHistoryTable").a("openingHours", String::class.java)
            }
            if (!realmSchema.b("SearchHistoryTable").e("category")) {
                realmSchema.b("SearchHistoryTable").a("category", String::class.java)
            }
            // RouteTable gets a single name, route, with String, under the same e(...) test as the
            // other fields in this step.
            if (realmSchema.b("RouteTable") == null) {
                realmSchema.a("RouteTable")
            }
            if (!realmSchema.b("RouteTable").e("route")) {
                realmSchema.b("RouteTable").a("route", String::class.java)
            }
            // LicenseInfoTable passes function, licenseStatus and activationStep with String, and
            // recordTime with Date.
            if (realmSchema.b("LicenseInfoTable") == null) {
                realmSchema.a("LicenseInfoTable")
            }
            if (!realmSchema.b("LicenseInfoTable").e("function")) {
                realmSchema.b("LicenseInfoTable").a("function", String::class.java)
            }
            if (!realmSchema.b("LicenseInfoTable").e("licenseStatus")) {
                realmSchema.b("LicenseInfoTable").a("licenseStatus", String::class.java)
            }
            if (!realmSchema.b("LicenseInfoTable").e("activationStep")) {
                realmSchema.b("LicenseInfoTable").a("activationStep", String::class.java)
            }
            if (!realmSchema.b("LicenseInfoTable").e("recordTime")) {
                realmSchema.b("LicenseInfoTable").a("recordTime", Date::class.java)
            }
            // DataPackVersionTable gets one String name, and like the other tables in this step it
            // is created first when b(...) returns null.
            if (realmSchema.b("DataPackVersionTable") == null) {
                realmSchema.a("DataPackVersionTable")
            }
            if (!realmSchema.b("DataPackVersionTable").e("vuiDownloadedDataPackVersion")) {
                realmSchema.b("DataPackVersionTable").a("vuiDownloadedDataPackVersion", String::class.java)
            }
        }
        // Step 10 creates FavoriteLocationTable when b(...) returns null and passes twelve names
        // under e(...) tests, then gives SearchHistoryTable placeId. A file at version 9 runs only
        // this step.
        if (oldVersion < 10L) {
            if (realmSchema.b("FavoriteLocationTable") == null) {
                realmSchema.a("FavoriteLocationTable")
            }
            if (!realmSchema.b("FavoriteLocationTable").e("title")) {
                realmSchema.b("FavoriteLocationTable").a("title", String::class.java)
            }
            if (!realmSchema.b("FavoriteLocationTable").e("place")) {
                realmSchema.b("FavoriteLocationTable").a("place", String::class.java)
            }
            if (!realmSchema.b("FavoriteLocationTable").e("address")) {
                realmSchema.b("FavoriteLocationTable").a("address", String::class.java)
            }
            if (!realmSchema.b("FavoriteLocationTable").e("placeId")) {
                realmSchema.b("FavoriteLocationTable").a("placeId", String::class.java)
            }
            if (!realmSchema.b("FavoriteLocationTable").e("lat")) {
                realmSchema.b("FavoriteLocationTable").a("lat", String::class.java)
            }
            if (!realmSchema.b("FavoriteLocationTable").e("lon")) {
                realmSchema.b("FavoriteLocationTable").a("lon", String::class.java)
            }
            if (!realmSchema.b("FavoriteLocationTable").e("accessLat")) {
                realmSchema.b("FavoriteLocationTable").a("accessLat", String::class.java)
            }
            if (!realmSchema.b("FavoriteLocationTable").e("accessLon")) {
                realmSchema.b("FavoriteLocationTable").a("accessLon", String::class.java)
            }
            if (!realmSchema.b("FavoriteLocationTable").e("category")) {
                realmSchema.b("FavoriteLocationTable").a("category", String::class.java)
            }
            if (!realmSchema.b("FavoriteLocationTable").e("recordTime")) {
                realmSchema.b("FavoriteLocationTable").a("recordTime", Date::class.java)
            }
            if (!realmSchema.b("FavoriteLocationTable").e("addressKind")) {
                realmSchema.b("FavoriteLocationTable").a("addressKind", String::class.java)
            }
            if (!realmSchema.b("FavoriteLocationTable").e("order")) {
                // order is the only Int in this table and passes the boxed class.
                realmSchema.b("FavoriteLocationTable").a("order", Int::class.javaObjectType)
            }
            // placeId goes to SearchHistoryTable with no e(...) test, unlike every name step 9
            // gave that table. Apart from the RenbeRiaHighRate block, this is the one field call
            // in steps 9 and 10 made without that test.
            if (realmSchema.b("SearchHistoryTable") != null) {
                realmSchema.b("SearchHistoryTable").a("placeId", String::class.java)
            }
        }
    }
}
