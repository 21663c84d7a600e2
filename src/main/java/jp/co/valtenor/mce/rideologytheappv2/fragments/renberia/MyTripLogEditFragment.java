/*
 * Lets the user edit one saved riding log. onCreateView reads the log named by the "RIDING_LOG_ID"
 * argument from a VehicleRepository and fills in the title, the best-shot image, the public switch
 * and the private-area radio buttons, with click and change listeners that call back into this
 * fragment. The map loads asynchronously: onMapReady starts a RouteMapController for the same id,
 * then centres a 10 km selection square either on the log's stored private area or on a given
 * mapRegion. Tags live as rows inside tagList. On pause and destroy they are joined into a comma
 * string and saved in the arguments under "SEARCH_TAG", and onResume rebuilds the rows from that
 * string, from the log's note, or as one empty row.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;


import models.EditAreaResultListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.m0_2;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import editlisteners.AreaRadioListener;
import editlisteners.EditAction;
import editlisteners.EditClickListener;
import editlisteners.EditTextWatcher;
import editlisteners.PublicSwitchListener;
import editlisteners.UserFetchCallback;

import app.renberia.ui.RenbeRiaListType;
import app.geo.MapRegion;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import androidx.core.content.res.ResourcesCompat;

import app.database.MultiRoleHandler;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import app.map.route.RouteMapController;

import queries.RealmQueries;

import rowlisteners.RowClickListener;

import tasks.DispatchRunnable;

import brand.BrandUtils;

import app.support3.UserPreferences;
import app.support3.GeoDestination;

import dialog.AlertDialogFragment;
import com.google.android.gms.maps.Projection;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.database.LruMap;
import app.maps.MapUiDefaults;
import repository.VehicleRepository;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class MyTripLogEditFragment extends BaseFragment implements OnMapReadyCallback {

    public View rootView;
    public GoogleMap googleMap;
    public LinearLayout tagList = null;
    /**
     * Mirrors the last animated flag passed to showSelectArea, which is also what decides whether
     * the selection overlay is visible.
     */
    public boolean selectAreaVisible = false;
    /**
     * When non-null, onMapReady centres on this region's center and skips the repository lookup of
     * private locations.
     */
    public MapRegion mapRegion;
    public MapRegion pendingRegion;

    /**
     * Key for the log lookup, the thumbnail load and the route loader; it falls back to "0" when
     * the argument is absent.
     */
    public String prisaRiaId = "";
    public String fragmentLogId = "";
    public boolean logStatus;

    public boolean editing = false;

    public ConstraintLayout undisclosedArea;
    public View undisclosedAreaBorder;
    public SwitchCompat publicSwitch;
    public TextView publicSwitchText;


    public RadioGroup radioGroup;
    public RadioButton openRadioButton;
    public RadioButton closeRadioButton;
    public View maskingView;
    public TextView privateAreaText;
    public ImageView mapSelectAreaImage;
    /**
     * 0=非公開、1=公開
     */
    public int publicState = 0;
    public EditText titleEdit;
    public TextView titleCounter;
    public ImageView bestShotImage;
    /**
     * Shown instead of the stored thumbnail only when useDefaultBestShot is true at view creation.
     */
    public Bitmap bestShotBitmap;
    public Boolean useDefaultBestShot = false;
    public TextView defaultBestShotText;
    /**
     * Comma-separated tag string from the loaded log; onResume uses it only when no "SEARCH_TAG"
     * value was saved.
     */
    public String note = null;
    /**
     * Kept from onAttach so that checkNetworkThen, addTags and setMaskingVisible can use a context
     * without calling requireContext.
     */
    public Context attachedContext;
    public FragmentManager fragmentManager;
    public RouteMapController overlayLoader;

    /**
     * An active mask gets the transparent color and an inactive one gets the theme's private-area
     * masking color; both branches leave the view clickable so its click listener still receives
     * taps.
     */
    public static void setMaskingVisible(MyTripLogEditFragment fr, Boolean active) {
        if (active) {
            fr.maskingView.setBackgroundColor(ContextCompat.getColor(fr.requireContext(), R.color.zxing_transparent));
            fr.maskingView.setClickable(true);
        } else {
            fr.maskingView.setBackgroundColor(BrandUtils.resolveColor(fr.attachedContext, R.attr.privateAreaMaskingColor));
            fr.maskingView.setClickable(true);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Integer closeLabel = R.string.common_dialog_close_btn;
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();

        // Bound to the view lifecycle owner, so the "private_area_data" result listener is dropped
        // when this view is destroyed and registered again with the next view.
        getParentFragmentManager().setFragmentResultListener("private_area_data", getViewLifecycleOwner(),
                new EditAreaResultListener(10, this));

        rootView = inflater.inflate(R.layout.fragment_my_trip_log_edit, container, false);
        fragmentManager = getParentFragmentManager();
        // With no arguments there is no log id. The method shows a non-cancelable error dialog
        // whose button uses EditClickListener action 1 and returns the bare layout, skipping every
        // view binding below.
        if (bundle == null) {
            String message = this.getString(R.string.tuning_msg_get_data_error);
            AlertDialogFragment dialog = new AlertDialogFragment(null, null, message, null, false, true, null,
                    closeLabel, null, new EditClickListener(this, 1), false);
            // The fields are set again after construction so the dialog shows only the message,
            // with no title, detail or custom entry view.
            dialog.customView = null;
            dialog.entryLayoutId = null;
            dialog.entryClickListener = null;
            dialog.setCancelable(false);
            dialog.title = null;
            dialog.message = message;
            dialog.detail = null;
            dialog.show(fragmentManager, "AlertDialog");
            return rootView;
        }

        RenbeRiaDetailFragment.viewMode = RenbeRiaListType.MY_TRIP;
        Fragment toolbar = requireActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (toolbar instanceof ToolbarFragment) {
            ((ToolbarFragment) toolbar).applyToolbarState(R.string.fennonia_toolbar_title_riding_log_info);
        }
        // Missing keys give "0" for both ids and false for the status.
        prisaRiaId = bundle.getString("RIDING_LOG_ID", "0");
        fragmentLogId = bundle.getString("FRAGMENT_LOG_ID", "0");
        logStatus = bundle.getBoolean("LOG_STATUS", false);
        // The inner catch closes the repository, attaches any close failure as a suppressed
        // exception and rethrows. The outer catch then turns any Exception into the error dialog,
        // so reading the log happens before the repository is closed on the success path.
        try {
            VehicleRepository repository = new VehicleRepository();
            try {
                UserRenbeRia log = repository.findUserRenbeRia(prisaRiaId);
                //Noteは既存のタグから
                note = log.getNote();
                //mapの作成
                SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.riding_log_edit_map_fragment);
                // onMapReady runs later, after this method has set rootView and
                // mapSelectAreaImage, both of which it needs.
                mapFragment.getMapAsync(this);
                //titleの作成
                titleCounter = rootView.findViewById(R.id.riding_log_edit_title_counter);
                titleEdit = rootView.findViewById(R.id.riding_log_edit_title_edit_view);
                // The watcher is attached before setText, so loading the stored title already
                // notifies it.
                titleEdit.addTextChangedListener(new EditTextWatcher(this, titleEdit));
                titleEdit.setText(log.getData_label());
                //ベストショットImage
                bestShotImage = rootView.findViewById(R.id.riding_log_edit_best_shot_img);
                defaultBestShotText = rootView.findViewById(R.id.riding_log_edit_default_best_shot_text);
                // A bitmap chosen earlier takes priority. Otherwise the thumbnail stored for this
                // log id is used, and if that is null the default drawable is shown together with
                // the default-shot label.
                if (useDefaultBestShot) {
                    defaultBestShotText.setVisibility(View.GONE);
                    bestShotImage.setImageBitmap(bestShotBitmap);
                } else {
                    Bitmap newBestShot = MultiRoleHandler.getInstance(requireContext()).loadThumbnail(prisaRiaId);
                    if (newBestShot != null) {
                        defaultBestShotText.setVisibility(View.GONE);
                        bestShotImage.setImageBitmap(newBestShot);
                    } else {
                        Resources resources = requireContext().getResources();
                        ThreadLocal tempValue = new ThreadLocal();
                        bestShotImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ev_hev_thumbnail_default, null));
                        defaultBestShotText.setVisibility(View.VISIBLE);
                    }
                }
                //ベストショット 変更ボタン
                ConstraintLayout editImageBtn = rootView.findViewById(R.id.riding_log_edit_best_shot_edit_btn);
                // Action codes tell the shared EditClickListener which button fired: 2 is the
                // best-shot edit, 3 is send, 4 is the mask and 5 is the load-error dialog.
                editImageBtn.setOnClickListener(new EditClickListener(this, 2));
                //tagの作成
                ConstraintLayout tagAddBtn = rootView.findViewById(R.id.riding_log_edit_tag_add_layout);
                // RowClickListener mode 4 receives the inflater so it can build new tag rows.
                tagAddBtn.setOnClickListener(new RowClickListener(4, this, inflater));
                //送信ボタン
                View sendBtn = rootView.findViewById(R.id.riding_log_edit_send_btn);
                sendBtn.setOnClickListener(new EditClickListener(this, 3));
                undisclosedAreaBorder = rootView.findViewById(R.id.riding_log_edit_undisclosed_area_border);
                undisclosedArea = rootView.findViewById(R.id.riding_log_edit_undisclosed_area);
                publicSwitch = rootView.findViewById(R.id.riding_log_public_switch_btn);
                publicSwitchText = rootView.findViewById(R.id.riding_log_edit_public_switch_btn_text);
                // Attached before the switch is set from the log, so a public log, which flips the
                // switch to true, fires this listener during load.
                publicSwitch.setOnCheckedChangeListener(new PublicSwitchListener(this, 0));
                //公開エリア：設定する、設定しないのRadio
                radioGroup = (RadioGroup) rootView.findViewById(R.id.riding_log_edit_undisclosed_area_radio_group);
                closeRadioButton = (RadioButton) rootView.findViewById(R.id.riding_log_edit_undisclosed_area_close_btn);
                openRadioButton = (RadioButton) rootView.findViewById(R.id.riding_log_edit_undisclosed_area_open_btn);
                //公開エリアのmasking view
                maskingView = (View) rootView.findViewById(R.id.riding_log_edit_masking_gray);
                mapSelectAreaImage = rootView.findViewById(R.id.riding_log_edit_map_select_area_image);

                radioGroup.setOnCheckedChangeListener(new AreaRadioListener(this, 1));
                maskingView.setOnClickListener(new EditClickListener(this, 4));

                // Only 0 counts as private; any other value, for example 2, sets the switch on and
                // publicState to 1.
                int isPublic = log.getIs_public();
                if (isPublic == 0) {
                    publicSwitch.setChecked(false);
                    publicState = 0;
                } else {
                    publicSwitch.setChecked(true);
                    publicState = 1;
                }
                // The "open" radio is chosen only for a public log that has private locations; a
                // private log always shows "close", whatever locations it holds.
                if ((isPublic == 0) || (log.getPrivateLocations() == null)) {
                    closeRadioButton.setChecked(true);
                } else {
                    openRadioButton.setChecked(true);
                }
            } catch (Throwable e) {
                // 例外時もRealmを閉じてから投げ直す
                try {
                    repository.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            repository.close();
        } catch (Exception e) {
            e.printStackTrace();

            String message = this.getString(R.string.tuning_msg_get_data_error);
            AlertDialogFragment dialog = new AlertDialogFragment(null, null, message, null, false, true, null,
                    closeLabel, null, new EditClickListener(this, 5), false);
            dialog.customView = null;
            dialog.entryLayoutId = null;
            dialog.entryClickListener = null;
            dialog.setCancelable(false);
            dialog.title = null;
            dialog.message = message;
            dialog.detail = null;
            dialog.show(fragmentManager, "AlertDialog");

        }
        // Runs after both the success and the error path. It looks the radio and mask views up
        // again and replaces their mode 1 and action 4 listeners with mode 0 and action 0 ones, so
        // the earlier listeners only see the checks made while loading the log.
        radioGroup = rootView.findViewById(R.id.riding_log_edit_undisclosed_area_radio_group);
        closeRadioButton = rootView.findViewById(R.id.riding_log_edit_undisclosed_area_close_btn);
        openRadioButton = rootView.findViewById(R.id.riding_log_edit_undisclosed_area_open_btn);
        //公開エリアのmasking view
        maskingView = rootView.findViewById(R.id.riding_log_edit_masking_gray);
        mapSelectAreaImage = rootView.findViewById(R.id.riding_log_edit_map_select_area_image);
        privateAreaText = rootView.findViewById(R.id.riding_log_edit_private_area_text);

        radioGroup.setOnCheckedChangeListener(new AreaRadioListener(this, 0));
        maskingView.setOnClickListener(new EditClickListener(this, 0));
        FooterFragment footerFrame = (FooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        footerFrame.animateFooter(true);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Saves the current tags into the arguments so that a re-created view can restore them in
        // onResume. joinTags returns null before onResume has found tagList.
        getArguments().putString("SEARCH_TAG", joinTags());
    }

    @Override
    public final void onPause() {
        super.onPause();
        getArguments().putString("SEARCH_TAG", joinTags());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The rows are rebuilt on every resume: each old row's text is cleared and the row
        // removed, then rows are added again from the saved tags.
        tagList = rootView.findViewById(R.id.riding_log_edit_tag_list);
        if (tagList != null) {
            for (int i = 0; i < tagList.getChildCount(); i++) {
                View tag = tagList.getChildAt(i);
                EditText tagText = tag.findViewById(R.id.riding_log_edit_tag_edit);
                tagText.setText("");
            }
            tagList.removeAllViews();
        }
        Bundle args = getArguments();
        // A null arguments bundle or a missing key both give null, which falls through to the
        // log's note.
        String tags = (args != null && args.getString("SEARCH_TAG", null) != null) ? args.getString("SEARCH_TAG") : null;
        if (tags != null) {
            addTags(tags);
        } else if (note != null) {
            addTags(note);
        } else {
            // "".split(",") yields one empty string, so the user sees exactly one blank tag row.
            addTags("");//空1枚表示用
        }
    }

    /**
     * Offline, including when the connectivity lookup throws, the action runs at once. Online, it
     * is handed to UserFetchCallback along with the user-fetch request for the stored user id.
     */
    public final void checkNetworkThen(EditAction run) {
        Context context = attachedContext;
        boolean isOnline = false;
        try {
            ConnectivityManager mCm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mNwInfo = mCm.getActiveNetworkInfo();
            isOnline = (mNwInfo != null && mNwInfo.isConnected());
        } catch (Exception ignored) {
        }
        if (!isOnline) {
            run.run();
            return;
        }

        UserRestAPI userRestAPI = new UserRestAPI();
        userRestAPI.getUsers(attachedContext, UserPreferences.getUserId(attachedContext),
                new UserFetchCallback(this, attachedContext, run));
    }

    /**
     * Rows whose text is blank after trimming are skipped, but kept rows are not trimmed. For
     * example, rows "a", "  ", "b " give "a,b ". With no non-blank rows the result is "", not
     * null.
     */
    public final String joinTags() {
        if (tagList == null) {
            return null;
        }
        String result = "";
        for (int i = 0; i < tagList.getChildCount(); i++) {
            View tag = tagList.getChildAt(i);
            EditText tagText = tag.findViewById(R.id.riding_log_edit_tag_edit);
            String newTag = tagText.getText().toString();
            if (!newTag.trim().isEmpty()) {//空文字は無視
                if (result == null || result.isEmpty()) {
                    result = newTag;
                } else {
                    result = result + "," + newTag;
                }
            }
        }
        return result;
    }

    /**
     * tagList must already be set, as onResume does, because every row is appended to it. Java's
     * split drops trailing empty parts: "a,,b" gives three rows including one blank, "a,b," gives
     * two, and "," gives none.
     */
    public final void addTags(String input) {
        String[] inputs = input.split(",");
        LayoutInflater layoutInflater = LayoutInflater.from(attachedContext);

        for (String i : inputs) {
            // Inflated without a parent, then appended at the current child count, so rows keep
            // the order of the input string.
            View tag = layoutInflater.inflate(R.layout.riding_log_edit_search_row, null);
            EditText tagText = (EditText) tag.findViewById(R.id.riding_log_edit_tag_edit);
            tagText.setText(i);
            tagText.addTextChangedListener(new EditTextWatcher(this, tagText));
            ConstraintLayout deleteButton = tag.findViewById(R.id.riding_log_edit_delete_btn);
            // Mode 2 holds this row's view so that its delete button acts on this row only.
            deleteButton.setOnClickListener(new RowClickListener(2, this, tag));

            this.tagList.addView(tag, this.tagList.getChildCount());
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The route overlay is loaded by posting to the loader's own handler thread, with m0_2
        // mode 9 passed along as the ready listener.
        MapUiDefaults.apply(googleMap.getUiSettings());
        RouteMapController loader = new RouteMapController(requireContext(), googleMap, null, prisaRiaId, false, 1);
        this.overlayLoader = loader;
        m0_2 onReadyListener = new m0_2(9, this);
        new Handler(loader.handlerThread.getLooper()).post(new DispatchRunnable(16, loader, onReadyListener, false));
        if (this.mapRegion == null) {
            String id = prisaRiaId;
            RenbeRiaListType site = RenbeRiaListType.MY_TRIP;
            new LruMap();
            new LruMap();
            new LruMap();
            new LruMap();
            new LruMap();
            new LruMap();
            new LruMap();
            VehicleRepository v = new VehicleRepository();
            FavoriteRenbeRia favoriteLog = null;
            Realm realm = v.realm;
            UserRenbeRia userLog;
            FavoriteRenbeRiaSearchResult favorites;
            if (site == RenbeRiaListType.FAVORITE) {
                favoriteLog = (FavoriteRenbeRia) RealmQueries.findFirst(
                        realm, FavoriteRenbeRia.class, "tripID", id);
                favoriteLog.getRiding_log_detail();
                userLog = null;
                favorites = null;
            } else if (site == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
                favorites = (FavoriteRenbeRiaSearchResult) RealmQueries.findFirst(
                        realm, FavoriteRenbeRiaSearchResult.class, "tripID", id);
                favorites.getRiding_log_detail();
                userLog = null;
            } else {
                userLog = v.findUserRenbeRia(id);
                userLog.getRiding_log_detail();
                favorites = null;
            }
            try {
                TripsRestAPI.PrivateLocation[] loc;
                if (site == RenbeRiaListType.FAVORITE) {
                    loc = favoriteLog.getPrivateLocations();
                } else if (site == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
                    loc = favorites.getPrivateLocations();
                } else {
                    loc = userLog.getPrivateLocations();
                }
                // Only the first private location is used. A null or empty array falls back to the
                // network check with EditAction mode 0.
                if (loc != null && loc.length >= 1) {
                    TripsRestAPI.PrivateLocation center = loc[0];
                    LatLng upperLeft = new LatLng(center.upper_left_latitude, center.upper_left_longitude);
                    // 左上の地点から東・南へ5kmずつずらした地点を中心に表示する
                    this.showSelectArea(GeoDestination.destinationPoint(GeoDestination.destinationPoint(upperLeft, 5000.0, 90.0), 5000.0, 180.0), 11.0f, true);
                } else {
                    this.checkNetworkThen(new EditAction(this, 0));
                }
            } catch (Throwable e) {
                try {
                    // On failure the repository is closed before rethrowing, with any close error
                    // kept as suppressed; on success it is closed after the centring.
                    v.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            v.close();
        } else {
            // Reuses a region already set on this fragment, with the same zoom and a visible
            // overlay.
            this.showSelectArea(this.mapRegion.center, 11.0f, true);
        }
    }

    /**
     * 指定地点を中心に一辺10kmの四角形の北西・南東の角を求める
     */
    public static MapRegion boundsAround(LatLng start) {
        // The north-west corner is 5 km north (bearing 0) then 5 km west (bearing -90), and the
        // south-east corner is 5 km south then 5 km east. For a centre at (0, 0), this gives
        // latitude and longitude bounds near ±0.045°.
        LatLng nw = GeoDestination.destinationPoint(GeoDestination.destinationPoint(start, 5000.0, 0.0), 5000.0, -90.0);
        LatLng se = GeoDestination.destinationPoint(GeoDestination.destinationPoint(start, 5000.0, 180.0), 5000.0, 90.0);
        MapRegion region = new MapRegion();
        region.center = start;
        region.maxLatitude = nw.latitude;
        region.minLongitude = nw.longitude;
        region.minLatitude = se.latitude;
        region.maxLongitude = se.longitude;
        return region;
    }

    /**
     * googleMap must be set, so this is callable only after onMapReady. The camera always jumps
     * without animation; animated only shows or hides the selection overlay and updates
     * selectAreaVisible.
     */
    public final void showSelectArea(LatLng center, float zoom, boolean animated) {
        View parentView = rootView.findViewById(R.id.riding_log_edit_select_area_view);
        parentView.setVisibility(animated ? View.VISIBLE : View.INVISIBLE);
        this.selectAreaVisible = animated;
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoom));
        // The camera is read back after the move so the square follows the map's actual target and
        // bearing rather than the requested centre.
        CameraPosition cameraPosition = this.googleMap.getCameraPosition();
        LatLng center1 = cameraPosition.target;
        float bearing = cameraPosition.bearing;
        // 表示中心から10km四方の対角の地点
        LatLng corner = GeoDestination.destinationPoint(GeoDestination.destinationPoint(center1, 10000.0, 0.0f + bearing), 10000.0, bearing + 90.0f);
        Projection projection = this.googleMap.getProjection();
        Point be_pos = projection.toScreenLocation(cameraPosition.target);
        Point corner_pos = projection.toScreenLocation(corner);
        // Width is the corner's x minus the centre's x and height is the centre's y minus the
        // corner's y, both in pixels, which sizes the overlay image to a 10 km by 10 km square at
        // the current zoom.
        LinearLayout.LayoutParams mapSelectAreaImageLayoutParams = new LinearLayout.LayoutParams(corner_pos.x - be_pos.x, be_pos.y - corner_pos.y);
        this.mapSelectAreaImage.setLayoutParams(mapSelectAreaImageLayoutParams);
    }
}
