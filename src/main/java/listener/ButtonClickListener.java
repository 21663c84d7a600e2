package listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Back button of the QR reader (kind 1): the screen is left as with the system back key.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;

    public ButtonClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof ComponentActivity) {
            ((ComponentActivity) context).getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
