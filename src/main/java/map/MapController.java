package map;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.database.RenbeRiaSource;
import app.map.route.RouteMapController;
import app.maps.MapUiDefaults;
import app.renberia.timer.CountUpTimer;
import app.renberia.ui.RenbeRiaListType;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

/**
 * The route map of an engine log screen: loadLog reads the log's length into the slider timer,
 * showMap puts a map into the screen's container, and once the map is ready the route is drawn
 * (RouteMapController) and fitted; mapCallback then runs (also when the log has nothing to draw).
 */
public final class MapController implements OnMapReadyCallback {

    /** The table the shown log is read from; the screen sets it before loadLog. */
    public static RenbeRiaListType mapType;

    public String logId = "";
    public CountUpTimer timer;
    public RouteMapController mapHelper;
    public Runnable mapCallback;
    public SupportMapFragment mapFragment;
    public Context context;

    /** The timer runs from 0 to the log's last index, one step per detail row. */
    public void loadLog(String logId) {
        this.logId = logId;
        RenbeRiaSource source = new RenbeRiaSource(logId, mapType);
        float lastIndex = (float) source.getLastIndex();
        int detailCount = source.getDetailCount();
        source.close();
        timer = new CountUpTimer(lastIndex, detailCount);
        // A timer reset clears the drawn position.
        timer.addStopListener(() -> {
            if (mapHelper != null) {
                mapHelper.reset();
            }
        });
    }

    public void showMap(Context context, FragmentManager fragmentManager, int containerId) {
        this.context = context;
        Fragment fragment = fragmentManager.findFragmentById(containerId);
        if (fragment instanceof SupportMapFragment) {
            mapFragment = (SupportMapFragment) fragment;
        } else {
            mapFragment = SupportMapFragment.newInstance();
            fragmentManager.beginTransaction().replace(containerId, mapFragment).commit();
        }
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        MapUiDefaults.apply(map.getUiSettings());

        RenbeRiaSource source = new RenbeRiaSource(logId, mapType);
        int detailCount = source.getDetailCount();
        // No data: no rows, or a first point at exactly latitude 0 and longitude 0.
        boolean noData = detailCount == 0 || (source.getLatitude(0) == 0 && source.getLongitude(0) == 0);
        TripsRestAPI.PrivateLocation[] locations = source.getPrivateLocations();
        source.close();

        if (noData) {
            if (mapCallback != null) {
                mapCallback.run();
            }
            return;
        }
        mapHelper = new RouteMapController(context, map, timer, logId, false, 1);
        // 非公開エリアがあれば範囲を追加
        if (locations != null) {
            for (TripsRestAPI.PrivateLocation area : locations) {
                mapHelper.addBounds(new LatLng(area.upper_left_latitude, area.upper_left_longitude),
                        new LatLng(area.lower_right_latitude, area.lower_right_longitude));
            }
        }
        View view = mapFragment.getView();
        int width = view == null ? 0 : view.getWidth();
        int height = view == null ? 0 : view.getHeight();
        mapHelper.postRangeTask(width, height, mapCallback);
    }

    /** Stops the playback timer. */
    public void stop() {
        if (timer != null) {
            timer.stop();
        }
    }

    /** Stops the timer and the route's worker thread. */
    public void release() {
        if (timer != null) {
            timer.stop();
        }
        if (mapHelper != null) {
            mapHelper.handlerThread.quitSafely();
        }
    }
}
