/*
 * Reacts to clicks on the tuning screen by kind: 0 and 1 do nothing, 2 and 3 close the progress
 * dialog, and any other value navigates from the tuning screen to the unit setting screen through
 * the clicked view's navigation controller.
 */
package app.fennonia.handlers;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;

import app.bridge.NavigationHelper;

import app.dialog.ProgressDialogHelper;

public final class TuningClickListener implements View.OnClickListener {
  public final int kind;

  public TuningClickListener(int kind) {
    this.kind = kind;
  }

  private final void onNoOpClick(View v) {}

  private final void onSkippedClick(View v) {}

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        break;
      case 1:
        break;
      case 2:
        ProgressDialogHelper.dismissDialog();
        break;
      case 3:
        ProgressDialogHelper.dismissDialog();
        break;
      default:
        NavigationHelper.findViewNavController(v)
            .navigate(R.id.action_tuningFragment_to_unitSettingFragment, null, null, null);
    }
  }
}
