package app.render;

import static java.lang.Math.abs;
import static java.lang.Math.acos;
import static java.lang.Math.exp;
import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

import app.database.RenbeRiaSource;
import app.login.ValueRange;
import app.support3.GeoUtils;
import com.google.android.gms.maps.model.LatLng;
import java.util.HashMap;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.MatrixMath;

public final class RouteHeading {

    public RenbeRiaSource source;

    /**
     * Offsets in degrees, always multiples of 360, keyed by route index and written by
     * unwrapAngle.
     */
    public HashMap<Integer, Integer> wrapOffsets;

    public double baseHeading;
    public double targetHeading;

    public int lastHeadingIndex;

    public LatLng origin;

    public long lastTime;
    public double lastX;
    public double lastY;
    public int lastIndex;
    /**
     * Counts consecutive segment changes in which the target heading was held.
     */
    public int stableCount;

    /**
     * Bearing in degrees of the route tangent at the given index, 0 when it is undefined.
     */
    public double bearingDegrees(final int index) {
        final ValueRange coord = interpolatePoint(index);
        // Angle from north. A westward tangent (negative min) gives a positive result and an
        // eastward one a negative result, so the range is -180 to 180.
        final double value =
                (coord.min < 0
                        ? Math.toDegrees(acos(coord.max/sqrt(pow(coord.min, 2) + pow(coord.max, 2))))
                        : Math.toDegrees(acos(coord.max/sqrt(pow(coord.min, 2) + pow(coord.max, 2)))) * (-1)
                );
        // A zero tangent, as returned near either end of the route, makes 0/0 and so NaN here.
        return (Double.isNaN(value)? 0 : value);
    }

    /**
     * Tangent at the given index of the cubic through the two previous and the two next
     * distinct points, in planar coordinates.
     */
    public ValueRange interpolatePoint(final int index) {
        final Integer prev = previousDistinctIndex(index);
        final Integer prevPrev = (prev != null ? previousDistinctIndex(prev) : null);
        final Integer next = nextDistinctIndex(index);
        final Integer nextNext = (next != null ? nextDistinctIndex(next) : null);
        // Four distinct neighbours are needed, so the first two and last two distinct positions
        // get a zero tangent.
        if (prevPrev == null || nextNext == null) {
            return new ValueRange(0, 0);
        }
        double[][] A = new double[4][4];
        A[0][0] = A[0][1] = A[0][2] = A[0][3] = 1;
        A[1][0] = prevPrev - index;
        A[1][1] = prev - index;
        A[1][2] = next - index;
        A[1][3] = nextNext - index;
        A[2][0] = pow(A[1][0], 2);
        A[2][1] = pow(A[1][1], 2);
        A[2][2] = pow(A[1][2], 2);
        A[2][3] = pow(A[1][3], 2);
        A[3][0] = pow(A[1][0], 3);
        A[3][1] = pow(A[1][1], 3);
        A[3][2] = pow(A[1][2], 3);
        A[3][3] = pow(A[1][3], 3);
        // Solving A·w = (0,1,0,0) gives weights whose sum with the four point values is the first
        // derivative at index of the cubic through them. The result is therefore a tangent per
        // index step, not a position.
        final double[] besPol = MatrixMath.multiply(MatrixMath.invert(A), new double[]{0,1,0,0});
        final ValueRange prevPrevCoord = toPlanar(new LatLng(source.getLatitude(prevPrev), source.getLongitude(prevPrev)));
        final ValueRange prevCoord = toPlanar(new LatLng(source.getLatitude(prev), source.getLongitude(prev)));
        final ValueRange nextCoord = toPlanar(new LatLng(source.getLatitude(next), source.getLongitude(next)));
        final ValueRange nextNextCoord = toPlanar(new LatLng(source.getLatitude(nextNext), source.getLongitude(nextNext)));
        return new ValueRange(
                0 + besPol[0]*prevPrevCoord.min + besPol[1]*prevCoord.min + besPol[2]*nextCoord.min + besPol[3]*nextNextCoord.min,
                0 + besPol[0]*prevPrevCoord.max + besPol[1]*prevCoord.max + besPol[2]*nextCoord.max + besPol[3]*nextNextCoord.max
        );
    }

