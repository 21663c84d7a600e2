package app.support3;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns stored records into the JSON bodies the gateway takes: every field of the record under
 * its own name (the Realm models name their fields as the API keys), dates in UTC ISO form.
 */
public final class RenbeRiaSerializer {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                return new JsonPrimitive(format.format(date));
            })
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // Realm proxies add their own bookkeeping fields next to the model's.
                    return f.getDeclaringClass().getName().endsWith("RealmProxy");
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    private RenbeRiaSerializer() {
    }

    public static JSONObject toJson(Object record) {
        if (record instanceof RealmObjectProxy) {
            // A stored row keeps its values in the Realm, not in the model's fields: its detached copy holds them.
            record = ((Realm) ((RealmObjectProxy) record).realmGet$proxyState().getRealm$realm()).copyFromRealm((RealmModel) record);
        }
        try {
            return new JSONObject(GSON.toJson(record));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * The Kinesis upload bodies of SendAPIToKinesis, one per table: the record's JSON as text.
     */
    public static String toGpsJson(Object record) {
        return toJson(record).toString();
    }

    public static String toRenbeRiaJson(Object record) {
        return toJson(record).toString();
    }

    public static String toBle5NormalJson(Object record) {
        return toJson(record).toString();
    }

    public static String toHighRateJson(Object record) {
        return toJson(record).toString();
    }

    public static String toBle5HighJson(Object record) {
        return toJson(record).toString();
    }

    public static String toMidRateJson(Object record) {
        return toJson(record).toString();
    }

    public static String toBle5MidJson(Object record) {
        return toJson(record).toString();
    }
}
