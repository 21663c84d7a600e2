package app.list;

import android.widget.Toast;

import app.bridge.NavigationHelper;
import app.dialog.AlertDialogBuilder;
import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import queries.RealmQueries;
import app.wellenor.MyTripLogListFragment;
import app.wellenor.FlagListenerAdapter;

/**
 * Handles a tap on a riding log row: in selection mode it toggles the selection, otherwise it
 * opens the log.
 */
public final class RenbeRiaSelector {

    public final RenbeRiaAdapter host;
    public final UserRenbeRia log;
    public final RenbeRiaViewHolder2 callback;

    public RenbeRiaSelector(RenbeRiaAdapter host, UserRenbeRia log, RenbeRiaViewHolder2 callback) {
        this.host = host;
        this.log = log;
        this.callback = callback;
    }

    /**
     * Same as the other constructor, with the argument order of callback and log swapped.
     */
    public RenbeRiaSelector(RenbeRiaAdapter host, RenbeRiaViewHolder2 callback, UserRenbeRia log) {
        this.host = host;
        this.callback = callback;
        this.log = log;
    }

    /**
     * tripId must be non-null.
     */
    public void toggleSelection(String tripId) {
        // A temporary ID is replaced by the log's own ID; a log that is still temporary cannot be used
        if (tripId.matches("TEMP_.*")) {
            tripId = this.log.getRiding_log_id();
            if (tripId.matches("TEMP_.*")) {
                Toast.makeText(this.host.context, R.string.riding_log_not_registered_msg, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String fileName = this.log.getData_label();
        String selectedMeterID = this.log.getMeterID();
        // host.selection must be a MyTripLogListFragment.
        MyTripLogListFragment fragment = (MyTripLogListFragment)this.host.selection;

        // Perform selection or move to the detailed screen
        if (fragment.isSelecting){
            if (fragment.getString(R.string.recording_temporary_log_name).equals(fileName)) {
                // Selecting the currently recording log is not possible:
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
                dialogBuilder.bodyText = fragment.getString(R.string.toolbar_title_riding_log_recording);
                dialogBuilder.setPositiveButton(R.string.common_dialog_positive_button, null);
                dialogBuilder.show2(fragment.getChildFragmentManager());
            } else if (log.getEnd_datetime() == null){
                // Selecting unfinished logs is not allowed:
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
                dialogBuilder.bodyText = fragment.getString(R.string.riding_log_not_registered_msg);
                dialogBuilder.setPositiveButton(R.string.common_dialog_positive_button, null);
                dialogBuilder.show2(fragment.getChildFragmentManager());
            } else {    // Select or deselect item from the list

                // selectedItems holds each trip ID at most once, because a second tap removes it.
                int index = fragment.selectedItems.indexOf(tripId);
                if (index > -1) { // Remove logs that are already selected:
                    fragment.selectedItems.remove(fragment.selectedItems.indexOf(tripId));
                    this.callback.setSelectionState(fragment.requireContext(), false); // updates UI state of the selected item
                } else {        // Save new selection:
                    fragment.selectedItems.add(tripId);
                    this.callback.setSelectionState(fragment.requireContext(), true); // updates UI state of the selected item
                }

                // Disabling or enabling merge button based on the status of current selection:
                switch (fragment.selectedItems.size())
                {
                    case 0:
                        // Reset UI:
                        fragment.resetTab();
                        break;
                    case 1:
                        // Merging needs a second log; show the button group:
                        fragment.setMergeEnabled(false);
                        fragment.setButtonGroupVisible(true);
                        break;
                    case 2:
                        // Update merge button state:
                        Realm realm = Realm.getDefaultInstance();
                        UserRenbeRia log1, log2;
                        // Both logs are read before the realm is closed. Unfinished logs are never
                        // added to the selection, so both have end times for the overlap check.
                        log1 = (UserRenbeRia) realm.copyFromRealm((UserRenbeRia) RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", (String) fragment.selectedItems.get(0)));
                        log2 = (UserRenbeRia) realm.copyFromRealm((UserRenbeRia) RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", (String) fragment.selectedItems.get(1)));
                        realm.close();
                        boolean isSameModel = log1.getModel_name().equals(log2.getModel_name());
                        boolean isOverlapped;
                        // For 10:00–11:00 and 10:30–12:00 the earlier log ends after the later one
                        // starts, so they overlap. Because the checks are strict, an end exactly
                        // equal to a start does not count as overlapping.
                        if (log1.getStart_datetime().before(log2.getStart_datetime())) {
                            isOverlapped = log1.getEnd_datetime().after(log2.getStart_datetime());
                        } else {
                            isOverlapped = log1.getStart_datetime().before(log2.getEnd_datetime());
                        }
                        // Note that the duration of the two logs shall not overlap:
                        fragment.setMergeEnabled(isSameModel && !isOverlapped);
                        break;
                    default:
                        // Disable merge button when more than two items are selected:
                        fragment.setMergeEnabled(false);
                }
            }
        } else if (!fragment.isOpeningLog) {
            fragment.isOpeningLog = true;
            if (fragment.getString(R.string.recording_temporary_log_name).equals(fileName)){
                // The log being recorded opens the recording screen:
                NavigationHelper.findNavControllerForView(fragment.rootView).navigate(R.id.action_fennoniaRenbeRiaListFragment_to_fennoniaLogRecordFragment, null, null, null);
            } else if (selectedMeterID == null && !this.log.isPowerTypeEngineBle5()) {
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
                dialogBuilder.bodyText = fragment.getString(R.string.favorite_log_search_select_data_error);
                dialogBuilder.setPositiveButton(R.string.common_dialog_positive_button, null);
                dialogBuilder.show2(fragment.getChildFragmentManager());
                fragment.isOpeningLog = false;
            } else {
                fragment.openRenbeRia(tripId, 0, R.id.action_renbeRiaListFragment_to_fennoniaRenbeRiaDetailFragment, fragment.getActivity(), fragment.getContext(), new FlagListenerAdapter(fragment, 0));
            }
        }
    }

}
