package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Makes room for the system bars on Android 15 and later, where activities draw edge to edge: the
 * screen's root layout takes the status bar height as top padding and the navigation bar height as
 * bottom padding. Cases: 3 ModeActivity, 4 NewUserActivity, 5 PrivacyPolicyPreCheckActivity,
 * 6 TermsPreCheckActivity.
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
