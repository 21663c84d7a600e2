/*
 * Parses a JSON reply and, when its result is "SUCCEEDED", copies the user id and nickname from
 * the record array into UserPreferences before returning the id, or "" if none was found.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.support3.UserPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

@Instrumented
public class ApiResponseProcess {
    public String getUserID(String string_json){
        final String TAG = "ApiResponseProcess";
        LogInstrumentation.d(TAG,"responseBody:" + string_json);
        String str_userID = "";
        String str_nickName = "";
        String str_result = "";
        try {
            JSONObject jsonOject = new JSONObject(string_json);
            //JSON読み込み
            str_result = jsonOject.getString("result");
            //結果がSUCCEEDEDのときにユーザーIDを抜き取る
            if(str_result.equals("SUCCEEDED")) {
                // Walks every record: a later non-empty userID replaces an earlier one, and
                // nickname is overwritten by each record, so the last record wins. optString gives
                // "" for a missing userID, but getString throws for a missing nickname, which
                // jumps to the catch with whatever was read before.
                JSONArray artistArray = jsonOject.getJSONArray("record");
                for (int i = 0; i < artistArray.length(); i++) {
                    JSONObject status = artistArray.getJSONObject(i);
                    String id = status.optString("userID");
                    str_nickName = status.getString("nickname");
                    if (!"".equals(id)) {
                        str_userID = id;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A nickname is saved only alongside a non-empty id.
        if (!str_userID.isEmpty()) {
            UserPreferences.setUserId(MyApplication.instance,str_userID);
            if (!str_nickName.isEmpty()){
                UserPreferences.setNickname(MyApplication.instance,str_nickName);
            }
        }

        return str_userID;
    }
}
