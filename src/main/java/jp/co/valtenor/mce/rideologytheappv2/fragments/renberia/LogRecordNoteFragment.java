/*
 * Fragment for the log recording note screen: it inflates its layout and attaches a c_2 listener,
 * built with this fragment and 24, to the confirmation button. On each resume it sets the shared
 * toolbar to the same record-start title that LogRecordControlFragment uses.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.Fragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.web.ResumeTrackingFragment;

public class LogRecordNoteFragment extends ResumeTrackingFragment {

    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_log_record_note, container, false);

            TextView confirmButton = rootView.findViewById(R.id.confirmation_button);
            confirmButton.setOnClickListener(new c_2(this, 24));

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The title is applied only when the toolbar container holds a ToolbarFragment; otherwise
        // resume changes nothing.
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (toolbarFragment instanceof ToolbarFragment) {
            ToolbarFragment tf = (ToolbarFragment) toolbarFragment;
            tf.applyToolbarState(R.string.toolbar_title_riding_log_record_start);
        }
    }
}
