/*
 * Pushes one speed, RPM and gear reading into the animation fragment's tachometer; holder.owner
 * must be a RenbeRiaAnimationFragment for the casts to succeed.
 */
package app.renberia.ui;

import app.callback.DispatchRunnable;
import jp.co.valtenor.mce.rideologytheappv2.views.TachometerView;

public final class TachometerUpdater implements Runnable {
    public final DispatchRunnable holder;
    public final int value;
    public final String label;
    public final int rpm;
    public final int gear;

    public TachometerUpdater(DispatchRunnable holder, int value, String label, int rpm, int gear) {
        this.holder = holder;
        this.value = value;
        this.label = label;
        this.rpm = rpm;
        this.gear = gear;
    }

    @Override
    public final void run() {
        TachometerView view = ((RenbeRiaAnimationFragment) holder.owner).tachometer;
        // With the speed readout hidden the value is only stored in the view's speed field and the
        // text views are left untouched; RPM and gear are set either way.
        if (view.speedHidden) {
            view.speed = value;
        } else {
            view.speedText.setText(String.valueOf(value));
            view.speedUnitText.setText(label);
        }
        ((RenbeRiaAnimationFragment) holder.owner).tachometer.setRPM(rpm);
        ((RenbeRiaAnimationFragment) holder.owner).tachometer.setGear(gear);
    }
}
