/*
 * Either creates a new temporary ride log with its settings, or inserts a new vehicle settings
 * entry at the head of the ordered list: kind 0 inserts, and any other value creates the log. For
 * the insert, existing entries are shifted back by one. A meter ID is then taken from the
 * connected vehicle, the last used vehicle or the first connectable one, checked for support, and
 * used to fill default settings. The temporary log reads connection state from the MyApplication
 * behind the context.
 */
package app.database;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideSummary;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSettings2;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaSettings;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;

import app.support3.UnitUtils;
import app.support3.UserPreferences;
import queries.RealmQueries;
import app.vin.VinSegment;
import app.vehicle.data.VehicleModel2;

public final class VehicleSettingsTransaction implements Realm.Transaction {
	public final int kind;
	public final DatabaseManager repository;
	public final Context context;
	/**
	 * Stored as the temporary log's riding_log_id in one branch and as the new settings entry's
	 * title in the other.
	 */
	public final String tripId;

	public VehicleSettingsTransaction(DatabaseManager manager, Context ctx,
											String tripId, int kind) {
		this.kind = kind;
		this.repository = manager;
		this.context = ctx;
		this.tripId = tripId;
	}

	// 対応するVINセグメントを順に探す
	private static VinSegment findUsableSegment(String vin) {
		// Segments are tried in the order 1, 0, 2, and the first whose isValid accepts the VIN
		// wins; null when none does. Reordering changes which meter ID is decoded when several
		// accept.
		ArrayList<VinSegment> segments = new ArrayList<>();
		segments.add(new VinSegment(1));
		segments.add(new VinSegment(0));
		segments.add(new VinSegment(2));
		for (VinSegment segment : segments) {
			if (segment.isValid(vin)) {
				return segment;
			}
		}
		return null;
	}

	/**
	 * Nothing is created when the context or application is null. All data counters start at 0 so
	 * RenbeRiaCounterTransaction can increment them, and every logging item starts switched on.
	 */
	private void temporaryLogCreator(Realm realm) {
		UserRenbeRia temporaryLog = null;
		Context context = this.context;

		if (Objects.nonNull(context)) {
			MyApplication gApp = (MyApplication) context.getApplicationContext();
			if (Objects.nonNull(gApp)) {
				String deviceAddress = gApp.deviceAddress;
				String modelName = gApp.vehicleModelName;
				String meterID = gApp.fileName;
				String powerType = gApp.engineType;
				temporaryLog = realm.createObject(UserRenbeRia.class);
				temporaryLog.setRiding_log_id(tripId);
				temporaryLog.setMeterID(meterID);
				temporaryLog.setPower_type(powerType);
				temporaryLog.setVehicle_id(UserPreferences.getVehicleId(context));
				temporaryLog.setStart_datetime(new Date());
				temporaryLog.setData_label(context.getString(R.string.recording_temporary_log_name));
				temporaryLog.setComp_registration(1);
				temporaryLog.setAdvertise_name(deviceAddress);
				temporaryLog.setModel_name(modelName);
				temporaryLog.setIs_public(0);
				temporaryLog.setRegistered_time(new Date());

				temporaryLog.setDistance(0);
				temporaryLog.setNormalRateDataCounts(0);
				temporaryLog.setMidRateDataCounts(0);
				temporaryLog.setHighRateDataCounts(0);
				temporaryLog.setGpsDataCounts(0);

				int riding_time;
				// Riding time is the BLE5 ride summary's laps, or otherwise
				// recentServiceData.totalTime, with 0 whenever the source is missing.
				if (gApp.isEngineBle5()) {
					RideSummary rs = gApp.ble5ValueHolder.rideSummary;
					riding_time = (rs == null || rs.laps == null) ? 0 : rs.laps;
				} else {
					riding_time = gApp.recentServiceData == null ? 0 : gApp.recentServiceData.totalTime;
				}

				// swingArmMode indexes SpeedUnit.values(), so it must lie within the enum's range
				// or the lookup throws ArrayIndexOutOfBoundsException; missing general settings
				// fall back to index 0.
				int odoUnit = gApp.generalSettings != null ?
						gApp.generalSettings.swingArmMode : 0;
				SpeedUnit speedUnit = SpeedUnit.values()[odoUnit];
				// The riding time is converted from that unit to km/h, rounded to 0 places and
				// cast to int before it is saved as the start odometer.
				int riding_time_km = (int) UnitUtils.roundTo(UnitUtils.convertSpeed(riding_time, speedUnit, SpeedUnit.km_h).floatValue(), 0);
				temporaryLog.setStartOdoKm(riding_time_km);


				// Lean angle and animation are not among the flags switched on here.
				UserRenbeRiaSettings renbeRiaSettings = realm.createObject(UserRenbeRiaSettings.class);
				renbeRiaSettings.setSpeed(true);
				renbeRiaSettings.setRpm(true);
				renbeRiaSettings.setGear(true);
				renbeRiaSettings.setMileage(true);
				renbeRiaSettings.setThrottle(true);
				renbeRiaSettings.setAccelGrip(true);
				renbeRiaSettings.setBrakePressure(true);
				renbeRiaSettings.setWaterTemperature(true);
				renbeRiaSettings.setBoostTemperature(true);
				renbeRiaSettings.setAcceleration(true);
				renbeRiaSettings.setBoostPressure(true);
				renbeRiaSettings.setScore(true);
				temporaryLog.setRenbeRiaSettings(renbeRiaSettings);
			}
		}
	}

