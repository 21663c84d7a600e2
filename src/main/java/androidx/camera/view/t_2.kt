package androidx.camera.view

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import android.content.Intent
import android.os.Trace
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import androidx.camera.core.impl.a0_2
import async.AsyncTransform
import async.ImmediateResult
import app.ble.receive.BleConnection
import app.ble.receive.DescriptorWriteCallback2
import app.ble.receive.Ble5Client
import capture.SessionProcessor
import capture.SurfaceSession
import collections.CompactMap
import components.ComponentSpec
import components.InstanceFactory
import concurrent.ListenableResult
import container.DependencyContainer
import core.AnalysisResult
import core.CaptureConfig
import core.CropSettings
import core.RequestBuilder
import core.RequestOption
import executors.ExecutorProvider
import futures.Completer
import futures.Resolver
import handlers.CompletionBridge
import info.VersionEntry
import io.realm.Realm
import jobs.DeferredJob
import jobs.JobBase
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.ActivateQRReaderFragment
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoConfigTable
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaHighTable
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaTable
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorConfigTable
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable
import messaging.IntentProcessor
import messaging.RequestDeduplicator
import metrics.DropReason
import storage.EventStore
import sync.GuardedAction
import tasks.PendingTask
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import upload.EventUploader
import vehicle.VehicleIdStore
import java.util.UUID

