package logdetail;

import android.view.View;

import app.renberia.timer.CountUpTimer;
import app.renberia.timer.PlayState;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteLogDetailInfoFragment;

/**
 * The engine favourite log detail info's clicks: 0 the data error dialog's OK and 1 the view-mode
 * error dialog's OK (both back), 2 the play button (play from a pause, else pause), 3 the speed
 * button (the speed buttons fan out or in).
 */
public final class DetailInfoClickListener implements View.OnClickListener {
    public final FavoriteLogDetailInfoFragment fragment;
    public final int kind;

    public DetailInfoClickListener(FavoriteLogDetailInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2: {
                CountUpTimer timer = fragment.mapController.timer;
                if (timer.getState() == PlayState.Pausing) {
                    timer.start();
                } else {
                    timer.stop();
                }
                return;
            }
            case 3:
                FavoriteLogDetailInfoFragment.toggleSpeedButtons(fragment);
                return;
            default:
                return;
        }
    }
}
