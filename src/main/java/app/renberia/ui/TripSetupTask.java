/*
 * Runs either the setup or the release of a RenbeRiaAnimationFragment's trip data, chosen by
 * action. Setup builds the RenbeRiaSource for the fragment's logId, taking the view mode from the
 * EV or the other detail fragment. It wraps that source in a freshly reset RouteHeading stored as
 * pointData, and uses the trip's user id to decide whether the tachometer is shown. Release closes
 * the source built by an earlier setup.
 */
package app.renberia.ui;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

import app.database.RenbeRiaSource;
import app.render.RouteHeading;
import app.support3.UserPreferences;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;

public final class TripSetupTask implements Runnable {
    public final int action; // 0 = setup, anything else = release
    public final RenbeRiaAnimationFragment target;

    public TripSetupTask(RenbeRiaAnimationFragment target, int type) {
        this.action = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Context context = target.context;
                // Only the exact value "ev" takes the EV branch. Any other stored mode builds the
                // source with RenbeRiaDetailFragment's view mode.
                String mode = context.getSharedPreferences("ModeCheck", 0).getString("AppMode", "");
                if (mode.equals("ev")) {
                    RenbeRiaListType viewMode = AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
                    RenbeRiaAnimationFragment targetEv = target;
                    String fpath = targetEv.logId;
                    targetEv.tripData = new RenbeRiaSource(fpath, viewMode);
                } else {
                    RenbeRiaAnimationFragment targetGas = target;
                    String fpath = targetGas.logId;
                    RenbeRiaListType viewMode = RenbeRiaDetailFragment.viewMode;
                    targetGas.tripData = new RenbeRiaSource(fpath, viewMode);
                }
                RenbeRiaSource tripData = target.tripData;
                // Every heading and position field starts from a known state; lastX and lastY at 0
                // are what CurveUpdateTask keeps while samples have a wheel speed of 0.1 or less,
                // until a faster sample replaces them.
                RouteHeading route = new RouteHeading();
                route.wrapOffsets = new HashMap<>();
                route.baseHeading = 0.0;
                route.targetHeading = 0.0;
                route.lastHeadingIndex = -1;
                route.stableCount = 0;
                route.lastX = 0.0;
                route.lastY = 0.0;
                route.source = tripData;
                target.pointData = route;
                String userId = target.tripData.getUserId(target.getContext());
                // A trip counts as the user's own only when its user id is not "No User" and
                // equals the stored user id.
                target.hasLoaded = !userId.equals("No User") && userId.equals(UserPreferences.getUserId(target.context));
                // The tachometer is shown only for the user's own logs, and never while
                // RenbeRiaDetailFragment's view mode is LOG_CUT.
                target.tachometer.setVisibility(target.hasLoaded && RenbeRiaDetailFragment.viewMode != RenbeRiaListType.LOG_CUT ? View.VISIBLE : View.GONE);
                break;
            default:
                RenbeRiaSource tripDataRel = target.tripData;
                // Release also works before any setup, when tripData is still null.
                if (tripDataRel != null) {
                    tripDataRel.close();
                }
                break;
        }
    }
}
