/*
 * Declares what a general-settings screen model must offer: sending settings to the meter with a
 * result callback, checking that data exists, and reading or choosing the shift lamp level.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings;

public interface GeneralSettingViewModel {

    void sendSettingsToMeter(SendSettingsCallback callback, Runnable beforeSend);

    boolean isExistData();


    /*
     * シフトランプ用*/
    boolean isShiftLamp();

    String getShiftLampDisplayValue();

    String[] getShiftLampChoice();

    int getShiftLampMaxLevel();

    int getShiftLampMinLevel();

    void setShiftLampLevel(int level);

    void setShiftLampByChoicePosition(int which);


    interface SendSettingsCallback {
        void onSendResult(boolean success);
    }
}
