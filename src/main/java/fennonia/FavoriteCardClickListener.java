package fennonia;

import android.view.View;

import app.database.MultiRoleHandler;

/**
 * Taps on a row of the EV/HEV favourite riding-log list (app.prisaria.ui.LogListAdapter, favourite
 * mode). Kind 0 is the card: the row's log handler (favoriteItem) is told, as the long press
 * (ItemLongClickDispatcher) reads the same handler. Kind 1 is the favourite count: the row's second
 * handler (secondaryItem) is told. Both handlers are set when the holder is bound to a log; before
 * that a tap does nothing.
 */
public final class FavoriteCardClickListener implements View.OnClickListener {
    public final FavoriteLogHolder holder;
    public final int kind;

    public FavoriteCardClickListener(FavoriteLogHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        MultiRoleHandler handler = kind == 0 ? holder.favoriteItem : holder.secondaryItem;
        if (handler != null) {
            handler.onRenbeRiaSelected(holder.tripId);
        }
    }
}
