package app.prisaria.ui;

/**
 * Receives the row's status text; RenbeRiaMenu treats a "TEMP_" prefix as an unregistered log.
 */
public interface RenbeRiaActionListener {
    void onRenbeRiaSelected(String status);
    void onRenbeRiaLongSelected(String status);
}
