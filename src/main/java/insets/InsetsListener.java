package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Makes room for the system bars on Android 15 and later, where activities draw edge to edge: the
 * screen's root layout takes the status bar height as top padding and the navigation bar height as
 * bottom padding. Cases: 3 ModeActivity, 4 NewUserActivity, 5 PrivacyPolicyPreCheckActivity,
 * 6 TermsPreCheckActivity; 7 FennoniaMainActivity, whose top spacing is set by the activity, so
 * only the navigation bar height goes to the bottom padding (under the footer).
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final View layout;
    public final int kind;

    public InsetsListener(View layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 7: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), bars.bottom);
                return insets;
            }
            case 3:
            case 4:
            case 5:
            case 6:
            default: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                layout.setPadding(layout.getPaddingLeft(), bars.top, layout.getPaddingRight(), bars.bottom);
                return insets;
            }
        }
    }
}
