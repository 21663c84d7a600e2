/*
 * Shows a settings screen with one row per permission (Bluetooth, nearby devices, location,
 * camera, storage, notifications), each with an on icon and an off icon, and keeps the rows in
 * step with the device's current state. onCreate registers the multiple-permission result launcher
 * and a Bluetooth state broadcast receiver, and onDestroy unregisters that receiver. onViewCreated
 * binds the views, attaches a click listener to each row, hides rows that do not apply to the
 * running Android version and paints every row through updatePermissionState. onResume repaints
 * the row named by pendingPermission, plus the nearby device row for Bluetooth on API 31 and
 * above, so a change made while the screen was away shows up. A granted row's button is disabled,
 * so only ungranted rows can be tapped.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.fennonia.ui.PermissionType;
import app.fennonia.ui.AuthSettingClickListener;
import app.callback.FailureListenerAdapter;

import app.bridge.PermissionRequests;

import receiver.BluetoothStateReceiver;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

import app.security.ssl.PermissionRequester;

import runnables.EnableLayoutRunnable;

/**
 * 権限設定のメニュー画面
 */
public class FennoniaAuthSettingFragment extends Fragment {

    /**
     * Created and registered in onCreate only when the fragment has an activity; onDestroy
     * unregisters it from that activity.
     */
    public BluetoothStateReceiver bluetoothStateReceiver;
    /**
     * The row onResume repaints; onResume reads it but never clears it, so the same row is
     * repainted on every resume while it stays set.
     */
    public PermissionType pendingPermission;
    /**
     * The permission request launcher of the rows (AuthSettingClickListener); its result runs
     * permissionCallback once (FailureListenerAdapter).
     */
    public ActivityResultLauncher launcher;
    /** What to run after the latest row's permission request; cleared once run. */
    public Runnable permissionCallback;

    /**
     * 権限設定のボタンレイアウト
     */
    public ConstraintLayout bluetoothButton;
    /**
     * Each row layout is found in onViewCreated and is null before then, so updatePermissionState
     * must not run before the view exists.
     */
    public ConstraintLayout nearbyDeviceButton;
    public ConstraintLayout locationButton;
    public ConstraintLayout cameraButton;
    public ConstraintLayout storageButton;
    public ConstraintLayout notifyButton;

    /**
     * 権限の有無表示のImages(true,false)
     */
    public ImageView bluetoothOnIcon;
    /**
     * updatePermissionState shows exactly one icon of each on/off pair and hides the other with
     * GONE.
     */
    public ImageView bluetoothOffIcon;
    public ImageView nearbyDeviceOnIcon;
    public ImageView nearbyDeviceOffIcon;
    public ImageView locationOnIcon;
    public ImageView locationOffIcon;
    public ImageView cameraOnIcon;
    public ImageView cameraOffIcon;
    public ImageView storageOnIcon;
    public ImageView storageOffIcon;
    public ImageView notifyOnIcon;
    public ImageView notifyOffIcon;

    /*** デフォルトindex値 */
    public final static int defaultIndex = 0;

