/*
 * Dialog that offers three actions for a riding log's best shot: show the route, pick an image
 * from the gallery, or take a camera photo. onCreate restores a pending camera Uri and sets the
 * theme. onViewCreated reads the log id and status from the arguments, registers a PickVisualMedia
 * launcher and binds each button to a RenbeRiaClickListener with index 0, 1 or 2. takePhoto
 * creates an empty MediaStore image row and starts the camera aimed at it, returning that Uri.
 * onSaveInstanceState writes the Uri out, so the capture target survives the fragment being
 * recreated while the camera app is in front.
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
 * ベストショットを選択するためのダイアログ
 */
@Instrumented
public class BestShotMenuDialog extends BaseDialogFragment {

    /** Riding Log ID */
    public String logId;

    /** カメラ画像のUri */
    public Uri imageUri;

    /** パーミッションヘルパ */
    public PermissionRequester permissionHelper;

    /** 画像選択画面から取得用 */
    public ActivityResultLauncher launcher;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only the camera Uri is read back here. The log id saved under SAVE_LOG_ID is not
            // restored in this method; onViewCreated fetches it again from the arguments.
            String uriStr = savedInstanceState.getString("SAVE_CAMERA_IMAGE_URI_KEY");
            if (uriStr != null) {
                this.imageUri = Uri.parse(uriStr);
            }
        }

        // ダイアログスタイル指定
        int style = STYLE_NORMAL;
        int theme = R.style.WhiteCustomDialog;
        // The style has to be set in onCreate, before the dialog window is built, or it has no
        // effect. It gives a normal frame with the white custom theme.
        setStyle(style, theme);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.ev_hev_dialog_bestshot_menu, container);

        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper is never assigned in this class, so it has to be set from outside
        // before any permission result comes back.
        permissionHelper.finishRequest(permissions);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("SAVE_LOG_ID", logId);

        // A missing Uri is written as a null string, which onCreate then skips, so nothing is
        // restored.
        String uriStr = this.imageUri != null ? this.imageUri.toString() : null;
        outState.putString("SAVE_CAMERA_IMAGE_URI_KEY", uriStr);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ルートボタン
        LinearLayout routeBtn = view.findViewById(R.id.route_layout);
        // ギャラリーから画像を選択するボタン
        LinearLayout galleryBtn =  view.findViewById(R.id.gallery_layout);
        // 写真を撮るボタン
        LinearLayout pictureBtn =  view.findViewById(R.id.picture_layout);

        // ギャラリーからの画像選択処理を登録する
        launcher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), (androidx.activity.result.ActivityResultCallback) new FailureListenerAdapter(
                this,
                17));

        Bundle args = getArguments();
        // The arguments bundle is required. Without it this line throws, because BUNDLE_LOG_ID is
        // read with no null check.
        logId = args.getString("BUNDLE_LOG_ID");

        // When LOG_STATUS is true the route option is hidden. Its listener is still attached
        // below, but a GONE view can't be tapped.
        if (getArguments().getBoolean("LOG_STATUS", false)) {
            routeBtn.setVisibility(View.GONE);
        }

        // ルートボタンの処理を登録する
        routeBtn.setOnClickListener(new RenbeRiaClickListener(this, 0));

        // ギャラリーのアプリを立ち上げる
        galleryBtn.setOnClickListener(new RenbeRiaClickListener(this, 1));

        // カメラを立ち上げる
        pictureBtn.setOnClickListener(new RenbeRiaClickListener(this, 2));

    }

    /**
     * 写真を撮影するためにカメラを立ち上げる
     * @param context コンテキスト
     * @return 撮影画像の保存先Uri
     */
    public final Uri takePhoto(Context context) {
        // The time, formatted with the yyyyMMdd_HHmmss pattern in the default locale, becomes the
        // image title. Captures started in different seconds therefore get different titles.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, timeStamp);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The insert creates the MediaStore entry the camera app will write into.
        // ContentResolver.insert returns null on failure, and that null is passed along unchanged.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 0 labels this capture. The result comes back through the fragment's
        // onActivityResult path, not the launcher registered in onViewCreated.
        startActivityForResult(intent, 0);

        return uri;
    }
}
