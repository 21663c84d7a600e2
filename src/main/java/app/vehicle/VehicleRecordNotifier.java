/*
 * Keeps a list of vehicle record listeners and passes each record to all of them in the order they
 * were added. A listener removed during delivery is queued and dropped only after the loop ends,
 * so the loop's iterator keeps working.
 */
package app.vehicle;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

public final class VehicleRecordNotifier {

    /**
     * Set only while notifyListeners loops, and read by removeListener to choose between removing
     * now and queuing.
     */
    public boolean notifying = false;
    public final ArrayList listeners = new ArrayList();
    // Listeners removed while notifying; dropped once the loop has finished.
    public final ArrayList pendingRemovals = new ArrayList();

    public final void notifyListeners(boolean z, VehiclesRestAPI.VehicleRecord vehicleRecord) {
        LogInstrumentation.d("RegisterVehicleApiResponseListener", "onApiResponseReceived: " + vehicleRecord);
        this.notifying = true;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((VehicleRecordListener) it.next()).onVehicleRecordReceived(z, vehicleRecord);
        }
        this.notifying = false;
        ArrayList arrayList = this.pendingRemovals;
        if (arrayList.size() != 0) {
            this.listeners.removeAll(arrayList);
            arrayList.clear();
        }

    }

    public final void addListener(VehicleRecordListener vehicleRecordListener) {
        // Duplicates are skipped, so a listener added twice is still called once per record.
        if (!this.listeners.contains(vehicleRecordListener)) {
            this.listeners.add(vehicleRecordListener);
        }
    }

    public final void removeListener(VehicleRecordListener vehicleRecordListener) {
        if (!this.notifying) {
            this.listeners.remove(vehicleRecordListener);
        } else {
            this.pendingRemovals.add(vehicleRecordListener);
        }

    }

}
