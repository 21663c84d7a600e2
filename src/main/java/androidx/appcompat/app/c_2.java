package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

import androidx.navigation.Navigation;

import app.dialog2.ActivityResponseCallback;
import app.logstate.LabelEditState;
import app.wellenor.RecordClickListener;
import app.wellenor.RecordControlClickListener;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordMapControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

/**
 * The app's merged click listener (a name in a library package, constructed with a case number).
 * Cases used by the riding-log screens:
 * 19 riding-log rename dialog (owner an EditText: the system inspection screen's crash report
 * message, logged to the crash reports), rename button (owner: the dialog's LabelEditState) - sends the typed
 * name as the log's new name with its public flag unchanged; the reply is handled by
 * ActivityResponseCallback (SceneTask 12 updates the row and the stored log);
 * 18 tuning list, new-setting name dialog's button (owner: the MultiRoleHandler holding the name
 * field and the list's ListRefreshHolder) - a setting of the typed name is created at the top of the
 * list from the vehicle (VehicleSettingsTransaction 0) and the list shows it;
 * 22 engine profile, vehicle delete confirmation OK - deletes the selected vehicle in the cloud
 * (DeleteVehicleCallback);
 * 24 engine recording note "confirm" - opens the recording screen;
 * 25 EV recording screen, stop-dialog OK - stops the log (FennoniaLogRecordControlFragment);
 * 26 EV recording map screen, stop-dialog OK - stops the log (FennoniaLogRecordMapControlFragment);
 * 27 EV recording note "confirm" - opens the EV recording screen;
 * 4 ranking error dialog closed - it is not shown again on resume (RankingFragment);
 * 23 statistics error dialog closed - the screen lets go of it (StatisticsFragment);
 * 12 engine log cut screen, data error dialog closed - the screen is left (RenbeRiaCutFragment);
 * 9, 11 (HomeDialogRunnable) and 10, 12 (PermissionCheckRunnable) EV home's Bluetooth / location permission
 * dialogs, OK - opens the app's page in the system settings, where the permission can be given (as
 * permission.OpenSettingsListener).
 * 6, 7, 8, 20 the crop dialogs' Cancel (CropDialogFragment, VehicleCropDialogFragment, ImageCropDialog,
 * ImageCropDialogFragment) - the dialog is dismissed, as FragmentCallback 20-22 does on a load error;
 * 14 EV vehicle list, no-vehicle row's "connect" - opens the add-vehicle screen (as ConnectClickListener 0);
 * 21 engine log merge, success dialog OK (owner: MergeTripResponseRunnable) - the log list is fetched again
 * (UPDATE_MY_TRIP_SAVED_DATA "update", as after a cut) and the list leaves its selection mode;
 * 28 EV log edit, save-success Close - the progress opened by the save (TripLogClickListener, save button) is dismissed;
 * 29 EV own-log detail, map area - opens the log's detail info (graph, playback), as the favourite
 * detail's map does (FavoriteLogDetailClickListener2).
 */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 19: {
                if (owner instanceof android.widget.EditText) {
                    // the system inspection screen's crash report message: logged with the next report
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(((android.widget.EditText) owner).getText().toString());
                    return;
                }
                LabelEditState state = (LabelEditState) owner;
                String newName = state.nameInput.getText().toString();
                new TripsRestAPI().putMyTrips((Context) state.context, state.logId, newName, null, state.isPublic, null,
                        new ActivityResponseCallback(this, newName));
                return;
            }
            case 18: {
                app.database.MultiRoleHandler handler = (app.database.MultiRoleHandler) owner;
                String name = ((android.widget.EditText) handler.payload).getText().toString();
                app.tuning.VehicleSettingListFragment fragment = ((app.tuning.ListRefreshHolder) handler.data).listFragment;
                fragment.repository.realm.executeTransaction(
                        new app.database.VehicleSettingsTransaction(fragment.repository, fragment.context, name, 0));
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            case 4:
                ((jp.co.valtenor.mce.rideologytheappv2.fragments.ranking.RankingFragment) owner).errorDialog = null;
                return;
            case 12:
                if (owner instanceof jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaCutFragment) {
                    ((jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaCutFragment) owner).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                // falls through: PermissionCheckRunnable's Bluetooth dialog
            case 9:
            case 10:
            case 11: {
                Context context = view.getContext();
                context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        android.net.Uri.fromParts("package", context.getPackageName(), null)));
                return;
            }
            case 23:
                ((jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.StatisticsFragment) owner).messageDialog = null;
                return;
            case 22: {
                // The engine profile's delete confirmation, OK: the selected vehicle's id is looked
                // up by its Bluetooth address (as the EV home's delete does) and deleted in the
                // cloud; DeleteVehicleCallback updates the list and closes the progress.
                jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileFragment fragment = ((app.profile.ProfileClickListener) owner).fragment;
                Integer position = fragment.vehicleAdapter == null ? null : fragment.vehicleAdapter.selectedPosition;
                if (position == null) {
                    return;
                }
                app.prisaria.ui.VehicleItem vehicle = fragment.vehicleAdapter.items.get(position);
                String vehicleId = null;
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles stored = realm
                        .where(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles.class)
                        .equalTo("bluetooth_address", vehicle.address).equalTo("invalid", false).findFirst();
                if (stored != null) {
                    vehicleId = stored.getVehicleID();
                }
                realm.close();
                if (vehicleId == null) {
                    return;
                }
                app.dialog.ProgressDialogHelper.createDarkDialog(fragment.context, 1, null).show();
                new jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI().deleteVehicles(fragment.context, vehicleId,
                        new app.profile.DeleteVehicleCallback(this, fragment.context, vehicle, vehicleId));
                return;
            }
            case 24:
                Navigation.findNavController(view).navigate(R.id.action_global_logRecordFragment);
                return;
            case 25:
                // As the automatic stops (TaskRunnable 24): the log stop is broadcast, then the
                // progress ends.
                android.content.Intent stopIntent = queries.RealmQueries.createIntent("CONVERSATION_LOG_CONTROL", "type", "stop");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(jp.co.valtenor.mce.rideologytheappv2.application.MyApplication.instance).sendBroadcast(stopIntent);
                FennoniaLogRecordControlFragment.stopLogging(((RecordControlClickListener) owner).fragment);
                return;
            case 26:
                FennoniaLogRecordMapControlFragment.requestStop(((RecordClickListener) owner).fragment);
                return;
            case 27:
                Navigation.findNavController(view).navigate(R.id.action_global_fennoniaLogRecordFragment);
                return;
            case 6:
            case 7:
            case 8:
            case 20:
                ((androidx.fragment.app.DialogFragment) owner).dismiss();
                return;
            case 14:
                Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_add_new_vehicle);
                return;
            case 21: {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(view.getContext())
                        .sendBroadcast(queries.RealmQueries.createIntent("UPDATE_MY_TRIP_SAVED_DATA", "type", "update"));
                // the success dialog was shown on the log list's child fragments: its parent leaves
                // the selection mode (as its cancel button does)
                androidx.fragment.app.Fragment list = androidx.fragment.app.FragmentManager.findFragment(view).getParentFragment();
                new app.renberia.ui.RenbeRiaActionListener((app.renberia.ui.RenbeRiaListFragment2) list, 3).onClick(view);
                return;
            }
            case 28:
                app.dialog.ProgressDialogHelper.dismissDialog();
                return;
            case 29: {
                jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment fragment =
                        (jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment) owner;
                // One tap opens the detail info once; the flag is cleared again in onCreateView.
                if (fragment.dataLoaded) {
                    return;
                }
                fragment.dataLoaded = true;
                fragment.detailPresenter.stop();
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString("RIDING_LOG_ID", fragment.renbeRiaId);
                Navigation.findNavController(view).navigate(R.id.action_fennoniaRenbeRiaDetailFragment_to_fennoniaRenbeRiaDetailInfoFragment, bundle);
                return;
            }
            default:
                return;
        }
    }
}
