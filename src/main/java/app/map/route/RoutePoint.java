/*
 * One route piece from its from position to its to position; level picks which drawing passes
 * include it, and index exposes gaps.
 */
package app.map.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class RoutePoint {

    public int level;   //走行モード情報
    public Integer index;   //経路ポイント序列
    public LatLng from; //開始位置
    public LatLng to;   //終了位置
    public List segment;     //地点
}
