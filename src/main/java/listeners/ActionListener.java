package listeners;

import android.view.View;

import app.renberia.timer.CountUpTimer;
import app.renberia.timer.PlayState;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailInfoFragment;

/**
 * The engine riding log detail info's clicks: 0 the data error dialog's OK (back), 1 the play
 * button (play from a pause, else pause), 2 the speed button (the speed buttons fan out or in).
 */
public final class ActionListener implements View.OnClickListener {
    public final RenbeRiaDetailInfoFragment fragment;
    public final int kind;

    public ActionListener(RenbeRiaDetailInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                CountUpTimer timer = fragment.logController.timer;
                if (timer.getState() == PlayState.Pausing) {
                    timer.start();
                } else {
                    timer.stop();
                }
                return;
            }
            case 2:
                RenbeRiaDetailInfoFragment.toggleSpeedButtons(fragment);
                return;
            default:
                return;
        }
    }
}
