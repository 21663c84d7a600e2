/*
 * Functional callback that receives an activity result's Intent together with the main activity it
 * should act on.
 */
package app.splash.callbacks;

import android.content.Intent;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;

@FunctionalInterface
public interface ActivityResultHandler {
    void handleResult(final FennoniaMainActivity activity, final Intent data);
}
