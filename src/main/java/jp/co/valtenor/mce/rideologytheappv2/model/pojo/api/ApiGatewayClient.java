package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

import app.support3.CredentialUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for one API gateway base URL. Every REST wrapper calls client() per
 * request with the base URL that Constants read from the "apiInfo" preferences, so nothing is
 * cached here. Each request carries the signed-in user's Cognito id token in the Authorization
 * header (the API gateway's authorizer answers 403 without a valid one); a request that sets its
 * own key, such as x-api-key, keeps it. Callbacks run on the main thread, where the callers touch
 * views and show dialogs.
 */
public class ApiGatewayClient {

    public static Retrofit client(Context context, String baseUrl) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = CredentialUtils.getCognitoToken(appContext);
                        if (token != null && !token.isEmpty() && request.header("Authorization") == null) {
                            request = request.newBuilder().header("Authorization", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .callbackExecutor(new Executor() {
                    private final Handler handler = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
