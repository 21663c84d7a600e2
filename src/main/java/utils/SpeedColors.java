/*
 * Maps each playback speed to the drawable the speed button shows. The context argument is not
 * read.
 */
package utils;

import android.content.Context;

import jp.co.valtenor.mce.rideologytheappV2.R;
import logs.PlaySpeed;

/**
 * The image of a playback speed, which the speed button takes when that speed is chosen.
 */
public final class SpeedColors {

    public static int colorFor(Context context, PlaySpeed speed) {
        // Switching on a null speed throws NullPointerException rather than reaching the default.
        switch (speed) {
            case PLAY_SPEED_0_5:
                return R.drawable.ic_speed_0_5x;
            case PLAY_SPEED_1_5:
                return R.drawable.ic_speed_1_5x;
            case PLAY_SPEED_2_0:
                return R.drawable.ic_speed_2x;
            case PLAY_SPEED_5_0:
                return R.drawable.ic_speed_5x;
            case PLAY_SPEED_10_0:
                return R.drawable.ic_speed_10x;
            case PLAY_SPEED_50_0:
                return R.drawable.ic_speed_50x;
            case PLAY_SPEED_100_0:
                return R.drawable.ic_speed_100x;
            // Any speed without its own case above gets the 1x image.
            default:
                return R.drawable.ic_speed_1x;
        }
    }
}
