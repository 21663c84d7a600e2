/*
 * Square-crop editor for a chosen image. onViewCreated reads the image Uri string from the
 * IMAGE_PATH argument and configures a CropImageView for a fixed-ratio square frame with a
 * 300-pixel output width. It then starts an asynchronous load whose completion goes to
 * FragmentCallback code 22. OK hands the view and source Uri to TuningClickListener. Cancel and
 * the two rotate buttons get their own listeners, each told apart by an integer code.
 */
package app.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.isseiaoki.simplecropview.CropImageView;

import app.callback.FragmentCallback;
import com.isseiaoki.simplecropview.CropImageView.CropMode;
import com.isseiaoki.simplecropview.CropImageView.ShowMode;
import app.dialog2.BaseDialogFragment;
import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * 画像を選択したあとに
 * 画像を切り取るためのダイアログ
 */
public class ImageCropDialog extends BaseDialogFragment {

    /** 画像切り取り処理OKボタン */
    public Button m_okButton;
    /** 画像切り取り処理Cancelボタン */
    public Button m_cancelButton;
    /** 反時計回りLeftボタン */
    public ImageButton m_rotateLeftButton;
    /** 時計回りRightボタン */
    public ImageButton m_rotateRightButton;
    /** プログレスバー */
    public ProgressBar m_progressBar;

    /**
     * {@inheritDoc}
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This dialog sets no style in onCreate, so it keeps whatever default BaseDialogFragment
        // provides.
        View view = inflater.inflate(R.layout.ev_hev_fragment_image_crop_dialog_prof_veh, container);

        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CropImageView cropView = view.findViewById(R.id.ev_hev_crop_image_view);
        m_okButton = view.findViewById(R.id.ev_hev_ok_button);
        m_cancelButton = view.findViewById(R.id.ev_hev_cancel_button);
        m_rotateLeftButton = (ImageButton) view.findViewById(R.id.ev_hev_rotate_left_button);
        m_rotateRightButton = (ImageButton) view.findViewById(R.id.ev_hev_rotate_right_button);
        m_progressBar = view.findViewById(R.id.progress);

        Bundle args = getArguments();
        // IMAGE_PATH must be present. Uri.parse throws on a null string, and a missing arguments
        // bundle fails one line earlier.
        String imagePath = args.getString("IMAGE_PATH");
        Uri uri = Uri.parse(imagePath);

        // Init settings 初期の表示設定
        cropView.setFrameStrokeWeightInDp(1);
        // Handles stay visible at all times, while the guide lines appear only during a touch.
        cropView.setHandleShowMode(ShowMode.SHOW_ALWAYS);

        cropView.setGuideShowMode(ShowMode.SHOW_ON_TOUCH);
        // SQUARE locks the frame's width and height to be equal. Combined with an output width of
        // 300, the cropped result is scaled to 300 pixels on each side.
        cropView.setCropMode(CropMode.SQUARE);
        cropView.setOutputWidth(300);

        // Code 22 identifies this fragment's load-completion handling inside FragmentCallback.
        FragmentCallback callback = new FragmentCallback(this, 22);
        cropView.setInitialFrameScale(0.0F);
        // All display settings are applied before the load task is created and submitted.
        // 画像の読み込みを開始する
        cropView.loadAsync(uri, callback);

        // Save button
        m_okButton.setOnClickListener(new TuningClickListener(this,cropView,uri,2));

        // Cancel uses its own listener with code 8 bound to this dialog.
        m_cancelButton.setOnClickListener(new androidx.appcompat.app.c_2(this, 8));

        // The rotate buttons share one listener class and act only on cropView. Code 4 is the left
        // (counterclockwise) button and code 5 the right (clockwise) one.
        m_rotateLeftButton.setOnClickListener(new RotateClickListener(cropView, 4));

        m_rotateRightButton.setOnClickListener(new RotateClickListener(cropView, 5));
    }

}
