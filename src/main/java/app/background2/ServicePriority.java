package app.background2;

/**
 * 各サービスの優先順位
 */
public enum ServicePriority {
    /**
     * The declaration order carries the priority and differs from ServiceType, so ordinals are not
     * interchangeable.
     */
    BLUETOOTH_CONTROL_SERVICE, //Bluetooth制御サービス
    UPLOAD_CONTROL_SERVICE,    //アップロード制御サービス
    METER_INDICATION_SERVICE,  //メーター表示サービス
    NAVIGATION_SERVICE,        //ナビゲーションサービス
    VOICE_ASSISTANT_SERVICE, //音声アシストサービス
    HEADSET_SERVICE        //ヘッドセットサービス
}
