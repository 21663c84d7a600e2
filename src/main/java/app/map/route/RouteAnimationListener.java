/*
 * Forwards every timer callback to RouteMapController.postLocationUpdate with a fixed maxValue and
 * pointCount, so the map position follows the timer's progress value. Both kind values make the
 * same call.
 */
package app.map.route;

import app.renberia.timer.DisplayMode;
import app.renberia.timer.TimerListener;

// アニメーションリスナー
public final class RouteAnimationListener implements TimerListener {
    public final int kind;
    public final Object owner;
    public final int pointCount;
    public final float maxValue;

    /**
     * i is the path's point count and f the maxValue passed as the first postLocationUpdate
     * argument; RouteUpdateTask builds it with f equal to that count minus one.
     */
    public RouteAnimationListener(Object owner, int i, float f, int i2) {
        this.kind = i2;
        this.owner = owner;
        this.pointCount = i;
        this.maxValue = f;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                ((RouteMapController) this.owner).postLocationUpdate(this.maxValue, 0.0f, this.pointCount);
                return;
            default:
                ((RouteMapController) this.owner).postLocationUpdate(this.maxValue, 0.0f, this.pointCount);
                return;
        }
    }

    @Override
    public final void onProgress(DisplayMode bleRideValue, float f) {
        switch (this.kind) {
            case 0:
                ((RouteMapController) this.owner).postLocationUpdate(this.maxValue, f, this.pointCount);
                return;
            default:
                ((RouteMapController) this.owner).postLocationUpdate(this.maxValue, f, this.pointCount);
                return;
        }
    }

    @Override
    public final void onUpdate(float f) {
        switch (this.kind) {
            case 0:
                ((RouteMapController) this.owner).postLocationUpdate(this.maxValue, f, this.pointCount);
                return;
            default:
                ((RouteMapController) this.owner).postLocationUpdate(this.maxValue, f, this.pointCount);
                return;
        }
    }
}
