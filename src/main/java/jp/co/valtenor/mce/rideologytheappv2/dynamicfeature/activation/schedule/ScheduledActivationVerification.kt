/*
 * Checks the app's activation licences with the server once at login and then every hour on the
 * main thread. It turns the remaining days into licence statuses that are posted to the
 * application's LiveData. startLoginLicenseCheck sets retryCount to 0, so checkActivateStatus
 * takes its first-check path (listeners, defaults, expiry dialog, HERE key retrieval) and then
 * sets retryCount to 1. startDFMService starts the hourly Handler loop, whose ticks only log until
 * that has happened, and registers a location callback that looks up the country code. The
 * Handler, Runnable and location callback live in the companion object, so stopDFMService can
 * cancel the loop from a fresh instance.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.renberia.timer.LocationCallback
import com.newrelic.agent.android.instrumentation.Instrumented
import app.access.ApplicationAccessor
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.ProxyRestAPI
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.STATUS
import jp.co.valtenor.mce.rideologytheappV2.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * アクティベーション機能の有効期限確認
 *
 */
@Instrumented
class ScheduledActivationVerification(private val context: Context) {

    companion object {
        const val TAG = "ScheduledActivationVerification"
        /**
         * One hour in milliseconds (3,600,000), the delay between periodic ticks.
         */
        private const val TIME_HOUR = 60*60*1000
        /**
         * SharedPreferences file name and key for the flag that allows the 11 to 30 day warning.
         */
        private var TABLE_MIDDLE_DAY = "TABLE_MIDDLE_DAY"
        private var COLUMN_MIDDLE_DAY = "COLUMN_MIDDLE_DAY"
        var checkListener: CheckInterface? = null
        var serviceListener: ServiceInterface? = null

        /**
         * Set when an activation left unfinished is resumed at the download page; the welcome page
         * then shows licenseDate instead of the end date of the last activation request.
         */
        @JvmStatic
        var showPreviousDownloadFlg = false

        /** End date of the first valid licence of the last licence list read ("" when none). */
        @JvmStatic
        var licenseDate = ""

        /**
         * Keeps the end date of the first valid licence of a licence list read elsewhere
         * (licence management). A null or empty list leaves the date as it was.
         */
        @JvmStatic
        fun setLicenseCheck(data: ProxyRestAPI.LicenseData?) {
            val valid = data?.valid_licenses
            if (!valid.isNullOrEmpty()) {
                licenseDate = valid[0].license_end_dt ?: ""
            }
        }

        interface ServiceInterface {
            fun start()
            fun end()
        }

        interface CheckInterface {
            fun firstCheck()
        }

        /**
         * These are shared by every instance, so stop() on any instance cancels the loop that
         * start() scheduled on another.
         */
        private var handler: Handler? = null
        private var runnable: Runnable? = null
        private var locationListener: LocationCallback? = null

        private fun getMiddleDayFlg(context: Context): Boolean {
            val sharedPref = context.getSharedPreferences(
                TABLE_MIDDLE_DAY, Context.MODE_PRIVATE
            )

            // A missing value reads as true, so the mid-range warning is allowed until it has been
            // shown once.
            return sharedPref.getBoolean(COLUMN_MIDDLE_DAY, true)
        }

        @SuppressLint("ApplySharedPref")
        private fun setMiddleDayFlg(context: Context, flg: Boolean) {
            val sharedPref = context.getSharedPreferences(
                TABLE_MIDDLE_DAY, Context.MODE_PRIVATE
            )
            val editor = sharedPref.edit()
            editor.run {
                putBoolean(COLUMN_MIDDLE_DAY, flg)
                // apply() writes to disk in the background but updates the in-memory value at
                // once, so a getMiddleDayFlg call right after already sees flg.
                apply()
            }
        }

        /**
         * 有効期限切れ
         *
         */
        private fun settingValidExpired() {
            val myApp = MyApplication.instance

            // This runs unless both isRiderSelected and isSyncing are true. When called from
            // showRemainingDaysDialog, showLicenseDialog has just cleared isRiderSelected, so this
            // check passes and the voice reset depends only on lastErrorCode and isNoVoiceLicense.
            if(!myApp.isRiderSelected || !myApp.isSyncing){
                //ライセンスステータスの状態変更
                val status = STATUS.EXPIRATION_DATE_EXPIRED
                myApp.licenseStatusLiveData?.status?.postValue(status)

                //音声ライセンスが無効、かつ、期限切れの場合
                if(!myApp.isRiderSelected && myApp.lastErrorCode <= -1){
                    //リセットする
                    if(!ActivationLicenseManager.isNoVoiceLicense){
                        // The code pairs isRiderSelected and lastErrorCode with the VOICE_ASSIST
                        // reset; a value of -1 or less counts as expired.
                        ActivationLicenseManager.resetting("VOICE_ASSIST")
                    }
                }

                //ナビライセンスが無効、かつ、期限切れの場合
                if(!myApp.isSyncing && myApp.lastStatusIndex <= -1){
                    //リセットする
                    if(!ActivationLicenseManager.isNoNaviLicense){
                        // In the same way, isSyncing and lastStatusIndex go with the NAVIGATION
                        // reset.
                        ActivationLicenseManager.resetting("NAVIGATION")
                    }
                }
            }

        }

        /**
         * ライセンス状態を通知
         *
         */
        private fun showLicenseDialog(status: STATUS) {
            val myApp = MyApplication.instance
            // isRiderSelected is cleared for every status shown, including the almost-over ones,
            // before the status is posted to observers.
            myApp.isRiderSelected = false

            myApp.licenseStatusLiveData?.status?.postValue(status)
        }

        fun getRemainingDays(dateTimeString: String): Int {
            // OffsetDateTimeをLocalDateTimeに変換（UTCと仮定）
            val offsetDateTime = OffsetDateTime.parse(dateTimeString)
            // toLocalDateTime keeps the wall-clock time written in the string and drops its
            // offset; the result is then compared with the current UTC time.
            val endLocalDateTime = offsetDateTime.toLocalDateTime()

            // 現在の日時をUTCで取得
            val currentDateTime = LocalDateTime.now(ZoneOffset.UTC)

            // DAYS.between counts whole days and truncates toward zero. An end 36 hours ahead
            // gives 1, one 23 hours ahead gives 0, and one 1 hour past also gives 0, so -1 appears
            // only once a full day has passed.
            return ChronoUnit.DAYS.between(currentDateTime, endLocalDateTime).toInt()
        }

        /**
         * 残り日数表示
         * 10日以内の場合期限間近を表示
         *
         * @param remainingDays
         */
        fun showRemainingDaysDialog(remainingDays: Int) {
            /*残り10日以内*/
            if(remainingDays in 0..10){
                // The ranges below do not overlap, so at most one branch acts; this one posts the
                // warning on every call.
                showLicenseDialog(STATUS.EXPIRATION_DATE_ALMOST_OVER)
            }
            /*残り11日以降～残り30日以内*/
            if(remainingDays in 11..30 && getMiddleDayFlg(MyApplication.instance.applicationContext)){
                // The warning shows only while the stored flag is true, and then the flag is
                // cleared, so a first call with 20 warns and a second call with 20 shows nothing.
                // checkActivateStatus sets the flag again at the start of its first-check pass, so
                // on that path the warning shows each time.
                showLicenseDialog(STATUS.EXPIRATION_DATE_ALMOST_OVER)
                setMiddleDayFlg(MyApplication.instance.applicationContext, false)
            }
            /*有効期限総て切れた時*/
            if(remainingDays <= -1){
                // At -1 or less EXPIRED is posted, then settingValidExpired may reset the expired
                // licence types.
                showLicenseDialog(STATUS.EXPIRATION_DATE_EXPIRED) //有効期限切れ
                settingValidExpired()
            }
            /*残り31日以降*/
            if(remainingDays > 30){
                // Above 30 the flag is set again, so the next drop into 11 to 30 warns again. The
                // offline fallback in checkActivateStatus passes 31, so that path shows no dialog.
                setMiddleDayFlg(MyApplication.instance.applicationContext, true)
            }
        }

        @SuppressLint("LogNotTimber")
        @JvmStatic
        fun startDFMService() {
            Log.d(TAG,"startDFMService: OK")
            // start() runs its first tick at once, but that tick is skipped while retryCount is 0.
            ScheduledActivationVerification(MyApplication.instance.applicationContext).start() //定期チェック処理

            //値の取得
            val locationManager = ApplicationAccessor.getInstance(MyApplication.instance.applicationContext)

            // The callback is stored in the companion and added to the accessor's listener list;
            // each non-null location starts a country-code lookup in a main-thread coroutine.
            locationListener = LocationCallback { location ->
                //現在の国を判定
                if (location != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        APIManager.getCountryCode(location)
                    }
                }
            }.apply {
                locationManager.listeners.add(this)
            }
        }