	@Override public final void execute(final Realm realm) {
		switch (kind) {
			default:
				temporaryLogCreator(realm);
				break;

			case 0:
				// 既存の設定を1つ後ろにずらし、新しい設定を先頭に置く
				RealmResults<VehicleSettingsList> results =
						RealmQueries.findAllSortedBy(realm, VehicleSettingsList.class, "order");
				// Starting at 1 frees order 0 for the entry created at the end; for example,
				// orders 0, 1, 2 become 1, 2, 3.
				int lastOrder = 1;
				for (VehicleSettingsList vehicleSettingsList : results) {
					vehicleSettingsList.setOrder(lastOrder);
					lastOrder++;
				}

				VehicleSettingsDetail detailPlain =
						realm.createObject(VehicleSettingsDetail.class);
				String meterId = null;
				// The application comes from MyApplication.instance here, while
				// temporaryLogCreator reaches it through the context.
				MyApplication application = MyApplication.instance;
				Context context = this.context;
				String vehicleId;

				if (application.stateIconVisible) {
					// アイコン表示中は、現在接続中の車両にて絞り込む

					vehicleId = UserPreferences.getVehicleId(context);

					if (application.isEngineBle5()) {
						// vinからメーターIDを取得する
						String vin = application.ble5ValueHolder.vin;
						// When no segment accepts the VIN, meterId stays null and the fallback
						// further down picks the first connectable vehicle.
						VinSegment usableSegment = findUsableSegment(vin);
						if (usableSegment != null) {
							meterId = usableSegment.decode(vin);
						}
					} else {
						// ファイル名からメーターIDを取得する
						String fileName = application.fileName;
						meterId = fileName;
					}

				} else {
					//アイコン非表示中は、ベストモデルの車両から絞り込み
					vehicleId = UserPreferences.getLastVehicleId(context);
					MyVehicles bestVehicle;
					// An empty id takes the first connectable vehicle, and get(0) then needs at
					// least one to exist.
					if ("".equals(vehicleId)) {
						// ベストモデルがまだ無い場合は、登録車両の先頭を選択
						bestVehicle = repository.getConnectableVehicles(context).get(0);
						vehicleId = bestVehicle.getVehicleID();
					} else {
						// ベストモデル取得
						bestVehicle = RealmQueries.findFirstEqualTo(repository.realm,
							MyVehicles.class, "vehicleID", vehicleId);
					}

					// bestVehicle is null when the stored id matches no MyVehicles row, and
					// meterId then stays null.
					if (bestVehicle != null) {
						// ベストモデルからメータIDを取得
						if (!bestVehicle.isBle5Model()) {
							meterId = bestVehicle.getMeterId();
						} else {
							// vinからメーターIDを取得する
							String vin = bestVehicle.getVin();
							if (vin != null && !vin.isEmpty()) {
								VinSegment usableSegment = findUsableSegment(vin);
								if (usableSegment != null) {
									meterId = usableSegment.decode(vin);
								}
							}
						}
					}
				}

				// vehicleId may come from either branch above; a null or empty id skips the
				// support checks and keeps meterId as chosen.
				if (vehicleId != null && !vehicleId.isEmpty()) {

					MyVehicles vehicle = RealmQueries.findFirstEqualTo(repository.realm,
							MyVehicles.class, "vehicleID", vehicleId);

					if (vehicle != null && vehicle.isBle5Model()) {
						// メータチューニングOFFの場合はメータIDのみ入れておく
						VehicleSettings2 ble5VehicleSetting;
						// A separate default Realm is opened for this lookup, and the config is
						// copied into a plain VehicleSettings2 before it is closed, so nothing
						// read from that Realm is used after closing.
						Realm realmTemp = Realm.getDefaultInstance();

						RealmQuery<Ble5VehicleSettingConfigTable> query =
								realmTemp.where(Ble5VehicleSettingConfigTable.class);
						query.equalTo("vehicleID", vehicleId);

						Ble5VehicleSettingConfigTable realmVehicleSetting = query.findFirst();
						if (realmVehicleSetting != null) {
							ble5VehicleSetting = new VehicleSettings2();
							ble5VehicleSetting.copyFrom(realmVehicleSetting);
						} else {
							ble5VehicleSetting = null;
						}
						realmTemp.close();

						// A BLE5 vehicle keeps its meter ID only when a stored config exists and
						// reports meter tuning off; otherwise meterId is cleared and the fallback
						// below applies.
						if (ble5VehicleSetting == null || !ble5VehicleSetting.isMeterTuningOff())
							meterId = null;
					} else {

						// 車種チェック
						VehicleModel2 model = VehicleModel.getVehicleModel(context, meterId);

						// Unsupported models, and models where changing settings is not
						// implemented, clear meterId so that the fallback below applies.
						if (model == VehicleModel2.UNSUPPORTED ||
								VehicleModel.isChangeVehicleSettingsNotImplementedModel(model)) {
							meterId = null;
						}
					}
				}

				// The fallback replaces vehicleId as well, so id and meter ID always come from the
				// same first connectable vehicle; an empty list makes get(0) throw.
				if (meterId == null) {
					ArrayList<MyVehicles> vehicles = repository.getConnectableVehicles(context);
					vehicleId = vehicles.get(0).getVehicleID();
					meterId = vehicles.get(0).getMeterId();
				}

				// Defaults are filled from the chosen vehicle and meter ID, and the new entry
				// takes order 0, the slot freed by the shift above.
				detailPlain.setDefaultValue(context, vehicleId, meterId);
				VehicleSettingsList vehicleSettingsList = realm.createObject(VehicleSettingsList.class);
				vehicleSettingsList.setOrder(0);
				// The title is the tripId passed to the constructor; the memo starts empty and the
				// entry is marked not uploaded.
				vehicleSettingsList.setTitle(tripId);
				vehicleSettingsList.setMemo("");
				vehicleSettingsList.setMeterId(meterId);
				vehicleSettingsList.setData(detailPlain);
				vehicleSettingsList.setIs_upload(false);
				vehicleSettingsList.setUpdate_time(new Date());

				break;
		}
	}
}
