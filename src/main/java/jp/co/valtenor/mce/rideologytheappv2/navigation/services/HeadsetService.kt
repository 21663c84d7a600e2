/*
 * Follows a Bluetooth headset and routes communication audio to it over SCO. onCreate stores the
 * application, the adapter and the AudioManager. It then requests the HEADSET profile proxy and
 * registers receivers, a phone-state listener and an activation dialog action, and starts SCO at
 * once if a headset is already connected. startScoAudio leads to startSco: on API 31+ it picks an
 * SCO communication device, and on older releases it uses startBluetoothSco with a broadcast
 * receiver and a delayed check. Success calls persistAddress, which stores the address and reports
 * CONNECTED to the application, while stopSco resets the audio mode and reports UNCONNECTED. The
 * helper callbacks are all built with this service, so they share its public fields, and onDestroy
 * undoes each registration.
 */
package jp.co.valtenor.mce.rideologytheappv2.navigation.services

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager

import androidx.appcompat.app.l0_2
import androidx.core.content.ContextCompat

import app.bridge.PermissionRequests
import app.security.ssl.PermissionRequester

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.HeadsetConnectionLiveData
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.HeadsetConnectionStatus

import actions.ButtonCallback

import callbacks.HeadsetBroadcastReceiver
import callbacks.HeadsetRunnable
import callbacks.HeadsetTelephonyCallback
import callbacks.OutwardCallbackHandler
import callbacks.PhoneCallListener
import callbacks.ProfileServiceListener
import callbacks.SecondaryButtonAction
import callbacks.ServiceInitializer


import app.background2.ServicePriority
import app.background2.ServiceType

class HeadsetService : l0_2() {
    /**
     * b, c and d each return a fixed value: the description string, the title string and
     * ServiceType.HEADSET_SERVICE.
     */
    override fun b(): String {
        return this@HeadsetService.applicationContext.getString(R.string.notification_rideology_description)
    }

    override fun c(): String {
        return this@HeadsetService.applicationContext.getString(R.string.notification_rideology_title)
    }

    override fun d(): ServiceType {
        return ServiceType.HEADSET_SERVICE
    }

    val tag = HeadsetService::class.java.simpleName

    var app: MyApplication? = null
    lateinit var headsetLiveData: HeadsetConnectionLiveData
    var adapter: BluetoothAdapter? = null
    var headset: BluetoothHeadset? = null
    var device: BluetoothDevice? = null
    var address: String? = null
    var audioManager: AudioManager? = null
    /**
     * startScoAudio returns at once while this is false. In this file it is set to true only in
     * onCreate, when a headset is already connected.
     */
    var connected = false
    lateinit var outwardCallback: OutwardCallbackHandler

    var audioDevice: AudioDeviceInfo? = null

    val profileListener = ProfileServiceListener(this)
    /**
     * All four HeadsetBroadcastReceiver instances are told apart only by their integer. Here 2 is
     * registered for connection and adapter state, 1 for audio state, 3 for SCO state in
     * startScoAudio, and 0 is the receiver that startSco creates on older releases.
     */
    val connectionReceiver = HeadsetBroadcastReceiver(this, 2)
    val audioStateReceiver = HeadsetBroadcastReceiver(this, 1)
    val phoneListener = PhoneCallListener(this)
    var telephonyCallback: TelephonyCallback? = null
    var telephonyManager: TelephonyManager? = null
    var scoReceiver: BroadcastReceiver? = null
    val scoStateReceiver = HeadsetBroadcastReceiver(this, 3)
    val handler = Handler(Looper.getMainLooper())
    /**
     * Reset to DEFAULT_STATE (0) at the start of every startScoAudio call.
     */
    var scoState = DEFAULT_STATE
    var lastScoAudioState = -1


    /**
     * This runs during construction, before onCreate has set app, adapter or audioManager.
     * Initializers run in declaration order, so scoTimeoutRunnable below is not yet assigned at
     * this point.
     */
    init {
        ServiceInitializer(this)
    }


    val scoTimeoutRunnable = HeadsetRunnable(this, 0)


