/*
 * Sends every click, whatever the view, to the static LicenseRecyclerViewAdapter.onItemClick,
 * which receives only the clicked view.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment;

import android.view.View;

public final class LicenseAdapterClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LicenseRecyclerViewAdapter.onItemClick(view);
    }
}
