/*
 * Credential helpers: decodeBase64 turns URL-safe Base64 text into a UTF-8 string. getCognitoToken
 * asks the mobile client singleton for the current ID token string. When any exception is thrown,
 * it falls back to the saved "token" preference, or an empty string if none is stored.
 */
package app.support3;

import android.content.Context;
import android.util.Base64;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.UnsupportedEncodingException;

@SuppressWarnings("unused")
public abstract class CredentialUtils {

    public static String decodeBase64(String base64Secret) throws UnsupportedEncodingException {
        // URL_SAFE decoding expects '-' and '_' where standard Base64 uses '+' and '/'.
        final byte[] bytes = Base64.decode(base64Secret, Base64.URL_SAFE);
        return new String(bytes, "UTF-8");
    }

    public static String getCognitoToken(final Context context) {
        String token;
        try {
            token = AWSMobileClient.getInstance().getTokens().getIdToken().getTokenString();
        } catch (Exception e) {
            LogInstrumentation.d("CognitoCredential", "例外");
            e.printStackTrace();
            //取得に失敗したらセーブしておいたトークンを読み込んで返す
            token = context.getSharedPreferences("com.amazonaws.mobile.client", Context.MODE_PRIVATE).getString("token", "");
        }
        return token;
    }

}
