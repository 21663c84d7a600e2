package searchdialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.clicks.ClickDispatcher;
import app.renberia.ui.FavoriteTripLogListFragment;
import app.renberia.ui.GroupClickListener;
import app.session.SwitchableHandler;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment;

/**
 * The search conditions dialog of the favourite (public) riding logs: starting city, ending city,
 * model name and user nickname, the four filters TripsRestAPI.getPublicTrips takes. The fields start
 * from the values saved in "SearchDialogPreferences"; the search button saves them and hands them to
 * the callback (ClickDispatcher case 13), which opens or reloads the search results. Re-created by
 * the fragment manager (a rotation, a restored process), it takes its context when attached and the
 * callback of the screen that opened it.
 */
public final class SearchConditionsDialog extends DialogFragment {
    public Context context;
    public EditText startInput;
    public EditText endInput;
    public EditText displayInput;
    public EditText nicknameInput;
    public SwitchableHandler callback;

    public SearchConditionsDialog() {
    }

    public SearchConditionsDialog(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public final void show(FragmentManager fragmentManager, SwitchableHandler callback) {
        this.callback = callback;
        show(fragmentManager, "TripRecordInsertTask");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (callback == null) {
            Fragment opener = getParentFragment();
            if (opener instanceof FavoriteTripLogListFragment) {
                callback = new SwitchableHandler(new GroupClickListener((FavoriteTripLogListFragment) opener, 0), 26);
            } else if (opener instanceof FavoriteTripLogSearchResultListFragment) {
                callback = new SwitchableHandler(opener, 27);
            }
        }
        SharedPreferences preferences = context.getSharedPreferences("SearchDialogPreferences", Context.MODE_PRIVATE);
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        startInput = addInput(form, "Starting city", preferences.getString("startDialog", ""));
        endInput = addInput(form, "Ending city", preferences.getString("endDialog", ""));
        displayInput = addInput(form, "Model", preferences.getString("displayDialog", ""));
        nicknameInput = addInput(form, "Nickname", preferences.getString("nicknameDialog", ""));

        Button searchButton = new Button(context);
        searchButton.setText(R.string.common_dialog_positive_button);
        ClickDispatcher search = new ClickDispatcher(13, this, callback);
        searchButton.setOnClickListener(view -> {
            search.onClick(view);
            dismiss();
        });
        form.addView(searchButton);

        return new AlertDialog.Builder(context, R.style.DarkDialog)
                .setView(form)
                .setNegativeButton(R.string.common_dialog_negative_button, null)
                .create();
    }

    private EditText addInput(LinearLayout form, String hint, String value) {
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setSingleLine(true);
        input.setHint(hint);
        input.setText(value);
        form.addView(input);
        return input;
    }
}
