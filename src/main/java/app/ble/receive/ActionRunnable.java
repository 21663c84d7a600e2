/*
 * Runnable that performs one deferred GATT write, picked by kind: 0 writes arg as a characteristic
 * after a 50 ms pause, 1 writes arg as a descriptor, and any other kind does nothing. target must
 * be an i_2 whose primary holds the BleConnection and whose secondary is the MyApplication used as
 * the permission context. The write goes through the connection's gatt field as it stands when run
 * executes, not when the runnable was built.
 */
package app.ble.receive;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.pm.PackageManager;
import android.os.Build;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import androidx.core.content.ContextCompat;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object argument;
        Object receiver;
        switch(kind) {
            case 0:
                receiver = this.target;
                argument = this.arg;
                androidx.camera.core.impl.i_2 holder = (androidx.camera.core.impl.i_2) receiver;

                try {
                    // Blocks the running thread for 50 ms before the write. An interrupt only
                    // prints the stack trace, and the write still goes ahead.
                    Thread.sleep(50); // 遅延時間（ミリ秒）
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                BluetoothGatt gatt;
                // Writes only when a connection is held and, on API 31 (S) and above,
                // BLUETOOTH_CONNECT is granted. Otherwise the runnable returns without writing and
                // without reporting anything.
                if ((holder.primary != null) && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (ContextCompat.checkSelfPermission((MyApplication)holder.secondary, android.Manifest.permission.BLUETOOTH_CONNECT)) != PackageManager.PERMISSION_GRANTED)
                ) {
                    gatt = ((BleConnection) holder.primary).gatt;
                    if (gatt != null) {
                        gatt.writeCharacteristic((BluetoothGattCharacteristic) argument);
                    }
                }
                break;
            case 1:
                receiver = this.target;
                argument = this.arg;
                holder = (androidx.camera.core.impl.i_2) receiver;
                if ((holder.primary != null) && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (ContextCompat.checkSelfPermission((MyApplication)holder.secondary, android.Manifest.permission.BLUETOOTH_CONNECT)) != PackageManager.PERMISSION_GRANTED)
                ) {
                    gatt = ((BleConnection) holder.primary).gatt;
                    if (gatt != null) {
                        gatt.writeDescriptor((BluetoothGattDescriptor) argument);
                    }
                }
                break;
        }
    }
}
