/*
 * Serves two roles. As a logger it prefixes each message with its tag, formats arguments in the US
 * locale and writes through LogInstrumentation under the fixed Android tag "PlayCore", but only
 * when that tag is loggable at the call's priority. As a Realm transaction it reads level as a
 * mode and tag as a record id, which execute uses to pick and match records.
 */
package app.splitinstall;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import queries.RealmQueries;
import vehicle.Article;

import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSettings;

public final class PlayCoreLogger implements Realm.Transaction {

    /**
     * Ignored by the logging methods; execute reads it as the transaction mode. The tag-only
     * constructor sets it to 0, which execute treats as the delete case.
     */
    public final int level;

    public final String tag;

    public PlayCoreLogger(String tag, int level) {
        this.level = level;
        this.tag = tag;
    }

    /**
     * Prefixes the tag with the process UID and PID; for example, tag "Split" under uid 10123 and
     * pid 4567 becomes "UID: [10123]  PID: [4567] Split".
     */
    public PlayCoreLogger(String tag) {
        this.level = 0;
        this.tag = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(tag);
    }

    /**
     * Formats only when arguments are given, so a message with a stray % and no arguments is kept
     * literally. If String.format rejects the pattern, the failure is logged and the raw arguments
     * are appended in brackets: ("T", "got %d", "abc") yields "T : got %d [abc]", while ("T", "got
     * %d", 5) yields "T : got 5".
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
        return prefix + " : " + message;
    }

    public final void debug(String message, Object... args) {
        // Priority 3 is Log.DEBUG. The check uses the fixed "PlayCore" tag, not this.tag, so one
        // system setting gates every instance.
        if (Log.isLoggable("PlayCore", 3)) {
            LogInstrumentation.d("PlayCore", formatMessage(this.tag, message, args));
        }
    }

    public final void error(String message, Object... args) {
        // Priority 6 is Log.ERROR, the same gate as the overload that also takes an exception.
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
                logQuery.equalTo("tripID", tripId);
                // Requires a record with this tripID to exist, since the findFirst result is used
                // without a null check. Details are linked only while the record has none, so
                // running the transaction again does not add them twice.
                if (((FavoriteRenbeRia) logQuery.findFirst()).getRiding_log_detail().size() == 0) {
                    RealmResults details = RealmQueries.findAll(realm, FavoriteRenbeRiaDetail.class, "tripID", tripId);
                    // With no stored details, nothing changes, not even the settings link.
                    if (details.size() > 0) {
                        FavoriteRenbeRia favoriteRenbeRia = (FavoriteRenbeRia) RealmQueries.findFirst(realm, FavoriteRenbeRia.class, "tripID", tripId);
                        Iterator it = details.iterator();
                        while (it.hasNext()) {
                            favoriteRenbeRia.getRiding_log_detail().add((FavoriteRenbeRiaDetail) it.next());
                        }
                        // The settings record with the same tripID is attached only in the branch
                        // that added details.
                        favoriteRenbeRia.setRenbeRiaSettings((FavoriteRenbeRiaSettings) RealmQueries.findFirst(realm, FavoriteRenbeRiaSettings.class, "tripID", tripId));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                RealmQuery resultQuery = realm.where(FavoriteRenbeRiaSearchResult.class);
                String tripId2 = this.tag;
                resultQuery.equalTo("tripID", tripId2);
                // Same steps as mode 2, applied to the search-result record instead of the
                // favorite log.
                if (((FavoriteRenbeRiaSearchResult) resultQuery.findFirst()).getRiding_log_detail().size() == 0) {
                    RealmResults details2 = RealmQueries.findAll(realm, FavoriteRenbeRiaDetail.class, "tripID", tripId2);
                    if (details2.size() > 0) {
                        FavoriteRenbeRiaSearchResult favoriteRenbeRiaSearchResult = (FavoriteRenbeRiaSearchResult) RealmQueries.findFirst(realm, FavoriteRenbeRiaSearchResult.class, "tripID", tripId2);
                        Iterator it2 = details2.iterator();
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
                noticeQuery.equalTo("noticeId", this.tag);
                Article article = (Article) noticeQuery.findFirst();
                // Unlike modes 2 and 3, a missing notice is tolerated, and nothing is deleted.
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

    /**
     * Unlike the other error overload, passes the exception to LogInstrumentation along with the
     * formatted message.
     */
    public final void error(RemoteException remoteException, String message, Object... args) {
        if (Log.isLoggable("PlayCore", 6)) {
            LogInstrumentation.e("PlayCore", formatMessage(this.tag, message, args), remoteException);
        }
    }
}
