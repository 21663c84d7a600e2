/*
 * Activity-scoped ViewModel holding the license STATUS LiveData, which starts at NO_ACTION through
 * postValue.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LicenseStatusLiveData : ViewModel() {
    val status by lazy { MutableLiveData<STATUS>() }

    init {
        status.postValue(STATUS.NO_ACTION)
    }
}