    /**
     * ボタンを一時的に無効化し、300ms後に後続処理を実行する
     * @param fragment 対象の画面
     * @param layout 押されたボタンレイアウト
     */
    public static void disableButtonTemporarily(FennoniaAuthSettingFragment fragment, ConstraintLayout layout) {
        // The isEnabled guard turns a tap on an already disabled row into a no-op, so repeated
        // taps inside the 300 ms window post no extra runnable, and rows disabled because they are
        // granted never get past it.
        if (layout.isEnabled()) {
            layout.setEnabled(false);
            layout.postDelayed(new EnableLayoutRunnable(fragment, 4, layout), 300L);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultContract permissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
        // registerForActivityResult must be called before the fragment is created, so it runs
        // first and unconditionally in onCreate rather than when a row is tapped.
        launcher = registerForActivityResult(permissionsContract, new FailureListenerAdapter(this, 20));

        // 現在のContext(Activity)取得
        Context context = getActivity();
        // Without an activity the receiver is not created, and bluetoothStateReceiver stays null
        // for onDestroy.
        if (context != null) {

            // Bluetoothの状態を監視
            bluetoothStateReceiver = new BluetoothStateReceiver(this);

            // Bluetooth状態レシーバー登録
            IntentFilter btStateIntentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            // Registered on the activity context, so it stays registered until onDestroy
            // unregisters it, not just while the view is shown.
            context.registerReceiver(bluetoothStateReceiver, btStateIntentFilter);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 権限設定画面
        return inflater.inflate(R.layout.fragment_fennonia_auth_setting, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 現在のContext(Activity)取得
        Context context = getActivity();
        // Uses getActivity() again to reach the same context the receiver was registered on in
        // onCreate.
        if (context != null) {

            // Bluetoothの状態監視を解除
            context.unregisterReceiver(bluetoothStateReceiver);
        }
    }


    // 許可を求めた権限の結果を受け取るブロック
    @Override
    public void onResume() {
        super.onResume();

        if (pendingPermission != null) {
            // AndroidSの場合
            if (Build.VERSION.SDK_INT >= 31) {
                // Bluetooth権限の場合はnearby_devices権限の状態も更新する
                if (pendingPermission == PermissionType.BLUETOOTH) {
                    // Example: after a Bluetooth request on API 33 both the nearby device row and
                    // the Bluetooth row are repainted; on API 30 only the Bluetooth row is, and
                    // the nearby device row is hidden there anyway.
                    refreshPermission(PermissionType.NEARBYDEVICE);
                }
            }
            refreshPermission(pendingPermission);
        }

        // フッター表示をONに
        boolean fragVisible = true;
        ((FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment)).setFooterVisible(fragVisible);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // フッター表示をONに
        FennoniaFooterFragment footer = (FennoniaFooterFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        if (footer != null) {
            boolean fragVisible = true;
            footer.setFooterVisible(fragVisible);
        }

        // ToolbarのTitle書き換え
        Fragment toolbar = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // instanceof also rejects null, so a missing toolbar fragment leaves the title unchanged.
        if (toolbar instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) toolbar).setTitle(R.string.toolbar_title_settings_auth_setting);
        }

        // ボタンレイアウト
        bluetoothButton = view.findViewById(R.id.authSettingBluetoothBtn);
        nearbyDeviceButton = view.findViewById(R.id.authSettingNearbyDeviceBtn);
        locationButton = view.findViewById(R.id.authSettingLocationBtn);
        cameraButton = view.findViewById(R.id.authSettingCameraBtn);
        storageButton = view.findViewById(R.id.authSettingStorageBtn);
        notifyButton = view.findViewById(R.id.authSettingNotifyBtn);

        // 権限の有無のImages
        bluetoothOnIcon = view.findViewById(R.id.authSettingBluetoothValueOn);
        bluetoothOffIcon = view.findViewById(R.id.authSettingBluetoothValueOff);
        nearbyDeviceOnIcon = view.findViewById(R.id.authSettingNearbyDeviceValueOn);
        nearbyDeviceOffIcon = view.findViewById(R.id.authSettingNearbyDeviceValueOff);
        locationOnIcon = view.findViewById(R.id.authSettingLocationValueOn);
        locationOffIcon = view.findViewById(R.id.authSettingLocationValueOff);
        cameraOnIcon = view.findViewById(R.id.authSettingCameraValueOn);
        cameraOffIcon = view.findViewById(R.id.authSettingCameraValueOff);
        storageOnIcon = view.findViewById(R.id.authSettingStorageValueOn);
        storageOffIcon = view.findViewById(R.id.authSettingStorageValueOff);
        notifyOnIcon = view.findViewById(R.id.authSettingNotifyValueOn);
        notifyOffIcon = view.findViewById(R.id.authSettingNotifyValueOff);

        // リスナーセット
        bluetoothButton.setOnClickListener(new AuthSettingClickListener(this, defaultIndex));
        // Each row passes its own index (AuthSettingClickListener): Bluetooth 0, camera 1, location 3,
        // nearby device 5, notification 6, storage 8. Keep each row's number when reordering.
        nearbyDeviceButton.setOnClickListener(new AuthSettingClickListener(this, 5));
        locationButton.setOnClickListener(new AuthSettingClickListener(this, 3));
        cameraButton.setOnClickListener(new AuthSettingClickListener(this, 1));
        storageButton.setOnClickListener(new AuthSettingClickListener(this, 8));
        notifyButton.setOnClickListener(new AuthSettingClickListener(this, 6));

        // ストレージボタンのVisibility条件
        if (Build.VERSION.SDK_INT >= 29) {
            // Visible rows by API level: on 28 Bluetooth, location, camera and storage; on 30 only
            // Bluetooth, location and camera; on 33 and above every row but storage.
            storageButton.setVisibility(View.GONE);
        }
        // NearbyDeviceボタンのVisibility条件
        if (Build.VERSION.SDK_INT < 31) {
            nearbyDeviceButton.setVisibility(View.GONE);
        }
        // 通知ボタンデバイスのVisibility条件
        if (Build.VERSION.SDK_INT < 33) {
            notifyButton.setVisibility(View.GONE);
        }

        // 権限の有無を取得
        updatePermissionState(PermissionType.BLUETOOTH);
        // All six rows are painted, hidden ones included, because updatePermissionState does not
        // check visibility.
        updatePermissionState(PermissionType.NEARBYDEVICE);
        updatePermissionState(PermissionType.LOCATION);
        updatePermissionState(PermissionType.CAMERA);
        updatePermissionState(PermissionType.STORAGE);
        updatePermissionState(PermissionType.NOTIFICATION);
    }


    /**
     * 権限の許可状態取得
     * @param type 権限ごとタイプ
     */
    public void updatePermissionState(PermissionType type) {
        // Two switches on the same type: the first decides isGranted and the second applies it to
        // that row's icons and button; a type outside the six cases returns from the first switch
        // and leaves the screen untouched.
        boolean isGranted = false;
        switch (type) {
            // 許可状態の取得
            case BLUETOOTH:
                // The Bluetooth row reflects whether the adapter is switched on, not a runtime
                // permission.
                isGranted = BluetoothAdapter.getDefaultAdapter().isEnabled();
                break;
            // Nearbyデバイス権限
            case NEARBYDEVICE:
                // Bluetooth接続権限が許可されているかチェック
                boolean bleConnectState = PermissionRequester.hasAllPermissions(requireContext(), PermissionRequests.bluetoothRequests(requireContext()));

                // 接続権限とBluetooth付近のデバイスを検索権限の両方が許可されている場合のみtrue
                if (bleConnectState && PermissionRequester.hasAllPermissions(requireContext(), PermissionRequests.bluetoothRequests(requireContext()))) {
                    isGranted = true;
                }
                break;
            // requireContext() throws when the fragment is not attached, so these checks only work
            // while it is attached.
            case LOCATION:
                // 位置情報権限が許可されているかチェック
                boolean locationState = PermissionRequester.hasAllPermissions(requireContext(), PermissionRequests.locationRequests(requireContext()));
                // 許可されている場合
                if (locationState) {
                    isGranted = true;
                }
                break;
            case CAMERA:
                // カメラ権限が許可されているかチェック
                boolean cameraState = PermissionRequester.hasAllPermissions(requireContext(), PermissionRequests.cameraRequests(requireContext()));
                // 許可されている場合
                if (cameraState) {
                    isGranted = true;
                }
                break;
            case STORAGE:
                // ストレージ(外部)権限が許可されているかチェック
                boolean storageState = PermissionRequester.hasAllPermissions(requireContext(), PermissionRequests.storageRequests(requireContext()));
                // 許可されている場合
                if (storageState) {
                    isGranted = true;
                }
                break;
            case NOTIFICATION:
                // 通知権限が許可されているかチェック
                boolean notifyState = PermissionRequester.hasAllPermissions(requireContext(), PermissionRequests.notificationRequests(requireContext()));
                // 許可されている場合
                if (notifyState) {
                    isGranted = true;
                }
                break;
            default:
                return;
        }

        // ON,OFF判定 許可されていたらON
        int isOn = isGranted ? View.VISIBLE : View.GONE;
        // Example: granted gives isOn VISIBLE and isOff GONE, so the on icon shows and the button
        // is disabled; denied shows the off icon and leaves the button tappable.
        int isOff = isGranted ? View.GONE : View.VISIBLE;

        // ON,OFFアイコン表示切替
        switch (type) {
            case BLUETOOTH:
                // 表示とボタン有効切替
                bluetoothOnIcon.setVisibility(isOn);
                bluetoothOffIcon.setVisibility(isOff);
                // A disabled view delivers no clicks, so a granted row cannot start a new request,
                // and it is enabled again here once its state reads as denied.
                bluetoothButton.setEnabled(!isGranted);
                break;
            case NEARBYDEVICE:
                // 表示とボタン有効切替
                nearbyDeviceOnIcon.setVisibility(isOn);
                nearbyDeviceOffIcon.setVisibility(isOff);
                nearbyDeviceButton.setEnabled(!isGranted);
                break;
            case LOCATION:
                locationOnIcon.setVisibility(isOn);
                locationOffIcon.setVisibility(isOff);
                locationButton.setEnabled(!isGranted);
                break;
            case CAMERA:
                cameraOnIcon.setVisibility(isOn);
                cameraOffIcon.setVisibility(isOff);
                cameraButton.setEnabled(!isGranted);
                break;
            case STORAGE:
                storageOnIcon.setVisibility(isOn);
                storageOffIcon.setVisibility(isOff);
                storageButton.setEnabled(!isGranted);
                break;
            case NOTIFICATION:
                notifyOnIcon.setVisibility(isOn);
                notifyOffIcon.setVisibility(isOff);
                notifyButton.setEnabled(!isGranted);
                break;
            default:
                return;
        }
    }

    /**
     * 権限の再取得
     * @param type 権限ごとタイプ
     */
    public void refreshPermission(PermissionType type) {
        // Each case forwards the same type to updatePermissionState, so for the six known types
        // this is the same as calling it directly; any other value returns without repainting.
        switch (type) {
            // 許可状態の取得
            case BLUETOOTH:
                updatePermissionState(PermissionType.BLUETOOTH);
                break;
            case NEARBYDEVICE:
                updatePermissionState(PermissionType.NEARBYDEVICE);
                break;
            case LOCATION:
                updatePermissionState(PermissionType.LOCATION);
                break;
            case CAMERA:
                updatePermissionState(PermissionType.CAMERA);
                break;
            case STORAGE:
                updatePermissionState(PermissionType.STORAGE);
                break;
            case NOTIFICATION:
                updatePermissionState(PermissionType.NOTIFICATION);
                break;
            default:
                return;
        }
    }

}
