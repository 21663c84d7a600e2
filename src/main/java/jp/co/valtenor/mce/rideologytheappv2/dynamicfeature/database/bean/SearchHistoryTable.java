package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Contains information of search history table. This class saves search information to realm.
 */
public class SearchHistoryTable extends RealmObject {
    private static final String TAG = "SearchHistoryTable";
    private String title;
    /**
     * distance is kept as a string, so nothing here parses it or fixes its unit.
     */
    private String distance;
    private String address;
    private String placeId;
    private String lat;
    private String lot;
    private String openingHours;
    private String category;
    private Date recordTime;

    /**
     * Constructor
     */
    public SearchHistoryTable() {
        // When Realm builds this object as a managed proxy, its object context is injected here
        // before any field access. Unmanaged instances skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getter
     *
     * @return title: 要素名称
     */
    public String getTitle() {
        // Reads go through realmGet$ so that a managed proxy, which overrides it, returns the
        // stored value instead of the plain field.
        return realmGet$title();
    }

    /**
     * Setter
     * Store title to the table
     *
     * @param title 要素名称
     */
    public void setTitle(String title) {
        // Unlike FavoriteLocationTable.setTitle, this applies no length limit, and a null title is
        // stored without error.
        realmSet$title(title);
    }

    /**
     * Getter
     *
     * @return distance: 直線距離
     */
    public String getDistance() {
        return realmGet$distance();
    }

    /**
     * Setter
     * Store distance to the table
     *
     * @param distance 直線距離
     */
    public void setDistance(String distance) {
        realmSet$distance(distance);
    }

    /**
     * Getter
     *
     * @return address: 要素住所
     */
    public String getAddress() {
        return realmGet$address();
    }

    /**
     * Setter
     * Store address to the table
     *
     * @param address 住所
     */
    public void setAddress(String address) {
        realmSet$address(address);
    }

    /**
     * Getter
     *
     * @return placeId: 要素ID
     */
    public String getPlaceId() {
        return realmGet$placeId();
    }

    /**
     * Setter
     * Store placeId to the table
     *
     * @param placeId 要素ID
     */
    public void setPlaceId(String placeId) {
        realmSet$placeId(placeId);
    }

    /**
     * Getter
     *
     * @return lat: 緯度
     */
    public String getLat() {
        return realmGet$lat();
    }

    /**
     * Setter
     * Store lat to the table
     *
     * @param lat 緯度
     */
    public void setLat(String lat) {
        realmSet$lat(lat);
    }

    /**
     * Getter
     *
     * @return lot: 経度
     */
    public String getLot() {
        return realmGet$lot();
    }

    /**
     * Setter
     * Store lot to the table
     *
     * @param lot 経度
     */
    public void setLot(String lot) {
        realmSet$lot(lot);
    }

    /**
     * Getter
     *
     * @return openingHours: 営業時間
     */
    public String getOpeningHours() {
        return realmGet$openingHours();
    }

    /**
     * Setter
     * Store openingHours to the table
     *
     * @param openingHours 営業時間
     */
    public void setOpeningHours(String openingHours) {
        realmSet$openingHours(openingHours);
    }

    /**
     * Getter
     *
     * @return category: 施設分類
     */
    public String getCategory() {
        return realmGet$category();
    }

    /**
     * Setter
     * Store category to the table
     *
     * @param category 施設分類
     */
    public void setCategory(String category) {
        realmSet$category(category);
    }

    /**
     * Getter
     *
     * @return recordTime: 登録日時
     */
    public Date getRecordTime() {
        return realmGet$recordTime();
    }


    /**
     * Setter
     * Store recordTime to the table
     *
     * @param recordTime 登録日時
     */
    public void setRecordTime(Date recordTime) {
        // The given Date is stored as passed. Nothing here fills in the current time.
        realmSet$recordTime(recordTime);
    }

    /**
     * Store all info to the table
     * @param table search history table
     */
    public void setAll(SearchHistoryTable table) {
        // Every field is copied through the source's getters, so a managed source is read from the
        // database. A null table throws NullPointerException. recordTime is copied too, so the
        // target keeps the source's time instead of getting a new one.
        realmSet$recordTime(table.getRecordTime());
        realmSet$title(table.getTitle());
        realmSet$distance(table.getDistance());
        realmSet$address(table.getAddress());
        realmSet$placeId(table.getPlaceId());
        realmSet$lat(table.getLat());
        realmSet$lot(table.getLot());
        realmSet$openingHours(table.getOpeningHours());
        realmSet$category(table.getCategory());
    }

    // Field accessors overridden by the Realm proxy
    public String realmGet$address() {
        return address;
    }

    public String realmGet$category() {
        return category;
    }

    public String realmGet$distance() {
        return distance;
    }

    public String realmGet$lat() {
        return lat;
    }

    public String realmGet$lot() {
        return lot;
    }

    public String realmGet$openingHours() {
        return openingHours;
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

    public void realmSet$address(String address) {
        this.address = address;
    }

    public void realmSet$category(String category) {
        this.category = category;
    }

    public void realmSet$distance(String distance) {
        this.distance = distance;
    }

    public void realmSet$lat(String lat) {
        this.lat = lat;
    }

    public void realmSet$lot(String lot) {
        this.lot = lot;
    }

    public void realmSet$openingHours(String openingHours) {
        this.openingHours = openingHours;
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
