package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.OpenSearchListFragment;

/**
 * The search action of the engine toolbar's keyword field (ToolbarFragment.setSearchMode): the typed
 * text becomes the open-search list's keyword (none when empty) and a first search runs.
 */
public final class ToolbarSearchListener implements TextView.OnEditorActionListener {
    public final ToolbarFragment fragment;

    public ToolbarSearchListener(ToolbarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (!(fragment.editorListener instanceof OpenSearchListFragment)) {
            return false;
        }
        OpenSearchListFragment screen = (OpenSearchListFragment) fragment.editorListener;
        String text = view.getText().toString();
        screen.searchCondition = text.isEmpty() ? null : text;
        screen.searchTrips(null);
        return true;
    }
}
