/*
 * Shows whether Bluetooth is on and whether each group of app permissions is granted, as one row
 * per permission type, each with an On and an Off icon. onCreate registers a receiver for
 * Bluetooth adapter state changes and a multi-permission launcher whose result re-reads every row.
 * onViewCreated binds all row and icon fields, hides rows the SDK level or the voice license does
 * not allow, swaps each check mark in the explanation text for an icon, then does the first
 * refresh. Each refresh goes refreshAllPermissions → updatePermissionState →
 * changeBluetoothSetting, which writes to the view fields, so no refresh may run before
 * onViewCreated has bound them.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Arrays;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import brand.BrandUtils;

import app.bridge.PermissionRequests;
import app.security.ssl.PermissionRequester;

/**
 * 権限設定画面のFragment<br>
 * permission：権限<br>
 */
public class AuthSettingFragment extends BaseFragment {
    /**
     * Row containers; changeBluetoothSetting enables a row only while its item is off, so a row
     * can be tapped only to turn its item on.
     */
    public ConstraintLayout bluetoothBtn;
    public ConstraintLayout nearbyDeviceBtn;
    public ConstraintLayout locationBtn;
    public ConstraintLayout cameraBtn;
    public ConstraintLayout storageBtn;
    public ConstraintLayout notifyBtn;
    public ConstraintLayout microphoneBtn;
    public ConstraintLayout contactAddressBtn;
    public ConstraintLayout phoneBtn;

    /**
     * On/Off icon pairs; after each update of a row, exactly one icon of its pair is VISIBLE and
     * the other GONE.
     */
    public ImageView microphoneValueOn;
    public ImageView microphoneValueOff;
    public ImageView contactAddressValueOn;
    public ImageView contactAddressValueOff;
    public ImageView phoneValueOn;
    public ImageView phoneValueOff;
    public ImageView storageValueOn;

    public ImageView storageValueOff;

    public ImageView bluetoothValueOn;
    public ImageView bluetoothValueOff;
    public ImageView nearbyDeviceValueOn;
    public ImageView nearbyDeviceValueOff;
    public ImageView locationValueOn;
    public ImageView locationValueOff;
    public ImageView cameraValueOn;
    public ImageView cameraValueOff;
    public ImageView notifyValueOn;
    public ImageView notifyValueOff;

    public TextView explainLabel;

    /**
     * Each constant selects one row; refreshAllPermissions updates all nine in declaration order.
     */
    public enum PermissionType {
        BLUETOOTH, NEARBYDEVICE, LOCATION, CAMERA, STORAGE, NOTIFICATION, MICROPHONE, PHONE, CONTACT_ADDRESS
    }

    /**
     * Registered in onCreate and set back to null in onDestroy, so it is usable only between those
     * two callbacks.
     */
    public ActivityResultLauncher<String[]> permissionLauncher = null;
    /**
     * Holds a refresh deferred because a permission result arrived while the fragment had no view
     * or was not added.
     */
    public Runnable pendingTask;

    /**
     * Ignores a tap while the button is disabled, otherwise disables it for 300 ms: taps at 0 ms
     * and 100 ms give one action, and the button is enabled again at 300 ms.
     */
    public static void debounceClick(AuthSettingFragment fragment, View btn) {
        if (!btn.isEnabled()) return;
        btn.setEnabled(false);
        btn.postDelayed(() -> btn.setEnabled(true), 300);
    }

