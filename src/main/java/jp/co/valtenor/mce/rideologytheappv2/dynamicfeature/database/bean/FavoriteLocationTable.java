package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Contains information of favorite location table. This class saves Favorite information to realm
 */
public class FavoriteLocationTable extends RealmObject {
    /**
     * Coordinates are kept as strings exactly as callers pass them. Nothing in this class parses
     * them or checks their range.
     */
    private String title;
    private String place;
    private String address;
    private String placeId;
    private String lat;
    private String lon;
    private String accessLat;
    private String accessLon;
    private String category;
    private String addressKind;
    /**
     * order is a boxed Integer, so it is null until set. The int overload of setAll always stores
     * a value.
     */
    private Integer order;
    private Date recordTime;

    /**
     * Constructor
     */
    public FavoriteLocationTable() {
        // When Realm builds this object as a managed proxy, its object context is injected here
        // before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getter
     *
     * @return title: 要素名称。
     */
    public String getTitle() {
        // Getters and setters go through realmGet$/realmSet$ so a managed proxy can override them
        // to read and write the database. Assigning the fields directly would bypass persistence
        // on managed objects.
        return realmGet$title();
    }

    /**
     * Setter
     * Store title to the table, truncated to 20 characters
     *
     * @param title title
     */
    public void setTitle(String title) {
        // A null title throws NullPointerException here. The length counts UTF-16 chars. A 25-char
        // title keeps only its first 20 chars, and a title of exactly 20 is stored unchanged.
        if (title.length() > 20) {
            realmSet$title(title.substring(0, 20));
        } else {
            realmSet$title(title);
        }
    }

    /**
     * Getter
     *
     * @return place: 要素名称（ない場合は空も登録可）。
     */
    public String getPlace() {
        return realmGet$place();
    }

    /**
     * Setter
     * Store place to the table
     *
     * @param place 要素名称（ない場合は空も登録可）。
     */
    public void setPlace(String place) {
        // Unlike setTitle, this applies no length limit or null check. The value is stored as
        // given.
        realmSet$place(place);
    }

    /**
     * Getter
     *
     * @return address: 住所（文字列）。
     */
    public String getAddress() {
        return realmGet$address();
    }

    /**
     * Setter
     * Store address to the table
     *
     * @param address 住所（文字列）。
     */
    public void setAddress(String address) {
        realmSet$address(address);
    }

    /**
     * Getter
     *
     * @return placeId: 要素ID。
     */
    public String getPlaceId() {
        return realmGet$placeId();
    }

    /**
     * Setter
     * Store placeId to the table
     *
     * @param placeId 要素ID。
     */
    public void setPlaceId(String placeId) {
        realmSet$placeId(placeId);
    }

    /**
     * Getter
     *
     * @return lat: 緯度。
     */
    public String getLat() {
        return realmGet$lat();
    }

    /**
     * Setter
     * Store lat to the table
     *
     * @param lat 緯度。
     */
    public void setLat(String lat) {
        realmSet$lat(lat);
    }

    /**
     * Getter
     *
     * @return lon: 経度。
     */
    public String getLon() {
        return realmGet$lon();
    }

    /**
     * Setter
     * Store lon to the table
     *
     * @param lon 経度。
     */
    public void setLon(String lon) {
        realmSet$lon(lon);
    }

    /**
     * Getter
     *
     * @return accessLat: 案内点の緯度。
     */
    public String getAccessLat() {
        return realmGet$accessLat();
    }

    /**
     * Setter
     * Store accessLat to the table
     *
     * @param accessLat 案内点の緯度。
     */
    public void setAccessLat(String accessLat) {
        realmSet$accessLat(accessLat);
    }

    /**
     * Getter
     *
     * @return accessLon: 案内点の経度。
     */
    public String getAccessLon() {
        return realmGet$accessLon();
    }

    /**
     * Setter
     * Store accessLon to the table
     *
     * @param accessLon 案内点の経度。
     */
    public void setAccessLon(String accessLon) {
        realmSet$accessLon(accessLon);
    }

    /**
     * Getter
     *
     * @return category: 種類。
     */
    public String getCategory() {
        return realmGet$category();
    }

    /**
     * Setter
     * Store category to the table
     *
     * @param category 種類。
     */
    public void setCategory(String category) {
        realmSet$category(category);
    }

    /**
     * Getter
     *
     * @return addressKind: 住所種別。
     */
    public String getAddressKind() {
        return realmGet$addressKind();
    }

    /**
     * Setter
     * Store addressKind to the table
     *
     * @param addressKind 住所種別。
     */
    public void setAddressKind(String addressKind) {
        realmSet$addressKind(addressKind);
    }

    /**
     * Getter
     *
     * @return order: お気に入り 並び順。
     */
    public Integer getOrder() {
        return realmGet$order();
    }

    /**
     * Setter
     * Store order to the table
     *
     * @param order お気に入り 並び順。
     */
    public void setOrder(Integer order) {
        realmSet$order(order);
    }

    /**
     * Getter
     *
     * @return recordTime: 登録・編集日時（Date型）。
     */
    public Date getRecordTime() {
        return realmGet$recordTime();
    }

    /**
     * Setter
     * Store recordTime to the table
     *
     * @param recordTime 登録・編集日時（Date型）。
     */
    public void setRecordTime(Date recordTime) {
        realmSet$recordTime(recordTime);
    }

    /**
     * Store all info to the table
     * @param title title
     * @param place place
     * @param address address
     * @param placeId place id
     * @param lat lat
     * @param lon lon
     * @param accessLat access lat
     * @param accessLon access lon
     * @param category category
     * @param addressKind address kind
     * @param recordTime record time
     * @param order Order
     */
    public void setAll(String title,
                       String place,
                       String address,
                       String placeId,
                       String lat,
                       String lon,
                       String accessLat,
                       String accessLon,
                       String category,
                       String addressKind,
                       Date recordTime,
                       int order) {
        // This overload calls realmSet$title directly, so the 20-char limit in setTitle does not
        // apply and a longer title is stored whole.
        realmSet$title(title);
        realmSet$place(place);
        realmSet$address(address);
        realmSet$placeId(placeId);
        realmSet$lat(lat);
        realmSet$lon(lon);
        realmSet$accessLat(accessLat);
        realmSet$accessLon(accessLon);
        realmSet$category(category);
        realmSet$addressKind(addressKind);
        realmSet$recordTime(recordTime);
        // The int argument is boxed to Integer, so order is never null after this overload.
        realmSet$order(order);

    }

    /**
     * Set all info to table
     * @param table FavoriteLocation Table
     */
    public void setAll(FavoriteLocationTable table) {
        // Every field is copied through the source's getters, so a managed source is read from the
        // database. A null table throws NullPointerException. The title is copied without
        // truncation.
        realmSet$title(table.getTitle());
        realmSet$place(table.getPlace());
        realmSet$address(table.getAddress());
        realmSet$placeId(table.getPlaceId());
        realmSet$lat(table.getLat());
        realmSet$lon(table.getLon());
        realmSet$accessLat(table.getAccessLat());
        realmSet$accessLon(table.getAccessLon());
        realmSet$category(table.getCategory());
        realmSet$addressKind(table.getAddressKind());
        realmSet$recordTime(table.getRecordTime());
        // order is copied as an Integer, so a null order in the source stays null here.
        realmSet$order(table.getOrder());
    }

    // Field accessors overridden by the Realm proxy
    public String realmGet$accessLat() {
        return accessLat;
    }

    public String realmGet$accessLon() {
        return accessLon;
    }

    public String realmGet$address() {
        return address;
    }

    public String realmGet$addressKind() {
        return addressKind;
    }

    public String realmGet$category() {
        return category;
    }

    public String realmGet$lat() {
        return lat;
    }

    public String realmGet$lon() {
        return lon;
    }

    public Integer realmGet$order() {
        return order;
    }

    public String realmGet$place() {
        return place;
    }

    public String realmGet$placeId() {
        return placeId;
    }

    public Date realmGet$recordTime() {
        return recordTime;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$accessLat(String accessLat) {
        this.accessLat = accessLat;
    }

    public void realmSet$accessLon(String accessLon) {
        this.accessLon = accessLon;
    }

    public void realmSet$address(String address) {
        this.address = address;
    }

    public void realmSet$addressKind(String addressKind) {
        this.addressKind = addressKind;
    }

    public void realmSet$category(String category) {
        this.category = category;
    }

    public void realmSet$lat(String lat) {
        this.lat = lat;
    }

    public void realmSet$lon(String lon) {
        this.lon = lon;
    }

    public void realmSet$order(Integer order) {
        this.order = order;
    }

    public void realmSet$place(String place) {
        this.place = place;
    }

    public void realmSet$placeId(String placeId) {
        this.placeId = placeId;
    }

    public void realmSet$recordTime(Date recordTime) {
        this.recordTime = recordTime;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }
}
