package editlisteners;

import android.widget.RadioGroup;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.MyTripLogEditFragment;

/**
 * The engine log edit screen's undisclosed-area radios (kinds 0 and 1, the same): "close" greys
 * the map and locks the area, "open" clears the mask and lets the area be edited.
 */
public final class AreaRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final MyTripLogEditFragment fragment;
    public final int kind;

    public AreaRadioListener(MyTripLogEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.riding_log_edit_undisclosed_area_close_btn) {
            MyTripLogEditFragment.setMaskingVisible(fragment, Boolean.FALSE);
            fragment.editing = false;
        } else if (checkedId == R.id.riding_log_edit_undisclosed_area_open_btn) {
            MyTripLogEditFragment.setMaskingVisible(fragment, Boolean.TRUE);
            fragment.editing = true;
        }
    }
}