    public double movingAverageSpeed(final int index) {

        // calculate time evolved
        final long currentTime = System.nanoTime();
        // lastTime only advances when the index changes. Repeated calls at one index therefore see
        // a growing interval, an empty loop and a result of 0.
        final double interval_sec = (currentTime - lastTime) / 1e9;

        double speed = 0;

        // calculate distance along the way
        for (int i = Math.min(index, lastIndex); i < Math.max(index, lastIndex); i++) {
            final int sign = ((index - lastIndex) >= 0 ? 1 : -1);
            // 0.277778 is 1/3.6. The sum covers the indices moved through and is negative when the
            // index went backwards.
            speed += sign * (source.getWheelSpeed(i) * 0.277778) / 0.3;
        }
        speed /= interval_sec;

        // save info for next check
        if (index != lastIndex) {
            lastTime = currentTime;
        }
        lastIndex = index;

        return speed;
    }

    public double expectedLeanDegrees(final int index) {
        // At 36 km/h the exponent is 1, so the lean is divided by about 2.718. The sign is
        // flipped.
        return -1 * source.getLeanAngle(index) / exp(pow((source.getWheelSpeed(index)*0.277778)/10, 2));
    }

    /**
     * Instant heading for overlay interpolation.
     * Keeps internal state between calls.
     */
    public double headingDegrees(final int index) {
        final int start = firstOfRun(index);
        final Integer end = nextDistinctIndex(start);
        if (end == null) return 0;

        // All neighbouring points at once
        final Integer pointA = nextDistinctIndex(end);
        final Integer pointB = (pointA != null ? nextDistinctIndex(pointA) : null);
        final Integer pointC = previousDistinctIndex(start);
        final Integer pointD = (pointC != null ? previousDistinctIndex(pointC) : null);
        final Integer pointE = (pointD != null ? previousDistinctIndex(pointD) : null);

        // Unwrapped bearings at each point, -1 where a needed neighbouring point is missing
        double headStart = -1;
        double headEnd   = -1;
        double headC     = -1;
        double headD     = -1;
        double headA     = -1;
        double headB     = -1;

        if (pointE != null) {
            headD = bearingDegrees(pointD) + unwrapAngle(pointD, pointE);
        }
        if (pointD != null) {
            headC = bearingDegrees(pointC) + unwrapAngle(pointC, pointD);
        }
        headStart = (pointC != null
                ? bearingDegrees(start) + unwrapAngle(start, pointC)
                : bearingDegrees(start));
        headEnd = bearingDegrees(end) + unwrapAngle(end, start);
        if (pointA != null) {
            headA = bearingDegrees(pointA) + unwrapAngle(pointA, end);
        }
        if (pointB != null) {
            headB = bearingDegrees(pointB) + unwrapAngle(pointB, pointA);
        }

        // ── Solve heading spline ─
        final double[][] spH = new double[4][4];
        spH[0][0] = pow(start, 3);   spH[0][1] = pow(start, 2);  spH[0][2] = start;    spH[0][3] = 1;
        spH[1][0] = pow(end,   3);   spH[1][1] = pow(end,   2);  spH[1][2] = end;      spH[1][3] = 1;
        spH[2][0] = pow(start, 2)*3; spH[2][1] = start*2.0;      spH[2][2] = 1;        spH[2][3] = 0;
        spH[3][0] = pow(end,   2)*3; spH[3][1] = end*2.0;        spH[3][2] = 1;        spH[3][3] = 0;

        // The rows fix the cubic's value at start and end and its slope at both, in index units.
        final double[][] invH = MatrixMath.invert(spH);
        final double derivC = calculatePolynomial(start, pointC, pointD, end, pointA, headD, headC, headEnd, headA);
        final double derivD = calculatePolynomial(end, start, pointC, pointA, pointB, headC, headStart, headA, headB);
        double[] bH = {headStart, headEnd, derivC, derivD};
        final double[] coefH = MatrixMath.multiply(invH, bH);

        // ── Clamp allowed heading change ─────────────
        final double segmentDuration = end - start;
        // This reduces to index itself because segmentDuration equals end - start.
        final double t = (double) (index - start) * segmentDuration / (end - start) + start;
        // Spline heading at t; the clamped heading below is what gets returned
        final double splineHeading = coefH[0] * pow(t, 3) + coefH[1] * pow(t, 2) + coefH[2] * t + coefH[3];

        // The max allowed heading change for this segment
        double maxVelocity = source.getWheelSpeed(end) / 3.6;
        // Degrees per index step, inversely proportional to speed. The 0.0001 keeps a standstill
        // from dividing by zero. At 10 m/s this is 1.2 rad, about 68.8 degrees.
        double maxTurnRate = 12 / (maxVelocity + 0.0001) * 180 / 3.14159;

        // When time passed to next point, we detect if the target point is nearer enough
        if (lastHeadingIndex == start) {
            // switch target heading if delta is low enough compared time and speed
            baseHeading = (maxVelocity > 2)? targetHeading : baseHeading;
            // lastHeadingIndex equals start only on the first call after moving into a new
            // segment. More than three held segments in a row force the jump to headEnd.
            if (stableCount > 3 && maxVelocity > 2) {
                // if not changing for a while, then forces update as we may got moving
                targetHeading = headEnd;
                stableCount = 0;
            } else if (abs(headEnd - baseHeading) / segmentDuration < maxTurnRate && maxVelocity > 2) {
                // changed heading point if delta is low enough
                targetHeading = headEnd;
                stableCount = 0;
            } else {
                // Here, either we are not moving or heading target is too far. so just go stair way
                targetHeading = baseHeading;
                stableCount++;
            }
        } else if (lastHeadingIndex != end &&
                !(abs(headEnd - baseHeading) / segmentDuration < maxTurnRate) &&
                abs(headEnd - headStart) / segmentDuration < maxTurnRate) {
            // if last range is not processed yet and target point is too far,
            // let's see if at least the last time could be recovered
            baseHeading = headStart;
            targetHeading = headEnd;
        }

        // reset at the start of the route
        if (index < 1) {
            baseHeading = 0;
            targetHeading = 0;
        }

        // Stored as end, so the next call can tell whether it has moved into the following
        // segment.
        lastHeadingIndex = end;

        double angleDelta;

        // Special case: the change crosses the wrap-around, so go the short way round
        if (abs(targetHeading - baseHeading) >= 180) {
            angleDelta = (targetHeading - baseHeading);
            // For example, base 170 and target -170 give a delta of -340, which becomes +20.
            angleDelta = angleDelta - Math.signum(angleDelta) * 360;
        } else {
            angleDelta = (targetHeading - baseHeading);
        }

        // This is a linear blend from base to target across the segment. The result may lie
        // outside -180..180 because of the unwrap offsets.
        final double result =  baseHeading + (angleDelta) * ((double) (index - start) / (end - start));
        return result;
    }

