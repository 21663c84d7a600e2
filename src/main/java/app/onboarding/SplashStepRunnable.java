/*
 * Shows the splash screen's buttons on the SplashActivity held as the target of a
 * DispatchingCallback. All three branches make the same call, so the mode value does not change
 * the outcome. The target is cast without a check, so a non-SplashActivity target throws
 * ClassCastException.
 */
package app.onboarding;

import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;

public final class SplashStepRunnable implements Runnable {
    public final int mode;
    public final DispatchingCallback holder;

    public SplashStepRunnable(DispatchingCallback holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                SplashActivity.showButtons((SplashActivity) this.holder.target);
                break;
            case 1:
                SplashActivity.showButtons((SplashActivity) this.holder.target);
                break;
            default:
                SplashActivity.showButtons((SplashActivity) this.holder.target);
                break;
        }
    }
}