        @JvmStatic
        fun startLoginLicenseCheck() {
            // startLogin zeroes retryCount, so this check takes the first-check path.
            ScheduledActivationVerification(MyApplication.instance.applicationContext).startLogin()
        }

        @SuppressLint("LogNotTimber")
        @JvmStatic
        fun stopDFMService() {
            Log.d(TAG,"stopDFMService")
            ScheduledActivationVerification(MyApplication.instance.applicationContext).stop()
        }
    }

    private var scheduledActivationVerification: ScheduledActivationVerification? = null

    /**
     * 現在時刻を返す
     *
     * @return
     */
    private fun getCurrentTime(): String{
        val currentDateTime = LocalDateTime.now()
        // The result is used only in log messages and shows local time, not UTC.
        val formatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH時mm分ss秒")
        val formattedDateTime = currentDateTime.format(formatter)

        return formattedDateTime
    }

    /**
     * 処理実行
     *
     */
    @SuppressLint("LogNotTimber")
    fun start() {
        // handler must be set before the runnable is posted, because the runnable reposts itself
        // through it.
        handler = Handler(Looper.getMainLooper())
        runnable = object : Runnable {
            override fun run() {
                //現在時刻
                val nowDate = getCurrentTime()
                Log.d(TAG,"定期アクティベーションチェック処理 処理開始: $nowDate")

                // retryCount stays 0 until a first check finishes, so before then the hourly ticks
                // only log.
                if(MyApplication.instance.retryCount == 0){
                    Log.d(TAG,"定期アクティベーションチェック処理 スキップ: $nowDate")
                }else{
                    //ライセンスチェック
                    checkActivateStatus()
                }

                // The runnable reposts after every tick, checked or skipped, so the loop runs each
                // hour until stop() removes it.
                handler?.postDelayed(this, TIME_HOUR.toLong())
            }
        }

        // The first tick runs as soon as the main looper reaches it, not after an hour.
        handler?.post(runnable as Runnable)
    }

    /**
     * 最初だけ
     */
    @SuppressLint("LogNotTimber")
    fun startLogin(){
        // Zero marks the next check as the first one; checkActivateStatus sets it to 1 when that
        // pass ends.
        MyApplication.instance.retryCount = 0

        val nowDate = getCurrentTime()
        Log.d(TAG,"アクティベーション処理開始 初回: $nowDate")

        //ライセンスチェック
        checkActivateStatus()
    }

    /**
     * 停止
     *
     */
    fun stop() {
        // Only pending runs are removed. handler stays set, and a second stop() does nothing.
        if(runnable != null){
            handler?.removeCallbacks(runnable as Runnable)
            runnable = null
        }
    }

    /**
     * アクティベーションチェック
     *
     */
    @SuppressLint("LogNotTimber")
    private fun checkActivateStatus(){
        // The coroutine runs on the main thread, so retryCount is read and set on the same thread
        // as the hourly runnable.
        CoroutineScope(Dispatchers.Main).launch {
            val myApp = MyApplication.instance
            if(MyApplication.instance.retryCount == 0){
                serviceListener?.start()
                // On the first pass only, serviceListener is notified, the licence defaults are
                // restored and the mid-range warning flag is set again.
                ActivationLicenseManager.defaultSetting()
                setMiddleDayFlg(MyApplication.instance.applicationContext, true)
            }

            //ライセンスチェック
            val licenseData = APIManager.getCheckLicenseAPI(context)
            // APIManager.errorCode is read after this call, and together with the list size it
            // decides the branches below.
            val licenseArr = licenseData?.valid_licenses
            //コードが200の場合、ライセンス状態を一旦無効にする
            if (APIManager.errorCode == "200") {
                // On a 200 response each licence type that exists is first marked off with -1
                // days, so only entries in this response can turn it back on.
                if (!ActivationLicenseManager.isNoNaviLicense) ActivationLicenseManager.setNaviLicenseStatus(false, -1)
                if (!ActivationLicenseManager.isNoVoiceLicense) ActivationLicenseManager.setVoiceLicenseStatus(false, -1)
            }

            // Entries are applied only when the list holds at least two items. Otherwise errorCode
            // alone picks the branch, and a 200 with fewer items ends in the no-licence log.
            if(licenseArr != null && licenseArr.size > 1){
                if(licenseArr.size != 0){
                    //有効なライセンスがある場合
                    for (licenses in licenseArr){
                        //残り日数
                        val remainingDays = licenses.license_end_dt?.let { getRemainingDays(it) } ?: -1
                        // A missing end date counts as -1, and only entries with 0 or more days
                        // enable their type; license types other than navigation and voice are
                        // ignored.
                        when (licenses.license_type) {
                            //ナビライセンス
                            APIManager.LICENSE.NAVIGATION.id -> {
                                if (remainingDays >= 0) {
                                    Log.d(TAG,"ライセンスチェック ナビ OK")
                                    ActivationLicenseManager.setNaviLicenseStatus(true, remainingDays)
                                }
                            }
                            //音声ライセンス
                            APIManager.LICENSE.VOICE.id -> {
                                if (remainingDays >= 0) {
                                    Log.d(TAG,"ライセンスチェック 音声 OK")
                                    ActivationLicenseManager.setVoiceLicenseStatus(true, remainingDays)
                                }
                            }
                        }
                    }

                }
            }else if(APIManager.errorCode != "200") {
                // アクセス不可の場合、DBの値を参照
                Log.d(TAG,"ライセンスチェックがうまく取れなかったのでDBの値を参照")
                // Without a 200 response the locally stored licence state is used instead.
                ActivationLicenseManager.setLocalLicense()

                // Setting both values to 31 means the first-check dialog receives 31, which only
                // sets the warning flag again and shows nothing.
                myApp.lastStatusIndex = 31
                myApp.lastErrorCode = 31
            }else{
                Log.d(TAG,"有効なライセンスなし")
            }

            //画面更新
            myApp.updateScreenLiveData?.status?.postValue(ACTION.UPDATE)

            if(MyApplication.instance.retryCount == 0){
                //画面表示
                if(!ActivationLicenseManager.isNoNaviLicense || !ActivationLicenseManager.isNoVoiceLicense){
                    // The smaller value is passed, so the licence nearer to expiry decides: 5 and
                    // 40 give 5, which posts the almost-over status.
                    if(myApp.lastErrorCode < myApp.lastStatusIndex)
                        showRemainingDaysDialog(myApp.lastErrorCode)
                    else
                        showRemainingDaysDialog(myApp.lastStatusIndex)
                }




                // For a navigation licence the HERE access ID and key are fetched only when either
                // stored value is empty. The steps are setHEREInfo, then getKMSKey, then
                // decryptHEREInfo, and a failure records a network-error message and ERROR status.
                if(ActivationLicenseManager.isNaviLicense()){
                    serviceListener?.start()

                    //Hereのアクセスキー取得
                    val savedID = ActivationLicenseManager.getEncryptedHereID()
                    val savedKey = ActivationLicenseManager.getEncryptedHereKey()

                    if(savedID != "" && savedKey != ""){
                        Log.d(TAG,"Hereアクセスキー取得 DBにデータがあるのでスキップ")
                    }else{
                        //DBになければ
                        if(APIManager.setHEREInfo(context)){
                            ActivationLicenseManager.getKMSKey(context){
                                ActivationLicenseManager.decryptHEREInfo(context, { _, _ ->
                                    Log.d(TAG,"Hereアクセスキー取得 OK")
                                }, {
                                    Log.d(TAG,"Hereアクセスキー取得 NG")
                                    MyApplication.instance.lastErrorMessage = APIManager.getErrorMessage(context, context.resources.getString(R.string.network_error))
                                    MyApplication.instance.setErrorStatus(ERROR_STATUS.ERROR)
                                })
                            }
                        }else{
                            Log.d(TAG,"Hereアクセスキー取得 NG")
                            MyApplication.instance.lastErrorMessage = APIManager.getErrorMessage(context, context.resources.getString(R.string.network_error))
                            MyApplication.instance.setErrorStatus(ERROR_STATUS.ERROR)
                        }
                    }
                }

                checkListener?.firstCheck()
                serviceListener?.end()

                // Setting retryCount to 1 ends the first-check path and lets the hourly ticks run
                // full checks.
                MyApplication.instance.retryCount = 1
            }

            Log.d(TAG,"ライセンス結果<MyApp>：ナビ："+ myApp.isSyncing + "、音声：" + myApp.isRiderSelected)
            // This compares the application's in-memory flags with the manager's stored licence
            // state.
            Log.d(TAG,"ライセンス結果<DB>：ナビ："+ ActivationLicenseManager.isNaviLicense() + "、音声：" + ActivationLicenseManager.isVoiceLicense())
        }
    }
}
