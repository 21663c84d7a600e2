package homeui;

import android.os.Handler;
import android.view.View;

import app.ble.packet.PackedRecord;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;

/**
 * Shows the engine home's call and mail icons from the meter's notice flags (kind 0; the EV
 * home's TaskRunner 10 is its twin): 0 none, 1 call, 2 mail, 3 both. Until the flags are known
 * it looks again every 100 ms.
 */
public final class ConnectionIconTask implements Runnable {
    public final HomeFragment fragment;
    public final String vehicleId;
    public final Handler handler;
    public final int kind;

    public ConnectionIconTask(HomeFragment fragment, String vehicleId, Handler handler, int kind) {
        this.fragment = fragment;
        this.vehicleId = vehicleId;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        PackedRecord record = MyApplication.instance.renbeRiaRepository;
        if (record == null) {
            handler.postDelayed(this, 100L);
            return;
        }
        int state = record.flags;
        if (state < 0 || state > 3) {
            return;
        }
        fragment.callIcon.setVisibility((state & 1) != 0 ? View.VISIBLE : View.INVISIBLE);
        fragment.mailIcon.setVisibility((state & 2) != 0 ? View.VISIBLE : View.INVISIBLE);
        handler.removeCallbacks(this);
    }
}
