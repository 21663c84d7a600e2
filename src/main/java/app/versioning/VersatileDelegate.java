/*
 * Multipurpose callback whose meaning depends on what its value field holds and on its kind code.
 * As a CropCallback it finishes one of three crop dialogs, chosen by kind, and forwards the
 * cropped bitmap to whatever listener sits behind that dialog. As a GoogleMap snapshot callback it
 * forwards a map image. As a Realm transaction it flags vehicle settings as uploaded. As an
 * activity-result handler it opens the crop dialog for a chosen photo. A static slot also tracks
 * one pending progress dialog.
 */
package app.versioning;



import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;












import app.dialog.BestShotCallbackHolder;
import app.dialog.BestShotMenuDialog;
import app.dialog.CallbackHolder;
import app.dialog.CropDialogFragment;
import app.dialog.DismissClickListener;
import app.dialog.FragmentHolder;
import app.dialog.ImageChoiceDialog;
import app.dialog.ImageChoiceMenuDialog;
import app.dialog.ImageCropDialog;
import app.dialog.ProgressDialogHelper;
import app.dialog.TargetHolder;
import app.dialog.TuningClickListener;
import app.dialog.VehicleCropDialogFragment;



import com.google.android.gms.maps.GoogleMap;
import com.isseiaoki.simplecropview.callback.CropCallback;

import io.realm.Realm;
import io.realm.RealmResults;
import java.util.Iterator;

import java.io.IOException;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;

import profile.edit.ProfileFragmentHolder;





import app.wellenor.TripImageUpdater;




import vehicle.edit.ImageReceiver;



import app.splash.callbacks.ActivityResultHandler;