    /**
     * Removes any pending posts of scoTimeoutRunnable from the main-looper handler; when nothing
     * is pending it has no effect.
     */
    fun cancelScoTimeout() {
        try {
            handler.removeCallbacks(scoTimeoutRunnable)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Returns false without querying the adapter when the runtime Bluetooth permission is missing.
     */
    fun isHeadsetConnected(): Boolean {
        if (!hasBluetoothPermission()) return false
        return adapter?.getProfileConnectionState(BluetoothProfile.HEADSET)!! == BluetoothProfile.STATE_CONNECTED
    }

    /**
     * API 31 and above need BLUETOOTH_CONNECT; older releases check the BLUETOOTH permission.
     */
    fun hasBluetoothPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The address is written only when it is non-null, and apply() saves it asynchronously.
     * CONNECTED is still reported in every case, with "" when there is no address.
     */
    fun persistAddress() {
        if (address != null) {
            val app = app!!
            val sharedPref = app.getSharedPreferences("BluetoothPreferencesHeadSet", MODE_PRIVATE)
            with(sharedPref.edit()) {
                putString("RegisteredHeadsetAddress", address)
                apply()
            }
        }
        notifyStatus(address ?: "", true)
    }

    /**
     * Needs app to be set, which happens in onCreate; true maps to CONNECTED and false to
     * UNCONNECTED.
     */
    fun notifyStatus(addr: String, isConnected: Boolean) {
        if (isConnected) app!!.updateHeadsetConnection(HeadsetConnectionStatus.CONNECTED, addr)
        else app!!.updateHeadsetConnection(HeadsetConnectionStatus.UNCONNECTED, addr)
    }

    /**
     * Nothing is registered unless all phone permissions are granted, but telephonyManager is
     * stored either way. Any earlier registration is removed first, so repeated calls leave one
     * active listener.
     */
    fun registerPhoneListener() {
        val listener = phoneListener
        telephonyManager =
            applicationContext.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val manager = telephonyManager!!
        if (PermissionRequester.hasAllPermissions(
                applicationContext,
                PermissionRequests.phoneRequests(
                    applicationContext
                )
            )
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    if (telephonyCallback != null) {
                        manager.unregisterTelephonyCallback(telephonyCallback!!)
                    }
                } catch (e: Exception) {
                }
                telephonyCallback = HeadsetTelephonyCallback(this) as TelephonyCallback
                // The callback runs on the main executor, the same thread as handler.
                manager.registerTelephonyCallback(applicationContext.mainExecutor, telephonyCallback!!)
            } else {
                try {
                    manager.listen(listener, PhoneStateListener.LISTEN_NONE)
                } catch (e: Exception) {
                }
                // Setting LISTEN_NONE just before this clears any earlier subscription, so the
                // same listener does not stack call-state updates.
                manager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
            }
        }
    }

    /**
     * scoStateReceiver is registered again on each call; onDestroy removes it through
     * unregisterScoReceiver.
     */
    fun startScoAudio() {
        if (!connected) {
            return
        }
        scoState = DEFAULT_STATE
        val intentFilter = IntentFilter()
        intentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
        applicationContext.registerReceiver(scoStateReceiver, intentFilter)
        startSco()
    }

