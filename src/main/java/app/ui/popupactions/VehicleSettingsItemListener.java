/*
 * Handles a vehicle-settings list item's popup menu. Action 0 sends the item's settings, 1 runs a
 * Realm write transaction built from the item's order when fewer than 100 settings are stored, and
 * any other value asks for a delete confirmation. Each branch takes the MenuCallback from the
 * holder's data field and reaches the settings fragment through its ListRefreshHolder. Afterwards
 * it dismisses the PopupWindow in the payload field, even when the callback is null.
 */
package app.ui.popupactions;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.input.BlankInputDialogListener;

import app.database.MultiRoleHandler;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;

import app.listeners.DispatchRunnable;

import app.tuning.SettingsFragmentBase;
import app.tuning.ListRefreshHolder;

import app.handlers.MenuCallback;

public final class VehicleSettingsItemListener implements View.OnClickListener {
    /**
     * 0 sends, 1 runs the transaction, and every other value takes the delete branch.
     */
    public final int action;
    public final MultiRoleHandler holder;

    public VehicleSettingsItemListener(MultiRoleHandler holder2, int i) {
        this.action = i;
        this.holder = holder2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MultiRoleHandler popupHolder = this.holder;
                MenuCallback callback = (MenuCallback) popupHolder.data;
                if (callback != null) {
                    ListRefreshHolder adapter = (ListRefreshHolder) callback.holder;
                    // The callback's item is cast to VehicleSettingsList and handed over whole.
                    adapter.listFragment.sendSettings((VehicleSettingsList) callback.item);
                }
                ((PopupWindow) popupHolder.payload).dismiss();
                return;
            case 1:
                MultiRoleHandler popupHolder2 = this.holder;
                MenuCallback callback2 = (MenuCallback) popupHolder2.data;
                if (callback2 != null) {
                    ListRefreshHolder adapter2 = (ListRefreshHolder) callback2.holder;
                    SettingsFragmentBase fragment = adapter2.listFragment;
                    // The clicked item's order is read before the transaction and is the only item
                    // data passed into it.
                    int order = ((VehicleSettingsList) callback2.item).getOrder();
                    // At most 100 vehicle settings can be stored
                    if (fragment.repository.realm.where(VehicleSettingsList.class).findAll().size() < 100) {
                        // The write uses a separate default Realm instance, not the repository's
                        // realm used for the count; the finally block closes it even if the
                        // transaction throws.
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(new BlankInputDialogListener(order, 4));
                        } finally {
                            realm.close();
                        }
                    } else {
                        // At 100 or more stored settings, nothing is written and only this toast
                        // appears.
                        Toast.makeText(fragment.context, R.string.tuning_msg_file_max, Toast.LENGTH_SHORT).show();
                    }
                    // Runs whether or not the write happened, so the list is redrawn on both
                    // paths.
                    adapter2.listFragment.adapter.notifyDataSetChanged();
                }
                ((PopupWindow) popupHolder2.payload).dismiss();
                return;
            default:
                MultiRoleHandler popupHolder3 = this.holder;
                MenuCallback callback3 = (MenuCallback) popupHolder3.data;
                if (callback3 != null) {
                    ListRefreshHolder adapter3 = (ListRefreshHolder) callback3.holder;
                    // The order identifies the item to delete; the same callback, wrapped with
                    // selector 9, is handed to the confirmation.
                    adapter3.listFragment.showDeleteConfirm(((VehicleSettingsList) callback3.item).getOrder(), new DispatchRunnable(callback3, 9));
                }
                ((PopupWindow) popupHolder3.payload).dismiss();
                return;
        }
    }
}
