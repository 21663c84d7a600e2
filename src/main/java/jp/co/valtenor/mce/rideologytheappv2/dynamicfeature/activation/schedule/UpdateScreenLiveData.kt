/*
 * ViewModel whose ACTION status starts at NO_ACTION; postValue applies it later on the main
 * thread, so status.value can read null first.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * アップデート画面表示 LiveData クラス
 */
class UpdateScreenLiveData : ViewModel() {
    val status: MutableLiveData<ACTION> by lazy {
        MutableLiveData<ACTION>()
    }

    init {
        status.postValue(ACTION.NO_ACTION)
    }
}
