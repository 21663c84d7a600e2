/*
 * Builds the view for merging two riding logs. It loads both trips from Realm by the IDs passed in
 * its arguments, shows their labels and start and end times, and wires up the title field, the
 * complete button and the swipe handle. Sizing waits for FooterLayoutListener, which fills in
 * dialogTopY, dialogHeight and layoutParams after the first layout. The public fields are shared
 * state: the merge callbacks read context, logId1, logId2 and titleEdit from here to send their
 * requests and show their messages.
 */
package app.renberia.merge;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.r2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.AlertDialogBuilder;

import app.fennonia.listeners.FragmentGestureListener;
import app.fennonia.listeners.FragmentTouchListener;

import io.realm.Realm;

import java.text.SimpleDateFormat;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import app.bridge.DialogLayoutUtil;

import app.listeners.ActionClickListener;

import queries.RealmQueries;

import app.web.ResumeTrackingFragment;

public class LogMergeDialogFragment extends ResumeTrackingFragment {
    public Context context;
    public Object controller;
    /**
     * Container height in pixels, set by FooterLayoutListener to the measured height minus 40.
     */
    public float dialogHeight;
    public ConstraintLayout dialogLayout;
    /**
     * Screen height minus the measured container height, set once by FooterLayoutListener after
     * the first layout.
     */
    public float dialogTopY;
    public float dragLimit;
    /**
     * Trip IDs of the two logs to merge, taken from the arguments. Both go into the merge request,
     * and logId2 is also the target of the second status check.
     */
    public String logId1;
    public String logId2;
    public boolean merging;
    public ViewGroup.LayoutParams layoutParams;
    public View rootView;
    public float dragStartY;
    public float dragOffset;
    public float dragCurrentY;
    /**
     * Its text is read only when TripStatusCallback builds the merge request, so the title is
     * taken as it stands at that moment.
     */
    public EditText titleEdit;
    public final AlertDialogBuilder messageDialog = new AlertDialogBuilder();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        View inflate = layoutInflater.inflate(R.layout.fennonia_dialog_log_merge, viewGroup, false);
        this.rootView = inflate;
        super.onViewCreated(inflate, savedInstanceState);
        this.titleEdit = (EditText) this.rootView.findViewById(R.id.riding_log_title_edit_text);
        Context context = this.rootView.getContext();
        this.context = context;
        ConstraintLayout constraintLayout = (ConstraintLayout) this.rootView.findViewById(R.id.riding_merge_dialog);
        this.dialogLayout = constraintLayout;
        // Clears any leftover translation so the container starts at its laid-out position.
        constraintLayout.setTranslationY(0.0f);
        TextView swipe_handle = (TextView) this.rootView.findViewById(R.id.swipe_handle);
        TextView riding_log_1_text = (TextView) this.rootView.findViewById(R.id.riding_log_1_text);
        TextView riding_log_2_text = (TextView) this.rootView.findViewById(R.id.riding_log_2_text);
        TextView riding_log_1_start_text = (TextView) this.rootView.findViewById(R.id.riding_log_1_start_text);
        TextView riding_log_1_end_text = (TextView) this.rootView.findViewById(R.id.riding_log_1_end_text);
        TextView riding_log_2_start_text = (TextView) this.rootView.findViewById(R.id.riding_log_2_start_text);
        TextView riding_log_2_end_text = (TextView) this.rootView.findViewById(R.id.riding_log_2_end_text);
        TextView riding_log_title_edit_text_count = (TextView) this.rootView.findViewById(R.id.riding_log_title_edit_text_count);
        // Counter text for the empty title field, shown before any edit.
        riding_log_title_edit_text_count.setText("0/50");
        Realm realam = Realm.getDefaultInstance();
        this.logId1 = getArguments().getString("BUNDLE_KEY_LOG_ID_1");
        this.logId2 = getArguments().getString("BUNDLE_KEY_LOG_ID_2");
        // copyFromRealm returns detached copies, so both records stay readable after the Realm
        // instance is closed two lines below. Both IDs are expected to name existing trips.
        UserRenbeRia log1 = (UserRenbeRia) realam.copyFromRealm((UserRenbeRia) RealmQueries.findFirst(realam, UserRenbeRia.class, "tripID", this.logId1));
        UserRenbeRia log2 = (UserRenbeRia) realam.copyFromRealm((UserRenbeRia) RealmQueries.findFirst(realam, UserRenbeRia.class, "tripID", this.logId2));
        realam.close();
        // HH is the 24-hour clock, so 14:05 and 02:05 print
        // apart. Month and day are not zero-padded.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/d HH:mm");
        riding_log_1_text.setText(log1.getData_label());
        riding_log_2_text.setText(log2.getData_label());
        riding_log_1_start_text.setText(sdf.format(log1.getStart_datetime()));
        riding_log_1_end_text.setText(sdf.format(log1.getEnd_datetime()));
        riding_log_2_start_text.setText(sdf.format(log2.getStart_datetime()));
        riding_log_2_end_text.setText(sdf.format(log2.getEnd_datetime()));
        ((Button) this.rootView.findViewById(R.id.btn_log_marge_complete)).setOnClickListener(new ActionClickListener(this, 5));
        this.titleEdit.addTextChangedListener(new r2_2(riding_log_title_edit_text_count, 2));
        View root = this.rootView;
        View handle = root.findViewById(R.id.swipe_handle);
        // Heights are not yet measured during onCreateView, so the sizing is deferred to the
        // handle's first layout pass.
        handle.getViewTreeObserver().addOnGlobalLayoutListener(new FooterLayoutListener(this, handle, root));
        GestureDetector gestureDetector = new GestureDetector(getContext(), new FragmentGestureListener(this, 4));
        swipe_handle.setOnTouchListener(new FragmentTouchListener(this, gestureDetector, 4));
        // Shifts the whole root down 40 px, the same amount FooterLayoutListener subtracts from
        // the container height.
        this.rootView.setY(40.0f);
        DialogLayoutUtil.adjustLayout((ConstraintLayout) this.rootView.findViewById(R.id.merge_dialog_group));
        return this.rootView;
    }
}
