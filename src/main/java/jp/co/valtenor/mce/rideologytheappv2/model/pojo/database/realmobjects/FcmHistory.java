/*
 * Stores one received push notification as a Realm object: when it arrived, until when it is
 * valid, its title, text, image URL and link URL, and two flags. Every getter and setter goes
 * through a realmGet$/realmSet$ accessor instead of the field. A RealmObjectProxy subclass that
 * overrides those accessors therefore reads and writes the stored copy, while an unmanaged
 * instance simply uses the fields. Nothing here compares sentTime with expireTime.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

/**
 * FCMプッシュ通知履歴
 */

public class FcmHistory extends RealmObject {

    /**
     * When the instance is a RealmObjectProxy, its object context is injected here in the
     * constructor, before any accessor is called on it.
     */
    public FcmHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private Date sentTime;      // FCM受信時の時刻
    private Date expireTime;    // 有効期限
    private String title;       // 通知のタイトル
    private String text;        // 通知の内容テキスト
    private String imageUrl;              // 通知の内容画像のURL
    /**
     * A link URL kept separately from imageUrl; both are free-form strings and may be null.
     */
    private String url;
    /**
     * Both flags are false on a new instance and change only through setChecked and setSelected.
     */
    private boolean isChecked;
    private boolean isSelected;

    public Date getSentTime() {
        return realmGet$sentTime();
    }

    public void setSentTime(Date date) {
        realmSet$sentTime(date);
    }

    public Date getExpireTime() {
        return realmGet$expireTime();
    }

    public void setExpireTime(Date date) {
        realmSet$expireTime(date);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public boolean isChecked() {
        return realmGet$isChecked();
    }

    public void setChecked(boolean bool) {
        realmSet$isChecked(bool);
    }

    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setSelected(boolean bool) {
        realmSet$isSelected(bool);
    }

    public Date realmGet$expireTime() {
        return expireTime;
    }

    public void realmSet$expireTime(Date value) {
        this.expireTime = value;
    }

    public Date realmGet$sentTime() {
        return sentTime;
    }

    public void realmSet$sentTime(Date value) {
        this.sentTime = value;
    }

    public String realmGet$imageUrl() {
        return imageUrl;
    }

    public void realmSet$imageUrl(String value) {
        this.imageUrl = value;
    }

    public String realmGet$text() {
        return text;
    }

    public void realmSet$text(String value) {
        this.text = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String value) {
        this.url = value;
    }

    public boolean realmGet$isChecked() {
        return isChecked;
    }

    public void realmSet$isChecked(boolean value) {
        this.isChecked = value;
    }

    public boolean realmGet$isSelected() {
        return isSelected;
    }

    public void realmSet$isSelected(boolean value) {
        this.isSelected = value;
    }
}
