/*
 * Maps a progress value onto one point of the controller's pathData and posts that point's
 * coordinate to the main looper inside a DeferredTask. The index is position divided by range,
 * scaled by pointCount and capped at the last point; kind only chooses the DeferredTask code, 18
 * or 21.
 */
package app.map.route;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import app.runner.DeferredTask;

public final class PositionUpdateTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final int pointCount;
    public final float position;
    public final float range;

    public PositionUpdateTask(Object owner, int i, float f, float f2, int i2) {
        this.kind = i2;
        this.owner = owner;
        this.pointCount = i;
        this.position = f;
        this.range = f2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    int pointCount = this.pointCount;
                    // Truncation picks the point at or before the scaled value: position 5, range
                    // 10 and pointCount 11 give 5.5, so index 5; position 10 gives 11, which is
                    // capped to 10. With range 0 a positive position divides to infinity, which
                    // casts to the largest int and is capped to the last point.
                    int index = Math.min((int) (position / range * pointCount), pointCount - 1);
                    RouteMapController controller = (RouteMapController) this.owner;
                    final LatLng latLng = new LatLng(controller.pathData.getLatitude(index), controller.pathData.getLongitude(index));
                    // A fresh Handler on the main looper is made each run, so DeferredTask
                    // executes on the main thread wherever run itself was called.
                    new Handler(Looper.getMainLooper()).post(new DeferredTask(18, this, latLng));
                    return;
                }
            default:
                {
                    int pointCount = this.pointCount;
                    int index = Math.min((int) (position / range * pointCount), pointCount - 1);
                    RouteMapController controller = (RouteMapController) this.owner;
                    final LatLng latLng = new LatLng(controller.pathData.getLatitude(index), controller.pathData.getLongitude(index));
                    new Handler(Looper.getMainLooper()).post(new DeferredTask(21, this, latLng));
                    return;
                }
        }
    }
}
