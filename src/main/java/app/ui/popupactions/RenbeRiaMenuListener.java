/*
 * Handles clicks on the entries of a riding-log item's popup menu. The action number given at
 * construction selects what the click does: 0 toggles public sharing after a confirmation, 1 opens
 * a rename dialog, 2 opens a thumbnail picker, 3 reads or fetches detail data before further work,
 * and any other value asks to delete the log. Every branch reads the menu callback from the
 * holder, refuses logs whose id starts with TEMP_, and reaches the owning list fragment through
 * the item's adapter. In every branch, including a null callback, the popup window stored in the
 * holder is dismissed before returning.
 */
package app.ui.popupactions;

import app.callback.PopupMenuCallback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.m3;
import androidx.fragment.app.FragmentManager;

import app.dialog.TuningClickListener;

import app.prisaria.ui.RenbeRiaMenu;
import app.prisaria.ui.RenbeRiaListOwner;
import app.prisaria.ui.RenbeRiaAdapter;

import app.session.SwitchableHandler;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;

import app.dialog2.ThumbnailSelectDialogFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import app.renberia.ui.RenbeRiaListFragment2;
import app.renberia.ui.TripImageUploader;

import queries.RealmQueries;
import app.common.LogDetailStatusCallback;
import app.logstate.LabelEditState;
import app.versioning.VersatileDelegate;
import app.dialog2.DialogBuilder;

