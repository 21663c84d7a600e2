/*
 * Applies the vehicle edit view model's outputs to the screen: kind 0 treats the value as a
 * VehicleState, any other kind as an EditStatus. The status branch owns the fragment's
 * isSubmitting flag and progressDialog. LOADING sets the flag and shows one dialog, and every
 * other status clears both before acting, which lets the register button accept taps again.
 */
package listeners;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import dialog.ProgressDialog;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoEditFragment;
import vehicleedit.EditStatus;
import vehicleedit.VehicleState;

/**
 * The vehicle edit screen's observers of its view model. Case 0: a new vehicle state fills the
 * fields (a field the user is typing in is left as it is). Case 1: the status shows a progress
 * dialog while saving, leaves the screen once saved, or shows why saving failed.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final VehicleInfoEditFragment fragment;
    public final int kind;

    public ObserverAdapter(VehicleInfoEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // After the view is destroyed, values still delivered are dropped.
        if (fragment.rootView == null) {
            return;
        }
        if (kind == 0) {
            VehicleState state = (VehicleState) value;
            // Writing the same text into an EditText again would reset its cursor, so the two
            // editable fields are written only when the text differs.
            setIfChanged(fragment.nicknameEdit, state.nickname);
            setIfChanged(fragment.vinEdit, state.vin);
            fragment.modelNameMenu.setText(state.modelName);
            fragment.displacementMenu.setText(state.displacement);
            fragment.modelYearView.setText(state.modelYear);
            Bitmap image = state.image;
            // A null image keeps the picture already shown.
            if (image != null) {
                fragment.vehicleImageView.setImageBitmap(image);
            }
            return;
        }
        EditStatus status = (EditStatus) value;
        if (status == EditStatus.LOADING) {
            fragment.isSubmitting = true;
            // Repeated LOADING values show the dialog only once.
            if (fragment.progressDialog == null) {
                fragment.progressDialog = ProgressDialog.newInstance(false, null);
                fragment.progressDialog.show(fragment.getChildFragmentManager(), "");
            }
            return;
        }
        fragment.isSubmitting = false;
        if (fragment.progressDialog != null) {
            // Dismissing with state loss allowed works even after the fragment's state has been
            // saved.
            fragment.progressDialog.dismissAllowingStateLoss();
            fragment.progressDialog = null;
        }
        switch (status) {
            case SAVED:
                fragment.hideKeyboard();
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            case FAILED:
                VehicleInfoEditFragment.showRegistFailDialog(fragment);
                return;
            case NETWORK_ERROR:
                VehicleInfoEditFragment.showNetworkDisconnectedDialog(fragment);
                return;
            default:
                return;
        }
    }

    private static void setIfChanged(android.widget.TextView view, String text) {
        // A null model value counts as "", so an empty field facing a null value is left
        // untouched.
        String value = text == null ? "" : text;
        if (!value.equals(view.getText().toString())) {
            view.setText(value);
        }
    }
}
