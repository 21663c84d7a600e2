/*
 * Dispatches the log edit screen's clicks by a kind fixed at construction, with several kinds
 * sharing one action. The send path, also callable directly, checks the network and the title,
 * shows a progress dialog, builds the best shot and undisclosed area payload, and calls
 * putMyTrips. The callback dismisses the progress dialog in every outcome. Only a successful
 * response writes the sent values into the stored log and saves the best shot as the thumbnail.
 * Every message goes through showMessage.
 */
package editlisteners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.navigation.Navigation;

import java.io.ByteArrayOutputStream;

import app.database.MultiRoleHandler;
import app.dialog.AlertDialogBuilder;
import app.dialog.BestShotMenuDialog;
import app.dialog.ProgressDialogHelper;
import app.wellenor.TripImageUpdater;
import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.MyTripLogEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import queries.RealmQueries;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The engine log edit screen's clicks. 0 and 4: the masking view (while the area may be edited,
 * the trip's private map opens with the current area); 1 and 5: an error dialog's close (back);
 * 2: the best shot's change button (the best-shot menu); 3: the send button (the title, tags,
 * public state, best shot and undisclosed area go to the trips API; on success the stored log
 * takes them).
 */
public final class EditClickListener implements View.OnClickListener {
    public final MyTripLogEditFragment fragment;
    public final int kind;

    public EditClickListener(MyTripLogEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MyTripLogEditFragment fragment = this.fragment;
        switch (kind) {
            case 0:
            case 4: {
                // While the area is locked (editing is false after the close radio), taps on the
                // masking view do nothing.
                if (fragment.editing) {
                    Bundle args = new Bundle();
                    args.putString("RIDING_LOG_ID", fragment.prisaRiaId);
                    // mapRegion goes as a Serializable and may be null when no area is set yet.
                    args.putSerializable("PRIVATE_AREA", fragment.mapRegion);
                    Navigation.findNavController(view).navigate(R.id.action_renbeRiaInfoFragment_to_renbeRiaMapFragment, args);
                }
                return;
            }
            case 1:
            case 5:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2: {
                // The menu gets the log id and its status as arguments and is shown in the
                // fragment's child fragment manager.
                BestShotMenuDialog menu = new BestShotMenuDialog();
                Bundle args = new Bundle();
                args.putString("BUNDLE_LOG_ID", fragment.prisaRiaId);
                args.putBoolean("LOG_STATUS", fragment.logStatus);
                menu.setArguments(args);
                menu.setListener(new TripImageUpdater(fragment));
                menu.show(fragment.getChildFragmentManager(), "");
                return;
            }
            case 3:
                send(fragment);
                return;
            default:
                return;
        }
    }

    public static void send(MyTripLogEditFragment fragment) {
        Context context = fragment.attachedContext;
        boolean online;
        // A missing service or any exception while checking counts as offline.
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            online = info != null && info.isConnected();
        } catch (Exception e) {
            online = false;
        }
        if (!online) {
            showMessage(fragment, R.string.common_msg_network_disconnected);
            return;
        }
        String title = fragment.titleEdit.getText().toString();
        // A title of spaces only (half- or full-width) counts as empty.
        if (title.isEmpty() || title.matches("^( |　)+?$")) {
            showMessage(fragment, R.string.riding_log_list_msg_log_name_empty);
            return;
        }
        // The progress dialog appears only after both checks pass, so the early returns leave
        // nothing to dismiss.
        ProgressDialogHelper.createDialog(fragment.requireContext(), 1).show();
        // The best shot goes as a Base64 JPEG when the view holds a bitmap.
        Bitmap bestShot = null;
        String image = null;
        Drawable drawable = fragment.bestShotImage.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            bestShot = ((BitmapDrawable) drawable).getBitmap();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Quality 100 keeps full JPEG quality. Base64.DEFAULT wraps the text with line breaks.
            bestShot.compress(Bitmap.CompressFormat.JPEG, 100, out);
            image = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        }
        // The undisclosed area goes only while the log is public and the area is set.
        TripsRestAPI.PrivateLocation[] locations = null;
        if (fragment.publicState == 1 && fragment.openRadioButton.isChecked() && fragment.mapRegion != null) {
            TripsRestAPI.PrivateLocation location = new TripsRestAPI.PrivateLocation();
            // Corners map as follows: upper left is max latitude with min longitude, and lower
            // right is min latitude with max longitude. A region of 35.0–35.1 and 139.0–139.2
            // gives upper left (35.1, 139.0) and lower right (35.0, 139.2). Doubles are narrowed
            // to float.
            location.upper_left_latitude = (float) fragment.mapRegion.maxLatitude;
            location.upper_left_longitude = (float) fragment.mapRegion.minLongitude;
            location.lower_right_latitude = (float) fragment.mapRegion.minLatitude;
            location.lower_right_longitude = (float) fragment.mapRegion.maxLongitude;
            locations = new TripsRestAPI.PrivateLocation[]{location};
        }
        String tags = fragment.joinTags();
        // A null tag string is sent and stored as empty.
        String note = tags == null ? "" : tags;
        // These are final copies for the callback. When the area is not sent, the stored log is
        // given the same null.
        TripsRestAPI.PrivateLocation[] sentLocations = locations;
        Bitmap sentShot = bestShot;
        new TripsRestAPI().putMyTrips(fragment.requireContext(), fragment.prisaRiaId, title, note, fragment.publicState, image, locations,
                new Callback<TripsRestAPI.PutMyTripsResponse>() {
                    @Override
                    public void onResponse(Call<TripsRestAPI.PutMyTripsResponse> call, Response<TripsRestAPI.PutMyTripsResponse> response) {
                        ProgressDialogHelper.dismissDialog();
                        if (!response.isSuccessful()) {
                            showMessage(fragment, R.string.log_edit_common_failue);
                            return;
                        }
                        // The stored log takes exactly the values that were sent, in one
                        // transaction.
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        UserRenbeRia log = RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", fragment.prisaRiaId);
                        log.setIs_public(fragment.publicState);
                        log.setNote(note);
                        log.setPrivateLocations(sentLocations);
                        log.setData_label(title);
                        realm.commitTransaction();
                        realm.close();
                        // A thumbnail is saved only when a bitmap was sent. Otherwise the stored
                        // thumbnail is left as it is.
                        if (sentShot != null) {
                            MultiRoleHandler.getInstance(fragment.requireContext()).saveThumbnail(sentShot, fragment.prisaRiaId);
                        }
                        showMessage(fragment, R.string.log_edit_common_success);
                    }

                    @Override
                    public void onFailure(Call<TripsRestAPI.PutMyTripsResponse> call, Throwable t) {
                        ProgressDialogHelper.dismissDialog();
                        showMessage(fragment, R.string.log_edit_common_failue);
                    }
                });
    }

    /**
     * Shared by the offline, empty-title, failure and success outcomes. The dialog cannot be
     * cancelled, so only its close button ends it.
     */
    public static void showMessage(MyTripLogEditFragment fragment, int message) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.bodyText = fragment.getString(message);
        builder.setNegativeButton(R.string.common_dialog_close_btn, null);
        builder.cancelable = false;
        builder.show2(fragment.fragmentManager);
    }
}
