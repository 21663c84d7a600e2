/*
 * Dialog that loads the image named by the "IMAGE_PATH" argument into a crop view and wires its
 * OK, cancel and two rotate buttons. It can also cap the crop output width with
 * "MAX_OUTPUT_WIDTH". The buttons and progress bar are public fields so that TuningClickListener,
 * type 0, can show progress and lock both buttons while the asynchronous crop runs. The fields are
 * filled only in onViewCreated, so they are null before the view exists.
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
import com.isseiaoki.simplecropview.CropImageView.ShowMode;
import app.dialog2.BaseDialogFragment;
import com.isseiaoki.simplecropview.CropImageView.CropMode;

import jp.co.valtenor.mce.rideologytheappV2.R;

public class CropDialogFragment extends BaseDialogFragment {
    public Button negativeButton;
    public Button positiveButton;
    public ProgressBar progressBar;
    public ImageButton rotateLeftButton;
    public ImageButton rotateRightButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, combined here with the app's white dialog theme.
        setStyle(0, R.style.WhiteCustomDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_fennonia_image_crop_dialog, viewGroup);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        CropImageView cropImageView = (CropImageView) view.findViewById(R.id.ev_hev_crop_image_view);
        this.positiveButton = (Button) view.findViewById(R.id.positive_button);
        this.negativeButton = (Button) view.findViewById(R.id.negative_button);
        this.rotateLeftButton = (ImageButton) view.findViewById(R.id.rotate_left_button);
        this.rotateRightButton = (ImageButton) view.findViewById(R.id.rotate_right_button);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress);
        Uri imageUri = Uri.parse(getArguments().getString("IMAGE_PATH"));
        // getInt returns 0 for a missing key, so without this argument the guard below leaves the
        // crop view's output width unchanged.
        int maxOutputWidth = getArguments().getInt("MAX_OUTPUT_WIDTH");
        cropImageView.setFrameStrokeWeightInDp(2);
        cropImageView.setHandleShowMode(ShowMode.SHOW_ALWAYS);
        cropImageView.setGuideShowMode(ShowMode.SHOW_ON_TOUCH);
        if (maxOutputWidth > 0) {
            cropImageView.setOutputWidth(maxOutputWidth);
        }
        FragmentCallback fragmentCallback = new FragmentCallback(this, 20);
        cropImageView.setInitialFrameScale(0.0F);
        cropImageView.loadAsync(imageUri, fragmentCallback);
        // Type 0 casts the owner to CropDialogFragment, the primary to the crop view and the
        // secondary to the Uri, then crops asynchronously.
        this.positiveButton.setOnClickListener(new TuningClickListener(this, cropImageView, imageUri, 0));
        this.negativeButton.setOnClickListener(new androidx.appcompat.app.c_2(this, 6));
        // Type 0 rotates with ROTATE_M90D and type 1 with ROTATE_90D, giving opposite quarter
        // turns for the two buttons.
        this.rotateLeftButton.setOnClickListener(new RotateClickListener(cropImageView, 0));
        this.rotateRightButton.setOnClickListener(new RotateClickListener(cropImageView, 1));
    }
}
