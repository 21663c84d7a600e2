package app.callback;

import androidx.fragment.app.DialogFragment;

import com.isseiaoki.simplecropview.callback.LoadCallback;

/**
 * Callback that keeps one screen in value; kind picks the branch. Kinds 20 (CropDialogFragment),
 * 21 (VehicleCropDialogFragment) and 22 (ImageCropDialog) are told when the crop view has loaded
 * the image: a failed load closes the crop dialog, as a failed crop does.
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
            case 20:
            case 21:
            case 22:
                ((DialogFragment) value).dismiss();
                break;
            default:
                break;
        }
    }
}
