/*
 * Fits the private-area map to a region once its map view has been laid out. It runs once, because
 * it unregisters itself on the first layout pass that has a view and an observer. The region comes
 * from privateArea when set, otherwise from the private locations stored for prisaRiaId. Bounds go
 * to privateAreaOverlay, and range work is posted with the view's width and height.
 */
package app.wellenor;

import android.view.ViewTreeObserver;

import androidx.emoji2.text.m_2;

import com.google.android.gms.maps.model.LatLng;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaTripPrivateMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.database.RenbeRiaSource;
import app.geo.MapRegion;
import app.renberia.ui.RenbeRiaListType;

public final class PrivateMapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FennoniaTripPrivateMapFragment fragment;
    public PrivateMapLayoutListener(FennoniaTripPrivateMapFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onGlobalLayout() {
        FennoniaTripPrivateMapFragment frag = fragment;
        // If the view or observer is missing, the listener stays registered and the next layout
        // pass retries.
        if (frag.mapFragment.getView() != null && frag.mapFragment.getView().getViewTreeObserver() != null) {
            frag.mapFragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            int width = frag.mapFragment.getView().getWidth();
            int height = frag.mapFragment.getView().getHeight();
            if (frag.privateArea == null) {
                RenbeRiaSource rlogs = new RenbeRiaSource(frag.prisaRiaId, RenbeRiaListType.MY_TRIP);
                TripsRestAPI.PrivateLocation[] locs = rlogs.getPrivateLocations(); rlogs.close();
                // Each stored location adds one rectangle from its upper-left to its lower-right
                // corner. When none are stored, postRangeTask runs instead of postRangeCallback.
                if (locs != null && locs.length >= 1) {
                    for (TripsRestAPI.PrivateLocation l : locs) frag.privateAreaOverlay.addBounds(new LatLng(l.upper_left_latitude, l.upper_left_longitude), new LatLng(l.lower_right_latitude, l.lower_right_longitude));

                    // A zero width or height skips posting entirely.
                    if(width != 0 && height != 0) frag.privateAreaOverlay.postRangeCallback(width, height, new m_2(17));
                } else if (width != 0 && height != 0) frag.privateAreaOverlay.postRangeTask(width, height, new m_2(18));
            } else {
                MapRegion area = frag.privateArea;
                // privateArea holds two corners in the field pairing PrivateMapClickListener
                // writes. Here the bounds are added before the range callback is posted.
                frag.privateAreaOverlay.addBounds(new LatLng(area.minLatitude, area.maxLatitude),
                        new LatLng(area.minLongitude, area.maxLongitude));
                if(width != 0 && height != 0) frag.privateAreaOverlay.postRangeCallback(width, height, new m_2(19));
            }
        }
    }
}
