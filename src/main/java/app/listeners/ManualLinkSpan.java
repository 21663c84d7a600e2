package app.listeners;

import android.text.style.ClickableSpan;
import android.view.View;

import app.bridge.NavigationHelper;
import jp.co.valtenor.mce.rideologytheappV2.R;

public final class ManualLinkSpan extends ClickableSpan {

    public final int mode;

    public ManualLinkSpan(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 opens the manual, and any other mode opens the fennoniaManual destination. A
        // navigation failure is only printed, so the tap does nothing instead of crashing.
        switch (mode) {
            case 0:
                try {
                    NavigationHelper.findNavController(v).navigate(R.id.action_contactFragment_to_manualFragment, null, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    NavigationHelper.findNavController(v).navigate(R.id.action_contactFragment_to_fennoniaManualFragment, null, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
