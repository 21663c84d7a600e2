/*
 * Shows the menu of operations for one vehicle and reports the choice to the parent fragment
 * manager. onViewCreated sets the pairing label and gives each of the four buttons a
 * HomeDialogClickListener with its own variant. A click then calls sendResult, which dismisses the
 * dialog and publishes a "HomeDialogResult" result. That result holds the chosen VehicleOperation
 * under "SelectType".
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bridge.StringUtils;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

public final class VehicleOperationDialogFragment extends BaseListenerDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.WhiteCustomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ev_hev_dialog_home_vehicle_operation, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TextView pairingButton = view.findViewById(R.id.homeDialogPairingButton);
        final TextView pairingDisplay = view.findViewById(R.id.homeDialogPairingLabel);
        final TextView notificationSetting = view.findViewById(R.id.homeDialogNotifySettingButton);
        final TextView vehicleProfileEdit = view.findViewById(R.id.homeDialogVehicleEditButton);
        final TextView vehicleDelete = view.findViewById(R.id.homeDialogVehicleDeleteButton);
        final MyApplication myApplication = MyApplication.instance;
        final String vehicleId;
        final Bundle args = getArguments();
        // Missing arguments or an empty "BUNDLE_VEHICLE_ID" leave vehicleId as "".
        vehicleId = (args != null && (!StringUtils.isEmpty(args.getString("BUNDLE_VEHICLE_ID")))) ? args.getString("BUNDLE_VEHICLE_ID") : "";
        // The label shows the disconnecting string only when the app's state icon is visible and
        // the app's current vehicle is this one. When the app has no vehicle ID, the label keeps
        // the text from the layout.
        if (myApplication.vehicleId != null) {
            if (myApplication.stateIconVisible && myApplication.vehicleId.equals(vehicleId)) {
                pairingDisplay.setText(getString(R.string.home_dialog_button_vehicle_disconnecting));
            } else {
                pairingDisplay.setText(getString(R.string.home_dialog_pairing));
            }
        }

        pairingButton.setOnClickListener(new HomeDialogClickListener(this, 0));
        notificationSetting.setOnClickListener(new HomeDialogClickListener(this, 1));
        vehicleProfileEdit.setOnClickListener(new HomeDialogClickListener(this, 2));
        vehicleDelete.setOnClickListener(new HomeDialogClickListener(this, 3));
    }

    public static void sendResult(VehicleOperationDialogFragment owner, VehicleOperation entry) {
        // The dialog is dismissed before the result is set. Receivers must register on the parent
        // fragment manager under "HomeDialogResult".
        owner.dismiss();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("SelectType", entry);
        owner.getParentFragmentManager().setFragmentResult("HomeDialogResult", bundle);
    }
}
