/*
 * Dialog that shows a riding log's route on a Google map inside a child SupportMapFragment.
 * onViewCreated shows a spinner and a tap-guard overlay, reads the log id from the arguments, then
 * requests the map and adds the map fragment through a child transaction. onMapReady applies
 * shared UI defaults, builds a RouteMapController for that log id and registers a
 * TripLocationLayoutListener on the map view. onDestroy resets the controller if it was ever
 * created. OK and Cancel both use DismissClickListener, with codes 0 and 1.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.SupportMapFragment;

import app.dialog2.BaseDialogFragment;
import com.google.android.gms.maps.GoogleMap;
import app.map.route.RouteMapController;
import app.maps.MapUiDefaults;
import com.google.android.gms.maps.OnMapReadyCallback;
import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * マップダイアログ
 */
public class MapDialog extends BaseDialogFragment implements OnMapReadyCallback {

    /** マップ */
    public GoogleMap mapCore;
    /** マップフラグメント */
    public SupportMapFragment mapFragment;

    /** マップヘルパー */
    public RouteMapController mapHelper;

    /** Log ID */
    public String logId;

    /** プログレスバー */
    public ProgressBar progressBar;

    /** 画面タップガード */
    public ImageView tapGuardView;


    /**
     * {@inheritDoc}
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        activity.getApplicationContext();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ダイアログスタイル指定
        int style = STYLE_NORMAL;
        int theme = R.style.WhiteCustomDialog;
        // The white custom theme is applied here because setStyle must run before the dialog
        // window is created.
        setStyle(style, theme);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fennonia_fragment_map_dialog, container);

        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // mapHelper exists only after onMapReady, so a dialog closed before the map loads skips
        // the reset.
        if (mapHelper != null) {
            mapHelper.reset();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View btnOk = view.findViewById(R.id.ok_button);
        View btnCancel = view.findViewById(R.id.cancel_button);

        tapGuardView = view.findViewById(R.id.tap_guard_screen);
        progressBar = view.findViewById(R.id.progress);
        // The spinner and tap guard start visible, so the screen is covered and input is blocked
        // while the map loads.
        progressBar.setVisibility(View.VISIBLE);
        tapGuardView.setVisibility(View.VISIBLE);

        Bundle args = getArguments();
        // logId must be read here, before the map is ready, because onMapReady passes it into
        // RouteMapController.
        logId = args.getString("BUNDLE_LOG_ID");

        // マップの表示設定
        mapFragment = new SupportMapFragment();
        // getMapAsync can be called before the fragment is attached. The callback arrives on the
        // main thread once the map has been created.
        mapFragment.getMapAsync(this);

        FragmentManager fm = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.map_fragment_container, mapFragment, null);
        // commit is asynchronous, so the map fragment and its view may not exist yet when
        // onViewCreated returns.
        transaction.commit();

        btnOk.setOnClickListener(
                new DismissClickListener(
                        this,
                        0));
        btnCancel.setOnClickListener(
                new DismissClickListener(
                        this,
                        1));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // mapCore is kept for other code that receives this dialog, such as the layout listener
        // registered below.
        mapCore = googleMap;
        MapUiDefaults.apply(googleMap.getUiSettings());
        // マップヘルパーの生成
        mapHelper = new RouteMapController(getContext(), googleMap, null, logId, true, 1);

        // マップのレイアウト完了後の処理を登録する
        mapFragment.getView().getViewTreeObserver().addOnGlobalLayoutListener(new TripLocationLayoutListener(this));
    }
}
