/*
 * Drives the mode change screen, which has two mode buttons and a reboot button that confirms the
 * choice. Listeners 0 and 1 animate the engine button and the other mode button in opposite
 * directions and flip fragment.rebootPending. That flag keeps each animation from replaying and
 * decides whether the reboot button is shown. Listener 1 also attaches a listener with index 2 to
 * the reboot button. That listener checks the application state and either shows an alert or sends
 * the engine mode update, and ModeChangeCallback then completes the switch.
 */
package app.fennonia.ui;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.state.AppMode;
import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaModeChangeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

public final class ModeChangeClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select the two mode buttons; any other value, such as the 2 given to the reboot
     * button, runs the default branch.
     */
    public final int index;
    public final FennoNiaModeChangeFragment fragment;

    public ModeChangeClickListener(FennoNiaModeChangeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FennoNiaModeChangeFragment fragment;
        switch (this.index) {
            case 0:
                fragment = this.fragment;
                // Acts only while a change is pending, so tapping this button again while nothing
                // is pending does nothing.
                if (fragment.rebootPending) {
                    LinearLayout engineLayout = fragment.rootView.findViewById(R.id.fennonia_engine_mode_btn);
                    // The background is replaced first so that getBackground() returns this
                    // TransitionDrawable; the cast and the 200 ms transition depend on that order.
                    engineLayout.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                    ((TransitionDrawable) engineLayout.getBackground()).startTransition(200);
                    ((TextView) fragment.rootView.findViewById(R.id.mode_engine_text)).setTextColor(Color.parseColor("#AEAEC0"));
                    ImageView engineIcon = fragment.rootView.findViewById(R.id.fennonia_engine_icon);
                    // Same order for the icon: set the animation drawable first, then cast it and
                    // start it.
                    engineIcon.setImageResource(R.drawable.ev_hev_anim_mode_change_engine_icon_from_on_to_off);
                    ((AnimationDrawable) engineIcon.getDrawable()).start();
                    // Text turns grey (#AEAEC0) when a button goes off and black (#000000) when it
                    // goes on.
                    LinearLayout emcLayout = fragment.rootView.findViewById(R.id.fennonia_emc_mode_btn);
                    emcLayout.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_off_to_on);
                    ((TransitionDrawable) emcLayout.getBackground()).startTransition(200);
                    ((TextView) fragment.rootView.findViewById(R.id.mode_fennonia_text)).setTextColor(Color.parseColor("#000000"));
                    ImageView fennoniaEngineIcon = fragment.rootView.findViewById(R.id.fennonia_emc_icon);
                    fennoniaEngineIcon.setImageResource(R.drawable.ev_hev_anim_mode_change_emc_icon_from_off_to_on);
                    ((AnimationDrawable) fennoniaEngineIcon.getDrawable()).start();
                    // Clearing the flag and hiding the reboot button put the screen back in its
                    // starting state.
                    fragment.rebootPending = false;
                    FennoNiaModeChangeFragment.showRebootButton(fragment, false);
                }
                break;
            case 1:
                fragment = this.fragment;
                // Mirror of index 0: it runs only when no change is pending and plays every
                // animation in the opposite direction.
                if (!fragment.rebootPending) {
                    LinearLayout engineLayout = fragment.rootView.findViewById(R.id.fennonia_engine_mode_btn);
                    engineLayout.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_off_to_on);
                    ((TransitionDrawable) engineLayout.getBackground()).startTransition(200);
                    ((TextView) fragment.rootView.findViewById(R.id.mode_engine_text)).setTextColor(Color.parseColor("#000000"));
                    ImageView engineIcon = fragment.rootView.findViewById(R.id.fennonia_engine_icon);
                    engineIcon.setImageResource(R.drawable.ev_hev_anim_mode_change_engine_icon_from_off_to_on);
                    ((AnimationDrawable) engineIcon.getDrawable()).start();
                    LinearLayout emcLayout = fragment.rootView.findViewById(R.id.fennonia_emc_mode_btn);
                    emcLayout.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                    ((TransitionDrawable) emcLayout.getBackground()).startTransition(200);
                    ((TextView) fragment.rootView.findViewById(R.id.mode_fennonia_text)).setTextColor(Color.parseColor("#AEAEC0"));
                    ImageView fennoniaEngineIcon = fragment.rootView.findViewById(R.id.fennonia_emc_icon);
                    fennoniaEngineIcon.setImageResource(R.drawable.ev_hev_anim_mode_change_emc_icon_from_on_to_off);
                    ((AnimationDrawable) fennoniaEngineIcon.getDrawable()).start();
                    fragment.rebootPending = true;
                    FennoNiaModeChangeFragment.showRebootButton(fragment, true);
                    TextView rebootBtn = fragment.rootView.findViewById(R.id.reboot_btn);
                    // Each time a change becomes pending, a new index 2 listener replaces any
                    // earlier one on the reboot button.
                    rebootBtn.setOnClickListener(new ModeChangeClickListener(fragment, 2));
                }
                break;
            default:
                fragment = this.fragment;
                MyApplication myApp = (MyApplication) fragment.requireContext().getApplicationContext();
                AppMode appMode = myApp.connectionState;
                // stateIconVisible is checked before the app mode; when it is set, the first alert
                // is shown and no request is sent.
                if (myApp.stateIconVisible) {
                    AlertDialogBuilder alertDialog = new AlertDialogBuilder();
                    alertDialog.bodyText = fragment.getContext().getString(R.string.modechange_appmode_toast_non_reboot);
                    alertDialog.setPositiveButton(null, null);
                    alertDialog.show2(fragment.getChildFragmentManager());
                } else if (!appMode.equals(AppMode.PAUSE) && !appMode.equals(AppMode.LOGGING)) {
                    // Switching the app mode is only allowed while no riding log is being recorded
                    ProgressDialogHelper.createDialog(fragment.getContext(), 1).show();
                    TextView rebootView = fragment.rootView.findViewById(R.id.reboot_btn);
                    // The reboot button stays disabled from here on, because this class never
                    // re-enables it.
                    rebootView.setEnabled(false);
                    UserRestAPI userRestAPI = new UserRestAPI();
                    // ModeChangeCallback keeps this listener so that its fragment can be switched
                    // to engine mode when the request finishes.
                    userRestAPI.updateAppModeEngine(fragment.getActivity(), fragment.userId, new ModeChangeCallback(this, fragment.getActivity()));
                } else {
                    // Reached when the app mode is PAUSE or LOGGING.
                    AlertDialogBuilder alertDialog = new AlertDialogBuilder();
                    alertDialog.bodyText = fragment.getContext().getString(R.string.modechange_appmode_toast_non_reboot2);
                    alertDialog.setPositiveButton(null, null);
                    alertDialog.show2(fragment.getChildFragmentManager());
                }
        }
    }
}
