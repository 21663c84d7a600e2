/*
 * Keeps the list fragment so the adapter can use it as its menu listener.
 */
package app.tuning;

public final class ListRefreshHolder {

    public final VehicleSettingListFragment listFragment;

    public ListRefreshHolder(VehicleSettingListFragment listFragment) {
        this.listFragment = listFragment;
    }
}
