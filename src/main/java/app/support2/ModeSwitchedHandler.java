package app.support2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.isseiaoki.simplecropview.callback.CropCallback;

import java.util.ArrayList;

import app.callback.TaskRunner;
import app.database.DatabaseManager;
import app.database.FavoriteRenbeRiaTransaction;
import app.dialog.ProgressDialogHelper;
import app.dialog.TuningClickListener;
import app.dialog2.CropDialogHolder;
import app.dialog2.ImageCropDialogFragment;
import app.dialog2.MapDialogClickListener;
import app.dialog2.MapDialogFragment;
import app.dialog2.ThumbnailDialogHolder;
import app.dialog2.ThumbnailSelectDialogFragment;
import app.renberia.ui.TripImageUploader;
import app.dialog2.ViewInflatedListener;
import app.marker.MarkerOverlay;
import app.render.ArrowController;
import app.render.MoveMode;
import app.renberia.ui.RenbeRiaAnimationFragment;
import app.renberia.ui.OpenTripLogTask;
import app.renberia.ui.TripLogDetailDownloadTask;
import app.ui2.ViewPointListener;
import camera.CameraTracker;
import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.ListCallback;

/**
 * The app's merged handler, constructed with a target and a case number. Cases of the engine
 * riding-log screens receive a downloaded log detail file (FileDownloader):
 * 22 a log opened from the favourites list (OpenTripLogTask): stored as a favourite's detail
 * (FavoriteRenbeRiaTransaction 0), then the detail screen opens in view mode 1 (TaskRunner 18);
 * 23 a log opened from the public search results (TripLogDetailDownloadTask): stored as a search
 * result's detail (FavoriteRenbeRiaTransaction 1), then the detail screen opens in view mode 2
 * (TaskRunner 19).
 * 20 (AddNewVehicleFragment) binds the unregistered-bike dialog's list to the fragment's listView,
 * one row a bike of pendingDevices by its "NickName" (as AddNewPairingFragment's dialog does).
 * 24 (RenbeRiaAnimationFragment) puts the playback camera on the view point the selector switched
 * to: Forward on ArrowController 0, Backward on ArrowController 1 (the pair the scene's set-up in
 * SceneTask starts with).
 * 13 (TuningClickListener 3, the OK button of dialog2's ImageCropDialogFragment) is the crop's
 * callback: the cropped bitmap goes to the thumbnail dialog's uploader that the crop dialog's
 * CropDialogHolder leads back to (SwitchableHandler 17); done or failed, the progress bar is hidden
 * and the dialog closes, as the other crop dialogs' callbacks do.
 */
