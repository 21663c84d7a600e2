/*
 * Shows a notes screen for QR reading, with a next button handled by QrReadNotesClickListener, and
 * updates the shared toolbar and footer when its view is created. While attached it holds a
 * context and a launcher for a multiple-permissions request, and both are cleared on detach. The
 * static showNeverAskAgainDialog shows a non-cancellable message with a close button and reads the
 * fragment's context, so it must run while the fragment is attached.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.qrreader;

import a0.e0_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentTransaction;

import app.security.ssl.PermissionRequester;

import dialog.AlertDialogFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import qrread.QrReadNotesClickListener;
import qrread.QrReadNotesHelper;

public class QrReadNotesFragment extends BaseFragment {
    public View rootView;
    public Context context;
    /**
     * Non-null only between onAttach and onDetach; launching a request outside that window would
     * find null.
     */
    public ActivityResultLauncher<String[]> permissionLauncher = null;
    public PermissionRequester permissionRequester;
    public QrReadNotesHelper notesHelper;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_qr_read_notes, container, false);

        // 次へボタンのリスナーを設定
        TextView nextBtn = rootView.findViewById(R.id.qr_read_notes_next_button);
        nextBtn.setOnClickListener(new QrReadNotesClickListener(this, 0));

        // Toolbarにタイトルを設定
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Fragment toolbarFragment = fm.findFragmentById(R.id.toolbar_fragment);
        if (toolbarFragment instanceof ToolbarFragment) {
            ((ToolbarFragment) toolbarFragment).applyToolbarState(R.string.toolbar_title_qr_read_notes);
            ((ToolbarFragment) toolbarFragment).setBackButtonVisible(false);
        }

        // Footerを表示
        Fragment footerFragment = fm.findFragmentById(R.id.footer_fragment);
        if ((footerFragment instanceof FooterFragment)) {
            ((FooterFragment) footerFragment).animateFooter(true);
        }

        return rootView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The permission launcher is registered in onAttach, before the fragment is created, as
        // registerForActivityResult requires; each new attach makes a fresh registration.
        this.context = context;

        // 結果を受け取るlauncherを設定
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new e0_2(17, this));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.context = null;
        // Dropping the launcher together with the context means a detached fragment holds neither.
        this.permissionLauncher = null;
    }

    /**
     * カメラ権限設定を促すメッセージを表示
     *
     * @param qrReadNotesFragment QRReadNotes画面のフラグメント
     */
    public static void showNeverAskAgainDialog(final QrReadNotesFragment qrReadNotesFragment) {
        String message = qrReadNotesFragment.context.getString(R.string.splash_msg_camera_permission_never_ask_again);
        // Resource id passed to the dialog as its rightText argument.
        Integer rightText = R.string.common_dialog_close_btn;

        FragmentManager fm = qrReadNotesFragment.getChildFragmentManager();
        // The slot where QrReadFragment.showAlert passes an AlertResultListener is null here.
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment(
                null, null, message, null, false, true,
                null, rightText, null, null, true);
        alertDialogFragment.customView = null;
        alertDialogFragment.entryLayoutId = null;
        alertDialogFragment.entryClickListener = null;
        // Non-cancellable, so back presses and outside taps do not dismiss it.
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.title = null;
        alertDialogFragment.message = message;
        alertDialogFragment.detail = null;
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(alertDialogFragment, "AlertDialog");
        // Committing with state loss allowed lets the dialog be queued even after the fragment's
        // state was saved.
        transaction.commitAllowingStateLoss();
    }

}
