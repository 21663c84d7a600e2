/*
 * Decides which chart-data buttons of a RenbeRiaGraphFragment stay usable for the trip in its
 * renbeRiaId, or binds those buttons to the fragment's chart data, depending on the mode fixed at
 * construction. For mode 0, a UserRenbeRia row in the default Realm picks between two paths. Each
 * path asks whether the log is BLE5 and reads RenbeRiaSource logging flags, a boolean array read
 * by position with one slot per data kind. Logs that are not BLE5 also need the vehicle found from
 * the log's meter ID to support each kind. The fragment posts mode 0 before mode 1 on the same
 * main looper, so the buttons are pruned before they are bound.
 */
package app.wellenor;

import app.renberia.ui.RenbeRiaListType;

import android.view.View;

import app.bridge.MeterIdParser;
import app.database.DatabaseManager;
import app.database.LruMap;
import app.database.RenbeRiaSource;
import app.login.GraphType;
import queries.RealmQueries;
import app.database.RenbeRiaSource;
import app.vehicle2.VehicleInfoHolder;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

/**
 * Work posted to the main looper by RenbeRiaGraphFragment. Mode 0 hides or disables the graph
 * buttons a log has no data for. Any other mode binds every button to the chart data. Both touch
 * views, so they must run on the main thread.
 */
public final class GraphUpdateTask implements Runnable {
	/**
	 * Chooses the branch in run: 0 prunes the buttons, any other value binds them.
	 */
	public final int mode;
	/**
	 * Everything is read from the fragment when run executes, not when the task is built, so its
	 * button fields and renbeRiaId must be set by then.
	 */
	public final RenbeRiaGraphFragment fragment;

