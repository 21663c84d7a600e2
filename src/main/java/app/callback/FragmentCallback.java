package app.callback;

import android.view.View;

import com.isseiaoki.simplecropview.callback.LoadCallback;

import app.dialog.CropDialogFragment;
import app.dialog.ImageCropDialog;
import app.dialog.VehicleCropDialogFragment;

/**
 * Callback that keeps one screen in value; kind picks the branch. Kinds 20 (CropDialogFragment),
 * 21 (VehicleCropDialogFragment) and 22 (ImageCropDialog) are told when the crop view has loaded
 * the image: a failed load hides the progress bar and closes the dialog, as a failed crop does.
 * AlertDialogFragment reads value as the fragment that owns its custom view.
 */
public final class FragmentCallback implements LoadCallback {
    public final Object value;
    public final int kind;

    public FragmentCallback(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        // The crop view shows the loaded image itself.
    }

    @Override
    public void onError(Throwable e) {
        switch (kind) {
            case 20: {
                CropDialogFragment dialog = (CropDialogFragment) value;
                dialog.progressBar.setVisibility(View.INVISIBLE);
                dialog.dismiss();
                break;
            }
            case 21: {
                VehicleCropDialogFragment dialog = (VehicleCropDialogFragment) value;
                dialog.progressBar.setVisibility(View.INVISIBLE);
                dialog.dismiss();
                break;
            }
            case 22: {
                ImageCropDialog dialog = (ImageCropDialog) value;
                dialog.m_progressBar.setVisibility(View.INVISIBLE);
                dialog.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
