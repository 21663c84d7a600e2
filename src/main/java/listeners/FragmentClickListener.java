package listeners;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteCreateFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteEntryFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;

import app.support3.TimeFormatter;
import app.support3.UnitUtils;
import app.vehicle.data.RecentVehicleInfo;

/**
 * Buttons of the maintenance note screens, by kind: 14 create (create screen) and 15 save (edit
 * screen) send the form. 16, the form's odometer autofill, fills the odometer from the vehicle's
 * latest information (MyApplication.recentVehicleInfo, kept across starts) in the app's distance
 * unit, with its record time as the "as of" text; without any, nothing is filled.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public FragmentClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 14:
                ((MaintenanceNoteCreateFragment) owner).entryFragment.submit();
                return;
            case 15:
                ((MaintenanceNoteEditFragment) owner).entryFragment.submit();
                return;
            case 16: {
                MaintenanceNoteEntryFragment entry = (MaintenanceNoteEntryFragment) owner;
                RecentVehicleInfo info = MyApplication.instance.recentVehicleInfo;
                if (info == null || info.odometer < 0) {
                    return;
                }
                // The vehicle reports in its own unit; the form takes the app's.
                SpeedUnit vehicleUnit = UnitUtils.getSpeedUnitFromSettings();
                float odometer = info.odometer;
                if (!vehicleUnit.equals(UnitUtils.getSpeedUnit())) {
                    odometer = vehicleUnit == SpeedUnit.km_h ? UnitUtils.kmToMiles(odometer) : UnitUtils.milesToKm(odometer);
                }
                entry.fillFields(String.valueOf((int) UnitUtils.roundTo(odometer, 0)), "",
                        TimeFormatter.formatDateTime(entry.requireContext(), info.recordTime));
                return;
            }
            default:
                return;
        }
    }
}
