/*
 * Holds one notice's detail as a Realm record: an id, title, body text and lang string, all
 * reached through plain getters and setters.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;

// 通知語押下ー＞詳細データ
public class NotificationNoticeDetailData extends RealmObject {
    /**
     * No primary key is declared here, so nothing in this class stops two records from sharing a
     * noticeId.
     */
    private String noticeId;
    private String title;
    private String detailText;
    private String lang;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getDetailText() {
        return detailText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
