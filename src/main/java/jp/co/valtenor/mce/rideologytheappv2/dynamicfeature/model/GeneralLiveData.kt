/*
 * Keeps one shared GeneralLiveData in a companion slot filled by setInstance. Each instance lazily
 * creates LiveData for log text and untyped data.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import androidx.lifecycle.MutableLiveData

class GeneralLiveData {
    companion object {
        var instance: GeneralLiveData? = null
    }

    val log: MutableLiveData<String> by lazy { MutableLiveData() }
    val data: MutableLiveData<Any> by lazy { MutableLiveData() }
    fun setInstance(obj: GeneralLiveData) {
        instance = obj
    }
}
