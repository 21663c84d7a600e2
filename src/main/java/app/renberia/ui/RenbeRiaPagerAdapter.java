/*
 * Supplies the tab pages of a riding log detail screen to a ViewPager. Every page gets the log id
 * under RIDING_LOG_ID. Each graph or animation page is handed the shared CountUpTimer and added as
 * one of its stop listeners, so one timer drives all of them. Mode 0 builds summary, graph and
 * animation pages. The other modes build graph and animation pages, first opening a RenbeRiaSource
 * to decide whether the animation tab gets the real animation or a dummy fragment.
 */
package app.renberia.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.database.RenbeRiaSource;
import app.renberia.timer.CountUpTimer;
import app.wellenor.RenbeRiaGraphFragment;
import app.wellenor.TripListType;
import app.vehicle.data.VehicleModel2;
import app.web.ResumeTrackingFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaFavoriteLogDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaRenbeRiaDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

/**
 * mode 0 serves RenbeRiaDetailFragment, 1 the EV/HEV favourite detail and any other value the
 * EV/HEV riding log detail. fragment is cast to match.
 */
public final class RenbeRiaPagerAdapter extends FragmentPagerAdapter {

	public final int mode;
	
	public final ResumeTrackingFragment fragment;

	public final CountUpTimer controller;
	
	public RenbeRiaPagerAdapter(ResumeTrackingFragment fragment, FragmentManager fm, CountUpTimer controller, int mode) {
		// Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT, the FragmentPagerAdapter mode that reports
		// visibility through setUserVisibleHint rather than resuming only the current page.
		super(fm, 0);
		this.mode = mode;
		this.fragment = fragment;
		this.controller = controller;
	}

	/**
	 * The count must match the indexes getPageTitle and getItem handle: 0 to 2 in mode 0, 0 to 1
	 * otherwise.
	 */
	public int getCount() {
		switch (this.mode) {
		case 0:
			return 3;

		case 1:
			return 2;
		default:
			return 2;
			
		}
	}

	public CharSequence getPageTitle(int i) {
		switch (mode) {
		case 0:
			RenbeRiaDetailFragment f0 = (RenbeRiaDetailFragment)fragment;

			switch (i) {
			case 0:
				return f0.context.getResources().getString(R.string.riding_log_tab_summary);

			case 1:
				return f0.context.getResources().getString(R.string.riding_log_tab_graph);

			case 2:
				return f0.context.getResources().getString(R.string.riding_log_tab_anime);

			// Indexes outside the page count get no title.
			default:
				return null;
			}

		case 1:
			FennoNiaFavoriteLogDetailInfoFragment f1 = (FennoNiaFavoriteLogDetailInfoFragment)fragment;

			switch (i) {
			case 0:
				return f1.attachedContext.getResources().getString(R.string.riding_log_tab_graph);

			case 1:
				return f1.attachedContext.getResources().getString(R.string.riding_log_tab_anime);

			default:
				return null;
			}
			
		default:
			FennoNiaRenbeRiaDetailInfoFragment f2 = (FennoNiaRenbeRiaDetailInfoFragment)fragment;

			switch (i) {
			case 0:
				return f2.attachedContext.getResources().getString(R.string.riding_log_tab_graph);

			case 1:
				return f2.attachedContext.getResources().getString(R.string.riding_log_tab_anime);

			default:
				return null;
			}
		}
	}


