package app.popupmenu;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;

import app.bridge.NavigationHelper;
import app.database.MultiRoleHandler;
import app.list.RenbeRiaSelector;
import app.session.SwitchableHandler;
import app.renberia.ui2.MapProjection;
import app.wellenor.MyTripLogListFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * Click on one entry of the EV riding-log row's popup menu (RenbeRiaMenuClickListener): 0 edit, 1 cut,
 * 2 export, 3 delete. menu.payload holds the PopupWindow, menu.data the row's SwitchableHandler, whose
 * target is the row's RenbeRiaSelector. Every entry closes the popup.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final MultiRoleHandler menu;
    public final int index;

    public MenuItemClickListener(MultiRoleHandler menu, int index) {
        this.menu = menu;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        RenbeRiaSelector row = (RenbeRiaSelector) ((SwitchableHandler) menu.data).target;
        MyTripLogListFragment fragment = (MyTripLogListFragment) row.host.selection;
        String logId = row.log.getRiding_log_id();
        switch (index) {
            case 0: {
                // Edit opens the log's info screen, which edits its name and settings.
                Bundle args = new Bundle();
                args.putString("RIDING_LOG_ID", logId);
                NavigationHelper.findNavController(fragment.rootView).navigate(R.id.renbeRiaInfoFragment, args, null, null);
                break;
            }
            case 1: {
                // Cut opens the log's cut screen (start and end picked on its time bar, sent to trips/my/cut).
                Bundle args = new Bundle();
                args.putString("RIDING_LOG_ID", logId);
                NavigationHelper.findNavController(fragment.rootView).navigate(R.id.fennoniaRenbeRiaCutFragment, args, null, null);
                break;
            }
            case 2:
                // Export writes the log's CSV and offers it to share (BackgroundTask 17); the listener
                // only carries the list for the share step.
                fragment.downloadTripDetail(logId, new MapProjection(fragment, 0));
                break;
            case 3: {
                // The list's own delete confirmation, with this one log.
                ArrayList ids = new ArrayList();
                ids.add(logId);
                fragment.showDeleteConfirmDialog(ids);
                break;
            }
            default:
                break;
        }
        ((PopupWindow) menu.payload).dismiss();
    }
}
