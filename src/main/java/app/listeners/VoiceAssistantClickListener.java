/*
 * Opens the voice assistant setting screen on tap. It passes the VOICE_ASSIST module list from
 * DynamicFeatureModuleTransitioner and the matching action ID to
 * AppSettingFragment.navigateToDynamicFeature, fetching the list again on every click.
 */
package app.listeners;

import android.view.View;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.AppSettingFragment;

public final class VoiceAssistantClickListener implements View.OnClickListener {

    public final AppSettingFragment fragment;

    public VoiceAssistantClickListener(AppSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<String> voiceAssist = DynamicFeatureModuleTransitioner.Companion.getVOICE_ASSIST();
        AppSettingFragment.navigateToDynamicFeature(fragment, voiceAssist,
                R.id.action_appSettingFragment_to_VoiceAssistantSettingFragment);
    }
}
