/*
 * Runs one of many small jobs chosen by kind, each casting target to the type its branch expects.
 * The long kind 2 branch is a periodic upload pass. It reads pending timestamps from the
 * need_to_delete_DB preferences to start per-type uploads and Realm cleanups, and prunes the
 * database when its estimated size is over 300 MB. Only when the network is up and the login
 * checks pass does it go on to upload histogram, trip and HEV battery data, and compute a
 * borderline time. That time is written to RenbeRiaSendStatusPreferences and read back to pick
 * which finished trips get a TripEndUploadTask. The other kinds are one-shot UI steps: chart
 * refreshes, unit changes, hiding map progress views, settling a dragged layout and showing
 * failure messages.
 */
package app.callback

import app.login2.LoginState
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import app.background2.ConfigDeleteCallback
import app.background2.HistogramUploadCallback
import app.background2.SettingsUploadCallback
import app.background2.TaskRunnable
import app.background2.TripEndUploadTask
import app.background2.UploadTimerTask
import app.background2.VehicleInfoUploadCallback
import com.github.mikephil.charting.charts.LineChart
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.database.DatabaseManager
import app.database.RecordTimeCleaner
import app.database.RenbeRiaCleanupTransaction
import app.dialog.ProgressDialogHelper
import app.dialog.TripLocationLayoutListener
import app.dialog2.ActivityResponseCallback
import app.dialog2.MapLayoutListener
import app.dialog2.MergeTripCallback
import io.realm.Realm
import io.realm.Sort
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiType
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.FuelConsumptionUnit
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TemperatureUnit
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService
import com.google.gson.Gson
import app.login.ChartDataSource
import app.login.GraphUnitItem
import app.login.ViewportAdjuster
import app.fennonia.listeners.FragmentTouchListener
import app.renberia.GpsPoint
import app.renberia.MotionSensorData
import app.renberia.UserVehicleMetrics
import app.renberia.VehicleSummary
import app.renberia.VehicleTelemetry
import runnable.StoragePruneTransaction
import app.support3.TimeFormatter
import text.SerialFormat
import app.ui.listeners.PairingRunnable
import app.logstate.LabelEditState
import app.vehicle.data.VehicleModel2

/**
 * One Runnable serves many unrelated callbacks. kind picks the branch, and target must be of the
 * type that branch casts to, or run throws ClassCastException. Any kind above 28 falls through to
 * the MapLayoutListener branch. The kinds no caller passes are in DispatchTaskLibraryCases.kt,
 * out of the build.
 */
