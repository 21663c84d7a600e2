package androidx.appcompat.widget;

/**
 * The app's own merged popup-menu state (placed here by the minifier). Kind 0: the riding-log row
 * menu of app.prisaria.ui.RenbeRiaMenu, read by app.ui.popupactions.RenbeRiaMenuListener:
 * a = rename shown, b = the log is public, c = the PopupWindow, d = the PopupMenuCallback naming
 * the row's RenbeRiaMenu.
 */
public final class m3 {
    public final int kind;
    public boolean a;
    public boolean b;
    public Object c;
    public Object d;

    public m3(int kind) {
        this.kind = kind;
    }
}
