/*
 * Handles taps on the toolbar's controls, with the mode set at construction choosing the control.
 * Modes 0, 2 and 3 navigate through FennoniaToolbarFragment.navigate, and mode 1 goes back. Mode 4
 * notifies selection listeners, and mode 5 runs a trip search from the search box. Any other mode
 * flips the toolbar's toggle and notifies its toggle listener. All state lives on the toolbar
 * fragment, which this listener reads and writes.
 */
package app.ui;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaOpenSearchListFragment;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final FennoniaToolbarFragment fragment;

    public ToolbarClickListener(FennoniaToolbarFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FennoniaToolbarFragment.navigate(fragment, R.id.action_global_fennoniaProfileEditDetailFragment);
            }
            break;
            case 1: {
                // The optional backAction runs before the keyboard is hidden and the back press is
                // dispatched.
                if (fragment.backAction != null) {
                    fragment.backAction.run();
                }
                ((FennoniaMainActivity) fragment.getActivity()).hideKeyboard();

                try {
                    // Routes through the activity's OnBackPressedDispatcher, so registered back
                    // callbacks handle it as if the system back key were pressed.
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            break;
            case 2: {
                FennoniaToolbarFragment.navigate(fragment, R.id.action_fennoniaHomeFragment_to_fennoniaNotificationFragment);
            }
            break;
            case 3: {
                FennoniaToolbarFragment.navigate(fragment, R.id.action_global_fennoniaAppSettingFragment);
            }
            break;
            case 4: {
                // Listeners receive fragment.selected as read after updateSelected returns.
                fragment.updateSelected(fragment.selected);

                if (fragment.selectionListeners != null) {
                    for (SelectionListener listener : fragment.selectionListeners)
                        listener.onSelectionChanged(fragment.selected);
                }
            }
            break;
            case 5: {
                if (fragment.actionListener != null) {
                    String inputStr = fragment.searchInput.getText().toString();
                    // actionListener must be an FennoniaOpenSearchListFragment, or the cast throws.
                    FennoniaOpenSearchListFragment slidingPaneFragment = (FennoniaOpenSearchListFragment) fragment.actionListener;
                    // An empty box sets searchCondition to null instead of an empty string.
                    if (!"".equals(inputStr)) {
                        slidingPaneFragment.searchCondition = inputStr;
                    } else {
                        slidingPaneFragment.searchCondition = null;
                    }
                    slidingPaneFragment.searchTrips(null);
                    ((FennoniaMainActivity) slidingPaneFragment.getActivity()).hideKeyboard();
                }
            }
            break;
            default: {
                // ^= flips toggleState in place and yields the new value. A false state becomes
                // true, and both updateToggle and the listener see true.
                fragment.updateToggle(fragment.toggleState ^= true);

                if (fragment.toggleListener != null)
                    fragment.toggleListener.onToggled(fragment.toggleState);
            }
            break;
        }
    }
}
