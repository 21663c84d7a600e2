/*
 * Shows a note screen. onCreateView inflates the note layout, keeps its root in rootView, and
 * gives the confirmation button a c_2 listener built with this fragment and 27. onResume sets the
 * toolbar title and hides the footer.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.Fragment;

import app.web.ResumeTrackingFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

public class FennoniaLogRecordNoteFragment extends ResumeTrackingFragment {

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ev_hev_fragment_log_record_note, container, false);
        rootView = view;

        TextView confirmBottom = rootView.findViewById(R.id.confirmation_button);
        confirmBottom.setOnClickListener(new c_2(this, 27));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment toolbar = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // instanceof also rejects a null lookup, so the title is set only when a
        // FennoniaToolbarFragment is present.
        if (toolbar instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment tool = ((FennoniaToolbarFragment) toolbar);
            tool.setToolbarTitle(R.string.toolber_title_logging_start);
        }

        FennoniaFooterFragment footer = (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        // The null check makes hiding the footer a no-op when the activity has no footer fragment.
        if (footer != null) {
            footer.setFooterVisible(false);
        }
    }

}