public final class VersatileDelegate implements GoogleMap.SnapshotReadyCallback,
    CropCallback, ActivityResultHandler, Realm.Transaction {
    /**
     * Untyped payload whose runtime type must match the callback that is invoked:
     * TuningClickListener for the crop callbacks, RealmResults for execute, DismissClickListener
     * for snapshots, ImageChoiceMenuDialog for handleResult and openCrop, and a HashSet when used
     * by LibraryVersionContainer; a mismatch fails with ClassCastException.
     */
    public Object value;

    public static volatile VersatileDelegate sInstance;
    /**
     * While a progress dialog is pending, this holder's value is that ProgressDialog;
     * dismissPendingDialog empties the slot.
     */
    public static VersatileDelegate sPendingDialogHolder;
    /**
     * Selects the crop-dialog branch in onError and onSuccess: 23 for CropDialogFragment, 24 for
     * VehicleCropDialogFragment, and any other value for ImageCropDialog.
     */
    public final int kind;

    public VersatileDelegate(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Dismisses the pending progress dialog, if there is one, then clears both the holder's value
     * and the static slot, so a second call does nothing.
     */
    public static void dismissPendingDialog() {
        VersatileDelegate dialogHolder = sPendingDialogHolder;
        if (dialogHolder != null) {
            ProgressDialog progressDialog = (ProgressDialog) dialogHolder.value;
            progressDialog.dismiss();
            if (dialogHolder.value != null) {
                dialogHolder.value = null;
            }
            if (sPendingDialogHolder != null) {
                sPendingDialogHolder = null;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // On failure no listener is notified; the matching dialog only hides its progress bar and
        // closes.
        switch (kind) {
            case 23:
                TuningClickListener cropImpl = (TuningClickListener) value;
                ((CropDialogFragment) cropImpl.owner).progressBar.setVisibility(View.INVISIBLE);
                ((CropDialogFragment) cropImpl.owner).getDialog().dismiss();
                break;
            case 24:
                TuningClickListener cropImpl2 = (TuningClickListener) value;
                ((VehicleCropDialogFragment) cropImpl2.owner).progressBar.setVisibility(View.INVISIBLE);
                ((VehicleCropDialogFragment) cropImpl2.owner).getDialog().dismiss();
                break;
            default:
                TuningClickListener cropImpl3 = (TuningClickListener) value;
                ((ImageCropDialog) cropImpl3.owner).m_progressBar.setVisibility(View.INVISIBLE);
                ((ImageCropDialog) cropImpl3.owner).getDialog().dismiss();
                break;
        }
    }

    @Override
    public final void onSuccess(Bitmap bitmap) {
        switch (kind) {
            case 23: {
                TuningClickListener cropImpl = (TuningClickListener) value;
                BestShotCallbackHolder listenerHolder =
                    (BestShotCallbackHolder) ((CropDialogFragment) cropImpl.owner).listener;
                // The listener chain may be missing at either level; the null checks skip
                // delivery, but the dialog is still closed below.
                if (listenerHolder != null) {
                    TripImageUpdater imageUpdater =
                        (TripImageUpdater) ((BestShotMenuDialog) listenerHolder.callback.value).listener;
                    if (imageUpdater != null) {
                        imageUpdater.showImage(bitmap);
                    }
                }
                CropDialogFragment cropFragment = (CropDialogFragment) cropImpl.owner;
                cropFragment.progressBar.setVisibility(View.INVISIBLE);
                cropFragment.getDialog().dismiss();
                break;
            }
            case 24: {
                TuningClickListener cropImpl2 = (TuningClickListener) value;
                CallbackHolder listenerHolder = (CallbackHolder) ((VehicleCropDialogFragment) cropImpl2.owner).listener;
                if (listenerHolder != null) {
                    ProfileFragmentHolder profileHolder =
                        (ProfileFragmentHolder) ((ImageChoiceDialog) listenerHolder.callback.value).listener;
                    if (profileHolder != null) {
                        FennoniaProfileEditDetailFragment fragment = profileHolder.fragment;
                        // A progress dialog is shown around the Glide circle-cropped load into the
                        // avatar view, and the bitmap is then kept on the fragment with
                        // dataChanged set.
                        ProgressDialogHelper.createDialog(fragment.getContext(), 1).show();
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment.context).load(bitmap).circleCrop())
                            .into(fragment.avatarView);
                        fragment.avatarBitmap = bitmap;
                        fragment.dataChanged = true;
                        ProgressDialogHelper.dismissDialog();
                    }
                }
                VehicleCropDialogFragment cropFragment = (VehicleCropDialogFragment) cropImpl2.owner;
                cropFragment.progressBar.setVisibility(View.INVISIBLE);
                cropFragment.getDialog().dismiss();
                break;
            }
            // Any kind other than 23 or 24 lands here; this branch expects the ImageCropDialog
            // setup made by openCrop, where the listener is a TargetHolder.
            default: {
                TuningClickListener cropImpl3 = (TuningClickListener) value;
                TargetHolder listenerHolder = (TargetHolder) ((ImageCropDialog) cropImpl3.owner).listener;
                if (listenerHolder != null) {
                    ImageReceiver imageReceiver =
                        (ImageReceiver) ((ImageChoiceMenuDialog) listenerHolder.target.value).listener;
                    if (imageReceiver != null) {
                        imageReceiver.onImageReceived(bitmap);
                    }
                }
                ImageCropDialog cropFragment = (ImageCropDialog) cropImpl3.owner;
                cropFragment.m_progressBar.setVisibility(View.INVISIBLE);
                cropFragment.getDialog().dismiss();
                break;
            }
        }
    }

    /**
     * Realm runs this inside a write transaction, which managed objects require for changes; it
     * sets is_upload to true on each VehicleSettingsList in the results.
     */
    @Override
    public final void execute(Realm realm) {
        final RealmResults results = (RealmResults) this.value;
        Iterator it = results.iterator();
        while (it.hasNext()) {
            ((VehicleSettingsList) it.next()).setIs_upload(true);
        }
    }

    /**
     * Forwards the captured map image to the TripImageUpdater behind the map dialog's fragment
     * holder when both exist, and closes the map dialog in every case.
     */
    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        DismissClickListener dismissListener = (DismissClickListener) value;
        FragmentHolder fragmentHolder = (FragmentHolder) dismissListener.mapDialog.listener;
        if (fragmentHolder != null) {
            TripImageUpdater imageupdater = (TripImageUpdater) fragmentHolder.fragment.listener;
            if (imageupdater != null) {
                imageupdater.showImage(bitmap);
            }
        }
        dismissListener.mapDialog.getDialog().dismiss();
    }

    /**
     * Thin adapter for the FennoniaMainActivity result path; the work lives in openCrop so that
     * any FragmentActivity host can call it.
     */
    @Override
    public final void handleResult(FennoniaMainActivity fennoniaMainActivity, Intent intent) {
        openCrop(fennoniaMainActivity, intent);
    }

    /**
     * Opens the picked or taken photo of the ImageChoiceMenuDialog (value) in the crop dialog, on
     * the host activity's result: FennoniaMainActivity's result handler, or the engine hub's
     * (MainActivity) pending action.
     */
    public final void openCrop(FragmentActivity fennoniaMainActivity, Intent intent) {
        ImageChoiceMenuDialog dialog = (ImageChoiceMenuDialog) value;
        // The choice menu is closed first, so it is gone even when the method returns early below.
        dialog.getDialog().dismiss();
        Uri uri = null;
        // With no data URI in the result, the photo is expected at the dialog's own imageUri. It
        // is decoded only to check that it exists and is not empty. A null URI, a null or
        // zero-byte bitmap, or an IOException ends the method without opening the crop dialog.
        if (intent == null || intent.getData() == null) {
            Uri uri2 = dialog.imageUri;
            if (uri2 == null) {
                return;
            }
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(fennoniaMainActivity.getContentResolver(), uri2);
                if (bitmap == null || bitmap.getByteCount() == 0) {
                    return;
                }
            } catch (IOException unused) {
                return;
            }
        }
        // Prefers the URI returned in the intent and falls back to imageUri, which was already
        // checked above.
        if (intent == null || intent.getData() == null) {
            uri = dialog.imageUri;
        } else {
            uri = intent.getData();
        }
        // The screen width in pixels caps the crop output width; a 1080-pixel-wide display gives
        // MAX_OUTPUT_WIDTH 1080.
        int i = fennoniaMainActivity.getResources().getDisplayMetrics().widthPixels;
        ImageCropDialog cropDialog = new ImageCropDialog();
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE_PATH", uri.toString());
        bundle.putInt("MAX_OUTPUT_WIDTH", i);
        cropDialog.setArguments(bundle);
        // Because the dialog is not cancelable, back presses and outside touches leave it open;
        // the onSuccess and onError paths dismiss such dialogs.
        cropDialog.setCancelable(false);
        // Wraps this delegate, whose value is the ImageChoiceMenuDialog, in a TargetHolder as the
        // crop dialog's listener, which matches the chain the default onSuccess branch walks.
        cropDialog.setListener(new TargetHolder(this));
        cropDialog.show(fennoniaMainActivity.getSupportFragmentManager(), "");
        // Only a FennoniaMainActivity host has its versionControl cleared; other FragmentActivity
        // hosts are left as they are.
        if (fennoniaMainActivity instanceof FennoniaMainActivity) ((FennoniaMainActivity) fennoniaMainActivity).versionControl = null;
    }
}
