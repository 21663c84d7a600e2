/*
 * Client for a maintenance-note REST resource: fetch one note, insert, update and delete, all
 * against the same maintenance path. Each public method builds its request data, gets a Retrofit
 * Service from service(context) and enqueues the call, so results arrive asynchronously through
 * the ErrorHandlingCallback. A NullPointerException while building or enqueuing is caught, and in
 * that case the callback is not called at all. Send records carry typed fields for the request
 * body, and MaintenanceNoteRecord is the shape read back in responses.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * メンテナンスAPI
 */
public class MaintenanceAPI {

    public void getMaintenanceDetail(Context context, String maintenanceID, ErrorHandlingCallback<GetMaintenanceDetailResponse> callback) {

        try {
            Map<String, String> query = new HashMap<>();
            // The id travels as the maintID query parameter, giving a request such as
            // maintenance?maintID=<id>.
            query.put("maintID", maintenanceID);

            MaintenanceAPI.Service service = MaintenanceAPI.service(context);
            Call<MaintenanceAPI.GetMaintenanceDetailResponse> call = service.getMaintenanceDetail(query);
            // enqueue returns at once; the response or failure reaches the callback later.
            call.enqueue(callback);

        } catch (NullPointerException exception) {
            // NullPointerExceptionは無視する
        }
    }

    public void postMaintenanceInsertNote(Context context, MaintenanceNoteInsertRecord sendData,
                                          ErrorHandlingCallback<PostMaintenanceNoteResponse> callback) {

        try {
            // The Service method declares an array body, so the one record is wrapped in a
            // one-element array.
            MaintenanceNoteInsertRecord[] maintenanceArray = new MaintenanceNoteInsertRecord[]{sendData};

            MaintenanceAPI.Service service = MaintenanceAPI.service(context);
            Call<MaintenanceAPI.PostMaintenanceNoteResponse> call = service.postMaintenanceNoteInsert(maintenanceArray);
            call.enqueue(callback);

        } catch (NullPointerException e) {
            // Unlike the get and delete calls, insert and update print the caught exception's
            // stack trace.
            e.printStackTrace();
        }
    }


    public void postMaintenanceUpdateNote(Context context, MaintenanceNoteUpdateRecord sendData,
                                          ErrorHandlingCallback<PostMaintenanceNoteResponse> callback) {

        try {
            // Update posts to the same path as insert; the only payload difference is the maintID
            // carried by MaintenanceNoteUpdateRecord.
            MaintenanceAPI.MaintenanceNoteUpdateRecord[] maintenanceArray = new MaintenanceAPI.MaintenanceNoteUpdateRecord[]{sendData};

            MaintenanceAPI.Service service = MaintenanceAPI.service(context);
            Call<MaintenanceAPI.PostMaintenanceNoteResponse> call = service.postMaintenanceNoteUpdate(maintenanceArray);
            call.enqueue(callback);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    public void deleteMaintenanceNote(Context context, String maintenanceID, ErrorHandlingCallback<DeleteMaintenanceNoteResponse> callback) {

        try {
            Map<String, String> query = new HashMap<>();
            // DELETE identifies the note only by the maintID query parameter and sends no body.
            query.put("maintID", maintenanceID);

            MaintenanceAPI.Service service = MaintenanceAPI.service(context);
            Call<MaintenanceAPI.DeleteMaintenanceNoteResponse> call = service.deleteMaintenanceNote(query);
            call.enqueue(callback);
        } catch (NullPointerException e) {
            // NullPointerExceptionは無視する
        }
    }

    /**
     * メンテナンスサービスを生成するためのメソッド
     *
     * @param context コンテキスト
     * @return メンテナンスサービス
     */
    public static MaintenanceAPI.Service service(Context context) {

        // The base URL comes from Constants and the client from ApiGatewayClient; this runs on
        // every API method call.
        Constants constants = new Constants(context);

        return ApiGatewayClient.client(context, constants.getMaintenanceNoteUrl())
                .create(MaintenanceAPI.Service.class);
    }

    public interface Service {

        @GET("maintenance")
        Call<GetMaintenanceDetailResponse> getMaintenanceDetail(@QueryMap Map<String, String> param);


        @POST("maintenance")
        Call<PostMaintenanceNoteResponse> postMaintenanceNoteInsert(@Body MaintenanceNoteInsertRecord[] param);

        @POST("maintenance")
        Call<PostMaintenanceNoteResponse> postMaintenanceNoteUpdate(@Body MaintenanceNoteUpdateRecord[] param);

        @DELETE("maintenance")
        Call<DeleteMaintenanceNoteResponse> deleteMaintenanceNote(@QueryMap Map<String, String> param);
    }

    /**
     * Fields shared by all three response types: a result string and a message.
     */
    public class ResponseBase {
        public String result;
        public String msg;
    }

    // Get Maintenance Detail Response
    public class GetMaintenanceDetailResponse extends ResponseBase {
        public MaintenanceNoteRecord record;
    }

    // Post Maintenance Response
    public class PostMaintenanceNoteResponse extends ResponseBase {
        /**
         * Post responses return an array of records, while the detail response returns a single
         * record.
         */
        public MaintenanceNoteRecord[] record;
    }

    public class DeleteMaintenanceNoteResponse extends ResponseBase {
    }

    //送信用レコード
    public static class MaintenanceSendBase {
        public String userID;
        public String vehicleID;
        public String category;
        public String maint_name;
        /**
         * odometer is sent as an int but read back as a String in MaintenanceNoteRecord.
         */
        public int odometer;
        public String maint_code;
        public String distance_unit;
        public String place;
        public String maint_date;
        public String memo;
        public String img_file;
    }

    public static class MaintenanceNoteInsertRecord extends MaintenanceSendBase {
    }

    public static class MaintenanceNoteUpdateRecord extends MaintenanceSendBase {
        /**
         * Identifies the note to update; insert records have no such field.
         */
        public String maintID;
    }


    //受信用レコード
    public static class MaintenanceNoteRecord {
        public String maintID;
        public String userID;
        public String vehicleID;
        public String category;
        public String maint_name;
        public String odometer;
        public String maint_code;
        public String distance_unit;
        public String place;
        public String maint_date;
        public String memo;
        public String img_file;
        public String registered_time;
    }
}
