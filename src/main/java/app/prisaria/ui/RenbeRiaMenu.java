/*
 * Acts for one log row as both its selection listener and its action listener, holding the
 * adapter, the UserRenbeRia and the row holder. Taps and long presses go to the list screen in the
 * adapter's userSource after status texts starting with TEMP_ are screened out with a toast. A
 * menu request marks the row selected and opens a popup whose dismissal, through
 * MenuDismissListener kind 0, unmarks the row.
 */
package app.prisaria.ui;

import androidx.core.content.res.ResourcesCompat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.m3;

import app.ui.popupactions.RenbeRiaMenuListener;
import app.renberia.ui.RenbeRiaListFragment2;
import app.callback.PopupMenuCallback;
import app.support3.BitmapUtils;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

public final class RenbeRiaMenu implements RenbeRiaActionListener, ActionListener {
    public final UserRenbeRia log;
    public final RenbeRiaAdapter host;
    public final PrisaRiaViewHolder item;

    public RenbeRiaMenu(RenbeRiaAdapter adapter, UserRenbeRia riLog, PrisaRiaViewHolder holder) {
        this.host = adapter;
        this.log = riLog;
        this.item = holder;
    }

    /**
     * Sets the same fields as the other constructor; only the argument order differs.
     */
    public RenbeRiaMenu(RenbeRiaAdapter adapter, PrisaRiaViewHolder holder, UserRenbeRia riLog) {
        this.host = adapter;
        this.item = holder;
        this.log = riLog;
    }

    @Override
    public void onRenbeRiaSelected(String str) {
        // String.matches needs the whole string to match, so TEMP_.* accepts any text starting
        // with TEMP_. A temporary status falls back to the log's own riding log id, and only when
        // that is temporary too does the toast show and the click stop. Example: status TEMP_1
        // with log id 42 forwards 42.
        if (str.matches("TEMP_.*")) {
            str = this.log.getRiding_log_id();
            if (str.matches("TEMP_.*")) {
                Toast.makeText(this.host.context,
                        R.string.riding_log_not_registered_msg,
                        Toast.LENGTH_SHORT).show();
                return;
            }
        }
        ((RenbeRiaListFragment2) this.host.userSource).onItemClicked(
                str,
                this.log.getData_label(),
                this.log.getMeterID(),
                this.item,
                this.log);
    }

    @Override
    public void onRenbeRiaLongSelected(String str) {
        // Unlike a tap, a long press has no fallback to the log id: any TEMP_ status shows the
        // toast and stops.
        if (str.matches("TEMP_.*")) {
            Toast.makeText(this.host.context,
                    R.string.riding_log_not_registered_msg,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        RenbeRiaListFragment2 presenter = (RenbeRiaListFragment2) this.host.userSource;
        // Edit mode is set on the screen before onItemClicked runs, so that call already sees it.
        presenter.isEditMode = true;
        presenter.onItemClicked(
                str,
                this.log.getData_label(),
                this.log.getMeterID(),
                this.item,
                this.log);
    }

    @Override
    public void onActionStart() {
        // no-op
    }

    @Override
    public void showMenu(View anchor) {
        RenbeRiaAdapter adapter = this.host;
        Context ctx = adapter.context;
        // The row is marked selected before the popup opens; the MenuDismissListener built below
        // clears the mark when the popup closes.
        this.item.setSelectedState(ctx, true);

        // The adapter's favoriteSource must be an Activity; it supplies the inflater, resources,
        // strings and window size.
        Activity activity = (Activity) adapter.favoriteSource;
        PopupMenuCallback menuRunnable = new PopupMenuCallback(this, 23);
        m3 state = new m3(0);
        state.a = true;
        state.d = menuRunnable;
        // b is true only when is_public is 1. Below, true picks the close icon and the not-share
        // label, and false picks the open icon and the share label.
        state.b = (this.log.getIs_public().intValue() == 1);
        // Rename is offered unless the log's label equals the temporary log name string. This
        // value replaces the true stored above and decides the rename group's visibility.
        boolean canRename = !ctx.getString(R.string.recording_temporary_log_name)
                .equals(this.log.getData_label());
        state.a = canRename;
        MenuDismissListener dismisser = new MenuDismissListener(this, 0);

        LayoutInflater inflater = activity.getLayoutInflater();
        View popupView = inflater.inflate(R.layout.popup_mytrip_list_menu, null);

        View shareGroup = popupView.findViewById(R.id.share_group);
        ImageView releaseStateIcon = (ImageView) popupView.findViewById(R.id.rlog_list_release_state_ic);
        TextView releaseStateValue = (TextView) popupView.findViewById(R.id.rlog_list_release_state_value);
        View renameGroup = popupView.findViewById(R.id.rename_group);
        View editPhotoGroup = popupView.findViewById(R.id.edit_photo_group);
        View downloadGroup = popupView.findViewById(R.id.download_group);
        View deleteGroup = popupView.findViewById(R.id.delete_group);

        Resources resources = activity.getResources();
        int iconRes = state.b ? R.drawable.ic_close : R.drawable.ic_open;
        Drawable releaseIcon = ResourcesCompat.getDrawable(
                resources, iconRes, null);
        releaseStateIcon.setImageDrawable(releaseIcon);

        String releaseText = activity.getString(state.b
                ? R.string.riding_log_list_menu_item_not_share
                : R.string.riding_log_list_menu_item_share);
        releaseStateValue.setText(releaseText);

        renameGroup.setVisibility(state.a ? View.VISIBLE : View.GONE);

        // All five groups get the same state object, told apart by index 0 to 4; state.c receives
        // the popup only after they are built.
        shareGroup.setOnClickListener(new RenbeRiaMenuListener(state, 0));
        renameGroup.setOnClickListener(new RenbeRiaMenuListener(state, 1));
        editPhotoGroup.setOnClickListener(new RenbeRiaMenuListener(state, 2));
        downloadGroup.setOnClickListener(new RenbeRiaMenuListener(state, 3));
        deleteGroup.setOnClickListener(new RenbeRiaMenuListener(state, 4));

        int width = BitmapUtils.dpToPx(activity, 200.0f);
        PopupWindow popup = new PopupWindow(popupView, width, -2, true);
        state.c = popup;
        popup.setOnDismissListener(dismisser);

        // position the popup
        Rect loc = new Rect();
        anchor.getGlobalVisibleRect(loc);
        int centerY = loc.centerY();
        // offsetY is the space below the anchor's centre, in dp, minus 260. Math.min keeps the y
        // offset at 0 or below, so the popup can only move up. Example: 300 dp below gives 40 and
        // the popup drops straight down; 200 dp gives -60, so it is lifted by 60 dp converted to
        // pixels. Gravity 17 is Gravity.CENTER.
        int offsetY = BitmapUtils.pxToDp(activity,
                activity.getWindowManager().getCurrentWindowMetrics().getBounds().height() - centerY) - 260;
        popup.showAsDropDown(anchor, 0,
                Math.min(0, BitmapUtils.dpToPx(activity, (float) offsetY)),
                17);
    }
}
