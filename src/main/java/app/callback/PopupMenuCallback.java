package app.callback;

/**
 * Kept in a popup menu's state (androidx.appcompat.widget.m3.d): names the row's menu handler
 * (kind 23: the riding-log row's app.prisaria.ui.RenbeRiaMenu) for the menu item listeners.
 */
public final class PopupMenuCallback {
    public final Object menu;
    public final int kind;

    public PopupMenuCallback(Object menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }
}
