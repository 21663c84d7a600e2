/*
 * Builds the edit screen for one saved trip log. onCreateView reads the log from Realm by the
 * RIDING_LOG_ID argument and fills the title, thumbnail, comma-separated search words, public
 * switch and undisclosed-area radio buttons from it, and hands this fragment to listener objects
 * that reach its widgets through the public fields. The map loads asynchronously: onMapReady
 * stores the GoogleMap and only then registers this fragment as camera-idle listener, so
 * onCameraIdle always has mapController set. onCameraIdle centres the camera on savedMapArea or on
 * a point derived from the log's first private location, then sizes mapSelectAreaImage from
 * projected screen points.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia;

import app.renberia.ui.RenbeRiaListType;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.geo.MapRegion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.clicks.ClickDispatcher;
import app.database.DatabaseManager;
import app.database.LruMap;
import app.database.MultiRoleHandler;
import app.dialog.AlertDialogBuilder;
import app.fennonia.listeners.ToggleCheckedListener;
import app.map.route.RouteMapController;
import app.database.RenbeRiaSource;
import com.google.android.gms.maps.Projection;
import app.wellenor.TripLogClickListener;
import app.wellenor.MyTripLogClickListener;
import app.wellenor.MyTripLogLayoutListener;
import app.wellenor.TripListType;
import app.wellenor.TripTitleTextWatcher;
import com.google.android.gms.maps.CameraUpdateFactory;
import app.support3.GeoDestination;
import app.ui.listeners.ModeRadioListener;
import app.web.ResumeTrackingFragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.util.Objects;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import com.google.android.gms.maps.GoogleMap;

import queries.RealmQueries;

import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener;
import com.google.android.gms.maps.OnMapReadyCallback;



/**
 * 保存済みのトリップログの情報設定画面 (マイログ用)
 */
public class FennoniaMyTripLogInfoFragment extends ResumeTrackingFragment implements OnMapReadyCallback, OnCameraIdleListener {
    /**
     * Set in onAttach and used for the placeholder View returned when the fragment has no
     * arguments.
     */
    public Context context;

    /**
     * Not assigned within this class; when non-null, onCameraIdle centres on its center at zoom 11
     * instead of deriving a centre from the log's private locations.
     */
    public MapRegion savedMapArea;

    public View rootView;
    public TextView titleCountText;
    public EditText titleEdit;
    public ImageView bestShotImage;
    public TextView defaultBestShotText;
    /**
     * Holds one inflated row per search word; removeSearchRow clears the last remaining row
     * instead of removing it.
     */
    public LinearLayout searchListLayout = null;
    public SwitchCompat publicSwitch;
    public TextView publicSwitchText;
    public View borderUndisclosedArea;
    public ConstraintLayout undisclosedAreaLayout;
    public RadioGroup undisclosedAreaGroup;
    public RadioButton closeAreaButton;
    public RadioButton openAreaButton;
    public View maskingView;
    public ImageView mapSelectAreaImage;

    public FragmentManager fragmentManager;
    public SupportMapFragment mapFragment;
    public GoogleMap mapController;
    public RouteMapController mapHelper;

    /**
     * Reused for the non-cancelable error dialog shown when arguments are missing.
     */
    public final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();

    /**
     * Replaced in onCreateView by the RIDING_LOG_ID argument; this id is also the tripID used for
     * the Realm lookup, the thumbnail and the RouteMapController.
     */
    public String renbeRiaId = "";
    public String fragmentLogId = "";
    public boolean logStatus;
    public int unusedCount = 0;

    /**
     * Shown only when useCachedBitmap is true; neither field is assigned within this class.
     */
    public Bitmap thumbnailBitmap;
    public Boolean useCachedBitmap = false;
    /**
     * Mirrors is_public at load: 0 when is_public is 0, 1 for any other value.
     */
    public int publicState = 0;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();

        // FragmentResult のリスナーを登録
        getParentFragmentManager().setFragmentResultListener("private_area_data", getViewLifecycleOwner(), new app.loader.MultiHandler(this, 2));

        // Stored before the argument check because the error dialog below is shown through it.
        fragmentManager = getParentFragmentManager();

