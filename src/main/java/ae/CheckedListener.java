package ae;

import android.widget.CompoundButton;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.publish_setting.PublishSettingFragment;

/**
 * The ten switches of the engine publish settings: each shows "public" or "private" next to it.
 * Kinds: 0 bike history, 1 birth, 2 gender, 3 current location (also shows or hides the private
 * area), 4 location ranking, 5 log info, 6 model, 7 ranking, 8 region, 9 short comment.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PublishSettingFragment fragment;
    public final int kind;

    public CheckedListener(PublishSettingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PublishSettingFragment fragment = this.fragment;
        TextView label;
        switch (kind) {
            case 0:
                label = fragment.bikeHistoryText;
                break;
            case 1:
                label = fragment.birthText;
                break;
            case 2:
                label = fragment.genderText;
                break;
            case 3:
                label = fragment.locationText;
                PublishSettingFragment.setLocationSubVisible(fragment, isChecked);
                break;
            case 4:
                label = fragment.locationRankingText;
                break;
            case 5:
                label = fragment.logInfoText;
                break;
            case 6:
                label = fragment.modelText;
                break;
            case 7:
                label = fragment.rankingText;
                break;
            case 8:
                label = fragment.regionText;
                break;
            default:
                label = fragment.shortCommentText;
                break;
        }
        label.setText(isChecked ? R.string.publish_setting_label_public : R.string.publish_setting_label_private);
    }
}
