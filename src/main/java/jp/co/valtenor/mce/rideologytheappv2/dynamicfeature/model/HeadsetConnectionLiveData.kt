/*
 * Exposes the headset connection status and address as LiveData. Status starts as UNCONNECTED
 * through setValue, so construction must happen on the main thread.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import androidx.lifecycle.MutableLiveData

class HeadsetConnectionLiveData {
    val status: MutableLiveData<HeadsetConnectionStatus> by lazy { MutableLiveData() }
    val address: MutableLiveData<String> by lazy { MutableLiveData() }
    init {
        status.setValue(HeadsetConnectionStatus.UNCONNECTED)
    }
}
