/*
 * Dialog with two ways to supply one image: pick from the gallery or shoot a new photo. onCreate
 * restores the camera target Uri from saved state and applies the white theme. onCreateView
 * inflates the single-choice layout. onViewCreated registers a PickVisualMedia launcher whose
 * result goes to FailureListenerAdapter code 16, and gives each button a PickerClickListener (0
 * for gallery, 1 for camera). takePhoto reserves a MediaStore row and hands its Uri to the camera
 * app. onSaveInstanceState keeps the Uri so it isn't lost if the fragment is recreated
 * mid-capture.
 */
package app.dialog;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.callback.FailureListenerAdapter;
import app.dialog2.BaseDialogFragment;
import app.security.ssl.PermissionRequester;
import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * 画像を選択するためのダイアログ
 */
@Instrumented
public class ImageChoiceDialog extends BaseDialogFragment {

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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The Uri is restored only when saved state exists and actually holds a string. A
            // fresh dialog leaves imageUri null.
            String uriStr = savedInstanceState.getString("SAVE_CAMERA_IMAGE_URI_KEY");
            if (uriStr != null) {
                this.imageUri = Uri.parse(uriStr);
            }
        }

        // ダイアログスタイル指定
        int style = STYLE_NORMAL;
        int theme = R.style.WhiteCustomDialog;
        // setStyle works only before the dialog is created, which is why it is called from
        // onCreate and not later.
        setStyle(style, theme);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating into the container this way uses the single-choice layout, which must provide
        // both button ids looked up in onViewCreated.
        View view = inflater.inflate(R.layout.ev_hev_dialog_image_choice_menu_single, container);

        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request result goes to permissionHelper. This class never assigns that field, so the
        // code that opens the dialog must set it first.
        permissionHelper.finishRequest(permissions);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null imageUri is saved as a null string, and onCreate treats that as nothing to
        // restore.
        String uriStr = this.imageUri != null ? this.imageUri.toString() : null;
        outState.putString("SAVE_CAMERA_IMAGE_URI_KEY", uriStr);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Unlike the best-shot dialog, this one reads no arguments, so it can be shown without a
        // bundle.
        super.onViewCreated(view, savedInstanceState);

        // ギャラリーから画像を選択するボタン
        LinearLayout btnGellery = view.findViewById(R.id.ev_hev_imagepick_gallery_button);
        // 写真を取るボタン
        LinearLayout btnPhotoFromCamera =  view.findViewById(R.id.ev_hev_imagepick_photo_button);

        // ギャラリーからの画像選択処理を登録する
        launcher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), (androidx.activity.result.ActivityResultCallback) new FailureListenerAdapter(
                this,
                16));

        // ギャラリーのアプリを立ち上げる
        btnGellery.setOnClickListener(
                new PickerClickListener(
                        this,
                        0));

        // カメラを立ち上げる
        btnPhotoFromCamera.setOnClickListener(
                new PickerClickListener(
                        this,
                        1));
    }

    /**
     * 写真を撮影するためにカメラを立ち上げる
     * @param context コンテキスト
     * @return 撮影画像の保存先Uri
     */
    public final Uri takePhoto(Context context) {
        // The title is the current time in yyyyMMdd_HHmmss form using the default locale, so
        // photos taken in different seconds get different titles.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, timeStamp);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The returned Uri points at the new, still empty image entry. It is null if the insert
        // fails, and that null then becomes the camera's output extra.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Code 0 tags the capture request. Its result arrives via onActivityResult, separately
        // from the gallery launcher registered in onViewCreated.
        startActivityForResult(intent, 0);

        return uri;
    }
}
