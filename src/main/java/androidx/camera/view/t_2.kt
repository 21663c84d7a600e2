/*
 * Writes vehicle data received over BLE into Realm tables, and checks the result of a GATT
 * descriptor write for a BLE client. One class fills both roles. As a Realm.Transaction, execute
 * branches on caseIndex, casting owner to the decoded value object and payload to either a Context
 * or a vehicle ID string. As a DescriptorWriteCallback2, it casts owner to a Ble5Client and
 * payload to the expected characteristic UUID. The three fields are fixed at construction, so each
 * instance must be built with the owner and payload types its branch expects, or the casts throw
 * ClassCastException.
 */
package androidx.camera.view

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import app.ble.receive.BleConnection
import app.ble.receive.DescriptorWriteCallback2
import app.ble.receive.Ble5Client
import io.realm.Realm
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.CommandValue
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.DeviceStatus
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RenbeRiaMidValues
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideSummary
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.SensorStatus
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSettings2
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoConfigTable
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaHighTable
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaTable
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorConfigTable
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable
import app.support3.UserPreferences
import java.util.UUID

// Shared callback implementation; caseIndex selects which behaviour runs for owner and payload.
class t_2(
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any,
    @JvmField val payload: Any,
) :
    Realm.Transaction, DescriptorWriteCallback2 {

    /**
     * Runs inside the Realm write transaction it is handed, so createObject and every setter here
     * commit together or not at all. Cases 10, 11 and 12 append a new sample row. Case 9, case 13
     * and every other index instead update one config row keyed by vehicle ID, creating that row
     * first if none matches.
     */
    override fun execute(realm: Realm) {

        when (caseIndex) {
            10 -> {
                val rideSummary = owner as RideSummary
                // In the sample cases payload is a Context, used only to read the stored vehicle
                // ID from user preferences.
                val mcIdentify = UserPreferences.getVehicleId(payload as Context)

                // A row is written only when a vehicle ID is stored and is not empty. For example,
                // an ID of "" makes this case return without touching the Realm.
                if (mcIdentify != null && "" != mcIdentify) {

                    // Samples without a date are dropped rather than stored without a record time.
                    if (rideSummary.date != null) {
                        // createObject adds a fresh row on each call and nothing looks up an
                        // existing one, so handing the same summary in twice stores two rows.
                        val ble52rideTable = realm.createObject(Ble5RenbeRiaTable::class.java)
                        ble52rideTable.setRecord_time(rideSummary.date)
                        ble52rideTable.setVehicleID(mcIdentify)
                        ble52rideTable.setTotal_distance_traveled(rideSummary.distance)
                        ble52rideTable.setEngine_fuel_rate(rideSummary.averageSpeed)
                        ble52rideTable.setWater_temperature(rideSummary.cadence)
                        ble52rideTable.setOil_temperature(rideSummary.gear)
                        ble52rideTable.setInlet_air_temperature(rideSummary.power)
                        ble52rideTable.setInstant_fuel_consumption(rideSummary.latitude)
                        ble52rideTable.setTire_pressure_fr(rideSummary.longitude)
                        ble52rideTable.setTire_pressure_rr(rideSummary.altitude)
                        ble52rideTable.setAir_pressure_drop_fr(rideSummary.heartRate)
                        ble52rideTable.setAir_pressure_drop_rr(rideSummary.maxHeartRate)
                        ble52rideTable.setLow_battery_voltage_fr(rideSummary.calories)
                        ble52rideTable.setLow_battery_voltage_rr(rideSummary.duration)
                        ble52rideTable.setOdometer(rideSummary.laps)
                    }
                }
                return
            }

            11 -> {
                val mcRenbeRiaHighValues = owner as CommandValue
                val mcId3 = UserPreferences.getVehicleId(payload as Context)

                if (mcId3 != null && "" != mcId3) {

                    // As in the summary case, the sample needs both a timestamp and a stored,
                    // non-empty vehicle ID before a high-rate row is created.
                    if (mcRenbeRiaHighValues.timestamp != null) {

                        val rideHighTable =
                            realm.createObject(Ble5RenbeRiaHighTable::class.java)
                        rideHighTable.setRecord_time(mcRenbeRiaHighValues.timestamp)
                        rideHighTable.setVehicleID(mcId3)
                        rideHighTable.setRr_suspension_stroke(mcRenbeRiaHighValues.rrSuspensionStroke)
                        rideHighTable.setFr_suspension_stroke(mcRenbeRiaHighValues.frSuspensionStroke)
                        rideHighTable.setFr_suspension_stroke_vp(mcRenbeRiaHighValues.frSuspensionStrokeVp)
                        rideHighTable.setRr_suspension_stroke_vp(mcRenbeRiaHighValues.rrSuspensionStrokeVp)
                        rideHighTable.setAy_psip1(mcRenbeRiaHighValues.ayPsip1)
                        rideHighTable.setAy(mcRenbeRiaHighValues.ay)
                        rideHighTable.setAx_psip3(mcRenbeRiaHighValues.axPsip3)
                        rideHighTable.setAx(mcRenbeRiaHighValues.ax)
                        rideHighTable.setAz_psip2(mcRenbeRiaHighValues.azPsip2)
                        rideHighTable.setAz_psip2(mcRenbeRiaHighValues.azPsip2)
                    }
                }
                return
            }

            12 -> {
                // Same append pattern for mid-rate samples: one new Ble5RenbeRiaMidTable row per
                // call, tagged with the timestamp and the vehicle ID.
                val mcRenbeRiaMidValues = owner as RenbeRiaMidValues

                val mcId5 = UserPreferences.getVehicleId(payload as Context)

                if (mcId5 != null && "" != mcId5) {

                    if (mcRenbeRiaMidValues.timestamp != null) {

                        val ride1MidTable =
                            realm.createObject(Ble5RenbeRiaMidTable::class.java)
                        ride1MidTable.setRecord_time(mcRenbeRiaMidValues.timestamp)
                        ride1MidTable.setVehicleID(mcId5)
                        ride1MidTable.setStatus_fuel_injection(mcRenbeRiaMidValues.statusFuelInjection)
                        ride1MidTable.setWheel_speed(mcRenbeRiaMidValues.wheelSpeed)
                        ride1MidTable.setEngine_RPM(mcRenbeRiaMidValues.engineRpm)
                        ride1MidTable.setGear_position(mcRenbeRiaMidValues.gearPosition)
                        ride1MidTable.setRider_throttle_input(mcRenbeRiaMidValues.riderThrottleInput)
                        ride1MidTable.setMecha_throttle_input(mcRenbeRiaMidValues.mechaThrottleInput)
                        ride1MidTable.setAcceleration(mcRenbeRiaMidValues.acceleration)
                        ride1MidTable.setLean_angle(mcRenbeRiaMidValues.leanAngle)
                        ride1MidTable.setWheelie_flag(mcRenbeRiaMidValues.wheelieFlag)
                        ride1MidTable.setWheelie_angle(mcRenbeRiaMidValues.wheelieAngle)
                        ride1MidTable.setTcs_level_hb(mcRenbeRiaMidValues.tcsLevelHb)
                        ride1MidTable.setTcs_level_lb(mcRenbeRiaMidValues.tcsLevelLb)
                        ride1MidTable.setRider_torque_request(mcRenbeRiaMidValues.riderTorqueRequest)
                        ride1MidTable.setEngine_torque_request(mcRenbeRiaMidValues.engineTorqueRequest)
                        ride1MidTable.setEngine_torque_actual(mcRenbeRiaMidValues.engineTorqueActual)
                        ride1MidTable.setAbs_cpl_insp_mode(mcRenbeRiaMidValues.absCplInspMode)
                        ride1MidTable.setAbs_system_error(mcRenbeRiaMidValues.absSystemError)
                        ride1MidTable.setAbs_front_status(mcRenbeRiaMidValues.absFrontStatus)
                        ride1MidTable.setAbs_rear_status(mcRenbeRiaMidValues.absRearStatus)
                        ride1MidTable.setFront_brake_pressure_caliper(mcRenbeRiaMidValues.frontBrakePressureCaliper)
                        ride1MidTable.setAbs_target(mcRenbeRiaMidValues.absTarget)
                        ride1MidTable.setAbs_indicator(mcRenbeRiaMidValues.absIndicator)
                        ride1MidTable.setSwitching_info(mcRenbeRiaMidValues.switchingInfo)
                    }
                }
                return
            }

            9 -> {
                val mcInfoValues = owner as DeviceStatus

                // In the config cases payload is the vehicle ID string itself, not a Context. It
                // is the lookup key: findFirst returns the first row whose vehicleID equals it, or
                // null.
                var configRealm =
                    realm.where(Ble5McInfoConfigTable::class.java).equalTo("vehicleID", payload as String).findFirst()

                // Find-or-create step. The first call for an ID creates a row, and later calls
                // with the same ID find and overwrite that row instead of adding another.
                if (configRealm == null) {
                    configRealm = realm.createObject(Ble5McInfoConfigTable::class.java)
                }
                // The ID is set on both new and found rows. For a found row this rewrites the
                // value it already held.
                configRealm.setVehicleID(payload as String)
                configRealm.setTotal_fuel_consumed(mcInfoValues.modeB)
                configRealm.setEngine_fuel_rate(mcInfoValues.modeC)
                configRealm.setEcu_battery12V(mcInfoValues.modeD)
                configRealm.setEngine_water_temperature(mcInfoValues.modeE)
                configRealm.setEngine_oil_temperature(mcInfoValues.modeF)
                configRealm.setInlet_air_temperature(mcInfoValues.modeG)
                configRealm.setBoost_temperature(mcInfoValues.modeH)
                configRealm.setBoost_pressure(mcInfoValues.modeI)
                configRealm.setFuel_injection(mcInfoValues.stateJ)
                configRealm.setWheel_speed(mcInfoValues.stateK)
                configRealm.setEngine_speed(mcInfoValues.stateL)
                configRealm.setGear_position(mcInfoValues.stateM)
                configRealm.setThrottle_position(mcInfoValues.stateN)
                configRealm.setAcceleration(mcInfoValues.stateO)
                configRealm.setLean_angle(mcInfoValues.stateP)
                configRealm.setWheelie_flag(mcInfoValues.stateQ)
                configRealm.setWheelie_angle(mcInfoValues.stateR)
                configRealm.setTcs_level_hb(mcInfoValues.stateS)
                configRealm.setTcs_level_lb(mcInfoValues.stateT)
                configRealm.setRider_torque_request(mcInfoValues.stateU)
                configRealm.setEngine_torque_request(mcInfoValues.stateV)
                configRealm.setEngine_torque_actual(mcInfoValues.stateW)

                // Every setter runs on each call, so after the transaction the row holds the
                // latest DeviceStatus in full rather than a merge with older values.
                configRealm.setOdometer(mcInfoValues.mode)
                configRealm.setFuel_gauge(mcInfoValues.modeY)
                configRealm.setAverage_fuel_mileage(mcInfoValues.modeZ)
                configRealm.setMeter_battery12V(mcInfoValues.modeA)
                configRealm.setTripA(mcInfoValues.stateA)
                configRealm.setTripB(mcInfoValues.stateB)
                configRealm.setAverage_speed(mcInfoValues.stateC)
                configRealm.setOuter_air_temperature(mcInfoValues.stateD)
                configRealm.setRange_symbol(mcInfoValues.stateE)
                configRealm.setRange(mcInfoValues.stateF)
                configRealm.setFuel_consumption(mcInfoValues.stateG)
                configRealm.setTotal_time(mcInfoValues.stateH)
                return
            }

            13 -> {
                // Service-indicator settings are read from the SensorStatus getters, each named by
                // a byte and a bit range, and stored in the per-vehicle row found or created
                // below.
                val vehicleSettingsStatus = owner as SensorStatus

                var configRealm =
                    realm.where(Ble5ServiceIndicatorConfigTable::class.java).equalTo("vehicleID", payload as String)
                        .findFirst()

                if (configRealm == null) {
                    configRealm =
                        realm.createObject(Ble5ServiceIndicatorConfigTable::class.java)
                }
                configRealm.setVehicleID(payload as String)
                // The three capability flags are taken from the byte 7 getters. Each reminder
                // group's notify, month, day, year and distance values follow in turn.
                configRealm.setKawasaki_service_setting_capability(vehicleSettingsStatus.byte7Bits76)
                configRealm.setUser_setting_capability(vehicleSettingsStatus.byte7Bits54)
                configRealm.setOil_change_setting_capability(vehicleSettingsStatus.byte7Bits32)

                configRealm.setKawasaki_service_notify(vehicleSettingsStatus.byte8Bits76)
                configRealm.setKawasaki_service_month(vehicleSettingsStatus.byte8Bits54)
                configRealm.setKawasaki_service_day(vehicleSettingsStatus.byte8Bits32)
                configRealm.setKawasaki_service_year(vehicleSettingsStatus.byte8Bits10)
                configRealm.setKawasaki_service_distance(vehicleSettingsStatus.byte9Bits54)

                configRealm.setUser_setting_notify(vehicleSettingsStatus.byte9Bits32)
                configRealm.setUser_setting_month(vehicleSettingsStatus.byte9Bits10)
                configRealm.setUser_setting_day(vehicleSettingsStatus.byte10Bits76)
                configRealm.setUser_setting_year(vehicleSettingsStatus.byte10Bits54)
                configRealm.setUser_setting_distance(vehicleSettingsStatus.byte10Bits10)

                configRealm.setOil_change_notify(vehicleSettingsStatus.byte11Bits76)
                configRealm.setOil_change_month(vehicleSettingsStatus.byte11Bits54)
                configRealm.setOil_change_day(vehicleSettingsStatus.byte11Bits32)
                configRealm.setOil_change_year(vehicleSettingsStatus.byte11Bits10)
                configRealm.setOil_change_distance(vehicleSettingsStatus.byte12Bits54)
                return
            }

            else -> {

                // Any caseIndex not listed above lands here, for example 0 or 14, and owner must
                // then be a VehicleSettings2. The same find-or-create by vehicle ID is applied to
                // the vehicle setting config table.
                val ex = owner as VehicleSettings2
                var configRealm =
                    realm.where(Ble5VehicleSettingConfigTable::class.java).equalTo("vehicleID", payload as String)
                        .findFirst()

                if (configRealm == null) {
                    configRealm = realm.createObject(Ble5VehicleSettingConfigTable::class.java)
                }
                configRealm.setVehicleID(payload as String)
                configRealm.setTuning_capability_fiEcu(ex.tuningCapabilityFiEcu)
                configRealm.setTuning_capability_meter(ex.tuningCapabilityMeter)
                configRealm.setKtrc(ex.ktrc)
                configRealm.setRiding_mode(ex.ridingMode)
                configRealm.setKqs(ex.kqs)
                configRealm.setKebc(ex.kebc)
                configRealm.setPower(ex.power)
                configRealm.setKecs_mode(ex.kecsMode)
                configRealm.setKecs_preload_mode(ex.kecsPreloadMode)
                configRealm.setKecs_load_adjustment(ex.kecsLoadAdjustment)
                configRealm.setKecs_damping_frCom(ex.kecsDampingFrCom)
                configRealm.setKecs_damping_frTen(ex.kecsDampingFrTen)
                configRealm.setKecs_damping_rrCom(ex.kecsDampingRrCom)
                configRealm.setKecs_damping_rrTen(ex.kecsDampingRrTen)
                return
            }
        }
    }

    /**
     * The descriptor and its characteristic are checked before the status. A write to an
     * unexpected descriptor therefore ends the connection even when the write itself succeeded.
     */
    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor,
        status: Int,
    ) {
        // Here owner is the Ble5Client whose task queue issued the write, and payload is the UUID
        // of the characteristic the write was meant for.
        val client = owner as Ble5Client

        // Only the client config descriptor is accepted. Any other descriptor clears every pending
        // task and then disconnects, so nothing left in the queue runs on the dropped link.
        if (descriptor.getUuid() != BleConnection.CLIENT_CONFIG_UUID) {
            client.taskQueue.clear()
            client.disconnectAndReset()
            return
        }
        // The descriptor must also belong to the expected characteristic. A mismatch is handled
        // exactly like a wrong descriptor: the queue is cleared and the client disconnects and
        // resets.
        if (descriptor.getCharacteristic()
                .getUuid() != payload as UUID
        ) {
            client.taskQueue.clear()
            client.disconnectAndReset()
            return
        }
        // A status of 0 is BluetoothGatt.GATT_SUCCESS. On any other status the pending step is
        // retried (Ble5Client.handleConnectResult); the queue neither proceeds nor is cleared.
        if (status != 0) {
            Ble5Client.handleConnectResult(client, false)
            return
        }
        // The queue moves on to its next task only when both UUID checks pass and the status is 0.
        client.taskQueue.proceed()
    }


}
