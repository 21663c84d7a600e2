package g7;

import io.realm.Realm;

import vehicle.Article;
import vehicle.Bookmark;
import vehicle.VehicleSettings2;

/**
 * Realm transaction of the notification list fetch: before matching, every stored row is marked
 * deleted (deleteFlg); a row the server still lists gets the mark cleared here, and the rows still
 * marked afterwards are removed. Kind 2 is a notice (Article by noticeId), kind 3 a message
 * (Bookmark by messageId). A row that is not stored is left alone.
 * Kinds 4 (notice) and 5 (message) mark the shown row confirmed before the confirm request is sent.
 * Kinds 6 and 7 store a vehicle's phone-call (alertsEnabled) and mail (trackingEnabled) notification
 * setting on its VehicleSettings2 row.
 */
public final class ConfirmRecord implements Realm.Transaction {
    public final String id;
    public final int kind;
    public final boolean enabled;

    public ConfirmRecord(String id, int kind) {
        this(id, kind, false);
    }

    /** Kinds 4 and 5; the flag is not read (the row is set confirmed). */
    public ConfirmRecord(String id, int kind, boolean flag) {
        this.id = id;
        this.kind = kind;
        this.enabled = flag;
    }

    /** Kinds 6 and 7: id is the vehicle id, enabled the new setting. */
    public ConfirmRecord(String id, boolean enabled, int kind) {
        this(id, kind, enabled);
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 4: {
                // isFeatured is the notice's confirmed column.
                Article notice = realm.where(Article.class).equalTo("noticeId", id).findFirst();
                if (notice != null) {
                    notice.setFeatured(true);
                }
                break;
            }
            case 5: {
                // getConfirmed is the message's confirmed column.
                Bookmark message = realm.where(Bookmark.class).equalTo("messageId", id).findFirst();
                if (message != null) {
                    message.setConfirmed(true);
                }
                break;
            }
            case 6:
            case 7: {
                VehicleSettings2 settings = realm.where(VehicleSettings2.class).equalTo("vehicleID", id).findFirst();
                if (settings != null) {
                    if (kind == 6) {
                        settings.setAlertsEnabled(enabled);
                    } else {
                        settings.setTrackingEnabled(enabled);
                    }
                }
                break;
            }
            case 3: {
                Bookmark bookmark = realm.where(Bookmark.class).equalTo("messageId", id).findFirst();
                if (bookmark != null) {
                    bookmark.setDeleteFlg(false);
                }
                break;
            }
            default: {
                // setDraft writes the notice table's deleteFlg column.
                Article article = realm.where(Article.class).equalTo("noticeId", id).findFirst();
                if (article != null) {
                    article.setDraft(false);
                }
                break;
            }
        }
    }
}
