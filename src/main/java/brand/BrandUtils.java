package brand;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * The current machine model and the theme attributes the screens resolve through it. Screens
 * call applyTheme before inflating, so the attributes resolve against the model's theme.
 */
public final class BrandUtils {
    private static MachineModel current = MachineModel.Black;

    private BrandUtils() {
    }

    public static MachineModel getMachineModel() {
        return current;
    }

    /** Makes model the current one and sets its theme on the context. */
    public static void applyTheme(Context context, MachineModel model) {
        current = model;
        context.setTheme(model == MachineModel.White ? R.style.WhiteThemeStyle : R.style.BlackThemeStyle);
    }

    /** The resource (drawable, string, colour…) a theme attribute points at, 0 if none. */
    public static int resolveResourceId(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId;
    }

    /** The colour of a theme attribute, whether it holds a colour or a colour resource. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
