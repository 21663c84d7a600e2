/*
 * Sets up the screen for creating a new maintenance note around a child entry form. When its view
 * is created it clears the shared current record, so the form's submit inserts rather than
 * updates. It then fills the form with today's date, a preselected vehicle, zeroed length counters
 * and an odometer of "0", and wires the create button, which starts disabled. The form's picker
 * listener and note callback are installed in onResume and the callback is cleared in onPause, so
 * the form reports back only while this screen is resumed. setCreateButtonEnabled changes the
 * button's enabled state, text colour and background opacity together.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;

import listeners.FragmentClickListener;

import app.support3.UserPreferences;

import brand.BrandUtils;

import dialog.AlertDialogFragment;

import selection.SelectionListener;

import maintenance.MaintenanceVehicle;
import maintenance.MaintenanceDataStore;

@Instrumented
public class MaintenanceNoteCreateFragment extends BaseFragment {
    public final String TAG = "MaintenanceNoteCreateFragment";
    public View rootView;
    public TextView createButton;
    /**
     * Looked up again from the child fragment manager in both onViewCreated and onResume; when the
     * layout holds no entry form it is null and every form step is skipped.
     */
    public MaintenanceNoteEntryFragment entryFragment;
    public AlertDialogFragment entryHelper;

    /**
     * The disabled state uses the disabled gray text colour and half background opacity (alpha 128
     * of 255), so the button both ignores taps and looks inactive.
     */
    public final void setCreateButtonEnabled(boolean enabled) {
        this.createButton.setEnabled(enabled);
        this.createButton.setTextColor(enabled ? BrandUtils.resolveColor(requireContext(), R.attr.textStyleMaintenanceCreateNoteBtnText) : BrandUtils.resolveColor(requireContext(), R.attr.fontColorDisabledGray));
        this.createButton.getBackground().setAlpha(enabled ? 255 : 128);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = layoutInflater.inflate(R.layout.fragment_maintenance_note_create, viewGroup, false);
        LogInstrumentation.d(this.TAG, "onCreateView");
        MaintenanceCommonFragment.setCurrentScreen(MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_NOTE_CREATE);
        return this.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.entryFragment != null) {
            // Dropping the callback while paused keeps the form from calling into this fragment
            // when it is not in front; onResume installs a fresh one.
            this.entryFragment.callback = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.entryFragment = (MaintenanceNoteEntryFragment) getChildFragmentManager().findFragmentById(R.id.fragment_note_create_entry);
        if (this.entryFragment != null) {
            // Both the listener and the callback are rebuilt on every resume because onPause
            // clears the callback.
            this.entryFragment.pickerListener = new SelectionListener(13, this);
            CreateNoteCallback createNoteCallback = new CreateNoteCallback(this, requireActivity().getSupportFragmentManager());
            this.entryFragment.callback = createNoteCallback;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.entryFragment = (MaintenanceNoteEntryFragment) getChildFragmentManager().findFragmentById(R.id.fragment_note_create_entry);
        if (this.entryFragment != null) {
            // A new note is not tied to an existing record
            MaintenanceDataStore.currentRecord = null;
            // Today's date is written first so that updateDayOptions can read the year and month
            // back from the fields and build the matching day list.
            this.entryFragment.setDate(LocalDate.now());
            this.entryFragment.updateDayOptions();
            String[] strArr = MaintenanceDataStore.vehicleNames;
            String vehicleId = UserPreferences.getVehicleId(this.entryFragment.requireContext());
            MaintenanceVehicle vehicle = null;
            boolean searched = false;
            // Preselect the current vehicle when its id is set and known
            for (int i = 0; i < vehicleId.length() && !searched; i += Character.charCount(Character.codePointAt(vehicleId, i))) {
                int codePointAt = Character.codePointAt(vehicleId, i);
                // The loop stops at the first non-whitespace character, because searched becomes
                // true whether or not a match is found. A non-blank id therefore triggers exactly
                // one scan of the vehicles list, and a blank or empty id triggers none.
                if (!Character.isWhitespace(codePointAt)) {
                    Iterator it = MaintenanceDataStore.vehicles.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        MaintenanceVehicle candidate = (MaintenanceVehicle) it.next();
                        if (vehicleId.equals(candidate.id)) {
                            searched = true;
                            vehicle = candidate;
                            break;
                        }
                    }
                    searched = true;
                }
            }
            if (vehicle != null) {
                this.entryFragment.vehicleInput.setText(vehicle.name);
                this.entryFragment.vehicleId = vehicle.id;
            } else if (strArr.length > 0) {
                this.entryFragment.vehicleInput.setText(strArr[0]);
                this.entryFragment.vehicleId = ((MaintenanceVehicle) MaintenanceDataStore.vehicles.get(0)).id;
            }
            // Counters start at zero against the limits that isInputValid enforces: 40 characters
            // for the location and 140 for the memo.
            this.entryFragment.locationLimitView.setText(String.format(Locale.getDefault(), "%d/%d", 0, 40));
            this.entryFragment.memoLimitView.setText(String.format(Locale.getDefault(), "%d/%d", 0, 140));
            // The odometer starts at "0" and the unit label comes from the stored unit name with
            // an empty default. The empty as-of time leaves the as-of label unchanged.
            this.entryFragment.fillFields("0", "", "");
        }
        this.createButton = (TextView) this.rootView.findViewById(R.id.btn_create_note);
        this.createButton.setOnClickListener(new FragmentClickListener(14, this));
        // Starts disabled; enabling it goes through setCreateButtonEnabled.
        setCreateButtonEnabled(false);
    }
}
