package listener;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.ranking.RankingFragment;

/**
 * Click listener handed by the ranking screen to its pages (kind 8): the vehicle row opens the
 * vehicle choice dialog.
 */
public final class VehicleRowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public VehicleRowClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (kind == 8) {
            RankingFragment.showVehicleDialog((RankingFragment) owner);
        }
    }
}
