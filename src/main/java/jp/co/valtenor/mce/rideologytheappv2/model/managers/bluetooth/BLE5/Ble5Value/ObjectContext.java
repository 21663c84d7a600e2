package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

/**
 * Type of VehicleSnapshot.objectContext, a slot nothing reads or writes.
 */
public final class ObjectContext {
}
