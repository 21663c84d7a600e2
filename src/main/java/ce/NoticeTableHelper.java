package ce;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.Date;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.notification.NoticePreference;
import notice.NoticeLoader;
import vehicle.Article;

/**
 * The notice section of the system inspection screen: shows the notice management file the
 * "NoticeManagement" preferences name, the stored notice table (newest first, at most maxRows
 * rows; rows marked deleted only when includeDeleted) and the preferences; clears, expires or
 * deletes them for a test (NoticeClickListener).
 */
public final class NoticeTableHelper implements Runnable {
    public final TextView fileText;
    public final TextView tableText;
    public final TextView prefText;
    public final int maxRows;
    public final boolean includeDeleted;

    public NoticeTableHelper(TextView fileText, TextView tableText, TextView prefText, int maxRows, boolean includeDeleted) {
        this.fileText = fileText;
        this.tableText = tableText;
        this.prefText = prefText;
        this.maxRows = maxRows;
        this.includeDeleted = includeDeleted;
    }

    public SharedPreferences preferences() {
        return fileText.getContext().getSharedPreferences("NoticeManagement", Context.MODE_PRIVATE);
    }

    /** Fills the three views from the preferences and the notice table. */
    @Override
    public void run() {
        SharedPreferences preferences = preferences();
        fileText.setText("File : " + preferences.getString(NoticePreference.keyOf(NoticePreference.FILE_NAME), "-")
                + " (current : " + new NoticeLoader(0).fileName() + ")");

        StringBuilder table = new StringBuilder();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Article> query = realm.where(Article.class);
            if (!includeDeleted) {
                query.equalTo("deleteFlg", false);
            }
            RealmResults<Article> notices = query.sort("applyTime", Sort.DESCENDING).findAll();
            table.append("Notices : ").append(notices.size());
            for (int i = 0; i < notices.size() && i < maxRows; i++) {
                Article notice = notices.get(i);
                table.append('\n').append(notice.getAuthor())
                        .append(" applied ").append(notice.getPublishedAt())
                        .append(" ends ").append(notice.getUpdatedAt())
                        .append(notice.isFeatured() ? " read" : " unread");
            }
        }
        tableText.setText(table.toString());

        StringBuilder prefs = new StringBuilder();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (prefs.length() > 0) {
                prefs.append('\n');
            }
            prefs.append(entry.getKey()).append(" = ").append(entry.getValue());
        }
        prefText.setText(prefs.toString());
    }

    /** Deletes every stored notice. */
    public void deleteTable() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.where(Article.class).findAll().deleteAllFromRealm());
        }
    }

    /** Ends every stored notice now (applyEndTime). */
    public void expireTable() {
        Date now = new Date();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                for (Article notice : r.where(Article.class).findAll()) {
                    notice.setUpdatedAt(now);
                }
            });
        }
    }

    /** Clears the "NoticeManagement" preferences, so the notice file is loaded anew. */
    public void clearPreferences() {
        preferences().edit().clear().apply();
    }
}
