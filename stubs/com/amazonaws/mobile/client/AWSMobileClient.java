/*
 * Stand-in for AWS Mobile Client's AWSMobileClient (aws-android-sdk-mobile-client): federated sign-in
 * needs Cognito Identity over the network, which is not here. The members the app calls: the
 * instance, initialize (reads the saved sign-in), federatedSignIn (keeps the identity provider's id
 * token, as the client does, in the "com.amazonaws.mobile.client" preferences under "provider" and
 * "token"), signOut, getTokens (that id token), and the credentials provider the Pinpoint and
 * Kinesis recorders take. Callbacks run on the calling thread.
 */
package com.amazonaws.mobile.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobile.client.results.Tokens;
import com.amazonaws.mobile.config.AWSConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class AWSMobileClient implements AWSCredentialsProvider {
    private static final String SHARED_PREFERENCES_KEY = "com.amazonaws.mobile.client";
    private static final String PROVIDER_KEY = "provider";
    private static final String TOKEN_KEY = "token";

    private static AWSMobileClient instance;
    private SharedPreferences store;

    private AWSMobileClient() {
    }

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) instance = new AWSMobileClient();
        return instance;
    }

    public void initialize(Context context, Callback<UserStateDetails> callback) {
        initialize(context, null, callback);
    }

    /** Reads the saved sign-in and reports the user state: SIGNED_IN when a token is kept. */
    public void initialize(Context context, AWSConfiguration configuration, Callback<UserStateDetails> callback) {
        synchronized (this) {
            store = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        }
        callback.onResult(currentUserState());
    }

    public UserStateDetails currentUserState() {
        String token = value(TOKEN_KEY);
        if (token == null || token.isEmpty()) return new UserStateDetails(UserState.SIGNED_OUT, new HashMap<>());
        Map<String, String> details = new HashMap<>();
        details.put(PROVIDER_KEY, value(PROVIDER_KEY));
        details.put(TOKEN_KEY, token);
        return new UserStateDetails(UserState.SIGNED_IN, details);
    }

    public boolean isSignedIn() {
        return currentUserState().getUserState() == UserState.SIGNED_IN;
    }

    /** Keeps the provider's token as the signed-in identity. Needs initialize first. */
    public void federatedSignIn(String providerName, String token, Callback<UserStateDetails> callback) {
        if (store == null) {
            callback.onError(new IllegalStateException("AWSMobileClient is not initialized"));
            return;
        }
        if (token == null || token.isEmpty()) {
            callback.onError(new AmazonClientException("Token used for federation is empty"));
            return;
        }
        store.edit().putString(PROVIDER_KEY, providerName).putString(TOKEN_KEY, token).commit();
        callback.onResult(currentUserState());
    }

    public void signOut() {
        if (store != null) store.edit().remove(PROVIDER_KEY).remove(TOKEN_KEY).commit();
    }

    /** The federated id token; throws when no one is signed in. */
    public Tokens getTokens() throws Exception {
        String token = value(TOKEN_KEY);
        if (token == null || token.isEmpty()) throw new Exception("getTokens does not support retrieving tokens while signed-out");
        return new Tokens(null, token, null);
    }

    @Override
    public AWSCredentials getCredentials() {
        String token = value(TOKEN_KEY);
        if (token == null || token.isEmpty()) throw new AmazonClientException("Operation requires a signed-in state");
        return new BasicSessionCredentials("stand-in", "stand-in", token);
    }

    @Override
    public void refresh() {
    }

    private synchronized String value(String key) {
        return store == null ? null : store.getString(key, null);
    }
}
