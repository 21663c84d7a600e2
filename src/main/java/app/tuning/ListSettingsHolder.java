/*
 * Keeps the list fragment for the adapter's select listener and its selection holder.
 */
package app.tuning;

public final class ListSettingsHolder {

    public final VehicleSettingListFragment listFragment;

    public ListSettingsHolder(VehicleSettingListFragment listFragment) {
        this.listFragment = listFragment;
    }
}
