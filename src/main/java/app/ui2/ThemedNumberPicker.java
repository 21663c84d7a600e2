/*
 * NumberPicker styled through a wrapped context: themeType 1 picks the white dialog style, and any
 * other value picks the dark one.
 */
package app.ui2;

import android.content.Context;
import android.widget.NumberPicker;

import jp.co.valtenor.mce.rideologytheappV2.R;

public final class ThemedNumberPicker extends NumberPicker {
    public ThemedNumberPicker(Context context, int themeType) {
        super(new androidx.appcompat.view.ContextThemeWrapper(context, themeType == 1
                ? R.style.WhiteDialogNumberPicker
                : R.style.DarkDialogNumberPicker));
    }
}