class DispatchTask(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Secondary constructor for ChartDataSource hosts. The context argument is not stored, so the
     * task keeps only host as target plus the given kind. Kind 10 is the branch that casts target
     * back to ChartDataSource; any other kind must still match the type its own branch casts to.
     */
    constructor(host: ChartDataSource, context: Context, kind: Int) : this(host, kind)

    /**
     * Any kind without its own branch goes to else, which casts target to MapLayoutListener. Below
     * 28 that covers 0, 1, 3 to 9, 16 to 18, 20, 21 and 23 to 25, as well as any negative kind.
     */
    override fun run() {
        when (kind) {
            2 -> {
                // Kind 2: the target must be an UploadTimerTask. Its service supplies the context,
                // preferences, login objects and upload helpers used throughout this branch. Its
                // application supplies the histogram and oil-change flags.
                val timerTask = target as UploadTimerTask
                val DEFAULT_FLAG = UploadControlService.DEFAULT_FLAGS
                LogInstrumentation.d("UploadControlService", "アップロードタスク 定期起動")
                val servicemy = timerTask.service
                // retryLimit is raised on every pass and set back to 0 only at the very end, after
                // sendVehicleLogs runs. The check before that tail reads the value after this
                // increment.
                servicemy.retryLimit = servicemy.retryLimit + 1
                val serviceContext = servicemy.applicationContext
                // Each key below holds a timestamp string, or reads as "" when absent because of
                // the default. A blank value skips the matching upload or cleanup block. RenbeRia5
                // is read here but no block below reads it.
                val sp = serviceContext.getSharedPreferences("need_to_delete_DB", Context.MODE_PRIVATE)
                val RenbeRia0 = sp.getString("Not_RenbeRia0", "") ?: ""
                val RenbeRia1 = sp.getString("Not_RenbeRia1", "") ?: ""
                val WelleNor = sp.getString("Not_WelleNor", "") ?: ""
                val RenbeRia3 = sp.getString("Not_RenbeRia3", "") ?: ""
                val RenbeRia5 = sp.getString("Not_RenbeRia5", "") ?: ""
                val RenbeRia13 = sp.getString("Not_RenbeRia13", "") ?: ""
                val gps_high_time = sp.getString("RenbeRiaHigh", "") ?: ""
                val gps_mid_time = sp.getString("RenbeRiaMid", "") ?: ""
                val gps_low_time = sp.getString("RenbeRia", "") ?: ""
                val gps_time = sp.getString("gps", "") ?: ""
                // All stored timestamps must match this pattern exactly: date, a literal T, time
                // of day, then three millisecond digits. A string in any other form throws
                // ParseException in the block that reads it.
                var sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                var date: Date?
                val realm = Realm.getDefaultInstance()
                // The five upload blocks are independent. If one value cannot be parsed, only that
                // block's stack trace is printed and the later keys are still processed. The
                // parsed Date is what uploadByType receives for its type.
                if ("" != RenbeRia0) {
                    try {
                        date = sdf.parse(RenbeRia0)
                        UploadControlService.uploadByType(ApiType.API_VEHICLE_INFO, date)
                    } catch (e: ParseException) {
                        e.printStackTrace()

                    }
                }
                if ("" != RenbeRia1) {
                    try {
                        date = sdf.parse(RenbeRia1)
                        UploadControlService.uploadByType(ApiType.API_VEHICLE_SETTINGS, date)
                    } catch (e: ParseException) {
                        e.printStackTrace()

                    }
                }
                if ("" != WelleNor) {
                    try {
                        date = sdf.parse(WelleNor)
                        UploadControlService.uploadByType(ApiType.API_GENERAL_SETTINGS, date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                if ("" != RenbeRia3) {
                    try {
                        date = sdf.parse(RenbeRia3)
                        UploadControlService.uploadByType(ApiType.API_SERVICE_INDICATOR, date)
                    } catch (e: ParseException) {
                        e.printStackTrace()

                    }
                }
                if ("" != RenbeRia13) {
                    try {
                        date = sdf.parse(RenbeRia13)
                        UploadControlService.uploadByType(ApiType.API_DIAG_COD_LOG, date)
                    } catch (e: ParseException) {
                        e.printStackTrace()

                    }
                }
                //高頻度削除//
                if ("" != gps_high_time) {
                    try {
                        date = sdf.parse(gps_high_time)
                        realm.executeTransaction(RenbeRiaCleanupTransaction(date, 1))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                //中頻度削除//
                if ("" != gps_mid_time) {
                    try {
                        date = sdf.parse(gps_mid_time)
                        realm.executeTransaction(RecordTimeCleaner(date, 0))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                //低頻度削除//
                if ("" != gps_low_time) {
                    try {
                        date = sdf.parse(gps_low_time)
                        realm.executeTransaction(RenbeRiaCleanupTransaction(date, 2))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                //gps頻度削除//
                if ("" != gps_time) {
                    try {
                        date = sdf.parse(gps_time)
                        realm.executeTransaction(RenbeRiaCleanupTransaction(date, 5))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                realm.close()

                // ストレージがオーバーしている場合の対処
                val databaseManager = DatabaseManager()
                val currentSizeInByte = databaseManager.estimateStorageSize()
                // Integer division floors to whole megabytes. 314,572,800 bytes gives exactly 300,
                // which does not pass the > 300 test. 315,621,376 bytes gives 301, which triggers
                // pruning.
                val currentSizeInMByte = currentSizeInByte / 1024 / 1024
                val limitStorageSize = 300L
                LogInstrumentation.d("UploadControlService", "想定データ容量(アップロード用データ) : " + currentSizeInMByte + " MB")
                if (currentSizeInMByte > (limitStorageSize)) {
                    // The excess is measured against 290, not against the 300 limit. For example,
                    // 312 MB gives an overSize of 22. This value, together with the service
                    // context and the same DatabaseManager, goes to StoragePruneTransaction.
                    val overSize:Int = (currentSizeInMByte - 290L).toInt()
                    var context = servicemy.applicationContext
                    // A separate Realm instance is used for the prune. The finally block closes it
                    // even if the transaction throws, and the exception still propagates out of
                    // run.
                    val realm3 = Realm.getDefaultInstance()
                    try {
                        realm3.executeTransaction(StoragePruneTransaction(overSize, context, databaseManager))
                    } finally {
                        realm3.close()
                    }
                    // The size is measured again after pruning only so both figures can be logged.
                    // Nothing below depends on whether pruning actually brought the size under the
                    // limit.
                    val afterSizeInByte = databaseManager.estimateStorageSize()
                    val afterSizeInMByte = afterSizeInByte / 1024 / 1024
                    LogInstrumentation.d("UploadControlService", "削除前:" + currentSizeInMByte)
                    LogInstrumentation.d("UploadControlService", "削除後:" + afterSizeInMByte)
                }
                // closeRealm is called whether or not pruning ran. Estimating the size happens
                // before the prune in both cases, so DatabaseManager is used in both.
                databaseManager.closeRealm()


                // 未ログインの場合は、アップロードしない
                //ログイン外だったらアップロードしない
                var flag: Boolean
                // state ends up true only if all four checks pass: the network is connected,
                // connectionManager.dragging is true, loginType is not LOGOUT, and the app's
                // isServiceBound is false. Every other combination logs the same message and skips
                // the whole upload section.
                var state = false
                try {
                    // If ConnectivityManager is missing, has no active network, or throws for any
                    // reason, flag is false. That counts as offline.
                    val connectivityManager = serviceContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    flag = networkInfo?.isConnected ?: false
                } catch (e: Exception) {
                    flag = false
                }

                if (flag) {
                    val loginStatusManager = servicemy.app
                    val loginStatus = loginStatusManager.connectionManager
                    if (loginStatus.dragging) {

                        // The cast allows null, and the check uses identity. So a null loginType
                        // counts as "not LOGOUT" and passes this step.
                        val loginState = loginStatus.loginType as LoginState?
                        val loginLogout = LoginState.LOGOUT
                        if (loginState !== loginLogout) {
                            if (!loginStatusManager.isServiceBound) {
                                state = true
                            } else {
                                LogInstrumentation.d("UploadControlService", "未アップロード")
                            }
                        } else {
                            LogInstrumentation.d("UploadControlService", "未アップロード")
                        }
                    } else {
                        LogInstrumentation.d("UploadControlService", "未アップロード")
                    }
                } else {
                    LogInstrumentation.d("UploadControlService", "未アップロード")
                }

                // Everything from here to the end of kind 2, including the retryLimit reset, runs
                // only when state is true. Otherwise this pass ends after pruning.
                if (state) {
                    val application = timerTask.application
                    // The histogram upload needs application.isServiceNotified. The Kinesis
                    // borderline, trip uploads and vehicle-log tail below run whether or not this
                    // flag is set.
                    if (application.isServiceNotified) {
                        LogInstrumentation.d("UploadControlService", "Histogramクラウドアップロード")
                        val realm45 = Realm.getDefaultInstance()
                        // Every UserVehicleMetrics row is read, with no filter. A single post is
                        // built from all of them.
                        val realmResult = realm45.where(UserVehicleMetrics::class.java).findAll()

                        LogInstrumentation.d("UploadControlService", "RealmResults<Histogram> records N U M : ${realmResult.size}")

                        var api = VehiclesRestAPI()
                        val num = realmResult.size
                        // With no rows, the Realm is closed and nothing is posted. The else branch
                        // closes it too, but only after every row has been copied out.
                        if (num == 0) {
                            realm45.close()
                            LogInstrumentation.d("UploadControlService", "該当情報がない")

                        } else {
                            // The result is exactly one PostVehiclesHistogram, wrapped in a
                            // one-element list. Its histogram_data_emc_list array has one entry
                            // per row, in the order findAll returned them.
                            val dataPostList = ArrayList<VehiclesRestAPI.PostVehiclesHistogram>()
                            val dataPost = VehiclesRestAPI.PostVehiclesHistogram()
                            val histogramDataEmcListArray = arrayOfNulls<VehiclesRestAPI.HistogramDataEMCList>(num)


                            // userID, vehicleID, histogramID and the record start and end times
                            // are taken from the first row only. Values on later rows are not
                            // checked against these.
                            dataPost.userID = (realmResult[0] as UserVehicleMetrics).`realmGet$userID`()
                            dataPost.vehicleID = (realmResult[0] as UserVehicleMetrics).`realmGet$vehicleID`()
                            dataPost.histogramID = (realmResult[0] as UserVehicleMetrics).getHistogramID()
                            dataPost.record_start_time = (realmResult[0] as UserVehicleMetrics).getRecordStartTime()
                            dataPost.record_end_time = (realmResult[0] as UserVehicleMetrics).getRecordEndTime()

                            // num is at least 1 here, so the range 0..num-1 is never empty. Every
                            // slot of histogramDataEmcListArray is filled, and no nulls are left
                            // in it.
                            for(i in 0..num-1){

                                val histogramDataEmcList = VehiclesRestAPI.HistogramDataEMCList()
                                val histogramDataEmc = VehiclesRestAPI.HistogramDataEMC()

                                histogramDataEmcList.saved_frame_number = (realmResult[i] as UserVehicleMetrics).getSavedFrameNumber()

                                histogramDataEmcList.batteryID = (realmResult[i] as UserVehicleMetrics).getBatteryId()

                                // The three battery serial parts of one row are merged by
                                // SerialFormat.join into a single serial_number_of_battery field.
                                // The remaining fields are copied one for one from the same row.
                                histogramDataEmc.serial_number_of_battery = SerialFormat.join((realmResult[i] as UserVehicleMetrics).getSerialNumberOfBattery1(),
                                        (realmResult[i] as UserVehicleMetrics).getSerialNumberOfBattery2(), (realmResult[i] as UserVehicleMetrics).getSerialNumberOfBattery3())
                                histogramDataEmc.soh_of_battery = (realmResult[i] as UserVehicleMetrics).getSohOfBattery()
                                histogramDataEmc.total_amount_charge_and_discharge = (realmResult[i] as UserVehicleMetrics).getTotalAmountChargeAndDischarge()
                                histogramDataEmc.cnt_soc = (realmResult[i] as UserVehicleMetrics).getCntSoc()
                                histogramDataEmc.soc_temp_20_1 = (realmResult[i] as UserVehicleMetrics).getSocTemp20_1()
                                histogramDataEmc.soc_temp_20_2 = (realmResult[i] as UserVehicleMetrics).getSocTemp20_2()
                                histogramDataEmc.soc_temp_20_3 = (realmResult[i] as UserVehicleMetrics).getSocTemp20_3()
                                histogramDataEmc.soc_temp_20_4 = (realmResult[i] as UserVehicleMetrics).getSocTemp20_4()
                                histogramDataEmc.soc_temp_20_5 = (realmResult[i] as UserVehicleMetrics).getSocTemp20_5()
                                histogramDataEmc.soc_temp_20_6 = (realmResult[i] as UserVehicleMetrics).getSocTemp20_6()
                                histogramDataEmc.soc_temp_20_7 = (realmResult[i] as UserVehicleMetrics).getSocTemp20_7()
                                histogramDataEmc.soc_temp_20_8 = (realmResult[i] as UserVehicleMetrics).getSocTemp20_8()
                                histogramDataEmc.soc_temp_20_9 = (realmResult[i] as UserVehicleMetrics).getSocTemp20_9()
                                histogramDataEmc.soc_temp_20_10 = (realmResult[i] as UserVehicleMetrics).getSocTemp20_10()
                                histogramDataEmc.soc_temp_40_1 = (realmResult[i] as UserVehicleMetrics).getSocTemp40_1()
                                histogramDataEmc.soc_temp_40_2 = (realmResult[i] as UserVehicleMetrics).getSocTemp40_2()
                                histogramDataEmc.soc_temp_40_3 = (realmResult[i] as UserVehicleMetrics).getSocTemp40_3()
                                histogramDataEmc.soc_temp_40_4 = (realmResult[i] as UserVehicleMetrics).getSocTemp40_4()
                                histogramDataEmc.soc_temp_40_5 = (realmResult[i] as UserVehicleMetrics).getSocTemp40_5()
                                histogramDataEmc.soc_temp_40_6 = (realmResult[i] as UserVehicleMetrics).getSocTemp40_6()
                                histogramDataEmc.soc_temp_40_7 = (realmResult[i] as UserVehicleMetrics).getSocTemp40_7()
                                histogramDataEmc.soc_temp_40_8 = (realmResult[i] as UserVehicleMetrics).getSocTemp40_8()
                                histogramDataEmc.soc_temp_40_9 = (realmResult[i] as UserVehicleMetrics).getSocTemp40_9()
                                histogramDataEmc.soc_temp_40_10 = (realmResult[i] as UserVehicleMetrics).getSocTemp40_10()
                                histogramDataEmc.soc_temp_60_1 = (realmResult[i] as UserVehicleMetrics).getSocTemp60_1()
                                histogramDataEmc.soc_temp_60_2 = (realmResult[i] as UserVehicleMetrics).getSocTemp60_2()
                                histogramDataEmc.soc_temp_60_3 = (realmResult[i] as UserVehicleMetrics).getSocTemp60_3()
                                histogramDataEmc.soc_temp_60_4 = (realmResult[i] as UserVehicleMetrics).getSocTemp60_4()
                                histogramDataEmc.soc_temp_60_5 = (realmResult[i] as UserVehicleMetrics).getSocTemp60_5()
                                histogramDataEmc.soc_temp_60_6 = (realmResult[i] as UserVehicleMetrics).getSocTemp60_6()
                                histogramDataEmc.soc_temp_60_7 = (realmResult[i] as UserVehicleMetrics).getSocTemp60_7()
                                histogramDataEmc.soc_temp_60_8 = (realmResult[i] as UserVehicleMetrics).getSocTemp60_8()
                                histogramDataEmc.soc_temp_60_9 = (realmResult[i] as UserVehicleMetrics).getSocTemp60_9()
                                histogramDataEmc.soc_temp_60_10 = (realmResult[i] as UserVehicleMetrics).getSocTemp60_10()
                                histogramDataEmc.soc_temp_80_1 = (realmResult[i] as UserVehicleMetrics).getSocTemp80_1()
                                histogramDataEmc.soc_temp_80_2 = (realmResult[i] as UserVehicleMetrics).getSocTemp80_2()
                                histogramDataEmc.soc_temp_80_3 = (realmResult[i] as UserVehicleMetrics).getSocTemp80_3()
                                histogramDataEmc.soc_temp_80_4 = (realmResult[i] as UserVehicleMetrics).getSocTemp80_4()
                                histogramDataEmc.soc_temp_80_5 = (realmResult[i] as UserVehicleMetrics).getSocTemp80_5()
                                histogramDataEmc.soc_temp_80_6 = (realmResult[i] as UserVehicleMetrics).getSocTemp80_6()
                                histogramDataEmc.soc_temp_80_7 = (realmResult[i] as UserVehicleMetrics).getSocTemp80_7()
                                histogramDataEmc.soc_temp_80_8 = (realmResult[i] as UserVehicleMetrics).getSocTemp80_8()
                                histogramDataEmc.soc_temp_80_9 = (realmResult[i] as UserVehicleMetrics).getSocTemp80_9()
                                histogramDataEmc.soc_temp_80_10 = (realmResult[i] as UserVehicleMetrics).getSocTemp80_10()
                                histogramDataEmc.soc_temp_100_1 = (realmResult[i] as UserVehicleMetrics).getSocTemp100_1()
                                histogramDataEmc.soc_temp_100_2 = (realmResult[i] as UserVehicleMetrics).getSocTemp100_2()
                                histogramDataEmc.soc_temp_100_3 = (realmResult[i] as UserVehicleMetrics).getSocTemp100_3()
                                histogramDataEmc.soc_temp_100_4 = (realmResult[i] as UserVehicleMetrics).getSocTemp100_4()
                                histogramDataEmc.soc_temp_100_5 = (realmResult[i] as UserVehicleMetrics).getSocTemp100_5()
                                histogramDataEmc.soc_temp_100_6 = (realmResult[i] as UserVehicleMetrics).getSocTemp100_6()
                                histogramDataEmc.soc_temp_100_7 = (realmResult[i] as UserVehicleMetrics).getSocTemp100_7()
                                histogramDataEmc.soc_temp_100_8 = (realmResult[i] as UserVehicleMetrics).getSocTemp100_8()
                                histogramDataEmc.soc_temp_100_9 = (realmResult[i] as UserVehicleMetrics).getSocTemp100_9()
                                histogramDataEmc.soc_temp_100_10 = (realmResult[i] as UserVehicleMetrics).getSocTemp100_10()
                                histogramDataEmc.cnt_current = (realmResult[i] as UserVehicleMetrics).getCntCurrent()
                                histogramDataEmc.current_1 = (realmResult[i] as UserVehicleMetrics).getCurrent1()
                                histogramDataEmc.current_2 = (realmResult[i] as UserVehicleMetrics).getCurrent2()
                                histogramDataEmc.current_3 = (realmResult[i] as UserVehicleMetrics).getCurrent3()
                                histogramDataEmc.current_4 = (realmResult[i] as UserVehicleMetrics).getCurrent4()
                                histogramDataEmc.current_5 = (realmResult[i] as UserVehicleMetrics).getCurrent5()
                                histogramDataEmc.current_6 = (realmResult[i] as UserVehicleMetrics).getCurrent6()
                                histogramDataEmc.current_7 = (realmResult[i] as UserVehicleMetrics).getCurrent7()

                                // Each row gives one HistogramDataEMCList holding one
                                // HistogramDataEMC. Index i in the array matches row i.
                                histogramDataEmcList.histogram_data_emc = histogramDataEmc


                                histogramDataEmcListArray[i] = histogramDataEmcList

                            }
                            dataPost.histogram_data_emc_list = histogramDataEmcListArray

                            dataPostList.add(dataPost)

                            realm45.close()

                            // The list goes to JSON and is parsed back as an array.
                            // postVehicleHistogram therefore receives a fresh array of
                            // PostVehiclesHistogram built by Gson, not the list built above.
                            var myDataJson = GsonInstrumentation.toJson(Gson(), dataPostList)
                            val emcArray = GsonInstrumentation.fromJson(Gson(), myDataJson, Array<VehiclesRestAPI.PostVehiclesHistogram>::class.java)
                            val loginStatusManager = servicemy.app
                            // The post is handed to VehiclesRestAPI together with a
                            // HistogramUploadCallback built from the service and its app. What
                            // happens on success or failure is decided there, not in this run.
                            api.postVehicleHistogram(loginStatusManager, emcArray, HistogramUploadCallback(servicemy, loginStatusManager))
                        }
                    }



                   // The borderline is recomputed only when the service's kinesis object exists
                   // and reports isDiskBytesUsed as false. Otherwise the borderline stored by an
                   // earlier pass, if any, is the one read back below.
                   val connection = servicemy.kinesis
                    if (connection != null && !connection.isDiskBytesUsed) {
                        val RenbeRiaSendStatusPreference = servicemy.getSharedPreferences("RenbeRiaSendStatusPreferences", Context.MODE_PRIVATE)
                        var highRate_record_time : Date? = null
                        var midRate_record_time : Date? = null
                        var normalRate_record_time : Date? = null
                        var gps_record_time : Date? = null
                        var borderline : Date? = null
                        val realm44 = Realm.getDefaultInstance()
                        // 各データの最も古い記録時刻を取得する

                        val realmResults1 = realm44.where(RenbeRiaHighRate::class.java)
                        // For each of the four tables, the first row by ascending record_time is
                        // taken. An empty table leaves its time null.
                        realmResults1.sort("record_time", Sort.ASCENDING)
                        val latestRenbeRiaHighRate = realmResults1.findFirst()
                        if (latestRenbeRiaHighRate != null) {
                            highRate_record_time = latestRenbeRiaHighRate.record_time
                        }

                        val realmResults2 = realm44.where(RenbeRiaMidRate::class.java)
                        realmResults2.sort("record_time", Sort.ASCENDING)
                        val latestRenbeRiaMidRate = realmResults2.findFirst()
                        if (latestRenbeRiaMidRate != null) {
                            midRate_record_time = latestRenbeRiaMidRate.record_time
                        }

                        val realmResults3 = realm44.where(RenbeRia::class.java)
                        realmResults3.sort("record_time", Sort.ASCENDING)
                        val latestRenbeRia = realmResults3.findFirst()
                        if (latestRenbeRia != null) {
                            normalRate_record_time = latestRenbeRia.record_time
                        }

                        val realmResults4 = realm44.where(Gps::class.java)
                        realmResults4.sort("record_time", Sort.ASCENDING)
                        val latestGps = realmResults4.findFirst()
                        if (latestGps != null) {
                            gps_record_time = latestGps.record_time
                        }

                        realm44.close()
                        // ボーダーライン判定ロジック
                        // 高頻度がnull（該当データがない）→中頻度のレコード時刻をボーダーラインにしてチェックそれもnull→低頻度,. 最終的には全部nullという結果になった場合は、今の時刻をボーダーラインにする
                        if (highRate_record_time == null) {
                            highRate_record_time = midRate_record_time
                        } else if (midRate_record_time != null && highRate_record_time.before(midRate_record_time)) {
                            highRate_record_time = midRate_record_time
                        }
                        // normal is then replaced by high when normal is null or is not later than
                        // high. For example: high 10:00, mid 09:00, normal 11:00. High stays at
                        // 10:00, and normal keeps 11:00.
                        if (highRate_record_time != null && (normalRate_record_time == null || !highRate_record_time.before(normalRate_record_time))) {
                            normalRate_record_time = highRate_record_time
                        }
                        // GPSデータのチェック
                        if (normalRate_record_time != null && (gps_record_time == null || !normalRate_record_time.before(gps_record_time))) {
                            gps_record_time = normalRate_record_time
                        }
                        // 全部nullの場合は現在日時をボーダーラインにする
                        if(gps_record_time == null){
                            borderline = Date()
                        }else{
                            borderline = gps_record_time

                        }
                        val editor3 = RenbeRiaSendStatusPreference.edit()
                        // The borderline is stored as a string through TimeFormatter.format. apply
                        // updates the in-memory preferences at once, so the read just below sees
                        // the value even before it is written to disk.
                        editor3.putString("KinesissUpdateBorderline", TimeFormatter.format(borderline))
                        editor3.apply()
                    }

                    // This is a query builder despite its name. Realm's not() negates only the
                    // condition that follows it. So this selects rows whose tripID begins with
                    // TEMP_ and whose vehicleID does not begin with TEMP_.
                    val realm4 = Realm.getDefaultInstance()
                    val realmResults5 = realm4.where(UserRenbeRia::class.java)
                    realmResults5.beginsWith("tripID", "TEMP_")
                    realmResults5.not()
                    realmResults5.beginsWith("vehicleID", "TEMP_")
                    // The matches are sorted by start_datetime, oldest first. Trips are therefore
                    // handed to TaskRunnable in start order.
                    val realmResults6 = realmResults5.findAll().sort("start_datetime", Sort.ASCENDING)

                        // One thread per trip. Each is joined before the next one starts, so trips
                        // are processed one at a time. The label is "Trip " followed by the start
                        // time formatted for display.
                        val iterator1 = realmResults6.iterator()
                        while (iterator1.hasNext()) {
                            val log = iterator1.next() as UserRenbeRia
                            val uniqueId = log.riding_log_id
                            val VehicleID = log.vehicle_id
                            val Start_datetime = log.start_datetime
                            val lable="Trip "+TimeFormatter.formatForDisplay(servicemy.applicationContext, Start_datetime)
                            val user_upload_scheduler_thread = Thread(TaskRunnable(servicemy, VehicleID, Start_datetime, uniqueId, lable))
                            user_upload_scheduler_thread.start()
                            try {
                                // join waits at most 100 seconds. After that the loop moves on
                                // while the earlier thread may still be running, so two trips'
                                // threads can overlap.
                                user_upload_scheduler_thread.join(100000) //timeout = 100 sec
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    realm4.close()

                    //ウェイト中の高中低頻度、GPS前回更新日時を比較用日時へ
                    val RenbeRiaSendStatusPreference2 = servicemy.getSharedPreferences("RenbeRiaSendStatusPreferences", Context.MODE_PRIVATE)
                    // The borderline is read back from preferences. A null or unparsable value, as
                    // TimeFormatter.parse returns it, skips the trip-end uploads completely.
                    val oldBorderLineString = RenbeRiaSendStatusPreference2.getString("KinesissUpdateBorderline", null)
                    val oldBorderLine: Date? = TimeFormatter.parse(oldBorderLineString)
                    if (oldBorderLine != null) {
                        val realm11 = Realm.getDefaultInstance()
                        // Again not() applies only to the next condition. This selects trips whose
                        // tripID does not begin with TEMP_ and whose comp_registration equals 1,
                        // sorted by start_datetime.
                        val realmResults7 = realm11.where(UserRenbeRia::class.java)
                        realmResults7.not()
                        realmResults7.beginsWith("tripID", "TEMP_")
                        realmResults7.equalTo("comp_registration", 1)
                        val results = realmResults7.findAll().sort("start_datetime", Sort.ASCENDING)
                        val iterator = results.iterator()
                        while (iterator.hasNext()) {
                            val log = iterator.next() as UserRenbeRia
                            // A trip without an end time is skipped. Only trips that ended
                            // strictly before the borderline are uploaded; one ending exactly at
                            // the borderline waits for a later pass.
                            if (log.end_datetime == null) continue
                            if (oldBorderLine.after(log.end_datetime)) {

                                val uniqueId = log.riding_log_id
                                val vehicleId = log.data_label
                                val endDateTime = log.end_datetime
                                // If the pause or resume list is null, the array stays null.
                                // Otherwise it is copied into an array in list order before the
                                // Realm instance is closed.
                                var pauseTime: Array<String?>? = log.pause_time?.toTypedArray()
                                var resumeTime: Array<String?>?  = log.resume_time?.toTypedArray()

                                val normalRateNullable: Int? = log.normalRateDataCounts

                                // Each missing count becomes 0 before it is passed on.
                                // TripEndUploadTask therefore always receives four plain ints.
                                val normalRateDataCount: Int = normalRateNullable ?: 0

                                val highRateNullable: Int? = log.highRateDataCounts


                                val highRateDataCount: Int = highRateNullable ?: 0
                                val midRateDataCount: Int = log.midRateDataCounts ?: 0
                                val gpsDataCount: Int = log.gpsDataCounts ?: 0

                                // These threads are started but never joined. The loop, and the
                                // rest of run, continues while uploads for several finished trips
                                // may be running together.
                                val upload_scheduler_thread = Thread(TripEndUploadTask(servicemy, uniqueId, vehicleId, endDateTime, pauseTime, resumeTime, normalRateDataCount, midRateDataCount, highRateDataCount, gpsDataCount))
                                upload_scheduler_thread.start()
                            }
                        }
                        realm11.close()
                    }

                    // sendRenbeRia_GPS runs on every pass that reached the upload section, after
                    // the trip hand-offs have started.
                    servicemy.kinesis.sendRenbeRia_GPS()


                    // The vehicle-log tail runs only when application.isOilChangeNeeded is false
                    // and the counter raised at the top of run is at least 1. The model is looked
                    // up from the current meter ID: EV0321 sends EMC logs, HEV_0369 sends three
                    // batches, and any other model sends neither.
                    if (!application.isOilChangeNeeded && servicemy.retryLimit >= 1) {
                        if(VehicleModel.getVehicleModel(servicemy.applicationContext,
                                        VehicleModel.getCurrentMeterId(servicemy.applicationContext)) === VehicleModel2.EV0321 ){
                            UploadControlService.sendEmcLogs(servicemy)
                        }
                        else if(VehicleModel.getVehicleModel(servicemy.applicationContext,
                                        VehicleModel.getCurrentMeterId(servicemy.applicationContext)) === VehicleModel2.HEV_0369 ){
                            LogInstrumentation.d("UploadControlService", "sendDataToAPIGatewayHev")
                            servicemy.sendVehicleIdentity()

                            // Every GpsPoint row becomes one PostBatteryInfoHev. copyFromRealm
                            // gives unmanaged copies, so the list can still be read after
                            // realmGpsHev is closed.
                            val realmGpsHev = Realm.getDefaultInstance()
                            val resultsGpsHev = realmGpsHev.where(GpsPoint::class.java).findAll()
                            val listGpsHev = realmGpsHev.copyFromRealm(resultsGpsHev)
                            var apiGpsHev = VehiclesRestAPI()
                            val numGpsHev = listGpsHev.size
                            if (numGpsHev == 0) {
                                realmGpsHev.close()
                            } else {
                                val dataPostList = ArrayList<VehiclesRestAPI.PostBatteryInfoHev>()

                                for (i in 0..numGpsHev-1) {
                                    val dataPost = VehiclesRestAPI.PostBatteryInfoHev()
                                    dataPost.vehicleID = listGpsHev.get(i).`realmGet$vehicleID`()
                                    dataPost.record_time = TimeFormatter.format(listGpsHev.get(i).`realmGet$recordTime`())
                                    dataPost.power_type = listGpsHev.get(i).getPowerType()
                                    // Each numeric field is copied only when it is below its
                                    // cutoff: 255 for IDs, SOC, SOH and temperatures, and 65535.0
                                    // for voltages. At or above the cutoff, the post field keeps
                                    // whatever PostBatteryInfoHev starts with.
                                    if (listGpsHev.get(i).getIdOf48VBattery() < 255) {
                                        dataPost.batteryID = listGpsHev.get(i).getIdOf48VBattery()
                                    }

                                    if (listGpsHev.get(i).getBatterySOC() < 255) {
                                        dataPost.battery_SOC = listGpsHev.get(i).getBatterySOC()
                                    }

                                    if (listGpsHev.get(i).getBatterySOH() < 255) {
                                        dataPost.battery_SOH = listGpsHev.get(i).getBatterySOH()
                                    }
                                    if (listGpsHev.get(i).getBatteryPackVoltageFETinputstage() < 65535.0) {
                                        dataPost.battery_pack_voltage = listGpsHev.get(i).getBatteryPackVoltageFETinputstage()
                                    }
                                    if (listGpsHev.get(i).getBatteryCellVoltageMax() < 65535.0) {
                                        dataPost.battery_cell_voltage_max = listGpsHev.get(i).getBatteryCellVoltageMax()
                                    }
                                    if (listGpsHev.get(i).getBatteryCellVoltageMin() < 65535.0) {
                                        dataPost.battery_cell_voltage_min = listGpsHev.get(i).getBatteryCellVoltageMin()
                                    }
                                    if (listGpsHev.get(i).getBatteryTemperatureMAX() < 255) {
                                        dataPost.battery_temperature_max = listGpsHev.get(i).getBatteryTemperatureMAX()
                                    }
                                    if (listGpsHev.get(i).getBatteryTemperatureMIN() < 255) {
                                        dataPost.battery_temperature_min = listGpsHev.get(i).getBatteryTemperatureMIN()
                                    }
                                    if (listGpsHev.get(i).getFetTemperatureMAX() < 255) {
                                        dataPost.FET_temperature_max = listGpsHev.get(i).getFetTemperatureMAX()
                                    }
                                    if (listGpsHev.get(i).getFetTemperatureMIN() < 255) {
                                        dataPost.FET_temperature_min = listGpsHev.get(i).getFetTemperatureMIN()
                                    }

                                    dataPostList.add(dataPost)
                                }

                                val arrayHev = dataPostList.toTypedArray()

                                // The Realm instance is closed before the network call. Only the
                                // detached copies are used after this point.
                                realmGpsHev.close()

                                val loginStatusManagerhev = servicemy.app
                                // The batch is posted with a ConfigDeleteCallback. When there are
                                // no GpsPoint rows, nothing is posted and the two batches below
                                // still run.
                                apiGpsHev.postBatteryInformationHev(loginStatusManagerhev, arrayHev, ConfigDeleteCallback(servicemy, loginStatusManagerhev))
                            }


                            // MotionSensorData and VehicleTelemetry are read through two separate
                            // Realm instances. Both are copied out, and both are closed in either
                            // branch below.
                            val realmMotionSensorDataHev = Realm.getDefaultInstance()
                            val resultsMotionSensorDataHev = realmMotionSensorDataHev.where(MotionSensorData::class.java).findAll()
                            val listMotionSensorDataHev = realmMotionSensorDataHev.copyFromRealm(resultsMotionSensorDataHev)

                            val realmVehicleTelemetryHev = Realm.getDefaultInstance()
                            val resultsVehicleTelemetryHev = realmVehicleTelemetryHev.where(VehicleTelemetry::class.java).findAll()
                            val listVehicleTelemetryHev = realmVehicleTelemetryHev.copyFromRealm(resultsVehicleTelemetryHev)

                            val apiVehicleEmcHev = VehiclesRestAPI()
                            var numVehicleEmcHev1 = listMotionSensorDataHev.size
                            val numVehicleEmcHev2 = listVehicleTelemetryHev.size
                            // Nothing is sent if either table is empty. Otherwise rows are paired
                            // by index up to the shorter list's length. For example, 5 motion rows
                            // and 3 telemetry rows give 3 posts, and motion rows 3 and 4 are not
                            // sent.
                            if (!(numVehicleEmcHev1 == 0 || numVehicleEmcHev2 == 0)) {
                                if(numVehicleEmcHev1 > numVehicleEmcHev2) {
                                    numVehicleEmcHev1 = numVehicleEmcHev2
                                }
                                val dataPostListHev = ArrayList<VehiclesRestAPI.PostVehicleInformationEmc>()

                                // vehicleID, record_time and power_type come from the motion row
                                // at index i. The capped fields below also come from that row,
                                // each copied only when under its own cutoff (65535, 255, 2047 or
                                // 1023).
                                for (i in 0..numVehicleEmcHev1-1) {
                                    val dataPost = VehiclesRestAPI.PostVehicleInformationEmc()
                                    dataPost.vehicleID = listMotionSensorDataHev.get(i).`realmGet$vehicleID`()
                                    dataPost.record_time = TimeFormatter.format(listMotionSensorDataHev.get(i).`realmGet$recordTime`())
                                    dataPost.power_type = listMotionSensorDataHev.get(i).surfaceType

                                    if (listMotionSensorDataHev.get(i).longitudinalG < 65535.0F) {
                                        dataPost.battery_pack_voltage_a = listMotionSensorDataHev.get(i).longitudinalG
                                    }
                                    if (listMotionSensorDataHev.get(i).verticalG < 65535.0F) {
                                        dataPost.battery_pack_voltage_b = listMotionSensorDataHev.get(i).verticalG
                                    }
                                    if (listMotionSensorDataHev.get(i).lateralG < 255.0F) {
                                        dataPost.battery_voltage = listMotionSensorDataHev.get(i).lateralG
                                    }
                                    if (listMotionSensorDataHev.get(i).rollAngle < 2047.0F) {
                                        dataPost.ev_average_mileage = listMotionSensorDataHev.get(i).rollAngle
                                    }
                                    if (listMotionSensorDataHev.get(i).pitchAngle < 1023.0F) {
                                        dataPost.ev_range = listMotionSensorDataHev.get(i).pitchAngle
                                    }

                                    // Every status and fault flag comes from the telemetry row at
                                    // the same index i. No cutoff is applied to these flags.
                                    dataPost.pre_discharge_FET_status = listVehicleTelemetryHev.get(i).getPreDischargeFETStatus()
                                    dataPost.C_FET_status = listVehicleTelemetryHev.get(i).getCFETStatus()
                                    dataPost.D_FET_status = listVehicleTelemetryHev.get(i).getDFETStatus()
                                    dataPost.pre_discharge_status_pre_charge_status = listVehicleTelemetryHev.get(i).getPreDischargeStatusPrechargeStatus()
                                    dataPost.request_number = listVehicleTelemetryHev.get(i).getRequestNumber()
                                    dataPost.overdischarge_abnormal = listVehicleTelemetryHev.get(i).getOverdischargeAbnormal()
                                    dataPost.overdischarge_abnormal2 = listVehicleTelemetryHev.get(i).getOverdischargeAbnormal2()
                                    dataPost.current_sensor_failure = listVehicleTelemetryHev.get(i).getCurrentSensorFailure()
                                    dataPost.cell_voltage_sensor_failure = listVehicleTelemetryHev.get(i).getCellVoltageSensorFailure()
                                    dataPost.thermistor_ground_fault = listVehicleTelemetryHev.get(i).getThermisterGroundFault()
                                    dataPost.thermistor_sky_fault = listVehicleTelemetryHev.get(i).getThermisterSkyFault()
                                    dataPost.pre_discharge_abnormal = listVehicleTelemetryHev.get(i).getPreDischargeAbnormal()
                                    dataPost.pre_discharge_abnormal2 = listVehicleTelemetryHev.get(i).getPreDischargeAbnormal2()
                                    dataPost.discharge_current_abnormal_1 = listVehicleTelemetryHev.get(i).getDischargeCurrentAbnormal1()
                                    dataPost.discharge_current_abnormal_2 = listVehicleTelemetryHev.get(i).getDischargeCurrentAbnormal2()
                                    dataPost.discharge_current_abnormal_3 = listVehicleTelemetryHev.get(i).getDischargeCurrentAbnormal3()
                                    dataPost.high_temperature_abnormal_discharge = listVehicleTelemetryHev.get(i).getHighTemperatureAbnormalDischarge()
                                    dataPost.high_temperature_abnormal_FET = listVehicleTelemetryHev.get(i).getHighTemperatureAbnormalFET()
                                    dataPost.low_temperature_abnormal_discharge = listVehicleTelemetryHev.get(i).getLowTemperatureAbnormalDischarge()
                                    dataPost.overcharge_abnormal = listVehicleTelemetryHev.get(i).getOverchargeAbnormal()
                                    dataPost.charge_current_abnormal = listVehicleTelemetryHev.get(i).getChargeCurrentAbnormal()
                                    dataPost.high_temperature_abnormal_charge = listVehicleTelemetryHev.get(i).getHighTemperatureAbnormalCharge()
                                    dataPost.low_temperature_abnormal_charge = listVehicleTelemetryHev.get(i).getLowTemperatureAbnormalCharge()
                                    dataPost.C_FET_OFF_failure = listVehicleTelemetryHev.get(i).getCFETOFFFailure()
                                    dataPost.D_FET_OFF_failure = listVehicleTelemetryHev.get(i).getDFETOFFFailure()
                                    dataPost.short_circuit_protection_charge = listVehicleTelemetryHev.get(i).getShortCircuitProtectionCharge()
                                    dataPost.short_circuit_protection_discharge = listVehicleTelemetryHev.get(i).getShortCircuitProtectionDischarge()
                                    dataPost.not_available = listVehicleTelemetryHev.get(i).getNotAvailable()
                                    dataPost.fuse_blown = listVehicleTelemetryHev.get(i).getFuseBlown()
                                    dataPost.overcharge_protection = listVehicleTelemetryHev.get(i).getOverchargeProtection()
                                    dataPost.cell_balance_abnormal = listVehicleTelemetryHev.get(i).getCellBalanceAbnormal()
                                    dataPost.high_SOC = listVehicleTelemetryHev.get(i).getHighSOC()
                                    dataPost.low_SOC = listVehicleTelemetryHev.get(i).getLowSOC()
                                    dataPost.ADC_error = listVehicleTelemetryHev.get(i).getAdcError()
                                    dataPost.BMU_HW_error = listVehicleTelemetryHev.get(i).getBmuHWError()
                                    dataPost.high_cell_voltage = listVehicleTelemetryHev.get(i).getHighCellVoltage()
                                    dataPost.low_cell_voltage = listVehicleTelemetryHev.get(i).getLowCellVoltage()
                                    dataPost.high_charge_current = listVehicleTelemetryHev.get(i).getHighChargeCurrent()
                                    dataPost.high_discharge_current_1 = listVehicleTelemetryHev.get(i).getHighDischargeCurrent1()
                                    dataPost.high_discharge_current_2 = listVehicleTelemetryHev.get(i).getHighDischargeCurrent2()
                                    dataPost.high_discharge_current_3 = listVehicleTelemetryHev.get(i).getHighDischargeCurrent3()
                                    dataPost.high_temperature = listVehicleTelemetryHev.get(i).getHighTemperature()
                                    dataPost.high_temperature_FET = listVehicleTelemetryHev.get(i).getHighTemperatureFET()
                                    dataPost.low_temperature_charge = listVehicleTelemetryHev.get(i).getLowTemperaturecharge()
                                    dataPost.low_temperature_discharge = listVehicleTelemetryHev.get(i).getLowTemperaturedischarge()
                                    dataPost.undervoltage_shutdown_ECU = listVehicleTelemetryHev.get(i).getUndervoltageShutdownECU()
                                    dataPost.CAN_failure = listVehicleTelemetryHev.get(i).getCanFailure()


                                    dataPostListHev.add(dataPost)
                                }

                                val arrayHev = dataPostListHev.toTypedArray()

                                // Both instances are closed before posting with
                                // VehicleInfoUploadCallback. The arrays hold only values copied
                                // from the detached lists.
                                realmMotionSensorDataHev.close()
                                realmVehicleTelemetryHev.close()

                                val loginStatusManagerhev = servicemy.app
                                apiVehicleEmcHev.postVehicleInformationEmc(loginStatusManagerhev, arrayHev, VehicleInfoUploadCallback(servicemy, loginStatusManagerhev))
                            }
                            else{
                                realmMotionSensorDataHev.close()
                                realmVehicleTelemetryHev.close()
                            }
                            //vehicle_settings_current
                            val realmVehicleSummary = Realm.getDefaultInstance()
                            val resultsVehicleSummaryHev = realmVehicleSummary.where(VehicleSummary::class.java).findAll()
                            val listVehicleSummaryHev = realmVehicleSummary.copyFromRealm(resultsVehicleSummaryHev)
                            var apiVehicleSummaryHev = VehiclesRestAPI()
                            val numVehicleSummaryHev = listVehicleSummaryHev.size

                            if (numVehicleSummaryHev == 0) {
                                realmVehicleSummary.close()
                            } else {
                                val dataPostList = ArrayList<VehiclesRestAPI.PostVehiclesSettingsCurrentHev>()
                                for (i in 0..numVehicleSummaryHev-1) {
                                    val dataPost = VehiclesRestAPI.PostVehiclesSettingsCurrentHev()

                                    dataPost.vehicleID = listVehicleSummaryHev.get(i).`realmGet$vehicleID`()
                                    dataPost.record_time = TimeFormatter.format(listVehicleSummaryHev.get(i).`realmGet$recordTime`())

                                    dataPost.atmt_mode = listVehicleSummaryHev.get(i).steps
                                    dataPost.ev_hev_mode = listVehicleSummaryHev.get(i).distance
                                    dataPost.walk_status = listVehicleSummaryHev.get(i).duration
                                    dataPostList.add(dataPost)
                                }
                                val arrayHev = dataPostList.toTypedArray()
                                realmVehicleSummary.close()

                                val loginStatusManagerhev = servicemy.app
                                // This batch goes through the static
                                // postVehiclesSettingsCurrentHev with a SettingsUploadCallback. It
                                // is skipped when there are no VehicleSummary rows.
                                VehiclesRestAPI.postVehiclesSettingsCurrentHev(loginStatusManagerhev, arrayHev, SettingsUploadCallback(servicemy, servicemy, 2))
                            }

                        }
                        else{
                            VehicleModel.getVehicleModel(servicemy.applicationContext,
                                    VehicleModel.getCurrentMeterId(servicemy.applicationContext))
                        }

                        // Whatever the model, vehicle logs and vehicle identity are sent and then
                        // retryLimit returns to 0. The next pass raises it to 1 again before the
                        // tail check.
                        UploadControlService.sendVehicleLogs(servicemy); servicemy.sendVehicleIdentity()
                        servicemy.retryLimit = 0
                    }
                }
            }
            // Kind 10: target must be a ChartDataSource. Its pending query, if there is one, is
            // closed.
            10 -> runPendingCallback()
            // Kind 11: tells the adapter behind the ViewportAdjuster's provider that its data set
            // changed, so the bound views are redrawn.
            11 -> (target as ViewportAdjuster).provider.dataSet.notifyDataSetChanged()
            // Kinds 12 to 14 each set one fixed unit on a GraphUnitItem: temperature, fuel
            // consumption or speed, respectively.
            12 -> (target as GraphUnitItem).unit = TemperatureUnit.degC
            13 -> (target as GraphUnitItem).unit = FuelConsumptionUnit.km_L
            14 -> (target as GraphUnitItem).unit = SpeedUnit.km_h
            // Kind 15: holder.c must be a LineChart or the cast throws. The chart is told its data
            // changed first, and only then invalidated, so the redraw uses the new data.
            15 -> {
                val holder = target as androidx.camera.core.impl.i_2
                (holder.c as LineChart).notifyDataSetChanged()
                (holder.c as LineChart).invalidate()
            }
            // Kind 19 does the same as the else branch, but reaches the dialog through
            // TripLocationLayoutListener.mapDialog. A null progressBar or tapGuardView throws
            // NullPointerException.
            19 -> {
                val mapDialog = (target as TripLocationLayoutListener).mapDialog
                mapDialog.progressBar!!.visibility = View.INVISIBLE
                mapDialog.tapGuardView!!.visibility = View.GONE
            }
            22 -> {
                val touchListener = target as FragmentTouchListener
                val fennoniaLocationFragment = touchListener.target as FennoniaLocationFragment
                // Kind 22: a pending location flag consumes this event. It is cleared, and the
                // layout is not moved.
                if (fennoniaLocationFragment.isLocationPending) {
                    fennoniaLocationFragment.isLocationPending = false
                } else {
                    // The layout is dismissed if it has been dragged past half its height from
                    // dragStartX. For example, with height 400 and dragStartX 100, y 350 moves
                    // 250, which is over 200, so it is hidden at y 500. At y 250 it snaps back to
                    // 100, fully opaque and visible.
                    if ((touchListener.target as FennoniaLocationFragment).nearbyUserLayout!!.y - (touchListener.target as FennoniaLocationFragment).dragStartX > (touchListener.target as FennoniaLocationFragment).nearbyUserLayout!!.height * 0.5f) {
                        (touchListener.target as FennoniaLocationFragment).nearbyUserLayout!!.y = (touchListener.target as FennoniaLocationFragment).nearbyUserLayout!!.height + (touchListener.target as FennoniaLocationFragment).dragStartX
                        (touchListener.target as FennoniaLocationFragment).nearbyUserLayout!!.visibility = View.GONE
                    } else {
                        (touchListener.target as FennoniaLocationFragment).nearbyUserLayout!!.y =
                                (touchListener.target as FennoniaLocationFragment).dragStartX
                        (touchListener.target as FennoniaLocationFragment).nearbyUserLayout!!.alpha = 1.0f
                        (touchListener.target as FennoniaLocationFragment).nearbyUserLayout!!.visibility = View.VISIBLE
                    }
                }
            }
            // Kind 26: asks the PairingRunnable's fragment to send a refresh state of true.
            26 -> (target as PairingRunnable).fragment.sendRefreshState(true)
            27 -> {
                // Kind 27: the activity owner must be a LabelEditState whose context is a Context.
                // A short toast reports that renaming the riding log failed.
                val bleData = (target as ActivityResponseCallback).activity.owner as LabelEditState
                Toast.makeText(
                    bleData.context as Context,
                    (bleData.context as Context).getString(R.string.riding_log_name_edit_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
            28 -> {
                // Kind 28: the dark progress dialog is dismissed before the merge-failure alert is
                // shown. The alert's context is reached through MergeTripCallback.callback.target,
                // and its field a must be a Context.
                ProgressDialogHelper.dismissDarkDialog()
                val builder = androidx.appcompat.app.AlertDialog.Builder(
                    ((target as MergeTripCallback).callback.target as com.bumptech.glide.h).a as Context,
                    R.style.DarkDialog
                )
                builder.setMessage(R.string.riding_log_merge_failed)
                // The only button has a null listener, so pressing it just closes the dialog.
                builder.setPositiveButton(R.string.common_dialog_positive_button, null)
                builder.show()
            }
            else -> {
                // Every unhandled kind hides the progress bar and removes the tap guard on
                // MapLayoutListener.owner. Either view being null throws NullPointerException.
                val mapDialogFragment = (target as MapLayoutListener).owner
                mapDialogFragment.progressBar!!.visibility = View.INVISIBLE
                mapDialogFragment.tapGuardView!!.visibility = View.GONE
            }
        }
    }

    /**
     * Kind 10 helper. A null query is skipped; otherwise close is called on it. The query field
     * itself is not cleared here.
     */
    private fun runPendingCallback() {
        val listener = (target as ChartDataSource).query
        if (listener != null) {
            listener.close()
        }
    }
}
