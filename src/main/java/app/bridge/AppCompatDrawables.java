/*
 * Looks up a Drawable for a resource id through one static delegating call.
 */
package app.bridge;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class AppCompatDrawables {

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.appcompat.widget.n2_2.c().e(context, resId);
    }
}
