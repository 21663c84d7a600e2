/*
 * Ble5RenbeRiaHighTable is a Realm model that stores one sample per vehicle and time, holding ten
 * Double measurements along with a vehicle ID and record time. Public getters and setters all go
 * through realmGet$/realmSet$ accessors, which in this class read and write plain fields, so a
 * RealmObjectProxy subclass overriding those accessors redirects all access. The public setAll
 * copies a whole sample from another instance. The constructor injects the object context only for
 * proxy instances.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Every column is a reference type, so every field of a new instance starts as null and there is
 * no primitive default.
 */
public class Ble5RenbeRiaHighTable extends RealmObject {

  /**
   * A sample is identified only by vehicleID and record_time, since this table stores no sequence
   * number.
   */
  private String vehicleID;
  private Date record_time;

  /**
   * Each measurement has a companion column with a suffixed name, such as rr_suspension_stroke and
   * rr_suspension_stroke_vp. The code stores each one separately and never derives one from
   * another.
   */
  private Double rr_suspension_stroke;
  private Double fr_suspension_stroke;
  private Double rr_suspension_stroke_vp;
  private Double fr_suspension_stroke_vp;
  private Double ay_psip1;
  private Double ay;
  private Double ax_psip3;
  private Double ax;
  private Double az_psip2;
  private Double az;

  /**
   * Overwrites all twelve columns of this object with the argument's values, read through its
   * getters and written through this object's realmSet$ accessors. A null argument throws
   * NullPointerException, and copying this object into itself changes nothing.
   */
  public void setAll(Ble5RenbeRiaHighTable ble5RenbeRiaHighTable) {
    realmSet$vehicleID(ble5RenbeRiaHighTable.getVehicleID());
    realmSet$record_time(ble5RenbeRiaHighTable.getRecord_time());
    realmSet$rr_suspension_stroke(ble5RenbeRiaHighTable.getRr_suspension_stroke());
    realmSet$fr_suspension_stroke(ble5RenbeRiaHighTable.getFr_suspension_stroke());
    realmSet$rr_suspension_stroke_vp(ble5RenbeRiaHighTable.getRr_suspension_stroke_vp());
    realmSet$fr_suspension_stroke_vp(ble5RenbeRiaHighTable.getFr_suspension_stroke_vp());
    realmSet$ay_psip1(ble5RenbeRiaHighTable.getAy_psip1());
    realmSet$ay(ble5RenbeRiaHighTable.getAy());
    realmSet$ax_psip3(ble5RenbeRiaHighTable.getAx_psip3());
    realmSet$ax(ble5RenbeRiaHighTable.getAx());
    realmSet$az_psip2(ble5RenbeRiaHighTable.getAz_psip2());
    realmSet$az(ble5RenbeRiaHighTable.getAz());
  }

  /**
   * Public getters return their realmGet$ accessor's result, so an overriding proxy accessor is
   * what decides the value they see.
   */
  public String getVehicleID() {
    return realmGet$vehicleID();
  }

  public void setVehicleID(String vehicleID) {
    realmSet$vehicleID(vehicleID);
  }

  public Date getRecord_time() {
    return realmGet$record_time();
  }

  public void setRecord_time(Date record_time) {
    realmSet$record_time(record_time);
  }

  public Double getRr_suspension_stroke() {
    return realmGet$rr_suspension_stroke();
  }

  public void setRr_suspension_stroke(Double rr_suspension_stroke) {
    realmSet$rr_suspension_stroke(rr_suspension_stroke);
  }

  public Double getFr_suspension_stroke() {
    return realmGet$fr_suspension_stroke();
  }

  public void setFr_suspension_stroke(Double fr_suspension_stroke) {
    realmSet$fr_suspension_stroke(fr_suspension_stroke);
  }

  public Double getRr_suspension_stroke_vp() {
    return realmGet$rr_suspension_stroke_vp();
  }

  public void setRr_suspension_stroke_vp(Double rr_suspension_stroke_vp) {
    realmSet$rr_suspension_stroke_vp(rr_suspension_stroke_vp);
  }

  public Double getFr_suspension_stroke_vp() {
    return realmGet$fr_suspension_stroke_vp();
  }

