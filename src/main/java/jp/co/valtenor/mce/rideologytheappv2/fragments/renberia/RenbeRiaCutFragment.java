/*
 * Screen for cutting a riding log, driven by a log id read from the fragment arguments. onAttach
 * keeps the context that onCreate later needs for strings. onCreate sets MapController's static
 * map type, starts a "RealmAccess" HandlerThread that takes a RealmAccessRunnable, loads the log
 * into the map controller and shows a progress dialog. onCreateView binds the views, fills the
 * date from the repository, builds a TimeBarController wired to seekListener and shows the map
 * with a DismissProgressRunnable callback. The static updateProgress moves the seek bar, its
 * spacers and the time label, so it needs the views bound in onCreateView.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;

import androidx.fragment.app.FragmentTransaction;


import callback.DismissProgressRunnable;
import callback.TimeBarListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import callbacks.LayoutRunnable;
import callbacks.RealmAccessRunnable;

import map.MapController;
import app.renberia.ui.RenbeRiaListType;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import timebar.TimeBarController;

import app.support3.TimeFormatter;

import dialog.ProgressDialog;
import dialog.AlertDialogFragment;

import repository.VehicleRepository;
import app.database.RenbeRiaSource;

public class RenbeRiaCutFragment extends BaseFragment {

    /**
     * Set in onCreate from the RIDING_LOG_ID argument, or to "0" when the fragment has no
     * arguments. It is then used for the map, the repository lookup and the time bar.
     */
    public String             logId              = "";
    public String             cachedTitle        = "";
    /**
     * Holds the currently shown progress dialog so dismissProgressDialog can close it; it is null
     * when none is shown.
     */
    public ProgressDialog progressDialog;
    
    /**
     * Not assigned in this class; onDestroyView posts its worker task only while this is non-null.
     */
    public RenbeRiaSource     dataSource;
    public MapController      mapController;
    /**
     * Started in onCreate; both RealmAccessRunnable posts go to this thread's looper.
     */
    public HandlerThread      workerThread;
    public TextView           titleView;
    public TextView           dateView;
    public SeekBar            timeBar;
    public TextView           timeBarValue;
    public Space              leftSpace;
    public Space              rightSpace;
    public TimeBarController timeBarController;

    public float              cutPosition;
    public FragmentManager fragmentManager;
    public Context appContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so this is set by the time onCreate reads strings from
        // it.
        appContext = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        fragmentManager = requireActivity().getSupportFragmentManager();
        // SelectedのLogIdを取得。エラー処理
        if (arguments == null) {
            androidx.appcompat.app.c_2 onClickListener = new androidx.appcompat.app.c_2(this, 12);
            String message = appContext.getString(R.string.tuning_msg_get_data_error);
            FragmentManager manager = fragmentManager;
            AlertDialogFragment alertDialog = new AlertDialogFragment(null, null, message, null, false, true, null, null, null, onClickListener, true);
            alertDialog.customView = null;
            alertDialog.entryLayoutId = null;
            alertDialog.entryClickListener = null;
            alertDialog.setCancelable(false);
            alertDialog.title = null;
            alertDialog.message = message;
            alertDialog.detail = null;
            // add the dialog and commit
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(alertDialog, "AlertDialog");
            transaction.commitAllowingStateLoss();
        }
        // MapController
        mapController = new MapController();
        logId = arguments != null ? arguments.getString("RIDING_LOG_ID", "0") : "0";
        // 地図種別
        MapController.mapType = RenbeRiaListType.LOG_CUT;
        // 別スレッドでデータベースアクセス
        workerThread = new HandlerThread("RealmAccess");
        // The thread must be started first, because HandlerThread.getLooper returns null for a
        // thread that is not alive.
        workerThread.start();
        (new Handler(workerThread.getLooper())).post(new RealmAccessRunnable(this, 0));
        // リソース準備中ダイアログ表示
        mapController.loadLog(logId);
        Boolean canceled = false;
        // Any earlier dialog is closed before the reference is replaced, so no dialog is left
        // without a handle.
        dismissProgressDialog();
        progressDialog = ProgressDialog.newInstance(canceled, null);
        progressDialog.show(requireActivity().getSupportFragmentManager(), "");
        // フッター
        FooterFragment footerFragment = (FooterFragment) requireActivity()
                .getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        // The footer is looked up by id and animated only when present.
        if (footerFragment != null) {
            footerFragment.animateFooter(true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_riding_log_cut, container, false);
        // ツールバー
        Fragment toolbar = requireActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (toolbar instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) toolbar;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_riding_log_cut);
        }
        ConstraintLayout titleOverlay = view.findViewById(R.id.log_cut_movable_layout);
        titleView = view.findViewById(R.id.log_cut_riding_log_title);
        dateView = view.findViewById(R.id.log_cut_riding_log_date);
        timeBar  = view.findViewById(R.id.log_cut_time_bar);
        timeBarValue = view.findViewById(R.id.log_cut_time_bar_value);
        leftSpace   = view.findViewById(R.id.log_cut_time_left_space);
        rightSpace  = view.findViewById(R.id.log_cut_time_right_space);
        // ログタイトル
        titleView.setText(R.string.riding_log_cut_trip_log_title);
        // ログ日付
        VehicleRepository repository = new VehicleRepository();
        // The lookup result is not null-checked, so a record for logId must exist. The repository
        // is closed only after the date text is set.
        dateView.setText(repository.findUserRenbeRia(logId).getData_label());
        repository.close();
        // TimeBar
        timeBarController = new TimeBarController(appContext, timeBarValue, view, logId, getActivity());
        // seekListener is a field initializer, so it is already built during construction and is
        // non-null here.
        timeBarController.listener = seekListener;
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper runs the layout work after onCreateView returns, once the
        // view is in the message queue's next turn.
        handler.post(new LayoutRunnable(this, view, handler, 4));
        // map
        mapController.mapCallback = new DismissProgressRunnable(12, this);
        view.getWidth();
        view.getHeight();
        mapController.showMap(
                requireContext(),
                getChildFragmentManager(),
                R.id.log_cut_map_fragment
        );
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (dataSource != null) {
            (new Handler(workerThread.getLooper())).post(new RealmAccessRunnable(this, 1));
        }
        if(mapController != null){
            mapController.release();
        }
    }

    // つまみの移動
    public static void updateProgress(RenbeRiaCutFragment ownerClass, float distance, float totalDistance) {
        float progress = distance / totalDistance;
        // progress <= 1
        if (progress > 1) {
            progress = 1;
        }
        // The 0 to 1 ratio is scaled by 1000 and truncated to an int for the seek bar.
        ownerClass.timeBar.setProgress((int) (progress * (float) 1000));
        // スペーサ追従
        ownerClass.leftSpace.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, progress));
        ownerClass.rightSpace.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f - progress));
        // 表示内容
        String message = TimeFormatter.formatTime((int)distance);
        ownerClass.timeBarValue.setText(message);
    }

    // ダイアログ消去
    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public final TimeBarListener seekListener = new TimeBarListener(this);
}