    fun startSco() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Clears any earlier communication device before choosing a new one.
            audioManager?.clearCommunicationDevice()
            val deviceList = audioManager?.availableCommunicationDevices
            if (deviceList != null) {
                // The first TYPE_BLUETOOTH_SCO device in the list is used, and the rest are
                // ignored.
                for (deviceInfo in deviceList) {
                    if (deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                        deviceInfo.productName.toString()
                        audioDevice = deviceInfo
                        break
                    }
                }
            }
            if (audioDevice != null) {
                audioDevice!!.productName.toString()
                try {
                    audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
                    // A null audioManager counts as a failed route, the same as
                    // setCommunicationDevice returning false; either way stopSco reports
                    // UNCONNECTED.
                    val routed = audioManager?.let { mgr -> mgr.setCommunicationDevice(audioDevice!!) } ?: false
                    if (!routed) {
                        stopSco()
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    stopSco()
                    return
                }
                // On API 31+, CONNECTED is reported only after routing has succeeded.
                persistAddress()
            } else {
                // When no SCO device is found, the method returns without reporting any status.
                return
            }
        } else {
            // Older releases: start SCO and follow its state broadcasts, checking again after 10 seconds
            audioManager?.setBluetoothScoOn(true)
            audioManager?.startBluetoothSco()
            audioManager?.mode = AudioManager.MODE_IN_CALL
            // Only the first call registers scoReceiver and schedules HeadsetRunnable(this, 1) for
            // 10,000 ms; while scoReceiver stays non-null, later calls skip both.
            if (scoReceiver == null) {
                val intentFilter = IntentFilter()
                intentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
                scoReceiver = HeadsetBroadcastReceiver(this, 0)
                applicationContext.registerReceiver(scoReceiver, intentFilter)
                Handler(Looper.getMainLooper()).postDelayed(HeadsetRunnable(this, 1), 10000L)
            }
        }
    }

    /**
     * Each path resets the mode to MODE_NORMAL, and the status always becomes UNCONNECTED with an
     * empty address.
     */
    fun stopSco() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                audioManager?.mode = AudioManager.MODE_NORMAL
                audioManager?.clearCommunicationDevice()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            audioManager?.stopBluetoothSco()
            audioManager?.setMode(AudioManager.MODE_NORMAL)
        }
        notifyStatus("", false)
    }

    /**
     * Order matters: app must be set before notifyStatus, and audioManager before startScoAudio.
     */
    override fun onCreate() {
        super.onCreate()
        app = application as MyApplication
        app!!.runningServices.addService(ServicePriority.HEADSET_SERVICE)

        adapter = getSystemService(BluetoothManager::class.java).adapter
        audioManager =
            applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        headsetLiveData = HeadsetConnectionLiveData()
        app!!.headsetConnectionLiveData = headsetLiveData
        // address is still null at this point, so this reports UNCONNECTED with "".
        notifyStatus(address ?: "", false)

        outwardCallback = OutwardCallbackHandler(this)
        outwardCallback.registerCallbackObject(FeatureTypeEnum.HEADSET, outwardCallback)
        // onDestroy sets this back to false.
        outwardCallback.active = true
        // The proxy arrives asynchronously through profileListener; onDestroy closes the HEADSET
        // proxy it stored in headset.
        adapter?.getProfileProxy(applicationContext, profileListener, BluetoothProfile.HEADSET)
        val filter = IntentFilter()
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        applicationContext.registerReceiver(connectionReceiver, filter)
        val bluetoothAdapter = adapter
        // SCO starts here only if the adapter exists, is enabled and a headset is already
        // connected.
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                if (isHeadsetConnected()) {
                    connected = true
                    startScoAudio()
                }
            }
        }
        registerPhoneListener()
        applicationContext.registerReceiver(audioStateReceiver, IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED))
        val str0 = MessageDialogFragment.MESSAGE.EXPIRATION_DATE_NG
        val but0 = ButtonCallback(1, this)
        // Registers a button action for the EXPIRATION_DATE_NG message, using ButtonCallback(1,
        // this) as the button callback and the shared SecondaryButtonAction.
        ActivationStatusDialog.addAction(ActivationStatusDialog.ButtonAction(str0,
            but0,
            SecondaryButtonAction.instance))

    }

    /**
     * Undoes onCreate: first the running-service entry, then telephony, the SCO timeout and
     * receivers, the profile proxy and the callback flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        app!!.runningServices.removeService(ServicePriority.HEADSET_SERVICE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if(telephonyCallback != null){
                telephonyManager?.unregisterTelephonyCallback(telephonyCallback!!)
            }
        } else {
            telephonyManager?.listen(phoneListener, PhoneStateListener.LISTEN_NONE)
        }
        cancelScoTimeout()
        // Wrapped in try because scoStateReceiver is registered only if startScoAudio ran, and
        // unregistering a receiver that was never registered throws.
        unregisterScoReceiver()
        adapter?.closeProfileProxy(BluetoothProfile.HEADSET, headset)
        // connectionReceiver and audioStateReceiver are always registered in onCreate, so they are
        // unregistered directly.
        applicationContext.unregisterReceiver(connectionReceiver)
        outwardCallback.active = false
        applicationContext.unregisterReceiver(audioStateReceiver)
        // scoReceiver exists only if the pre-API-31 path of startSco ran.
        if (scoReceiver != null) {
            applicationContext.unregisterReceiver(scoReceiver)
            scoReceiver = null
        }
    }

    fun unregisterScoReceiver() {
        try {
            this@HeadsetService.applicationContext.unregisterReceiver(scoStateReceiver)
        } catch (e: Exception) {
            e.toString()
        }
    }

    companion object {
        /**
         * The initial value of scoState and the value startScoAudio resets it to.
         */
        const val DEFAULT_STATE = 0
    }
}
