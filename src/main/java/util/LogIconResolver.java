package util;

import android.content.Context;

import app.renberia.ui.RenbeRiaListType;
import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * Icons of a riding log's detail: its R-score image and its favourite mark.
 */
public final class LogIconResolver {

    /** Score 1 and 2 have their own images; 3 and any other value the lowest (as the EV detail). */
    public static int getRscoreIcon(Context context, Integer score) {
        switch (score) {
            case 1:
                return R.drawable.ic_score_02;
            case 2:
                return R.drawable.ic_score_01;
            default:
                return R.drawable.ic_score_03;
        }
    }

    public static int getFavoriteIcon(Context context, RenbeRiaListType mode, boolean isFavorite) {
        return isFavorite ? R.drawable.fennonia_btn_favorite_on : R.drawable.fennonia_btn_favorite_off;
    }
}
