package app.handlers;

/**
 * The row a popup menu was opened for, kept in the menu's MultiRoleHandler (data). Kind 15: a
 * vehicle-settings list row (app.prisaria.ui.ItemClickListener): holder = the list's
 * ListRefreshHolder, item = the row's VehicleSettingsList, read by the menu's item listeners.
 */
public final class MenuCallback {
    public final Object holder;
    public final Object item;
    public final int kind;

    public MenuCallback(Object holder, Object item, int kind, boolean unused) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }
}
