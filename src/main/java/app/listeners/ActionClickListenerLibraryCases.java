/*
 * Handles a refresh tap on the EV vehicle-info details screen by first marking the fragment as
 * refreshing. It then branches on the application's state-icon flag and on whether the screen's
 * vehicle id matches the application's current one. A match shows a processing dialog and logs the
 * start of a detail update. Any other case shows a notice and clears the refreshing mark.
 */
package app.listeners;

import android.view.View;

import app.analytics.AnalyticsLogger;
import app.ble.receive.BleCommand;
import app.dialog.AlertDialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoDetailsFragment;

/**
 * Out of the build (listed in excluded-sources.txt): case 13 of ActionClickListener, a refresh
 * button of the EV vehicle-info details screen. No caller passes 13 (that screen registers no
 * ActionClickListener and has no refreshing state); the built ActionClickListener keeps the cases
 * its callers pass.
 */
public final class ActionClickListenerLibraryCases implements View.OnClickListener {
   public final int type = 13;
   public Object target;

   @Override
   public final void onClick(View view) {
      switch (this.type) {
      case 13: {
         FennoniaVehicleInfoDetailsFragment fragment = (FennoniaVehicleInfoDetailsFragment)this.target;
         // This is set first so every branch starts out refreshing; the two notice branches clear
         // it before returning, while the processing branch leaves it set.
         FennoniaVehicleInfoDetailsFragment.setRefreshing(fragment, true);
         MyApplication application = (MyApplication)fragment.context.getApplicationContext();
         if (application.stateIconVisible) {
            // The screen's vehicle id is the receiver of equals, so it must be non-null when the
            // state icon is shown.
            if (fragment.vehicleId.equals(application.vehicleId)) {
               AlertDialogBuilder builder = new AlertDialogBuilder();
               builder.bodyText = fragment.context.getString(R.string.common_dialog_processing_message);
               builder.setNegativeButton(R.string.common_dialog_close_btn, null);
               // The built dialog is kept on the fragment as dataProvider before it is shown under
               // the child fragment manager.
               fragment.dataProvider = builder.build();
               fragment.dataProvider.show(fragment.getChildFragmentManager(), "POOOOOOO");
               // The start of the detail-screen update is logged to analytics under the update
               // command's name.
               AnalyticsLogger.log(fragment.context, BleCommand.REQ_V_INFO_DETAIL_SCREEN_UPDATE_EMC, "Start");
               return;
            }

            // The state icon is shown but for another vehicle, so a notice asks the user to
            // refresh that vehicle and refreshing is cleared.
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.bodyText = fragment.context.getString(R.string.vehicle_info_msg_refresh_other_vehicle);
            builder.setPositiveButton(null, null);
            builder.show2(fragment.getChildFragmentManager());
            FennoniaVehicleInfoDetailsFragment.setRefreshing(fragment, false);
            return;
         }

         // This is reached only when stateIconVisible is already false; it is written false again,
         // a disconnecting notice is shown and refreshing is cleared.
         application.stateIconVisible = false;
         AlertDialogBuilder builder = new AlertDialogBuilder();
         builder.bodyText = fragment.context.getString(R.string.vehicle_info_msg_refresh_disconnecting);
         builder.setPositiveButton(null, null);
         builder.show2(fragment.getChildFragmentManager());
         FennoniaVehicleInfoDetailsFragment.setRefreshing(fragment, false);
         break;
      }
      }
   }
}
