package app.bridge;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows and hides the bottom button groups and pop-up panels of the log lists and maps (the
 * selection-mode buttons, the nearby-user panel), and fits a bottom dialog's content.
 */
public final class DialogLayoutUtil {

    /** The offset in px that bottom dialogs are moved down by (rootView.setY(40)). */
    public static final int BOTTOM_OFFSET = 40;

    private DialogLayoutUtil() {
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    /**
     * A bottom dialog sits BOTTOM_OFFSET px lower than its place; the group's bottom padding
     * takes that up so its last row stays on screen.
     */
    public static void adjustLayout(ViewGroup group) {
        if (group != null) {
            group.setPadding(group.getPaddingLeft(), group.getPaddingTop(), group.getPaddingRight(),
                    group.getPaddingBottom() + BOTTOM_OFFSET);
        }
    }
}
