/*
 * Handles clicks on the publish-setting screen, with the mode picking the action: 0 saves the
 * settings, 1 opens the private-area map, and any other value checks the public items first. That
 * check lists date of birth and region when their switch is public but the stored value is blank.
 * It then asks for confirmation through a dialog whose yes button is a new mode-0 listener, so
 * confirming reaches the same save as mode 0. With nothing missing it saves at once.
 */
package app.fennonia.publish;

import android.os.Bundle;
import android.view.View;

import app.dialog.AlertDialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.publish_setting.FennoNiaPublishSettingFragment;

import app.bridge.NavigationHelper;
import app.bridge.StringUtils;

import queries.RealmQueries;
import text.TextBuilders;

public final class PublishSettingClickListener implements View.OnClickListener {

    public final int mode;
    public final FennoNiaPublishSettingFragment fragment;

    public PublishSettingClickListener(FennoNiaPublishSettingFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    /** The publish-setting screen passes a third argument that selects nothing. */
    public PublishSettingClickListener(FennoNiaPublishSettingFragment fragment, int i, int unused) {
        this(fragment, i);
    }

    @Override
    public final void onClick(View view) {
        FennoNiaPublishSettingFragment fragment = this.fragment;
        int i = this.mode;
        if (i == 0) {
            fragment.savePublishSetting();
        } else if (i != 1) {
            // List the public items that have no value and ask before saving.
            String str;
            // Trimming makes a value of only spaces count as blank; a blank value matters only
            // while its switch is set to public.
            if (StringUtils.isEmpty(fragment.birthYearAndMonth.trim()) && fragment.birthDateSwitch.isChecked()) {
                str = "\t" + fragment.getString(R.string.publish_setting_title_date_of_birth);
            } else {
                str = "";
            }
            // A newline follows the birth entry only when it exists, so the region entry starts
            // its own line; with both missing str becomes a tab, the birth title, a newline, a tab
            // and the region title, and with only region missing it is a tab and the region title.
            if (!StringUtils.isEmpty(str)) {
                str = RealmQueries.concat(str, "\n");
            }
            if (StringUtils.isEmpty(fragment.regionCode.trim()) && fragment.regionSwitch.isChecked()) {
                str = TextBuilders.builderOf(str, "\t").append(fragment.getString(R.string.publish_setting_title_region)).toString();
            }
            // An empty list means every public item has a value, so no confirmation is needed.
            if (StringUtils.isEmpty(str)) {
                fragment.savePublishSetting();
            } else {
                // The message is the confirm title, a newline, the confirm text, a blank line,
                // then the list of missing items.
                String message = RealmQueries.concat(RealmQueries.concat(new StringBuilder(RealmQueries.concat(fragment.getString(R.string.publish_setting_dialog_title_confirm),
                        "\n")).append(fragment.getString(R.string.publish_setting_dialog_message_confirm)).toString(),
                        "\n\n"), str);
                AlertDialogBuilder dialog = new AlertDialogBuilder();
                dialog.bodyText = message;
                // The yes button is a fresh listener in mode 0, so pressing it calls
                // savePublishSetting just as a direct save would.
                dialog.setPositiveButton(R.string.publish_setting_dialog_confirm_yes, new PublishSettingClickListener(fragment, 0));
                dialog.setNegativeButton(R.string.publish_setting_dialog_confirm_no, null);
                dialog.show2(fragment.getChildFragmentManager());
            }
        } else {
            Bundle bundle = new Bundle();
            // The current private area is passed to the map screen as it stands.
            bundle.putSerializable("BUNDLE_PRIVATE_AREA", fragment.privateArea);
            if (fragment.selectedLocation != null) {
                // Sent only when a location was chosen, as a two-item array of latitude then
                // longitude.
                bundle.putDoubleArray("BUNDLE_DEFAULT_AREA", new double[]{fragment.selectedLocation.latitude, fragment.selectedLocation.longitude});
            }

            // The nav controller is looked up from the clicked view.
            NavigationHelper.findNavController(view).navigate(R.id.action_publish_setting_to_private_map, bundle, null, null);
        }
    }
}
