/*
 * Handles long presses on two row types, chosen by kind. Kind 0 passes a PrisaRiaViewHolder's
 * status text to its selection listener. Any other kind treats the holder as a FavoriteLogHolder
 * and asks the favourite list screen for that trip's status. Both paths return true, so the long
 * press is consumed even when nothing is done.
 */
package app.prisaria.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.MultiRoleHandler;
import fennonia.FavoriteLogHolder;
import app.wellenor.FavoriteTripLogListFragment;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;

public final class ItemLongClickDispatcher implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ItemLongClickDispatcher(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (this.kind) {
            case 0: {
                PrisaRiaViewHolder rl = (PrisaRiaViewHolder) this.holder;
                RenbeRiaActionListener l = rl.selectionListener;
                if (l != null) {
                    l.onRenbeRiaLongSelected(rl.statusText);
                }
                return true;
            }
            default: {
                FavoriteLogHolder flh = (FavoriteLogHolder) this.holder;
                // favoriteItem is only set by LogListAdapter's favourite bind when the log is
                // non-null, so a holder without one ignores the press. Its data is cast back to
                // the adapter and its payload to the bound FavoriteRenbeRia, which supplies the
                // meter id sent with the trip id.
                MultiRoleHandler mrh = flh.favoriteItem;
                if (mrh != null) {
                    String tripId = flh.tripId;
                    LogListAdapter la = (LogListAdapter) mrh.data;
                    // In favorite mode the adapter's fragment field holds the favourite list screen.
                    FavoriteTripLogListFragment mp = (FavoriteTripLogListFragment) la.fragment;
                    FavoriteRenbeRia frl = (FavoriteRenbeRia) mrh.payload;
                    String deviceId = frl.getMeterID();
                    FavoriteTripLogListFragment fp = mp;
                    fp.paused = true;
                    fp.requestTripStatus(tripId, deviceId);
                }
                return true;
            }
        }
    }
}
