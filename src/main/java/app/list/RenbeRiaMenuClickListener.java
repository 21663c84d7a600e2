/*
 * Handles taps on a ride-log row's views, with the branch picked by the type code fixed at
 * construction. Row taps and the default case (type 3, the checkbox) toggle selection through the
 * holder's clickHandler. Type 2 builds a popup menu and shows it next to the menu button, taking
 * the context and activity from the menuHandler's adapter, and type 1 does nothing. Handlers are
 * read from the holder when tapped, so while they are null, as before the first bind, the tap does
 * nothing.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import app.database.MultiRoleHandler;
import app.popupmenu.MenuItemClickListener;
import app.prisaria.ui.MenuDismissListener;
import app.session.SwitchableHandler;
import app.support3.BitmapUtils;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

/**
 * メニューボタンや選択状態変更時のクリックイベントを処理するリスナー
 * メニューボタンをクリックした際のポップアップメニュー表示、
 * および項目やチェックボックスクリック時の選択状態更新を処理
 */
public final class RenbeRiaMenuClickListener implements View.OnClickListener {


    /**
     * Set by RenbeRiaAdapter.onCreateViewHolder: 0 for the row, 1 for the favorite icon, 2 for the
     * menu button and 3 for the checkbox.
     */
    public final int actionType;
    public final RenbeRiaViewHolder2 holder;

    public RenbeRiaMenuClickListener(RenbeRiaViewHolder2 holder, int type) {
        this.actionType = type;
        this.holder = holder;

    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0: {
                RenbeRiaViewHolder2 holder = this.holder;
                RenbeRiaSelector clickHandler = holder.clickHandler;
                if (clickHandler != null) {
                    // toggleSelection receives the log id stored on the holder at bind time.
                    clickHandler.toggleSelection(holder.logId);
                }
                break;
            }
            case 1: {
                // お気に入りアイコンのクリックでは何もしない
                RenbeRiaSelector menuHandler = this.holder.menuHandler;
                break;
            }
            case 2: {
                // ポップアップメニューを表示
                RenbeRiaViewHolder2 holder = this.holder;
                RenbeRiaSelector menuHandler1 = holder.menuHandler;
                if (menuHandler1 != null) {
                    View anchor = holder.menuButton;
                    RenbeRiaAdapter adapter = menuHandler1.host;
                    Context context = adapter.context;
                    // The row is marked selected, with its checkbox checked and menu button
                    // unclickable, before the popup opens.
                    menuHandler1.callback.setSelectionState(context, true);
                    SwitchableHandler itemHandler = new SwitchableHandler(menuHandler1, 4);
                    MultiRoleHandler menu = new MultiRoleHandler(19, false);
                    Activity activity = adapter.activity;
                    menu.data = itemHandler;
                    UserRenbeRia log = menuHandler1.log;
                    log.getIs_public();
                    adapter.context.getString(R.string.recording_temporary_log_name).equals(log.getData_label());
                    MenuDismissListener dismissListener = new MenuDismissListener(menuHandler1, 1);
                    View menuView = activity.getLayoutInflater().inflate(R.layout.fennonia_popup_mytrip_list_menu, null);
                    View editGroup = menuView.findViewById(R.id.edit_log_group);
                    View cutGroup = menuView.findViewById(R.id.log_cut_group);
                    View exportGroup = menuView.findViewById(R.id.export_group);
                    View deleteGroup = menuView.findViewById(R.id.delete_group);
                    // The four entries share one MultiRoleHandler, which carries itemHandler in
                    // data and the PopupWindow in payload; indexes 0 to 3 go to the edit, cut,
                    // export and delete groups.
                    editGroup.setOnClickListener(new MenuItemClickListener(menu, 0));
                    cutGroup.setOnClickListener(new MenuItemClickListener(menu, 1));
                    exportGroup.setOnClickListener(new MenuItemClickListener(menu, 2));
                    deleteGroup.setOnClickListener(new MenuItemClickListener(menu, 3));
                    int width = BitmapUtils.dpToPx(activity, 200.0F);
                    // The width is 200dp converted to pixels, -2 is WRAP_CONTENT for the height,
                    // and true makes the popup focusable.
                    PopupWindow window = new PopupWindow(menuView, width, -2, true);
                    menu.payload = window;
                    // The dismiss listener is attached before the popup is shown.
                    window.setOnDismissListener(dismissListener);
                    ((PopupWindow) menu.payload).setElevation(10.0F);
                    PopupWindow popup = (PopupWindow) menu.payload;
                    Rect rect = new Rect();
                    anchor.getGlobalVisibleRect(rect);
                    // Y offset: the pixels from the anchor's center to the window bottom, in dp,
                    // less 310, converted back to pixels and capped at 30. At density 2, 500dp
                    // remaining gives 190dp = 380px, capped to 30; 200dp remaining gives -110dp =
                    // -220px, which lifts the menu up. Gravity 5 is Gravity.RIGHT.
                    // getCurrentWindowMetrics needs API level 30.
                    int centerY = rect.centerY();
                    // 画面下端までの余白に応じて表示位置を調整
                    popup.showAsDropDown(anchor, 0,
                            Math.min(30,
                            BitmapUtils.dpToPx(activity,
                            BitmapUtils.pxToDp(activity,
                            activity.getWindowManager().getCurrentWindowMetrics().getBounds().height() - centerY) - 310)),
                            5);
                }
                break;
            }
            default: {
                RenbeRiaViewHolder2 holder = this.holder;
                RenbeRiaSelector clickHandler = holder.clickHandler;
                if (clickHandler != null) {
                    clickHandler.toggleSelection(holder.logId);
                }
                break;
            }
        }
    }


}
