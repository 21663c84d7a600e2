/*
 * Shows the graph for one riding log: the trip ID comes from the fragment arguments, and the view
 * holds a chart plus twelve ChartDataCheckButtons. onCreateView posts GraphUpdateTask mode 0
 * before creating BleData and mode 1 after it. Both run after onCreateView returns, so the buttons
 * are pruned first and then bound with a built bleData. onReset clears that data and has every
 * button reload.
 */
package app.wellenor;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.github.mikephil.charting.charts.LineChart;

import app.graph.BleData;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.ResetListener;
import app.renberia.ui.ScrollArrowVisibilityListener;
import app.web.ResumeTrackingFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.views.ChartDataCheckButton;

public class RenbeRiaGraphFragment extends ResumeTrackingFragment implements ResetListener {
	public ChartDataCheckButton accelerationButton;
	public ChartDataCheckButton accelGripButton;
	public ChartDataCheckButton boostPressureButton;
	public ChartDataCheckButton boostTemperatureButton;
	public ChartDataCheckButton brakePressureButton;
	public LineChart chart;
	public ChartDataCheckButton gearButton;
	public ChartDataCheckButton mileageButton;

	/**
	 * The same presenter is passed to BleData and to each button's bind call.
	 */
	public CountUpTimer presenter;
	public ChartDataCheckButton rideologyScoreButton;

	/**
	 * Trip ID that GraphUpdateTask and BleData key their lookups on.
	 */
	public String renbeRiaId;
	public ChartDataCheckButton rpmButton;
	public ChartDataCheckButton speedButton;
	public ChartDataCheckButton throttleButton;
	public ChartDataCheckButton waterTemperatureButton;
	public BleData bleData;

	@Override
	public final void onReset() {
		// Resets bleData before the buttons reload; it relies on onCreateView having set every
		// field used here.
		this.bleData.reset();
		this.rideologyScoreButton.reloadData();
		this.speedButton.reloadData();
		this.gearButton.reloadData();
		this.mileageButton.reloadData();
		this.rpmButton.reloadData();
		this.throttleButton.reloadData();
		this.accelGripButton.reloadData();
		this.brakePressureButton.reloadData();
		this.waterTemperatureButton.reloadData();
		this.boostTemperatureButton.reloadData();
		this.accelerationButton.reloadData();
		this.boostPressureButton.reloadData();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// A bundle without RIDING_LOG_ID still yields null; only a missing bundle falls back to
		// "0".
		BaseBundle requireArguments = getArguments();
		if (requireArguments != null) {
			this.renbeRiaId = requireArguments.getString("RIDING_LOG_ID");
		} else {
			this.renbeRiaId = "0";
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View inflate = layoutInflater.inflate(R.layout.fennonia_fragment_riding_log_graph, viewGroup, false);
		this.chart = (LineChart) inflate.findViewById(R.id.chart);
		this.rideologyScoreButton = (ChartDataCheckButton) inflate.findViewById(R.id.chart_rideology_checkbox);
		this.speedButton = (ChartDataCheckButton) inflate.findViewById(R.id.chart_speed_checkbox);
		this.gearButton = (ChartDataCheckButton) inflate.findViewById(R.id.chart_gear_checkbox);
		this.mileageButton = (ChartDataCheckButton) inflate.findViewById(R.id.chart_mileage_checkbox);
		this.rpmButton = (ChartDataCheckButton) inflate.findViewById(R.id.chart_rmp_checkbox);
		this.throttleButton = (ChartDataCheckButton) inflate.findViewById(R.id.chart_throttle_checkbox);
		this.accelGripButton = (ChartDataCheckButton) inflate.findViewById(R.id.chart_accel_grip_position_checkbox);
		this.brakePressureButton = (ChartDataCheckButton) inflate.findViewById(R.id.chart_brake_pressure_checkbox);
		this.waterTemperatureButton = (ChartDataCheckButton) inflate.findViewById(R.id.chart_water_temperature_checkbox);
		this.boostTemperatureButton = (ChartDataCheckButton) inflate.findViewById(R.id.chart_boost_temperature_checkbox);
		this.accelerationButton = (ChartDataCheckButton) inflate.findViewById(R.id.chart_acceleration_checkbox);
		this.boostPressureButton = (ChartDataCheckButton) inflate.findViewById(R.id.chart_boost_pressure_checkbox);
		HorizontalScrollView horizontalScrollView = (HorizontalScrollView) inflate.findViewById(R.id.horizontalScrollView);
		ImageView imageView = (ImageView) inflate.findViewById(R.id.scrollableArrowLeft);
		ImageView imageView2 = (ImageView) inflate.findViewById(R.id.scrollableArrowRight);
		horizontalScrollView.setOnScrollChangeListener(new ScrollArrowVisibilityListener(imageView, horizontalScrollView, imageView2, 1));
		// Posting puts this behind the rest of onCreateView, so the task runs once every button
		// field below is set.
		new Handler(Looper.getMainLooper()).post(new GraphUpdateTask(this, 0));
		// BleData is built between the two posts but before either task runs, so mode 1 binds to
		// this instance.
		this.bleData = new BleData(getContext(), this.chart, this.presenter, this.renbeRiaId);
		new Handler(Looper.getMainLooper()).post(new GraphUpdateTask(this, 1));
		return inflate;
	}
}
