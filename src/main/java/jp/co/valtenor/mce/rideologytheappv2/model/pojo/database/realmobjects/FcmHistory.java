package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;

import java.util.Date;

/**
 * FCMプッシュ通知履歴
 */

public class FcmHistory extends RealmObject {

    private Date sentTime;      // FCM受信時の時刻
    private Date expireTime;    // 有効期限
    private String title;       // 通知のタイトル
    private String text;        // 通知の内容テキスト
    private String imageUrl;              // 通知の内容画像のURL
    private String url;
    private boolean isChecked;
    private boolean isSelected;

    public Date getSentTime() {
        return sentTime;
    }

    public void setSentTime(Date date) {
        sentTime = date;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date date) {
        expireTime = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The accessor names drop the "is" prefix only on the setter, while the field keeps it. Realm
     * stores fields by name, so renaming these fields changes the stored schema.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean bool) {
        isChecked = bool;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean bool) {
        isSelected = bool;
    }
}
