/*
 * Stores one notification message as a Realm model: its message id, title, body text, URL, display
 * category, validity window, and confirmed and deletion flags. Every getter and setter forwards to
 * a realmGet$/realmSet$ pair. A managed Realm proxy overrides those pairs to read and write the
 * database, while an unmanaged instance keeps the values in its own fields. No value is validated
 * here, so nulls and any strings pass through unchanged.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class FennoniaNotificationMessageData extends RealmObject {
    private String id;// realm内管理ID
    private String messageId; //メッセージID
    private String title; //タイトル
    private String detailText; //詳細本文
    private String url; //URL
    private String displayCategory; //通知文言ごとの表示・非表示カテゴリ
    private Date applyTime; //通知有効開始日時
    private Date applyEndTime; //通知有効終了日時
    private boolean confirmed; //確認済フラグ
    private boolean deleteFlg; //削除フラグ

    /**
     * Only a Realm proxy subclass takes this branch and gets its object context injected. An
     * instance built with new stays unmanaged, with both flags false and every reference field
     * null.
     */
    public FennoniaNotificationMessageData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getMessageId() {
        return realmGet$messageId();
    }

    public void setMessageId(String messageId) {
        realmSet$messageId(messageId);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getDetailText() {
        return realmGet$detailText();
    }

    public void setDetailText(String detailText) {
        realmSet$detailText(detailText);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getDisplayCategory() {
        return realmGet$displayCategory();
    }

    public void setDisplayCategory(String displayCategory) {
        realmSet$displayCategory(displayCategory);
    }

    public Date getApplyTime() {
        return realmGet$applyTime();
    }

    /**
     * On an unmanaged instance the given Date object itself is kept, so changing that Date
     * afterwards also changes the start time read back here.
     */
    public void setApplyTime(Date applyTime) {
        realmSet$applyTime(applyTime);
    }

    public Date getApplyEndTime() {
        return realmGet$applyEndTime();
    }

    /**
     * No order between applyTime and applyEndTime is checked, so an end that precedes the start is
     * stored as given.
     */
    public void setApplyEndTime(Date applyEndTime) {
        realmSet$applyEndTime(applyEndTime);
    }

    public boolean isConfirmed() {
        return realmGet$confirmed();
    }

    public void setConfirmed(boolean confirmed) {
        realmSet$confirmed(confirmed);
    }

    public boolean isDeleteFlg() {
        return realmGet$deleteFlg();
    }

    public void setDeleteFlg(boolean deleteFlg) {
        realmSet$deleteFlg(deleteFlg);
    }

    /**
     * Returns the same confirmed value as isConfirmed, read through the same realmGet$confirmed
     * call, so both names always agree.
     */
    public boolean getConfirmed() {
        return realmGet$confirmed();
    }

    /**
     * The realmGet$/realmSet$ methods below are the only places that touch the fields directly.
     * New accessors should go through them too, so that managed objects do not bypass the
     * database.
     */
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$messageId() {
        return messageId;
    }

    public void realmSet$messageId(String messageId) {
        this.messageId = messageId;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public String realmGet$detailText() {
        return detailText;
    }

    public void realmSet$detailText(String detailText) {
        this.detailText = detailText;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public String realmGet$displayCategory() {
        return displayCategory;
    }

    public void realmSet$displayCategory(String displayCategory) {
        this.displayCategory = displayCategory;
    }

    public Date realmGet$applyTime() {
        return applyTime;
    }

    public void realmSet$applyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public Date realmGet$applyEndTime() {
        return applyEndTime;
    }

    public void realmSet$applyEndTime(Date applyEndTime) {
        this.applyEndTime = applyEndTime;
    }

    public boolean realmGet$confirmed() {
        return confirmed;
    }

    public void realmSet$confirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public boolean realmGet$deleteFlg() {
        return deleteFlg;
    }

    public void realmSet$deleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }
}
