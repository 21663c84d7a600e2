/*
 * A Realm-stored bookmark record with url, title, thumbnail, summary, category and author text,
 * created and updated dates, and pinned and archived flags. A second group of private fields holds
 * apply times, detail text, display category, id, message id, and confirmed and delete flags.
 * Every method reads or writes exactly one field, and url and title use the realmGet$/realmSet$
 * names.
 */
package vehicle;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Bookmark extends RealmObject {

    public String url;
    public String title;
    public String thumbnail;
    public String summary;
    public String category;
    public String author;
    public Date updatedAt, createdAt;
    public boolean pinned;

    public Bookmark() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    /**
     * Declared between its own accessors; the position does not matter in Java, and like pinned it
     * starts false.
     */
    public boolean archived;

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }
    /**
     * From here on the fields are private, so code outside the class must go through the getters
     * and setters below, unlike the public fields above.
     */
    private Date applyEndTime;

    public Date getApplyEndTime() {
        return applyEndTime;
    }
    private Date applyTime;

    public Date getApplyTime() {
        return applyTime;
    }
    private String detailText;

    public String getDetailText() {
        return detailText;
    }
    private String displayCategory;

    public String getDisplayCategory() {
        return displayCategory;
    }
    private String id;

    public String getId() {
        return id;
    }
    private String messageId;

    public String getMessageId() {
        return messageId;
    }
    private boolean confirmed;

    /**
     * Boolean getters in this group use the get prefix rather than is, so callers read
     * getConfirmed and getDeleteFlg.
     */
    public boolean getConfirmed() {
        return confirmed;
    }
    private boolean deleteFlg;

    /**
     * deleteFlg starts false; setting it to true only changes the stored flag, and nothing in this
     * class removes the bookmark.
     */
    public boolean getDeleteFlg() {
        return deleteFlg;
    }

    /**
     * The setters for the private fields are grouped here, apart from their getters; each only
     * stores its argument, with no null or range check.
     */
    public void setApplyEndTime(Date value) {
        this.applyEndTime = value;
    }

    public void setApplyTime(Date value) {
        this.applyTime = value;
    }

    public void setConfirmed(boolean value) {
        this.confirmed = value;
    }

    public void setDeleteFlg(boolean value) {
        this.deleteFlg = value;
    }

    public void setDetailText(String value) {
        this.detailText = value;
    }

    public void setDisplayCategory(String value) {
        this.displayCategory = value;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setMessageId(String value) {
        this.messageId = value;
    }
}
