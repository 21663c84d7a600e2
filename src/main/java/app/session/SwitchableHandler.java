package app.session;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import app.dialog2.CropDialogHolder;
import app.dialog2.ImageCropDialogFragment;
import app.dialog2.ThumbnailSelectDialogFragment;
import app.dialog2.ViewInflatedListener;
import com.google.android.gms.maps.GoogleMap;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.publish_setting.FennoniaUserPrivateMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.publish_setting.FennoNiaPublishSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.PrivateMapFragment;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment;

/**
 * The app's merged handler, constructed with a case number and a target. Cases of the riding-log
 * screens: 16 binds the log merge dialog's content (target: the merge info holder
 * com.bumptech.glide.h) and keeps the name input in it for the merge button; 18 only carries the
 * playback CountUpTimer to its CountUpTask. Case 12 (target: AddNewPairingFragment) binds the
 * unregistered-bike dialog's list to the fragment's listView, one row a bike of nullDataDevices
 * by its "NickName" (as the EV pairing screen's dialog does).
 * 17 (target: the riding-log ThumbnailSelectDialogFragment) is MainActivity's pending action after
 * the gallery pick (FailureListenerAdapter 21) or the camera shot (ImageOwner 2): as the EV
 * thumbnail dialog's FragmentCallback 19 does, the dialog closes and the image in its
 * cameraImageUri opens in the crop dialog (ImageCropDialogFragment, at most the screen width), whose
 * listener CropDialogHolder leads back to this dialog's logId and listener (TripImageUploader).
 * openSearchResults is the search conditions dialog's callback (searchdialog.SearchConditionsDialog,
 * through ClickDispatcher 13): case 26 (target: the favourites tab's GroupClickListener) opens the
 * results screen; case 27 (target: FavoriteTripLogSearchResultListFragment) reloads that list with
 * the saved conditions.
 */
public final class SwitchableHandler implements ViewInflatedListener, Runnable, GoogleMap.OnCameraIdleListener {
    public final int kind;
    public final Object target;

    public SwitchableHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onInflated(View view) {
        switch (kind) {
            case 12: {
                AddNewPairingFragment fragment = (AddNewPairingFragment) target;
                ListView listView = view.findViewById(R.id.listview_bluetooth_adress_unregister);
                fragment.listView = listView;
                listView.setAdapter(new SimpleAdapter(fragment.getContext(), fragment.nullDataDevices,
                        android.R.layout.simple_list_item_1, new String[]{"NickName"},
                        new int[]{android.R.id.text1}));
                return;
            }
            case 11: {
                // The tuning list's new-setting name dialog (ActionClickListener 7): its name field
                // is kept in the handler, where the dialog's button (c_2 18) reads it.
                ((app.database.MultiRoleHandler) target).payload = view.findViewById(R.id.file_name_edit_text);
                return;
            }
            case 14: {
                // The rename dialog of a log row: its name field starts with the log's label.
                app.logstate.LabelEditState state = (app.logstate.LabelEditState) target;
                state.nameInput = view.findViewById(R.id.riding_log_title_edit_text);
                state.nameInput.setText(state.dataLabel);
                return;
            }
            case 16: {
                com.bumptech.glide.h mergeInfo = (com.bumptech.glide.h) target;
                EditText nameInput = view.findViewById(R.id.riding_log_title_edit_text);
                mergeInfo.b = nameInput;
                ((TextView) view.findViewById(R.id.riding_log_1_text)).setText((String) mergeInfo.d);
                ((TextView) view.findViewById(R.id.riding_log_2_text)).setText((String) mergeInfo.f);
                ((TextView) view.findViewById(R.id.riding_log_1_start_text)).setText((String) mergeInfo.g);
                ((TextView) view.findViewById(R.id.riding_log_1_end_text)).setText((String) mergeInfo.h);
                ((TextView) view.findViewById(R.id.riding_log_2_start_text)).setText((String) mergeInfo.i);
                ((TextView) view.findViewById(R.id.riding_log_2_end_text)).setText((String) mergeInfo.j);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                ThumbnailSelectDialogFragment dialog = (ThumbnailSelectDialogFragment) target;
                FragmentActivity activity = dialog.requireActivity();
                dialog.getDialog().dismiss();
                Uri uri = dialog.cameraImageUri;
                // No pick, or a camera entry the camera left empty: nothing to crop.
                if (uri == null) {
                    return;
                }
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
                    if (bitmap == null || bitmap.getByteCount() == 0) {
                        return;
                    }
                } catch (IOException unused) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("IMAGE_PATH", uri.toString());
                bundle.putInt("MAX_OUTPUT_WIDTH", activity.getResources().getDisplayMetrics().widthPixels);
                ImageCropDialogFragment cropDialog = new ImageCropDialogFragment();
                cropDialog.setArguments(bundle);
                cropDialog.setCancelable(false);
                cropDialog.setListener(new CropDialogHolder(this));
                cropDialog.show(activity.getSupportFragmentManager(), "");
                return;
            }
            default:
                return;
        }
    }

    /**
     * Camera-idle listener of the private-area maps: 23 the EV/HEV private map, 24 the profile's
     * private map, 25 the EV/HEV publish settings' map; each resizes its area frame (the frame changes only when the zoom did).
     */
    @Override
    public void onCameraIdle() {
        switch (kind) {
            case 23:
                ((FennoniaUserPrivateMapFragment) target).updateSelectAreaSize();
                return;
            case 24:
                ((PrivateMapFragment) target).updateSelectArea();
                return;
            case 25:
                // The EV/HEV publish settings' map: the private-area image follows the new zoom.
                ((FennoNiaPublishSettingFragment) target).updatePrivateAreaOverlay();
                return;
            default:
                return;
        }
    }

    public void openSearchResults(String start, String end, String display, String nickname) {
        switch (kind) {
            case 26:
                // The favourites tab's search (GroupClickListener 0): the results screen runs the public
                // search, with the conditions it reads itself, when it is given arguments.
                FragmentActivity activity = ((app.renberia.ui.GroupClickListener) target).fragment.requireActivity();
                app.bridge.NavigationHelper.findNavController(activity, R.id.renbeRiaListFragment)
                        .navigate(R.id.showFavoriteTripLogSearchResultListFragment, new Bundle(), null, null);
                return;
            case 27:
                // The list reads the saved conditions itself; a null last id starts a fresh search.
                ((FavoriteTripLogSearchResultListFragment) target).loadPublicTrips(null);
                return;
            default:
                return;
        }
    }
}
