/*
 * Defines the fixed set of analytics event kinds, each paired with the lowercase snake_case string
 * that is reported as the event name. Callers pick a constant and read its string through
 * getString. The constants are grouped into app start, conversation, tuning, Bluetooth, settings
 * and agreement events, and the file holds no logic beyond this mapping.
 */
package app.analytics;

public enum AnalyticsEvent {
    /// アプリ関連
    EV_APP_BOOT("application_boot"),       // アプリ起動回数

    //会話記録
    EV_CONVERSATION_COUNT("conversation_execute"),           // 会話実行回数
    EV_CONVERSATION_SERVER_COUNT("conversation_server_recognize"),          // サーバー認識成功回数(履歴記録ログ送信回数)
    /**
     * A total counter kept beside the specific error kinds below; the enum does not link them, so
     * callers decide whether one failure is logged under more than one constant.
     */
    EV_CONVERSATION_ERR_TOTAL("conversation_total_error"),             // エラー回数
    EV_CONVERSATION_ERR_RECOGNIZE("conversation_recognize_error"),       // 認識エラー(ローカル認識失敗)
    EV_CONVERSATION_ERR_RECOG_SERVER_CONNECT("conversation_server_connect_error"),// サーバー接続エラー回数
    EV_CONVERSATION_ERR_CONFIDENCE("conversation_confidence_error"),           // 確信度フィルタでの制限回数
    EV_CONVERSATION_ERR_GOOGLE_ASSIST("conversation_google_assistant_error"),            // Googleアシスタント関連エラー
    EV_CONVERSATION_ERR_OUTPUT("conversation_output_error"),                   // 会話音声再生エラー
    EV_CONVERSATION_ERR_OTHER("conversation_other_error"),              // その他エラー
    EV_CONVERSATION_TOO_LOUD_COUNT("conversation_too_loud"),           // 雑音によるエラー回数

    // 適合処理
    EV_TUNING_SEND_COUNT("tuning_send"),                    // 適合値送信回数(ファームウェア書き込み回数)
    EV_TUNING_DOWNLOAD_COUNT("tuning_download"),                // 車両設定ダウンロード回数
    EV_TUNING_GENERAL_COUNT("tuning_general_changed"),             // 一般設定選択回数


    // Bluetooth
    EV_BL_ERR_START_RIDING("bl_start_riding_log_error"),                   // 走行記録開始失敗回数
    EV_BL_ERR_STOP_RIDING("bl_stop_riding_log_error"),                     // 走行記録終了失敗回数
    EV_BL_ERR_CHANGE_V_SETTINGS("bl_change_v_settings_error"),                  // 車両設定変更失敗回数
    EV_BL_ERR_CHANGE_G_SETTINGS("bl_change_g_settings_error"),                  // 一般設定変更失敗回数
    EV_BL_ERR_REQ_V_SETTINGS("bl_req_v_settings_error"),                    // 車両設定取得失敗回数
    EV_BL_ERR_REQ_V_MODEL("bl_req_model_error"),                         // 車両型番取得失敗回数
    EV_BL_ERR_REQ_V_STATUS("bl_req_v_status_error"),                      // 車両状態取得
    EV_BL_ERR_REQ_G_SETTINGS("bl_req_g_settings_error"),                    // 一般設定取得失敗回数
    EV_BL_ERR_DELETE_WHITE_LIST("bl_req_delete_white_list_error"),          // ホワイトリスト記録削除失敗回数
    EV_BL_ERR_BIKE_SETTING_NAME("bl_req_setting_name_error"),                // 車両設定名更新失敗回数
    EV_BL_ERR_PHONE_NAME("bl_req_phone_name__error"),                   // 携帯デバイス名更新失敗回数
    EV_BL_MOTOR_PAIRING_COUNT("bl_motor_pairing"),                   // バイク接続回数（ペアリング回数）
    EV_BL_HEADSET_PAIRING_COUNT("bl_headset_pairing"),                // ヘッドセット接続(センサー含む)回数

    //設定
    EV_CONVERSATION_SETTING_ON("setting_conversation_on"),              // 会話機能オン回数
    EV_CONVERSATION_SETTING_OFF("setting_conversation_off"),             // 会話機能オフ回数
    EV_VOICE_VOLUME_COUNT("setting_voice_volume"),                     // 音量変更回数
    EV_VOICE_PITCH_COUNT("setting_voice_pitch"),                      // ピッチ変更回数
    EV_VOICE_SPEED_COUNT("setting_voice_speed"),                      // スピード変更回数
    EV_VOICE_CHANGE_COUNT("setting_change_talker"),                   // 話者変更回数
    EV_VOICE_LOMBARD_COUNT("setting_set_lombard"),                    // ロンバード効果設定回数

    //権利関係の受諾回数
    PP_AGREEMENT("privacy_policy_agreement"),             // プライバシーポリシー受諾
    EULA_AGREEMENT("eula_agreement");                  // eula受諾

    /**
     * Event name as reported; it is final and set only in the constructor, so each constant's
     * string cannot change at runtime.
     */
    private final String text;

    /**
     * Each constant passes its literal here once, when the enum class is initialised.
     */
    AnalyticsEvent(final String text) {
        this.text = text;
    }

    /**
     * Returns the snake_case event name rather than the constant's name(); for example EV_APP_BOOT
     * yields application_boot, not EV_APP_BOOT.
     */
    public String getString() {
        return this.text;
    }
}
