/*
 * Handles clicks on a toolbar ImageButton. Action 0 is the refresh button, and its meaning depends
 * on the toolbar's title resource. For the pairing titles it finds the pairing fragment among the
 * children of a NavHostFragment and, with Bluetooth on, restarts its scan. For the ride log titles
 * it asks checkCallback to refresh, and a refreshing flag blocks repeat clicks. Any other action
 * opens the tuning edit menu as a popup under the button.
 */
package app.ui.listeners;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.database.MultiRoleHandler;
import app.profile.ScanUpdateListener;
import app.support2.ModeSwitchedHandler;
import app.support3.BitmapUtils;
import app.ui.popupactions.VehicleSettingMenuListener;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;

public final class ToolbarActionClickListener implements View.OnClickListener {

    public final int action;
    public final ToolbarFragment fragment;
    public final ImageButton button;

    public ToolbarActionClickListener(ToolbarFragment toolbarFragment, ImageButton imageButton, int i) {
        this.action = i;
        this.fragment = toolbarFragment;
        this.button = imageButton;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ToolbarFragment toolbarFragment = this.fragment;
        ImageButton imageButton = this.button;
        switch (i) {
            case 0:
                // A click is ignored while any animation is set on the button.
                if (imageButton.getAnimation() == null) {
                    int i2 = toolbarFragment.titleResId;
                    if (i2 == R.string.toolbar_title_settings_pairing_vehicle) {
                        // Children are matched by a regex on Class.toString(), which gives "class
                        // " plus the full name, so any class whose name contains
                        // AddNewVehicleFragment matches. Every match in the list is handled, not
                        // just the first.
                        for (Fragment fragment : ((NavHostFragment) toolbarFragment.getActivity().getSupportFragmentManager().findFragmentById(R.id.homeFragment)).getChildFragmentManager().getFragments()) {
                            if (fragment.getClass().toString().matches(".*AddNewVehicleFragment.*")) {
                                BluetoothManager systemService = toolbarFragment.context.getSystemService(BluetoothManager.class);
                                // 12 is BluetoothAdapter.STATE_ON. setRefreshing and the
                                // stop-receiver registration run before the isScanning test, so
                                // they happen even when only the "connecting" toast is shown.
                                if (systemService.getAdapter().getState() == 12) {
                                    toolbarFragment.setRefreshing(true);
                                    toolbarFragment.registerRefreshStopReceiver();
                                    AddNewVehicleFragment addNewVehicleFragment = (AddNewVehicleFragment) fragment;
                                    if (!addNewVehicleFragment.isScanning) {
                                        addNewVehicleFragment.clearSelection();
                                        LogInstrumentation.d("MotorcyclePairing", "リスト更新開始");
                                        // The scan restarts through ScanUpdateListener action 1
                                        // only after the fragment's permission request goes
                                        // through.
                                        addNewVehicleFragment.requestPermissionsThen(new ScanUpdateListener(addNewVehicleFragment, 1));
                                    } else {
                                        Toast.makeText(addNewVehicleFragment.context, R.string.motorcycle_pairing_msg_connecting, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    ToolbarFragment.showToast(toolbarFragment, toolbarFragment.getString(R.string.motorcycle_pairing_bluetooth_scan_off_msg));
                                }
                            }
                        }
                        return;
                    } else if (i2 == R.string.toolbar_title_settings_pairing_motorcycle) {
                        // This mirrors the vehicle branch, with three differences. It searches the
                        // host found by modeChangeCheckFragment, reads the adapter through
                        // BluetoothAdapter.getDefaultAdapter, and restarts through PairingRunnable
                        // action 1, which only calls startScan.
                        for (Fragment fragment2 : ((NavHostFragment) toolbarFragment.getActivity().getSupportFragmentManager().findFragmentById(R.id.modeChangeCheckFragment)).getChildFragmentManager().getFragments()) {
                            if (fragment2.getClass().toString().matches(".*AddNewPairingFragment.*")) {
                                if (BluetoothAdapter.getDefaultAdapter().getState() == 12) {
                                    toolbarFragment.setRefreshing(true);
                                    toolbarFragment.registerRefreshStopReceiver();
                                    AddNewPairingFragment addNewPairingFragment = (AddNewPairingFragment) fragment2;
                                    if (!addNewPairingFragment.isScanning) {
                                        addNewPairingFragment.clearSelection();
                                        LogInstrumentation.d("MotorcyclePairing", "リスト更新開始");
                                        addNewPairingFragment.requestPermissionThen(new PairingRunnable(addNewPairingFragment, 1));
                                    } else {
                                        Toast.makeText(addNewPairingFragment.context, R.string.motorcycle_pairing_msg_connecting, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    ToolbarFragment.showToast(toolbarFragment, toolbarFragment.getString(R.string.motorcycle_pairing_bluetooth_scan_off_msg));
                                }
                            }
                        }
                        return;
                    } else if ((i2 == R.string.toolbar_title_riding_log_list || i2 == R.string.riding_log_list_tab_favorite) && toolbarFragment.checkCallback != null) {
                        if (!toolbarFragment.refreshing) {
                            toolbarFragment.refreshing = true;
                            toolbarFragment.setRefreshing(true);
                            toolbarFragment.registerRefreshStopReceiver();
                            toolbarFragment.checkCallback.refresh();
                            return;
                        }
                        ToolbarFragment.showToast(toolbarFragment, toolbarFragment.getString(R.string.common_dialog_processing_message));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Only the tuning edit screen has a menu; on any other title this action does
                // nothing.
                if (toolbarFragment.titleResId == R.string.toolbar_title_tuning_edit) {
                    Activity activity = toolbarFragment.requireActivity();
                    // All three menu listeners share one MultiRoleHandler. Its data holds the
                    // ModeSwitchedHandler and its payload holds the PopupWindow, which is assigned
                    // further down before the popup is shown.
                    ModeSwitchedHandler modeSwitchedHandler = new ModeSwitchedHandler(this, 9);
                    MultiRoleHandler multiRoleHandler = new MultiRoleHandler(5, false);
                    multiRoleHandler.data = modeSwitchedHandler;
                    View inflate = activity.getLayoutInflater().inflate(R.layout.popup_tuning_edit_menu, null);
                    View findViewById = inflate.findViewById(R.id.send_setting_group);
                    View findViewById2 = inflate.findViewById(R.id.copy_setting_group);
                    View findViewById3 = inflate.findViewById(R.id.delete_group);
                    findViewById.setOnClickListener(new VehicleSettingMenuListener(multiRoleHandler, 0));
                    findViewById2.setOnClickListener(new VehicleSettingMenuListener(multiRoleHandler, 1));
                    findViewById3.setOnClickListener(new VehicleSettingMenuListener(multiRoleHandler, 2));
                    int b = BitmapUtils.dpToPx(activity, 200.0f);
                    // The width is 200 dp in pixels, and -2 is WRAP_CONTENT for the height. The
                    // true argument makes the popup focusable, so it takes input and closes on an
                    // outside touch.
                    PopupWindow popupWindow = new PopupWindow(inflate, b, -2, true);
                    multiRoleHandler.payload = popupWindow;
                    Rect rect = new Rect();
                    // rect receives the button's visible bounds in window coordinates. The window
                    // height minus rect.centerY() is the space below the button's centre. For
                    // example, 180 dp of space gives 180 − 250 = −70 dp, so the popup is raised by
                    // 70 dp; 400 dp gives 150, which min caps to an offset of 0. Gravity 17 is
                    // CENTER. getCurrentWindowMetrics needs API level 30.
                    imageButton.getGlobalVisibleRect(rect);
                    // Shift the popup upwards when less than 250 dp remain below the button
                    popupWindow.showAsDropDown(imageButton, 0, Math.min(0, BitmapUtils.dpToPx(activity, BitmapUtils.pxToDp(activity, activity.getWindowManager().getCurrentWindowMetrics().getBounds().height() - rect.centerY()) - 250)), 17);
                    return;
                }
                return;
        }
    }
}
