/*
 * Shows the animation tab of a riding log: a 3D map drawn by MapRenderer on a Rajawali
 * SurfaceView, a time bar and a tachometer. When the detail screen is in LOG_CUT mode, it shows a
 * log-cut panel for picking start and end times instead. Data work is queued on a private
 * HandlerThread, so trip setup, frame updates and data loads run one at a time in the order
 * posted. The pager adapter supplies playbackController and registers the fragment as a stop
 * listener. onReset queues a second setup task and marks the fragment released, after which
 * startLoading does nothing.
 */
package app.renberia.ui;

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

import androidx.fragment.app.FragmentActivity;

import app.callback.DispatchRunnable;
import app.callback.TaskRunner;
import app.database.RenbeRiaSource;
import app.logcut.LogCutState;
import app.ui.html.HtmlColonClickListener;
import app.render.MapRenderer;
import app.render.RouteHeading;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.ResetListener;
import app.scene.task.SceneTask;
import app.support2.ModeSwitchedHandler;
import app.support3.TimeFormatter;
import app.web.ResumeTrackingFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.views.AnimationViewPointSelectView;
import jp.co.valtenor.mce.rideologytheappv2.views.TachometerView;

import org.rajawali3d.view.SurfaceView;

public class RenbeRiaAnimationFragment extends ResumeTrackingFragment implements ResetListener {

	public Context context;
	public String logId;
	public MapRenderer renderer;
	public HandlerThread databaseThread;

	public RenbeRiaSource tripData;
	public RouteHeading pointData;

	// 再生ヘッド（フレームインデックス）
	public int frameIndex = 0;
	/**
	 * Assigned by RenbeRiaPagerAdapter right after construction, before the view is built;
	 * startLoading adds a SliderCallback to it.
	 */
	public CountUpTimer playbackController;
	public boolean released;

	public boolean hasLoaded;

	public SeekBar timeBar;
	public TextView timeBarValue;
	public TachometerView tachometer;

	public Space timeLeftSpace;
	public Space timeRightSpace;

	public float progress = 0f;
	public float lastProgress = 0f;

	public float animationSpeed;

	public LogCutState logCutState;

	// 2値間を比率で線形補間する
	public static double interpolate(RenbeRiaAnimationFragment fragment, double start, double end, float ratio) {
		// ratio 0 gives start and 1 gives end; for start 10, end 20 and ratio 0.25 the result is
		// 2.5 + 10 = 12.5, and ratio is not clamped.
		return (end - start) * ratio + start;
	}

