/*
 * Wraps the trips REST endpoints behind the Retrofit Service interface. Each public method builds
 * query parameters or a one-element request body array, gets a fresh Service from
 * service(context), enqueues the call asynchronously, and leaves the result to the caller's
 * callback. Hand-built query maps include only non-null arguments. A NullPointerException raised
 * while building or enqueuing is swallowed; the get and favorite methods then return null instead
 * of the enqueued Call, and the others simply return. The nested classes are the request bodies
 * and response shapes these endpoints exchange.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import queries.RealmQueries;
import app.support3.TimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public class TripsRestAPI {

    @SuppressWarnings("unused")
    private static final String TAG = "TripsRestAPI";

    /**
     * Adds userID and registered_time to the query only when each is non-null, so passing both as
     * null requests trips/my with no query string. Returns the enqueued Call, or null if building
     * or enqueuing threw a NullPointerException.
     */
    public Call<GetMyTripsResponse> getMyTrips(Context context, String userID, String registeredTime,
                                               ErrorHandlingCallback<GetMyTripsResponse> callback) {
        Map<String, String> params = new HashMap<>();
        if (userID != null) {
            params.put("userID", userID);
        }
        if (registeredTime != null) {
            params.put("registered_time", registeredTime);
        }

        Call<GetMyTripsResponse> call;

        try {
            // service(context) builds a new Retrofit service on every call. A NullPointerException
            // from it or from enqueue lands in the catch below, and then no Call is handed back.
            call = service(context).getMyTrips(params);
            call.enqueue(callback);
            return call;
        } catch (NullPointerException ignored) {
            return null;
        }
    }

    /**
     * Asks trips/my/status about one trip, with the query map built by RealmQueries.singleParam
     * under the tripID key.
     */
    public Call<GetMyTripsStatusResponse> getMyTripsStatus(Context context, String tripID,
                                                           ErrorHandlingCallback<GetMyTripsStatusResponse> callback) {
        Map<String, String> params = RealmQueries.singleParam("tripID", tripID);

        Call<GetMyTripsStatusResponse> call;

        try {
            call = service(context).getMyTripsStatus(params);
            call.enqueue(callback);
            return call;
        } catch (NullPointerException ignored) {
            return null;
        }
    }

    /**
     * Sends every ID in one DELETE trips/my request. The body is a one-element array whose single
     * DeleteMyTrips holds all the IDs, so a list of "a" and "b" becomes one element with tripID
     * {"a", "b"}. Nothing is returned, so the outcome reaches the caller only through the
     * callback.
     */
    public void deleteMyTrips(Context context, List<String> updateTripIDList,
                              ErrorHandlingCallback<Void> callback) {
        try {
            DeleteMyTrips[] pojo = new DeleteMyTrips[1];
            pojo[0] = new DeleteMyTrips();

            // A null list throws here and the catch drops the request without notice. An empty
            // list sends one element with an empty tripID array.
            pojo[0].tripID = updateTripIDList.toArray(new String[updateTripIDList.size()]);

            service(context).deleteMyTrips(pojo).enqueue(callback);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Starts a trip log on POST trips/my with the vehicle and the formatted start time. Unlike
     * most methods here, it takes a plain Retrofit Callback rather than an ErrorHandlingCallback.
     */
    public void postMyTrips(Context context, String vehicleID, Date startTimeDate,
                            Callback<PostMyTripsResponse> callback) {
        PostTripsMy[] pojo = new PostTripsMy[1];
        pojo[0] = new PostTripsMy();
        pojo[0].vehicleID = vehicleID;
        // Formatting runs before the try block, so anything TimeFormatter.format throws reaches
        // the caller instead of being swallowed.
        pojo[0].start_time = TimeFormatter.format(startTimeDate);

        try {
            service(context).postMyTrips(pojo).enqueue(callback);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Cuts one trip between two times. The time strings go into the body unchanged, so the caller
     * must pass them already formatted; postMyTrips, by contrast, formats a Date itself.
     */
    public void postMyTripLogCut(Context context, String tripID, String startTimeString,
                                 String endTimeString, ErrorHandlingCallback<Void> callback) {
        PostTripsMyCut[] pojo = new PostTripsMyCut[1];
        pojo[0] = new PostTripsMyCut();
        pojo[0].tripID = tripID;
        pojo[0].start_time = startTimeString;
        pojo[0].end_time = endTimeString;

        try {
            service(context).postMyTripsCut(pojo).enqueue(callback);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Merges exactly two trips under one new name. The IDs are sent in argument order, A then B.
     */
    public void postMyTripLogMerge(Context context, String trip_name, String tripID_A, String tripID_B,
                                   ErrorHandlingCallback<PostTripsMyMergeResponse> callback) {
        PostTripsMyMerge[] pojo = new PostTripsMyMerge[1];
        pojo[0] = new PostTripsMyMerge();
        pojo[0].trip_name = trip_name;
        pojo[0].tripID = new String[]{tripID_A, tripID_B};

        try {
            service(context).postMyTripsMerge(pojo).enqueue(callback);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Only non-null arguments are copied. Every other field keeps its default of null, including
     * is_public and the data counts. Pause and resume reuse this overload with all other arguments
     * null.
     */
    public void putMyTripEnd(Context context, String tripID, String tripName, Date endTriDate,
                             String[] pause_time, String[] resume_time, final Callback<PutMyTripsResponse> callback) {
        Map<String, String> params = RealmQueries.singleParam("tripID", tripID);
        PutTripsMyRegister pojo = new PutTripsMyRegister();
        if (tripName != null) pojo.trip_name = tripName;
        // The end Date goes through the same TimeFormatter.format as the start time in
        // postMyTrips.
        if (endTriDate != null) pojo.end_time = TimeFormatter.format(endTriDate);
        if (pause_time != null) pojo.pause_time = pause_time;
        if (resume_time != null) pojo.resume_time = resume_time;
        try {
            // Wrapping the body in a PutTripsMyRegister array selects the Service overload that
            // takes that type, even though both overloads hit PUT trips/my.
            service(context).putMyTrips(params, new PutTripsMyRegister[]{pojo}).enqueue(callback);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Same as the shorter overload, plus data counts. A negative count is treated as not given,
     * and that field stays null.
     */
    public void putMyTripEnd(Context context, String tripID, String tripName, Date endTriDate,
                             String[] pause_time, String[] resume_time,
                             int normal_rate_data_counts,
                             int mid_rate_data_counts,
                             int high_rate_data_counts,
                             int gps_data_counts,
                             final Callback<PutMyTripsResponse> callback) {

        Map<String, String> params = RealmQueries.singleParam("tripID", tripID);

        PutTripsMyRegister pojo = new PutTripsMyRegister();
        if (tripName != null) pojo.trip_name = tripName;
        if (endTriDate != null) pojo.end_time = TimeFormatter.format(endTriDate);
        if (pause_time != null) pojo.pause_time = pause_time;
        if (resume_time != null) pojo.resume_time = resume_time;
        // Example: gps_data_counts of -1 leaves the field null, while 0 is boxed and sent as 0, so
        // zero counts as a real value.
        if (normal_rate_data_counts >= 0) pojo.normal_rate_data_counts = normal_rate_data_counts;
        if (mid_rate_data_counts >= 0) pojo.mid_rate_data_counts = mid_rate_data_counts;
        if (high_rate_data_counts >= 0) pojo.high_rate_data_counts = high_rate_data_counts;
        if (gps_data_counts >= 0) pojo.gps_data_counts = gps_data_counts;
        try {
            service(context).putMyTrips(params, new PutTripsMyRegister[]{pojo}).enqueue(callback);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Partial edit of a trip. Null arguments are skipped, so is_public stays null
     * when isPublic is null.
     */
    public void putMyTrips(Context context, String tripID, String tripName, String note, Integer
            isPublic, String imageBody, final
                           Callback<PutMyTripsResponse> callback) {
        Map<String, String> params = RealmQueries.singleParam("tripID", tripID);
        PutTripsMyUpdate pojo = new PutTripsMyUpdate();
        if (tripName != null) pojo.trip_name = tripName;
        if (note != null) pojo.note = note;
        // isPublic is boxed, so null means the field is left out, while 0 is sent as 0.
        if (isPublic != null) pojo.is_public = isPublic;
        if (imageBody != null) pojo.image_body = imageBody;
        try {
            // The PutTripsMyUpdate array selects the other putMyTrips overload on the same path.
            // end_time, pause_time and resume_time of this body are never set by this method.
            service(context).putMyTrips(params, new PutTripsMyUpdate[]{pojo}).enqueue(callback);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Same partial edit as the overload above, plus private_locations. A null array leaves that
     * field null, while an empty array is assigned as given.
     */
    public void putMyTrips(Context context, String tripID, String tripName, String note, Integer
            isPublic, String imageBody, PrivateLocation[] privateLocations,
                           final Callback<PutMyTripsResponse> callback) {
        Map<String, String> params = RealmQueries.singleParam("tripID", tripID);
        PutTripsMyUpdate pojo = new PutTripsMyUpdate();
        if (tripName != null) pojo.trip_name = tripName;
        if (note != null) pojo.note = note;
        if (isPublic != null) pojo.is_public = isPublic;
        if (imageBody != null) pojo.image_body = imageBody;
        if (privateLocations != null) pojo.private_locations = privateLocations;
        try {
            service(context).putMyTrips(params, new PutTripsMyUpdate[]{pojo}).enqueue(callback);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Searches published trips using whichever filters are non-null. The argument names differ
     * from the keys: userName is sent as nickname and modelDisplayName as model_display_name.
     */
    public Call<GetTripsResponse> getPublicTrips(Context context, String tripID, String
            startingCity, String endingCity, String modelDisplayName, String userName, String
                                                         registeredTime,
                                                 ErrorHandlingCallback<GetTripsResponse> callback) {
        Map<String, String> params = new HashMap<>();
        if (tripID != null) params.put("tripID", tripID);
        if (modelDisplayName != null)
            params.put("model_display_name", modelDisplayName);
        if (userName != null) params.put("nickname", userName);
        if (startingCity != null) params.put("starting_city", startingCity);
        if (endingCity != null) params.put("ending_city", endingCity);
        if (registeredTime != null) params.put("registered_time", registeredTime);

        Call<GetTripsResponse> call;

        try {
            call = service(context).getTrips(params);
            call.enqueue(callback);
            return call;
        } catch (NullPointerException ignored) {
            return null;
        }
    }

    /**
     * Keyword search on trips/search. A null keyword or sortKey is left out of the query rather
     * than sent empty.
     */
    public Call<GetTripsSearchResponse> getOpenSearchTripsWithSearchCondition(Context context,
                                                                              String keyword,
                                                                              String sortKey, ErrorHandlingCallback<GetTripsSearchResponse> callback) {
        Map<String, String> params = new HashMap<>();
        if (keyword != null) params.put("keyword", keyword);
        if (sortKey != null) params.put("sort_key", sortKey);

        Call<GetTripsSearchResponse> call;

        try {
            call = service(context).getTripsSearch(params);
            call.enqueue(callback);
            return call;
        } catch (NullPointerException ignored) {
            return null;
        }
    }

    /**
     * Checks one user's favorite status through trips/favorite/status, with the query built by
     * singleParam.
     */
    public Call<GetFavoriteTripsStatusResponse> getFavoriteTripsStatus(Context context, String
            userID, ErrorHandlingCallback<GetFavoriteTripsStatusResponse> callback) {
        Map<String, String> params = RealmQueries.singleParam("userID", userID);

        Call<GetFavoriteTripsStatusResponse> call;

        try {
            call = service(context).getFavoriteTripsStatus(params);
            call.enqueue(callback);
            return call;
        } catch (NullPointerException ignored) {
            return null;
        }
    }

    /**
     * Same optional-parameter pattern as getMyTrips, sent to trips/favorite.
     */
    public Call<GetFavoriteTripsResponse> getFavoriteTrips(Context context, String userID, String
            registeredTime, ErrorHandlingCallback<GetFavoriteTripsResponse> callback) {
        Map<String, String> params = new HashMap<>();
        if (userID != null) params.put("userID", userID);
        if (registeredTime != null) params.put("registered_time", registeredTime);
        Call<GetFavoriteTripsResponse> call;
        try {
            call = service(context).getFavoriteTrips(params);
            call.enqueue(callback);
            return call;
        } catch (NullPointerException ignored) {
            return null;
        }
    }

    public Call<Void> deleteFavoriteTrips(Context context, String userID, String[] tripIDs, ErrorHandlingCallback<Void>
            callback) {
        Map<String, String> params = RealmQueries.singleParam("userID", userID);
        PostDeleteTripsFavorite[] pojo = new PostDeleteTripsFavorite[1];
        pojo[0] = new PostDeleteTripsFavorite();
        // The caller's array is assigned by reference, not copied.
        pojo[0].tripID = tripIDs;

        Call<Void> call;
        try {
            call = service(context).deleteFavoriteTrips(params, pojo);
            call.enqueue(callback);
            return call;
        } catch (NullPointerException ignored) {
            return null;
        }
    }

    /**
     * Adds one favorite. It shares its body class with deleteFavoriteTrips, so the single ID is
     * wrapped in a one-element array.
     */
    public Call<Void> postFavoriteTrips(Context context, String userID, String tripID, ErrorHandlingCallback<Void>
            callback) {
        Map<String, String> params = RealmQueries.singleParam("userID", userID);

        PostDeleteTripsFavorite[] pojo = new PostDeleteTripsFavorite[1];
        pojo[0] = new PostDeleteTripsFavorite();
        pojo[0].tripID = new String[]{tripID};

        Call<Void> call;
        try {
            call = service(context).postFavoriteTrips(params, pojo);
            call.enqueue(callback);
            return call;
        } catch (NullPointerException ignored) {
            return null;
        }
    }

    /**
     * Creates the Retrofit service from ApiGatewayClient and the trips base URL from Constants
     * each time it is called. Every request method above goes through here.
     */
    public static Service service(Context context) {
        return ApiGatewayClient.client(context, new Constants(context).getTripsRestApiUrl()).create(Service.class);
    }

    /**
     * The anonymous callback has empty bodies, so the server's reply and any network failure are
     * both dropped; callers get no signal either way.
     */
    public void putMyTripOnPause(Context context, String tripID, String[] pauseTimeStrings) {
        putMyTripEnd
                (
                        context,
                        tripID,
                        null,
                        null,
                        pauseTimeStrings,
                        null,
                        new Callback<PutMyTripsResponse>() {
                            @Override
                            public void onResponse(Call<PutMyTripsResponse> call, Response<PutMyTripsResponse> response) {
                            }

                            @Override
                            public void onFailure(Call<PutMyTripsResponse> call, Throwable t) {
                            }
                        }
                );
    }

    /**
     * Mirror of putMyTripOnPause for resume times, with the same discard-everything callback.
     */
    public void putMyTripOnResume(Context context, String tripID, String[] resumeTimeStrings) {
        putMyTripEnd
                (
                        context,
                        tripID,
                        null,
                        null,
                        null,
                        resumeTimeStrings,
                        new Callback<PutMyTripsResponse>() {
                            @Override
                            public void onResponse(Call<PutMyTripsResponse> call, Response<PutMyTripsResponse> response) {
                            }

                            @Override
                            public void onFailure(Call<PutMyTripsResponse> call, Throwable t) {
                            }
                        }
                );
    }

    public interface Service {
        /** 公開済みツーリングログを検索 */
        @GET("trips")
        Call<GetTripsResponse> getTrips(@QueryMap Map<String, String> params);

        /** 公開済みツーリングログの絞り込み検索 */
        @GET("trips/search")
        Call<GetTripsSearchResponse> getTripsSearch(@QueryMap Map<String, String> params);

        /** お気に入りの状態確認 */
        @GET("trips/favorite/status")
        Call<GetFavoriteTripsStatusResponse> getFavoriteTripsStatus(@QueryMap Map<String,
                        String>
                                                                            params);

        /** お気に入りのトリップログ取得 */
        @GET("trips/favorite")
        Call<GetFavoriteTripsResponse> getFavoriteTrips(@QueryMap Map<String, String> params);

        /** お気に入りに登録済みのトリップログ削除　*/
        @HTTP(method = "DELETE", path = "trips/favorite", hasBody = true)
        Call<Void> deleteFavoriteTrips(@QueryMap Map<String, String> params, @Body PostDeleteTripsFavorite[] pojo);

        /** ツーリングログをお気に入りにする */
        @POST("trips/favorite")
        Call<Void> postFavoriteTrips(@QueryMap Map<String, String> params, @Body PostDeleteTripsFavorite[] pojo);

        /** ログ取得*/
        @GET("trips/my")
        Call<GetMyTripsResponse> getMyTrips(@QueryMap Map<String, String> params);

        /** 自分のツーリングログの状態確認 */
        @GET("trips/my/status")
        Call<GetMyTripsStatusResponse> getMyTripsStatus(@QueryMap Map<String, String> params);

        /** ログ削除 */
        @HTTP(method = "DELETE", path = "trips/my", hasBody = true)
        Call<Void> deleteMyTrips(@Body DeleteMyTrips[] deleteTripPojos);

        /** ログスタート */
        @POST("trips/my")
        Call<PostMyTripsResponse> postMyTrips(@Body PostTripsMy[] pojo);

        /** ログ編集 */
        @PUT("trips/my")
        Call<PutMyTripsResponse> putMyTrips(@QueryMap Map<String, String> params, @Body PutTripsMyUpdate[] pojo);

        /** ログ停止（ポーズ・レジュームもこのコール） */
        @PUT("trips/my")
        Call<PutMyTripsResponse> putMyTrips(@QueryMap Map<String, String> params, @Body PutTripsMyRegister[] pojo);

        /** ログのカット */
        @POST("trips/my/cut")
        Call<Void> postMyTripsCut(@Body PostTripsMyCut[] pojo);

        /** ログの結合 */
        @POST("trips/my/merge")
        Call<PostTripsMyMergeResponse> postMyTripsMerge(@Body PostTripsMyMerge[] pojo);
    }

    /**
     * Body for ending, pausing and resuming a trip. Every field is boxed or a reference, so
     * anything the caller does not set stays null.
     */
    public class PutTripsMyRegister {
        public Integer high_rate_data_counts;
        public Integer mid_rate_data_counts;
        public Integer normal_rate_data_counts;
        public Integer gps_data_counts;
        public String trip_name;
        public String end_time;
        public Integer is_public;
        /**
         * The pause and resume helpers pass the caller's arrays straight into these fields.
         */
        public String[] pause_time;
        public String[] resume_time;
        public String note;
        public String image_body;
    }

    public class PutTripsMyUpdate {
        public String trip_name;
        public String end_time;
        public String note;
        public Integer is_public;
        public PrivateLocation[] private_locations;
        public String[] pause_time;
        public String[] resume_time;
        public String image_body;
    }

    /**
     * A rectangle given by its upper-left and lower-right corners as latitude and longitude
     * floats. Being static, it can be created without a TripsRestAPI instance, unlike the inner
     * classes here.
     */
    public static class PrivateLocation {
        public float lower_right_latitude;
        public float lower_right_longitude;
        public float upper_left_latitude;
        public float upper_left_longitude;
    }

    /**
     * Every response class below has result and msg, and all but PostTripsMyMergeResponse also
     * carry a MyTripRecord array.
     */
    public class GetTripsResponse {
        public String result;
        public String trip_log_detail_url;
        public MyTripRecord[] record;
        public String msg;
    }

    public class GetTripsSearchResponse {
        public String result;
        public MyTripRecord[] record;
        public String sort_key;
        public String msg;
    }

    public class GetFavoriteTripsStatusResponse {
        public String result;
        public MyTripRecord[] record;
        public String msg;
        public String[] tripID;
    }

    public class GetFavoriteTripsResponse {
        public String result;
        public MyTripRecord[] record;
        public String msg;
        public String registered_time;
    }

    public class GetMyTripsStatusResponse {
        public String result;
        public String log_status;
        public MyTripRecord[] record;
        public String msg;
        public String trip_log_detail_url;
    }

    public class PostTripsMyMergeResponse {
        public String result;
        public String msg;
    }

    /**
     * Body for both adding and removing favorites; tripID always goes as an array, even for one
     * trip.
     */
    public class PostDeleteTripsFavorite {
        public String[] tripID;
    }

    public class PutMyTripsResponse {
        public String result;
        public MyTripRecord[] record;
        public String msg;
    }

    public class PostMyTripsResponse {
        public String result;
        public MyTripRecord[] record;
        public String msg;
    }

    public class GetMyTripsResponse {
        public String result;
        public MyTripRecord[] record;
        public String registered_time;
        public String msg;
    }

    public class PostTripsMyMerge {
        public String[] tripID;
        public String trip_name;
    }

    public class PostTripsMyCut {
        public String tripID;
        public String start_time;
        public String end_time;
    }

    public class PostTripsMy {
        public String vehicleID;
        public String start_time;
    }

    /**
     * One trip as returned by the list, status, post and put endpoints. like_count and is_public
     * are primitive ints and so are never null, while the other numeric fields are boxed and can
     * be null.
     */
    public class MyTripRecord {
        public String userID;
        public String tripID;
        @SuppressWarnings("unused")
        public String vehicleID;
        public String model_display_name;
        @SuppressWarnings("unused")
        public String cluster_part_no;
        public String trip_name;
        public String memorial_photos_path;
        public int like_count;
        public String note;
        @SuppressWarnings("unused")
        public Integer rideology_total_score;
        public String start_time;
        public String end_time;
        public Integer total_time;
        public String[] pause_time;
        public String[] resume_time;
        public String power_type;
        public String temperature_unit;
        public int is_public;
        public String nickname;
        public String user_profile_icon;
        public String starting_city;
        public String ending_city;
        public Float speed_ave;
        public Float mileage_ave;
        public Integer distance;
        public String distance_unit;
        public String mileage_unit;
        public String registered_time;
        public String log_status;
        public Integer max_lean_angle_L;
        public Integer max_lean_angle_R;
        public String thumbnail_url;
        public PrivateLocation[] private_locations;
    }

    /**
     * Body of deleteMyTrips; one instance lists every ID to delete.
     */
    public class DeleteMyTrips {
        public String[] tripID;
    }
}
