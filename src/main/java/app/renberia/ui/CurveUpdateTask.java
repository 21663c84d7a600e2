/*
 * Advances the animated marker for one playback position: given the current sample index and a
 * fractional progress, it blends position, heading, acceleration, lean and speed between this
 * sample and the next, then writes them onto the map renderer's marker overlay. Positions come
 * from a cubic fitted between two waypoint indices supplied by the shared RouteHeading, whose
 * lastX and lastY it also updates. Work is throttled by the renderer's lastUpdate and frameTime
 * and skipped once the owning fragment is released. Headings are cached on the fragment and looked
 * up again only when the index changes.
 */
package app.renberia.ui;

import com.google.android.gms.maps.model.LatLng;

import app.database.RenbeRiaSource;
import app.listeners.DispatchRunnable;
import app.login.ValueRange;
import app.render.MapRenderer;
import app.render.RouteHeading;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.MatrixMath;
import app.marker.MarkerOverlay;

public final class CurveUpdateTask implements Runnable {
    public final RenbeRiaAnimationFragment owner;
    public final MapRenderer mapState;
    public final int index;
    public final RenbeRiaSource tripData;
    public final float progress;
    public final RouteHeading splineState;

    public CurveUpdateTask(RenbeRiaAnimationFragment fragment, MapRenderer mapState, int index, RenbeRiaSource tripData, float progress, RouteHeading splineState) {
        this.owner = fragment;
        this.mapState = mapState;
        this.index = index;
        this.tripData = tripData;
        this.progress = progress;
        this.splineState = splineState;
    }

    @Override
    public final void run() {
        // A lastUpdate of 0 means nothing has been drawn yet; otherwise elapsed milliseconds are
        // turned into seconds and compared with frameTime, e.g. 50 ms elapsed against a frameTime
        // of 0.033 gives 0.05 > 0.033, so the frame is drawn.
        boolean shouldUpdate = mapState.lastUpdate == 0 || ((float) (System.currentTimeMillis() - mapState.lastUpdate)) / 1000.0f > mapState.frameTime;
        if (shouldUpdate && !owner.released) {
            int nextIndex = index + 1;
            // At the last sample nextIndex falls back to index, so every blend below is between a
            // value and itself.
            boolean hasNext = nextIndex < tripData.getDetailCount();
            if (!hasNext) {
                // no following point: stay on the current one
                nextIndex = index;
            }
            float curve_percent;
            float alpha = (float) ((double) nextIndex);
            if (hasNext) {
                // The fraction of the way from index to nextIndex; with consecutive indices the
                // divisor is 1, so index 12 and progress 12.25 give 0.25. With no next sample the
                // fraction is fixed at 0, which also avoids a zero divisor.
                curve_percent = (progress - ((float) ((double) index))) / (alpha - ((float) ((double) index)));
            } else {
                curve_percent = 0.0f;
            }

            // cache the headings whenever the index changes
            if (index != owner.frameIndex) {
                owner.frameIndex = index;
                // These two cached headings are blended below as direction, so within one segment
                // only curve_percent changes between frames.
                owner.progress = (float) splineState.headingDegrees(index);
                owner.lastProgress = (float) splineState.headingDegrees(nextIndex);
            }
            int beginWayPointIndex = splineState.firstOfRun(index);
            // A null result means there is no later waypoint to fit towards, and the marker goes
            // straight to the current sample's planar position.
            Integer endWayPointIndex = splineState.nextDistinctIndex(beginWayPointIndex);
            ValueRange points;
            RouteHeading splineState = this.splineState;
            RenbeRiaSource source = splineState.source;
            if (endWayPointIndex == null) {
                points = splineState.toPlanar(new LatLng(source.getLatitude(index), source.getLongitude(index)));
            } else {
                // This is the formula for building the coefficient matrix for approximating a curve between the points.
                double[][] A = new double[4][4];
                double[] B_x = new double[]{0, 0, 0, 0};
                double[] B_y = new double[]{0, 0, 0, 0};
                // Rows 0 and 1 evaluate a·t³+b·t²+c·t+d at the two waypoint indices and rows 2 and
                // 3 its derivative 3a·t²+2b·t+c, so solving gives the cubic whose values and
                // slopes match at both ends; e.g. begin 10 gives row 0 = [1000, 100, 10, 1] and
                // row 2 = [300, 20, 1, 0]. The matrix is only invertible when the two indices
                // differ.
                A[0][0] = Math.pow(beginWayPointIndex, 3);
                A[0][1] = Math.pow(beginWayPointIndex, 2);
                A[0][2] = beginWayPointIndex;
                A[0][3] = 1;
                A[1][0] = Math.pow(endWayPointIndex, 3);
                A[1][1] = Math.pow(endWayPointIndex, 2);
                A[1][2] = endWayPointIndex;
                A[1][3] = 1;
                A[2][0] = 3 * Math.pow(beginWayPointIndex, 2);
                A[2][1] = 2 * beginWayPointIndex;
                A[2][2] = 1;
                A[2][3] = 0;
                A[3][0] = 3 * Math.pow(endWayPointIndex, 2);
                A[3][1] = 2 * endWayPointIndex;
                A[3][2] = 1;
                A[3][3] = 0;

                double[][] A_inverse = MatrixMath.invert(A);
                ValueRange begin = splineState.toPlanar(new LatLng(source.getLatitude(beginWayPointIndex), source.getLongitude(beginWayPointIndex)));
                ValueRange end = splineState.toPlanar(new LatLng(source.getLatitude(endWayPointIndex), source.getLongitude(endWayPointIndex)));
                // ValueRange serves as an (x, y) pair here: min carries planar x and max planar y,
                // as points.min and points.max are read further down. The third and fourth entries
                // are the slopes the cubic must take at each end.
                B_x[0] = begin.min;
                B_x[1] = end.min;
                B_x[2] = splineState.interpolatePoint(beginWayPointIndex).min;
                B_x[3] = splineState.interpolatePoint(endWayPointIndex).min;
                double[] beta_x = MatrixMath.multiply(A_inverse, B_x);
                B_y[0] = begin.max;
                B_y[1] = end.max;
                B_y[2] = splineState.interpolatePoint(beginWayPointIndex).max;
                B_y[3] = splineState.interpolatePoint(endWayPointIndex).max;
                double[] beta_y = MatrixMath.multiply(A_inverse, B_y);

                // Maps the segment fraction onto the span between the waypoint indices: begin 10,
                // end 12 and curve_percent 0.25 give time 10.5.
                double time = beginWayPointIndex + (endWayPointIndex - (double) beginWayPointIndex) * curve_percent;
                double x = beta_x[0] * Math.pow(time, 3)
                        + beta_x[1] * Math.pow(time, 2)
                        + beta_x[2] * time
                        + beta_x[3] * 1;
                // Only a sample with wheel speed above 0.1 moves the stored position; at lower
                // speed the previous lastX is kept, so the marker holds still.
                splineState.lastX = splineState.source.getWheelSpeed(index) > 0.1 ? x : splineState.lastX;
                double y = beta_y[0] * Math.pow(time, 3)
                        + beta_y[1] * Math.pow(time, 2)
                        + beta_y[2] * time
                        + beta_y[3] * 1;
                splineState.lastY = splineState.source.getWheelSpeed(index) > 0.1 ? y : splineState.lastY;
                points = new ValueRange(splineState.lastX, splineState.lastY);
            }
            // interpolate the values between the two points

            float direction = (float) RenbeRiaAnimationFragment.interpolate(owner, owner.progress,
                    owner.lastProgress,
                    curve_percent);
            // Acceleration values are negated and scaled by ten before blending.
            float accel = (float) RenbeRiaAnimationFragment.interpolate(owner, splineState.source.getAcceleration2(index) * -10.0f,
                    splineState.source.getAcceleration2(nextIndex) * -10.0f, curve_percent);
            float angle = (float) RenbeRiaAnimationFragment.interpolate(owner, tripData.getLeanAngle(index),tripData.getLeanAngle(nextIndex), curve_percent);
            float angle2 =(float) (RenbeRiaAnimationFragment.interpolate(owner, splineState.expectedLeanDegrees(index),splineState.expectedLeanDegrees(nextIndex), curve_percent));
            float speed = (float) (RenbeRiaAnimationFragment.interpolate(owner, splineState.movingAverageSpeed(index),splineState.movingAverageSpeed(nextIndex), curve_percent));
            updateAnimationMapping(mapState, (float) points.min, (float) points.max, direction, accel, angle, angle2, speed);
            // Stamped only after a frame is drawn, so the throttle above measures from the last
            // drawn frame rather than from the last call.
            mapState.lastUpdate = System.currentTimeMillis();

        }
    }