public final class RenbeRiaMenuListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 3 have their own cases and every other value falls to
     * the delete branch.
     */
    public final int action;
    /**
     * Shared popup holder: its d field carries the menu callback (null means only dismissal
     * happens) and its c field is the PopupWindow to close.
     */
    public final m3 holder;

    public RenbeRiaMenuListener(m3 holder2, int i) {
        this.action = i;
        this.holder = holder2;
    }

    @Override
    public final void onClick(View view) {
        boolean connected;
        switch (this.action) {
            case 0:
                m3 popupHolder = this.holder;
                PopupMenuCallback menuCallback = (PopupMenuCallback) popupHolder.d;
                if (menuCallback != null) {
                    RenbeRiaMenu item = (RenbeRiaMenu) menuCallback.menu;
                    // matches tests the whole id against TEMP_.*, so TEMP_ must be the prefix:
                    // TEMP_12 is refused with a toast, while X_TEMP_12 passes on.
                    if (item.log.getRiding_log_id().matches("TEMP_.*")) {
                        Toast.makeText(item.host.context, R.string.riding_log_not_registered_msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Context context = item.host.context;
                        // Any exception, a null active network or one that is not connected all
                        // count as offline, so the dialog opens only when isConnected returns
                        // true.
                        try {
                            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                            if (networkInfo != null) {
                                connected = networkInfo.isConnected();
                            } else {
                                connected = false;
                            }
                        } catch (Exception e) {
                            connected = false;
                        }
                        if (!connected) {
                            Toast.makeText(item.host.context, R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT).show();
                        } else {
                            RenbeRiaAdapter adapter2 = item.host;
                            RenbeRiaListOwner fragment = (RenbeRiaListOwner) adapter2.userSource;
                            UserRenbeRia log = item.log;
                            String logId = log.getRiding_log_id();
                            Integer isPublic = log.getIs_public();
                            RenbeRiaListFragment2 renbeRiaListFragment2 = (RenbeRiaListFragment2) fragment;
                            // The message follows the current state: is_public 0 picks the
                            // open-sharing text, and any other value picks the close-sharing text.
                            String message = renbeRiaListFragment2.getString(isPublic.intValue() == 0 ? R.string.riding_log_share_open_msg : R.string.riding_log_share_close_mgs);
                            DialogBuilder sharePublicConfirmed = new DialogBuilder();
                            sharePublicConfirmed.body = message;
                            // The positive button receives the flipped flag: 0 becomes 1 and any
                            // nonzero value becomes 0, so is_public 2 also yields 0; the trailing
                            // 4 is passed to TuningClickListener as given.
                            sharePublicConfirmed.setPositiveButton(null, new TuningClickListener(renbeRiaListFragment2, logId, Integer.valueOf(isPublic.intValue() == 0 ? 1 : 0), 4));
                            sharePublicConfirmed.setNegativeButton(R.string.common_dialog_negative_button, null);
                            // Not cancelable, so the dialog can only be left through one of its
                            // buttons.
                            sharePublicConfirmed.cancelable = false;
                            sharePublicConfirmed.show(renbeRiaListFragment2.getChildFragmentManager());
                        }
                    }
                }
                ((PopupWindow) popupHolder.c).dismiss();
                return;
            case 1:
                m3 popupHolder2 = this.holder;
                PopupMenuCallback menuCallback2 = (PopupMenuCallback) popupHolder2.d;
                if (menuCallback2 != null) {
                    RenbeRiaMenu item2 = (RenbeRiaMenu) menuCallback2.menu;
                    if (item2.log.getRiding_log_id().matches("TEMP_.*")) {
                        Toast.makeText(item2.host.context, R.string.riding_log_not_registered_msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Context context = item2.host.context;
                        try {
                            NetworkInfo networkInfo2 = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                            if (networkInfo2 != null) {
                                connected = networkInfo2.isConnected();
                            } else {
                                connected = false;
                            }
                        } catch (Exception e2) {
                            connected = false;
                        }
                        // The same offline rule as the share branch applies before the rename
                        // dialog can open.
                        if (!connected) {
                            Toast.makeText(item2.host.context, R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT).show();
                        } else {
                            RenbeRiaAdapter adapter4 = item2.host;
                            RenbeRiaListOwner fragment2 = (RenbeRiaListOwner) adapter4.userSource;
                            UserRenbeRia log2 = item2.log;
                            String logId2 = log2.getRiding_log_id();
                            String dataLabel = log2.getData_label();
                            Integer isPublic2 = log2.getIs_public();
                            // Wraps the menu callback with selector 27; it becomes the listener
                            // stored in the edit state below.
                            VersatileDelegate requestDataListener = new VersatileDelegate(menuCallback2, 27);
                            RenbeRiaListFragment2 renbeRiaListFragment22 = (RenbeRiaListFragment2) fragment2;
                            Context fragmentContext = renbeRiaListFragment22.requireContext();
                            // Gathers context, id, current label, listener and public flag into
                            // one object, which both the rename button handler and the custom view
                            // handler receive, so both work on the same state.
                            LabelEditState update = new LabelEditState();
                            update.context = fragmentContext;
                            update.logId = logId2;
                            update.dataLabel = dataLabel;
                            update.listener = requestDataListener;
                            update.isPublic = isPublic2;
                            FragmentManager fragmentManager = renbeRiaListFragment22.getChildFragmentManager();
                            DialogBuilder renameDialog = new DialogBuilder();
                            renameDialog.title = fragmentContext.getString(R.string.riding_log_name_edit_title);
                            renameDialog.iconResId = R.drawable.ic_edit;
                            renameDialog.setPositiveButton(R.string.common_dialog_rename_button, new androidx.appcompat.app.c_2(update, 19));
                            // The custom layout's handler gets the same update object, with
                            // selector 14.
                            renameDialog.setCustomViewLayout(R.layout.in_dialog_edit_log_title, new SwitchableHandler(update, 14));
                            renameDialog.show(fragmentManager);
                        }
                    }
                }
                ((PopupWindow) popupHolder2.c).dismiss();
                return;
            case 2:
                m3 popupHolder3 = this.holder;
                PopupMenuCallback menuCallback3 = (PopupMenuCallback) popupHolder3.d;
                if (menuCallback3 != null) {
                    RenbeRiaMenu item3 = (RenbeRiaMenu) menuCallback3.menu;
                    if (item3.log.getRiding_log_id().matches("TEMP_.*")) {
                        Toast.makeText(item3.host.context, R.string.riding_log_not_registered_msg, Toast.LENGTH_SHORT).show();
                    } else {
                        RenbeRiaAdapter adapter5 = item3.host;
                        RenbeRiaListOwner fragment3 = (RenbeRiaListOwner) adapter5.userSource;
                        String renbeRiaId = item3.log.getRiding_log_id();
                        RenbeRiaListFragment2 renbeRiaListFragment23 = (RenbeRiaListFragment2) fragment3;
                        // Called only for its side effect: it throws NullPointerException here if
                        // the fragment reference is null.
                        renbeRiaListFragment23.getClass();
                        ThumbnailSelectDialogFragment imageSelectDialogFragment = new ThumbnailSelectDialogFragment();
                        Bundle arguments = new Bundle();
                        // The log id travels to the picker in its arguments Bundle under the key
                        // BUNDLE_LOG_ID.
                        arguments.putString("BUNDLE_LOG_ID", renbeRiaId);
                        imageSelectDialogFragment.setArguments(arguments);
                        imageSelectDialogFragment.setListener(new TripImageUploader(renbeRiaListFragment23));
                        // Shown through getFragmentManager with an empty tag, unlike the share and
                        // rename dialogs, which use the child fragment manager.
                        imageSelectDialogFragment.show(renbeRiaListFragment23.getFragmentManager(), "");
                    }
                }
                ((PopupWindow) popupHolder3.c).dismiss();
                return;
            case 3:
                m3 popupHolder4 = this.holder;
                PopupMenuCallback menuCallback4 = (PopupMenuCallback) popupHolder4.d;
                if (menuCallback4 != null) {
                    RenbeRiaMenu item4 = (RenbeRiaMenu) menuCallback4.menu;
                    if (item4.log.getRiding_log_id().matches("TEMP_.*")) {
                        Toast.makeText(item4.host.context, R.string.riding_log_not_registered_msg, Toast.LENGTH_SHORT).show();
                    } else {
                        RenbeRiaAdapter adapter6 = item4.host;
                        RenbeRiaListOwner fragment4 = (RenbeRiaListOwner) adapter6.userSource;
                        String logId3 = item4.log.getRiding_log_id();
                        RenbeRiaListFragment2 renbeRiaListFragment24 = (RenbeRiaListFragment2) fragment4;
                        renbeRiaListFragment24.getClass();
                        // Opens a default Realm only to read the stored log's detail list, and
                        // closes it before deciding which path to take.
                        Realm instance = Realm.getDefaultInstance();
                        UserRenbeRia storedLog = (UserRenbeRia) (RealmQueries.findFirst(instance, UserRenbeRia.class, "tripID", logId3));
                        RealmList detail = null;
                        // If no stored log matches the id, storedLog is null; the
                        // NullPointerException is swallowed and detail stays null, which sends
                        // control to the fetch path.
                        try {
                            detail = storedLog.getRiding_log_detail();
                        } catch (NullPointerException ignored) {
                        }
                        instance.close();
                        // The same callback, with selector 28, serves both paths; on the fetch
                        // path it is wrapped in LogDetailStatusCallback together with the id, 7
                        // and false.
                        SwitchableHandler updateCallback = new SwitchableHandler(renbeRiaListFragment24, 28);
                        // Details not stored locally yet: fetch them before continuing
                        if (detail == null || detail.size() <= 0) {
                            RenbeRiaListFragment2.fetchTripsStatus(logId3, renbeRiaListFragment24.requireContext(), new LogDetailStatusCallback(renbeRiaListFragment24, logId3, updateCallback, 7, false));
                        } else {
                            renbeRiaListFragment24.runInBackground(logId3, updateCallback);
                        }
                    }
                }
                ((PopupWindow) popupHolder4.c).dismiss();
                return;
            // Any action other than 0 to 3, for example 4 or -1, lands here and requests deletion.
            default:
                m3 popupHolder5 = this.holder;
                PopupMenuCallback menuCallback5 = (PopupMenuCallback) popupHolder5.d;
                if (menuCallback5 != null) {
                    RenbeRiaMenu item6 = (RenbeRiaMenu) menuCallback5.menu;
                    if (item6.log.getRiding_log_id().matches("TEMP_.*")) {
                        Toast.makeText(item6.host.context, R.string.riding_log_not_registered_msg, Toast.LENGTH_SHORT).show();
                    } else {
                        RenbeRiaAdapter adapter7 = item6.host;
                        RenbeRiaListOwner fragment5 = (RenbeRiaListOwner) adapter7.userSource;
                        String logId4 = item6.log.getRiding_log_id();
                        RenbeRiaListFragment2 renbeRiaListFragment25 = (RenbeRiaListFragment2) fragment5;
                        renbeRiaListFragment25.getClass();
                        // confirmDelete takes a list of ids, so the single id is put into a
                        // one-element ArrayList.
                        renbeRiaListFragment25.confirmDelete(new ArrayList<>(Collections.singletonList(logId4)));
                    }
                }
                ((PopupWindow) popupHolder5.c).dismiss();
                return;
        }
    }
}
