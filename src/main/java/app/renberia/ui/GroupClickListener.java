/*
 * One listener class serves several buttons of FavoriteTripLogListFragment, and the action number
 * fixed at construction chooses the branch in onClick. Each branch works on the fragment passed
 * in: it shows a dialog, deletes after a connectivity check, or leaves selection mode.
 */
package app.renberia.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.session.SwitchableHandler;

import searchdialog.SearchConditionsDialog;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * Click handler for the favorite list buttons. Action 0 opens the search conditions dialog
 * (searchdialog.SearchConditionsDialog), 1 deletes the selected logs, and any other value cancels
 * selection.
 */
public final class GroupClickListener implements View.OnClickListener {
    public final int action;
    public final FavoriteTripLogListFragment fragment;

    public GroupClickListener(FavoriteTripLogListFragment favoriteTripLogListFragment, int i) {
        this.action = i;
        this.fragment = favoriteTripLogListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    // The dialog is shown through the fragment's child fragment manager, and its
                    // result goes to a SwitchableHandler built from this listener.
                    new SearchConditionsDialog(fragment.requireContext()).show(fragment.getChildFragmentManager(), new SwitchableHandler(this, 26));
                    return;
                }
            case 1:
                {
                    // ネットワーク接続時のみ選択したログを削除する
                    FavoriteTripLogListFragment fragment = this.fragment;
                    Context context = fragment.getContext();
                    boolean connected;
                    // Connectivity counts as false when the service lookup or query throws, or
                    // when there is no active network; only a connected network reaches
                    // confirmDelete.
                    try {
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                                .getActiveNetworkInfo();
                        if (activeNetworkInfo != null) {
                            connected = activeNetworkInfo.isConnected();
                        } else {
                            connected = false;
                        }
                    } catch (Exception e) {
                        connected = false;
                    }
                    if (!connected) {
                        Toast.makeText(fragment.getContext(), R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT).show();
                    } else {
                        // The fragment's own selectedIds list is handed over as it stands at click
                        // time.
                        fragment.confirmDelete(fragment.selectedIds);
                    }
                    return;
                }
            default:
                {
                    // 選択を解除する
                    FavoriteTripLogListFragment fragment = this.fragment;
                    // Same exit order that RenbeRiaListFragment2 uses: clear the mode flag, clear
                    // the selection, then hide the button group.
                    fragment.selectionMode = false;
                    fragment.clearSelection();
                    fragment.setButtonGroupVisible(false);
                    return;
                }
        }
    }
}
