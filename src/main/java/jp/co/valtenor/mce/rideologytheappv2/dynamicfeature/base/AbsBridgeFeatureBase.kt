/*
 * Routes messages between features through one static registry shared by every subclass.
 * registerCallbackObject fills a map keyed by FeatureTypeEnum. sendMessage looks up the target,
 * checks isOnService, then runs its execute on a GlobalScope coroutine. Registration must come
 * before sending, or sendMessage returns false.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Instrumented
abstract class AbsBridgeFeatureBase : IBridgeFeature {
    private val TAG = AbsBridgeFeatureBase::class.simpleName

    override fun sendMessage(
        fromFeature: FeatureTypeEnum,
        toFeature: FeatureTypeEnum,
        message: AbsMessageFormat
    ): Boolean {
        if (callbackObjects == null) {
            LogInstrumentation.d(TAG, "機能マップが未整備")
            return false
        }
        // Fails both for keys never registered and for keys registered with a null callback.
        if (callbackObjects!![toFeature] == null) {
            LogInstrumentation.d(TAG, "機能が登録されているか確認")
            return false
        }
        val callback: IBridgeFeature = callbackObjects!![toFeature]!!
        if (!callback.isOnService()) {
            LogInstrumentation.d(TAG, "実行中か確認")
            return false
        }
        // execute runs asynchronously, so a true result means dispatched, not handled, and
        // execute's own return value is discarded.
        GlobalScope.launch {
            callbackObjects!![toFeature]!!.execute(
                fromFeature,
                message
            )
        }
        return true
    }

    open fun registerCallbackObject(key: FeatureTypeEnum, callback: IBridgeFeature?) {
        if (callbackObjects == null) {
            callbackObjects = HashMap()
        }
        callbackObjects!![key] = callback
    }

    companion object {
        var callbackObjects: HashMap<FeatureTypeEnum, IBridgeFeature?>? = null
    }
}
