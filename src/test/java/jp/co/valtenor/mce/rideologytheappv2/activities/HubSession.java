package jp.co.valtenor.mce.rideologytheappv2.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import app.support3.UserPreferences;
import gateway.GatewayServer;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs;

import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in rider as the program stores one: the "apiInfo" endpoints pointed at the gateway
 * stand-in, the user's ids in "userInfo", AWSMobileClient signed in with the stand-in's id token.
 */
public final class HubSession {
    public final GatewayServer server;
    public final Context context;

    public HubSession() throws Exception {
        server = GatewayServer.start("rider", "secret", "countries-key", "updates-key");
        server.store().add("users", json("{\"userID\":\"U1\",\"cognitoID\":\"rider\",\"nickname\":\"Rin\"}"));
        // the gateway's tables the app only reads (countries, regions, the vehicle models)
        server.store().load(java.nio.file.Paths.get("stubs/gateway/seed.json"));
        context = RuntimeEnvironment.getApplication();
        startProviders(context);
        ApiPrefs.saveApiEndpointVehicles(context, server.baseUrl("vehicles"));
        ApiPrefs.saveApiEndpointTrips(context, server.baseUrl("trips"));
        ApiPrefs.saveApiEndpointCommon(context, server.baseUrl("commons"));
        ApiPrefs.saveApiEndpointGeneral(context, server.baseUrl("general"));
        ApiPrefs.saveApiEndpointUsers(context, server.baseUrl("users"));
        ApiPrefs.saveApiEndpointStats(context, server.baseUrl("stats"));
        ApiPrefs.saveApiEndpointService(context, server.baseUrl("service"));
        ApiPrefs.saveApiEndpointProxy(context, server.baseUrl("proxy"));
        ApiPrefs.saveApiEndpointUpdatesMaintenances(context, server.baseUrl("updates-maintenances"));
        ApiPrefs.saveApiKeyUpdatesMaintenances(context, "updates-key");
        UserPreferences.setUserId(context, "U1");
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putString("cognitoID", "rider").commit();
        Callback<UserStateDetails> ignore = new Callback<UserStateDetails>() {
            @Override public void onResult(UserStateDetails result) { }
            @Override public void onError(Exception e) { }
        };
        AWSMobileClient.getInstance().initialize(context, ignore);
        AWSMobileClient.getInstance().federatedSignIn("gateway", server.signIn().issueIdToken(server.rootUrl()), ignore);
    }

    /**
     * Starts the manifest's content providers (FirebaseInitProvider starts FirebaseApp), as Android
     * does when the app's process starts; Robolectric creates one only when it is first asked for
     * (robolectric#8461).
     */
    public static void startProviders(Context context) throws Exception {
        for (android.content.pm.ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            context.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    public static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Runs the main looper (where the REST callbacks are posted) until the condition holds. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        return await(30_000, condition);
    }

    /** As await, for at most the given milliseconds (a service timer's next tick). */
    public static boolean await(long millis, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(5);
        }
        return false;
    }

    /** Whether a dialog showing this message is open (it is dismissed, so the screen goes on). */
    public static boolean dialogShowing(String text) {
        android.app.Dialog dialog = shownDialog(text);
        if (dialog != null) {
            dialog.dismiss();
        }
        return dialog != null;
    }

    /** The open dialog showing this message, or null. */
    public static android.app.Dialog shownDialog(String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // a platform AlertDialog's message, or the body of the app's dark alert (DialogBuilder)
            android.widget.TextView message = dialog.findViewById(android.R.id.message);
            if (message == null) {
                message = dialog.findViewById(jp.co.valtenor.mce.rideologytheappV2.R.id.body_text);
            }
            if (dialog.isShowing() && message != null && text.equals(message.getText().toString())) {
                return dialog;
            }
        }
        return null;
    }

    public void close() {
        AWSMobileClient.getInstance().signOut();
        server.stop();
    }

    public interface Answer {
        Object answer(Method method, Object[] args);
    }

    /** An interface of the map engine (Play services, absent here) answering with the given answer, else a blank engine object or the type's zero. */
    @SuppressWarnings("unchecked")
    public static <T> T fake(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(HubSession.class.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "fake";
            }
            Object value = answer.answer(method, args);
            Class<?> r = method.getReturnType();
            if (value == null && r.isInterface() && r.getName().startsWith("com.google.android.gms")) {
                return fake(r, (m, a) -> null);
            }
            if (value != null || !r.isPrimitive()) {
                return value;
            }
            return r == boolean.class ? false : r == void.class ? null : r == float.class ? 0f : r == double.class ? 0d : r == long.class ? 0L : 0;
        });
    }
}
