package ee;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import dialog.AlertDialogFragment;

/**
 * The VIN input test button of the system inspection screen (kind 0): a dialog takes a VIN and
 * tells whether it has the form of one (17 letters and digits, without I, O and Q).
 */
public final class VinInputClickListener implements View.OnClickListener {
    public final int kind;

    public VinInputClickListener(int kind) {
        this.kind = kind;
    }

    public static boolean isVin(String text) {
        return text.matches("[A-HJ-NPR-Z0-9]{17}");
    }

    @Override
    public void onClick(View view) {
        EditText input = new EditText(view.getContext());
        input.setHint("VIN");
        AlertDialogFragment dialog = new AlertDialogFragment("VIN", null, null, null, true, true, null, null,
                v -> {
                    String vin = input.getText().toString().trim().toUpperCase();
                    Toast.makeText(view.getContext(), "VIN : " + vin + (isVin(vin) ? " (valid)" : " (invalid)"), Toast.LENGTH_SHORT).show();
                }, null, true);
        dialog.customView = input;
        dialog.show(FragmentManager.findFragment(view).getChildFragmentManager(), "AlertDialog");
    }
}
