package qrread;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Button of the QR reader's alert: with finish set the reader is left, otherwise only the alert
 * closes.
 */
public final class AlertResultListener implements View.OnClickListener {
    public final Fragment fragment;
    public final boolean finish;

    public AlertResultListener(Fragment fragment, boolean finish) {
        this.fragment = fragment;
        this.finish = finish;
    }

    @Override
    public void onClick(View view) {
        if (finish && fragment.isAdded()) {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}
