/*
 * Handles the end of the trip-log detail download started by TripLogFetchRunnable, reaching the
 * context, address and result listener through parent.owner. On error it closes the cancelable
 * progress dialog, shows the processing message and reports false to the listener when one is set.
 * On success it stores the records from the earlier status response, rewrites trip IDs for the
 * owner's address using the loaded list, then closes the dialog and reports true.
 */
package app.fennonia.handlers;

import android.app.AlertDialog;

import io.realm.BaseRealm;
import io.realm.Realm;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.wellenor.RenbeRiaResultListener;

import app.database.DatabaseManager;

import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.ListCallback;

public final class TripLogDetailDownloadCallback implements ListCallback {
  public final TripLogFetchRunnable parent;

  public TripLogDetailDownloadCallback(TripLogFetchRunnable parent) {
    this.parent = parent;
  }

  @Override
  public final void onError2() {
    ProgressDialogHelper.dismissCancelableDialog();
    new AlertDialog.Builder(parent.owner.context, R.style.WhiteBasicDialog)
        .setMessage(R.string.riding_log_map_image_processing_msg)
        .setPositiveButton(R.string.common_dialog_positive_button, null).show();
    RenbeRiaResultListener listener = parent.owner.listener;
    if (listener != null) {
      listener.onResult(false);
    }
  }

  @Override
  public final void onListLoaded(ArrayList list) {
    // A default Realm instance is held open across both database writes and closed after them,
    // before the dialog is dismissed.
    BaseRealm tripRealm = Realm.getDefaultInstance();
    DatabaseManager.saveTripRecords(((TripsRestAPI.GetMyTripsStatusResponse)
            parent.response.body()).record);

    DatabaseManager.rewriteTripIds(parent.owner.address, list);

    tripRealm.close();
    ProgressDialogHelper.dismissCancelableDialog();
    RenbeRiaResultListener listener = parent.owner.listener;
    if (listener != null) {
      listener.onResult(true);
    }
  }
}