    // Bluetooth有効無効の切替を受信
    public BluetoothStateReceiver bluetoothReceiver;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The receiver is registered only when an activity is present; onDestroy unregisters it
        // under the same check.
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            bluetoothReceiver = new BluetoothStateReceiver(this);
            IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            // ACTION_STATE_CHANGED is broadcast each time the adapter turns on or off, so the
            // Bluetooth row can follow changes made outside the app.
            activity.registerReceiver(bluetoothReceiver, intentFilter);
        }

        // AndroidX requires registerForActivityResult to be called before the fragment is started,
        // which is why it is done here and not on click.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // The grant map is not read; once a view exists, every row is re-read from the system
            // instead. Without a view, the icon updates would have nothing to draw on, so the
            // refresh is stored in pendingTask.
            if (this.getView() == null || !this.isAdded()) {
                this.pendingTask = this::refreshAllPermissions;
                return;
            }
            this.refreshAllPermissions();
        });
    }


    /**
     * View を作成し、XMLレイアウトをインスタンス化する
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is discarded; only the inflated layout is used.
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_auth_setting, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        if (activity != null) {
            // Pairs with the registration in onCreate; a receiver left registered on the activity
            // would keep a reference to this fragment.
            activity.unregisterReceiver(bluetoothReceiver);
        }
        permissionLauncher = null;
    }

    /**
     * Viewの初期設定を行う
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentManager fragmentManager = getParentFragmentManager();

        // The footer is looked up in the parent fragment manager and is animated only when found.
        FooterFragment footerFragment = (FooterFragment) fragmentManager.findFragmentById(R.id.footer_fragment);

        if (footerFragment != null) {
            footerFragment.animateFooter(true);
        }

        // The toolbar is found through the activity's manager; the instanceof test also rejects a
        // null result.
        Fragment toolbarFrag = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (toolbarFrag instanceof ToolbarFragment) {
            ToolbarFragment tf = (ToolbarFragment) toolbarFrag;
            tf.applyToolbarState(R.string.toolbar_title_settings_auth_setting);
        }

        explainLabel = view.findViewById(R.id.authSettingExplainLabel);

        bluetoothBtn = view.findViewById(R.id.authSettingBluetoothBtn);
        nearbyDeviceBtn = view.findViewById(R.id.authSettingNearbyDeviceBtn);
        locationBtn = view.findViewById(R.id.authSettingLocationBtn);
        cameraBtn = view.findViewById(R.id.authSettingCameraBtn);
        storageBtn = view.findViewById(R.id.authSettingStorageBtn);
        notifyBtn = view.findViewById(R.id.authSettingNotifyBtn);
        microphoneBtn = view.findViewById(R.id.authSettingMicrophoneBtn);
        contactAddressBtn = view.findViewById(R.id.authSettingContactAddressBtn);
        phoneBtn = view.findViewById(R.id.authSettingPhoneBtn);

        // Each listener gets this fragment so that it can reach the launcher and the row fields.
        bluetoothBtn.setOnClickListener(new BluetoothClickListener(this));
        nearbyDeviceBtn.setOnClickListener(new NearbyDeviceClickListener(this));
        locationBtn.setOnClickListener(new LocationClickListener(this));
        cameraBtn.setOnClickListener(new CameraClickListener(this));
        storageBtn.setOnClickListener(new StorageClickListener(this));
        notifyBtn.setOnClickListener(new NotifyClickListener(this));
        microphoneBtn.setOnClickListener(new MicrophoneClickListener(this));
        contactAddressBtn.setOnClickListener(new ContactAddressClickListener(this));
        phoneBtn.setOnClickListener(new PhoneClickListener(this));

        // On/Offを表示する場所の準備
        bluetoothValueOn = view.findViewById(R.id.authSettingBluetoothValueOn);
        bluetoothValueOff = view.findViewById(R.id.authSettingBluetoothValueOff);

        nearbyDeviceValueOn = view.findViewById(R.id.authSettingNearbyDeviceValueOn);
        nearbyDeviceValueOff = view.findViewById(R.id.authSettingNearbyDeviceValueOff);

        locationValueOn = view.findViewById(R.id.authSettingLocationValueOn);
        locationValueOff = view.findViewById(R.id.authSettingLocationValueOff);

        cameraValueOn = view.findViewById(R.id.authSettingCameraValueOn);
        // Storage icons are bound even though the storage row is hidden, because
        // updatePermissionState still updates them.
        storageValueOff = view.findViewById(R.id.authSettingStorageValueOff);
        storageValueOn = view.findViewById(R.id.authSettingStorageValueOn);
        cameraValueOff = view.findViewById(R.id.authSettingCameraValueOff);

        notifyValueOn = view.findViewById(R.id.authSettingNotifyValueOn);
        notifyValueOff = view.findViewById(R.id.authSettingNotifyValueOff);

        microphoneValueOn = view.findViewById(R.id.authSettingMicrophoneValueOn);
        microphoneValueOff = view.findViewById(R.id.authSettingMicrophoneValueOff);

        contactAddressValueOn = view.findViewById(R.id.authSettingContactAddressValueOn);
        contactAddressValueOff = view.findViewById(R.id.authSettingContactAddressValueOff);

        phoneValueOn = view.findViewById(R.id.authSettingPhoneValueOn);
        phoneValueOff = view.findViewById(R.id.authSettingPhoneValueOff);

        int sdkVersion = Build.VERSION.SDK_INT;
        //ストレージ権限を表示しない
        storageBtn.setVisibility(View.GONE);
        // 周辺機器の権限はAndroid 12から
        if (sdkVersion < 31) {
            nearbyDeviceBtn.setVisibility(View.GONE);
        }
        // 通知の権限はAndroid 13から
        if (sdkVersion < 33) {
            notifyBtn.setVisibility(View.GONE);
        }

        // テキストにチェックマークを設置
        int checkColor = BrandUtils.resolveResourceId(requireContext(), R.attr.authCheckBoxOn);
        TextView textView = explainLabel;
        Context context = textView.getContext();

        // "✓" の位置にImageSpanの"アイコン" を置く準備
        CharSequence target = "\u2713";
        // Limit -1 keeps trailing empty pieces, so a mark at the very end still produces an icon:
        // "A✓B✓" splits to ["A","B",""], size 3, giving two icons.
        List<String> splitList = Arrays.asList(String.valueOf(textView.getText()).split(target.toString(), -1));
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), checkColor, null);
        SpannableStringBuilder spb;
        // More than one piece means the text holds at least one mark; without the drawable, the
        // text is shown unchanged.
        if (splitList.size() > 1 && drawable != null) {
            // The icon is sized as a square whose side is the text size in pixels, so it matches
            // the line height.
            int height = (int) textView.getPaint().getTextSize();
            drawable.setBounds(0, 0, height, height);

            spb = SpannableStringBuilder.valueOf(splitList.get(0)); //分割後の前半は "✓" の前の文字列だけ
            // 分割後の後半
            // 先頭に1文字のスペースを付け、そこをアイコンに置き換える
            for (int i = 1; i < splitList.size(); i++) {
                // A new span is made for each mark, while all of them share the same drawable and
                // bounds.
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                // The leading space is a one-character placeholder; the span over index 0 to 1
                // draws the icon in its place.
                SpannableStringBuilder s = new SpannableStringBuilder(" " + splitList.get(i));
                s.setSpan(span,
                        0, //代替開始位置
                        1, //代替終了位置
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spb.insert(spb.length(), s);
            }
        } else {// "✓"がない場合はそのまま表示
            spb = SpannableStringBuilder.valueOf(textView.getText());
        }

        explainLabel.setText(spb);

        // Sets every row from the current system state; this must follow the findViewById calls
        // above.
        refreshAllPermissions();

        // The voice-related rows are set once from the current license state. The callback sets
        // them again when the license is updated, and returns Unit because the callback is a
        // Kotlin function type.
        setSettingsVisible(ActivationLicenseManager.isVoiceLicense());
        ActivationStatusDialog.updateLicense(() -> { setSettingsVisible(ActivationLicenseManager.isVoiceLicense()); return kotlin.Unit.INSTANCE; });
    }

    /**
     * Bluetooth shows whether the adapter is enabled, not a permission. The other types take their
     * state from the PermissionRequests group for that type. A null type matches no branch and
     * changes nothing.
     */
    public final void updatePermissionState(PermissionType type) {
        // Stays false unless a branch below sets it.
        boolean on = false;
        if (type == PermissionType.BLUETOOTH) {
            on = BluetoothAdapter.getDefaultAdapter().isEnabled();
        } else if (type == PermissionType.NEARBYDEVICE) {
            // The nearby-device row is checked against the bluetoothRequests group, and it is on
            // only when every permission in that group is granted.
            on = PermissionRequester.hasAllPermissions(this.requireContext(),
                    PermissionRequests.bluetoothRequests(this.requireContext()));
        } else if (type == PermissionType.LOCATION) {
            on = PermissionRequester.hasAllPermissions(this.requireContext(),
                    PermissionRequests.locationRequests(this.requireContext()));
        } else if (type == PermissionType.CAMERA) {
            on = PermissionRequester.hasAllPermissions(this.requireContext(),
                    PermissionRequests.cameraRequests(this.requireContext()));
        } else if (type == PermissionType.STORAGE) {
            on = PermissionRequester.hasAllPermissions(this.requireContext(),
                    PermissionRequests.storageRequests(this.requireContext()));
        } else if (type == PermissionType.NOTIFICATION) {
            on = PermissionRequester.hasAllPermissions(this.requireContext(),
                    PermissionRequests.notificationRequests(this.requireContext()));
        } else if (type == PermissionType.MICROPHONE) {
            on = PermissionRequester.hasAllPermissions(this.requireContext(),
                    PermissionRequests.microphoneRequests(this.requireContext()));
        } else if (type == PermissionType.PHONE) {
            on = PermissionRequester.hasAllPermissions(this.requireContext(),
                    PermissionRequests.phoneRequests(this.requireContext()));
        } else if (type == PermissionType.CONTACT_ADDRESS) {
            on = PermissionRequester.hasAllPermissions(this.requireContext(),
                    PermissionRequests.contactsRequests(this.requireContext()));
        } else return;
        // Reached only for a non-null type, with on computed by the matching branch.
        changeBluetoothSetting(type, on);
    }

    // 権限のオンオフ表示の切替
    private void changeBluetoothSetting(PermissionType type, boolean on) {
        // value1 sets the On icon's visibility and value2 the Off icon's; they are always
        // opposite.
        int value1;
        int value2;
        if (on) {
            value1 = View.VISIBLE;
            value2 = View.GONE;
        } else {
            value1 = View.GONE;
            value2 = View.VISIBLE;
        }

        if (type == PermissionType.BLUETOOTH) {
            bluetoothValueOn.setVisibility(value1);
            bluetoothValueOff.setVisibility(value2);
            // A row whose item is already on is disabled, so taps act only on rows that are off.
            bluetoothBtn.setEnabled(!on);

        } else if (type == PermissionType.NEARBYDEVICE) {
            nearbyDeviceValueOn.setVisibility(value1);
            nearbyDeviceValueOff.setVisibility(value2);
            nearbyDeviceBtn.setEnabled(!on);

        } else if (type == PermissionType.LOCATION) {
            locationValueOn.setVisibility(value1);
            locationValueOff.setVisibility(value2);
            locationBtn.setEnabled(!on);

        } else if (type == PermissionType.CAMERA) {
            cameraValueOn.setVisibility(value1);
            cameraValueOff.setVisibility(value2);
            cameraBtn.setEnabled(!on);

        } else if (type == PermissionType.STORAGE) {
            storageValueOn.setVisibility(value1);
            storageValueOff.setVisibility(value2);
            storageBtn.setEnabled(!on);

        } else if (type == PermissionType.NOTIFICATION) {
            notifyValueOn.setVisibility(value1);
            notifyValueOff.setVisibility(value2);
            notifyBtn.setEnabled(!on);

        } else if (type == PermissionType.MICROPHONE) {
            microphoneValueOn.setVisibility(value1);
            microphoneValueOff.setVisibility(value2);
            microphoneBtn.setEnabled(!on);

        } else if (type == PermissionType.PHONE) {
            phoneValueOn.setVisibility(value1);
            phoneValueOff.setVisibility(value2);
            phoneBtn.setEnabled(!on);

        } else if (type == PermissionType.CONTACT_ADDRESS) {
            contactAddressValueOn.setVisibility(value1);
            contactAddressValueOff.setVisibility(value2);
            contactAddressBtn.setEnabled(!on);
        }
    }

    /**
     * リアルタイムでの権限の取り出し
     * 権限一覧の取得
     */
    public final void refreshAllPermissions() {
        updatePermissionState(PermissionType.BLUETOOTH);
        updatePermissionState(PermissionType.NEARBYDEVICE);
        updatePermissionState(PermissionType.LOCATION);
        updatePermissionState(PermissionType.CAMERA);
        updatePermissionState(PermissionType.STORAGE);
        updatePermissionState(PermissionType.NOTIFICATION);
        updatePermissionState(PermissionType.MICROPHONE);
        updatePermissionState(PermissionType.PHONE);
        updatePermissionState(PermissionType.CONTACT_ADDRESS);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads every row so that changes made in system settings while the screen was away
        // show on return.
        refreshAllPermissions();

        // footerの制御
        FooterFragment fragment =
                (FooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        // The footer here is found through the activity's manager, unlike onViewCreated, which
        // uses the parent manager.
        fragment.animateFooter(true);
    }

    /**
     * ボイス機能のライセンス認証が完了しているかどうかで、各項目の表示を切り替える
     * @param visible 表示する場合true
     */
    public final void setSettingsVisible(boolean visible) {
        // Hidden rows are also made non-clickable, so while the license is absent the three
        // voice-related rows neither show nor respond.
        int visibility = visible ? View.VISIBLE : View.GONE;
        this.microphoneBtn.setVisibility(visibility);
        this.contactAddressBtn.setVisibility(visibility);
        this.phoneBtn.setVisibility(visibility);

        this.microphoneBtn.setClickable(visible);
        this.contactAddressBtn.setClickable(visible);
        this.phoneBtn.setClickable(visible);
    }
}
