/*
 * Runs cleanup when a popup closes, with kind choosing the target's type. Kind 0 unmarks a
 * RenbeRiaMenu's row, undoing the selection its showMenu sets. Kind 1 clears a RenbeRiaSelector's
 * selection state. Any other kind clears the VehicleSettingListFragment's selected position and
 * rebinds its whole list. A target of the wrong type fails its cast.
 */
package app.prisaria.ui;

import android.widget.PopupWindow;

import app.list.RenbeRiaSelector;
import app.tuning.VehicleSettingListFragment;
import app.tuning.ListRefreshHolder;

public final class MenuDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    public MenuDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss() {
        switch (this.kind) {
            case 0: {
                RenbeRiaMenu menu = (RenbeRiaMenu) this.target;
                menu.item.setSelectedState(menu.host.context, false);
                return;
            }
            case 1: {
                RenbeRiaSelector owner = (RenbeRiaSelector) this.target;
                owner.callback.setSelectionState(owner.host.context, false);
                return;
            }
            default: {
                ListRefreshHolder sco = (ListRefreshHolder) this.target;
                VehicleSettingListFragment sa = sco.listFragment;
                sa.selectedPosition = null;
                sa.adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
