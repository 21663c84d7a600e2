package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import androidx.lifecycle.Observer
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NaviStatusObserver {
    private var nameObserver: Observer<NAVI_STATUS>? = null

    /**
     * status変化をobserveしたかった場合に利用。
     * 後で登録したobserverを削除する必要あり。
     * */
    fun check(
        normalFun: () -> Unit = {},
        naviFun: () -> Unit = {},
    ) {
        val myapp = MyApplication.instance
        // Observes the app-wide live data, so the callback for the current status runs as
        // soon as the observer is added.
        val livedata = myapp.naviStatusLiveData ?: NaviStatusLiveData().also { myapp.naviStatusLiveData = it }
        nameObserver = Observer<NAVI_STATUS> {
            when (it) {
                NAVI_STATUS.NORMAL -> {
                    normalFun()
                }
                NAVI_STATUS.NAVI -> {
                    naviFun()
                }
            }
        }
        livedata.status.observeForever(nameObserver!!)
    }

    fun removeObserver() {
        val myapp = MyApplication.instance
        // nameObserver is cleared below before the coroutine runs, so capture it here
        val observer = nameObserver
        // The removal is posted to the main thread and acts on whatever live data the application
        // holds when it runs.
        CoroutineScope(Dispatchers.Main).launch {
            observer?.also {
                myapp.naviStatusLiveData.status.removeObserver(it)
            }
        }
        nameObserver = null
    }
}
