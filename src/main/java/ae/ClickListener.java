package ae;

import android.view.View;

import androidx.navigation.Navigation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.publish_setting.PublishSettingFragment;

/**
 * Buttons of the engine publish settings. Kind 0: the offline dialog's button leaves the screen;
 * 2: the map area opens the private-area map; 3: the send button saves the settings.
 */
public final class ClickListener implements View.OnClickListener {

    public final PublishSettingFragment fragment;
    public final int kind;

    public ClickListener(PublishSettingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                Navigation.findNavController(view).navigate(R.id.action_publish_setting_to_private_map);
                break;
            case 3:
                fragment.saveSettings();
                break;
            default:
                break;
        }
    }
}