// Shared callback implementation; caseIndex selects which behaviour runs for owner and payload.
class t_2(
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any,
    @JvmField val payload: Any,
) :
    Resolver, GuardedAction, TaskContinuation, TaskCompleteListener, InstanceFactory, Realm.Transaction,
    AsyncTransform, EventListenerAlias, DescriptorWriteCallback2, RequestOption,
    androidx.camera.core.impl.z_2 {

    /**
     * Case 0 hands the surface to g with a direct executor, and q_2 completes the completer when
     * the surface is released. The returned string only labels the completer for debugging.
     * Otherwise the completer is tied to the deferred job's completion, and payload is returned as
     * its label.
     */
    override fun attachSurface(completer: Completer): Any {
        when (caseIndex) {
            0 -> {
                val viewImplementation = owner as v
                val cameraEffect = viewImplementation.g
                val cleanupExecutor = ExecutorProvider.direct()
                val terminationFuture = q_2(completer, 1)
                val preViewSurface = payload as Surface
                cameraEffect.g(preViewSurface, cleanupExecutor, terminationFuture)

                return "provideSurface[request=${viewImplementation.g} surface=$preViewSurface]"
            }
            else -> {
                val deferred = owner as DeferredJob
                val completionHandler = CompletionBridge(1, completer, deferred)
                (deferred as JobBase).invokeOnCompletion(false, true, completionHandler)
                return payload
            }
        }
    }

    /**
     * Runs inside a Realm transaction. Cases 10, 11 and 12 append a new row on every call. Cases
     * 9, 13 and the default upsert: they reuse the first row matching vehicleID, or create one, so
     * each vehicleID keeps a single config row whose fields are all overwritten. payload is a
     * Context in the append cases and the vehicle id String in the upsert cases.
     */
    override fun execute(realm: Realm) {

        when (caseIndex) {
            10 -> {
                val rideSummary = owner as Ble5Value.RideSummary
                val mcIdentify = VehicleIdStore.getVehicleId(payload as Context)

                // Nothing is written when no vehicle id is stored or it is empty, so log rows are
                // never saved without an owner.
                if (mcIdentify != null && "" != mcIdentify) {

                    // A summary without a date is dropped silently, because record_time identifies
                    // the row.
                    if (rideSummary.date != null) {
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
                val mcRenbeRiaHighValues = owner as Ble5Value.CommandValue
                val mcId3 = VehicleIdStore.getVehicleId(payload as Context)

                if (mcId3 != null && "" != mcId3) {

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
                val mcRenbeRiaMidValues = owner as Ble5Value.RenbeRiaMidValues

                val mcId5 = VehicleIdStore.getVehicleId(payload as Context)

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
                val mcInfoValues = owner as Ble5Value.DeviceStatus

                var configRealm =
                    realm.where(Ble5McInfoConfigTable::class.java).equalTo("vehicleID", payload as String).findFirst()

                if (configRealm == null) {
                    configRealm = realm.createObject(Ble5McInfoConfigTable::class.java)
                }
                // The id is written even when the row was found by it, so newly created rows get
                // it too.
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
                val vehicleSettingsStatus = owner as Ble5Value.SensorStatus

                var configRealm =
                    realm.where(Ble5ServiceIndicatorConfigTable::class.java).equalTo("vehicleID", payload as String)
                        .findFirst()

                if (configRealm == null) {
                    configRealm =
                        realm.createObject(Ble5ServiceIndicatorConfigTable::class.java)
                }
                configRealm.setVehicleID(payload as String)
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

                val ex = owner as Ble5Value.VehicleSettings2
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

    override fun execute(): Any? {
        when (caseIndex) {
            1 -> {
                val localEvent = (owner as EventUploader).eventStore as EventStore

                val objectIdList = payload as Iterable<*>

                // The DELETE only runs when at least one id is given. An empty list issues no
                // statement.
                if (objectIdList.iterator().hasNext()) {
                    val deleteFromActor = "DELETE FROM events WHERE _id in ${EventStore.toInClause(objectIdList)}"
                    localEvent.getDatabase().compileStatement(deleteFromActor).execute()
                }
                return null
            }

            else -> {
                val dateTimeMap = owner as EventUploader

                // Each entry maps a log source name to a count of dropped events. The Int count is
                // widened to Long, and every entry is recorded as an invalid payload.
                for ((key, value) in (payload as Map<*, *>).entries) {
                    (dateTimeMap.metricsStore as EventStore).recordDroppedEvents(
                        (value as Int).toLong(),
                        DropReason.INVALID_PAYLOD,
                        key as String,
                    )
                }
                return null
            }
        }
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor,
        status: Int,
    ) {
        val client = owner as Ble5Client

        // A write to any descriptor other than the configuration descriptor fails the pending
        // operation and releases the client. Completion is only reached once all three checks
        // below pass.
        if (descriptor.getUuid() != BleConnection.CLIENT_CONFIG_UUID) {
            client.taskQueue.clear()
            client.disconnectAndReset()
            return
        }
        // payload must be the UUID of the characteristic this write targets. A descriptor on a
        // different characteristic is treated the same as a wrong descriptor.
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
            Ble5Client.handleConnectResult(client, true)
            return
        }
        client.taskQueue.proceed()
    }

    override fun apply(input: Any?): ListenableResult {
        val listOfSurfaces = input as List<*>

        when (caseIndex) {
            15 -> {
                val configAfterAdaptation = owner as SurfaceSession

                configAfterAdaptation.toString()
                // The null check must come before the empty check. listOfSurfaces and payload are
                // parallel lists, so the first null at index i blames the deferrable surface at
                // index i. For example, [s0, null, s2] reports a closed surface for payload[1].
                if (listOfSurfaces.contains(null)) {
                    val nullSurfaceIndex: Int = listOfSurfaces.indexOf(null)
                    val deferrableSurfaces = payload as List<*>
                    val surfaceClosedException = SurfaceClosedException(
                        deferrableSurfaces.get(nullSurfaceIndex) as androidx.camera.core.impl.b0_2,
                        "Surface closed",
                    )
                    // Across this method, the flag 1 goes with an exception and 0 goes with the
                    // resolved surface list.
                    return ImmediateResult(surfaceClosedException, 1)
                }
                return if (listOfSurfaces.isEmpty()) {
                    val illegalArgumentException = IllegalArgumentException(
                        "Unable to open capture session without surfaces",
                    )
                    ImmediateResult(illegalArgumentException, 1)
                } else {
                    ImmediateResult(listOfSurfaces, 0)
                }
            }

            else -> {
                // Opening is delegated with the surfaces captured in payload, not with the list
                // passed in.
                val arrayList = payload as ArrayList<*>
                return SessionProcessor.openWithSurfaces(
                    owner as SessionProcessor,
                    arrayList
                )
            }
        }
    }

    /**
     * Forwards the captured CaptureConfig from owner to the z_2 held in payload.
     */
    override fun c(config: a0_2) {
        val captureConfig = owner as CaptureConfig

        (payload as androidx.camera.core.impl.z_2).c(captureConfig)
    }

    override fun runTraced(
        eventUpdateCallback: DependencyContainer
    ): Any? {

        when (caseIndex) {
            // Case 5 pairs the name in owner with the value that c_2 derives from the container's
            // Context.
            5 -> {
                val context = eventUpdateCallback.get(Context::class.java) as Context
                val cameraId = (payload as androidx.camera.lifecycle.c_2).c(context)
                return VersionEntry(
                    owner as String,
                    cameraId
                )
            }

            else -> {
                val packageName = owner as String

                val tracedSupplier = payload as ComponentSpec
                // beginSection and endSection must pair on the same thread. The finally block
                // closes the section even if the factory throws. Android rejects section names
                // longer than 127 characters, and owner is used as the name.
                return try {
                    Trace.beginSection(packageName)
                    tracedSupplier.factory.runTraced(eventUpdateCallback)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * owner always receives the event before payload.
     */
    override fun propagateEvent(event: Event) {
        (owner as EventListenerAlias).propagateEvent(event)
        (payload as EventListenerAlias).propagateEvent(event)
    }

    /**
     * The crop rectangle is only set when one exists. The chained option in payload always runs
     * afterwards, on the same builder.
     */
    override fun applyRequestTo(builder: RequestBuilder) {
        val cropRect = (owner as CropSettings).cropRect
        if (cropRect != null) {
            builder.setCropRect(cropRect)
        }
        (payload as RequestOption).applyRequestTo(builder)
    }

    override fun removeEntry(
        task: PendingTask
    ): Any {
        val deduplicator = owner as RequestDeduplicator

        val str = payload as String
        // The pending map is only changed while holding the deduplicator's monitor. Other readers
        // and writers of pendingRequests must lock the same object. The task is returned
        // unchanged, so the next continuation sees the original result.
        synchronized(deduplicator) {
            (deduplicator.pendingRequests as CompactMap<Any?, Any?>).remove(str)
            return task
        }
    }

    /**
     * Case 3 processes the captured Intent; any other case forwards the scan result and the
     * finished task to the fragment.
     */
    override fun dispatchResult(task: PendingTask) {
        when (caseIndex) {
            3 -> {
                (owner as IntentProcessor).process(payload as Intent)
            }

            else -> {
                ActivateQRReaderFragment.onScanTaskComplete(
                    owner as ActivateQRReaderFragment,
                    payload as AnalysisResult,
                    task,
                )
            }
        }
    }

}

/**
 * These aliases are private to this file.
 */
private typealias EventListenerAlias = events.EventListener
private typealias Event = events.Event
