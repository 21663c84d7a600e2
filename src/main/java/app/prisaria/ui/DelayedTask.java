/*
 * Performs one of several short UI jobs, picked by the kind code fixed at construction; run
 * handles kinds 0, 1, 2 and 20 and does nothing for any other code. The blink kinds repost
 * themselves every 500 ms through their adapter's handler and flip blinkOn on each pass, so one
 * instance carries the blink phase between runs. Kind 1 polls every 100 ms until the toolbar
 * fragment exists, then updates it.
 */
package app.prisaria.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.list.VehicleListAdapter;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;

// Runnable whose work is chosen by kind: view blinking, toolbar update, Realm file handling or executor hand-off.
public final class DelayedTask implements Runnable {
    /**
     * Object whose state run reads; it is cast to a VehicleInfoAdapter, VehicleListAdapter,
     * FennoniaHomeFragment or ItemClickDispatcher according to kind.
     */
    public final Object owner;
    /**
     * For the blink kinds, true means the next run shows the icons; for kind 1 it is the flag
     * handed to updateToolbarState.
     */
    public boolean blinkOn;
    public final int kind;
    /**
     * The ImageView to blink for kinds 0 and 2, the Handler to repost on for kind 1, and null for
     * kind 20.
     */
    public final Object target;

    /**
     * Used for the blink kinds; blinkOn starts false, so the first run hides the icon.
     */
    public DelayedTask(Object owner, ImageView target, int kind) {
        this.kind = kind; this.owner = owner; this.target = target;
    }
    public DelayedTask(FennoniaHomeFragment owner, boolean blinkOn, Handler target) {
        this.kind = 1; this.owner = owner; this.blinkOn = blinkOn; this.target = target;
    }
    /**
     * Kind 1 as FennoniaHomeFragment posts it: the unread flag comes last.
     */
    public DelayedTask(int kind, FennoniaHomeFragment owner, Handler target, boolean blinkOn) {
        this.kind = kind; this.owner = owner; this.blinkOn = blinkOn; this.target = target;
    }

    /**
     * Kind 20: ItemClickDispatcher's favourite-icon debounce; run re-enables the row's icon.
     */
    public DelayedTask(ItemClickDispatcher owner, int kind) {
        this.kind = kind; this.owner = owner; this.target = null;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20: {
                ((ItemClickDispatcher) owner).holder.favoriteIcon.setEnabled(true);
                break;
            }
            case 0: {
                // This branch never checks a stop flag, so it keeps blinking until it is removed
                // from the handler. For example, if it is first posted at 300 ms, it hides the
                // icon at 300, shows it at 800 and hides it at 1300.
                VehicleInfoAdapter adapter = (VehicleInfoAdapter)owner;
                ImageView iv = (ImageView)target;
                if (iv != null) {
                    if (blinkOn) {
                        iv.setVisibility(View.VISIBLE);
                        blinkOn = false;
                    } else {
                        iv.setVisibility(View.INVISIBLE);
                        blinkOn = true;
                    }
                }
                adapter.handler.postDelayed(this, 500L);
                break;
            }
            case 2: {
                VehicleListAdapter adapter = (VehicleListAdapter)owner;
                // When the list adapter stops blinking, the task clears its scheduled flag and
                // reference and does not repost, which ends the chain.
                if (!adapter.blinking) {
                    adapter.blinkScheduled = false;
                    adapter.blinkTask = null;
                } else {
                    ImageView iv = (ImageView)target;
                    // The target only guards the toggle; the views actually changed are every view
                    // in blinkingViews, all set to the same phase.
                    if (iv != null) {
                        if (blinkOn) {
                            for (int i = 0; i < adapter.blinkingViews.size(); i++) {
                                iv = (ImageView)adapter.blinkingViews.get(i);
                                iv.setVisibility(View.VISIBLE);
                            }
                            blinkOn = false;
                        } else {
                            for (int i = 0; i < adapter.blinkingViews.size(); i++) {
                                iv = (ImageView)adapter.blinkingViews.get(i);
                                iv.setVisibility(View.INVISIBLE);
                            }
                            blinkOn = true;
                        }
                    }
                    adapter.handler.postDelayed(this, 500L);
                }
                break;
            }
            case 1: {
                Fragment frag = (FennoniaHomeFragment)owner;
                FragmentActivity activity = frag.getActivity();
                Handler h = (Handler)target;
                // Without an activity or an attached toolbar fragment, the task retries in 100 ms,
                // with no limit on attempts.
                if (activity != null) {
                    Object obj = activity.getSupportFragmentManager()
                        .findFragmentById(R.id.ev_hev_toolbar_fragment);
                    FennoniaToolbarFragment ft = (FennoniaToolbarFragment)obj;
                    if (ft != null) {
                        ft.updateToolbarState(blinkOn);
                        // Drops any other pending post of this same task on h, so the toolbar is
                        // updated only once.
                        h.removeCallbacks(this);
                        break;
                    } else {
                        h.postDelayed(this, 100L);
                        break;
                    }
                } else {
                    h.postDelayed(this, 100L);
                    break;
                }
            }
        }
    }
}