    /**
     * Derivative at start of the cubic through the four given points and values.
     * @return 0 when point2 or point4 is missing
     */
    public double calculatePolynomial(int start, Integer point1, Integer point2, Integer point3, Integer point4, double val0, double val1, double val2, double val3) {
        // Only point2 and point4 are checked. In headingDegrees, point1 exists whenever point2
        // does, and point3 is always present.
        if (point2 == null || point4 == null) return 0;
        double[][] A = new double[4][4];
        A[0][0] = A[0][1] = A[0][2] = A[0][3] = 1;
        A[1][0] = point2 - start;
        A[1][1] = point1 - start;
        A[1][2] = point3 - start;
        A[1][3] = point4 - start;
        A[2][0] = pow(A[1][0], 2);
        A[2][1] = pow(A[1][1], 2);
        A[2][2] = pow(A[1][2], 2);
        A[2][3] = pow(A[1][3], 2);
        A[3][0] = pow(A[1][0], 3);
        A[3][1] = pow(A[1][1], 3);
        A[3][2] = pow(A[1][2], 3);
        A[3][3] = pow(A[1][3], 3);
        final double[] pol = MatrixMath.multiply(MatrixMath.invert(A), new double[]{0,1,0,0});
        return 0 + pol[0]*val0 + pol[1]*val1 + pol[2]*val2 + pol[3]*val3;
    }

