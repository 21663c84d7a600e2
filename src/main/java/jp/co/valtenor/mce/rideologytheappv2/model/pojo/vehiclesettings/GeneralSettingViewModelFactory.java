/*
 * Picks the general-settings model implementation from the application singleton: the BLE5 variant
 * when isEngineBle5() reports true, otherwise the BLE4 variant, each built with the given context.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings;

import android.content.Context;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

public class GeneralSettingViewModelFactory {
    public static GeneralSettingViewModel getGeneralSettingViewModel(Context context) {
        MyApplication myApplication = MyApplication.instance;
        if (myApplication.isEngineBle5()) {
            return new Ble5GeneralSettingViewModel(context);
        }
        return new Ble4GeneralSettingViewModel(context);
    }
}
