/*
 * Account deletion settings screen. When the view is created it sets the Fennonia toolbar title,
 * and onResume shows the footer. onViewCreated connects three pieces. A tap on the row group goes
 * to the confirmation checkbox through CheckBoxClickListener. The checkbox's checked-change
 * listener receives both this fragment and the delete button. The delete button's clicks go to
 * AccountDeleteClickListener with this fragment.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui2.CheckedChangeListener;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

import app.fennonia.ui.AccountDeleteClickListener;
import app.listeners.CheckBoxClickListener;

public class FennoNiaAccountDeleteFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();

        // The title is set only when a FennoniaToolbarFragment sits under this ID; otherwise it is
        // skipped.
        Fragment header = activity.getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (header instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) header).setTitle(R.string.toolbar_title_settings_delete_account);
        }

        return inflater.inflate(R.layout.fennonia_fragment_account_delete, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        final FragmentActivity activity = getActivity();
        // This cast is unchecked, so the activity must host an FennoniaFooterFragment under this ID
        // or it throws.
        final FennoniaFooterFragment footer = (FennoniaFooterFragment)activity.getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        footer.setFooterVisible(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View checkboxGroup = view.findViewById(R.id.check_group);
        // This ID comes from the calligraphy library's R class, so the checkbox in the layout must
        // use that ID.
        CheckBox checkboxBtn = view.findViewById(uk.co.chrisjenx.calligraphy.R.id.checkbox);

        // Tapping anywhere in the group row is handed to the checkbox listener, not only taps on
        // the box itself.
        checkboxGroup.setOnClickListener(new CheckBoxClickListener(checkboxBtn, 1));

        Button deleteBtn = view.findViewById(R.id.delete_button);

        // The delete button is passed into the checkbox listener, so checkbox changes can reach
        // that button.
        checkboxBtn.setOnCheckedChangeListener(new CheckedChangeListener(3, this, deleteBtn));

        deleteBtn.setOnClickListener(new AccountDeleteClickListener(this, 0));
    }
}
