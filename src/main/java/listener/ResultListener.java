package listener;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.dialog.VehicleOperation;
import jp.co.valtenor.mce.rideologytheappV2.R;
import app.fennonia.handlers.FennoniaHomeClickListener;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.publish_setting.FennoNiaPublishSettingFragment;
import app.geo.MapRegion;

/**
 * Fragment result listener, switched on kind. Kind 24: the EV home's "HomeDialogResult" from
 * VehicleOperationDialogFragment (opened by FennoniaHomeClickListener 5). Inferred from the result
 * bundle ("SelectType" = VehicleOperation) and the home's click cases that no view is given:
 * pairing starts pairing (case 10), or unpairs (case 12) while the selected vehicle is connected;
 * delete runs the delete path (case 11). The notification-setting and profile-edit entries open
 * the EV call/mail alert switches (FennoniaNotificationSettingFragment) and the vehicle edit screen
 * (FennoniaVehicleInfoEditFragment) for the selected vehicle: both read it from "vehicleID".
 */
public final class ResultListener implements FragmentResultListener {
    public final int kind;
    public final Object target;

    public ResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        switch (kind) {
            case 24: {
                FennoniaHomeFragment home = (FennoniaHomeFragment) target;
                Object operation = result.getSerializable("SelectType");
                if (operation == VehicleOperation.PAIRING) {
                    new FennoniaHomeClickListener(home, home.hasActiveVehicle ? 12 : 10).onClick(null);
                } else if (operation == VehicleOperation.VEHICLE_DELETE) {
                    new FennoniaHomeClickListener(home, 11).onClick(null);
                } else if (operation == VehicleOperation.NOTIFICATION_SETTING || operation == VehicleOperation.VEHICLE_PROFILE_EDIT) {
                    Bundle args = new Bundle();
                    args.putString("vehicleID", home.selectedVehicleId);
                    home.navigateWithArgs(operation == VehicleOperation.NOTIFICATION_SETTING
                            ? R.id.fennoniaNotificationSettingFragment : R.id.fennoniaVehicleInfoEditFragment, args);
                }
                break;
            }
            case 26: {
                // The EV/HEV publish settings: the area picked on FennoniaUserPrivateMapFragment
                // (PrivateMapClickListener sets "private_area_data"); the map-loaded step centres on it.
                ((FennoNiaPublishSettingFragment) target).privateArea = (MapRegion) result.getSerializable("private_area_data");
                break;
            }
            default:
                break;
        }
    }
}
