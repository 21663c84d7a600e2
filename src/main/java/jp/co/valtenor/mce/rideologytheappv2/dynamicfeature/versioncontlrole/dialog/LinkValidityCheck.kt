/*
 * Tests whether the download URL answers a blocking GET with 200 or 206 and returns that as a
 * Boolean; exceptions from the call are not caught here.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

// ダウンロードURLが有効かどうかを真偽値で返す

@Instrumented
internal class LinkValidityCheck(private val url: String) {

    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val okHttpClient = OkHttpClient()

        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        val request = OkHttp3Instrumentation.build(requestBuilder)

        // use closes the response without reading the body.
        return OkHttp3Instrumentation.newCall(okHttpClient, request).execute().use { response ->

            // success on 200 or 206
            val successCodeList = listOf(200, 206)

            successCodeList.contains(response.code())
        }
    }
}
