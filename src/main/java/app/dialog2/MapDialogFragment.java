/*
 * Dialog that shows a route map for one log id. onViewCreated shows the progress bar and tap
 * guard, adds a SupportMapFragment to a child container and requests its map. onMapReady then
 * builds a RouteMapController, applies a style, and waits for the first layout pass before handing
 * off to MapLayoutListener. Teardown is posted to the controller's handler thread.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.listeners.DispatchRunnable;
import app.map.route.RouteMapController;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;

import jp.co.valtenor.mce.rideologytheappV2.R;

import com.google.android.gms.maps.GoogleMap;
import app.maps.MapUiDefaults;

import com.google.android.gms.maps.OnMapReadyCallback;

public class MapDialogFragment extends BaseDialogFragment implements OnMapReadyCallback {

    public SupportMapFragment mapFragment;
    public String logId;
    /**
     * Null until onMapReady; onDestroy and MapLayoutListener both depend on it being set.
     */
    public RouteMapController mapRenderer;
    public GoogleMap map;
    /**
     * Application context, stored by onAttach and cleared by onDetach; onMapReady loads the map
     * style with it.
     */
    public Context context;
    public ImageView tapGuardView;
    public ProgressBar progressBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_dialog, container);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View ok = view.findViewById(R.id.ok_button);
        View cancel = view.findViewById(R.id.cancel_button);
        View tap = view.findViewById(R.id.tap_guard_screen);

        this.tapGuardView = (ImageView) tap;
        progressBar = (ProgressBar) view.findViewById(R.id.progress);

        progressBar.setVisibility(View.VISIBLE);
        tapGuardView.setVisibility(View.VISIBLE);

        // logId must be set before onMapReady, which passes it to RouteMapController, and before
        // MapLayoutListener reads it.
        logId = getArguments().getString("BUNDLE_LOG_ID");

        this.mapFragment = new SupportMapFragment();

        SupportMapFragment mapFragment = this.mapFragment;

        // The map callback is requested before the fragment is added, and it is delivered later,
        // once the map is ready.
        mapFragment.getMapAsync(this);

        // add the map fragment
        FragmentManager manager = this.getChildFragmentManager();

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.map_fragment_container, this.mapFragment, null);
        // commit() is asynchronous, so the map fragment is attached on a later main-thread pass.
        transaction.commit();

        ok.setOnClickListener(new MapDialogClickListener(this, 0));

        cancel.setOnClickListener(new MapDialogClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        // The controller exists only if the map became ready. Teardown is posted to its handler
        // thread rather than run on the UI thread.
        if (this.mapRenderer != null) {
            RouteMapController mapRenderer = this.mapRenderer;
            Runnable runnable = new DispatchRunnable(mapRenderer, 28);
            Handler handler = new Handler(mapRenderer.handlerThread.getLooper());
            handler.post(runnable);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public final void onMapReady(GoogleMap googleMapWrapper) {

        this.map = googleMapWrapper;

        MapUiDefaults.apply(googleMapWrapper.getUiSettings());

        GoogleMap mapWrapper = this.map;
        // getContext() returns the host context, which is distinct from the application context
        // kept in this.context.
        Context context = this.getContext();

        mapRenderer = new RouteMapController(context, mapWrapper, null, logId, true, 0);

        ViewTreeObserver observer = this.mapFragment.getView().getViewTreeObserver();
        final View mapView = this.mapFragment.getView();
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new MapLayoutListener(this);
        // One-shot wrapper: it removes itself before delegating, so MapLayoutListener runs on the
        // first layout pass only, when the map view has its size.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutListener.onGlobalLayout();
            }
        });

        try {
            MapStyleOptions styleOptions = MapStyleOptions.loadRawResourceStyle(this.context, R.raw.map_style_ui);
            googleMapWrapper.setMapStyle(styleOptions);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        this.context = activity.getApplicationContext();
    }
}
