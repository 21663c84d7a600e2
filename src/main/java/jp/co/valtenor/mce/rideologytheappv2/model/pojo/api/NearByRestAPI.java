/*
 * Queries riders near a GPS position. postNearBy packs the user id, coordinates and distance into
 * a one-element PostNearByBody array, POSTs it to the nearby endpoint, and returns the enqueued
 * Call, which the caller may cancel. Each Record in the reply describes a nearby rider's profile,
 * position, vehicle, riding totals and weekly, monthly and yearly ranking.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class NearByRestAPI {
    public static Service service(Context applicationContext) {
        Constants constants = new Constants(applicationContext);
        return ApiGatewayClient.client(applicationContext, constants.getNearbyRestApiUrl()).create(Service.class);
    }

    public Call<PostNearByRespose> postNearBy(Context applicationContext, String userId, double latitude, double longitude, int squareRootKm, ErrorHandlingCallback<PostNearByRespose> callback) {
        PostNearByBody body = new PostNearByBody();
        body.userID = userId;
        body.gps_latitude = latitude;
        body.gps_longitude = longitude;
        // squareRootKm is stored under half_square_root_km unchanged; no halving or unit
        // conversion happens here.
        body.half_square_root_km = squareRootKm;
        try {
            Call<PostNearByRespose> call = service(applicationContext).postNearby(new PostNearByBody[]{body});
            call.enqueue(callback);
            return call;
        } catch (NullPointerException e) {
            return null;
        }
    }

    public interface Service {
        @POST("nearby")
        Call<PostNearByRespose> postNearby(@Body PostNearByBody[] postNearByBody);
    }

    public class PostNearByBody {
        public double gps_latitude;
        public double gps_longitude;
        public int half_square_root_km;
        public String userID;
    }

    public class PostNearByRespose {
        public String msg;
        public Record[] record;
        public String result;
    }

    /**
     * Boxed Long fields stay null when the JSON omits them, whereas a primitive long would read as
     * 0.
     */
    public class Ranking {
        public Long monthly;
        public Long weekly;
        public Long yearly;
    }

    public class Record {
        public String birth_year_and_month;
        public String gender;
        public double gps_latitude;
        public double gps_longitude;
        public String icon_url;
        public String last_vehicleID;
        public String model_display_name;
        public String model_name;
        public String nickname;
        public Ranking ranking;
        public String region_code;
        public long riding_log_values;
        /**
         * Integer rather than int, so a missing riding_since value stays null.
         */
        public Integer riding_since;
        public String short_comment;
        public long total_riding_time;
        public String userID;
        public String user_type;
        public String vehicleID;
    }
}
