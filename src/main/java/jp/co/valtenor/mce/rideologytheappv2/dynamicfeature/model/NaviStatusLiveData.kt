/*
 * Holds the navigation status in a lazily created MutableLiveData; setting NORMAL in init creates
 * it and gives observers an initial value.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import androidx.lifecycle.MutableLiveData

class NaviStatusLiveData {
    val status by lazy { MutableLiveData<NAVI_STATUS>() }

    init {
        status.value = NAVI_STATUS.NORMAL
    }
}
