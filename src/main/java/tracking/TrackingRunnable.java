package tracking;

import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import brand.BrandUtils;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordMapControlFragment;

/**
 * The engine recording map's follow loop (kind 3): while following is on the camera moves to the
 * current location once a second; once it is off the locate button gets its no-track icon back
 * and the loop ends.
 */
public final class TrackingRunnable implements Runnable {
    public final int kind;
    public final LogRecordMapControlFragment fragment;
    public final ImageView locateButton;
    public final boolean started;

    public TrackingRunnable(int kind, LogRecordMapControlFragment fragment, ImageView locateButton, boolean started) {
        this.kind = kind;
        this.fragment = fragment;
        this.locateButton = locateButton;
        this.started = started;
    }

    @Override
    public void run() {
        if (kind != 3 || !fragment.isAdded() || fragment.trackHandler == null) {
            return;
        }
        // followingLocation true means the follow mode is off (see updateLocateButton).
        if (fragment.followingLocation) {
            locateButton.setBackground(ResourcesCompat.getDrawable(fragment.getResources(),
                    BrandUtils.resolveResourceId(fragment.requireContext(), R.attr.icLogRecordMapLocationButtonNoTrack), null));
            fragment.trackHandler.removeCallbacks(this);
            return;
        }
        fragment.moveCameraToCurrentLocation();
        fragment.trackHandler.postDelayed(this, 1000L);
    }
}
