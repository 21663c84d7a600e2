/*
 * Handles the action buttons for selected logs in MyTripLogListFragment. Mode 0 copies the first
 * two selected logs out of Realm, pins the merge frame below the log list and adds a
 * LogMergeDialogFragment with their riding log IDs. It then slides the container up, clears the
 * selection and resets the toolbar. Any other mode asks the fragment to confirm deletion of every
 * selected item. Mode 0 reads selectedItems at index 0 and 1, so it needs at least two entries.
 */
package app.wellenor;

import androidx.fragment.app.FragmentTransaction;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.renberia.merge.LogMergeDialogFragment;

import java.util.HashMap;

import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import queries.RealmQueries;

import androidx.constraintlayout.widget.ConstraintSet;

public final class TripLogOpenClickListener implements View.OnClickListener {

    /**
     * 0 starts a merge; every other value deletes the selection.
     */
    public final int mode;
    public final MyTripLogListFragment fragment;

    public TripLogOpenClickListener(MyTripLogListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyTripLogListFragment fragment = this.fragment;

        switch (mode) {
            case 0: {
                Realm realm = Realm.getDefaultInstance();

                // The first two selected trip IDs are the logs to merge
                UserRenbeRia smallLog1 = (UserRenbeRia) realm.copyFromRealm((UserRenbeRia) RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", (String) fragment.selectedItems.get(0)));
                UserRenbeRia smallLog2 = (UserRenbeRia) realm.copyFromRealm((UserRenbeRia) RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", (String) fragment.selectedItems.get(1)));

                realm.close();

                // Attach the merge fragment frame below the trip log list
                ConstraintSet constraintSet = new ConstraintSet();
                // Cloning the current layout keeps every other constraint as it is.
                constraintSet.clone(fragment.contentLayout);
                // Anchor 3 is ConstraintSet.TOP; clearing it drops the frame's existing top link
                // before the new one is set.
                constraintSet.clear(R.id.frame_merge_fragment, 3);
                // The frame may have no entry yet. getConstraint creates one, so the params below
                // always have an entry to write to.
                ConstraintSet.Constraint entry = constraintSet.getConstraint(R.id.frame_merge_fragment);
                if (entry != null) {
                    ConstraintSet.Layout params = entry.layout;
                    params.topToBottom = R.id.my_trip_log_list;
                    // -1 is ConstraintSet.UNSET, so topToBottom is left as the only vertical
                    // anchor.
                    params.topToTop = -1;
                    params.baselineToBaseline = -1;
                    params.baselineToTop = -1;
                    params.baselineToBottom = -1;
                }
                ConstraintLayout layout = fragment.contentLayout;
                constraintSet.applyTo(layout);
                // applyTo has already written the constraints into the children, and clearing the
                // stored set keeps it from being applied again on a later layout.
                layout.setConstraintSet(null);
                layout.requestLayout();

                // Read after the Realm is closed; this works because the logs are detached copies.
                String completeLogId1 = smallLog1.getRiding_log_id();
                String completeLogId2 = smallLog2.getRiding_log_id();

                LogMergeDialogFragment dialogFragment = new LogMergeDialogFragment();
                Bundle args = new Bundle();
                args.putString("BUNDLE_KEY_LOG_ID_1", completeLogId1);
                args.putString("BUNDLE_KEY_LOG_ID_2", completeLogId2);
                dialogFragment.setArguments(args);

                // Gives the merge fragment a direct reference to this list fragment.
                dialogFragment.controller = fragment;

                FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(R.id.frame_merge_fragment, dialogFragment, null);
                transaction.commit();

                // Slide the merge fragment container up into view
                View container = fragment.mergeFragmentContainer;
                // Animates from a Y offset equal to the container's measured height down to 0 over
                // 800 ms; for example, 600 px to 0. A container not yet measured has height 0 and
                // does not visibly slide.
                ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, new float[]{container.getMeasuredHeight(), 0.0F})
                        .setDuration(800L).start();
                fragment.mergeFragmentContainer.setVisibility(View.VISIBLE);
                // Selection mode is turned off once the merge view is open.
                fragment.onSelectionChanged(false);
                ((FennoniaToolbarFragment) fragment.getActivity().getSupportFragmentManager()
                        .findFragmentById(R.id.ev_hev_toolbar_fragment)).resetToolbar(false);
                return;
            }

            default:
                // The full selection is passed, not only the first two items.
                fragment.showDeleteConfirmDialog(fragment.selectedItems);
                return;
        }
    }
}
