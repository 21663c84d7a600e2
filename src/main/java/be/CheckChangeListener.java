package be;

import android.widget.RadioGroup;

import app.ble.receive.BleActionTask;
import app.ble.receive.Ble5Client;
import bg.BleHolder;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.Ble5ShiftLampSetting;

/**
 * Kind 4: the shift lamp radio group of the system inspection screen. The checked behaviour
 * (1 tachometer, 2 LED, 3 LED and tachometer, 0 off) goes to the vehicle as a BLE5 general
 * setting change with the stored level; the clock fields stay unset (-1), as a screen's change.
 */
public final class CheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (kind != 4) {
            return;
        }
        int type = checkedId == R.id.shift_lamp_tach ? 1
                : checkedId == R.id.shift_lamp_led ? 2
                : checkedId == R.id.shift_lamp_led_tach ? 3 : 0;
        Ble5ShiftLampSetting value = new Ble5ShiftLampSetting();
        value.kind = type;
        value.value = MyApplication.instance.ble5ValueHolder.shiftLampSetting.value;
        value.day = -1;
        value.month = -1;
        value.year = -1;
        value.hour = -1;
        value.minute = -1;
        value.second = -1;
        if (BleHolder.current != null) {
            Ble5Client client = BleHolder.current.controlService.deviceMonitor;
            client.taskQueue.enqueue(new BleActionTask(client, value, 1));
            client.taskQueue.start();
        }
    }
}
