/*
 * Defines the Retrofit interface for the user endpoints (account records, profile and publication
 * settings, icon, login status, messages, agreements and inquiries), the plain field holders used
 * as request bodies and responses, and wrapper methods that call them. Each wrapper builds a query
 * map and, where the endpoint takes a body, a one-element array holding one record, then enqueues
 * the call asynchronously with the caller's callback. Every wrapper gets its Service from the
 * static service(context), which reads the base URL from Constants and the client from
 * ApiGatewayClient. The class keeps no fields, so calls share no state and may be made in any
 * order. A NullPointerException thrown while building or enqueuing a call is caught and dropped,
 * so the callback is then never invoked.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.requests.PublishSettingData;

import app.support3.UserPreferences;

import common.PrefKey;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public class UserRestAPI {
    /**
     * Retrofit turns this interface into an implementation in service(); paths are relative to the
     * user REST base URL, and QueryMap entries become URL query parameters.
     */
    public  interface Service{
        @GET("users")
        Call<GetUsersResponse> getUsers(
                @QueryMap Map<String, String> cognitoID
        );
        /**
         * These six putUsers overloads share the same path and differ only in the body's element
         * type, so the Java compiler picks one by the array type passed, and each sends a
         * different set of record fields.
         */
        @PUT("users")
        Call<PutUserResponse> putUsers(
                @QueryMap Map<String, String> userInfo,
                @Body PutUserRecord[] recordData
        );
        @PUT("users")
        Call<PutUserResponse> putUsers(
                @QueryMap Map<String, String> userInfo,
                @Body PutUserRecord_profile[] recodeData
        );
        @PUT("users")
        Call<PutUserResponse> putUsers(
                @QueryMap Map<String, String> userInfo,
                @Body PutUserRecord_nickname[] recodeData
        );
        @PUT("users")
        Call<PutUserResponse> putUsers(
                @QueryMap Map<String, String> userInfo,
                @Body PutUserRecord_profile_details[] recodeData
        );
        @PUT("users")
        Call<PutUserResponse> putUsers(
                @QueryMap Map<String, String> userInfo,
                @Body PutUserRecord_app_mode[] recodeData
        );
        @PUT("users")
        Call<PutUserResponse> putUsers(
                @QueryMap Map<String, String> userInfo,
                @Body PutUserPublishSetting[] recodeData
        );
        @DELETE("users")
        Call<Void> deleteUsers(
                @QueryMap Map<String, String> userInfo
        );
        /**
         * This overload sends no body at all; the whole update travels in the query map, as
         * reRegistrationUser does with record_status.
         */
        @PUT("users")
        Call<PutUserResponse> putUsers(
                @QueryMap Map<String, String> userInfo
        );
        /**
         * The upload takes no query map; the user is named by userID inside the body record.
         */
        @POST("users/icon")
        Call<PostUsersIconResponse> postUsersIcon(
                @Body PostUsersIcon[] recordData
        );
        /**
         * The response type is Void, so callers learn only success or failure, not any returned
         * content.
         */
        @PUT("users/status")
        Call<Void> putUserStatusRequest(
                @QueryMap Map<String,String> map,
                @Body PutUserStatus[] data
        );

        @GET("users/status")
        Call<GetUserStatus> getUserStatusRequest(
                @QueryMap Map<String,String> map
        );

        @GET("users/icon")
        Call<GetUserIconResponse> getUserIcon(
                @QueryMap Map<String, String> userInfo
        );

        @GET("users/messages/list")
        Call<GetMessageListResponse> getUserMessageList(
                @QueryMap Map<String,String> getInfo
        );
        @GET("users/messages/detail")
        Call<GetMessageDetailResponse> getUserMessageDetail(
                @QueryMap Map<String,String> getInfo
        );
        @PUT("users/messages/confirmed")
        Call<PutMessageConfirmedResponse> putUserMessageConfirmed(
                @QueryMap Map<String,String> getInfo,
                @Body PutMessageConfirmedBody[] bodyData
        );
        @POST("users/agreed")
        Call<PostUserAgreedResponse> postUserAgreed(
                @Body PostUserAgreed[] agreedInfo
        );
        @POST("users/inquiry")
        Call<PostUserInquiryResponse> postUserInquiry(
                @Body PostUserInquiry[] inquiry
        );
    }

    /**
     * One user as returned by getUsers; the two temporal_save fields each wrap a location array,
     * matching the temporal_save query value that updatePrivateArea sends as native.
     */
    public class UserRecord{
        public String record_status;
        public String userID;
        public String cognitoID;
        public String nickname;
        public String short_comment;
        public String gender;
        public String app_mode;
        public String birth_year_and_month;
        public PrivateLocations temporal_save_web;
        public PrivateLocations temporal_save_native;
        public boolean region_is_public;
        public String region_code;
        public String country_code;
        public String tz_database_name;

        // 登録日時
        public String registered_time;

        // riding since
        public int riding_since;

        /**
         * Per-item visibility flags; PutUserPublishSetting carries the same set so publishing
         * choices can be written back.
         */
        public boolean ranking_is_public;
        public boolean current_location_is_public;
        public boolean gender_is_public;
        public boolean birth_is_public;
        public boolean short_comment_is_public;
        public boolean model_is_public;
        public boolean riding_since_is_public;
        public boolean location_ranking_is_public;
        public boolean riding_log_is_public;
        public Location[] private_locations;
    }

    /**
     * Wrapper so a temporary saved area can be nested as an object holding its own location array.
     */
    public class  PrivateLocations{
        public Location[] private_locations;
    }

    public class Location{
        public double lat;
        public double lng;
    }

    /**
     * atomic_counter arrives here as a String, while GetUserStatus and PutUserStatus hold it as an
     * int.
     */
    public class GetUsersResponse{
        public String result;
        public String msg;
        public String status_case;
        public String atomic_counter;
        public UserRecord[] record;
    }

    /**
     * Body for updatePrivateArea; it uses LocationDict, which has the same lat and lng shape as
     * Location.
     */
    public class PutUserRecord{
        public LocationDict[] private_locations;
    }

    /**
     * Body for putUserPublishSetting; private_locations stays null when no private area is given.
     */
    public class PutUserPublishSetting{
        public boolean ranking_is_public;
        public boolean current_location_is_public;
        public boolean gender_is_public;
        public boolean birth_is_public;
        public boolean short_comment_is_public;
        public boolean model_is_public;
        public boolean riding_since_is_public;
        public boolean region_is_public;
        public boolean location_ranking_is_public;
        public boolean riding_log_is_public;
        public Location[] private_locations;
    }

    public class LocationDict{
        public double lat;
        public double lng;
    }

    public class PutUserRecord_nickname{
        public String nickname;
    }

    public class PutUserRecord_profile{
        public String nickname;
        public String short_comment;
    }

    /**
     * Full profile body; riding_since is a primitive int, so it always carries a number, 0 when
     * the caller passes 0.
     */
    public class PutUserRecord_profile_details{
        public String nickname;
        public String short_comment;
        public String gender;
        public String birth_year_and_month;
        public int riding_since;
        public String country_code;
        public String region_code;
        public String tz_database_name;
    }

    public class PutUserRecord_app_mode{
        public String app_mode;
    }

    public class PutUserResponse{
        public String result;
        public String msg;
    }

    public class PostUsersIconResponse{
        public String result;
        public String msg;
    }

    /**
     * postUsersIcon fills only userID and image_body, so the two coordinate arrays are left null.
     */
    public class PostUsersIcon{
        public String userID;
        public String image_body;
        public int[] coord_left_upper;
        public int[] coord_right_bottom;
    }

    public class UsersIconRecord{
        public String userID;
        public String image_body;
    }

    public class GetUserIconResponse{
        public String result;
        public String msg;
        public String status_case;
        public String atomic_counter;
        public UsersIconRecord[] record;
    }

    /**
     * Body for putUserStatusRequest; the GPS fields are boxed Double so they can stay null when no
     * location is known.
     */
    public class PutUserStatus{
        public String login_status;
        public int atomic_counter;
        public String last_vehicleID;
        public Double gps_latitude;
        public Double gps_longitude;
        public Double gps_altitude;
        public String device_os;
        public String device_os_version;
        public String app_name;
        public String app_version;
        public String phone_model;
        public String location_permission;
        public String bluetooth_permission;
    }

    public class GetUserStatus {
        public String result;
        public String msg;
        public String status_case;
        public int atomic_counter;
    }

    public class GetMessageDetailResponse{
        public String result;
        public String msg;
        public MessageDetailRecord[] record;
    }

    public class MessageDetailRecord{
        public String messageID;
        public String title;
        public String url;
        public String detail;
        public String display_category;
        public String apply_time;
    }

    /**
     * last_id here is the value that getUserMessagesList can send back as its last_id query
     * parameter.
     */
    public class GetMessageListResponse{
        public String result;
        public String msg;
        public String last_id;
        public MessageListRecord[] record;
    }

    public class MessageListRecord{
        public String messageID;
        public String id;
        public String display_category;
        public String title;
        public String apply_time;
        public String apply_end_time;
        public boolean confirmed;
    }

    public class PutMessageConfirmedResponse{
        public String result;
        public String msg;
    }

    public class PutMessageConfirmedBody{
        public boolean confirmed;
    }

    /**
     * This holder is static, unlike the others, so callers can create it with new without an
     * enclosing UserRestAPI instance before passing it to postUserAgreed.
     */
    public static class PostUserAgreed{
        public String userID;
        public String agreed_content;
        public String agreed_date;
        public String device_os;
        public String app_version;
    }

    public class PostUserAgreedResponse{
        public String result;
        public String msg;
    }

    /**
     * Non-static inner class, so a caller building the array for postUserInquiry needs a
     * UserRestAPI instance to create each element.
     */
    public class PostUserInquiry{
        public String inquiryID;
        public String registered_time;
        public String userID;
        public String vehicleID;
        public String inquiry_category;
        public String comment;
        public String os_version;
        public String app_version;
        public String app_name;
        public String phone_model;
        public String model_name;
        public String model_year;
        public String country_code;
    }

    public class PostUserInquiryResponse{
        public String result;
        public String msg;
    }

    /**
     * Looks up user records by the cognitoID query parameter; the parsed GetUsersResponse goes to
     * the callback.
     */
    public void getUsers(Context context, String cognitoID, ErrorHandlingCallback<GetUsersResponse> callback){
        Map<String,String> requestMap = new HashMap<>();
        requestMap.put("cognitoID", cognitoID);

        try{
            Service service = service(context);
            // enqueue runs the request off the calling thread; the result or error reaches only
            // the callback.
            service.getUsers(requestMap).enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /*
    プライベート緯度経度を更新する
     */
    public void updatePrivateArea(Context context, String userID, LatLng latLng, ErrorHandlingCallback<PutUserResponse> callback){
        // The temporal_save query value native selects which stored temporary area the server
        // writes.
        Map<String,String> map = new HashMap<>();
        map.put("userID",userID);
        map.put("temporal_save","native");

        // The body is one PutUserRecord whose private_locations holds one point; for LatLng(35.0,
        // 139.0) that point gets lat 35.0 and lng 139.0.
        final PutUserRecord[] recordData = new PutUserRecord[1];
        PutUserRecord data1 = new PutUserRecord();
        LocationDict[] dictArray = new LocationDict[1];
        LocationDict dict = new LocationDict();
        // A null latLng throws here, before the try, so the exception reaches the caller instead
        // of being caught.
        dict.lat = latLng.latitude;
        dict.lng = latLng.longitude;
        dictArray[0] = dict;
        data1.private_locations = dictArray;
        recordData[0] = data1;
        try{
            Service serv = service(context);
            serv.putUsers(map, recordData).enqueue(callback);
        }catch(NullPointerException e){
        }
    }


    /*
    ユーザーの設定変更
     */
    public void putUserPublishSetting(Context context, PublishSettingData data, ErrorHandlingCallback<PutUserResponse> callback){
        // Only userID goes in the query; every visibility flag travels in the body.
        Map<String,String> map = new HashMap<>();
        map.put("userID",data.getUserId());

        final PutUserPublishSetting[] recordData = new PutUserPublishSetting[1];
        PutUserPublishSetting data1 = new PutUserPublishSetting();
        data1.ranking_is_public = data.isRanking_is_public();
        data1.current_location_is_public = data.isCurrent_location_is_public();
        data1.gender_is_public = data.isGender_is_public();
        data1.birth_is_public = data.isBirth_is_public();
        data1.short_comment_is_public = data.isShort_comment_is_public();
        data1.model_is_public = data.isModel_is_public();
        data1.riding_since_is_public = data.isRiding_since_is_public();
        data1.region_is_public = data.isRegion_is_public();
        data1.location_ranking_is_public = data.isLocation_ranking_is_public();
        // The body field riding_log_is_public takes its value from isLog_info_is_public, not from
        // a getter with the same name.
        data1.riding_log_is_public = data.isLog_info_is_public();

        // Without a private area the location array is never built, so only the flags are written.
        if(data.getPrivateArea() != null){
            Location[] dictArray = new Location[1];
            Location dict = new Location();
            dict.lat = data.getPrivateArea().latitude;
            dict.lng = data.getPrivateArea().longitude;
            dictArray[0] = dict;
            data1.private_locations = dictArray;
        }
        recordData[0] = data1;
        try{
            Service serv = service(context);
            serv.putUsers(map, recordData).enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /*
    タイムアウトしてたユーザーの復帰
     */
    public void reRegistrationUser(Context context, String userID, ErrorHandlingCallback<PutUserResponse> callback){
        Map<String,String> userInfo = new HashMap<>();
        userInfo.put("userID", userID);
        // record_status valid with no body turns the request into a status-only update through the
        // body-less putUsers overload.
        userInfo.put("record_status", "valid");
        try{
            Service service = service(context);
            service.putUsers(userInfo).enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /*
    ニックネームの更新
    */
    public void updateNickname(Context context, String userID, String nickName, ErrorHandlingCallback<PutUserResponse> callback){
        // Sends only nickname in the body, through the PutUserRecord_nickname overload.
        Map<String,String> userInfo = new HashMap<>();
        userInfo.put("userID", userID);
        PutUserRecord_nickname[] recordData = new PutUserRecord_nickname[1];
        PutUserRecord_nickname data1 = new PutUserRecord_nickname();
        data1.nickname = nickName;
        recordData[0] = data1;

        try{
            Service service = service(context);
            service.putUsers(
                    userInfo,
                    recordData)
                    .enqueue(callback);
        }catch(NullPointerException e){
        }
    }
    /*
    プロフィールの更新
    */
    public void updateProfile(Context context, String userID, String nickName, String shortComment, ErrorHandlingCallback<PutUserResponse> callback){
        // Writes nickname and short comment together in one record; a null argument leaves that
        // field null in the body.
        Map<String,String> userInfo = new HashMap<>();
        userInfo.put("userID", userID);
        PutUserRecord_profile[] recordDataArray = new PutUserRecord_profile[1];
        PutUserRecord_profile recordData = new PutUserRecord_profile();
        recordData.nickname = nickName;
        recordData.short_comment = shortComment;
        recordDataArray[0] = recordData;

        try{
            Service service = service(context);
            service.putUsers(
                    userInfo,
                    recordDataArray)
                    .enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /*
    プロフィールの詳細部分の変更
     */
    public void updateProfileDetail(Context context, String userID, String nickName, String shortComment, String gender,
                                    String birthYYYYMM, int ridingSince, String countryCode, String regionCode,
                                    String tzDBName, ErrorHandlingCallback<PutUserResponse> callback){
        // All profile detail fields go in one record; birthYYYYMM is copied as given into
        // birth_year_and_month without any parsing or checks.
        Map<String,String> userInfo = new HashMap<>();
        userInfo.put("userID", userID);
        PutUserRecord_profile_details[] recordDataArray = new PutUserRecord_profile_details[1];
        PutUserRecord_profile_details recordData = new PutUserRecord_profile_details();
        recordData.nickname = nickName;
        recordData.short_comment = shortComment;
        recordData.gender = gender;
        recordData.birth_year_and_month = birthYYYYMM;
        recordData.riding_since = ridingSince;
        recordData.country_code = countryCode;
        recordData.region_code = regionCode;
        recordData.tz_database_name = tzDBName;

        recordDataArray[0] = recordData;
        try{
            Service service = service(context);
            service.putUsers(
                    userInfo,
                    recordDataArray)
                    .enqueue(callback);
        }catch(NullPointerException e){
        }
    }


    /*
    アプリケーションモードの変更
     */
    public void updateAppModeEngine(Context context, String userID, ErrorHandlingCallback<PutUserResponse> callback){
        // The two app-mode methods differ only in the fixed app_mode string, engine here and ev in
        // updateAppModeEv.
        Map<String,String> userInfo = new HashMap<>();
        userInfo.put("userID", userID);
        PutUserRecord_app_mode[] recordDataArray = new PutUserRecord_app_mode[1];
        PutUserRecord_app_mode recordData = new PutUserRecord_app_mode();
        recordData.app_mode = "engine";
        recordDataArray[0] = recordData;
        try{
            Service service = service(context);
            service.putUsers(
                    userInfo,
                    recordDataArray)
                    .enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /**
     * Same request as updateAppModeEngine with app_mode set to ev.
     */
    public void updateAppModeEv(Context context, String userID, ErrorHandlingCallback<PutUserResponse> callback){
        Map<String,String> userInfo = new HashMap<>();
        userInfo.put("userID", userID);
        PutUserRecord_app_mode[] recordDataArray = new PutUserRecord_app_mode[1];
        PutUserRecord_app_mode recordData = new PutUserRecord_app_mode();
        recordData.app_mode = "ev";
        recordDataArray[0] = recordData;
        try{
            Service service = service(context);
            service.putUsers(
                    userInfo,
                    recordDataArray)
                    .enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    public void deleteUsers(Context context, String userID, ErrorHandlingCallback<Void> callback){
        Map<String,String> userInfo = new HashMap<>();
        // When userID equals the literal No User, the userID parameter is left out and the DELETE
        // goes out with an empty query map; a null userID throws here, outside the try.
        if(!userID.equals("No User")) {
            userInfo.put("userID", userID);
        }
        try{
            service(context).deleteUsers(userInfo).enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /**
     * imageBase64 is placed in image_body unchanged, so the caller must supply the already encoded
     * image string.
     */
    public void postUsersIcon(Context context, String userId, String imageBase64, ErrorHandlingCallback<PostUsersIconResponse> callback){
        PostUsersIcon[] iconData = new PostUsersIcon[1];
        PostUsersIcon data = new PostUsersIcon();
        data.userID = userId;
        data.image_body = imageBase64;
        iconData[0] = data;

        try{
            service(context).postUsersIcon(iconData).enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /**
     * Fetches the icon record for one user; the image comes back in UsersIconRecord.image_body.
     */
    public void getUserIcon(Context context, String userID, ErrorHandlingCallback<GetUserIconResponse> callback){
        Map<String,String> userInfo = new HashMap<>();
        userInfo.put("userID", userID);
        try{
            service(context).getUserIcon(userInfo).enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /**
     * Query parameters identify the user and device, while the body carries login state, the
     * optional location and device details.
     */
    public void putUserStatus(Context context, String userId, String login_status, int atomic_counter, @Nullable android.location.Location location,
                              String last_vehicleID, String device_os, String device_os_version, String app_name,String app_version,
                              String phone_model, String location_permission, String bluetooth_permission, ErrorHandlingCallback<Void> callback){
        Map<String,String> userInfo = new HashMap<>();
        // As in deleteUsers, the No User value drops the userID parameter, and a null userId
        // throws before the try.
        if(!userId.equals("No User")) {
            userInfo.put("userID", userId);
        }
        // deviceID is added only when the stored id is non-empty; getDeviceId must not return null
        // here, because isEmpty would then throw.
        String deviceId = UserPreferences.getDeviceId(context);
        if(!deviceId.isEmpty()) {
            userInfo.put("deviceID", deviceId);
        }

        // 端末のlanguageを取得
        String countryJP = Locale.getDefault().getLanguage().toLowerCase();
        userInfo.put("language_code", countryJP);

        // 固定値で「Android」を入れる
        userInfo.put("device_os", "Android");

        // The device token is read from the private userInfo preferences file under the key
        // PrefKey builds for DEVICE_TOKEN.
        SharedPreferences prefs = context.getSharedPreferences(
                "userInfo", Context.MODE_PRIVATE
        );
        // getString returns the default empty string when the key is absent, so device_token is
        // then sent with an empty value.
        String deviceToken = prefs.getString(PrefKey.keyName(PrefKey.DEVICE_TOKEN),"");
        if(deviceToken != null){
            userInfo.put("device_token", deviceToken);
        }

        // The body record is filled field by field; the query parameter device_os is always
        // Android, while the body device_os comes from the argument.
        final PutUserStatus[] putUserStatuses = new PutUserStatus[1];
        PutUserStatus putUserStatus = new PutUserStatus();
        putUserStatus.login_status = login_status;
        putUserStatus.atomic_counter = atomic_counter;
        // A null or empty vehicle id leaves last_vehicleID null.
        if(last_vehicleID != null && !last_vehicleID.isEmpty()){
            putUserStatus.last_vehicleID = last_vehicleID;
        }
        // Without a location the three GPS fields stay null; with one, altitude is taken as
        // reported even if the fix has none.
        if(location != null){
            putUserStatus.gps_latitude = location.getLatitude();
            putUserStatus.gps_longitude = location.getLongitude();
            putUserStatus.gps_altitude = location.getAltitude();
        }
        putUserStatus.device_os = device_os;
        putUserStatus.device_os_version = device_os_version;
        putUserStatus.app_name = app_name;
        putUserStatus.app_version = app_version;
        putUserStatus.phone_model = phone_model;
        putUserStatus.location_permission = location_permission;
        putUserStatus.bluetooth_permission = bluetooth_permission;
        putUserStatuses[0] = putUserStatus;

        try{
            service(context).putUserStatusRequest(userInfo, putUserStatuses).enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /**
     * Unlike the other wrappers, this takes a plain Retrofit Callback and reads the user id from
     * UserPreferences instead of taking it as an argument.
     */
    public void getUserStatus(Context context, Callback<GetUserStatus> callback){
        Map<String,String> userInfo = new HashMap<>();
        String userId = UserPreferences.getUserId(context);
        if(!userId.equals("No User")) {
            userInfo.put("userID", userId);
        }
        String deviceId = UserPreferences.getDeviceId(context);
        // Here deviceID is added whenever it is non-null, so an empty id is still sent, unlike
        // putUserStatus, which skips empty ids.
        if(deviceId != null){
            userInfo.put("deviceID", deviceId);
        }
        try{
            service(context).getUserStatusRequest(userInfo).enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /**
     * last_id is optional; the value from a previous GetMessageListResponse can be passed back
     * here.
     */
    public void getUserMessagesList(Context context, String userID, @Nullable String last_id, ErrorHandlingCallback<GetMessageListResponse> callback){
        Map<String,String> userInfo = new HashMap<>();
        userInfo.put("userID", userID);
        // Both null and an empty string leave last_id out of the query.
        if(last_id != null && !last_id.equals("")){
            // 前回、取得した最後のIDを指定
            userInfo.put("last_id", last_id);
        }

        try{
            service(context).getUserMessageList(userInfo).enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /**
     * Both userID and messageID go in the query; the response carries the matching
     * MessageDetailRecord array.
     */
    public void getUserMessageDetail(Context context, String userID, String messageID, ErrorHandlingCallback<GetMessageDetailResponse> callback){
        Map<String,String> userInfo = new HashMap<>();
        userInfo.put("userID", userID);
        userInfo.put("messageID", messageID);

        try{
            service(context).getUserMessageDetail(userInfo).enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /**
     * The message is named in the query, and the body holds only the confirmed flag, so the same
     * call can set it to true or false.
     */
    public void putUserMessageConfirmed(Context context, String userID, String messageID, boolean confirmed, ErrorHandlingCallback<PutMessageConfirmedResponse> callback){
        Map<String,String> userInfo = new HashMap<>();
        userInfo.put("userID", userID);
        userInfo.put("messageID", messageID);

        PutMessageConfirmedBody[] bodyData = new PutMessageConfirmedBody[1];
        PutMessageConfirmedBody body = new PutMessageConfirmedBody();
        body.confirmed = confirmed;
        bodyData[0] = body;

        try{
            service(context).putUserMessageConfirmed(userInfo, bodyData).enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /**
     * The caller builds the whole PostUserAgreed record; this method only wraps it in a
     * one-element array.
     */
    public void postUserAgreed(Context context, PostUserAgreed data, ErrorHandlingCallback<PostUserAgreedResponse> callback){

        PostUserAgreed[] agreedInfo = new PostUserAgreed[1];
        agreedInfo[0] = data;

        try{
            service(context).postUserAgreed(agreedInfo).enqueue(callback);
        }catch(NullPointerException e){
        }
    }

    /**
     * Unlike the others, this returns the Call, so the caller can cancel or inspect the request;
     * the body array is sent as passed, whatever its length.
     */
    public Call<PostUserInquiryResponse> postUserInquiry(Context context, PostUserInquiry[] data, ErrorHandlingCallback<PostUserInquiryResponse> callback){
        Call<PostUserInquiryResponse> retVal;
        try{
            retVal = service(context).postUserInquiry(data);
            retVal.enqueue(callback);
        }catch(NullPointerException e){
            // null is returned only when creating or enqueuing the call threw a
            // NullPointerException, so callers must check for it.
            retVal = null;
        }
        return retVal;
    }

    /**
     * Builds the Service on every call: a new Constants supplies the user API base URL,
     * ApiGatewayClient.client returns a Retrofit instance for it, and create generates the
     * interface implementation.
     */
    public static UserRestAPI.Service service(Context context){
        Constants constants = new Constants(context);
        return ApiGatewayClient.client(context, constants.getUserRestApiUrl()).create(UserRestAPI.Service.class);
    }
}
