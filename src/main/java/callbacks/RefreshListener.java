package callbacks;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;

/**
 * Rescan of the EV add-vehicle screen: the pull-to-refresh of its device list and the entry of its
 * unregistered-bike dialog. Both stop the spinner and rebuild the screen, which starts a new scan
 * when Bluetooth, network and permissions allow (as the pattern buttons do); the dialog is closed
 * first when the entry is tapped.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    public final FennoniaAddNewVehicleFragment fragment;

    public RefreshListener(FennoniaAddNewVehicleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.swipeRefresh != null) {
            fragment.swipeRefresh.setRefreshing(false);
        }
        fragment.updateScreenState();
    }

    @Override
    public void onClick(View view) {
        if (fragment.ad != null && fragment.ad.isAdded()) {
            fragment.ad.dismiss();
        }
        onRefresh();
    }
}
