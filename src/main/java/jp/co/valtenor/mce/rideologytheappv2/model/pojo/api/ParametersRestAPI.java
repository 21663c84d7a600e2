/*
 * Fetches parameter records for one cluster part number. getParameters builds a single-entry map
 * with RealmQueries.singleEntryMap and passes it as a @QueryMap, so the request carries
 * cluster_part_no as its only query parameter. Records in the reply give parameter type, type,
 * unit and value, all as strings.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import queries.RealmQueries;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public class ParametersRestAPI {
    public static Service service(Context applicationContext) {
        Constants constants = new Constants(applicationContext);
        return ApiGatewayClient.client(applicationContext, constants.getParametersRestApiUrl()).create(Service.class);
    }

    public void getParameters(Context applicationContext, String clusterPartNo, ErrorHandlingCallback<GetParametersResponse> callback) {
        // The key "cluster_part_no" becomes the query parameter name; Retrofit's @QueryMap turns
        // each map entry into one name=value pair.
        HashMap filters = RealmQueries.singleEntryMap("cluster_part_no", clusterPartNo);
        try {
            service(applicationContext).getParameters(filters).enqueue(callback);
        } catch (NullPointerException ignored) {
        }
    }

    public class GetParametersResponse {
        public String display_name;
        public String model_name;
        public String msg;
        public ParametersRecord[] record;
        public String result;
    }

    /**
     * Every field here is a String, including value, so any numeric parsing is left to the
     * consumer.
     */
    public class ParametersRecord {
        public String cluster_part_no;
        public String parameter_type;
        public String type;
        public String unit;
        public String value;
    }

    public interface Service {
        @GET("parameters")
        Call<GetParametersResponse> getParameters(@QueryMap Map<String, String> filters);
    }
}
