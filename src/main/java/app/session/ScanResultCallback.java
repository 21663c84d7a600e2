/*
 * Turns Bluetooth LE scan results into row maps in the device list of one of three fragments, and
 * refreshes that list. A result whose MAC address is already listed only updates that row's signal
 * level. An unseen address gets a new map with the keys LocalName, MacAddress, Bonded, ModelName,
 * RssiLevel, ConnectState, LastConnected and SelectState. For action 0 and the default action,
 * addresses already stored in Realm as unregistered vehicles or valid registered vehicles are
 * dropped before a row is built. The adapter is notified only when a row is added or its level
 * changes. A failed scan clears the fragment's isScanning flag and stops its refresh indicator.
 */
package app.session;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle;

import app.versioning.VersatileDelegate;

/**
 * One scan callback serves three screens. Action 0 casts to FennoniaAddNewVehicleFragment, 1 to
 * AddNewPairingFragment, and any other value to AddNewVehicleFragment. The fragment passed must
 * match the action or the cast throws.
 */
public final class ScanResultCallback extends ScanCallback {

    public final Fragment fragment;
    public final int action;

    public ScanResultCallback(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                super.onScanFailed(errorCode);
                FennoniaAddNewVehicleFragment fragment2 = (FennoniaAddNewVehicleFragment) fragment;
                fragment2.isScanning = false;
                // Action 0 also sends the refresh-stop broadcast and closes the dialog that
                // VersatileDelegate holds pending, as the scan timeout path does.
                fragment2.sendRefreshStopBroadcast(false);
                VersatileDelegate.dismissPendingDialog();
                return;
            case 1:
                super.onScanFailed(errorCode);
                AddNewPairingFragment addNewPairingFragment = (AddNewPairingFragment) fragment;
                addNewPairingFragment.isScanning = false;
                addNewPairingFragment.sendRefreshState(false);
                return;
            default:
                super.onScanFailed(errorCode);
                AddNewVehicleFragment addNewVehicleFragment = (AddNewVehicleFragment) fragment;
                addNewVehicleFragment.isScanning = false;
                addNewVehicleFragment.sendRefreshState(false);
                return;
        }
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult scanResult) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0: {
                super.onScanResult(callbackType, scanResult);
                String address = scanResult.getDevice().getAddress();
                int rssi = scanResult.getRssi();
                FennoniaAddNewVehicleFragment fragment2 = (FennoniaAddNewVehicleFragment) fragment;
                boolean rssiChanged;
                boolean isNewDevice;
                // Linear search by MAC. Null entries are skipped. Running out of rows without a
                // match marks the device as new.
                Iterator it = fragment2.vehicleItems.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        rssiChanged = false;
                        isNewDevice = true;
                        break;
                    }
                    Map map = (Map) it.next();
                    if (map != null && map.get("MacAddress").equals(address)) {
                        int rssiLevel;
                        // RSSI buckets: -70 and above gives 3, -80 to -71 gives 2, -90 to -81
                        // gives 1, below -90 gives 0. For example, -75 gives 2 and -91 gives 0.
                        if (rssi >= -70) {
                            rssiLevel = 3;
                        } else if (rssi >= -80) {
                            rssiLevel = 2;
                        } else {
                            rssiLevel = rssi >= -90 ? 1 : 0;
                        }
                        // The stored level must be an Integer for this cast. If stored 3 and the
                        // new reading is -72, the bucket is 2, so the row changed. A reading of
                        // -65 stays at 3 and causes no redraw.
                        rssiChanged = rssiLevel != ((Integer) map.get("RssiLevel")).intValue();
                        // The level is updated in place in the same map object the adapter already
                        // holds.
                        map.put("RssiLevel", Integer.valueOf(rssiLevel));
                        isNewDevice = false;
                        break;
                    }
                }

                if (isNewDevice) {
                    // devices already stored as unregistered or registered vehicles are not listed
                    Realm realm = Realm.getDefaultInstance();
                    RealmResults realmResults = realm.where(UnregisteredVehicle.class).findAll();
                    RealmQuery query = realm.where(MyVehicles.class);
                    // Only MyVehicles whose invalid field is null count as registered. A vehicle
                    // with invalid set does not block its address from being listed.
                    query.isNull("invalid");
                    RealmResults realmResults2 = query.findAll();
                    Iterator it2 = realmResults.iterator();
                    while (it2.hasNext()) {
                        UnregisteredVehicle unregisteredVehicle = (UnregisteredVehicle) it2.next();
                        // Entries with a null MAC are skipped rather than compared.
                        if (unregisteredVehicle.getMacAddress() != null && unregisteredVehicle.getMacAddress().equals(address)) {
                            realm.close();
                            // Returning here also skips the adapter notify below, so an
                            // already-stored vehicle never appears and causes no redraw.
                            return;
                        }
                    }
                    Iterator it3 = realmResults2.iterator();
                    while (it3.hasNext()) {
                        MyVehicles vehicles = (MyVehicles) it3.next();
                        if (vehicles.getBluetooth_address() != null && vehicles.getBluetooth_address().equals(address)) {
                            realm.close();
                            return;
                        }
                    }
                    realm.close();
                    ScanRecord scanRecord = scanResult.getScanRecord();
                    HashMap hashMap2 = new HashMap();
                    // The default adapter is fetched again and stored on the fragment.
                    // getRemoteDevice gives the device object used for the name and bond checks.
                    fragment2.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    BluetoothDevice remoteDevice = fragment2.bluetoothAdapter.getRemoteDevice(address);
                    // Name fallback: the advertised name in the scan record, else the device's
                    // cached name, else the MAC string itself.
                    if (scanRecord == null || scanRecord.getDeviceName() == null || scanRecord.getDeviceName().equals("")) {
                        if (remoteDevice.getName() != null) {
                            hashMap2.put("LocalName", remoteDevice.getName());
                        } else {
                            hashMap2.put("LocalName", address);
                        }
                    } else {
                        hashMap2.put("LocalName", scanRecord.getDeviceName());
                    }
                    hashMap2.put("MacAddress", address);
                    // 12 is BluetoothDevice.BOND_BONDED.
                    if (remoteDevice.getBondState() == 12) {
                        hashMap2.put("Bonded", Boolean.TRUE);
                    } else {
                        hashMap2.put("Bonded", Boolean.FALSE);
                    }
                    // ModelName holds the MAC as well, not a model value.
                    hashMap2.put("ModelName", address);
                    // A reading of exactly -1000 is given level 0 directly, which the buckets
                    // would also give. Any other value uses the same buckets as above.
                    if (rssi != -1000) {
                        hashMap2.put("RssiLevel", rssi >= -70 ? 3 : rssi >= -80 ? 2 : rssi >= -90 ? 1 : 0);
                    } else {
                        hashMap2.put("RssiLevel", 0);
                    }
                    MyApplication myApplication = (MyApplication) fragment2.context.getApplicationContext();
                    // In this branch, ConnectState is written only when the application has a
                    // deviceName. Otherwise the row has no ConnectState key. It is true only when
                    // the MAC equals deviceName and the state icon is visible.
                    if (myApplication.deviceName != null) {
                        if (!address.equals(myApplication.deviceName) || !myApplication.stateIconVisible) {
                            hashMap2.put("ConnectState", Boolean.FALSE);
                        } else {
                            hashMap2.put("ConnectState", Boolean.TRUE);
                        }
                    }
                    // LastConnected marks the address saved under RegisteredMotorcycleAddress in
                    // the BluetoothPreferences file. The lookup defaults to an empty string when
                    // the key is unset.
                    if (fragment2.context.getSharedPreferences("BluetoothPreferences", 0).getString("RegisteredMotorcycleAddress", "").equals(address)) {
                        hashMap2.put("LastConnected", Boolean.TRUE);
                    } else {
                        hashMap2.put("LastConnected", Boolean.FALSE);
                    }
                    // Every new row starts unselected.
                    hashMap2.put("SelectState", Boolean.FALSE);
                    fragment2.vehicleItems.add(hashMap2);
                }

                // Readings that stay within one bucket cause no redraw. Only this branch also
                // makes the recycler view visible and closes the pending dialog on the first or a
                // changed row.
                if (isNewDevice || rssiChanged) {
                    fragment2.vehicleRecyclerView.setVisibility(View.VISIBLE);
                    fragment2.listAdapter.notifyDataSetChanged();
                    VersatileDelegate.dismissPendingDialog();
                    return;
                }
                return;
            }

            case 1: {
                // This branch does no Realm check, so every reported address is listed, including
                // stored vehicles.
                super.onScanResult(callbackType, scanResult);
                String address2 = scanResult.getDevice().getAddress();
                int rssi2 = scanResult.getRssi();
                AddNewPairingFragment addNewPairingFragment = (AddNewPairingFragment) fragment;
                boolean rssiChanged;
                boolean isNewDevice;
                Iterator it4 = addNewPairingFragment.devices.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        rssiChanged = false;
                        isNewDevice = true;
                        break;
                    }
                    Map map3 = (Map) it4.next();
                    if (map3 != null && map3.get("MacAddress").equals(address2)) {
                        int rssiLevel;
                        if (rssi2 >= -70) {
                            rssiLevel = 3;
                        } else if (rssi2 >= -80) {
                            rssiLevel = 2;
                        } else {
                            rssiLevel = rssi2 >= -90 ? 1 : 0;
                        }
                        rssiChanged = rssiLevel != ((Integer) map3.get("RssiLevel")).intValue();
                        map3.put("RssiLevel", rssiLevel);
                        isNewDevice = false;
                        break;
                    }
                }

                if (isNewDevice) {
                    ScanRecord scanRecord2 = scanResult.getScanRecord();
                    BluetoothDevice remoteDevice2;

                    HashMap hashMap4 = new HashMap();
                    addNewPairingFragment.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    // A fresh default adapter is stored on the fragment before the device lookup.
                    remoteDevice2 = addNewPairingFragment.bluetoothAdapter.getRemoteDevice(address2);
                    if (scanRecord2 == null || scanRecord2.getDeviceName() == null || scanRecord2.getDeviceName().equals("")) {
                        if (remoteDevice2.getName() != null) {
                            hashMap4.put("LocalName", remoteDevice2.getName());
                        } else {
                            hashMap4.put("LocalName", address2);
                        }
                    } else {
                        hashMap4.put("LocalName", scanRecord2.getDeviceName());
                    }
                    hashMap4.put("MacAddress", address2);
                    if (remoteDevice2.getBondState() == 12) {
                        hashMap4.put("Bonded", Boolean.TRUE);
                    } else {
                        hashMap4.put("Bonded", Boolean.FALSE);
                    }
                    hashMap4.put("ModelName", address2);
                    // Same -1000 special case and buckets as in action 0.
                    if (rssi2 == -1000) {
                        hashMap4.put("RssiLevel", 0);
                    } else {
                        hashMap4.put("RssiLevel", rssi2 >= -70 ? 3 : rssi2 >= -80 ? 2 : rssi2 >= -90 ? 1 : 0);
                    }
                    MyApplication myApplication2 = (MyApplication) addNewPairingFragment.context.getApplicationContext();
                    // Unlike action 0, ConnectState is always written here. If deviceName is null,
                    // equals returns false, so the value is FALSE.
                    if (address2.equals(myApplication2.deviceName) && myApplication2.stateIconVisible) {
                        hashMap4.put("ConnectState", Boolean.TRUE);
                    } else {
                        hashMap4.put("ConnectState", Boolean.FALSE);
                    }
                    if (addNewPairingFragment.context.getSharedPreferences("BluetoothPreferences", 0).getString("RegisteredMotorcycleAddress", "").equals(address2)) {
                        hashMap4.put("LastConnected", Boolean.TRUE);
                    } else {
                        hashMap4.put("LastConnected", Boolean.FALSE);
                    }
                    hashMap4.put("SelectState", Boolean.FALSE);
                    addNewPairingFragment.devices.add(hashMap4);
                }
                if (isNewDevice || rssiChanged) {
                    // No visibility change or dialog dismissal here, unlike action 0.
                    addNewPairingFragment.deviceAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }

            default: {
                // Same flow as action 0, including the Realm filter, but it uses deviceList and
                // deviceAdapter.
                super.onScanResult(callbackType, scanResult);
                String address3 = scanResult.getDevice().getAddress();
                int rssi3 = scanResult.getRssi();
                AddNewVehicleFragment addNewVehicleFragment = (AddNewVehicleFragment) fragment;
                boolean rssiChanged;
                boolean isNewDevice;
                Iterator it5 = addNewVehicleFragment.deviceList.iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        rssiChanged = false;
                        isNewDevice = true;
                        break;
                    }
                    Map map5 = (Map) it5.next();
                    if (map5 != null && map5.get("MacAddress").equals(address3)) {
                        int rssiLevel;
                        if (rssi3 >= -70) {
                            rssiLevel = 3;
                        } else if (rssi3 >= -80) {
                            rssiLevel = 2;
                        } else {
                            rssiLevel = rssi3 >= -90 ? 1 : 0;
                        }
                        rssiChanged = rssiLevel != ((Integer) map5.get("RssiLevel")).intValue();
                        map5.put("RssiLevel", Integer.valueOf(rssiLevel));
                        isNewDevice = false;
                        break;
                    }
                }

                if (isNewDevice) {
                    // devices already stored as unregistered or registered vehicles are not listed
                    Realm realm2 = Realm.getDefaultInstance();
                    RealmResults realmResults3 = realm2.where(UnregisteredVehicle.class).findAll();
                    RealmQuery query2 = realm2.where(MyVehicles.class);
                    // Again, only MyVehicles with a null invalid field block an address.
                    query2.isNull("invalid");
                    RealmResults realmResults4 = query2.findAll();
                    Iterator it6 = realmResults3.iterator();
                    while (it6.hasNext()) {
                        UnregisteredVehicle unregisteredVehicle2 = (UnregisteredVehicle) it6.next();
                        if (unregisteredVehicle2.getMacAddress() != null && unregisteredVehicle2.getMacAddress().equals(address3)) {
                            realm2.close();
                            return;
                        }
                    }
                    Iterator it7 = realmResults4.iterator();
                    while (it7.hasNext()) {
                        MyVehicles vehicles2 = (MyVehicles) it7.next();
                        if (vehicles2.getBluetooth_address() != null && vehicles2.getBluetooth_address().equals(address3)) {
                            realm2.close();
                            return;
                        }
                    }
                    realm2.close();
                    ScanRecord scanRecord3 = scanResult.getScanRecord();
                    HashMap hashMap6 = new HashMap();
                    // Here the adapter comes from the BluetoothManager system service, not from
                    // getDefaultAdapter.
                    addNewVehicleFragment.bluetoothAdapter = addNewVehicleFragment.context.getSystemService(BluetoothManager.class).getAdapter();
                    BluetoothDevice remoteDevice3 = addNewVehicleFragment.bluetoothAdapter.getRemoteDevice(address3);
                    if (scanRecord3 == null || scanRecord3.getDeviceName() == null || scanRecord3.getDeviceName().equals("")) {
                        if (remoteDevice3.getName() != null) {
                            hashMap6.put("LocalName", remoteDevice3.getName());
                        } else {
                            hashMap6.put("LocalName", address3);
                        }
                    } else {
                        hashMap6.put("LocalName", scanRecord3.getDeviceName());
                    }
                    hashMap6.put("MacAddress", address3);
                    if (remoteDevice3.getBondState() == 12) {
                        hashMap6.put("Bonded", Boolean.TRUE);
                    } else {
                        hashMap6.put("Bonded", Boolean.FALSE);
                    }
                    hashMap6.put("ModelName", address3);
                    if (rssi3 == -1000) {
                        hashMap6.put("RssiLevel", 0);
                    } else {
                        hashMap6.put("RssiLevel", rssi3 >= -70 ? 3 : rssi3 >= -80 ? 2 : rssi3 >= -90 ? 1 : 0);
                    }
                    MyApplication myApplication3 = ((MyApplication) addNewVehicleFragment.context.getApplicationContext());
                    // ConnectState is always written, as in action 1. A null deviceName gives
                    // FALSE.
                    if (!address3.equals(myApplication3.deviceName) || !myApplication3.stateIconVisible) {
                        hashMap6.put("ConnectState", Boolean.FALSE);
                    } else {
                        hashMap6.put("ConnectState", Boolean.TRUE);
                    }
                    if (addNewVehicleFragment.context.getSharedPreferences("BluetoothPreferences", 0).getString("RegisteredMotorcycleAddress", "").equals(address3)) {
                        hashMap6.put("LastConnected", Boolean.TRUE);
                    } else {
                        hashMap6.put("LastConnected", Boolean.FALSE);
                    }
                    hashMap6.put("SelectState", Boolean.FALSE);
                    addNewVehicleFragment.deviceList.add(hashMap6);
                }

                if (isNewDevice || rssiChanged) {
                    // Only the adapter is notified. Visibility and dialogs are left as they are.
                    addNewVehicleFragment.deviceAdapter.notifyDataSetChanged();
                    return;
                }

                return;
            }
        }
    }
}
