/*
 * Keeps a text label on the publish-setting screen in step with its switch. The mode chosen at
 * construction fixes which label one instance drives. On each change the label shows the public
 * text in the on color when checked, and the private text in the off color when unchecked. Mode 3
 * also shows or hides the private-area section through the screen's static setPrivateAreaVisible,
 * so that section follows whether the current location is public.
 */
package app.fennonia.publish;

import androidx.core.content.ContextCompat;

import android.widget.CompoundButton;


import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.publish_setting.FennoNiaPublishSettingFragment;

public final class PublishToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Values 0 to 8 each pick one label; any other value, negative ones included, falls to the
     * short comment label in the default branch.
     */
    public final int mode;
    public final FennoNiaPublishSettingFragment fragment;

    public PublishToggleListener(FennoNiaPublishSettingFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    /** The publish-setting screen passes a third argument that selects nothing. */
    public PublishToggleListener(FennoNiaPublishSettingFragment fragment, int i, int unused) {
        this(fragment, i);
    }

    /**
     * Runs on each change of checked state, whether it comes from the user or from code calling
     * setChecked, so labels also follow switches that are set from loaded data.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Read once; every branch writes only to this fragment's views and returns, so no case
        // falls through to the next.
        FennoNiaPublishSettingFragment fragment = this.fragment;
        // Cases map to labels as 0 riding since, 1 birth, 2 gender, 3 current location, 4 location
        // ranking, 5 renbeRiaLabel, 6 model, 7 ranking, 8 region, and any other value short
        // comment.
        switch (this.mode) {
            case 0:
                if (z) {
                    fragment.ridingSinceLabel.setText(R.string.publish_setting_label_public);
                    // Colors are resolved from the fragment's context at the moment of the change
                    // rather than cached.
                    fragment.ridingSinceLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOn));
                    return;
                } else {
                    fragment.ridingSinceLabel.setText(R.string.publish_setting_label_private);
                    fragment.ridingSinceLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOff));
                    return;
                }

            case 1:
                if (z) {
                    fragment.birthLabel.setText(R.string.publish_setting_label_public);
                    fragment.birthLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOn));
                    return;
                } else {
                    fragment.birthLabel.setText(R.string.publish_setting_label_private);
                    fragment.birthLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOff));
                    return;
                }

            case 2:
                if (z) {
                    fragment.genderLabel.setText(R.string.publish_setting_label_public);
                    fragment.genderLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOn));
                    return;
                } else {
                    fragment.genderLabel.setText(R.string.publish_setting_label_private);
                    fragment.genderLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOff));
                    return;
                }

            // Unlike the other cases, this one changes more than its label: it also toggles the
            // private-area section.
            case 3:
                if (z) {
                    fragment.currentLocationLabel.setText(R.string.publish_setting_label_public);
                    fragment.currentLocationLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOn));
                    // The private area is shown only while this switch is public; the unchecked
                    // path below hides it again.
                    FennoNiaPublishSettingFragment.setPrivateAreaVisible(fragment, true);
                    return;
                }
                // There is no else here because the checked path returns above, so reaching this
                // line means the switch is off.
                fragment.currentLocationLabel.setText(R.string.publish_setting_label_private);
                fragment.currentLocationLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOff));
                // Hiding the area when the location goes private keeps the map section out of view
                // for a setting that no longer applies.
                FennoNiaPublishSettingFragment.setPrivateAreaVisible(fragment, false);
                return;

            case 4:
                if (z) {
                    fragment.locationRankingLabel.setText(R.string.publish_setting_label_public);
                    fragment.locationRankingLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOn));
                    return;
                } else {
                    fragment.locationRankingLabel.setText(R.string.publish_setting_label_private);
                    fragment.locationRankingLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOff));
                    return;
                }

            case 5:
                if (z) {
                    fragment.renbeRiaLabel.setText(R.string.publish_setting_label_public);
                    fragment.renbeRiaLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOn));
                    return;
                } else {
                    fragment.renbeRiaLabel.setText(R.string.publish_setting_label_private);
                    fragment.renbeRiaLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOff));
                    return;
                }

            case 6:
                if (z) {
                    fragment.modelLabel.setText(R.string.publish_setting_label_public);
                    fragment.modelLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOn));
                    return;
                } else {
                    fragment.modelLabel.setText(R.string.publish_setting_label_private);
                    fragment.modelLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOff));
                    return;
                }

            case 7:
                if (z) {
                    fragment.rankingLabel.setText(R.string.publish_setting_label_public);
                    fragment.rankingLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOn));
                    return;
                } else {
                    fragment.rankingLabel.setText(R.string.publish_setting_label_private);
                    fragment.rankingLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOff));
                    return;
                }

            case 8:
                if (z) {
                    fragment.regionLabel.setText(R.string.publish_setting_label_public);
                    fragment.regionLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOn));
                    return;
                } else {
                    fragment.regionLabel.setText(R.string.publish_setting_label_private);
                    fragment.regionLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOff));
                    return;
                }

            // Reached for any mode other than 0 to 8, so a mistyped mode silently drives the short
            // comment label.
            default:
                if (z) {
                    fragment.shortCommentLabel.setText(R.string.publish_setting_label_public);
                    fragment.shortCommentLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOn));
                    return;
                } else {
                    fragment.shortCommentLabel.setText(R.string.publish_setting_label_private);
                    fragment.shortCommentLabel.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.fennoniaToggleOff));
                    return;
                }
        }
    }
}
