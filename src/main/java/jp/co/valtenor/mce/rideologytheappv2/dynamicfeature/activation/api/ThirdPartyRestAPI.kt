/*
 * Wraps the third-party key and voice-model endpoints as suspend calls. Each public method gets a
 * Service from the companion's getService, which builds it from the third-party base URL in
 * Constants and the ApiGatewayClient client. The raw Response is returned unchecked. Response
 * classes hold nullable fields that match the JSON keys.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiGatewayClient
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

class ThirdPartyRestAPI {
    interface Service {

        @GET("third-party/here/key")
        suspend fun getHereInfo(
            @Query("userID") userID: String
        ): Response<HereInfoResponse>

        /**
         * The device_os parameter is not exposed to callers; the wrapper below always fills it in.
         */
        @GET("third-party/calveria/voice-models")
        suspend fun getVoiceModelUrl(
            @Query("userID") userID: String,
            @Query("language_code") languageCode: String,
            @Query("country_code") countryCode: String,
            @Query("device_os") deviceOs: String,
            @Query("sdk_version") sdk_version: String
        ): Response<VoiceModelUrlResponse>
    }

    suspend fun getHereInfo(
        context: Context,
        userID: String)
        : Response<HereInfoResponse> {
        return getService(context).getHereInfo(userID)
    }

    suspend fun getVoiceModelUrl(
        context: Context,
        userID: String,
        language_code: String,
        country_code: String,
        sdk_version: String
    ): Response<VoiceModelUrlResponse> {
        // device_os is always sent as "Android", and the other values pass through by position, so
        // language_code "ja" and country_code "JP" arrive as language_code=ja&country_code=JP.
        return getService(context).getVoiceModelUrl(userID, language_code, country_code, "Android", sdk_version)
    }

    @Instrumented
    companion object {
        const val TAG = "ThirdPartyRestAPI"
        /**
         * This works like the proxy version but reads getThirdPartyRestApiUrl, and the URL is read
         * and the Service created again on each call.
         */
        private fun getService(context: Context): Service {
            val baseUrl = Constants(context).getThirdPartyRestApiUrl()
            LogInstrumentation.d(TAG, "getService: $baseUrl" )

            return ApiGatewayClient.client(context, baseUrl)
                .create(Service::class.java)
        }
    }

    class HereInfoResponse {
        var result: String? = null
        var message: String? = null
        var record: HereInfoRecord? = null
    }

    /**
     * Both keys stay null when the response omits record or its fields, so callers must check them
     * before use.
     */
    class HereInfoRecord {
        var here_access_key: String? = null
        var here_secret_key: String? = null
    }

    class VoiceModelUrlResponse {
        var result: String? = null
        var message: String? = null
        /**
         * record is an array here, unlike the single record in HereInfoResponse, so callers index
         * into it or iterate over it.
         */
        var record: Array<VoiceModelUrlRecord>? = null
    }

    class VoiceModelUrlRecord {
        var userID: String? = null
        var voice_model_url: String? = null
    }
}
