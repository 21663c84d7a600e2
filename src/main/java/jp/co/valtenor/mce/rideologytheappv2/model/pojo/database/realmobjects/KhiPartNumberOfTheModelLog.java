/*
 * Keeps an int id paired with a khi_part_number_of_the_model string as a Realm object, and setAll
 * copies both values from another instance. Access goes through realmGet$/realmSet$ accessors, so
 * a RealmObjectProxy subclass can serve the values from storage.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * khi_part_number_of_the_model ログ
 */
public class KhiPartNumberOfTheModelLog extends RealmObject {

    private int id;
    private String khi_part_number_of_the_model;


    public KhiPartNumberOfTheModelLog() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies both the id and the part-number string from log, which must not be null. Because the
     * id is copied too, the two objects end up with equal ids.
     */
    public void setAll(KhiPartNumberOfTheModelLog log){
        this.setId(log.getId());
        this.setKhi_part_number_of_the_model(log.getKhi_part_number_of_the_model());
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getKhi_part_number_of_the_model() {
        return realmGet$khi_part_number_of_the_model();
    }

    public void setKhi_part_number_of_the_model(String khi_part_number_of_the_model) {
        realmSet$khi_part_number_of_the_model(khi_part_number_of_the_model);
    }

    public String realmGet$khi_part_number_of_the_model() {
        return khi_part_number_of_the_model;
    }

    public void realmSet$khi_part_number_of_the_model(String value) {
        this.khi_part_number_of_the_model = value;
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }
}