  public void setFr_suspension_stroke_vp(Double fr_suspension_stroke_vp) {
    realmSet$fr_suspension_stroke_vp(fr_suspension_stroke_vp);
  }

  public Double getAy_psip1() {
    return realmGet$ay_psip1();
  }

  public void setAy_psip1(Double ay_psip1) {
    realmSet$ay_psip1(ay_psip1);
  }

  public Double getAy() {
    return realmGet$ay();
  }

  public void setAy(Double ay) {
    realmSet$ay(ay);
  }

  public Double getAx_psip3() {
    return realmGet$ax_psip3();
  }

  public void setAx_psip3(Double ax_psip3) {
    realmSet$ax_psip3(ax_psip3);
  }

  public Double getAx() {
    return realmGet$ax();
  }

  public void setAx(Double ax) {
    realmSet$ax(ax);
  }

  public Double getAz_psip2() {
    return realmGet$az_psip2();
  }

  public void setAz_psip2(Double az_psip2) {
    realmSet$az_psip2(az_psip2);
  }

  public Double getAz() {
    return realmGet$az();
  }

  public void setAz(Double az) {
    realmSet$az(az);
  }

  /**
   * Only an instance that is a RealmObjectProxy reaches realm$injectObjectContext, while a
   * directly constructed object stays a plain holder of its fields.
   */
  public Ble5RenbeRiaHighTable() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Here each realmGet$ accessor returns its field as stored, and a field that was never set comes
   * back as null.
   */
  public String realmGet$vehicleID() {
    return this.vehicleID;
  }

  public Date realmGet$record_time() {
    return this.record_time;
  }

  public Double realmGet$rr_suspension_stroke() {
    return this.rr_suspension_stroke;
  }

  public Double realmGet$fr_suspension_stroke() {
    return this.fr_suspension_stroke;
  }

  public Double realmGet$rr_suspension_stroke_vp() {
    return this.rr_suspension_stroke_vp;
  }

  public Double realmGet$fr_suspension_stroke_vp() {
    return this.fr_suspension_stroke_vp;
  }

  public Double realmGet$ay_psip1() {
    return this.ay_psip1;
  }

  public Double realmGet$ay() {
    return this.ay;
  }

  public Double realmGet$ax_psip3() {
    return this.ax_psip3;
  }

  public Double realmGet$ax() {
    return this.ax;
  }

  public Double realmGet$az_psip2() {
    return this.az_psip2;
  }

  public Double realmGet$az() {
    return this.az;
  }

  /**
   * Each realmSet$ accessor assigns its argument to the field without any checks, so null and any
   * Double value, including NaN, are stored as given.
   */
  public void realmSet$vehicleID(String vehicleID) {
    this.vehicleID = vehicleID;
  }

  public void realmSet$record_time(Date record_time) {
    this.record_time = record_time;
  }

  public void realmSet$rr_suspension_stroke(Double rr_suspension_stroke) {
    this.rr_suspension_stroke = rr_suspension_stroke;
  }

  public void realmSet$fr_suspension_stroke(Double fr_suspension_stroke) {
    this.fr_suspension_stroke = fr_suspension_stroke;
  }

  public void realmSet$rr_suspension_stroke_vp(Double rr_suspension_stroke_vp) {
    this.rr_suspension_stroke_vp = rr_suspension_stroke_vp;
  }

  public void realmSet$fr_suspension_stroke_vp(Double fr_suspension_stroke_vp) {
    this.fr_suspension_stroke_vp = fr_suspension_stroke_vp;
  }

  public void realmSet$ay_psip1(Double ay_psip1) {
    this.ay_psip1 = ay_psip1;
  }

  public void realmSet$ay(Double ay) {
    this.ay = ay;
  }

  public void realmSet$ax_psip3(Double ax_psip3) {
    this.ax_psip3 = ax_psip3;
  }

  public void realmSet$ax(Double ax) {
    this.ax = ax;
  }

  public void realmSet$az_psip2(Double az_psip2) {
    this.az_psip2 = az_psip2;
  }

  /**
   * This is the last accessor pair, and like the others it is the only path through which setAz
   * and setAll change the az column.
   */
  public void realmSet$az(Double az) {
    this.az = az;
  }

}
