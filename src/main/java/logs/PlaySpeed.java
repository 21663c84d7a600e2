package logs;

/**
 * The playback speeds of the engine riding log detail screens' speed buttons (0.5x to 100x).
 */
public enum PlaySpeed {
    PLAY_SPEED_0_5,
    PLAY_SPEED_1_0,
    PLAY_SPEED_1_5,
    PLAY_SPEED_2_0,
    PLAY_SPEED_5_0,
    PLAY_SPEED_10_0,
    PLAY_SPEED_50_0,
    PLAY_SPEED_100_0
}
