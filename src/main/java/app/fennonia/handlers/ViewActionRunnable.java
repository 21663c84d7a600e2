/*
 * Each kind casts target to i_2 and reads five of its fields: secondary as the riding log ID,
 * tertiary as the view mode, primary as the result callback, and quaternary and quinary as the
 * navigation source and destination. Kind 0 navigates through a home fragment and closes the
 * cancelable dialog, kind 1 navigates from the list host in an activity and closes the dark
 * dialog, and kind 2 navigates from the home host and closes the cancelable dialog. Any other kind
 * does nothing.
 */
package app.fennonia.handlers;

import android.app.Activity;
import android.os.Bundle;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;

import app.bridge.NavigationHelper;

import app.renberia.ui.StatusCallback;

import app.wellenor.RenbeRiaResultListener;

import app.dialog.ProgressDialogHelper;

/**
 * Runnable whose action is chosen by kind. Kinds 0–2 open a riding log screen from the fields of
 * target; flag goes to the optional result callback. (The data-collection default that no caller
 * passes is in ViewActionRunnableLibraryCases, out of the build.)
 */
public final class ViewActionRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final boolean flag;

  public ViewActionRunnable(int kind, Object target, boolean flag) {
    this.kind = kind;
    this.target = target;
    this.flag = flag;
  }

  @Override
  public final void run() {
    Bundle viewActionArgs;
    switch (kind) {
      case 0:
        viewActionArgs = new Bundle();
        androidx.camera.core.impl.i_2 source = (androidx.camera.core.impl.i_2) target;
        viewActionArgs.putString("RIDING_LOG_ID", (String) source.secondary);
        // tertiary must hold a non-null Integer, because it is unboxed here.
        viewActionArgs.putInt("RIDING_LOG_VIEW_MODE", (Integer) source.tertiary);
        // In kind 0 quinary holds the fragment and quaternary the action ID, the reverse of kinds
        // 1 and 2.
        FennoniaHomeFragment homeFragment = (FennoniaHomeFragment) source.quinary;
        homeFragment.navigateWithArgs((Integer) source.quaternary, viewActionArgs);
        ProgressDialogHelper.dismissCancelableDialog();
        // The callback receives flag after navigation and after the dialog is closed; a null
        // primary skips it.
        RenbeRiaResultListener rll = (RenbeRiaResultListener) source.primary;
        if (rll != null) {
          rll.onResult(flag);
        }
        break;
      case 1:
        viewActionArgs = new Bundle();
        source = (androidx.camera.core.impl.i_2) target;
        viewActionArgs.putString("RIDING_LOG_ID", (String) source.secondary);
        viewActionArgs.putInt("RIDING_LOG_VIEW_MODE", (Integer) source.tertiary);
        Activity activity = (Activity) source.quaternary;
        // The controller is looked up in the activity by the host view ID renbeRiaListFragment, so
        // that view must exist in the activity's layout.
        NavigationHelper.findNavController(activity, R.id.renbeRiaListFragment)
            .navigate((Integer) source.quinary, viewActionArgs, null, null);
        ProgressDialogHelper.dismissDarkDialog();
        StatusCallback sc = (StatusCallback) source.primary;
        if (sc != null) {
          sc.onResult(flag);
        }
        break;
      case 2:
        viewActionArgs = new Bundle();
        source = (androidx.camera.core.impl.i_2) target;
        viewActionArgs.putString("RIDING_LOG_ID", (String) source.secondary);
        viewActionArgs.putInt("RIDING_LOG_VIEW_MODE", (Integer) source.tertiary);
        activity = (Activity) source.quaternary;
        // Same lookup as kind 1, but from the home fragment host.
        NavigationHelper.findNavController(activity, R.id.fennoniaHomeFragment)
            .navigate((Integer) source.quinary, viewActionArgs, null, null);
        ProgressDialogHelper.dismissCancelableDialog();
        RenbeRiaResultListener rrl = (RenbeRiaResultListener) source.primary;
        if (rrl != null) {
          rrl.onResult(flag);
        }
        break;
    }
  }
}
