/*
 * Image-choice dialog that adds a third option, picking a vehicle image, when the stored meter id
 * matches a vehicle setting with at least two model names. onAttach keeps the Context so the
 * meter_id preferences can be read. onCreateView runs the grant check to choose between the full
 * and single-choice layouts. onViewCreated wires the gallery and camera buttons and runs the same
 * check again before wiring the select button. The launcher result goes to FailureListenerAdapter
 * code 18. takePhoto and the saved-state handling of imageUri match the other image dialogs.
 */
package app.dialog;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.activity.result.contract.ActivityResultContracts;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.background2.PendingActionList;
import app.callback.FailureListenerAdapter;
import app.dialog2.BaseDialogFragment;
import app.security.ssl.PermissionRequester;
import app.vehicle2.SettingsHolder;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

/**
 * 画像を選択するためのダイアログ
 */
@Instrumented
public class ImageChoiceMenuDialog extends BaseDialogFragment {

    /** コンテキスト */
    public Context context;

    /** カメラ画像のUri */
    public Uri imageUri;

    /** パーミッションヘルパ */
    public PermissionRequester permissionHelper;

    /** 選択結果取得用 */
    public ActivityResultLauncher launcher;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // context is kept for onCreateView and onViewCreated, which both read SharedPreferences
        // through it. onAttach runs before either, so the field is set by then.
        this.context = context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("SAVE_CAMERA_IMAGE_URI_KEY") != null) {
            // getString is called twice with the same key. The first call only checks that a saved
            // Uri exists.
            this.imageUri = Uri.parse(savedInstanceState.getString("SAVE_CAMERA_IMAGE_URI_KEY"));
        }

        // ダイアログスタイル指定
        int style = STYLE_NORMAL;
        int theme = R.style.WhiteCustomDialog;
        // Setting the theme here, before the dialog window exists, is required for it to take
        // effect.
        setStyle(style, theme);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The stored meter id comes from the private meter_id preferences under the key meterID.
        SharedPreferences meterIdSp = context.getSharedPreferences("meter_id", Context.MODE_PRIVATE);
        String meterId = meterIdSp.getString("meterID", "");
        boolean isGrant = false;
        // When the application-wide holder is null, isGrant stays false and the single-choice
        // layout is used.
        PendingActionList vehicleSettingsHolder = MyApplication.vehicleSettingsHolder;
        if (vehicleSettingsHolder != null) {
            for (SettingsHolder vehicleSetting : (ArrayList<SettingsHolder>) vehicleSettingsHolder.entries) {
                for (String id : vehicleSetting.settings.getMeter_id()) {
                    if (id.equals(meterId)) {
                        // Worked example: stored id A1 and a setting whose meter ids include A1
                        // with two model names sets isGrant to true. The loops keep scanning, but
                        // nothing sets it back to false, so one match is enough.
                        if (vehicleSetting.settings.getModel_name().length >= 2 ) {
                            isGrant = true;
                        }
                    }
                }
            }
        }

        // Writes the grant decision to the debug log under the tag Test.
        LogInstrumentation.d("Test", String.valueOf(isGrant));

        View view;
        // Both layouts must contain the gallery and photo button ids, because onViewCreated looks
        // them up and uses them unconditionally.
        if (isGrant) {
            view = inflater.inflate(R.layout.ev_hev_dialog_image_choice_menu, container);
        } else {
            view = inflater.inflate(R.layout.ev_hev_dialog_image_choice_menu_single, container);
        }

        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This class never assigns permissionHelper, so it must already be set when a permission
        // result arrives.
        permissionHelper.finishRequest(permissions);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String uriStr = this.imageUri != null ? this.imageUri.toString() : null;
        // A null imageUri is saved as a null string, and onCreate then skips the restore.
        outState.putString("SAVE_CAMERA_IMAGE_URI_KEY", uriStr);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ギャラリーから画像を選択するボタン
        LinearLayout btnGellery = view.findViewById(R.id.ev_hev_imagepick_gallery_button);
        // 写真を取るボタン
        LinearLayout btnPhotoFromCamera =  view.findViewById(R.id.ev_hev_imagepick_photo_button);
        // 画像を車両から選択する
        LinearLayout btnSelectImage = view.findViewById(R.id.ev_hev_imagepick_select_button);

        // ギャラリーからの画像選択処理を登録する
        launcher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), (androidx.activity.result.ActivityResultCallback) new FailureListenerAdapter(
                this,
                18));

        // ギャラリーのアプリを立ち上げる
        btnGellery.setOnClickListener(new ImagePickClickListener(this, 0));

        // カメラを立ち上げる
        btnPhotoFromCamera.setOnClickListener(new ImagePickClickListener(this, 1));

        // This repeats the check from onCreateView on the same data, so it matches the layout that
        // was inflated. btnSelectImage is dereferenced only inside that guard, so keep the two
        // checks in step.
        boolean isGrant = false;
        SharedPreferences meterIdSp = context.getSharedPreferences("meter_id", Context.MODE_PRIVATE);
        String meterId = meterIdSp.getString("meterID", "");
        PendingActionList vehicleSettingsHolder = MyApplication.vehicleSettingsHolder;
        if (vehicleSettingsHolder != null) {
            for (SettingsHolder vehicleSetting : (ArrayList<SettingsHolder>) vehicleSettingsHolder.entries) {
                for (String id : vehicleSetting.settings.getMeter_id()) {
                    if (id.equals(meterId)) {
                        if (vehicleSetting.settings.getModel_name().length >= 2 ) {
                            isGrant = true;
                        }
                    }
                }
            }
        }

        // Index 2 is used only for the vehicle-select button. Indexes 0 and 1 are the gallery and
        // camera buttons above.
        if (isGrant) {
            // 車両選択の処理を登録する
            btnSelectImage.setOnClickListener(new ImagePickClickListener(this, 2));
        }
    }

    /**
     * 写真を撮影するためにカメラを立ち上げる
     * @param context コンテキスト
     * @return 撮影画像の保存先Uri
     */
    public final Uri takePhoto(Context context) {
        // The capture title is the current time in yyyyMMdd_HHmmss form using the default locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, timeStamp);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The insert reserves the MediaStore row the camera writes to. A failed insert yields
        // null, and that value is both passed to the camera and returned.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Code 0 identifies the capture request. Its result comes back through onActivityResult,
        // not through the launcher.
        startActivityForResult(intent, 0);

        return uri;
    }
}
