/*
 * ViewModel whose error status starts at DEFAULT; postValue applies it later on the main thread,
 * so status.value reads null until then.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ErrorLiveData : ViewModel() {
    val status: MutableLiveData<ERROR_STATUS> by lazy { MutableLiveData<ERROR_STATUS>() }

    init {
        status.postValue(ERROR_STATUS.DEFAULT)
    }
}
