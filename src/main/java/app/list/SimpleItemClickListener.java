/*
 * Forwards taps on a simple log row to the holder's MultiRoleHandler as onRenbeRiaSelected with
 * the row's log id. Type 1 ignores the tap, while type 0 and every other type forward it. A null
 * imageLoader makes any tap do nothing.
 */
package app.list;

import android.view.View;

import app.database.MultiRoleHandler;

public final class SimpleItemClickListener implements View.OnClickListener {
    // クリックされたときの処理を実行するためのアクションタイプ
    public final int actionType;
    // クリックイベントに反応するViewHolderへの参照
    public final SimpleItemViewHolder holder;

    public SimpleItemClickListener(SimpleItemViewHolder holder, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // クリックされたときのアクションタイプに応じて処理を分岐
        switch (this.actionType)
        {
            case 0: {
                SimpleItemViewHolder holder = this.holder;
                MultiRoleHandler handler = holder.imageLoader;
                // The handler is read from the holder when tapped, so it follows whichever row is
                // bound.
                if (handler != null) {
                    handler.onRenbeRiaSelected(holder.logId);
                }
                break;
            }

            case 1: {
                // このアクションタイプでは何もしない
                break;
            }

            default: {
                SimpleItemViewHolder holder = this.holder;
                MultiRoleHandler handler = holder.imageLoader;
                if (handler != null) {
                    handler.onRenbeRiaSelected(holder.logId);
                }
                break;
            }
        }

    }
}
