/*
 * Handles taps on a saved-search result row, and the mode chooses between opening the trip log and
 * toggling its favorite status on the server. Mode 0 reads the row's favoriteAction and checks the
 * trip in the fragment's Realm. It then either navigates to a locally stored favorite detail or
 * fetches the public trip over the network. Any other mode reads deleteAction and posts or deletes
 * the favorite. Both network paths check connectivity first and show a progress dialog while the
 * request runs.
 */
package app.list;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import app.bridge.NavigationHelper;
import app.database.MultiRoleHandler;
import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaOpenSearchListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import queries.RealmQueries;
import app.wellenor.CancelClickListener;
import app.wellenor.LogRegisterCallback;
import app.wellenor.OpenSearchCallback;
import app.support3.UserPreferences;

import retrofit2.Call;

public final class FavoriteClickListener implements View.OnClickListener {
   /**
    * The row whose tripId and action fields are read at click time rather than at construction, so
    * rebinding the holder changes what a later click acts on.
    */
   public final RenbeRiaViewHolder holder;
   public final int mode;

   @Override
   public final void onClick(View view) {
      // Mode 0 opens the trip; every other value, not only 1, falls to the favorite toggle branch.
      switch (this.mode) {
         case 0: {
            RenbeRiaViewHolder holder = this.holder;
            MultiRoleHandler action = holder.favoriteAction;
            // A row bound without a favorite action ignores the tap.
            if (action != null) {
               String tripId = holder.tripId;
               // The owning fragment is reached through the adapter held in the action's data.
               FennoniaOpenSearchListFragment fragment = (FennoniaOpenSearchListFragment)((MultiViewAdapter)action.data).data;
               // The meter ID comes from the result held in the action, while the engine type
               // below comes from a fresh Realm lookup by tripId.
               String meterID = ((FavoriteRenbeRiaSearchResult)action.payload).getMeterID();
               // Runs before the query on realmHelper.realm below, which reads from that instance.
               fragment.resetRealmIfClosed();
               FavoriteRenbeRiaSearchResult result = (FavoriteRenbeRiaSearchResult) RealmQueries.findFirst(
                       fragment.realmHelper.realm, FavoriteRenbeRiaSearchResult.class, "tripID", tripId);
               // A trip with no record found counts as not BLE5, so a missing meter ID then leads
               // to the error dialog.
               boolean isEngineBle5 = result != null && result.isPowerTypeEngineBle5();

               // Logs without a meter ID can only be opened for BLE5 engine types
               if (!isEngineBle5 && meterID == null) {
                  new AlertDialog.Builder(fragment.getContext(), R.style.WhiteBasicDialog)
                          .setMessage(R.string.favorite_log_search_select_data_error)
                          .setPositiveButton(R.string.common_dialog_positive_button, null).show();
               } else if (!fragment.isSearchPending) {
                  // Set before any navigation or request, so repeated taps do nothing. In this
                  // method it is cleared again only in the offline case, and the navigation and
                  // request paths leave it set.
                  fragment.isSearchPending = true;
                  // If favorite detail for the trip is already stored locally, it opens straight
                  // from the database with no network call.
                  if (fragment.realmHelper.getFavoriteRidingDetail(tripId).size() > 0) {
                     Bundle bundle = new Bundle();
                     bundle.putString("RIDING_LOG_ID", tripId);
                     bundle.putInt("RIDING_LOG_VIEW_MODE", 2);
                     NavigationHelper.findNavController(fragment.getActivity(), R.id.fennoniaHomeFragment)
                             .navigate(R.id.action_renbeRiaListFragment_to_fennoniaFavoriteTripLogDetailFragment, bundle, null, null);
                  } else {
                     Context context = fragment.getContext();
                     boolean connected;
                     try {
                        // Any exception while reading connectivity, including a null context, is
                        // treated as offline.
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                        if (activeNetworkInfo != null) {
                           connected = activeNetworkInfo.isConnected();
                        } else {
                           connected = false;
                        }
                     } catch (Exception e) {
                        connected = false;
                     }

                     if (!connected) {
                        Toast.makeText(fragment.getContext(), R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT).show();
                        // Clearing the flag lets the user tap again after reconnecting.
                        fragment.isSearchPending = false;
                     } else {
                        // The cancel listener gets the call once the request has been started
                        Call[] calls = {null};
                        // The array is handed to the listener before slot 0 is filled, so the
                        // listener shares the slot that the next line writes.
                        ProgressDialogHelper.createCancelableDialog(fragment.getContext(), 1, new CancelClickListener(fragment, calls, 0)).show();
                        // All optional query arguments are null; OpenSearchCallback receives the
                        // fragment, context and trip ID to handle the response.
                        calls[0] = new TripsRestAPI().getPublicTrips(fragment.getContext(), tripId, null, null, null, null, null,
                                new OpenSearchCallback(fragment, fragment.getContext(), tripId));
                     }
                  }
               }
            }
            return;
         }
         default: {
            androidx.camera.core.impl.u_2 action = this.holder.deleteAction;
            // A row without a delete action ignores the tap.
            if (action != null) {
               FennoniaOpenSearchListFragment fragment = (FennoniaOpenSearchListFragment)((MultiViewAdapter)action.j).data;
               // The trip ID is taken from the holder stored in the action, not from this
               // listener's holder.
               RenbeRiaViewHolder itemHolder = (RenbeRiaViewHolder)action.i;
               String tripId = itemHolder.tripId;

               Context context = fragment.getContext();
               boolean connected;
               try {
                  NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                  if (activeNetworkInfo != null) {
                     connected = activeNetworkInfo.isConnected();
                  } else {
                     connected = false;
                  }
               } catch (Exception e) {
                  connected = false;
               }

               // When offline, a non-cancelable dialog is shown instead of a toast, and no request
               // is sent.
               if (!connected) {
                  AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
                  dialogBuilder.bodyText = fragment.getString(R.string.common_msg_network_disconnected);
                  dialogBuilder.setPositiveButton(null, null);
                  dialogBuilder.cancelable = false;
                  dialogBuilder.show2(fragment.getChildFragmentManager());
               } else {
                  // The favorite flag picks the direction: a favorite trip is deleted and any
                  // other is posted. The last callback argument is 0 for delete and 1 for add.
                  if (action.favorite) {
                     // The delete API takes an array of IDs, so the single ID is wrapped in a
                     // one-element list first.
                     ArrayList list = new ArrayList<>();
                     list.add(tripId);
                     // The call is stored on the fragment's searchCall field.
                     fragment.searchCall = new TripsRestAPI().deleteFavoriteTrips(fragment.getContext(),
                             UserPreferences.getUserId(fragment.getContext()),
                             (String[]) list.toArray(new String[list.size()]),
                             new LogRegisterCallback(fragment, fragment.getContext(), tripId, itemHolder, 0));
                  } else {
                     fragment.searchCall = new TripsRestAPI().postFavoriteTrips(fragment.getContext(),
                             UserPreferences.getUserId(fragment.getContext()), tripId,
                             new LogRegisterCallback(fragment, fragment.getContext(), tripId, itemHolder, 1));
                  }

                  // Unlike the open path, this progress dialog gets no cancel listener and is
                  // shown only after the request has been issued.
                  ProgressDialogHelper.createCancelableDialog(fragment.getContext(), 0, null).show();
               }
            }
            return;
         }
      }
   }

   public FavoriteClickListener(RenbeRiaViewHolder holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }
}
