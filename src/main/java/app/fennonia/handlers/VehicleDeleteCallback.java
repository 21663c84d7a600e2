/*
 * Finishes deleting a vehicle after FennoniaHomeClickListener has asked the cloud to delete it,
 * and reaches the home fragment through that listener. A failed call or an unsuccessful reply
 * shows the cloud-deletion failure dialog. A successful reply clears the stored registered address
 * if it equals the fragment's selected Bluetooth address, deletes local trip and info records for
 * the vehicle ID, reloads the vehicle list and shows a completion dialog. Both onFailure and
 * onResponse end by dismissing the progress dialog.
 */
package app.fennonia.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 車両をクラウドから削除するためのCallback
 */
public final class VehicleDeleteCallback extends ErrorHandlingCallback {
  /**
   * address holds the vehicle ID given by FennoniaHomeClickListener, not a Bluetooth address.
   */
  public final FennoniaHomeClickListener parent;
  public final String address;

  public VehicleDeleteCallback(FennoniaHomeClickListener parent, Context context, String address) {
    super(context);
    this.parent = parent;
    this.address = address;
  }

  @Override
  public final void onFailure(Call call, Throwable t) {
    // The failure dialog is shown before the progress dialog is dismissed.
    AlertDialogBuilder builderErr = new AlertDialogBuilder();
    builderErr.bodyText = parent.fragment.getString(R.string.motorcycle_pairing_msg_cloud_del_fail);
    builderErr.setPositiveButton(null, null);
    builderErr.show2(parent.fragment.getChildFragmentManager());

    ProgressDialogHelper.dismissDialog();
  }

  @Override
  public final void onResponse(Call call, Response response) {
    String address = this.address;
    super.onResponse(call, response);
    // An unsuccessful HTTP status gets the same message as a transport failure in onFailure.
    if (!response.isSuccessful()) {
      AlertDialogBuilder builderWarn = new AlertDialogBuilder();
      builderWarn.bodyText = parent.fragment.getString(R.string.motorcycle_pairing_msg_cloud_del_fail);
      builderWarn.setPositiveButton(null, null);
      builderWarn.show2(parent.fragment.getChildFragmentManager());
    } else {
      try {
        FennoniaHomeFragment fragment = parent.fragment;
        FennoniaHomeFragment fragment2 = parent.fragment;
        // preference削除
        SharedPreferences mySPR = fragment.context.getSharedPreferences("BluetoothPreferences", Context.MODE_PRIVATE);
        String address2 = mySPR.getString("RegisteredMotorcycleAddress", "");
        // The stored registration is removed only when it matches the selected address, so a
        // different vehicle's registration stays.
        if (address2.equals(fragment2.selectedBluetoothAddress)) {
          // Preferenceの内容を削除する
          SharedPreferences.Editor editor = mySPR.edit();
          editor.remove("RegisteredMotorcycleAddress");
          editor.apply();
        }
        // The adapter is notified before the local records are deleted and before the reload.
        fragment2.vehicleAdapter.notifyDataSetChanged();

        // Local vehicle data and vehicle settings are deleted by vehicle ID, before the list
        // reload.
        FennoniaHomeFragment.deleteVehicleTripRecords(address);
        FennoniaHomeFragment.deleteVehicleInfoRecords(address);
        // The list is fetched again from the cloud, which no longer lists the deleted vehicle;
        // the stored vehicles hold it until that answer replaces them.
        fragment2.fetchVehicles();

        // 最後に完了のダイアログ表示
        AlertDialogBuilder builderSuc = new AlertDialogBuilder();
        builderSuc.bodyText = fragment2.getString(R.string.motorcycle_pairing_msg_del_finish);
        builderSuc.setPositiveButton(null, null);
        builderSuc.show2(fragment2.getChildFragmentManager());
      } catch (Exception e) {
        // Any exception in the success steps is printed and not rethrown; the remaining steps are
        // skipped, but the progress dialog is still dismissed below.
        e.printStackTrace();
      }
    }
    ProgressDialogHelper.dismissDialog();
  }
}
