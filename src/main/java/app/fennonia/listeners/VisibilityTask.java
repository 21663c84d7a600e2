package app.fennonia.listeners;

import android.view.View;

import app.dialog.AlertDialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;

/**
 * action picks the step to run. Any value above 3 or below 0 takes the close-panel step.
 */
public final class VisibilityTask implements Runnable {
  public final int action;
  public final FennoniaLocationFragment fragment;

  public VisibilityTask(FennoniaLocationFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    switch (action) {
      case 0:
        fragment.menuFirstButton.setVisibility(View.GONE);
        fragment.menuSecondButton.setVisibility(View.GONE);
        fragment.menuThirdButton.setVisibility(View.GONE);
        fragment.menuToggleButton.setVisibility(View.VISIBLE);
        // Cleared only after the visibility swap, so buttonsAnimating stays true until this task
        // runs.
        fragment.buttonsAnimating = false;
        break;
      case 1:
        fragment.menuFirstButton.setVisibility(View.VISIBLE);
        fragment.menuSecondButton.setVisibility(View.VISIBLE);
        fragment.menuThirdButton.setVisibility(View.VISIBLE);
        fragment.menuToggleButton.setVisibility(View.GONE);
        fragment.buttonsAnimating = false;
        break;
      case 2:
        // Skips the dialog once the fragment has no context, because getString needs an attached
        // fragment.
        if (fragment.getContext() != null) {
          AlertDialogBuilder builder = new AlertDialogBuilder();
          builder.bodyText = fragment.getString(R.string.near_user_failed_msg);
          builder.setPositiveButton(R.string.common_dialog_close_btn, null);
          builder.showDialog(fragment.getChildFragmentManager());
        }
        break;
      case 3:
        // Rechecks panelOpen because the panel may have closed during the delay. This is also
        // where the fourth panel button first becomes visible.
        if (fragment.panelOpen) {
          fragment.panelFirstButton.setVisibility(View.VISIBLE);
          fragment.panelSecondButton.setVisibility(View.VISIBLE);
          fragment.panelThirdButton.setVisibility(View.VISIBLE);
          fragment.panelFourthButton.setVisibility(View.VISIBLE);
          fragment.panelFifthButton.setVisibility(View.VISIBLE);
          fragment.panelLayout.setVisibility(View.VISIBLE);
          fragment.menuFirstButton.setVisibility(View.GONE);
          fragment.menuSecondButton.setVisibility(View.GONE);
          fragment.menuThirdButton.setVisibility(View.GONE);
        }
        break;
      default:
        // Hides only if the panel is still closed, so a reopen before this runs wins.
        if (!fragment.panelOpen) {
          fragment.panelFirstButton.setVisibility(View.GONE);
          fragment.panelSecondButton.setVisibility(View.GONE);
          fragment.panelThirdButton.setVisibility(View.GONE);
          fragment.panelFourthButton.setVisibility(View.GONE);
          fragment.panelFifthButton.setVisibility(View.GONE);
          fragment.panelLayout.setVisibility(View.GONE);
          fragment.menuFirstButton.setVisibility(View.VISIBLE);
          fragment.menuSecondButton.setVisibility(View.VISIBLE);
          fragment.menuThirdButton.setVisibility(View.VISIBLE);
        }
        break;
    }
  }
}
