/*
 * Fetches the region codes of one country from the iso3166-2 endpoint. getRegionCodes sends the
 * country code as a query parameter. Each Record in the reply pairs a country and region code with
 * a DisplayName holding en and jp strings.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ISO3166_2RestAPI {
    public static Service service(Context applicationContext) {
        Constants constants = new Constants(applicationContext);
        return ApiGatewayClient.client(applicationContext, constants.getIso3166_2RestApiUrl()).create(Service.class);
    }

    /**
     * Inside this class, Response means the nested ISO3166_2RestAPI.Response, not
     * retrofit2.Response, because the nested class shadows that name here.
     */
    public void getRegionCodes(Context applicationContext, String countryCode, ErrorHandlingCallback<Response> callback) {
        try {
            service(applicationContext).getRegionCodes(countryCode).enqueue(callback);
        } catch (NullPointerException ignored) {
        }
    }

    public class DisplayName {
        public String en;
        public String jp;
    }

    public class Record {
        public String country_code;
        public DisplayName display_name;
        public String region_code;
    }

    public class Response {
        public String msg;
        public Record[] record;
        public String result;
    }

    public interface Service {
        @GET("iso3166-2")
        Call<Response> getRegionCodes(@Query("country_code") String countryCode);
    }
}
