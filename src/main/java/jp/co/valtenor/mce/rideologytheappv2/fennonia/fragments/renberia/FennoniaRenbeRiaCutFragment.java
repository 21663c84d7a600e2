/*
 * Shows a saved trip log for cutting. onCreate reads the log's record count from Realm to build a
 * CountUpTimer slider, registers this fragment as its reset listener and starts a HandlerThread
 * whose looper runs a TaskRunnable. onCreateView fills title and date, sets up a LogCutState
 * shared by the start, end and commit buttons, and posts a TaskRunner before requesting the map.
 * onMapReady reads the log again through RenbeRiaSource; when it has points it builds a
 * RouteMapController on the slider, adds private-area bounds and posts a range task, otherwise it
 * dismisses the progress dialog.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia;

import app.renberia.ui.RenbeRiaListType;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.i0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.database.DatabaseManager;
import app.database.LruMap;
import app.database.RenbeRiaSource;
import app.dialog.ProgressDialogHelper;
import app.map.route.RouteMapController;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.ResetListener;
import app.renberia.timer.TaskRunnable;
import app.wellenor.TaskRunner;
import app.wellenor.TripListType;
import app.support3.TimeFormatter;
import app.ui.html.HtmlColonClickListener;
import app.web.ResumeTrackingFragment;

import io.realm.Realm;
import io.realm.RealmList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import com.google.android.gms.maps.GoogleMap;

import queries.RealmQueries;

import app.logcut.LogCutState;

import com.google.android.gms.maps.OnMapReadyCallback;

public class FennoniaRenbeRiaCutFragment extends ResumeTrackingFragment implements OnMapReadyCallback, ResetListener {

    /**
     * Set in onAttach; passed on to LogCutState and the commit button's listener.
     */
    public Context context;
    public RenbeRiaSource logLoader;
    public RouteMapController mapHelper;

    /**
     * Started in onCreate; its looper runs the posted TaskRunnable on that thread instead of the
     * main thread.
     */
    public HandlerThread realmThread;
    /**
     * Built in onCreate from the record count and later handed to RouteMapController, which is
     * created only when the log has points.
     */
    public CountUpTimer cutSlider;
    public float timeRatio;

    public String renbeRiaId = "";

    // Layouts
    public TextView titleText;
    public TextView dateText;

    // Time Bar
    public SeekBar timeBar;
    public TextView timeBarValue;
    public Space timeLeftSpace;
    public Space timeRightSpace;

    /**
     * The same LogCutState object the time buttons and commit listener receive.
     */
    public LogCutState timeSelector;

    /**
     * ratio is time / maxTime capped at 1, mapped onto a 0..1000 progress and onto the weights of
     * the two spaces that position the label. Example: time 30, maxTime 120 gives ratio 0.25,
     * progress 250, weights 0.25 and 0.75. With maxTime 0, a positive time gives ratio 1, while
     * 0/0 gives NaN, which Math.min passes through and the int cast turns into progress 0.
     */
    public static void updateTimeBar(FennoniaRenbeRiaCutFragment fragment, float time, float maxTime) {
        float ratio = Math.min(time / maxTime, 1.0F);
        fragment.timeBar.setProgress((int) (1000.0F * ratio));
        fragment.timeLeftSpace.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, ratio));
        fragment.timeRightSpace.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1.0F - ratio));
        // The cast drops any fraction before formatting, so 30.9 is shown as 30.
        String timeText = TimeFormatter.format((int) time);
        fragment.timeBarValue.setText(timeText);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();

        // Without arguments a toast is shown and a back press is dispatched; the return skips all
        // setup, so renbeRiaId stays "" and cutSlider stays null.
        if(extras == null){
            Toast.makeText(getContext(), R.string.tuning_msg_get_data_error, Toast.LENGTH_SHORT).show();
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }

        // Falls back to "0" when the key is absent.
        renbeRiaId = extras.getString("RIDING_LOG_ID", "0");

        // 詳細画面のMODEをLOG_CUTに変更
        FennoniaRenbeRiaDetailFragment.viewMode = TripListType.LOG_CUT;

        // Thread
        realmThread = new HandlerThread("RealmAccess");
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        realmThread.start();

        new Handler(realmThread.getLooper()).post(new TaskRunnable(this, 28));

        // With logSource set to LOG_CUT, the record list comes from the user's own log looked up
        // by renbeRiaId.
        RenbeRiaListType logSource = RenbeRiaListType.LOG_CUT;
        new LruMap();
        new LruMap();
        new LruMap();
        new LruMap();
        new LruMap();
        new LruMap();
        new LruMap();
        DatabaseManager databaseManager = new DatabaseManager();
        RealmList favDetails = null;
        Realm realm = databaseManager.realm;
        RealmList userDetails;
        RealmList searchDetails;
        if (logSource == RenbeRiaListType.FAVORITE) {
            favDetails = ((FavoriteRenbeRia) RealmQueries.findFirst(realm, FavoriteRenbeRia.class, "tripID", renbeRiaId)).getRiding_log_detail();
            userDetails = null;
            searchDetails = null;
        } else if (logSource == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            searchDetails = ((FavoriteRenbeRiaSearchResult) RealmQueries.findFirst(realm, FavoriteRenbeRiaSearchResult.class, "tripID", renbeRiaId))
                    .getRiding_log_detail();
            userDetails = null;
        } else {
            userDetails = databaseManager.getUserRenbeRiaByTripId(renbeRiaId).getRiding_log_detail();
            searchDetails = null;
        }

        // 記録件数から最大インデックスを算出
        int size;
        if (logSource == RenbeRiaListType.FAVORITE) {
            size = favDetails.size();
        } else if (logSource == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            size = searchDetails.size();
        } else {
            size = userDetails.size();
        }
        // Highest record index, or 0 for an empty log: 120 records give 119.
        float maxIndex = (float) (size <= 0 ? 0.0 : size - 1);
        int detailCount = logSource == RenbeRiaListType.FAVORITE ? favDetails.size()
                : logSource == RenbeRiaListType.FAVORITE_SEARCH_RESULT ? searchDetails.size() : userDetails.size();
        // Closed only after both sizes are read, since the RealmList is read through this
        // instance.
        databaseManager.close();

        // The slider spans indexes 0 to maxIndex over detailCount records.
        cutSlider = new CountUpTimer(maxIndex, detailCount);
        cutSlider.addStopListener(this);

        // onMapReady dismisses this dialog when the log has no drawable points.
        ProgressDialogHelper.createDialog(getContext(), 1).show();

        // フッター
        FennoniaFooterFragment footerFragment = (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        // Cast without a check: the activity must host a FennoniaFooterFragment under this id.
        footerFragment.setFooterVisible(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fennonia_fragment_riding_log_cut, container, false);

        // Toolbar
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (toolbarFragment instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) toolbarFragment).setTitle(R.string.toolbar_title_riding_log_cut);
        }

        ConstraintLayout movableLayout = rootView.findViewById(R.id.movable_layout);
        titleText = rootView.findViewById(R.id.riding_log_record_title);
        dateText = rootView.findViewById(R.id.riding_log_record_date);

        timeBar = rootView.findViewById(R.id.time_bar);
        timeBarValue = rootView.findViewById(R.id.time_bar_value);
        timeLeftSpace = rootView.findViewById(R.id.time_left_space);
        timeRightSpace = rootView.findViewById(R.id.time_right_space);

        titleText.setText(R.string.riding_log_cut_trip_log_title);

        // A separate Realm instance is opened just to read the log's label, and closed after that
        // single read.
        Realm realm = Realm.getDefaultInstance();
        UserRenbeRia userRenbeRia = (UserRenbeRia) RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", renbeRiaId);
        dateText.setText(userRenbeRia.getData_label());
        realm.close();

        FragmentActivity activity = getActivity();
        LogCutState cutState = new LogCutState();
        cutState.context = context;
        TextView startTimeText = cutState.firstTextView = (TextView) rootView.findViewById(R.id.put_start_time);
        TextView endTimeText = cutState.secondTextView = (TextView) rootView.findViewById(R.id.put_end_time);
        // Each colon is wrapped in a black font tag before Html.fromHtml, so "00:00" becomes
        // 00<font color="black">:</font>00; the end field starts from cutState.endMilliseconds.
        startTimeText.setText(Html.fromHtml("00:00".replace(":", "<font color=\"black\">:</font>")));
        endTimeText.setText(Html.fromHtml(TimeFormatter.format(cutState.endMilliseconds).replace(":", "<font color=\"black\">:</font>")));
        // Start and end buttons share cutState and timeBarValue and differ only by the trailing 0
        // or 1.
        rootView.findViewById(R.id.btn_set_start_time).setOnClickListener(new HtmlColonClickListener(cutState, timeBarValue, 0));
        rootView.findViewById(R.id.btn_set_end_time).setOnClickListener(new HtmlColonClickListener(cutState, timeBarValue, 1));
        rootView.findViewById(R.id.btn_log_cut_commit).setOnClickListener(new i0_2(cutState, context, renbeRiaId, activity, 3));
        timeSelector = cutState;

        Handler timeLayoutHandler = new Handler();
        // The TaskRunner is posted, not run, so it runs on a later pass of the main looper after
        // onCreateView has returned.
        timeLayoutHandler.post(new TaskRunner(this, rootView, timeLayoutHandler));

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        mapFragment.getMapAsync(this);

        return rootView;
    }

    @Override
    public final void onMapReady(GoogleMap mapWrapper) {
        app.maps.MapUiDefaults.apply(mapWrapper.getUiSettings());

        RenbeRiaSource logReader = new RenbeRiaSource(renbeRiaId, RenbeRiaListType.LOG_CUT);
        int detailCount = logReader.getDetailCount();

        // The log counts as empty when it has no records or its first point is exactly latitude 0
        // and longitude 0.
        boolean noData = (detailCount == 0 || (logReader.getLatitude(0) == 0 && logReader.getLongitude(0) == 0));
        TripsRestAPI.PrivateLocation[] locations = logReader.getPrivateLocations();
        // Closed once count, first point and private locations have been read.
        logReader.close();

        if(noData) {
            ProgressDialogHelper.dismissDialog();
        } else {
            // Built with cutSlider so the map controller works from the same slider as the time
            // bar.
            mapHelper = new RouteMapController(getContext(), mapWrapper, cutSlider, renbeRiaId, false, 1);

            // 非公開エリアがあれば範囲を追加
            if(locations != null) {
                // Each private area is added as bounds from its upper-left and lower-right
                // corners.
                for(TripsRestAPI.PrivateLocation priv : locations) {
                    LatLng tl = new LatLng(priv.upper_left_latitude, priv.upper_left_longitude);
                    LatLng br = new LatLng(priv.lower_right_latitude, priv.lower_right_longitude);
                    mapHelper.addBounds(tl, br);
                }
            }

            // Full view width and a third of its height: a 1080 by 1800 view gives 1080 by 600.
            // getView must be non-null here.
            int width = getView().getWidth();
            int height = (int)(getView().getHeight() / 3.0f);

            mapHelper.postRangeTask(width, height, new m_2(15));
        }
    }

    @Override
    public final void onReset() {
        // mapHelper stays null when the log had no points or the map is not ready yet; the reset
        // is then skipped.
        if(mapHelper != null) {
            mapHelper.reset();
        }
    }
}
