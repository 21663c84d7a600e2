/*
 * Opens a unit picker for one row of the unit setting screen. The constructor uses the mode to
 * find the row's value view in the fragment's root view. onClick uses the same mode to choose the
 * option list, title and UnitSelectionHandler index, then calls
 * UnitSettingFragment.showUnitPicker.
 */
package app.listeners;

import android.view.View;

import app.common.OptionLists;
import app.units.UnitPreference;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.UnitSettingFragment;

public final class UnitSettingClickListener implements View.OnClickListener {

    public final UnitSettingFragment fragment;
    public final View valueView;
    /**
     * The same mode decides both the value view found in the constructor and the picker contents
     * in onClick, so it must name one row for both.
     */
    public final int mode;

    public UnitSettingClickListener(UnitSettingFragment fragment, int mode) {
        this.mode = mode;

        // valueView is resolved once here, so the fragment's root view must already contain these
        // IDs when the listener is built. Mode 0 has no case of its own and takes the clock format
        // view from the default, matching its clock format case in onClick.
        switch (mode) {
            case 1:  // Date format
                this.fragment = fragment;
                this.valueView = fragment.rootView.findViewById(R.id.general_date_format_value);
                break;
            case 2:  // Mileage / MPG
                this.fragment = fragment;
                this.valueView = fragment.rootView.findViewById(R.id.general_mileage_value);
                break;
            case 3:  // Speed
                this.fragment = fragment;
                this.valueView = fragment.rootView.findViewById(R.id.general_speed_value);
                break;
            case 4:  // Temperature
                this.fragment = fragment;
                this.valueView = fragment.rootView.findViewById(R.id.general_temperature_value);
                break;
            default: // Clock format
                this.fragment = fragment;
                this.valueView = fragment.rootView.findViewById(R.id.general_clock_format_value);
        }
    }

    @Override
    public final void onClick(View v) {
        // The number handed to UnitSelectionHandler follows its own order (date 0, speed 1, mileage
        // 2, temperature 3, clock 4), not this class's modes.
        switch (mode) {
            case 0:  // Clock format
                String[] clockFormats = OptionLists.clockFormats;
                UnitSettingFragment.showUnitPicker(fragment, R.string.tuning_label_date_clock_formats,
                        clockFormats, valueView, new UnitSelectionHandler(fragment, 4));
                break;
            case 1:  // Date format
                String[] dateFormat = OptionLists.dateFormats;
                UnitSettingFragment.showUnitPicker(fragment, R.string.tuning_label_date_format,
                        dateFormat, valueView, new UnitSelectionHandler(fragment, 0));
                break;
            case 2:  // Mileage
                String[] mileageUnits;
                // Distance unit 0 offers the mileage list and any other value offers the MPG list.
                // unitPreference is cast to UnitPreference, so it must hold that type.
                if (((UnitPreference) fragment.mTrackingHolder.unitPreference).getDistanceUnit() == 0) {
                    mileageUnits = OptionLists.mileageUnits;
                } else {
                    mileageUnits = OptionLists.mpgUnits;
                }
                UnitSettingFragment.showUnitPicker(fragment, R.string.tuning_label_mileage,
                        mileageUnits, valueView, new UnitSelectionHandler(fragment, 2));
                break;
            case 3:  // Speed
                String[] speedUnits = OptionLists.speedUnits;
                UnitSettingFragment.showUnitPicker(fragment, R.string.tuning_label_speed,
                        speedUnits, valueView, new UnitSelectionHandler(fragment, 1));
                break;
            // Mode 4 ends here. For example, mode 4 finds the temperature value view in the
            // constructor and passes handler index 3 here.
            default: // Temperature
                String[] temperatureUnits = OptionLists.temperatureUnits;
                UnitSettingFragment.showUnitPicker(fragment, R.string.tuning_label_temperature,
                        temperatureUnits, valueView, new UnitSelectionHandler(fragment, 3));
        }
    }
}
