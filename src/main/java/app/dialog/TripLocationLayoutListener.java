/*
 * Once the dialog's layout is done, reads the private locations stored for its log id, in MY_TRIP
 * map mode. It adds each location's upper-left and lower-right corners as bounds on the dialog's
 * mapHelper. Then it asks mapHelper to post a range callback sized to the map view's measured
 * width and height.
 */
package app.dialog;

import android.view.ViewTreeObserver;

import com.google.android.gms.maps.model.LatLng;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.callback.DispatchTask;
import app.database.RenbeRiaSource;
import app.wellenor.TripListType;

public final class TripLocationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MapDialog mapDialog;

    public TripLocationLayoutListener(MapDialog mapDialog) {
        this.mapDialog = mapDialog;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        RenbeRiaSource renbeRiaSource = new RenbeRiaSource(this.mapDialog.logId, AppCodeConst.mapViewMode.get(TripListType.MY_TRIP));
        TripsRestAPI.PrivateLocation[] privateLocations = renbeRiaSource.getPrivateLocations();
        // The source is closed right after reading; only the returned array is used afterwards.
        renbeRiaSource.close();
        // With no locations, no bounds are added, but the range callback is still posted.
        if (privateLocations != null) {
            for (TripsRestAPI.PrivateLocation privateLocation : privateLocations) {
                this.mapDialog.mapHelper.addBounds(new LatLng(privateLocation.upper_left_latitude, privateLocation.upper_left_longitude), new LatLng(privateLocation.lower_right_latitude, privateLocation.lower_right_longitude));
            }
        }
        // Read inside the layout callback, where the map view has been measured; before layout
        // these sizes would be 0.
        int width = this.mapDialog.mapFragment.getView().getWidth();
        int height = this.mapDialog.mapFragment.getView().getHeight();
        this.mapDialog.mapHelper.postRangeCallback(width, height, new DispatchTask(this, 19));
    }
}
