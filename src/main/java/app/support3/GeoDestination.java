/*
 * Computes the point reached by travelling along a great circle from an origin at a given bearing,
 * treating the Earth as a sphere. One overload uses a fixed angular distance and the other derives
 * it from metres; both apply the same spherical formulas.
 */
package app.support3;

import com.google.android.gms.maps.model.LatLng;

public abstract class GeoDestination {
   public static LatLng destinationPoint(LatLng origin, double bearingDegrees) {
      double bearing = Math.toRadians(bearingDegrees);
      double latitude = Math.toRadians(origin.latitude);
      double longitude = Math.toRadians(origin.longitude);
      // angular distance: 10 km over the mean Earth radius
      double cosDistance = Math.cos(0.001569610088449098D);
      double sinDistance = Math.sin(0.001569610088449098D);
      double sinLatitude = Math.sin(latitude);
      double cosLatSinDistance = Math.cos(latitude) * sinDistance;
      double sinNewLatitude = cosDistance * sinLatitude + cosLatSinDistance * Math.cos(bearing);
      double deltaLongitude = Math.atan2(Math.sin(bearing) * cosLatSinDistance, cosDistance - sinLatitude * sinNewLatitude);
      return new LatLng(Math.toDegrees(Math.asin(sinNewLatitude)), Math.toDegrees(longitude + deltaLongitude));
   }

   /**
    * The same destination for a distance given in metres (the engine publish and trip private
    * maps pass 10000 for the square's corner and 5000 for its centre).
    */
   public static LatLng destinationPoint(LatLng origin, double distanceMeters, double bearingDegrees) {
      // Example: 10000 m gives about 0.0015696 rad; from (0, 0) at bearing 90 the new latitude is
      // 0 and deltaLongitude equals that angle, so the result is about (0, 0.0899).
      double angular = distanceMeters / 6371009.0D;
      double bearing = Math.toRadians(bearingDegrees);
      double latitude = Math.toRadians(origin.latitude);
      double sinLatitude = Math.sin(latitude);
      double cosLatSinDistance = Math.cos(latitude) * Math.sin(angular);
      double sinNewLatitude = Math.cos(angular) * sinLatitude + cosLatSinDistance * Math.cos(bearing);
      double deltaLongitude = Math.atan2(Math.sin(bearing) * cosLatSinDistance, Math.cos(angular) - sinLatitude * sinNewLatitude);
      // Longitude is not wrapped, so a result beyond 180 or -180 degrees is returned as it is.
      return new LatLng(Math.toDegrees(Math.asin(sinNewLatitude)), Math.toDegrees(Math.toRadians(origin.longitude) + deltaLongitude));
   }
}
