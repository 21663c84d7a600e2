/*
 * Retrofit client for a countries lookup service, together with the Gson models its reply is
 * parsed into. getCountries obtains the API key from a new Constants, gets a Service through
 * service(), and enqueues a GET with the language code, country code and key. The reply's record
 * array holds RegionInfo entries whose nested objects carry endpoint URLs, Cognito identifiers,
 * region, Kinesis, KMS and web-view fields named like the settings Constants reads through
 * ApiPrefs.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class CountriesRestAPI {
    /**
     * Each call builds a new Constants, which also refreshes all of its static fields from
     * ApiPrefs as a side effect, and then creates a new service.
     */
    public static Service service(Context applicationContext) {
        Constants constants = new Constants(applicationContext);
        return ApiGatewayClient.client(applicationContext, constants.getCountriesRestApiUrl()).create(Service.class);
    }

    /**
     * Takes a plain Callback rather than ErrorHandlingCallback, so non-2xx replies get only the
     * caller's handling. If a NullPointerException occurs before the call is enqueued, the request
     * is dropped and the callback is never invoked.
     */
    public void getCountries(Context applicationContext, String languageCode, String countryCode, Callback<GetCountriesResponse> callback) {
        try {
            Constants constants = new Constants(applicationContext);
            String apiKey = constants.getCountriesApiKey();
            service(applicationContext).getCountries(languageCode, countryCode, apiKey).enqueue(callback);
        } catch (NullPointerException ignored) {
        }
    }

    public class ApiEndpoint {
        public String commons;
        public String conversation;
        public String general;

        @SerializedName("iso3166-2")
        public String iso3166;

        public String maintenance;
        public String nearby;
        public String parameters;

        @SerializedName("proxy")
        public String proxy;
        public String service;
        public String stats;

        @SerializedName("third-party")
        public String thirdparty;
        public String trips;

        @SerializedName("updates-maintenances")
        public String updatesMaintenances;
        public String users;
        public String vehicles;
    }

    public class ApiKey {
        @SerializedName("updates-maintenances")
        public String updatesMaintenances;
    }

    public class CognitoIdentity {
        public String PoolId;
    }

    public class CognitoUserPool {
        public String AppClientId;
        public String AppClientSecret;
        public String CognitoDomain;
        public String CognitoIdp;
        public String PoolId;
    }

    public class GetCountriesResponse {
        public String msg;
        public RegionInfo[] record;
        public String result;
    }

    /**
     * Fields without annotations deserialize from JSON keys of exactly the same snake_case name,
     * so renaming a field breaks the mapping.
     */
    public class RegionInfo {
        public ApiEndpoint api_end_point;
        public ApiKey api_key;
        public String aws_region;
        public CognitoIdentity cognito_identity;
        public CognitoUserPool cognito_user_pool;
        public String country_code;
        public String country_name;
        public String kinesis_name;
        public String kms_key_id;
        public WebViewEndPoint web_view_end_point;
    }

    public class WebViewEndPoint {
        public String createUser;
        public String myVehicleLog;
        public String myVehicleLogEV;
        public String rankingFENNONIA;
        public String statisticsDetailFENNONIA;
        public String statisticsTop;
        public String userSetting;
        public String vehicleSetting;
    }

    public interface Service {
        /**
         * The API key travels in the x-api-key header while both codes are sent as query
         * parameters. Retrofit omits a query parameter whose value is null.
         */
        @GET("countries")
        Call<GetCountriesResponse> getCountries(@Query("language_code") String deviceLaguage, @Query("country_code") String countryCode, @Header("x-api-key") String apiKey);
    }
}
