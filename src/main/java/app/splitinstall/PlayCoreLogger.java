package app.splitinstall;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.clearcut.o2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.e1_2;

import database.RealmQueries;
import encoding.EncoderRegistry;
import text.TextFormatter;
import vehicle.Article;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSettings;

/**
 * One class with two roles. As a logger, tag prefixes every message. As a Realm transaction, tag
 * holds a trip or notice ID and level selects the operation.
 */
public final class PlayCoreLogger implements com.google.android.gms.internal.clearcut.g_2, Realm.Transaction {

    public final int level;

    public final String tag;

    public PlayCoreLogger(String tag, int level) {
        this.level = level;
        this.tag = tag;
    }

    /**
     * Example: uid 10123, pid 4567 and tag "Split" give "UID: [10123]  PID: [4567] Split", with
     * two spaces. level is 0, so execute would take its default branch.
     */
    public PlayCoreLogger(String tag) {
        this.level = 0;
        this.tag = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(tag);
    }

    /**
     * The message is formatted only when args are given, so a literal "%" in a message without
     * args is left alone. Locale.US keeps digits independent of the device locale. On a bad
     * pattern, the raw message is kept and the args are appended: "x=%d" with "a" becomes "x=%d
     * [a]".
     */
    public static String formatMessage(String prefix, String message, Object... args) {
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException e) {
                LogInstrumentation.e("PlayCore", "Unable to format ".concat(message), e);
                message = message + " [" + TextUtils.join(", ", args) + "]";
            }
        }
        return EncoderRegistry.concat(prefix, " : ", message);
    }

    @Override
    public final Object a() {
        ContentResolver contentResolver = com.google.android.gms.internal.clearcut.d_2.h.getContentResolver();
        Uri uri = o2.a;
        Object cache;
        synchronized (o2.class) {
            o2.c(contentResolver);
            cache = o2.k;
        }
        HashMap hashMap = o2.g;
        Boolean bool = Boolean.FALSE;
        String key = this.tag;
        // A cached entry for tag takes precedence. Otherwise a missing or empty value gives false,
        // and so does a value matching neither pattern, after a warning.
        Boolean cached = (Boolean) o2.a(hashMap, key, bool);
        boolean result;
        if (cached != null) {
            result = cached;
        } else {
            String value = o2.b(contentResolver, key);
            result = false;
            if (value != null && !value.equals("")) {
                if (o2.c.matcher(value).matches()) {
                    bool = Boolean.TRUE;
                    result = true;
                } else if (!o2.d.matcher(value).matches()) {
                    LogInstrumentation.w("Gservices", TextFormatter.concat("attempt to read gservices key ", key, " (value \"", value, "\") as boolean"));
                    bool = cached;
                }
            } else {
                bool = cached;
            }
            o2.d(cache, hashMap, key, bool);
        }
        return result;
    }

    /**
     * Each method checks Log.isLoggable for "PlayCore" at its own level: 3 for debug, 4 for info,
     * 5 for warn, 6 for error. Formatting is skipped when that level is off.
     */
    public final void debug(String message, Object... args) {
        if (Log.isLoggable("PlayCore", 3)) {
            LogInstrumentation.d("PlayCore", formatMessage(this.tag, message, args));
        }
    }

    public final void error(String message, Object... args) {
        if (Log.isLoggable("PlayCore", 6)) {
            LogInstrumentation.e("PlayCore", formatMessage(this.tag, message, args));
        }
    }

    @Override
    public final void execute(Realm realm) {
        // Modes 2 and 3 attach the stored detail records to a favorite log; any other mode deletes a notice.
        switch (this.level) {
            case 2:
                RealmQuery logQuery = realm.where(FavoriteRenbeRia.class);
                String tripId = this.tag;
                logQuery.g("tripID", tripId);
                // Details are attached only while the log has none, so running this again does not
                // add duplicates.
                if (((FavoriteRenbeRia) logQuery.i()).getRiding_log_detail().size() == 0) {
                    e1_2 details = RealmQueries.findAll(realm, FavoriteRenbeRiaDetail.class, "tripID", tripId);
                    // With no stored details, nothing changes, including the settings link.
                    if (details.size() > 0) {
                        FavoriteRenbeRia favoriteRenbeRia = (FavoriteRenbeRia) RealmQueries.findFirst(realm, FavoriteRenbeRia.class, "tripID", tripId);
                        io.realm.internal.t_2 it = new io.realm.x_2(details);
                        while (it.hasNext()) {
                            favoriteRenbeRia.getRiding_log_detail().add((FavoriteRenbeRiaDetail) it.next());
                        }
                        favoriteRenbeRia.setRenbeRiaSettings((FavoriteRenbeRiaSettings) RealmQueries.findFirst(realm, FavoriteRenbeRiaSettings.class, "tripID", tripId));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                RealmQuery resultQuery = realm.where(FavoriteRenbeRiaSearchResult.class);
                String tripId2 = this.tag;
                resultQuery.g("tripID", tripId2);
                if (((FavoriteRenbeRiaSearchResult) resultQuery.i()).getRiding_log_detail().size() == 0) {
                    e1_2 details2 = RealmQueries.findAll(realm, FavoriteRenbeRiaDetail.class, "tripID", tripId2);
                    if (details2.size() > 0) {
                        FavoriteRenbeRiaSearchResult favoriteRenbeRiaSearchResult = (FavoriteRenbeRiaSearchResult) RealmQueries.findFirst(realm, FavoriteRenbeRiaSearchResult.class, "tripID", tripId2);
                        io.realm.internal.t_2 it2 = new io.realm.x_2(details2);
                        while (it2.hasNext()) {
                            favoriteRenbeRiaSearchResult.getRiding_log_detail().add((FavoriteRenbeRiaDetail) it2.next());
                        }
                        favoriteRenbeRiaSearchResult.setRenbeRiaSettings((FavoriteRenbeRiaSettings) RealmQueries.findFirst(realm, FavoriteRenbeRiaSettings.class, "tripID", tripId2));
                        return;
                    }
                    return;
                }
                return;
            default:
                RealmQuery noticeQuery = realm.where(Article.class);
                noticeQuery.g("noticeId", this.tag);
                Article article = (Article) noticeQuery.i();
                // A notice that is not found leaves the realm unchanged.
                if (article != null) {
                    article.deleteFromRealm();
                    return;
                }
                return;
        }
    }

    public final void info(String message, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) {
            LogInstrumentation.i("PlayCore", formatMessage(this.tag, message, args));
        }
    }

    public final void warn(String message, Object... args) {
        if (Log.isLoggable("PlayCore", 5)) {
            LogInstrumentation.w("PlayCore", formatMessage(this.tag, message, args));
        }
    }

    public final void error(RemoteException remoteException, String message, Object... args) {
        if (Log.isLoggable("PlayCore", 6)) {
            LogInstrumentation.e("PlayCore", formatMessage(this.tag, message, args), remoteException);
        }
    }
}
