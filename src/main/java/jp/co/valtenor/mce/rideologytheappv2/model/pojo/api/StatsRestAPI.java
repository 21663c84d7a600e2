/*
 * Client for statistics endpoints that posts a statistics record, fetches per-period distance
 * statistics and fetches rankings. Each method assembles query parameters or a body, gets a
 * Retrofit Service from service(context) and enqueues the call, so results arrive later through
 * the ErrorHandlingCallback. A NullPointerException raised before or during enqueue is swallowed,
 * and the callback is then not called.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public class StatsRestAPI {
    /**
     * Every request method calls this again; the base URL comes from Constants.
     */
    public static Service service(Context context) {

        Constants constants = new Constants(context);

        return ApiGatewayClient.client(context, constants.getStatsRestApiUrl())
                .create(StatsRestAPI.Service.class);
    }

    public void postStatistics(Context context, PostStatistics sendData, ErrorHandlingCallback<PostStatisticsResponse> callback) {

        try {
            // The Service's postStatistics declares an array body, so the single record is wrapped
            // in a one-element array.
            PostStatistics[] postArray = new PostStatistics[]{sendData};

            StatsRestAPI.Service service = StatsRestAPI.service(context);
            Call<StatsRestAPI.PostStatisticsResponse> call = service.postStatistics(postArray);
            call.enqueue(callback);
        } catch (NullPointerException e) {
            // NullPointerExceptionは無視する
        }
    }

    public void getStatistics(Context context, String userID, String unit, String period, String modelName,
                              ErrorHandlingCallback<GetStatisticsResponse> callback) {

        try {
            Map<String, String> query = new HashMap<>();
            query.put("userID", userID);
            query.put("disp_distance_unit", unit);
            query.put("period_type", period);
            // The model name is sent under the key target here, and it is put even when null,
            // unlike in getRanking.
            query.put("target", modelName);

            StatsRestAPI.Service service = StatsRestAPI.service(context);
            Call<StatsRestAPI.GetStatisticsResponse> call = service.getStatistics(query);
            call.enqueue(callback);

        } catch (NullPointerException e) {
            // NullPointerExceptionは無視する
        }
    }

    public void getRanking(Context context, String userID, String unit, String period, String modelName, final ErrorHandlingCallback<GetRankingResponse> callback) {
        try {
            Map<String, String> query = new HashMap<>();
            query.put("userID", userID);
            query.put("disp_distance_unit", unit);
            query.put("period_type", period);
            // model_name is added only when present: with modelName null or empty the query holds
            // three entries, and with any non-empty value it holds four.
            if ((modelName != null) && (!modelName.isEmpty())) {
                query.put("model_name", modelName);
            }

            StatsRestAPI.Service service = StatsRestAPI.service(context);
            Call<GetRankingResponse> call = service.getRanking(query);
            call.enqueue(callback);

        } catch (NullPointerException e) {
            // NullPointerExceptionは無視する
        }
    }

    public interface Service {
        /**
         * Both GET paths end in ev_hev and take their parameters from the query map; POST stats
         * takes an array body.
         */
        @GET("stats/detail/ev_hev")
        Call<GetStatisticsResponse> getStatistics(@QueryMap Map<String, String> param);

        @GET("stats/ranking/ev_hev")
        Call<GetRankingResponse> getRanking(@QueryMap Map<String, String> param);

        @POST("stats")
        Call<StatsRestAPI.PostStatisticsResponse> postStatistics(@Body StatsRestAPI.PostStatistics[] param);
    }

    // 送信する統計レコード
    public static class PostStatistics {
        /**
         * The posted record carries only the user and the display distance unit.
         */
        public String userID;
        public String disp_distance_unit;
    }

    // 統計情報一覧　レスポンス
    public class GetStatisticsResponse {
        /**
         * Response classes here repeat result and msg themselves rather than sharing a base class.
         */
        public String result;
        public String msg;
        public GetStatisticsRecord[] record;
    }

    public class GetStatisticsRecord {
        public String userID;
        public String period_type;
        public String target;
        public String distance_total;
        public StatisticsVehicleDataRecord[] vehicle_data;
    }

    public class StatisticsVehicleDataRecord {
        public String vehicleID;
        public String distance;
        public String model_name;
        public String model_display_name;
        public String nickname;
    }

    // ランキング情報一覧　レスポンス
    public class GetRankingResponse {
        public String result;
        public String msg;
        public GetRankingRecord[] record;
    }

    public class GetRankingRecord {
        public String period_type;
        public String update_date;
        /**
         * my_ranking entries lack the userID, nickname and icon URL that the TopRankingDataRecord
         * entries in all_ranking carry.
         */
        public MyRankingDataRecord[] my_ranking;
        public TopRankingDataRecord[] all_ranking;
    }

    public class MyRankingDataRecord {
        /**
         * ranking is a String, as are all distances in these records, so callers parse them when
         * they need numbers.
         */
        public String ranking;
        public String distance;
        public String model_name;
        public String model_display_name;
    }

    public class TopRankingDataRecord {
        public String ranking;
        public String distance;
        public String userID;
        public String model_name;
        public String model_display_name;
        public String nickname;
        public String user_icon_url;
    }

    // 走行情報登録　レスポンス
    public class PostStatisticsResponse {
        public String result;
        public String msg;
        public StatsRestAPI.PostStatisticsRecord[] record;
    }

    public class PostStatisticsRecord {
        public String vehicleID;
        public String distance_total;
        public String model_name;
        public String model_display_name;
        public String nickname;
    }
}
