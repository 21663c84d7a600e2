package app.dialog2;

import android.view.View;

/**
 * Called only for layouts given by id, never for a customView passed directly.
 */
public interface ViewInflatedListener {

    /**
     * Method executed once the layout of your custom includes has been inflated.
     *
     * @param view The root view of your layout in the dialog.
     */
    void onInflated(View view);
}
