/*
 * Declares Retrofit calls for notices, countries and translations. Each wrapper method builds a
 * query map, gets a fresh service for the context's common API base URL and enqueues the call
 * asynchronously with the caller's callback. Replies are mapped by field name onto the nested
 * response classes. A NullPointerException thrown while creating the service or enqueuing is
 * printed and swallowed, and in that case the callback is not called at all.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public class CommonRestAPI {

    /**
     * Paths are relative to the base URL given to ApiGatewayClient.client. Every parameter travels
     * in the query map, and only putNoticesConfirmed also sends a body.
     */
    public interface Service {
        @PUT("notices/confirmed")
        Call<PutNoticesConfirmedResponse> putNoticesConfirmed(
                @QueryMap Map<String, String> parameters,
                @Body PutNoticesConfirmedBody[] putNoticesConfirmedBody);

        @GET("notices/list")
        Call<GetNoticesListResponse> getNoticesList(
                @QueryMap Map<String, String> parameters);

        @GET("notices/detail")
        Call<GetNoticesDetailResponse> getNoticeDetail(
                @QueryMap Map<String, String> parameters);

        @GET("notices/unread")
        Call<GetNoticesUnreadResponse> getNoticesUnread(
                @QueryMap Map<String, String> parameters);

        @GET("countries")
        Call<GetCountriesResponse> getCountries(
                @QueryMap Map<String, String> parameters);

        /**
         * Same path as getCountries, but Gson leaves the reply as a generic JsonObject, so fields
         * not modeled in GetCountriesResponse stay readable.
         */
        @GET("countries")
        Call<JsonObject> getCountriesJson(
                @QueryMap Map<String, String> parameters);

        @GET("translation")
        Call<GetTranslationResponse> getTranslation(
                @QueryMap Map<String, String> parameters);
    }

    /**
     * Each call creates a new Constants and a new Retrofit, so nothing is reused between requests;
     * the base URL is read from Constants.getCommonRestApiUrl at the moment of the call.
     */
    public static Service service(Context context) {
        Constants constants = new Constants(context);
        String baseURL = constants.getCommonRestApiUrl();
        Retrofit retrofit = ApiGatewayClient.client(context, baseURL);
        return retrofit.create(CommonRestAPI.Service.class);
    }

    public void putNoticesConfirmed(Context context, String userID, String noticesId, boolean confirmed, ErrorHandlingCallback<PutNoticesConfirmedResponse> callback) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("userID", userID);
        parameters.put("noticeID", noticesId);

        // The body is a one-element array, so Gson sends a JSON array such as [{"confirmed":true}]
        // rather than a bare object.
        PutNoticesConfirmedBody[] putNoticesConfirmedBody = new PutNoticesConfirmedBody[1];
        PutNoticesConfirmedBody data = new PutNoticesConfirmedBody();
        data.confirmed = confirmed;
        putNoticesConfirmedBody[0] = data;

        try {
            // enqueue returns at once; the callback runs later on Retrofit's callback executor,
            // which on Android is the main thread by default.
            service(context).putNoticesConfirmed(parameters, putNoticesConfirmedBody).enqueue(callback);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    public void getNoticesList(Context context, String userID, String last_id, ErrorHandlingCallback<GetNoticesListResponse> callback) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("userID", userID);
        // last_id is sent only when it is non-null and non-empty; otherwise the request goes out
        // with userID alone.
        if (last_id != null && !last_id.equals("")) {
            parameters.put("last_id", last_id);
        }
        try {
            service(context).getNoticesList(parameters).enqueue(callback);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    public void getNoticesDetail(Context context, String noticeID, String country_code, String language_code, String seq, ErrorHandlingCallback<GetNoticesDetailResponse> callback) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("noticeID", noticeID);
        // country_code and seq are optional and dropped when null or empty, while noticeID and
        // language_code are always put, whatever their value.
        if (country_code != null && !country_code.equals("")) {
            parameters.put("country_code", country_code);
        }
        parameters.put("language_code", language_code);
        if (seq != null && !seq.equals("")) {
            parameters.put("seq", seq);
        }
        try {
            service(context).getNoticeDetail(parameters).enqueue(callback);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    public void getNoticesUnread(Context context, String userID, ErrorHandlingCallback<GetNoticesUnreadResponse> callback) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("userID", userID);
        try {
            service(context).getNoticesUnread(parameters).enqueue(callback);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Queries the "countries" path with only a language parameter; each returned record carries
     * region and country_code.
     */
    public void getTimeZoneOffsetList(Context context, String language, ErrorHandlingCallback<GetCountriesResponse> callback) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("language", language);
        try {
            service(context).getCountries(parameters).enqueue(callback);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Same request as getTimeZoneOffsetList, but the reply is read as JsonObject instead of
     * GetCountriesResponse.
     */
    public void getTimeZoneOffsetJson(Context context, String language, ErrorHandlingCallback<JsonObject> callback) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("language", language);
        try {
            service(context).getCountriesJson(parameters).enqueue(callback);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Both master_table_name and language are always sent; each record in the reply pairs a
     * message with its original_code.
     */
    public void getTranslation(Context context, String master_table_name, String language, ErrorHandlingCallback<GetTranslationResponse> callback) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("master_table_name", master_table_name);
        parameters.put("language", language);
        try {
            service(context).getTranslation(parameters).enqueue(callback);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * The classes below have no serialized-name annotations, so each field name must equal its
     * JSON key, for example last_id or apply_end_time; a renamed field is silently left null or at
     * its default.
     */
    public class GetNoticesUnreadResponse {
        public UnreadRecord[] record;
    }

    public class UnreadRecord {
        public boolean unread;
    }

    /**
     * last_id in the reply is a string, the same type getNoticesList takes as its last_id
     * argument.
     */
    public class GetNoticesListResponse {
        public String result;
        public String msg;
        public String last_id;
        public NoticesListData[] record;
    }

    public class NoticesListData {
        public String apply_end_time;
        public String apply_time;
        public String category_class;
        public String category_name;
        public String display_category;
        public boolean confirmed;
        public String id;
        public String noticeID;
        public String seq;
        public String title;
    }

    public class GetNoticesDetailResponse {
        public String result;
        public String msg;
        public NoticeDetailData[] record;
    }

    public class NoticeDetailData {
        public String apply_time;
        public String category_class;
        public String category_name;
        public String detail;
        public String noticeID;
        public String url;
        public String title;
    }

    public class PutNoticesConfirmedResponse {
        public String result;
        public String msg;
    }

    /**
     * The only field of each element of the PUT body; it is serialised as "confirmed": true or
     * false.
     */
    public class PutNoticesConfirmedBody {
        public boolean confirmed;
    }

    public class GetCountriesResponse {
        public String result;
        public String msg;
        public CountriesRecord[] record;

    }

    public class CountriesRecord {
        public String region;
        public String country_code;
    }

    public class GetTranslationResponse {
        public TranslationData[] record;
    }

    public class TranslationData {
        public String message;
        public String original_code;
    }

}
