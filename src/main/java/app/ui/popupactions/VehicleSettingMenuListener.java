/*
 * Forwards a click on a vehicle-setting popup entry to the VehicleSettingEditFragment, turning the
 * action chosen at construction into a menu action number: 0 and 1 pass through, and any other
 * value is sent as 2. Each branch reads the callback from the holder's data field and follows it
 * through the toolbar listener to its fragment. It then dismisses the PopupWindow kept in the
 * holder's payload field, also when the callback or the edit fragment is null.
 */
package app.ui.popupactions;

import android.view.View;
import android.widget.PopupWindow;

import app.database.MultiRoleHandler;

import app.support2.ModeSwitchedHandler;

import app.ui.listeners.ToolbarActionClickListener;

import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;

public final class VehicleSettingMenuListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 all reach handleMenuAction(2); for example, 5 yields 2.
     */
    public final int action;
    /**
     * Its data field holds the ModeSwitchedHandler, where null skips forwarding, and its payload
     * field holds the PopupWindow closed on every click.
     */
    public final MultiRoleHandler holder;

    public VehicleSettingMenuListener(MultiRoleHandler holder2, int i) {
        this.action = i;
        this.holder = holder2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MultiRoleHandler popupHolder = this.holder;
                ModeSwitchedHandler callback = (ModeSwitchedHandler) popupHolder.data;
                if (callback != null) {
                    ToolbarActionClickListener settingMenu = (ToolbarActionClickListener) callback.target;
                    VehicleSettingEditFragment vehicle = settingMenu.fragment.vehicleSettingEditFragment;
                    // When vehicleSettingEditFragment is null, nothing is forwarded and only the popup closes.
                    if (vehicle != null) {
                        vehicle.handleMenuAction(0);
                    }
                }
                ((PopupWindow) popupHolder.payload).dismiss();
                return;
            case 1:
                MultiRoleHandler popupHolder2 = this.holder;
                ModeSwitchedHandler callback2 = (ModeSwitchedHandler) popupHolder2.data;
                if (callback2 != null) {
                    ToolbarActionClickListener settingMenu2 = (ToolbarActionClickListener) callback2.target;
                    VehicleSettingEditFragment vehicle2 = settingMenu2.fragment.vehicleSettingEditFragment;
                    if (vehicle2 != null) {
                        vehicle2.handleMenuAction(1);
                    }
                }
                ((PopupWindow) popupHolder2.payload).dismiss();
                return;
            default:
                MultiRoleHandler popupHolder3 = this.holder;
                ModeSwitchedHandler callback3 = (ModeSwitchedHandler) popupHolder3.data;
                if (callback3 != null) {
                    ToolbarActionClickListener settingMenu3 = (ToolbarActionClickListener) callback3.target;
                    VehicleSettingEditFragment vehicle3 = settingMenu3.fragment.vehicleSettingEditFragment;
                    if (vehicle3 != null) {
                        vehicle3.handleMenuAction(2);
                    }
                }
                ((PopupWindow) popupHolder3.payload).dismiss();
                return;
        }
    }
}
