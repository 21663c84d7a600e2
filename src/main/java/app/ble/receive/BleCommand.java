/*
 * Enumerates the BLE command and response codes, each with a fixed integer id; getInt returns the
 * id and getName maps an id back to its constant. Ids fall in ranges by group, for example 140 to
 * 149 for the RES_ responses and 170 to 176 for the conversation responses and rejections.
 */
package app.ble.receive;

public enum BleCommand {
    /**
     * IDLE uses -10, the only negative id, so it cannot collide with any other code.
     */
    IDLE(-10),
    CONNECT(0),
    CLOSE(1),
    ERROR(2), // エラー
    CONFIRM(3),

    REQ_V_INFO_PERIODIC_LOG(10),
    REQ_V_INFO_SCREEN_UPDATE(11),
    /**
     * 1011 and 1012 are the only ids above 1000; BleGattCallback logs analytics events under these
     * two constants on connect and disconnect.
     */
    REQ_V_INFO_LIST_SCREEN_UPDATE_EMC(1011),
    REQ_V_INFO_DETAIL_SCREEN_UPDATE_EMC(1012),
    REQ_V_INFO_CONVERSATION(12),
    REQ_S_INDICATOR_PERIODIC_LOG(150),
    REQ_S_INDICATOR_SCREEN_UPDATE(151),
    REQ_S_INDICATOR_CONVERSATION(152),

    START_R_LOG_MANUAL(20),

    START_R_LOG_CONVERSATION(21),

    STOP_R_LOG_MANUAL(30),
    STOP_R_LOG_CONVERSATION(31),


    CHANGE_V_SETTING_SCREEN_UPDATE(40),


    CHANGE_G_SETTING_SCREEN_UPDATE(50),
    CHANGE_G_SETTING_INITIAL(51),
    CHANGE_G_SETTING_INITIAL_WAIT(52),
    CHANGE_G_SETTING_NOTIFY(53),

    REQ_V_SETTING_SCREEN_UPDATE(60),
    REQ_V_SETTING_PERIODIC_LOG(62),
    REQ_V_SETTING_CONVERSATION(63),

    REQ_V_MODEL_INITIAL(70),

    REQ_V_STATUS_SCREEN_UPDATE(80),
    REQ_V_STATUS_STOP_JUDGE(81),
    REQ_V_STATUS_CONVERSATION(82),

    REQ_G_SETTING_INITIAL(90),
    REQ_G_SETTING_INITIAL_CHECK(91),
    REQ_G_SETTING_MANUAL_CHECK(92),
    REQ_G_SETTING_PERIODIC_LOG(93),

    REQ_G_SETTING_UPDATE_UNIT(95),
    REQ_G_SETTING_SCREEN_UPDATE(96),


    ADVERTISE_MANUAL(100),
    DELETE_LIST_MANUAL(110),
    SETTING_NAME_MANUAL(120),
    PHONE_NAME_INITIAL(130),
    PHONE_NAME_MANUAL(131),

    RES_V_INFO(140),
    RES_R_LOG_NORMAL(141),
    RES_V_STATUS(142),
    RES_V_SETTING(143),
    RES_G_SETTING(144),
    RES_S_INDICATOR(145),

    RES_MODEL(146),

    RES_V_INFO_8202(147),
    RES_R_LOG_H(148),
    RES_R_LOG_M(149),
    CHANGE_NOTIFICATION_ICONS(160),

    RES_V_INFO_CONVERSATION(170),
    RES_V_INFO_8202_CONVERSATION(171),
    RES_V_SETTING_CONVERSATION(172),
    RES_V_STATUS_CONVERSATION(173),
    CHANGE_V_SETTING_SCREEN_UPDATE_CONVERSATION(174),
    CONFIRM_CONVERSATION(175),
    ERR_REJECT_SETTING_CONVERSATION(176),



    METER_INDICATION(180),
    NAVI_CONTROL_POINT(181),

    WRITE_RES_CHANGE_V_SETTINGS(200),
    WRITE_RES_DELETE_LIST(201),

    CHANGE_GPS_ACCURACY(300),

    ERR_REJECT_SETTING(400),
    ERR_REJECT_G_SETTING(401)

    ;

    private final int id;

    private BleCommand(int i) {
        this.id = i;
    }

    /**
     * Linear scan over values() that returns the constant whose id equals i, or null when none
     * does. For example, getName(52) gives CHANGE_G_SETTING_INITIAL_WAIT and getName(5) gives
     * null. Every id is distinct, so at most one constant can match, and callers must handle the
     * null.
     */
    public static BleCommand getName(int i) {
        BleCommand[] values = values();
        for (BleCommand command : values) {
            if (command.getInt() == i) {
                return command;
            }
        }
        return null;
    }

    public int getInt() {
        return this.id;
    }
}
