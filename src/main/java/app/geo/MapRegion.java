/*
 * Plain, mutable data holder for a map area: a center LatLng plus minimum and maximum latitude and
 * longitude.
 */
package app.geo;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public final class MapRegion implements Serializable {
    //緯度経度の中心位置
    public LatLng center;

    //緯度の最小と最大値
    public double maxLatitude;
    public double minLatitude;

    //経度の最小と最大値
    public double maxLongitude;
    public double minLongitude;
}
