package listeners;

import android.view.View;

import app.session.SwitchableHandler;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment;

import searchdialog.SearchConditionsDialog;

/**
 * The app's merged click listener, built with a case number and a target. Case 22: the search
 * button of the favourite search result list (target: FavoriteTripLogSearchResultListFragment)
 * opens the search conditions dialog again; a new search reloads the list (SwitchableHandler 27).
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 22: {
                FavoriteTripLogSearchResultListFragment fragment = (FavoriteTripLogSearchResultListFragment) target;
                new SearchConditionsDialog(fragment.requireContext()).show(fragment.getChildFragmentManager(), new SwitchableHandler(fragment, 27));
                return;
            }
            default:
                return;
        }
    }
}
