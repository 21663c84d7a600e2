/*
 * Routes a click on a PrisaRiaViewHolder row to that holder's listeners, with kind choosing the
 * target. Kind 0 calls the selection listener with the row's status text, kind 1 calls the action
 * listener's start callback, and any other kind opens the action listener's menu. A null listener
 * makes that call a no-op.
 */
package app.prisaria.ui;

import android.view.View;


public final class ItemClickDispatcher implements View.OnClickListener {
    public final PrisaRiaViewHolder holder;
    public final int kind;

    public ItemClickDispatcher(PrisaRiaViewHolder rl, int i) {
        this.kind = i;
        this.holder = rl;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                RenbeRiaActionListener l = this.holder.selectionListener;
                if (l != null) {
                    l.onRenbeRiaSelected(this.holder.statusText);
                }
                return;
            }
            case 1: {
                ActionListener al = this.holder.itemClickHandler;
                if (al != null) {
                    al.onActionStart();
                }
                // The favourite icon is disabled and a DelayedTask is posted on the icon's queue
                // to run 1000 ms later. The enabled check keeps a second click in that window from
                // posting another task, but onActionStart above still runs on each click.
                if (this.holder.favoriteIcon.isEnabled()) {
                    this.holder.favoriteIcon.setEnabled(false);
                    this.holder.favoriteIcon.postDelayed(new DelayedTask(this, 20), 1000L);
                }
                return;
            }
            default: {
                ActionListener al = this.holder.itemClickHandler;
                if (al != null) {
                    // The menu is anchored on the holder's menu button, not on the clicked view v.
                    al.showMenu(this.holder.menuButton);
                }
                return;
            }
        }
    }
}
