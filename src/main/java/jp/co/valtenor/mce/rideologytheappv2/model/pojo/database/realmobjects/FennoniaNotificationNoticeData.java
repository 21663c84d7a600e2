/*
 * Stores one notice as a Realm model: identifiers, language and country codes, URL, category id
 * and name, a list of detail entries, display category, validity window, an ordering key, and
 * confirmed and deletion flags. Each public accessor forwards to a realmGet$/realmSet$ pair, and
 * the detail list is the only collection field. Nothing here validates or sorts the values; the
 * seq key, the dates and the flags are stored exactly as set.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model for one notice, with its detail entries held as a list of
 * FennoniaNotificationStringData. All access goes through realmGet$/realmSet$ so that a managed proxy
 * can redirect it to the database. The fields hold values only while the instance is unmanaged.
 */
public class FennoniaNotificationNoticeData extends RealmObject {
    private String id;// realm内管理ID
    private String noticeId; //お知らせID
    private String lang; //言語コード
    private String countryCode; //カントリーコード
    private String url; //URL
    private String categoryClass; //分類ID
    private String categoryName; //分類名
    /**
     * The field fixes its element type as NotificationNoticeDetailData, but the accessors use a
     * raw RealmList, so the compiler cannot check the element type of lists passed in or read out
     * through them.
     */
    private RealmList<NotificationNoticeDetailData> detailData; //詳細内容
    private String displayCategory; //通知文言ごとの表示・非表示カテゴリ
    private Date applyTime; //通知有効開始日時
    private Date applyEndTime; //通知有効終了日時
    /**
     * Stored as a String, so a text comparison puts "10" before "9"; numeric ordering needs
     * parsing first.
     */
    private String seq; //並び順
    private boolean confirmed; //確認済フラグ
    private boolean deleteFlg; //削除フラグ

    /**
     * Only a Realm proxy subclass enters this branch to have its object context injected. A plain
     * new instance stays unmanaged, with detailData null until setDetailData is called.
     */
    public FennoniaNotificationNoticeData() {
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

    public String getNoticeId() {
        return realmGet$noticeId();
    }

    public void setNoticeId(String noticeId) {
        realmSet$noticeId(noticeId);
    }

    public String getLang() {
        return realmGet$lang();
    }

    public void setLang(String lang) {
        realmSet$lang(lang);
    }

    public String getCountryCode() {
        return realmGet$countryCode();
    }

    public void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * categoryClass and categoryName are stored separately, and nothing here keeps them consistent
     * with each other.
     */
    public String getCategoryClass() {
        return realmGet$categoryClass();
    }

    public void setCategoryClass(String categoryClass) {
        realmSet$categoryClass(categoryClass);
    }

    public String getCategoryName() {
        return realmGet$categoryName();
    }

    public void setCategoryName(String categoryName) {
        realmSet$categoryName(categoryName);
    }

    /**
     * Returns a raw RealmList. Callers must cast elements to FennoniaNotificationStringData, and the
     * result may be null on an unmanaged instance whose list was never set.
     */
    public RealmList getDetailData() {
        return realmGet$detailData();
    }

    /**
     * Accepts any RealmList without checking its element type, so pass only
     * FennoniaNotificationStringData lists. On an unmanaged instance the given list itself is stored,
     * so later changes to it show up here.
     */
    public void setDetailData(RealmList detailData) {
        realmSet$detailData(detailData);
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
     * On an unmanaged instance the Date object passed in is stored itself rather than copied, so
     * later changes to it also change the notice's start time.
     */
    public void setApplyTime(Date applyTime) {
        realmSet$applyTime(applyTime);
    }

    public Date getApplyEndTime() {
        return realmGet$applyEndTime();
    }

    /**
     * The end time is not compared with applyTime here, so any pair of dates, including nulls, is
     * accepted.
     */
    public void setApplyEndTime(Date applyEndTime) {
        realmSet$applyEndTime(applyEndTime);
    }

    public String getSeq() {
        return realmGet$seq();
    }

    public void setSeq(String seq) {
        realmSet$seq(seq);
    }

    /**
     * On a fresh unmanaged instance this method and isDeleteFlg both return false, the Java
     * default for boolean fields, until a setter changes them.
     */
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
     * The realmGet$/realmSet$ pairs below are the only code that reads or writes the fields
     * directly. The public accessors rely on this so that a managed proxy can replace them.
     */
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$noticeId() {
        return noticeId;
    }

    public void realmSet$noticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String realmGet$lang() {
        return lang;
    }

    public void realmSet$lang(String lang) {
        this.lang = lang;
    }

    public String realmGet$countryCode() {
        return countryCode;
    }

    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public String realmGet$categoryClass() {
        return categoryClass;
    }

    public void realmSet$categoryClass(String categoryClass) {
        this.categoryClass = categoryClass;
    }

    public String realmGet$categoryName() {
        return categoryName;
    }

    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the raw field, which on an unmanaged instance is the very list last passed to
     * realmSet$detailData, or null if none was passed.
     */
    public RealmList realmGet$detailData() {
        return detailData;
    }

    public void realmSet$detailData(RealmList detailData) {
        this.detailData = detailData;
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

    public String realmGet$seq() {
        return seq;
    }

    public void realmSet$seq(String seq) {
        this.seq = seq;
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
