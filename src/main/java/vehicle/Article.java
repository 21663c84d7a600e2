/*
 * A Realm-stored article record with text fields for url, title, subtitle, slug, region,
 * thumbnail, summary, category, author, language and image URL, plus two dates and featured and
 * draft flags. Each field has a plain getter and setter, except url and title, which use the
 * realmGet$/realmSet$ pair instead. No method computes anything; each accessor reads or writes a
 * single field.
 */
package vehicle;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Article extends RealmObject {

    public String url;
    public String title;
    public String subtitle;
    public String slug;
    public String region;
    public String thumbnail;
    public String summary;
    public String category;
    public String author;
    public String language;
    /**
     * Both dates stay null until a setter stores one, so readers of getUpdatedAt or getPublishedAt
     * must handle null.
     */
    public Date updatedAt, publishedAt;

    public String imageUrl;

    public Article() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isFeatured() {
        return featured;
    }

    /**
     * Declared below isFeatured, which is legal Java because field order does not affect access
     * from methods; both flags start false.
     */
    public boolean featured, draft;

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(Date publishedAt) {
        this.publishedAt = publishedAt;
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * isDraft and isFeatured read independent flags; nothing here stops an article from being both
     * a draft and featured.
     */
    public boolean isDraft() {
        return draft;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSlug() {
        return slug;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * The url and title accessors use the realmGet$/realmSet$ names, so this class has no getUrl
     * or getTitle for callers to use.
     */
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
}
