/*
 * Uploads oil-change and service schedule settings for vehicles. postService takes an array of
 * PostService records, resolves the base URL through a new Constants, and POSTs them as a JSON
 * array to the service endpoint, expecting no response body. Unsuccessful statuses go through
 * ErrorHandlingCallback.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class ServiceRestAPI {
    public static Service service(Context applicationContext) {
        Constants constants = new Constants(applicationContext);
        return ApiGatewayClient.client(applicationContext, constants.getServiceRestApiUrl()).create(Service.class);
    }

    /**
     * If a NullPointerException occurs before enqueueing, the request is dropped and the callback
     * is never invoked.
     */
    public void postService(Context applicationContext, PostService[] postService, ErrorHandlingCallback<Void> callback) {
        try {
            service(applicationContext).postService(postService).enqueue(callback);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * This is an inner, non-static class, so creating one outside ServiceRestAPI needs an
     * enclosing instance, e.g. new ServiceRestAPI().new PostService().
     */
    public class PostService {
        public int oil_change_day;
        public int oil_change_distance;
        public int oil_change_month;
        public int oil_change_notify;
        public int oil_change_year;
        public String record_time;
        public int rider_setting_distance;
        public int rider_setting_notify;
        public int service_day;
        public int service_distance;
        public int service_month;
        public int service_notify;
        public int service_year;
        public String vehicleID;
    }

    public interface Service {
        @POST("service")
        Call<Void> postService(@Body PostService[] postService);
    }
}
