/*
 * Reacts to the log edit screen's public switch by changing the visibility of two views, the
 * switch label text and the fragment's publicState field.
 */
package editlisteners;

import android.view.View;
import android.widget.CompoundButton;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.MyTripLogEditFragment;

/**
 * The engine log edit screen's public switch (kind 0): public (1) shows the undisclosed-area
 * controls, private (0) hides them.
 */
public final class PublicSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MyTripLogEditFragment fragment;
    public final int kind;

    public PublicSwitchListener(MyTripLogEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // A listener built with any other kind ignores every change.
        if (kind != 0) {
            return;
        }
        // GONE rather than INVISIBLE, so the hidden area takes no space in the layout while the
        // log is private.
        fragment.undisclosedAreaBorder.setVisibility(checked ? View.VISIBLE : View.GONE);
        fragment.undisclosedArea.setVisibility(checked ? View.VISIBLE : View.GONE);
        fragment.publicSwitchText.setText(checked ? R.string.log_edit_switch_setting_public : R.string.log_edit_switch_setting_private);
        fragment.publicState = checked ? 1 : 0;
    }
}