	public GraphUpdateTask(RenbeRiaGraphFragment fragment, int i) {
		this.mode = i;
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		// Mode 0 returns nothing and changes only button state; it never sets a button back to
		// VISIBLE.
		switch (this.mode) {
			case 0: {
				// Show only the graph buttons that the riding log has data for
				Realm instance = Realm.getDefaultInstance();
				boolean flag;
				RenbeRiaGraphFragment fragment = this.fragment;
				// The branch depends only on whether the default Realm holds a UserRenbeRia for
				// this trip ID. Logs without one take the else branch further down, which leaves
				// at most the score button.
				if (((UserRenbeRia) RealmQueries.findFirstEqualTo(instance, UserRenbeRia.class, "tripID", fragment.renbeRiaId)) != null) {
					flag = true;
				} else {
					flag = false;
				}
				if (flag) {
					fragment.getContext();
					// A missing map entry gives null, which matches neither FAVORITE nor
					// FAVORITE_SEARCH_RESULT, so the record is then read as a UserRenbeRia.
					RenbeRiaListType sourceMode = AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
					new LruMap();
					new LruMap();
					new LruMap();
					new LruMap();
					new LruMap();
					new LruMap();
					new LruMap();
					// The favorite lookups go through this manager's own realm, while the user log
					// comes from getUserRenbeRiaByTripId.
					DatabaseManager databaseManager = new DatabaseManager();
					RenbeRiaListType renbeRiaSource2 = RenbeRiaListType.FAVORITE;
					FavoriteRenbeRia favoriteRenbeRia = null;
					Realm instance1 = databaseManager.realm;
					UserRenbeRia userRenbeRia;
					FavoriteRenbeRiaSearchResult favoriteRenbeRiaSearchResult;
					// sourceMode picks which of the three record types is fetched; exactly one of
					// the three locals is left non-null for the BLE5 test below.
					if (sourceMode == renbeRiaSource2) {
						favoriteRenbeRia = (FavoriteRenbeRia) RealmQueries.findFirstEqualTo(instance1, FavoriteRenbeRia.class, "tripID", this.fragment.renbeRiaId);
						favoriteRenbeRia.getRiding_log_detail();
						userRenbeRia = null;
						favoriteRenbeRiaSearchResult = null;
					} else if (sourceMode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
						favoriteRenbeRiaSearchResult = (FavoriteRenbeRiaSearchResult) RealmQueries.findFirstEqualTo(instance1, FavoriteRenbeRiaSearchResult.class, "tripID", this.fragment.renbeRiaId);
						favoriteRenbeRiaSearchResult.getRiding_log_detail();
						userRenbeRia = null;
					} else {
						userRenbeRia = databaseManager.getUserRenbeRiaByTripId(this.fragment.renbeRiaId);
						userRenbeRia.getRiding_log_detail();
						favoriteRenbeRiaSearchResult = null;
					}
					// This test must use the same sourceMode as the fetch above, since it reads
					// whichever record that branch kept.
					boolean powerTypeEngineBle5 = (sourceMode == RenbeRiaListType.FAVORITE ? favoriteRenbeRia.isPowerTypeEngineBle5() :
							sourceMode == RenbeRiaListType.FAVORITE_SEARCH_RESULT ?
									favoriteRenbeRiaSearchResult.isPowerTypeEngineBle5() : userRenbeRia.isPowerTypeEngineBle5());
					// BLE5 logs rely on the logging flags alone; other logs also need the vehicle
					// check in the else branch.
					if (powerTypeEngineBle5) {
						RenbeRiaListType sourceMode1 = AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
						// Flags are read by position: 0 speed, 1 rpm, 2 gear, 3 mileage, 4
						// throttle, 6 water temperature, 7 boost temperature, 8 acceleration, 9
						// boost pressure, 10 score. Index 5 is not read here, so the array needs
						// at least 11 entries.
						boolean[] indicatorEnable = new RenbeRiaSource(this.fragment.renbeRiaId, sourceMode1).getLoggingFlags();

						// A supported kind only becomes clickable and keeps the visibility the
						// layout gave it; an unsupported kind is disabled and removed from layout
						// with GONE.
						if (indicatorEnable[0]) {
							fragment.speedButton.setClickable(true);
						} else {
							fragment.speedButton.setClickable(false);
							fragment.speedButton.setVisibility(View.GONE);
						}

						if (indicatorEnable[1]) {
							fragment.rpmButton.setClickable(true);
						} else {
							fragment.rpmButton.setClickable(false);
							fragment.rpmButton.setVisibility(View.GONE);
						}

						if (indicatorEnable[2]) {
							fragment.gearButton.setClickable(true);
						} else {
							fragment.gearButton.setClickable(false);
							fragment.gearButton.setVisibility(View.GONE);
						}

						if (indicatorEnable[3]) {
							fragment.mileageButton.setClickable(true);
						} else {
							fragment.mileageButton.setClickable(false);
							fragment.mileageButton.setVisibility(View.GONE);
						}

						// On this BLE5 path flag 4 alone decides the throttle button, and the
						// accel grip button is hidden either way; flag 11 is not consulted.
						if (indicatorEnable[4]) {
							fragment.accelGripButton.setClickable(false);
							fragment.accelGripButton.setVisibility(View.GONE);

							fragment.throttleButton.setClickable(true);
						} else {
							fragment.throttleButton.setClickable(false);
							fragment.throttleButton.setVisibility(View.GONE);
							fragment.accelGripButton.setClickable(false);
							fragment.accelGripButton.setVisibility(View.GONE);
						}

						// In every mode 0 branch that changes buttons, brake pressure is only made
						// unclickable; its visibility is left as it is.
						fragment.brakePressureButton.setClickable(false);


						if (indicatorEnable[6]) {
							fragment.waterTemperatureButton.setClickable(true);
						} else {
							fragment.waterTemperatureButton.setClickable(false);
							fragment.waterTemperatureButton.setVisibility(View.GONE);
						}

						if (indicatorEnable[7]) {
							fragment.boostTemperatureButton.setClickable(true);
						} else {
							fragment.boostTemperatureButton.setClickable(false);
							fragment.boostTemperatureButton.setVisibility(View.GONE);
						}

						if (indicatorEnable[8]) {
							fragment.accelerationButton.setClickable(true);
						} else {
							fragment.accelerationButton.setClickable(false);
							fragment.accelerationButton.setVisibility(View.GONE);
						}

						if (indicatorEnable[9]) {
							fragment.boostPressureButton.setClickable(true);
						} else {
							fragment.boostPressureButton.setClickable(false);
							fragment.boostPressureButton.setVisibility(View.GONE);
						}

						if (indicatorEnable[10]) {
							fragment.rideologyScoreButton.setClickable(true);
						} else {
							fragment.rideologyScoreButton.setClickable(false);
							fragment.rideologyScoreButton.setVisibility(View.GONE);
						}
					} else {
						RenbeRiaListType sourceMode1 = AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
						RenbeRiaSource dataReader = new RenbeRiaSource(this.fragment.renbeRiaId, sourceMode1);
						// The meter ID stored with the log selects the vehicle whose dataSource
						// says which kinds it can report.
						VehicleInfoHolder vehicleInfo = MeterIdParser.findVehicleByMeterId(dataReader.getMeterId());
						// When no vehicle matches the meter ID, no button is touched and each
						// keeps its layout state.
						if (vehicleInfo != null) {
							// A button also needs the vehicle to support the data
							boolean[] indicatorEnable = dataReader.getLoggingFlags();
							if (indicatorEnable[0] && vehicleInfo.dataSource.isSpeed()) {
								fragment.speedButton.setClickable(true);
							} else {
								fragment.speedButton.setClickable(false);
								fragment.speedButton.setVisibility(View.GONE);
							}
							if (indicatorEnable[1] && vehicleInfo.dataSource.isRpm()) {
								fragment.rpmButton.setClickable(true);
							} else {
								fragment.rpmButton.setClickable(false);
								fragment.rpmButton.setVisibility(View.GONE);
							}
							if (indicatorEnable[2] && vehicleInfo.dataSource.isGear()) {
								fragment.gearButton.setClickable(true);
							} else {
								fragment.gearButton.setClickable(false);
								fragment.gearButton.setVisibility(View.GONE);
							}
							if (indicatorEnable[3] && vehicleInfo.dataSource.isMileage()) {
								fragment.mileageButton.setClickable(true);
							} else {
								fragment.mileageButton.setClickable(false);
								fragment.mileageButton.setVisibility(View.GONE);
							}
							// EV and HEV vehicles show the accel grip position instead of the throttle
							if (indicatorEnable[4] && vehicleInfo.dataSource.isThrottle()) {
								// A null or unknown powerCategory counts as neither ev nor hev and
								// shows the throttle. Example: flag 4 true, isThrottle true and
								// powerCategory "hev" hide the throttle button and leave accel
								// grip clickable.
								if (!"ev".equals(vehicleInfo.powerCategory) && !"hev".equals(vehicleInfo.powerCategory)) {
									fragment.accelGripButton.setClickable(false);
									fragment.accelGripButton.setVisibility(View.GONE);
									fragment.throttleButton.setClickable(true);
								} else {
									fragment.throttleButton.setClickable(false);
									fragment.throttleButton.setVisibility(View.GONE);
									fragment.accelGripButton.setClickable(true);
								}
							} else if (indicatorEnable[11] && vehicleInfo.dataSource.isThrottle()) {
								if (!"ev".equals(vehicleInfo.powerCategory) && !"hev".equals(vehicleInfo.powerCategory)) {
									fragment.accelGripButton.setClickable(false);
									fragment.accelGripButton.setVisibility(View.GONE);
									fragment.throttleButton.setClickable(true);
								} else {
									fragment.throttleButton.setClickable(false);
									fragment.throttleButton.setVisibility(View.GONE);
									fragment.accelGripButton.setClickable(true);
								}
							} else {
								// Reached when neither flag is set or the vehicle lacks throttle
								// support; both buttons are hidden.
								fragment.throttleButton.setClickable(false);
								fragment.throttleButton.setVisibility(View.GONE);
								fragment.accelGripButton.setClickable(false);
								fragment.accelGripButton.setVisibility(View.GONE);
							}
							fragment.brakePressureButton.setClickable(false);
							if (indicatorEnable[6] && vehicleInfo.dataSource.isWater_temperature()) {
								fragment.waterTemperatureButton.setClickable(true);
							} else {
								fragment.waterTemperatureButton.setClickable(false);
								fragment.waterTemperatureButton.setVisibility(View.GONE);
							}
							if (indicatorEnable[7] && vehicleInfo.dataSource.isBoost_temperature()) {
								fragment.boostTemperatureButton.setClickable(true);
							} else {
								fragment.boostTemperatureButton.setClickable(false);
								fragment.boostTemperatureButton.setVisibility(View.GONE);
							}
							if (indicatorEnable[8] && vehicleInfo.dataSource.isAcceleration()) {
								fragment.accelerationButton.setClickable(true);
							} else {
								fragment.accelerationButton.setClickable(false);
								fragment.accelerationButton.setVisibility(View.GONE);
							}
							if (indicatorEnable[9] && vehicleInfo.dataSource.isBoost_pressure()) {
								fragment.boostPressureButton.setClickable(true);
							} else {
								fragment.boostPressureButton.setClickable(false);
								fragment.boostPressureButton.setVisibility(View.GONE);
							}
							if (indicatorEnable[10] && vehicleInfo.dataSource.isScore()) {
								fragment.rideologyScoreButton.setClickable(true);
							} else {
								fragment.rideologyScoreButton.setClickable(false);
								fragment.rideologyScoreButton.setVisibility(View.GONE);
							}
						}
					}
				} else {
					// No UserRenbeRia for this trip: every button except the score one is hidden.
					// The score button follows flag 10, plus vehicle score support for non-BLE5
					// logs.
					fragment.getContext();
					// With no user record the mode comes straight from the view-mode map, and
					// RenbeRiaSource answers the BLE5 question instead of a stored row.
					RenbeRiaListType sourceMode2 =
							AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
					RenbeRiaSource rls =
							new RenbeRiaSource(fragment.renbeRiaId, sourceMode2);
					if (rls.isPowerTypeEngineBle5()) {
						RenbeRiaListType sourceMode3 =
								AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
						// A second RenbeRiaSource with the same trip ID and view mode supplies the
						// flags; only flag 10 is read from it.
						boolean[] indicatorEnable =
								new RenbeRiaSource(fragment.renbeRiaId, sourceMode3).getLoggingFlags();
						fragment.speedButton.setClickable(false);
						fragment.speedButton.setVisibility(View.GONE);
						fragment.rpmButton.setClickable(false);
						fragment.rpmButton.setVisibility(View.GONE);
						fragment.gearButton.setClickable(false);
						fragment.gearButton.setVisibility(View.GONE);
						fragment.mileageButton.setClickable(false);
						fragment.mileageButton.setVisibility(View.GONE);
						fragment.throttleButton.setClickable(false);
						fragment.throttleButton.setVisibility(View.GONE);
						fragment.accelGripButton.setClickable(false);
						fragment.accelGripButton.setVisibility(View.GONE);
						fragment.brakePressureButton.setClickable(false);
						fragment.waterTemperatureButton.setClickable(false);
						fragment.waterTemperatureButton.setVisibility(View.GONE);
						fragment.boostTemperatureButton.setClickable(false);
						fragment.boostTemperatureButton.setVisibility(View.GONE);
						fragment.accelerationButton.setClickable(false);
						fragment.accelerationButton.setVisibility(View.GONE);
						fragment.boostPressureButton.setClickable(false);
						fragment.boostPressureButton.setVisibility(View.GONE);
						if (indicatorEnable[10]) {
							fragment.rideologyScoreButton.setClickable(true);
						} else {
							fragment.rideologyScoreButton.setClickable(false);
							fragment.rideologyScoreButton.setVisibility(View.GONE);
						}
					} else {
						VehicleInfoHolder vehicleInfo =
								MeterIdParser.findVehicleByMeterId(rls.getMeterId());
						// Without a matching vehicle every button, the score button included, is
						// left as the layout set it.
						if (vehicleInfo != null) {
							boolean[] indicatorEnable = rls.getLoggingFlags();
							fragment.speedButton.setClickable(false);
							fragment.speedButton.setVisibility(View.GONE);
							fragment.rpmButton.setClickable(false);
							fragment.rpmButton.setVisibility(View.GONE);
							fragment.gearButton.setClickable(false);
							fragment.gearButton.setVisibility(View.GONE);
							fragment.mileageButton.setClickable(false);
							fragment.mileageButton.setVisibility(View.GONE);
							fragment.throttleButton.setClickable(false);
							fragment.throttleButton.setVisibility(View.GONE);
							fragment.accelGripButton.setClickable(false);
							fragment.accelGripButton.setVisibility(View.GONE);
							fragment.brakePressureButton.setClickable(false);
							fragment.waterTemperatureButton.setClickable(false);
							fragment.waterTemperatureButton.setVisibility(View.GONE);
							fragment.boostTemperatureButton.setClickable(false);
							fragment.boostTemperatureButton.setVisibility(View.GONE);
							fragment.accelerationButton.setClickable(false);
							fragment.accelerationButton.setVisibility(View.GONE);
							fragment.boostPressureButton.setClickable(false);
							fragment.boostPressureButton.setVisibility(View.GONE);
							if (indicatorEnable[10] && vehicleInfo.dataSource.isScore()) {
								fragment.rideologyScoreButton.setClickable(true);
							} else {
								fragment.rideologyScoreButton.setClickable(false);
								fragment.rideologyScoreButton.setVisibility(View.GONE);
							}
						}
					}
				}
				// Closes the default Realm opened at the top of mode 0, after whichever branch
				// ran.
				instance.close();
				break;
			}
			// Any mode other than 0 binds all twelve buttons, hidden ones included, to the same
			// bleData, presenter and trip ID, each with its own GraphType.
			default: {
				RenbeRiaGraphFragment fragment = this.fragment;
				fragment.rideologyScoreButton.bind(fragment.bleData, fragment.presenter,
						GraphType.RideologyScore, fragment.renbeRiaId);
				fragment.speedButton.bind(fragment.bleData, fragment.presenter, GraphType.Speed,
						fragment.renbeRiaId);
				fragment.gearButton.bind(fragment.bleData, fragment.presenter, GraphType.Gear,
						fragment.renbeRiaId);
				fragment.mileageButton.bind(fragment.bleData, fragment.presenter,
						GraphType.Mileage, fragment.renbeRiaId);
				// The rpm button is bound with GraphType.RMP, the same spelling its layout id
				// uses.
				fragment.rpmButton.bind(fragment.bleData, fragment.presenter, GraphType.RMP,
						fragment.renbeRiaId);
				fragment.throttleButton.bind(fragment.bleData, fragment.presenter,
						GraphType.Throttle, fragment.renbeRiaId);
				fragment.accelGripButton.bind(fragment.bleData, fragment.presenter,
						GraphType.AccelGrip, fragment.renbeRiaId);
				fragment.brakePressureButton.bind(fragment.bleData, fragment.presenter,
						GraphType.BrakePressure, fragment.renbeRiaId);
				fragment.waterTemperatureButton.bind(fragment.bleData, fragment.presenter,
						GraphType.WaterTemperature, fragment.renbeRiaId);
				fragment.boostTemperatureButton.bind(fragment.bleData, fragment.presenter,
						GraphType.BoostTemperature, fragment.renbeRiaId);
				fragment.accelerationButton.bind(fragment.bleData, fragment.presenter,
						GraphType.Acceleration, fragment.renbeRiaId);
				fragment.boostPressureButton.bind(fragment.bleData, fragment.presenter,
						GraphType.BoostPressure, fragment.renbeRiaId);
				break;
			}
		}
	}
}