        // Without arguments there is no log id, so a dialog is shown and an empty View returned;
        // the map is never requested and no widget field is assigned, so onMapReady and
        // onCameraIdle do not run for this instance.
        if(Objects.isNull(extras)){
            String dialogBody = getString(R.string.tuning_msg_get_data_error);
            dialogBuilder.bodyText = dialogBody;
            dialogBuilder.setNegativeButton(R.string.common_dialog_close_btn, new TripLogClickListener(this, 1));
            dialogBuilder.cancelable = false;
            dialogBuilder.show2(fragmentManager);
            return new View(context);
        }

        // 詳細画面のMODEをMY_TRIPに変更
        FennoniaRenbeRiaDetailFragment.viewMode = TripListType.MY_TRIP;

        // Toolbar
        Fragment toolbarFragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // instanceof is also false for null, so the title is set only when that toolbar fragment
        // is present.
        if (toolbarFragment instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) toolbarFragment).setTitle(R.string.fennonia_toolbar_title_riding_log_info);
        }

        // Missing keys fall back to "0" for both ids and false for the status.
        renbeRiaId = extras.getString("RIDING_LOG_ID", "0");
        fragmentLogId = extras.getString("FRAGMENT_LOG_ID", "0");
        logStatus = extras.getBoolean("LOG_STATUS", false);

        // The instance stays open until the end of this method, because userRenbeRia's fields can
        // only be read while its Realm is open.
        Realm realm = Realm.getDefaultInstance();
        // Fields of userRenbeRia are read below without a null check, so a UserRenbeRia with this
        // tripID is expected to exist.
        UserRenbeRia userRenbeRia = (UserRenbeRia) RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", renbeRiaId);

        // Layout
        rootView = inflater.inflate(R.layout.fragment_fennonia_my_trip_log_info, container, false);

        // Map
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // onMapReady is called later, once the map is available; the map fragment must already be
        // a child of this fragment.
        mapFragment.getMapAsync(this);

        titleCountText = rootView.findViewById(R.id.edit_rlog_title_cnt);
        titleEdit = rootView.findViewById(R.id.edit_rlog_title);
        // The watcher is attached before setText, so it also sees the initial title.
        titleEdit.addTextChangedListener(new TripTitleTextWatcher(this, titleEdit));
        titleEdit.setText(userRenbeRia.getData_label());
        bestShotImage = rootView.findViewById(R.id.img_best_shot);
        defaultBestShotText = rootView.findViewById(R.id.txt_default_best_shot);

        // Uncached path: the thumbnail stored for renbeRiaId is loaded; if none exists, the
        // default drawable is shown with its caption text.
        if(!useCachedBitmap){
            Bitmap bitmap = MultiRoleHandler.getInstance(requireContext()).loadThumbnail(renbeRiaId);

            if (Objects.nonNull(bitmap)) {
                defaultBestShotText.setVisibility(View.GONE);

                bestShotImage.setImageBitmap(bitmap);
            } else {
                bestShotImage.setImageDrawable(ResourcesCompat.getDrawable(requireContext().getResources(), R.drawable.ev_hev_thumbnail_default, null));
                defaultBestShotText.setVisibility(View.VISIBLE);
            }

        }else{
            defaultBestShotText.setVisibility(View.GONE);
            bestShotImage.setImageBitmap(thumbnailBitmap);
        }

        LinearLayout selectBtn = rootView.findViewById(R.id.layout_edit_btn);
        selectBtn.setOnClickListener(new TripLogClickListener(this, 2));

        LinearLayout addSearchBtn = rootView.findViewById(R.id.layout_search_add);
        addSearchBtn.setOnClickListener(new ClickDispatcher(20, this, inflater));
        searchListLayout = (LinearLayout) rootView.findViewById(R.id.ev_hev_rlog_search_list);

        // One row per comma-separated word: "sea,coast" gives two rows, and "sea,coast," also
        // gives two because String.split drops trailing empty strings; a null note gets one empty
        // row instead.
        if(Objects.nonNull(userRenbeRia.getNote())){
            String[] splitTag = userRenbeRia.getNote().split(",");
            for (int i = 0; i < splitTag.length; i++) {
                View row = inflater.inflate(R.layout.ev_hev_rlog_search_row, null);

                EditText rowText = (EditText) row.findViewById(R.id.edit_rlog_search);
                rowText.setText(splitTag[i]);
                rowText.addTextChangedListener(new TripTitleTextWatcher(this, rowText));

                // 削除ボタン
                LinearLayout deleteRowBtn = (LinearLayout) row.findViewById(R.id.layout_btn);
                // Rows built from the note pass 0 to MyTripLogClickListener, while the single
                // empty row below passes 1.
                deleteRowBtn.setOnClickListener(new MyTripLogClickListener(this, row, 0));

                // 検索ワード
                searchListLayout.addView(row, searchListLayout.getChildCount());
            }
        }else {
            // 検索ワード
            View row = inflater.inflate(R.layout.ev_hev_rlog_search_row, null);

            EditText rowText = (EditText) row.findViewById(R.id.edit_rlog_search);
            rowText.setText("");
            rowText.addTextChangedListener(new TripTitleTextWatcher(this, rowText));

            // 削除ボタン
            LinearLayout deleteRowBtn = (LinearLayout) row.findViewById(R.id.layout_btn);
            deleteRowBtn.setOnClickListener(new MyTripLogClickListener(this, row, 1));

            // 検索ワード
            searchListLayout.addView(row, searchListLayout.getChildCount());
        }

        // PROCEED
        View proceedBtn = rootView.findViewById(R.id.btn_send_rlog_info);
        proceedBtn.setOnClickListener(new TripLogClickListener(this, 3));

        borderUndisclosedArea = rootView.findViewById(R.id.border_rlog_undisclosed_area);
        undisclosedAreaLayout = rootView.findViewById(R.id.rlog_undisclosed_area);
        publicSwitch = rootView.findViewById(R.id.switch_rlog_is_public);
        publicSwitchText = rootView.findViewById(R.id.switch_rlog_is_public_text);

        publicSwitch.setOnCheckedChangeListener(new ToggleCheckedListener(this, 1));

        undisclosedAreaGroup = rootView.findViewById(R.id.rg_rlog_undisclosed_area);
        closeAreaButton = rootView.findViewById(R.id.btn_rlog_undisclosed_area_close);
        openAreaButton = rootView.findViewById(R.id.btn_rlog_undisclosed_area_open);
        maskingView = rootView.findViewById(R.id.masking_gray);
        mapSelectAreaImage = rootView.findViewById(R.id.map_select_area_image);

        undisclosedAreaGroup.setOnCheckedChangeListener(new ModeRadioListener(this, 1));

        maskingView.setOnClickListener(new TripLogClickListener(this, 0));
        // The switch and publicState are set together, so publicState matches the switch's initial
        // checked state.
        int isPublic = userRenbeRia.getIs_public();
        if(isPublic == 0) {
            publicSwitch.setChecked(false);
            publicState = 0;
        } else {
            publicSwitch.setChecked(true);
            publicState = 1;
        }

        // Open is selected only for a public log whose private locations array is non-null; a
        // private log always starts on Close.
        if(isPublic == 0 || userRenbeRia.getPrivateLocations() == null) {
            closeAreaButton.setChecked(true);
        } else {
            openAreaButton.setChecked(true);
        }

        // フッター
        FennoniaFooterFragment footerFragment = (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        // Cast without a check: the activity must host a FennoniaFooterFragment under this id.
        footerFragment.setFooterVisible(true);

        // Closed after the last read of userRenbeRia.
        realm.close();
        
        return rootView;
    }

    /**
     * Keeps at least one input row: with a single row left its text is cleared, otherwise the
     * given row is removed. The single-row case assumes row is that remaining row.
     */
    public static void removeSearchRow(FennoniaMyTripLogInfoFragment fragment, View row) {
        if(fragment.searchListLayout.getChildCount() == 1) {
            EditText rowText = (EditText) row.findViewById(R.id.edit_rlog_search);
            rowText.setText("");
        }else {
            fragment.searchListLayout.removeView(row);
        }
    }

    /**
     * true picks the clear gray color, false the plain gray; both branches leave the view
     * clickable.
     */
    public static void updateMaskingColor(FennoniaMyTripLogInfoFragment fragment, Boolean clear) {
        if (clear) {
            fragment.maskingView.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.fennoniaMaskingGrayClear));
            fragment.maskingView.setClickable(true);
        } else {
            fragment.maskingView.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.fennoniaMaskingGray));
            fragment.maskingView.setClickable(true);
        }
    }

    @Override
    public final void onMapReady(GoogleMap mapWrapper) {
        // Assigned before the listener is registered, since onCameraIdle dereferences
        // mapController.
        this.mapController = mapWrapper;
        mapWrapper.setOnCameraIdleListener(this);

        app.maps.MapUiDefaults.apply(mapController.getUiSettings());

        mapHelper = new RouteMapController(requireContext(), mapController, null, renbeRiaId, false, 1);

        // The layout listener is added to the map fragment's view, so it fires once that view has
        // been laid out.
        View fragmentView = mapFragment.getView();
        fragmentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new MyTripLogLayoutListener(this));
    }

    @Override
    public final void onCameraIdle() {
        // マップリージョン変更
        if(Objects.isNull(savedMapArea)) {
            // With logSource set to MY_TRIP, the private locations below come from the user's own
            // log looked up by renbeRiaId.
            RenbeRiaListType logSource = RenbeRiaListType.MY_TRIP;
            new LruMap();
            new LruMap();
            new LruMap();
            new LruMap();
            new LruMap();
            new LruMap();
            new LruMap();
            DatabaseManager databaseManager = new DatabaseManager();
            Realm realm = databaseManager.realm;
            UserRenbeRia userLog = null;
            FavoriteRenbeRia favLog = null;
            FavoriteRenbeRiaSearchResult favRlogSearch = null;

            if (logSource == RenbeRiaListType.FAVORITE) {
                favLog = (FavoriteRenbeRia) RealmQueries.findFirst(realm, FavoriteRenbeRia.class, "tripID", renbeRiaId);
                favLog.getRiding_log_detail();
            } else if (logSource == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
                favRlogSearch = (FavoriteRenbeRiaSearchResult) RealmQueries.findFirst(realm, FavoriteRenbeRiaSearchResult.class, "tripID", renbeRiaId);
                favRlogSearch.getRiding_log_detail();
            } else {
                userLog = databaseManager.getUserRenbeRiaByTripId(renbeRiaId);
                userLog.getRiding_log_detail();
            }

            TripsRestAPI.PrivateLocation [] privateLocations = null;
            if(logSource == RenbeRiaListType.FAVORITE) {
                privateLocations = favLog.getPrivateLocations();
            } else if(logSource == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
                privateLocations = favRlogSearch.getPrivateLocations();
            } else {
                privateLocations = userLog.getPrivateLocations();
            }

            // Only the first private area is used; when the array is null or empty the camera is
            // not moved here.
            if(!Objects.isNull(privateLocations) && privateLocations.length >= 1) {
                // 先頭の非公開エリアを使用
                TripsRestAPI.PrivateLocation topLeft = privateLocations[0];
                LatLng cTopLeft = new LatLng(topLeft.upper_left_latitude, topLeft.upper_left_longitude);

                // Steps from the area's upper-left corner east (bearing 90) and then south
                // (bearing 180), each by the distance destinationPoint applies, giving a point
                // toward the area's lower right that becomes the camera target.
                LatLng scTopLeft = GeoDestination.destinationPoint(cTopLeft, 90.0d);
                LatLng sTopLeft = GeoDestination.destinationPoint(scTopLeft, 180.0d);
                mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(sTopLeft, 11.0f));
            }
        }else {
            // The saved region takes priority over the log's private area, always at zoom 11.
            mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(savedMapArea.center, 11));
        }

        // カメラ位置取得
        CameraPosition cameraPosition = mapController.getCameraPosition();
        LatLng position = cameraPosition.target;

        // Rect範囲計算
        LatLng pBase = GeoDestination.destinationPoint(position, cameraPosition.bearing + 0);
        // pBase lies one step from the target along the camera bearing (up on screen) and
        // pNorthEast a further step at bearing plus 90 (right on screen), so pNorthEast is the
        // upper-right corner of the area around the target.
        LatLng pNorthEast = GeoDestination.destinationPoint(pBase, cameraPosition.bearing + 90);

        // 座標変換
        Projection projection = mapController.getProjection();
        // Projecting both points gives their on-screen pixel distance at the current zoom.
        Point p1 = projection.toScreenLocation(cameraPosition.target);
        Point p2 = projection.toScreenLocation(pNorthEast);

        // マスキング範囲調整
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(p2.x - p1.x, p1.y - p2.y);
        // Width is p2.x - p1.x and height p1.y - p2.y because screen y grows downward; a target at
        // (500, 800) and corner at (700, 600) give a 200 by 200 image, so the overlay tracks the
        // map scale.
        mapSelectAreaImage.setLayoutParams(layoutParams);
    }
}
