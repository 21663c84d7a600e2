/*
 * Wraps the proxy license and activation endpoints as suspend calls for coroutine callers. Each
 * public request method builds its query values or body from plain arguments. It then gets a
 * Service from the companion's getService, which reads the proxy base URL from Constants and
 * creates the Retrofit interface on the ApiGatewayClient client. The raw retrofit2 Response is
 * returned with no check of status or body. The nested classes are request bodies and mutable
 * response holders whose snake_case property names match the JSON keys, and their nullable
 * properties all start as null. No state is kept between calls.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiGatewayClient
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

class ProxyRestAPI {
    interface Service {

        @GET("proxy/licenses/user")
        suspend fun getLicenseList(
            @Query("userID") userID: String
        ): Response<GetLicenseListAPIResponse>

        @GET("proxy/activation/check")
        suspend fun getQRCodeLicenseStatus(
            @Query("userID") userID: String,
            @Query("activation_cd") activationCd: String,
            @Query("country_code") countryCode: String
        ): Response<GetQRCodeLicenseStatusAPIResponse>

        /**
         * The body is a JSON array, so the server receives a list even when only one license is
         * validated.
         */
        @PUT("proxy/activation/validate")
        suspend fun putLicense(
            @Body body: Array<PostLicenseBody>?
        ): Response<PutLicenseAPIResponse>

        @POST("proxy/activation/free-license")
        suspend fun postFreeLicense(
            @Body body: FreeLicenseBody
        ): Response<PutLicenseAPIResponse>

        @POST("proxy/third-party/here/activation-history")
        suspend fun postHereActivationHistory(
            @Body body: Array<PostHereHistoryBody?>?
        ): Response<PostHereActivationHistoryAPIResponse>

    }

    suspend fun getLicenseListAPIRequest(context: Context, userID: String): Response<GetLicenseListAPIResponse> {
        return getService(context).getLicenseList(userID)
    }

    /**
     * The argument order differs from the Service method: activationCd and countryCode come before
     * userID here and are passed on by position as (userID, activationCd, countryCode), so callers
     * must follow this signature, not the Service one.
     */
    suspend fun getQRCodeLicenseStatusAPIRequest(context: Context, activationCd: String, countryCode: String, userID: String)
        : Response<GetQRCodeLicenseStatusAPIResponse> {
        return getService(context).getQRCodeLicenseStatus(userID, activationCd, countryCode)
    }

    /**
     * ライセンス認証
     */
    suspend fun putLicenseAPIRequest(context: Context, activationCd: String, userID: String, countryCode: String)
        : Response<PutLicenseAPIResponse> {
        // The one-element array holds exactly one PostLicenseBody with all three fields set, for
        // example activation_cd "A1", userID "u1" and country_code "JP".
        val postLicenseBody = arrayOf(PostLicenseBody())
        postLicenseBody[0].activation_cd = activationCd
        postLicenseBody[0].userID = userID
        postLicenseBody[0].country_code = countryCode

        return getService(context).putLicense(postLicenseBody)
    }

    /**
     * フリーライセンス有効化
     */
    suspend fun postFreeLicenseAPIRequest(context: Context, userID: String, countryCode: String, vehicles: Array<ConnectedVehicleInfo>)
        : Response<PutLicenseAPIResponse> {
        // The vehicles array is sent as given; an empty array stays an empty list in the body
        // rather than becoming null.
        val body = FreeLicenseBody()
        body.userID = userID
        body.country_code = countryCode
        body.vehicles = vehicles
        return getService(context).postFreeLicense(body)
    }

    suspend fun postHereActivationHistoryAPIRequest(context: Context, deviceID: String, userID: String, activationRecordTime: String)
        : Response<PostHereActivationHistoryAPIResponse> {
        // arrayOfNulls gives a one-slot array that matches the nullable element type of the
        // Service parameter; the slot is filled on the next line, so the !! accesses below cannot
        // throw.
        val postHereHistoryBody = arrayOfNulls<PostHereHistoryBody>(1)
        postHereHistoryBody[0] = PostHereHistoryBody()
        postHereHistoryBody[0]!!.device_id = deviceID
        postHereHistoryBody[0]!!.userID = userID
        postHereHistoryBody[0]!!.activation_record_time = activationRecordTime
        return getService(context).postHereActivationHistory(postHereHistoryBody)
    }

    @Instrumented
    companion object {
        const val TAG = "ProxyRestAPI"
        /**
         * This runs on every request, so the base URL is read from Constants again each time and
         * create is called anew on the client returned by ApiGatewayClient.
         */
        private fun getService(context: Context): Service {
            val baseUrl = Constants(context).getProxyRestApiUrl()
            LogInstrumentation.d(TAG, "getService: $baseUrl" )

            return ApiGatewayClient.client(context, baseUrl)
                .create(Service::class.java)
        }
    }

    /**
     * The data property groups valid_licenses and license_history, and either may be null when the
     * response leaves it out.
     */
    class GetLicenseListAPIResponse {
        var message: String? = null
        var target_keys: String? = null
        var result: String? = null
        var messageID: String? = null
        var data: LicenseData? = null
    }

    class GetQRCodeLicenseStatusAPIResponse {
        var message: String? = null
        var target_keys: String? = null
        var result: String? = null
        var messageID: String? = null
        var data: Array<QRCodeRecord>? = null
    }

    class PostLicenseBody {
        var userID: String? = null
        var activation_cd: String? = null
        var country_code: String? = null
    }

    /**
     * A vehicle the user has connected to: its VIN, the VIN typed by hand, and the last Bluetooth
     * connection time (UTC "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); "" when unknown.
     */
    class ConnectedVehicleInfo {
        var VIN: String? = null
        var MANUAL_VIN: String? = null
        var last_connected_dt: String = ""
    }

    class FreeLicenseBody {
        var userID: String? = null
        var country_code: String? = null
        var vehicles: Array<ConnectedVehicleInfo>? = null
    }

    class PostHereHistoryBody {
        var userID: String? = null
        var device_id: String? = null
        var activation_record_time: String? = null
    }

    class PostHereActivationHistoryAPIResponse {
        var msg: String? = null
        var result: String? = null
    }

    /**
     * Both putLicense and postFreeLicense use this type; data holds one ActivateData per activated
     * license, each with a type and an end date.
     */
    class PutLicenseAPIResponse {
        var message: String? = null
        var target_keys: String? = null
        var result: String? = null
        var messageID: String? = null
        var data: Array<ActivateData>? = null
    }

    class LicenseData {
        var valid_licenses: Array<ActivationLicenses>? = null
        var license_history: Array<LicenseHistory>? = null
    }

    class LicenseHistory {
        var part_no: String? = null
        var license_type: String? = null
        var license_start_dt: String? = null
        var license_end_dt: String? = null
        var license_status: String? = null
        var free_plan_fg: String? = null
        var license_period: String? = null
        var license_period_type: String? = null
    }

    class ActivationLicenses {
        var license_type: String? = null
        var license_end_dt: String? = null
    }

    class QRCodeRecord {
        var activation_cd: String? = null
        var license_type: String? = null
        var license_period: String? = null
    }

    class ActivateData {
        var license_type: String? = null
        var license_end_dt: String? = null
    }
}
