/*
 * Holder for one route: start and goal positions, a raw list of RoutePoint and the bounds the
 * camera is fitted to.
 */
package app.map.route;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public final class RouteData {
    public LatLng start;      //初期位置
    public LatLng goal;       //最終位置
    public List points;       //経路地点一覧
    public LatLngBounds bounds;     //境界
}