    /**
     * Smart Unwrap
     * @return returns the offset for both points to have coherency related to 0 or 360
     */
    public double unwrapAngle(final int pointA, final int fixedPointB) {
        double aDegree = bearingDegrees(pointA);

        // The fixed point's own stored offset is applied first, so chained calls keep a continuous
        // unwrapped sequence.
        int offseta = (wrapOffsets.containsKey(fixedPointB)? wrapOffsets.get(fixedPointB) : 0);
        final double aFix = bearingDegrees(fixedPointB) + offseta;

        // make sure they are aligned
        int n = 0;
        while(abs(aDegree + n - aFix) > 180) {
            // Each step moves aDegree + n by 360 toward aFix, so the loop ends. For example, 170
            // against -170 gives n = -360.
            n -= Math.signum(aDegree - aFix) * 360;
        }

        // save results
        if (n != 0) {
            // Only non-zero offsets are stored, so a later zero result leaves an earlier entry for
            // pointA in place.
            wrapOffsets.put(pointA, n);
        }

        return n;
    }

    /**
     * @return returns either the next different point index, or null if it reached the end.
     */
    public Integer nextDistinctIndex(final int index) {
        final double lat = source.getLatitude(index);
        final double lng = source.getLongitude(index);
        int next = index + 1;
        while (next < source.getDetailCount()) {
            final double latNext = source.getLatitude(next);
            final double lngNext = source.getLongitude(next);
            // Coordinates are compared exactly, so repeated fixes form runs of identical points.
            if (latNext != lat || lngNext != lng) return Integer.valueOf(next);
            next++;
        }
        return null;
    }

    /**
     *  @return returns the first index of the previous different point, or null if it reached the start.
     */
    public Integer previousDistinctIndex(final int index) {
        final double lat = source.getLatitude(index);
        final double lng = source.getLongitude(index);
        int prev = index - 1;
        while (prev >= 0) {
            final double latPrev = source.getLatitude(prev);
            final double lngPrev = source.getLongitude(prev);
            // Returns the first index of that earlier run rather than its last.
            if (latPrev != lat || lngPrev != lng) return firstOfRun(prev);
            prev--;
        }
        return null;
    }

    /**
     * @return returns the first index of the consecutive run of @param index.
     */
    public int firstOfRun(final int index) {
        final double lat = source.getLatitude(index);
        final double lng = source.getLongitude(index);
        int hid = index - 1;
        while (hid >= 0) {
            final double latHid = source.getLatitude(hid);
            final double lngHid = source.getLongitude(hid);
            if (latHid != lat || lngHid != lng) {
                hid++;
                break;
            }
            hid--;
        }
        // The run reaches index 0, which leaves hid at -1 after the loop.
        if (hid < 0) hid = 0;
        return hid;
    }

    /**
     * Projects a location to metres east and north of the mean position of the route.
     */
    public ValueRange toPlanar(final LatLng loc) {
        // The origin is the mean of all route points, computed on first use and then kept. An
        // empty route gives 0/0 here.
        if (origin == null) {
            double latSum = 0;
            double lngSum = 0;
            for (int i = 0; i < source.getDetailCount(); i++) latSum += source.getLatitude(i);
            final double avgLat = latSum / source.getDetailCount();
            for (int i = 0; i < source.getDetailCount(); i++) lngSum += source.getLongitude(i);
            final double avgLng = lngSum / source.getDetailCount();
            origin = new LatLng(avgLat, avgLng);
        }

        final double distance = GeoUtils.distance(origin, loc) * 1000;
        final double distanceX = GeoUtils.distance(origin, new LatLng(origin.latitude, loc.longitude)) * 1000;
        final double distanceY = GeoUtils.distance(origin, new LatLng(loc.latitude, origin.longitude)) * 1000;
        // min is east and max is north. The straight distance is split in the ratio of the east
        // and north offsets, so the vector length equals that distance. A location on the origin
        // gives 0/0.
        return new ValueRange(
                ((loc.longitude - origin.longitude >= 0 ? 1 : -1) * distance * distanceX)/(sqrt(pow(distanceX, 2) + pow(distanceY, 2))),
                ((loc.latitude - origin.latitude >= 0 ? 1 : -1) * distance * distanceY)/(sqrt(pow(distanceX, 2) + pow(distanceY, 2)))
        );
    }
}
