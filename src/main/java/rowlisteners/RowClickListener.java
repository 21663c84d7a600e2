/*
 * Handles clicks on the tag rows of the trip log edit screen. One class serves both the add button
 * and every row's delete button: kind picks the case in onClick, and payload carries what that
 * case needs.
 */
package rowlisteners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import editlisteners.EditTextWatcher;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.MyTripLogEditFragment;

/**
 * The engine log edit screen's tag rows. 4: the add button appends an empty row (at most five);
 * 2: a row's delete button removes that row, or empties it when it is the last one.
 */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final MyTripLogEditFragment fragment;
    /**
     * For kind 2 this is the row View to delete, and for kind 4 it is the LayoutInflater that
     * builds new rows. The casts in onClick assume these types.
     */
    public final Object payload;

    public RowClickListener(int kind, MyTripLogEditFragment fragment, Object payload) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                View row = (View) payload;
                // The last row is cleared rather than removed, so the list never drops below one
                // row.
                if (fragment.tagList.getChildCount() == 1) {
                    ((EditText) row.findViewById(R.id.riding_log_edit_tag_edit)).setText("");
                } else {
                    fragment.tagList.removeView(row);
                }
                return;
            }
            case 4: {
                // A click on add does nothing once five rows exist.
                if (fragment.tagList.getChildCount() >= 5) {
                    return;
                }
                View row = ((LayoutInflater) payload).inflate(R.layout.riding_log_edit_search_row, null);
                EditText tagText = row.findViewById(R.id.riding_log_edit_tag_edit);
                tagText.addTextChangedListener(new EditTextWatcher(fragment, tagText));
                ConstraintLayout deleteButton = row.findViewById(R.id.riding_log_edit_delete_btn);
                // Each new row gets its own kind-2 listener that holds that row, so its delete
                // button acts only on it.
                deleteButton.setOnClickListener(new RowClickListener(2, fragment, row));
                fragment.tagList.addView(row, fragment.tagList.getChildCount());
                return;
            }
            default:
                return;
        }
    }
}
