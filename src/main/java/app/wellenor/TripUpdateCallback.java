/*
 * Retrofit callback for the trip-log save request started by TripLogClickListener. It keeps the
 * values that were sent, so a successful reply can mirror them into Realm without refetching. A
 * transport failure and an unsuccessful HTTP status show the same failure text, but with
 * TuningClickListener modes 3 and 2 respectively.
 */
package app.wellenor;

import android.graphics.Bitmap;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaMyTripLogInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import app.database.MultiRoleHandler;
import app.dialog.AlertDialogBuilder;
import app.fennonia.handlers.TuningClickListener;
import queries.RealmQueries;

import io.realm.BaseRealm;
import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the putMyTrips result. On success it copies the sent fields into the local
 * UserRenbeRia, saves the thumbnail and shows a result dialog.
 */
public final class TripUpdateCallback implements Callback {

    public final FennoniaMyTripLogInfoFragment fragment;
    /**
     * Comma-joined keywords from the save screen, written to the log as its note.
     */
    public final String comment;
    public final TripsRestAPI.PrivateLocation[] privateLocations;
    /**
     * The log name that was sent.
     */
    public final String dataLabel;
    /**
     * May be null when the screen had no bitmap; it is passed to saveThumbnail as it stands.
     */
    public final Bitmap thumbnail;

    public TripUpdateCallback(FennoniaMyTripLogInfoFragment fragment, String comment,
                              TripsRestAPI.PrivateLocation[] privateLocations, String dataLab, Bitmap thumbnail) {
        this.fragment = fragment;
        this.comment = comment;
        this.privateLocations = privateLocations;
        this.dataLabel = dataLab;
        this.thumbnail = thumbnail;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        FennoniaMyTripLogInfoFragment fragment = this.fragment;
        String resourceId = fragment.getString(R.string.log_edit_common_failue);
        AlertDialogBuilder dialogBuilder = fragment.dialogBuilder;
        dialogBuilder.bodyText = resourceId;
        dialogBuilder.setNegativeButton(R.string.common_dialog_close_btn, new TuningClickListener(3));
        dialogBuilder.cancelable = false;
        dialogBuilder.show2(fragment.fragmentManager);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        FennoniaMyTripLogInfoFragment fragment = this.fragment;
        if (response.isSuccessful()) {
            // On one thread both calls return reference-counted handles to the same Realm. The
            // object found through realm can therefore be changed inside writeRealm's transaction,
            // and each handle is closed once below.
            Realm realm = Realm.getDefaultInstance();
            BaseRealm writeRealm = Realm.getDefaultInstance();
            writeRealm.beginTransaction();
            // The result is used without a null check, so a UserRenbeRia with this tripID must
            // already exist locally.
            UserRenbeRia log = (UserRenbeRia) RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", fragment.renbeRiaId);
            // publicState is read from the fragment now, not captured with the request like the
            // other fields.
            log.setIs_public(fragment.publicState);
            log.setNote(comment);
            log.setPrivateLocations(privateLocations);
            log.setData_label(dataLabel);
            writeRealm.commitTransaction();
            writeRealm.close();
            realm.close();
            // The thumbnail is stored only after the Realm update has been committed.
            MultiRoleHandler handler = MultiRoleHandler.getInstance(fragment.requireContext());
            String id = fragment.renbeRiaId;
            handler.saveThumbnail(thumbnail, id);
            AlertDialogBuilder dialogBuilder = fragment.dialogBuilder;
            dialogBuilder.bodyText = fragment.getString(R.string.log_edit_common_success);
            dialogBuilder.setNegativeButton(R.string.common_dialog_close_btn, new androidx.appcompat.app.c_2(this, 28));
            dialogBuilder.cancelable = false;
            dialogBuilder.show2(fragment.fragmentManager);
        } else {
            // A non-2xx reply shows the same text as onFailure, but with TuningClickListener mode
            // 2.
            String resourceId = fragment.getString(R.string.log_edit_common_failue);
            AlertDialogBuilder dialogBuilder = fragment.dialogBuilder;
            dialogBuilder.bodyText = resourceId;
            dialogBuilder.setNegativeButton(R.string.common_dialog_close_btn, new TuningClickListener(2));
            dialogBuilder.cancelable = false;
            dialogBuilder.show2(fragment.fragmentManager);
        }
    }
}
