package app.background2;

public enum ServiceType {
    /**
     * The order here differs from ServicePriority, so ordinals of the two enums do not line up.
     */
    BLUETOOTH_CONTROL_SERVICE, //Bluetooth制御サービス
    METER_INDICATION_SERVICE,  //メーター表示サービス
    UPLOAD_CONTROL_SERVICE,    //アップロードサービス
    HEADSET_SERVICE,           //ヘッドセットサービス
    NAVIGATION_SERVICE,        //ナビゲーションサービス
    VOICE_ASSISTANT_SERVICE //音声アシストサービス
}