public final class ModeSwitchedHandler implements ListCallback, ViewInflatedListener, ViewPointListener, CropCallback,
        GoogleMap.SnapshotReadyCallback {
    public final int kind;
    public final Object target;

    public ModeSwitchedHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onListLoaded(ArrayList list) {
        switch (kind) {
            case 22:
                openDetail(((OpenTripLogTask) target).owner.owner.callbackOwner.tripId, list, 0, 1, 18);
                return;
            case 23:
                openDetail(((TripLogDetailDownloadTask) target).callback.tripId, list, 1, 2, 19);
                return;
            default:
                return;
        }
    }

    /** Stores the rows under the trip, then opens the detail screen 100 ms later on the main thread. */
    private void openDetail(String tripId, ArrayList list, int storeMode, int viewMode, int openKind) {
        DatabaseManager manager = new DatabaseManager();
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new FavoriteRenbeRiaTransaction(manager, tripId, list, storeMode));
        } finally {
            realm.close();
        }
        manager.closeRealm();
        Bundle bundle = new Bundle();
        bundle.putString("RIDING_LOG_ID", tripId);
        bundle.putInt("RIDING_LOG_VIEW_MODE", viewMode);
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(openKind, bundle, this), 100L);
        ProgressDialogHelper.dismissDarkDialog();
    }

    /** A failed download closes the progress dialog and says the log could not be opened. */
    @Override
    public void onError2() {
        switch (kind) {
            case 22:
            case 23:
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogHelper.dismissDarkDialog();
                        Toast.makeText(jp.co.valtenor.mce.rideologytheappv2.application.MyApplication.instance, R.string.riding_log_failed_open_msg, Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            default:
                return;
        }
    }

    @Override
    public void onInflated(View view) {
        switch (kind) {
            case 20: {
                AddNewVehicleFragment fragment = (AddNewVehicleFragment) target;
                ListView listView = view.findViewById(R.id.listview_bluetooth_adress_unregister);
                fragment.listView = listView;
                listView.setAdapter(new SimpleAdapter(fragment.getContext(), fragment.pendingDevices,
                        android.R.layout.simple_list_item_1, new String[]{"NickName"},
                        new int[]{android.R.id.text1}));
                return;
            }
            default:
                return;
        }
    }

    /**
     * The renderer moves the camera to its tracker's controller every frame; the controller is
     * swapped for the chosen view point. Before the scene is set up there is no tracker yet.
     * Direction (the fixed-direction view, MultiHandler's arrow role) is not in the built
     * MultiHandler; it keeps the current camera.
     */
    @Override
    public void callback(MoveMode viewPoint) {
        switch (kind) {
            case 24: {
                CameraTracker tracker = ((RenbeRiaAnimationFragment) target).renderer.tracker;
                if (tracker == null) {
                    return;
                }
                ArrowController controller;
                switch (viewPoint) {
                    case Forward:
                        controller = new ArrowController(0);
                        break;
                    case Backward:
                        controller = new ArrowController(1);
                        break;
                    default:
                        return;
                }
                controller.vehicle = (MarkerOverlay) tracker.target;
                tracker.controller = controller;
                return;
            }
            default:
                return;
        }
    }

    /**
     * 14 (MapDialogClickListener 0, the OK of the thumbnail dialog's route map): the map's snapshot goes to the
     * thumbnail dialog's uploader for its log, as the engine twin's route-map dialog hands it on
     * (VersatileDelegate 20); the map dialog closes whether or not a receiver is set.
     */
    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        MapDialogFragment mapDialog = ((MapDialogClickListener) target).dialog;
        ThumbnailDialogHolder holder = (ThumbnailDialogHolder) mapDialog.listener;
        if (holder != null) {
            ThumbnailSelectDialogFragment thumbnailDialog = holder.thumbnailDialog;
            TripImageUploader uploader = (TripImageUploader) thumbnailDialog.listener;
            if (uploader != null) {
                uploader.uploadImage(bitmap, thumbnailDialog.logId);
            }
        }
        mapDialog.getDialog().dismiss();
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        switch (kind) {
            case 13: {
                // The crop dialog was opened from the thumbnail dialog (SwitchableHandler 17): the cropped image
                // goes to that dialog's uploader for its log, as the route map's snapshot does (case 14).
                ImageCropDialogFragment dialog = (ImageCropDialogFragment) ((TuningClickListener) target).owner;
                ThumbnailSelectDialogFragment thumbnailDialog =
                        (ThumbnailSelectDialogFragment) ((CropDialogHolder) dialog.listener).cropDialog.target;
                ((TripImageUploader) thumbnailDialog.listener).uploadImage(bitmap, thumbnailDialog.logId);
                break;
            }
            default:
                break;
        }
        closeCropDialog();
    }

    @Override
    public void onError(Throwable e) {
        closeCropDialog();
    }

    private void closeCropDialog() {
        switch (kind) {
            case 13: {
                ImageCropDialogFragment dialog = (ImageCropDialogFragment) ((TuningClickListener) target).owner;
                dialog.progressBar.setVisibility(View.INVISIBLE);
                dialog.getDialog().dismiss();
                return;
            }
            default:
                return;
        }
    }
}
