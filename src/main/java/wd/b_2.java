package wd;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.location.LocationFragment;

/**
 * The engine location screen's runnables (a merged class under this short name, GUIDE rule 2):
 * 0 after the menu has slid out, its controls are hidden unless the menu was opened again;
 * 1 once the camera is on the rider, the nearby riders are looked up there.
 */
public final class b_2 implements Runnable {
    public final LocationFragment fragment;
    public final int kind;

    public b_2(LocationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (!fragment.menuVisible) {
                    fragment.nearbySwitch.setVisibility(View.GONE);
                    fragment.motorcycleCenterBtn.setVisibility(View.GONE);
                    fragment.motorcycleUserCenterBtn.setVisibility(View.GONE);
                    fragment.naviBtn.setVisibility(View.GONE);
                    fragment.closeBtn.setVisibility(View.GONE);
                }
                break;
            case 1:
                LocationFragment.updateNearbyUserMarker(fragment, true);
                break;
        }
    }
}