    /**
     * Copies each blended value onto the overlay, skipping any NaN so the overlay keeps its
     * previous value for it; nothing is written when the renderer has no overlay.
     */
    static void updateAnimationMapping(MapRenderer mapState, float x, float y, float direction,
                                       float acc, float angle, float angle2, float speed) {
        if (mapState.overlay != null && !Float.isNaN(x) && !Float.isNaN(y)) {
            MarkerOverlay overlay = mapState.overlay;
            // Planar x becomes the scene's x and planar y is laid on the ground plane as negative
            // z, at height 0.
            overlay.position = new org.rajawali3d.math.vector.Vector3(x, 0.0, -1.0 * y);
        }
        if (mapState.overlay != null && !Float.isNaN(direction)) {
            mapState.overlay.direction = direction;
        }
        if (mapState.overlay != null && !Float.isNaN(acc)) {
            mapState.overlay.acceleration = acc;
        }
        if (mapState.overlay != null && !Float.isNaN(angle)) {
            mapState.overlay.leanAngle = angle;
        }
        if (mapState.overlay != null && !Float.isNaN(angle2)) {
            mapState.overlay.offset = angle2;
        }
        if (mapState.overlay != null && !Float.isNaN(speed)) {
            MarkerOverlay overlay = mapState.overlay;
            // Each speed update cancels whatever the handler had queued and posts a new runnable
            // 200 ms later, so that runnable only fires once speed updates pause for at least 200
            // ms.
            overlay.handler.removeCallbacksAndMessages(null);
            overlay.handler.postDelayed(new DispatchRunnable(overlay, 15), 200);
            overlay.speed = speed;
        }
    }
}