	public Fragment getItem(int i) {
		switch (this.mode) {
		case 0:
			RenbeRiaDetailFragment f0 = (RenbeRiaDetailFragment)fragment;

			// This local shadows the fragment field for the rest of case 0, while f0 keeps the
			// cast host.
			Fragment fragment = null;
			Bundle b = new Bundle();

			b.putString("RIDING_LOG_ID", f0.tripId);

			if (i == 0) {
				fragment = new RenbeRiaSummaryFragment();
				fragment.setArguments(b);
				return fragment;
			}

			if (i == 1) {
				// Mode 0 uses the graph class from this package, fed through dataSource; the other
				// modes use the imported app.wellenor class, fed through presenter.
				app.renberia.ui.RenbeRiaGraphFragment f = new app.renberia.ui.RenbeRiaGraphFragment();
				f.setArguments(b);
				f.dataSource = this.controller;
				this.controller.addStopListener(f);
				return f;
			}

			if (i == 2) {
				RenbeRiaAnimationFragment f1 = new RenbeRiaAnimationFragment();
				f1.setArguments(b);
				f1.playbackController = this.controller;
				this.controller.addStopListener(f1);
				return f1;
			}

			return null;
			
		case 1:
			FennoNiaFavoriteLogDetailInfoFragment f10 = (FennoNiaFavoriteLogDetailInfoFragment)this.fragment;

			Bundle b1 = new Bundle();

			b1.putString("RIDING_LOG_ID", f10.renbeRiaId);

			if (i == 0) {
				RenbeRiaGraphFragment f2 = new RenbeRiaGraphFragment();

				f2.setArguments(b1);

				f2.presenter = this.controller;
				this.controller.addStopListener(f2);

				return f2;
			}

			if (i == 1) {
				// The host's static viewMode is mapped through AppCodeConst.mapViewMode to the
				// list type that RenbeRiaSource takes.
				RenbeRiaListType viewMode =AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);

				RenbeRiaSource logSource = new RenbeRiaSource(f10.renbeRiaId,viewMode);

				boolean isAnimation =false;

				// For a BLE5 engine log, isAnimation2 alone decides. For any other log, animation
				// is allowed in LOG_CUT mode or when the vehicle model supports it, so a non-BLE5
				// log-cut view always gets the real fragment.
				if(logSource.isPowerTypeEngineBle5()){
					isAnimation=logSource.isAnimation2();
				}else{
					VehicleModel2 vehicleModel = logSource.getVehicleModel(f10.attachedContext);
					isAnimation=FennoniaRenbeRiaDetailFragment.viewMode == TripListType.LOG_CUT||
							VehicleModel.isAnimationSupportModel(vehicleModel);
				}
				// The source is opened only for this check and is closed before either fragment is
				// returned.
				logSource.close();

				if (!isAnimation) {
					// Without animation support the tab gets a placeholder that receives neither
					// the bundle nor the timer.
					return new app.renberia.ui.RenbeRiaAnimationDummyFragment();
				}

				RenbeRiaAnimationFragment f1 = new RenbeRiaAnimationFragment();
				f1.setArguments(b1);
				f1.playbackController = this.controller;
				this.controller.addStopListener(f1);

				return f1;
			}

			return null;
			
		default:
			// Same as mode 1, but the log id comes from tripId of a
			// FennoNiaRenbeRiaDetailInfoFragment.
			FennoNiaRenbeRiaDetailInfoFragment f100 = (FennoNiaRenbeRiaDetailInfoFragment)this.fragment;

			Bundle b100 = new Bundle();

			b100.putString("RIDING_LOG_ID", f100.tripId);

			if (i == 0) {
				RenbeRiaGraphFragment f200 = new RenbeRiaGraphFragment();

				f200.setArguments(b100);

				f200.presenter = this.controller;
				this.controller.addStopListener(f200);


				return f200;
			}

			if (i == 1) {

				RenbeRiaListType viewMode =AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);

				RenbeRiaSource logSource = new RenbeRiaSource(f100.tripId,viewMode);

				boolean isAnimation =false;

				if(logSource.isPowerTypeEngineBle5()){
					isAnimation=logSource.isAnimation2();
				}else{
					VehicleModel2 vehicleModel = logSource.getVehicleModel(f100.attachedContext);
					isAnimation=FennoniaRenbeRiaDetailFragment.viewMode == TripListType.LOG_CUT||
							VehicleModel.isAnimationSupportModel(vehicleModel);
				}
				logSource.close();

				if (!isAnimation) {
					return new app.renberia.ui.RenbeRiaAnimationDummyFragment();
				}

				RenbeRiaAnimationFragment f1 = new RenbeRiaAnimationFragment();
				f1.setArguments(b100);
				f1.playbackController = this.controller;
				this.controller.addStopListener(f1);

				return f1;
			}

			return null;
		}
	}
}
