/*
 * Crop dialog for a round picture. It loads the image named by the "IMAGE_PATH" argument, crops in
 * circle mode, and always writes a 300-pixel-wide output. The OK button starts an asynchronous
 * crop through TuningClickListener, type 1, which reads the public progress bar and buttons set
 * here. The fields are filled only in onViewCreated. Unlike CropDialogFragment, this dialog takes
 * no output-width argument.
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
import com.isseiaoki.simplecropview.callback.LoadCallback;

import jp.co.valtenor.mce.rideologytheappV2.R;

public class VehicleCropDialogFragment extends BaseDialogFragment {
    public Button cancelButton;
    public Button okButton;
    public ProgressBar progressBar;
    public ImageButton rotateLeftButton;
    public ImageButton rotateRightButton;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.ev_hev_fragment_image_crop_dialog_prof_veh, viewGroup);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        CropImageView cropImageView = (CropImageView) view.findViewById(R.id.ev_hev_crop_image_view);
        this.okButton = (Button) view.findViewById(R.id.ev_hev_ok_button);
        this.cancelButton = (Button) view.findViewById(R.id.ev_hev_cancel_button);
        this.rotateLeftButton = (ImageButton) view.findViewById(R.id.ev_hev_rotate_left_button);
        this.rotateRightButton = (ImageButton) view.findViewById(R.id.ev_hev_rotate_right_button);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress);
        Uri imageUri = Uri.parse(getArguments().getString("IMAGE_PATH"));
        cropImageView.setFrameStrokeWeightInDp(1);
        cropImageView.setHandleShowMode(ShowMode.SHOW_ALWAYS);
        cropImageView.setGuideShowMode(ShowMode.SHOW_ON_TOUCH);
        cropImageView.setCropMode(CropMode.CIRCLE);
        // Fixed output width; no argument can change it.
        cropImageView.setOutputWidth(300);
        FragmentCallback fragmentCallback = new FragmentCallback(this, 21);
        cropImageView.setInitialFrameScale(0.0F);
        cropImageView.loadAsync(imageUri, fragmentCallback);
        // Type 1 casts the owner to VehicleCropDialogFragment, which is why okButton, cancelButton
        // and progressBar are public.
        this.okButton.setOnClickListener(new TuningClickListener(this, cropImageView, imageUri, 1));
        this.cancelButton.setOnClickListener(new androidx.appcompat.app.c_2(this, 7));
        // Types 2 and 3 give ROTATE_M90D and ROTATE_90D, the same directions as
        // CropDialogFragment's 0 and 1.
        this.rotateLeftButton.setOnClickListener(new RotateClickListener(cropImageView, 2));
        this.rotateRightButton.setOnClickListener(new RotateClickListener(cropImageView, 3));
    }
}
