package app.fennonia.handlers;

import android.app.Activity;
import android.os.Bundle;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;

import app.bridge.NavigationHelper;

import app.renberia.ui.StatusCallback;

import app.wellenor.RenbeRiaResultListener;

import app.tracking.DataCollectionLogger;
import app.tracking.DataCollectionManager;
import app.tracking.DataCollectionHolder;

import app.dialog.ProgressDialogHelper;

/**
 * Runnable whose action is chosen by kind. Kinds 0–2 open a riding log screen from the fields of
 * target. Any other kind stores flag as the default data collection state on the manager held by
 * target. For 0–2, flag goes to the optional result callback.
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
        // Kinds 0–2 build the same two arguments. They differ only in how the destination is
        // reached and which dismiss call and callback type are used.
        viewActionArgs = new Bundle();
        androidx.camera.core.impl.i_2 source = (androidx.camera.core.impl.i_2) target;
        viewActionArgs.putString("RIDING_LOG_ID", (String) source.secondary);
        viewActionArgs.putInt("RIDING_LOG_VIEW_MODE", (Integer) source.tertiary);
        FennoniaHomeFragment homeFragment = (FennoniaHomeFragment) source.quinary;
        homeFragment.navigateWithArgs((Integer) source.quaternary, viewActionArgs);
        // The progress dialog is dismissed only after navigation has been requested. The listener
        // is optional, so null skips the report.
        ProgressDialogHelper.dismiss();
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
        NavigationHelper.findNavController(activity, R.id.renbeRiaListFragment)
            .navigate((Integer) source.quinary, viewActionArgs, null, null);
        ProgressDialogHelper.dismissProgress();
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
        NavigationHelper.findNavController(activity, R.id.fennoniaHomeFragment)
            .navigate((Integer) source.quinary, viewActionArgs, null, null);
        ProgressDialogHelper.dismiss();
        RenbeRiaResultListener rrl = (RenbeRiaResultListener) source.primary;
        if (rrl != null) {
          rrl.onResult(flag);
        }
        break;
      default:
        DataCollectionHolder holder = (DataCollectionHolder) target;
        // The enabled state is read before the default is overwritten so it can be compared
        // afterwards. A null default counts as false.
        boolean remoteEnabled = ((DataCollectionManager) holder.manager).isEnabled();
        boolean defaultEnabled =
            ((DataCollectionManager) holder.manager).defaultEnabled != null
                && ((DataCollectionManager) holder.manager).defaultEnabled;
        ((DataCollectionManager) holder.manager).defaultEnabled = flag;
        // Setting the same default again only logs; nothing else changes.
        if (defaultEnabled == flag) {
          DataCollectionLogger logger = ((DataCollectionManager) holder.manager).logger;
          DataCollectionManager.initLogger(logger);
          logger.stateLog.logValue(flag, "Default data collection state already set to");
        }
        // Logs when the enabled state did not move, or when it disagrees with the new default.
        // Both branches refresh the holder exactly once.
        if (((DataCollectionManager) holder.manager).isEnabled() == remoteEnabled
            || ((DataCollectionManager) holder.manager).isEnabled()
                != (((DataCollectionManager) holder.manager).defaultEnabled != null
                    && ((DataCollectionManager) holder.manager).defaultEnabled)) {
          DataCollectionLogger logger = ((DataCollectionManager) holder.manager).logger;
          DataCollectionManager.initLogger(logger);
          logger.statusLog.logValues("Default data collection is different than actual status",
              flag, remoteEnabled);
          holder.refresh();
          return;
        }
        holder.refresh();
    }
  }
}
