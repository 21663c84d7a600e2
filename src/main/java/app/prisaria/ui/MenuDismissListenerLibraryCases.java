package app.prisaria.ui;

import popup.PopupCloseTarget;

/**
 * Out of the build (listed in excluded-sources.txt): kind 2 of MenuDismissListener, moved here with
 * its lines unchanged. No caller constructs MenuDismissListener with kind 2 (RenbeRiaMenu passes 0,
 * RenbeRiaMenuClickListener 1, ItemClickListener 3), and popup.PopupCloseTarget stands nowhere.
 */
final class MenuDismissListenerLibraryCases {
    public final Object target = null;

    public void onDismiss(int kind) {
        switch (kind) {
            case 2: {
                PopupCloseTarget pct = (PopupCloseTarget) this.target;
                pct.close();
                return;
            }
        }
    }
}
