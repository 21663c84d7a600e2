/*
 * Dispatches taps on the vehicle edit screen by kind, each case working through the shared
 * VehicleInfoEditFragment: its view model, child fragment manager, keyboard and views. Registering
 * is guarded by the fragment's isSubmitting flag, which the status observer sets while a save is
 * loading and clears afterwards, so repeated taps cannot start a second save. The model year
 * picker writes its choice back into the view model's state instead of the view.
 */
package listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Arrays;

import app.common.OptionLists;
import app.dialog.AlertDialogBuilder;
import app.dialog.ImageChoiceMenuDialog;
import app.ui2.ThemedNumberPicker;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoEditFragment;
import vehicleedit.EditImageReceiver;
import vehicleedit.VehicleState;

/**
 * The vehicle edit screen's taps. 3: the vehicle image opens the image choice dialog. 4: register
 * saves the vehicle (a blank nickname, or no network, is refused with a notice). 5: the QR button opens the QR reader's notes screen, whose reader hands the VIN back.
 * 6: the model year opens a picker.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Both fields are fixed at construction; kind alone selects the branch taken in onClick.
     */
    public final VehicleInfoEditFragment fragment;
    public final int kind;

    public ClickHandler(VehicleInfoEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                ImageChoiceMenuDialog dialog = new ImageChoiceMenuDialog();
                dialog.setArguments(new android.os.Bundle());
                // The receiver is given the view model, so a chosen image goes into the screen's
                // state instead of staying with the dialog.
                dialog.setListener(new EditImageReceiver(fragment.viewModel));
                dialog.show(fragment.getChildFragmentManager(), "");
                return;
            }
            case 4:
                register();
                return;
            case 5:
                fragment.hideKeyboard();
                NavHostFragment.findNavController(fragment).navigate(R.id.qrReadNotesFragment);
                return;
            case 6:
                pickModelYear();
                return;
            default:
                return;
        }
    }

    private void register() {
        // A tap while a save is in progress, or once the view model is gone, is ignored without
        // any notice.
        if (fragment.isSubmitting || fragment.viewModel == null) {
            return;
        }
        fragment.hideKeyboard();
        VehicleState state = fragment.viewModel.state();
        // The nickname is required only while its field is shown; a name of nothing but ASCII or
        // full-width (U+3000) spaces counts as blank, so "  " is refused while " a" passes.
        if (!fragment.viewModel.imageLoader.isNicknameHidden()
                && (state.nickname.isEmpty() || state.nickname.matches("^( |\u3000)+?$"))) {
            showNotice(R.string.ev_hev_vehicle_edit_info_nickname_fail);
            return;
        }
        // Connectivity is checked after the nickname, so a blank nickname is reported even when
        // offline.
        if (!isOnline(fragment.context)) {
            VehicleInfoEditFragment.showNetworkDisconnectedDialog(fragment);
            return;
        }
        fragment.viewModel.save();
    }

    private void showNotice(int message) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.bodyText = fragment.context.getString(message);
        builder.setPositiveButton(R.string.common_dialog_close_btn, null);
        builder.show2(fragment.getChildFragmentManager());
    }

    private void pickModelYear() {
        // The same array supplies the picker's labels and the saved value, so picker index i
        // always maps to labels[i].
        String[] labels = OptionLists.modelYears;
        ThemedNumberPicker picker = new ThemedNumberPicker(fragment.context, 1);
        picker.setDisplayedValues(labels);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        // An empty or unknown year gives indexOf -1, which Math.max turns into 0, so the picker
        // opens on the first label.
        picker.setValue(Math.max(0, Arrays.asList(labels).indexOf(fragment.modelYearView.getText().toString())));
        picker.setWrapSelectorWheel(false);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = fragment.context.getString(R.string.ev_hev_vehicle_edit_modelyear);
        builder.customView = picker;
        // The dialog can only be closed with its buttons, so a stray tap outside never drops the
        // choice silently.
        builder.cancelable = false;
        builder.setNegativeButton(R.string.common_dialog_negative_button, null);
        // The view model is checked again because the button may be pressed after it has gone; the
        // chosen label replaces the model year in a new state.
        builder.setPositiveButton(R.string.common_dialog_set_btn, v -> {
            if (fragment.viewModel != null) {
                fragment.viewModel.updateState(fragment.viewModel.state().withModelYear(labels[picker.getValue()]));
            }
        });
        builder.show2(fragment.getChildFragmentManager());
    }

    private static boolean isOnline(Context context) {
        // Any exception, such as a missing connectivity service, counts as offline, so register
        // shows the disconnected dialog instead of crashing.
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }
}
