package callbacks;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Button of the notice detail failure dialogs: kind 17 (text detail) and 18 (web detail) leave
 * the detail screen; 7 and 8 are the EV/HEV text and web details.
 */
public final class AlertButtonListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public AlertButtonListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private void leave() {
        switch (kind) {
            case 7:
            case 8:
            case 17:
            case 18:
            default:
                if (fragment.getActivity() != null) {
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        leave();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        leave();
    }
}
