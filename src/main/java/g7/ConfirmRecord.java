package g7;

import io.realm.Realm;

import vehicle.Article;
import vehicle.Bookmark;

/**
 * Realm transaction of the notification list fetch: before matching, every stored row is marked
 * deleted (deleteFlg); a row the server still lists gets the mark cleared here, and the rows still
 * marked afterwards are removed. Kind 2 is a notice (Article by noticeId), kind 3 a message
 * (Bookmark by messageId). A row that is not stored is left alone.
 */
public final class ConfirmRecord implements Realm.Transaction {
    public final String id;
    public final int kind;

    public ConfirmRecord(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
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
