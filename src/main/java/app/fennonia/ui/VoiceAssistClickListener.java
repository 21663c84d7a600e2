/*
 * Opens the voice assistant settings screen when its row on the app settings screen is tapped.
 */
package app.fennonia.ui;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaAppSettingFragment;

public final class VoiceAssistClickListener implements View.OnClickListener {

    public final FennoNiaAppSettingFragment fragment;

    public VoiceAssistClickListener(FennoNiaAppSettingFragment fennoNiaAppSettingFragment) {
        this.fragment = fennoNiaAppSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the navigation and route rows, this passes the VOICE_ASSIST feature, together
        // with the voice assistant action id and the fragment's root view.
        new DynamicFeatureModuleTransitioner().navigate(this.fragment.context, DynamicFeatureModuleTransitioner.Companion.getVOICE_ASSIST(),
                R.id.action_settingsFragment_to_FennoniaVoiceAssistantSettingFragment,
                this.fragment.rootView);
    }
}
