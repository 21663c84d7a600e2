/*
 * Turns a list of string-keyed detail maps into Realm detail rows appended to a trip log that is
 * already stored, and builds one settings object recording which measurements the data carried.
 * execute runs inside a Realm write transaction, and the constructor only keeps its four
 * arguments. Each map becomes one FavoriteRenbeRiaDetail tagged with the trip id and filled field
 * by field, with 0 for blank values. Flags on the shared settings object are switched on as fields
 * turn up. The settings object is linked to the log only after the whole list has been read.
 */
package app.database;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSettings;

import app.bridge.StringUtils;

import app.support3.UnitUtils;

/**
 * Attaches detail rows and logging settings to a stored log: kind 0 updates FavoriteRenbeRia, any
 * other kind updates FavoriteRenbeRiaSearchResult. details holds HashMaps whose values are
 * Strings.
 */
public final class FavoriteRenbeRiaTransaction implements Realm.Transaction {
	public final int kind;
	/**
	 * Used only to ask DatabaseManager.isCurrentUser whether the stored log belongs to the current
	 * user.
	 */
	public final DatabaseManager repository;
	public final String tripId;
	/**
	 * Raw list; each element is cast to HashMap inside execute, so an element of another type
	 * throws ClassCastException there.
	 */
	public final ArrayList details;

	public FavoriteRenbeRiaTransaction(DatabaseManager manager, String tripId,
											  ArrayList details, int kind) {
		this.kind = kind;
		this.repository = manager;
		this.tripId = tripId;
		this.details = details;
	}

