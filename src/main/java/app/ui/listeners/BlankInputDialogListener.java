package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

/**
 * Updates one toolbar status icon on the UI thread. Kind 0 is the voice assist icon (status 0
 * hides it, 1 shows it off, any other value on); kind 1 is the incoming-call icon (shown while
 * the value is 1).
 */
public final class BlankInputDialogListener implements Runnable {
    public final ToolbarFragment fragment;
    public final MyApplication application;
    public final int status;
    public final ImageView icon;
    public final int kind;

    public BlankInputDialogListener(ToolbarFragment fragment, MyApplication application, int status, ImageView icon, int kind) {
        this.fragment = fragment;
        this.application = application;
        this.status = status;
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (status == 0) {
                    icon.setVisibility(View.GONE);
                } else {
                    icon.setImageResource(status == 1 ? R.drawable.voice_assistant_off : R.drawable.voice_assistant_on);
                    icon.setVisibility(View.VISIBLE);
                }
                return;
            default:
                icon.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
