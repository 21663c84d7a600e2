/*
 * Handles clicks on a vehicle settings row in one of two ways, chosen by `mode`.
 * `VehicleSettingsAdapter` wires mode 0 to the row body and mode 1 to the menu button. Mode 0
 * takes the row's order from `boundTarget` and navigates to the edit screen with it as
 * `KEY_POSITION`. Any other mode takes `menuTarget`, stores the row's order as the fragment's
 * `selectedPosition`, and refreshes the list. It then opens a focusable popup with send, copy and
 * delete entries, placed next to the button and lifted when the button sits near the bottom of the
 * window.
 */
package app.prisaria.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import jp.co.valtenor.mce.rideologytheappV2.R;

import app.bridge.NavigationHelper;
import app.support3.BitmapUtils;
import app.database.MultiRoleHandler;
import app.handlers.MenuCallback;
import app.ui.popupactions.VehicleSettingsItemListener;

public final class ItemClickListener implements View.OnClickListener  {
    /**
     * The holder's targets are read at click time rather than at construction, so a recycled
     * holder always acts on the row it was last bound to.
     */
    @NonNull public final VehicleSettingsViewHolder holder;
    /**
     * 0 selects the navigation branch; every other value selects the popup menu branch.
     */
    public final int mode;

    public ItemClickListener(@NonNull VehicleSettingsViewHolder holder, int mode){
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
            switch (mode){
                case 0:
                    var onSelect = holder.boundTarget;
                    // `boundTarget` stays null until the adapter first binds this holder.
                    if(onSelect == null) return;
                    var onHolder = onSelect.adapter.onSelectListener;
                    // `onSelectListener` is nullable on the adapter; when it is absent the click
                    // does nothing.
                    if(onHolder == null) return;
                    int newOrder = onSelect.list.getOrder();
                    // 編集画面へ遷移
                    var listFragment = onHolder.listFragment;
                    var bundle = new Bundle();
                    bundle.putInt("KEY_POSITION", newOrder);
                    // Both finding the controller and navigating sit inside the try, so an
                    // `IllegalArgumentException` from either leaves the click without effect
                    // instead of crashing.
                    try {
                        NavigationHelper.findNavController(listFragment.activity, R.id.renbeRiaListFragment)
                                .navigate(R.id.action_tuningFragment_to_vehicleSettingEditFragment, bundle, null, null);
                    } catch (IllegalArgumentException e) {
                        // 遷移できない場合は何もしない
                    }
                    break;
                default:
                    // The menu button is read from the field here, before the local variable below
                    // reuses the name `holder`.
                    var anchorView = holder.menuButton;
                    var menuTarget = holder.menuTarget;
                    if(menuTarget == null) return;
                    var targetAdapter = menuTarget.adapter;
                    // From here on `holder` names the adapter's `ListRefreshHolder`, shadowing the
                    // view-holder field for the rest of this branch.
                    var holder = targetAdapter.onMenuListener;
                    if(holder == null) return;
                    var targetList = menuTarget.list;
                    var listOrder = targetList.getOrder();
                    // 選択中のポジション反映
                    holder.listFragment.selectedPosition = listOrder;
                    // `selectedPosition` is set before the refresh, so the redrawn rows compare
                    // their order against the new value.
                    holder.listFragment.adapter.notifyDataSetChanged();

                    Activity activity = holder.listFragment.requireActivity();
                    // The callback gets the listener holder and the tapped list row, and the
                    // `MultiRoleHandler` below carries it to every menu entry.
                    var dataObject = new MenuCallback(holder,targetList,15,false);
                    var menuHandler = new MultiRoleHandler(6,false);
                    menuHandler.data = dataObject;
                    MenuDismissListener onDismiss = new MenuDismissListener(holder,3);

                    // 1. メニュービューのインスタンスを作成
                    View menuView = activity.getLayoutInflater().inflate(R.layout.popup_tuning_list_menu, null);
                    // 2. 各項目のビューを取得
                    View sendGroup = menuView.findViewById(R.id.send_setting_group);
                    View edit = menuView.findViewById(R.id.copy_setting_group);
                    View delete = menuView.findViewById(R.id.delete_group);
                    // 3. listenerの入稿
                    sendGroup.setOnClickListener(new VehicleSettingsItemListener(menuHandler,0));
                    // The three entries share `menuHandler` and differ only by index: 0 on the
                    // send group, 1 on the copy group, 2 on the delete group.
                    edit.setOnClickListener(new VehicleSettingsItemListener(menuHandler,1));
                    delete.setOnClickListener(new VehicleSettingsItemListener(menuHandler,2));
                    // widthをdpからpxに変換
                    int px = BitmapUtils.dpToPx(activity,200);
                    // ポップアップメニューのサイズ(横幅):200dp
                    // ポップアップメニューのサイズ(縦幅):auto Resize
                    // focusable:true でメニュー外タッチ時のポップアップ消去
                    var popup = new PopupWindow(menuView,px,ViewGroup.LayoutParams.WRAP_CONTENT,true);
                    // ハンドラにポップアップを保持
                    menuHandler.payload = popup;
                    // popupDismiss Listener設定
                    popup.setOnDismissListener(onDismiss);
                    // 該当のボタンのY軸位置を取得
                    Rect locationRect = new Rect();
                    // `yPosition` is the vertical centre of the menu button in window coordinates.
                    anchorView.getGlobalVisibleRect(locationRect);
                    int yPosition = locationRect.centerY();
                    // 画面丈を取得
                    WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
                    // `getCurrentWindowMetrics` exists only from API level 30, so this branch
                    // needs at least that level.
                    Rect bounds = metrics.getBounds();
                    int height = bounds.height();
                    // 画面下限から該当ボタンまでの距離を計算(d)
                    int d = height - yPosition;
                    // Converts the pixel distance below the button to dp so it can be compared
                    // with the fixed 250 dp below.
                    int demicalDistance = BitmapUtils.pxToDp(activity,d);
                    // ポップアップの表示位置を算出
                    int dpAnchorY = demicalDistance - 250; // 表示位置
                    // For example, 80 dp below the button gives 80 - 250 = -170 dp, and the popup
                    // is lifted by that amount. With 400 dp below, the result is +150 dp.
                    int pxAnchorY = BitmapUtils.dpToPx(activity,dpAnchorY);
                    // `min` keeps only negative offsets, so the +150 dp case becomes 0 and the
                    // popup drops down directly under the button. A negative offset moves it up by
                    // that many pixels.
                    int validPXY = Math.min(0,pxAnchorY);// 負の値のみ採用
                    // 画面表示
                    popup.showAsDropDown(anchorView,0,validPXY,Gravity.CENTER);
            }
    }
}
