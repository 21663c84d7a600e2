package noticedb;

import io.realm.Realm;

import vehicle.Article;

/**
 * Marks a notice as read (kind 2, the notice detail screen). A notice that is not stored leaves
 * the realm unchanged.
 */
public final class NoticeConfirmTransaction implements Realm.Transaction {
    public final String noticeId;
    public final int kind;

    public NoticeConfirmTransaction(String noticeId, int kind) {
        this.noticeId = noticeId;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        Article notice = realm.where(Article.class)
                .equalTo("noticeId", noticeId).findFirst();
        if (notice != null) {
            notice.setFeatured(true);
        }
    }
}
