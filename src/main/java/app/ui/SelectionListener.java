/*
 * Receives the toolbar's selected flag each time its selection control is tapped.
 */
package app.ui;

public interface SelectionListener {

    void onSelectionChanged(boolean selected);
}
