/*
 * Handles toolbar clicks, with the action number choosing the effect. Actions 0 and 1 navigate to
 * the app settings screen and the vehicle map. Action 2 runs a pending runnable and then performs
 * a back press. Any other action toggles the toolbar's checked state and reports it to
 * toolbarCallback, when one is set.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import androidx.navigation.Navigation;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int action;
    public final ToolbarFragment fragment;

    public ToolbarClickListener(ToolbarFragment toolbarFragment, int i) {
        this.action = i;
        this.fragment = toolbarFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ToolbarFragment toolbarFragment = this.fragment;
        switch (i) {
            case 0:
                // The NavController is looked up through the view id renbeRiaListFragment in the
                // activity, so that view must be in the current layout.
                Navigation.findNavController(toolbarFragment.getActivity(), R.id.renbeRiaListFragment).navigate(R.id.action_global_appSettingFragment, null, null, null);
                return;
            case 1:
                Navigation.findNavController(toolbarFragment.getActivity(), R.id.renbeRiaListFragment).navigate(R.id.action_vehicleInfoFragment_to_vehicleMapFragment, null, null, null);
                return;
            case 2:
                // pendingRunnable runs before the back press, so its work is done before the
                // screen is popped.
                Runnable runnable = toolbarFragment.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                }
                // A NullPointerException from the back press is printed and swallowed, so the
                // click cannot crash the app, but the runnable above has already run.
                try {
                    toolbarFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // The flag flips before updateCheckState and the callback, so both receive the new
                // value; for example, false becomes true and true is passed on.
                toolbarFragment.checked = !toolbarFragment.checked;
                toolbarFragment.updateCheckState(toolbarFragment.checked);
                ToolbarCallback toolbarCallback = toolbarFragment.toolbarCallback;
                if (toolbarCallback != null) {
                    toolbarCallback.onCheckChanged(toolbarFragment.checked);
                    return;
                }
                return;
        }
    }
}
