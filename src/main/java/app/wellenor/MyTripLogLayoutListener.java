/*
 * Fits the trip log map to a region once the map view has been laid out. On the first layout pass
 * that has a view and an observer, it unregisters itself and reads the view size. It then takes
 * bounds from savedMapArea or from the trip's stored private locations, adds them to mapHelper and
 * posts the range work with that size.
 */
package app.wellenor;

import android.view.ViewTreeObserver;

import androidx.emoji2.text.m_2;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import app.database.RenbeRiaSource;
import app.geo.MapRegion;
import app.renberia.ui.RenbeRiaListType;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaMyTripLogInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

public final class MyTripLogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FennoniaMyTripLogInfoFragment fragment;

    public MyTripLogLayoutListener(FennoniaMyTripLogInfoFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onGlobalLayout() {
        FennoniaMyTripLogInfoFragment frag = fragment;
        // With no view or observer it returns while still registered, so a later layout pass tries
        // again.
        if (Objects.isNull(frag.mapFragment.getView()) || Objects.isNull(frag.mapFragment.getView().getViewTreeObserver())) return;
        frag.mapFragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int width = frag.mapFragment.getView().getWidth();
        int height = frag.mapFragment.getView().getHeight();
        // savedMapArea takes precedence; the stored private locations are read only when it is
        // null.
        if (frag.savedMapArea == null) {
            RenbeRiaSource rlogs = new RenbeRiaSource(frag.renbeRiaId, RenbeRiaListType.MY_TRIP);
            // The source is closed as soon as the locations array has been read.
            TripsRestAPI.PrivateLocation[] locs = rlogs.getPrivateLocations(); rlogs.close();
            if (Objects.nonNull(locs) && locs.length >= 1) {
                for (TripsRestAPI.PrivateLocation l : locs) frag.mapHelper.addBounds(new LatLng(l.upper_left_latitude, l.upper_left_longitude), new LatLng(l.lower_right_latitude, l.lower_right_longitude));
                // A zero width or height means the view has no size yet, so no range work is
                // posted.
                if(width != 0 && height != 0) frag.mapHelper.postRangeCallback(width, height, new m_2(9));
            } else if(width != 0 && height != 0) frag.mapHelper.postRangeTask(width, height, new m_2(10));
        } else {
            if(width != 0 && height != 0) frag.mapHelper.postRangeCallback(width, height, new m_2(11));
            MapRegion area = frag.savedMapArea;
            // The region is read back as two corner points: minLatitude and maxLatitude are one
            // corner's latitude and longitude, and minLongitude and maxLongitude are the other's,
            // the same pairing PrivateMapClickListener writes.
            frag.mapHelper.addBounds(new LatLng(area.minLatitude, area.maxLatitude),
                    new LatLng(area.minLongitude, area.maxLongitude));
        }
    }
}
