/*
 * Routes a click on one of the thumbnail dialog's buttons by the kind fixed at construction. For
 * the map choice it counts the log's route points in Realm by owner.logId. It then opens either a
 * non-cancelable MapDialogFragment, whose ThumbnailDialogHolder listener wraps this same owner, or
 * a one-button error dialog. The gallery choice hands an image-only request to the owner's
 * launcher. The camera choice keeps a new PermissionRequester on the owner, queues the camera
 * requests and sets MainActivity's pending action.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.bridge.PermissionRequests;
import app.runnable.RunnableTask;
import app.security.ssl.PermissionRequester;
import app.session.SwitchableHandler;

import io.realm.Realm;
import io.realm.RealmList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import queries.RealmQueries;

/**
 * The three buttons of the riding-log thumbnail dialog (ThumbnailSelectDialogFragment): 0 picks
 * the image from the log's route map, 1 from the gallery, any other value takes a camera photo.
 */
public final class ImageOwner implements View.OnClickListener {
    public final ThumbnailSelectDialogFragment owner;
    /**
     * 0 is the map and 1 the gallery; every other value, negative ones included, takes the camera
     * branch.
     */
    public final int kind;

    public ImageOwner(ThumbnailSelectDialogFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // The dialog closes first, whichever dialog follows.
                owner.getDialog().dismiss();
                // The count is read into an int before close() because the detail list belongs to
                // this Realm instance and cannot be read once it is closed; nothing from Realm is
                // used afterwards.
                Realm realm = Realm.getDefaultInstance();
                UserRenbeRia log = (UserRenbeRia) RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", owner.logId);
                RealmList detail = null;
                // A log that is not stored counts as one without route points.
                try {
                    detail = log.getRiding_log_detail();
                } catch (NullPointerException ignored) {
                }
                // A stored log with 120 route points gives 120 and opens the map; a missing log or
                // a null list gives 0 and shows the error message instead.
                int points = detail != null ? detail.size() : 0;
                realm.close();
                if (points > 0) {
                    MapDialogFragment mapDialog = new MapDialogFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("BUNDLE_LOG_ID", owner.logId);
                    mapDialog.setArguments(arguments);
                    // With cancelable false, back presses and taps outside do not dismiss the map
                    // dialog.
                    mapDialog.setCancelable(false);
                    mapDialog.setListener(new ThumbnailDialogHolder(owner));
                    mapDialog.show(owner.getFragmentManager(), "");
                } else {
                    DialogBuilder builder = new DialogBuilder();
                    builder.body = owner.getString(R.string.riding_log_map_image_pre_error_msg);
                    builder.setPositiveButton(R.string.common_dialog_positive_button, null);
                    builder.show(owner.getFragmentManager());
                }
                return;
            }
            case 1:
                // ImageOnly keeps videos out of the picker; the chosen image reaches whatever
                // callback the owner registered with this launcher.
                owner.imagePickerLauncher.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
                return;
            default: {
                // The camera result comes back through the activity's onActivityResult, which runs
                // its pending action.
                PermissionRequester requester = new PermissionRequester(owner, 2);
                // Stored on the owner before any request is sent, so the owner already holds this
                // requester when results arrive.
                owner.permissionRequester = requester;
                requester.enqueueRequests(PermissionRequests.cameraRequests(owner.requireContext()));
                requester.requestAll(new RunnableTask(owner, 23));
                ((MainActivity) owner.getActivity()).pendingAction = new SwitchableHandler(owner, 17);
                return;
            }
        }
    }
}
