/*
 * Callback pair a list row uses to start an action or to open its menu from a given view.
 */
package app.prisaria.ui;

import android.view.View;

public interface ActionListener {
    void onActionStart();
    void showMenu(View v);
}
