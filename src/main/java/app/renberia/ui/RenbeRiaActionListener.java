/*
 * Click handler for the action buttons of RenbeRiaListFragment2, chosen by the action code fixed
 * at construction. Code 0 opens the first selected log, 1 builds a merge dialog for the first two
 * selected logs, 2 asks to delete the whole selection, and any other code leaves edit mode. Codes
 * 0 and 1 read selectedTripIds by index, so they need at least one or two selections when clicked.
 */
package app.renberia.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import app.clicks.ClickDispatcher;
import app.dialog2.DialogBuilder;
import app.session.SwitchableHandler;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

public final class RenbeRiaActionListener implements View.OnClickListener {
    public final RenbeRiaListFragment2 fragment;
    public final int action;
    public RenbeRiaActionListener(RenbeRiaListFragment2 fragment,int action){
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                // Opens the first selected trip with mode 9 and the navigation action to the show
                // screen, passing null as the last argument.
                RenbeRiaListFragment2.openRenbeRia(
                        (String) fragment.selectedTripIds.get(0),
                        9,
                        R.id.action_renbeRiaListFragment_to_showRenbeRiaFragment,
                        fragment.getActivity(),
                        fragment.getContext(),
                        null
                );
                break;
            case 1: {
                // Shows a dialog to merge the two selected logs
                UserRenbeRia firstLog = fragment.repository.getUserRenbeRiaByTripId((String) fragment.selectedTripIds.get(0));
                UserRenbeRia secondLog = fragment.repository.getUserRenbeRiaByTripId((String) fragment.selectedTripIds.get(1));
                Context context = fragment.requireContext();
                // Both logs' ids and labels, and the four formatted times, are stored on one
                // object. The dialog's content handler (code 16) and its positive-button
                // dispatcher (code 14) both receive it.
                com.bumptech.glide.h mergeInfo = new com.bumptech.glide.h();
                mergeInfo.a = context;
                mergeInfo.c = firstLog.getRiding_log_id();
                mergeInfo.d = firstLog.getData_label();
                mergeInfo.e = secondLog.getRiding_log_id();
                mergeInfo.f = secondLog.getData_label();
                // Month and day have no leading zero, and HH is the 24-hour clock. Default locale
                // and time zone apply.
                DateFormat format = new SimpleDateFormat("yyyy/M/d HH:mm");
                mergeInfo.g = format.format(firstLog.getStart_datetime());
                mergeInfo.h = format.format(firstLog.getEnd_datetime());
                mergeInfo.i = format.format(secondLog.getStart_datetime());
                mergeInfo.j = format.format(secondLog.getEnd_datetime());
                // The same child fragment manager shows the dialog and goes to the button
                // dispatcher.
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                DialogBuilder dialog = new DialogBuilder();
                dialog.iconResId = R.drawable.ic_renberia;
                dialog.title = context.getString(R.string.riding_log_merge_dialog);
                dialog.setCustomViewLayout(R.layout.in_dialog_log_merge, new SwitchableHandler(mergeInfo, 16));
                dialog.setPositiveButton(R.string.riding_log_merge_dialog_positive_button,
                        new ClickDispatcher(14, mergeInfo, childFragmentManager));
                dialog.setNegativeButton(R.string.common_dialog_negative_button, null);
                dialog.show(childFragmentManager);
                break;
            }
            case 2:
                // The whole selection list is passed, not only its first entries.
                fragment.confirmDelete(fragment.selectedTripIds);
                break;
            default:
                // Any unmatched action code ends edit mode, clears the selection and hides the
                // button group.
                fragment.isEditMode = false;
                fragment.deselectAll();
                fragment.setButtonGroupVisible(false);
        }
    }
}