	// 経過時間に合わせてタイムバーと時刻表示を更新する
	public static void updateTimeBar(RenbeRiaAnimationFragment fragment, float elapsed, float total) {
		// The clamp keeps the bar from passing its end: elapsed 30 of total 120 gives 0.25 and
		// progress 250, while 150 of 120 gives 1.0 and progress 1000. A total of 0 gives 1.0 for
		// positive elapsed, and NaN, cast to progress 0, when elapsed is also 0.
		float ratio = Math.min(elapsed / total, 1.0F);
		fragment.timeBar.setProgress((int) (1000.0F * ratio));
		// The two spaces split the row by weight, ratio against 1 - ratio, so 0.25 gives them
		// widths in proportion 25:75; -2 is WRAP_CONTENT.
		fragment.timeLeftSpace.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, ratio));
		fragment.timeRightSpace.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1.0F - ratio));
		fragment.timeBarValue.setText(TimeFormatter.formatTime((int) elapsed));
	}

	// フラグメントにアタッチされた時に呼び出される
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	// フラグメントの生成時に呼び出される
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		logId = args != null ? args.getString("RIDING_LOG_ID") : "0";
	}

	// フラグメントのビューを生成する
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_riding_log_animation, container, false);
		
		// 視点選択ビュー
		AnimationViewPointSelectView viewPointSelectView=(AnimationViewPointSelectView)rootView.findViewById(R.id.animation_view_point_selector);

		timeBar = (SeekBar)rootView.findViewById(R.id.time_bar);
		timeBarValue = (TextView)rootView.findViewById(R.id.time_bar_value);
		timeLeftSpace = (Space)rootView.findViewById(R.id.time_left_space);
		timeRightSpace = (Space)rootView.findViewById(R.id.time_right_space);
		
		tachometer = (TachometerView)rootView.findViewById(R.id.tachometer);
		
		// サーフェイスビュー
		SurfaceView surfaceView = (SurfaceView)rootView.findViewById(R.id.surface_view);

		// レンダラ
		Context viewContext = this.getContext();
		this.renderer = new MapRenderer(viewContext);
		this.renderer.context = viewContext;
		
		surfaceView.setSurfaceRenderer(renderer);

		// 視点変更セレクター
		viewPointSelectView.setListener(new ModeSwitchedHandler(this, 24));

		// ログカット
		if (RenbeRiaDetailFragment.viewMode == RenbeRiaListType.LOG_CUT) {

			// This branch follows the static viewMode on RenbeRiaDetailFragment, shared by all
			// instances, not a value of this fragment.
			Context context = this.context;
			TextView timeValue = timeBarValue;
			final String tripId = logId;
			final FragmentActivity activity = getActivity();

			// ログカット状態
			LogCutState logCutState = new LogCutState();
			logCutState.context = context;
			this.logCutState = logCutState;

			// アニメーションビューを無効化し、ログカットビューを表示
			rootView.findViewById(R.id.tachometer).setVisibility(View.GONE);
			rootView.findViewById(R.id.surface_view).setVisibility(View.GONE);
			rootView.findViewById(R.id.animation_view_point_selector).setVisibility(View.GONE);
			rootView.findViewById(R.id.log_cut_view).setVisibility(View.VISIBLE);

			// 開始/終了時刻のテキスト View を取得
			TextView startTime = logCutState.firstTextView = (TextView) rootView.findViewById(R.id.put_start_time);
			TextView endTime = logCutState.secondTextView = (TextView) rootView.findViewById(R.id.put_end_time);

			// 初期値
			startTime.setText("00:00");
			endTime.setText(TimeFormatter.formatTime(logCutState.endMilliseconds));

			// 開始時刻ボタン
			View setStartTime = rootView.findViewById(R.id.btn_set_start_time);
			setStartTime.setOnClickListener(new HtmlColonClickListener(logCutState, timeValue, 0));

			// 終了時刻ボタン
			View setEndTime = rootView.findViewById(R.id.btn_set_end_time);
			setEndTime.setOnClickListener(new HtmlColonClickListener(logCutState, timeValue, 1));

			// 書き出しボタン
			rootView.findViewById(R.id.btn_log_cut_commit).setOnClickListener(new androidx.appcompat.app.i0_2(logCutState, context, tripId, activity, 2));
		}

		// データベースアクセス用スレッド
		databaseThread = new HandlerThread("RealmAccess");
		// The thread must be started before getLooper, which waits until the looper exists.
		databaseThread.start();

		Looper looper = databaseThread.getLooper();
		// Posted first, so trip setup runs before any frame update or data load queued later on
		// the same thread.
		new Handler(looper).post(new TripSetupTask(this, 0));

		// This Handler is bound to the calling thread's looper, the main thread in onCreateView,
		// and the same handler is passed to the task.
		Handler handler = new Handler();
		handler.post(new TaskRunner(this, rootView, handler));

		return rootView;
	}

	public void updateFrame(MapRenderer renderer, RenbeRiaSource trip, RouteHeading point, int frameIndex, float deadFrameProgress) {
		new Handler(databaseThread.getLooper()).post(new CurveUpdateTask(this, renderer,frameIndex,trip,deadFrameProgress, point));
	}

	@Override
	public void onReset() {
		// The setup task is queued behind any pending work; released is set on the caller's thread
		// right after posting.
		new Handler(databaseThread.getLooper()).post(new TripSetupTask(this, 1));
		released = true;
	}

	public void startLoading(MapRenderer renderer) {
		if (released) {
			return;
		}

		// Queues, in this order on the database thread, a SceneTask with code 21, a curve update
		// at frame 0 and a data load at frame 0, then registers the slider callback on the
		// playback timer.
		new Handler(databaseThread.getLooper()).post(new SceneTask(this, renderer, 21, false));

		// フレームを更新
		updateFrame(renderer, tripData, pointData, 0, 0f);

		// トリップデータ読み込み
		loadTripData(this.tripData,0);

		playbackController.addProgressListener(new SliderCallback(this, renderer));
	}

	public void loadTripData(RenbeRiaSource trip , int frameIndex) {

		// データベースアクセススレッドで処理する
		new Handler(databaseThread.getLooper()).post(new DispatchRunnable(this, trip, frameIndex, 10));
	}

}
