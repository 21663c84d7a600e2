/*
 * Applies one deferred visibility change to a FennoniaLocationFragment, chosen by the action
 * number, as a Runnable run on a main-thread Handler because it touches views. Actions 0 and 1
 * switch between the nearby-user layout and the main buttons, and 2 shows an error dialog. Action
 * 3 and the default finish opening or closing the menu only if isMenuSlideInPending still matches,
 * so a state change made during the delay wins.
 */
package app.fennonia.listeners;

import android.view.View;

import app.dialog.AlertDialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;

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
        fragment.menuButton.setVisibility(View.GONE);
        fragment.updateButton.setVisibility(View.GONE);
        fragment.myLocationButton.setVisibility(View.GONE);
        fragment.nearbyUserLayout.setVisibility(View.VISIBLE);
        // Clearing isNearbyAnimating marks the end of the nearby transition in either direction.
        fragment.isNearbyAnimating = false;
        break;
      case 1:
        fragment.menuButton.setVisibility(View.VISIBLE);
        fragment.updateButton.setVisibility(View.VISIBLE);
        fragment.myLocationButton.setVisibility(View.VISIBLE);
        fragment.nearbyUserLayout.setVisibility(View.GONE);
        fragment.isNearbyAnimating = false;
        break;
      case 2:
        // A detached fragment has no context, so the dialog is skipped rather than failing in
        // getString or getChildFragmentManager.
        if (fragment.getContext() != null) {
          AlertDialogBuilder builder = new AlertDialogBuilder();
          builder.bodyText = fragment.getString(R.string.near_user_failed_msg);
          builder.setPositiveButton(R.string.common_dialog_close_btn, null);
          builder.show2(fragment.getChildFragmentManager());
        }
        break;
      case 3:
        // This runs 500 ms after the slide-in starts; it also reveals naviButton and hides the
        // main buttons, which the click handler left visible.
        if (fragment.isMenuSlideInPending) {
          fragment.nearbySwitch.setVisibility(View.VISIBLE);
          fragment.motorcycleCenterButton.setVisibility(View.VISIBLE);
          fragment.motorcycleUserCenterButton.setVisibility(View.VISIBLE);
          fragment.naviButton.setVisibility(View.VISIBLE);
          fragment.closeButton.setVisibility(View.VISIBLE);
          fragment.menuLayout.setVisibility(View.VISIBLE);
          fragment.menuButton.setVisibility(View.GONE);
          fragment.updateButton.setVisibility(View.GONE);
          fragment.myLocationButton.setVisibility(View.GONE);
        }
        break;
      default:
        // Any action above 3, or below 0, lands here and collapses the menu only if it has not
        // been reopened since the task was posted.
        if (!fragment.isMenuSlideInPending) {
          fragment.nearbySwitch.setVisibility(View.GONE);
          fragment.motorcycleCenterButton.setVisibility(View.GONE);
          fragment.motorcycleUserCenterButton.setVisibility(View.GONE);
          fragment.naviButton.setVisibility(View.GONE);
          fragment.closeButton.setVisibility(View.GONE);
          fragment.menuLayout.setVisibility(View.GONE);
          fragment.menuButton.setVisibility(View.VISIBLE);
          fragment.updateButton.setVisibility(View.VISIBLE);
          fragment.myLocationButton.setVisibility(View.VISIBLE);
        }
        break;
    }
  }
}