	@Override
	public final void execute(final Realm realm) {
		// default is written first, but Java matches case 0 by value wherever it sits; the two
		// branches run the same field mapping against different log classes.
		switch (kind) {
			default:
				RealmQuery<FavoriteRenbeRiaSearchResult> query =
					realm.where(FavoriteRenbeRiaSearchResult.class);

				String tripId = this.tripId;
				query.equalTo("tripID", tripId);
				// findFirst returns null when no row has this tripID, and log is dereferenced a
				// few lines below, so the matching log must already be stored before this runs.
				FavoriteRenbeRiaSearchResult log = query.findFirst();

				// ロギング項目初期化
				FavoriteRenbeRiaSettings logSettings = realm.createObject(FavoriteRenbeRiaSettings.class);
				// Every flag starts false and the loop only ever switches flags on, so a flag ends
				// true only when some row carried that field.
				logSettings.setLoggingItemAllFalse();
				String user_id = log.getUser_id();
				// mineLog gates most flags: for a log owned by someone else, only score and
				// animation can end up true.
				boolean mineLog = DatabaseManager.isCurrentUser(repository, user_id);
				// The same trip id goes onto the settings object and onto every detail row,
				// matching the id the log was queried by.
				logSettings.setTripID(tripId);

				//アニメーションチェック用フラグ
				boolean isSupportingSpeed = false;
				boolean isSupportingAcceleration = false;
				boolean isSupportingLeanAngle = false;

				// An empty list skips the loop and leaves every flag false, animation included,
				// yet the settings object is still created and linked.
				for (Object o : details) {
					HashMap riding_log_detail = (HashMap) o;
					FavoriteRenbeRiaDetail logDetailData = realm.createObject(FavoriteRenbeRiaDetail.class);
					logDetailData.setTripID(tripId);

					// Unlike the other fields, a missing score leaves its setter uncalled, so the
					// row keeps the object's default, and the score flag is set whoever owns the
					// log.
					if (riding_log_detail.get("rideology_score") != null && !"".equals(riding_log_detail.get("rideology_score"))) {
						logDetailData.setRideology_score(Integer.parseInt((String) riding_log_detail.get("rideology_score")));
						logSettings.setScore(true);
					}

					// From here on a blank or missing value stores 0 instead of skipping the
					// setter, so every row holds a value for each field; text that is present but
					// not numeric makes the parse throw NumberFormatException out of execute.
					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("instant_fuel_consumption"))) {
						logDetailData.setInstant_fuel_consumption(Float.parseFloat((String) riding_log_detail.get("instant_fuel_consumption")));
						if (mineLog) logSettings.setMileage(true);
					} else {
						logDetailData.setInstant_fuel_consumption(0.0f);
					}

					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("water_temperature"))) {
						logDetailData.setWater_temperature(Float.parseFloat((String) riding_log_detail.get("water_temperature")));
						if (mineLog) logSettings.setWaterTemperature(true);
					} else {
						logDetailData.setWater_temperature(0.0f);
					}

					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("boost_temperature"))) {
						logDetailData.setBoost_temperature(Float.parseFloat((String) riding_log_detail.get("boost_temperature")));
						if (mineLog) logSettings.setBoostTemperature(true);
					} else {
						logDetailData.setBoost_temperature(0.0f);
					}

					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("engine_RPM"))) {
						// engine_RPM goes through Integer.parseInt, so decimal text such as
						// "3500.0" throws rather than being truncated as throttle is.
						logDetailData.setEngine_rmp(Integer.parseInt((String) riding_log_detail.get("engine_RPM")));
						if (mineLog) logSettings.setRpm(true);
					} else {
						logDetailData.setEngine_rmp(0);
					}

					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("wheel_speed"))) {
						// Speed is parsed as a float, rounded by UnitUtils.roundTo to 0 places and
						// cast to int; it is one of the three fields that decide animation.
						logDetailData.setWheel_speed((int) UnitUtils.roundTo(Float.parseFloat((String) riding_log_detail.get("wheel_speed")), 0));
						if (mineLog) logSettings.setSpeed(true);
						isSupportingSpeed = true;
					} else {
						logDetailData.setWheel_speed(0);
					}

					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("acceleration"))) {
						// Acceleration is the second animation field and is kept as a float.
						logDetailData.setAcceleration(Float.parseFloat((String) riding_log_detail.get("acceleration")));
						if (mineLog) logSettings.setAcceleration(true);
						isSupportingAcceleration = true;
					} else {
						logDetailData.setAcceleration(0.0f);
					}


					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("throttle_position"))) {
						// Throttle text may be decimal, as in the kind 0 branch; the cast truncates,
						// e.g. "42.7" stores 42.
						logDetailData.setThrottle_position((int) Double.parseDouble((String) riding_log_detail.get("throttle_position")));
						if (mineLog) logSettings.setThrottle(true);
					} else {
						logDetailData.setThrottle_position(0);
					}

					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("accel_grip_position"))) {
						// Accel grip keeps its fraction as a double, while throttle above is cut
						// to an int.
						logDetailData.setAccel_grip_position(Double.parseDouble((String) riding_log_detail.get("accel_grip_position")));
						if (mineLog) logSettings.setAccelGrip(true);
					} else {
						logDetailData.setAccel_grip_position(0.0);
					}

					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("boost_pressure"))) {
						logDetailData.setBoost_pressure(Integer.parseInt((String) riding_log_detail.get("boost_pressure")));
						if (mineLog) logSettings.setBoostPressure(true);
					} else {
						logDetailData.setBoost_pressure(0);
					}

					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("gear_position"))) {
						logDetailData.setGear_position(Integer.parseInt((String) riding_log_detail.get("gear_position")));
						if (mineLog) logSettings.setGear(true);
					} else {
						logDetailData.setGear_position(0);
					}

					// Brake pressure, GPS position and elapsed time are stored but switch on no
					// settings flag.
					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("brake_pressure_fr_caliper"))) {
						logDetailData.setBrake_pressure_fr_caliper(Float.parseFloat((String) riding_log_detail.get("brake_pressure_fr_caliper")));
					} else {
						logDetailData.setBrake_pressure_fr_caliper(0.0f);
					}

					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("gps_latitude"))) {
						logDetailData.setLatitude_position(Float.parseFloat((String) riding_log_detail.get("gps_latitude")));
					} else {
						logDetailData.setLatitude_position(0.0f);
					}

					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("gps_longitude"))) {
						logDetailData.setLongitude_position(Float.parseFloat((String) riding_log_detail.get("gps_longitude")));
					} else {
						logDetailData.setLongitude_position(0.0f);
					}

					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("elapsed_msec"))) {
						// Long.parseLong rejects decimal text, so elapsed_msec must be
						// whole-number text.
						logDetailData.setPass_time(Long.parseLong((String) riding_log_detail.get("elapsed_msec")));
					} else {
						logDetailData.setPass_time(0);
					}

					if (!StringUtils.isNullOrEmpty((String) riding_log_detail.get("lean_angle"))) {
						// Lean angle also needs whole-number text, since Integer.parseInt throws
						// on a decimal point.
						logDetailData.setLean_angle(Integer.parseInt((String) riding_log_detail.get("lean_angle")));
						if (mineLog) logSettings.setLeanAngle(true);
						isSupportingLeanAngle = true;
					} else {
						logDetailData.setLean_angle(0);
					}
					// Rows are appended after any already in the log's list, so running this twice
					// for the same trip stores each row twice.
					log.getRiding_log_detail().add(logDetailData);

				}
				// アニメーション対応チェック
				logSettings.setAnimation(isSupportingSpeed && isSupportingAcceleration && isSupportingLeanAngle);

				// This replaces whatever settings object the log pointed to before; the earlier
				// object is not deleted here.
				log.setRenbeRiaSettings(logSettings);

				break;

			// Same mapping as the default branch, applied to FavoriteRenbeRia and extended with
			// two more fields at the end of each row.
			case 0:
				RealmQuery<FavoriteRenbeRia> queryDb =
					realm.where(FavoriteRenbeRia.class);

				String targetId = this.tripId;
				queryDb.equalTo("tripID", targetId);
				// As above, a FavoriteRenbeRia with this tripID must already exist, since logDb is
				// dereferenced on the next lines.
				FavoriteRenbeRia logDb = queryDb.findFirst();

				// ロギング項目初期化
				FavoriteRenbeRiaSettings settings =
					realm.createObject(FavoriteRenbeRiaSettings.class);
				settings.setLoggingItemAllFalse();
				String userId = logDb.getUser_id();
				// mine gates the same flags that mineLog gates in the default branch.
				boolean mine = DatabaseManager.isCurrentUser(repository, userId);
				settings.setTripID(targetId);

				//アニメーションチェック用フラグ
				boolean speedSupported = false;
				boolean accelSupported = false;
				boolean leanSupported = false;

				for (Object o : details) {
					HashMap detail = (HashMap) o;
					FavoriteRenbeRiaDetail logDetail = realm.createObject(FavoriteRenbeRiaDetail.class);
					logDetail.setTripID(targetId);

					// Score handling matches the default branch: no setter call when missing, and
					// no ownership check.
					if (detail.get("rideology_score") != null && !"".equals(detail.get("rideology_score"))) {
						logDetail.setRideology_score(Integer.parseInt((String) detail.get("rideology_score")));
						settings.setScore(true);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("instant_fuel_consumption"))) {
						logDetail.setInstant_fuel_consumption(Float.parseFloat((String) detail.get("instant_fuel_consumption")));
						if (mine) settings.setMileage(true);
					} else {
						logDetail.setInstant_fuel_consumption(0.0f);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("water_temperature"))) {
						logDetail.setWater_temperature(Float.parseFloat((String) detail.get("water_temperature")));
						if (mine) settings.setWaterTemperature(true);
					} else {
						logDetail.setWater_temperature(0.0f);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("boost_temperature"))) {
						logDetail.setBoost_temperature(Float.parseFloat((String) detail.get("boost_temperature")));
						if (mine) settings.setBoostTemperature(true);
					} else {
						logDetail.setBoost_temperature(0.0f);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("engine_RPM"))) {
						logDetail.setEngine_rmp(Integer.parseInt((String) detail.get("engine_RPM")));
						if (mine) settings.setRpm(true);
					} else {
						logDetail.setEngine_rmp(0);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("wheel_speed"))) {
						logDetail.setWheel_speed((int) UnitUtils.roundTo(Float.parseFloat((String) detail.get("wheel_speed")), 0));
						if (mine) settings.setSpeed(true);
						speedSupported = true;
					} else {
						logDetail.setWheel_speed(0);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("acceleration"))) {
						logDetail.setAcceleration(Float.parseFloat((String) detail.get("acceleration")));
						if (mine) settings.setAcceleration(true);
						accelSupported = true;
					} else {
						logDetail.setAcceleration(0.0f);
					}


					if (!StringUtils.isNullOrEmpty((String) detail.get("throttle_position"))) {
						logDetail.setThrottle_position((int) Double.parseDouble((String) detail.get("throttle_position")));
						if (mine) settings.setThrottle(true);
					} else {
						logDetail.setThrottle_position(0);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("accel_grip_position"))) {
						logDetail.setAccel_grip_position(Double.parseDouble((String) detail.get("accel_grip_position")));
						if (mine) settings.setAccelGrip(true);
					} else {
						logDetail.setAccel_grip_position(0.0d);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("boost_pressure"))) {
						logDetail.setBoost_pressure(Integer.parseInt((String) detail.get("boost_pressure")));
						if (mine) settings.setBoostPressure(true);
					} else {
						logDetail.setBoost_pressure(0);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("gear_position"))) {
						logDetail.setGear_position(Integer.parseInt((String) detail.get("gear_position")));
						if (mine) settings.setGear(true);
					} else {
						logDetail.setGear_position(0);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("brake_pressure_fr_caliper"))) {
						logDetail.setBrake_pressure_fr_caliper(Float.parseFloat((String) detail.get("brake_pressure_fr_caliper")));
					} else {
						logDetail.setBrake_pressure_fr_caliper(0.0f);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("gps_latitude"))) {
						logDetail.setLatitude_position(Float.parseFloat((String) detail.get("gps_latitude")));
					} else {
						logDetail.setLatitude_position(0.0f);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("gps_longitude"))) {
						logDetail.setLongitude_position(Float.parseFloat((String) detail.get("gps_longitude")));
					} else {
						logDetail.setLongitude_position(0.0f);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("elapsed_msec"))) {
						logDetail.setPass_time(Long.parseLong((String) detail.get("elapsed_msec")));
					} else {
						logDetail.setPass_time(0);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("lean_angle"))) {
						logDetail.setLean_angle(Integer.parseInt((String) detail.get("lean_angle")));
						if (mine) settings.setLeanAngle(true);
						leanSupported = true;
					} else {
						logDetail.setLean_angle(0);
					}

					// Only FavoriteRenbeRia details carry flag_e_boost_status and ev_hev_mode;
					// missing values store 0.
					if (!StringUtils.isNullOrEmpty((String) detail.get("flag_e_boost_status"))) {
						logDetail.setFlag_e_boost_status(Integer.parseInt((String) detail.get("flag_e_boost_status")));
					} else {
						logDetail.setFlag_e_boost_status(0);
					}

					if (!StringUtils.isNullOrEmpty((String) detail.get("ev_hev_mode"))) {
						logDetail.setEv_hev_mode(Integer.parseInt((String) detail.get("ev_hev_mode")));
					} else {
						logDetail.setEv_hev_mode(0);
					}
					// Appended as in the default branch, so a repeat run duplicates rows here too.
					logDb.getRiding_log_detail().add(logDetail);

				}
				// アニメーション対応チェック
				settings.setAnimation(speedSupported && accelSupported && leanSupported);

				// Linked last, after every row has been parsed and added.
				logDb.setRenbeRiaSettings(settings);
				break;
		}
	}
}
