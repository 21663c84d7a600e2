/*
 * Holds int values for vehicle information items. These range from trip figures such as total
 * time, average speed and fuel consumption to states such as at_mt_mode, ev_hev_mode and
 * walk_status. Each item has a getter and a setter that read or write only its own field, with no
 * conversion or check.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehicle.bean;

public class VehicleInformation {
    /**
     * All thirteen fields start at 0, so an item that was never set cannot be told apart from one
     * set to 0.
     */
    private int  total_time;
    private int  average_speed;
    private int  fuel_consumption;
    private int  fuel_gauge;
    private int  range;
    private int  max_lean_angle;
    private int  average_ev_mileage;
    private int  kawasaki_service;
    private int  oil_change;
    private int  rider_setting;
    private int  at_mt_mode;
    private int  ev_hev_mode;
    private int  walk_status;

    /**
     * Getters are listed in alphabetical order rather than field order, and the order has no
     * effect on behavior.
     */
    public int getAt_mt_mode() {
        return at_mt_mode;
    }

    public int getAverage_ev_mileage() {
        return average_ev_mileage;
    }

    public int getAverage_speed() {
        return average_speed;
    }

    public int getEv_hev_mode() {
        return ev_hev_mode;
    }

    public int getFuel_consumption() {
        return fuel_consumption;
    }

    public int getFuel_gauge() {
        return fuel_gauge;
    }

    public int getKawasaki_service() {
        return kawasaki_service;
    }

    public int getMax_lean_angle() {
        return max_lean_angle;
    }

    public int getOil_change() {
        return oil_change;
    }

    public int getRange() {
        return range;
    }

    public int getRider_setting() {
        return rider_setting;
    }

    public int getTotal_time() {
        return total_time;
    }

    public int getWalk_status() {
        return walk_status;
    }

    /**
     * Setters accept any int, including negatives, and store it unchanged.
     */
    public void setAt_mt_mode(int at_mt_mode) {
        this.at_mt_mode = at_mt_mode;
    }

    public void setAverage_ev_mileage(int average_ev_mileage) {
        this.average_ev_mileage = average_ev_mileage;
    }

    public void setAverage_speed(int average_speed) {
        this.average_speed = average_speed;
    }

    public void setEv_hev_mode(int ev_hev_mode) {
        this.ev_hev_mode = ev_hev_mode;
    }

    public void setFuel_consumption(int fuel_consumption) {
        this.fuel_consumption = fuel_consumption;
    }

    public void setFuel_gauge(int fuel_gauge) {
        this.fuel_gauge = fuel_gauge;
    }

    public void setKawasaki_service(int kawasaki_service) {
        this.kawasaki_service = kawasaki_service;
    }

    public void setMax_lean_angle(int max_lean_angle) {
        this.max_lean_angle = max_lean_angle;
    }

    public void setOil_change(int oil_change) {
        this.oil_change = oil_change;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setRider_setting(int rider_setting) {
        this.rider_setting = rider_setting;
    }

    public void setTotal_time(int total_time) {
        this.total_time = total_time;
    }

    public void setWalk_status(int walk_status) {
        this.walk_status = walk_status;
    }
}
