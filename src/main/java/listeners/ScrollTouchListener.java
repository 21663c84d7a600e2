package listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;

/**
 * Scroll touches of a screen above the footer (kind 3: the engine home's scroll view, as the EV
 * home's FooterScrollListener 0): a move of more than 10 px up shows the footer, down hides it.
 * The touch is never consumed.
 */
public final class ScrollTouchListener implements View.OnTouchListener {
    public final Fragment fragment;
    public final int kind;
    public float lastY;
    public boolean tracking;

    public ScrollTouchListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!tracking) {
            tracking = true;
            lastY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            tracking = false;
        } else if (fragment.getActivity() != null) {
            FooterFragment footer = (FooterFragment) fragment.getActivity().getSupportFragmentManager()
                    .findFragmentById(R.id.footer_fragment);
            if (footer != null && lastY - event.getY() > 10.0f) {
                footer.animateFooter(false);
            } else if (footer != null && event.getY() - lastY > 10.0f) {
                footer.animateFooter(true);
            }
            lastY = event.getY();
        }
        return false;
    }
}
