package app.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;

import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.IOException;

import app.dialog.BestShotMenuDialog;
import app.dialog.CallbackHolder;
import app.dialog.BestShotCallbackHolder;
import app.dialog.CropDialogFragment;
import app.dialog.ImageChoiceDialog;
import app.dialog.VehicleCropDialogFragment;
import app.splash.callbacks.ActivityResultHandler;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;

/**
 * Callback that keeps one screen in value; kind picks the branch.
 * 18 (ImageChoiceDialog) and 19 (BestShotMenuDialog): the activity's pending result handler after
 * a photo was picked or taken, as VersatileDelegate 22 is for ImageChoiceMenuDialog. The chooser
 * closes; the picked image (the result's data, else the dialog's own camera uri when it reads as a
 * non-empty image) opens in a crop dialog whose result comes back through this callback: the
 * profile icon crop (VehicleCropDialogFragment, CallbackHolder) for 18, the best-shot crop
 * (CropDialogFragment, BestShotCallbackHolder, at most the screen width) for 19.
 * 20 (CropDialogFragment), 21 (VehicleCropDialogFragment) and 22 (ImageCropDialog and dialog2.ImageCropDialogFragment): told when the
 * crop view has loaded the image; a failed load closes the crop dialog, as a failed crop does.
 * AlertDialogFragment reads value as the fragment that owns its custom view.
 */
public final class FragmentCallback implements LoadCallback, ActivityResultHandler {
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

    @Override
    public void handleResult(FennoniaMainActivity activity, Intent intent) {
        Uri cameraUri;
        switch (kind) {
            case 18:
                ((ImageChoiceDialog) value).getDialog().dismiss();
                cameraUri = ((ImageChoiceDialog) value).imageUri;
                break;
            case 19:
                ((BestShotMenuDialog) value).getDialog().dismiss();
                cameraUri = ((BestShotMenuDialog) value).imageUri;
                break;
            default:
                return;
        }
        Uri uri;
        if (intent == null || intent.getData() == null) {
            if (cameraUri == null) {
                return;
            }
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), cameraUri);
                if (bitmap == null || bitmap.getByteCount() == 0) {
                    return;
                }
            } catch (IOException unused) {
                return;
            }
            uri = cameraUri;
        } else {
            uri = intent.getData();
        }
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE_PATH", uri.toString());
        if (kind == 18) {
            VehicleCropDialogFragment cropDialog = new VehicleCropDialogFragment();
            cropDialog.setArguments(bundle);
            cropDialog.setCancelable(false);
            cropDialog.setListener(new CallbackHolder(this));
            cropDialog.show(activity.getSupportFragmentManager(), "");
        } else {
            bundle.putInt("MAX_OUTPUT_WIDTH", activity.getResources().getDisplayMetrics().widthPixels);
            CropDialogFragment cropDialog = new CropDialogFragment();
            cropDialog.setArguments(bundle);
            cropDialog.setCancelable(false);
            cropDialog.setListener(new BestShotCallbackHolder(this));
            cropDialog.show(activity.getSupportFragmentManager(), "");
        }
        activity.versionControl = null;
    }
}
