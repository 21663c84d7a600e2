/*
 * Sets up the screen for editing an existing maintenance note by loading
 * MaintenanceDataStore.currentRecord into a child entry form. onViewCreated copies the record's
 * date, maintenance item, name, vehicle, place, memo and odometer into the form and sets the
 * length counters from the filled text. It then enables the save button only when those values
 * pass the form's validation. Because currentRecord stays set, the form's collectInput picks up
 * its id and submit sends an update. As on the create screen, onResume installs the picker
 * listener and an edit callback, and onPause clears the callback.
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
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.MaintenanceAPI;

import app.support3.UnitUtils;

import listeners.FragmentClickListener;

import dialog.AlertDialogFragment;

import callbacks.EditSelectionListener;

import maintenance.MaintenanceVehicle;
import maintenance.DistanceUnitKey;
import maintenance.MaintenanceCodeKey;
import maintenance.MaintenanceDataStore;
import maintenance.VehicleKey;

@Instrumented
public class MaintenanceNoteEditFragment extends BaseFragment {
    public final String TAG = "MaintenanceNoteEditFragment";
    public View rootView;
    public TextView saveButton;
    public MaintenanceNoteEntryFragment entryFragment;
    public AlertDialogFragment entryHelper;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = layoutInflater.inflate(R.layout.fragment_maintenance_note_edit, viewGroup, false);
        LogInstrumentation.d(this.TAG, "onCreateView");
        MaintenanceCommonFragment.setCurrentScreen(MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_NOTE_EDIT);
        return this.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.entryFragment != null) {
            // Clears the callback so the form cannot report to this screen while it is paused.
            this.entryFragment.callback = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.entryFragment = (MaintenanceNoteEntryFragment) getChildFragmentManager().findFragmentById(R.id.fragment_note_edit_entry);
        if (this.entryFragment != null) {
            // Rebuilt on each resume because onPause removes the callback.
            this.entryFragment.pickerListener = new EditSelectionListener(8, this);
            this.entryFragment.callback = new EditNoteCallback(this, requireActivity().getSupportFragmentManager());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.entryFragment = (MaintenanceNoteEntryFragment) getChildFragmentManager().findFragmentById(R.id.fragment_note_edit_entry);
        if (this.entryFragment != null) {
            // The current record must already be set before this screen opens.
            MaintenanceAPI.MaintenanceNoteRecord maintenanceNoteRecord = MaintenanceDataStore.currentRecord;
            this.entryFragment.maintenanceId = maintenanceNoteRecord.maintID;
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            String normalizedDate = MaintenanceDataStore.normalizeDate(maintenanceNoteRecord.maint_date);
            LocalDate localDate = null;
            try {
                // Only the first ten characters of the normalised date are parsed as yyyy-MM-dd,
                // so any time part is dropped. A parse failure, or a string shorter than ten
                // characters, is swallowed and leaves localDate null, which later falls back to
                // today.
                localDate = LocalDate.parse(normalizedDate.substring(0, 10), formatter);
            } catch (Exception unused) {
            }
            // Looks the record's code up among the maintenance items and keeps that item's
            // original_code, the form in which isInputValid compares codes.
            this.entryFragment.maintCode = MaintenanceDataStore.findMaintenanceItem(MaintenanceCodeKey.MAINT_CODE, maintenanceNoteRecord.maint_code).original_code;
            this.entryFragment.nameInput.setText(maintenanceNoteRecord.maint_name);
            // maintName is set alongside the visible text because isInputValid checks this field,
            // not the text view, for blankness.
            this.entryFragment.maintName = maintenanceNoteRecord.maint_name;
            MaintenanceNoteEntryFragment maintenanceNoteEntryFragment = this.entryFragment;
            if (localDate == null) {
                localDate = LocalDate.now();
            }
            maintenanceNoteEntryFragment.setDate(localDate);
            // Must run after setDate, since it reads the year and month fields to rebuild the day
            // list.
            this.entryFragment.updateDayOptions();
            int findVehicleIndex = MaintenanceDataStore.findVehicleIndex(VehicleKey.VEHICLE_ID, maintenanceNoteRecord.vehicleID);
            // A negative index means the vehicle is not in the list; the vehicle field and id are
            // then left as they were.
            MaintenanceVehicle vehicle = findVehicleIndex >= 0 ? (MaintenanceVehicle) MaintenanceDataStore.vehicles.get(findVehicleIndex) : null;
            if (vehicle != null) {
                this.entryFragment.vehicleId = vehicle.id;
                this.entryFragment.vehicleInput.setText(vehicle.name);
            }
            String str = maintenanceNoteRecord.place;
            if (str != null) {
                this.entryFragment.locationInput.setText(str);
            }
            // The counter shows the length of the filled text, so a 12-character place gives
            // "12/40".
            this.entryFragment.locationLimitView.setText(String.format(Locale.getDefault(), "%d/%d", Integer.valueOf(this.entryFragment.locationInput.getText().length()), 40));
            String str2 = maintenanceNoteRecord.memo;
            if (str2 != null) {
                this.entryFragment.memoInput.setText(str2);
            }
            this.entryFragment.memoLimitView.setText(String.format(Locale.getDefault(), "%d/%d", Integer.valueOf(this.entryFragment.memoInput.getText().length()), 140));
            String preference = MaintenanceDataStore.getPreference(this.entryFragment.requireContext(), DistanceUnitKey.ORDINAL, "");
            MaintenanceNoteEntryFragment maintenanceNoteEntryFragment2 = this.entryFragment;
            String str3 = maintenanceNoteRecord.odometer;
            // Unit ordinal "1" shows the stored odometer converted and rounded
            if (preference.equals("1")) {
                // Parses the stored odometer as a float, passes it through kmToMiles and roundTo
                // with 0 places, then truncates to int. For any other ordinal the stored string is
                // shown as is.
                str3 = String.valueOf((int) UnitUtils.roundTo(UnitUtils.kmToMiles(Float.parseFloat(maintenanceNoteRecord.odometer)), 0));
            }
            // The unit ordinal is passed as the fallback unit label, and the empty as-of time
            // leaves the as-of label untouched.
            maintenanceNoteEntryFragment2.fillFields(str3, preference, "");
        }
        this.saveButton = (TextView) this.rootView.findViewById(R.id.btn_save_note);
        this.saveButton.setOnClickListener(new FragmentClickListener(15, this));
        // Unlike the create screen, this button may start enabled, because the filled record can
        // already be valid.
        this.saveButton.setEnabled(this.entryFragment.isInputValid());
    }
}
