/*
 * Posts a user's agreement to the terms or to the privacy policy. The input is checked first: a
 * null or "No User" ID, or any content other than exactly "terms" or "privacy", ends the call with
 * no request and no listener callback. Otherwise the request body is filled with the current time,
 * the OS label from resources and the app version. It is then sent through UserRestAPI, with an
 * AgreementCallback that passes the response on to the listener.
 */
package app.common;

import android.content.Context;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Objects;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

/**
 * 同意結果送信用クラス
 * <p>
 * APIに同意結果を送信する。
 * 　レスポンス受信時に引数のコールバックを呼び出す。
 * </p>
 */
public abstract class AgreementUtils {

    public static void postAgreement(final Context context, final String userId, final String agreed_content, final AgreementListener callback) {
        // The "No User" check is an exact, case-sensitive match, and the content check uses
        // List.contains, which compares with equals, so "Terms" is rejected.
        if (Objects.isNull(userId) || "No User".equals(userId)) {
            // ユーザIDが無いので送信しない
        } else if (! Arrays.asList("terms", "privacy").contains(agreed_content)) {
            // agreed_contentが想定値以外
        } else {
            // 同意日時を取得している
            final DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
            // LocalDateTime.now() carries no zone, so the string is device-local wall time to the
            // millisecond with no offset, shaped like yyyy-MM-ddTHH:mm:ss.SSS.
            final LocalDateTime d = LocalDateTime.now();
            final String agreedDate = d.format(f);

            // OSを取得している
            final String deviceOs = context.getString(R.string.device_os);

            final String appVersion = "2.6.2";

            final UserRestAPI.PostUserAgreed body = new UserRestAPI.PostUserAgreed();
            body.userID = userId;
            body.agreed_date = agreedDate;
            body.agreed_content = agreed_content;
            body.device_os = deviceOs;
            body.app_version = appVersion;

            final AgreementCallback postCallback = new AgreementCallback(context, callback);
            new UserRestAPI().postUserAgreed(context, body, postCallback);
        }
    }
}
