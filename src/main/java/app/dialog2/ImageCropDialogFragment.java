/*
 * Dialog that loads an image into a CropImageView and offers crop, cancel and rotation controls.
 * onViewCreated reads the image URI and an optional maximum output width from the arguments and
 * configures the frame, handles and guides. It then starts an asynchronous load reported to a
 * FragmentCallback and attaches click listeners that share the same crop view.
 */
package app.dialog2;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.isseiaoki.simplecropview.CropImageView;

import app.dialog.RotateClickListener;
import app.dialog.TuningClickListener;
import app.callback.FragmentCallback;

import com.isseiaoki.simplecropview.CropImageView.ShowMode;

import jp.co.valtenor.mce.rideologytheappV2.R;

public class ImageCropDialogFragment extends BaseDialogFragment {

    /**
     * These view fields stay null until onViewCreated assigns them.
     */
    public ImageButton rotateLeftButton;
    public ImageButton rotateRightButton;
    public Button okButton;
    public Button cancelButton;
    public ProgressBar progressBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_crop_dialog, container);
    }

    @SuppressWarnings("Convert2Lambda")
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CropImageView cropImageView = (CropImageView) view.findViewById(R.id.crop_image_view);
        okButton = (Button) view.findViewById(R.id.ok_button);
        cancelButton = (Button) view.findViewById(R.id.cancel_button);
        rotateLeftButton = (ImageButton) view.findViewById(R.id.rotate_left_button);
        rotateRightButton = (ImageButton) view.findViewById(R.id.rotate_right_button);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);

        // IMAGE_PATH must be present, because Uri.parse throws NullPointerException on a null
        // string.
        Uri image = Uri.parse(getArguments().getString("IMAGE_PATH"));
        // getInt returns 0 when the key is absent, so a missing width, like a zero or negative
        // one, leaves the output width unset.
        int maxOutputWidth = getArguments().getInt("MAX_OUTPUT_WIDTH");

        cropImageView.setFrameStrokeWeightInDp(2);
        cropImageView.setHandleShowMode(ShowMode.SHOW_ALWAYS);
        cropImageView.setGuideShowMode(ShowMode.SHOW_ON_TOUCH);

        if (maxOutputWidth > 0) {
            cropImageView.setOutputWidth(maxOutputWidth);
        }

        FragmentCallback loadCallback = new FragmentCallback(this, 22);
        cropImageView.setInitialFrameScale(0f);

        // Loading is asynchronous, and the buttons are wired right away, before the image has
        // finished loading.
        cropImageView.loadAsync(image, loadCallback);

        // The OK listener receives the crop view and the source URI along with this fragment.
        okButton.setOnClickListener(new TuningClickListener(this, cropImageView, image, 3));
        cancelButton.setOnClickListener(new androidx.appcompat.app.c_2(this, 20));
        rotateLeftButton.setOnClickListener(new RotateClickListener(cropImageView, 6));
        rotateRightButton.setOnClickListener(new RotateClickListener(cropImageView, 7));
    }
}
