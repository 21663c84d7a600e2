/*
 * Carries one bike's details for an API request as plain string and int properties. Each property
 * has one getter and one setter, and none of them validates input. Unset strings read as null and
 * unset ints read as 0.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.requests;

public class MyBikeData {

    // メーカー名
    private String maker_name;
    // モデル名
    private String model_name;
    // モデルID
    private String model_id;
    // カテゴリ
    private String category;
    // モデルタイプ
    private String model_type;
    // 排気量
    private int displacement;
    // 年式
    private int model_year;
    // NickName
    private String nickname;
    // Bluetoothアドレス
    private String bluetooth_address;

    // 車台番号
    private String VIN;
    // ユーザーID
    private String userID;

    public String getBluetooth_address() {
        return bluetooth_address;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Displacement and model year are primitive ints, so an unset value reads 0 rather than null
     * and cannot be told apart from an explicit 0.
     */
    public int getDisplacement() {
        return displacement;
    }

    public String getMaker_name() {
        return maker_name;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getModel_type() {
        return model_type;
    }

    public int getModel_year() {
        return model_year;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserID() {
        return userID;
    }

    public String getVIN() {
        return VIN;
    }

    /**
     * The address is stored exactly as given: no format check, no case change, and null is
     * accepted.
     */
    public void setBluetooth_address(String bluetooth_address) {
        this.bluetooth_address = bluetooth_address;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDisplacement(int displacement) {
        this.displacement = displacement;
    }

    public void setMaker_name(String maker_name) {
        this.maker_name = maker_name;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }

    public void setModel_year(int model_year) {
        this.model_year = model_year;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }
}
