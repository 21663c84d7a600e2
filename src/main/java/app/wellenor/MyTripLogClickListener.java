/*
 * Removes a search row from the trip log info screen when the row's button is clicked.
 */
package app.wellenor;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaMyTripLogInfoFragment;

public final class MyTripLogClickListener implements View.OnClickListener {
    public final int mode;
    public final FennoniaMyTripLogInfoFragment fragment;
    public final View view;

    public MyTripLogClickListener(FennoniaMyTripLogInfoFragment fragment, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Both branches remove the row view captured at construction, not the view passed to
        // onClick, so the listener must be built with the row it is meant to remove.
        switch (this.mode) {
            case 0: { FennoniaMyTripLogInfoFragment.removeSearchRow(fragment, this.view); break; }
            default: { FennoniaMyTripLogInfoFragment.removeSearchRow(fragment, this.view); break; }
        }
    }
}
