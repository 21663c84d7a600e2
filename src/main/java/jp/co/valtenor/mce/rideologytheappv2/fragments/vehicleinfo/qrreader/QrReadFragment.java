/*
 * Shows a camera preview for reading QR codes once camera permissions are granted, and otherwise
 * shows a blocking alert. Each onResume checks permissions, then asks CameraX for a
 * ProcessCameraProvider asynchronously and hands the future to a CameraProviderListener that runs
 * on the main thread. bindCamera is the static step that wires a Preview into the qr_read_area
 * view and an ImageAnalysis stage, then binds both to this fragment's lifecycle. rootView must be
 * inflated and context attached before bindCamera or showAlert run, since both read those fields
 * directly.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.qrreader;

import a0.e0_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import camera.CameraProviderListener;

import dialog.AlertDialogFragment;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executors;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import listener.ButtonClickListener;

import qrread.AlertResultListener;

import app.bridge.PermissionRequests;
import app.security.ssl.PermissionRequester;

public class QrReadFragment extends BaseFragment {
    /**
     * Set in onCreateView and read by the static bindCamera to find the PreviewView, so it is null
     * until the view has been created.
     */
    public View rootView;
    /**
     * Held from onAttach until onDetach; onResume and showAlert dereference it, so both need the
     * fragment to be attached.
     */
    public Context context;
    /**
     * Becomes true once showAlert runs; nothing in this class sets it back to false.
     */
    public boolean alertShown = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_qr_read, container, false);

        // 戻るボタンのリスナーを設定
        Button cancelBtn = rootView.findViewById(R.id.qr_read_back_button);
        cancelBtn.setOnClickListener(new ButtonClickListener(1));

        // Toolbarにタイトルを設定
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Fragment toolbarFragment = fm.findFragmentById(R.id.toolbar_fragment);
        // instanceof is false for null, so a missing toolbar or footer fragment is simply skipped.
        if (toolbarFragment instanceof ToolbarFragment) {
            ((ToolbarFragment) toolbarFragment).applyToolbarState(R.string.toolbar_title_qr_read);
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
        this.context = context;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so coming back to this screen rechecks permissions and requests
        // the camera again; requireContext throws if the fragment is detached.
        super.onResume();

        // カメラ権限を確認する
        //   権限が無ければ、エラーメッセージを表示する
        if (PermissionRequester.hasAllPermissions(requireContext(), PermissionRequests.cameraRequests(requireContext()))) {
            Context currentContext = context;
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(currentContext);
            cameraProviderFuture.addListener(new CameraProviderListener(22, this, cameraProviderFuture, false), ContextCompat.getMainExecutor(context));
            // Returning here keeps the failure alert from showing when permissions are present;
            // without them the alert is shown with finishFlag true.
            return;
        }

        // カメラ起動不可のメッセージを表示する
        showAlert(R.string.qr_read_failed_launch_camera_message, true);
    }

    /**
     * カメラをバインド
     *
     * @param qrReadFragment このフラグメント
     * @param cameraProvider カメラProvider
     */
    public static void bindCamera(QrReadFragment qrReadFragment, ProcessCameraProvider cameraProvider) {
        // Preview(Read用カメラの画像表示エリア)の設定
        Preview preview = new Preview.Builder().build();
        PreviewView previewView = qrReadFragment.rootView.findViewById(R.id.qr_read_area);
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        // カメラの設定
        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so analysis
        // works on the newest image rather than on a backlog.
        analysisBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
        // Analyze用(Read用カメラ)の設置
        ImageAnalysis imageAnalysis = analysisBuilder.build();
        // A new single-thread executor is created on every bind, so frames for one binding are
        // analyzed one at a time off the main thread.
        imageAnalysis.setAnalyzer(
                Executors.newSingleThreadExecutor(),
                new e0_2(16, qrReadFragment));

        // Clears use cases bound earlier to this provider, such as those from a previous resume,
        // before the new ones are bound.
        cameraProvider.unbindAll();

        // Binding to the fragment as LifecycleOwner lets CameraX start and stop the camera as the
        // fragment starts and stops.
        cameraProvider.bindToLifecycle(
                qrReadFragment,
                cameraSelector,
                preview,
                imageAnalysis
        );
    }

    /**
     * アラートを表示する
     *
     * @param messageId アラートメッセージに表示するID
     * @param finishFlag 終了フラグ
     */
    public final void showAlert(int messageId, boolean finishFlag) {
        alertShown = true;

        String message = context.getString(messageId);

        // finishFlag travels with the listener that receives the dialog's result.
        AlertResultListener listener = new AlertResultListener(this, finishFlag);

        FragmentManager fm = getChildFragmentManager();
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment(
                null, null, message, null, false, true, null,
                null, null, listener, true);
        alertDialogFragment.customView = null;
        alertDialogFragment.entryLayoutId = null;
        alertDialogFragment.entryClickListener = null;
        // Not cancellable, so back presses and outside taps do not dismiss it.
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.title = null;
        alertDialogFragment.message = message;
        alertDialogFragment.detail = null;
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(alertDialogFragment, "AlertDialog");
        // Allowing state loss lets the alert be added even after the fragment's state was saved,
        // at the cost that it may not survive a state restore.
        transaction.commitAllowingStateLoss();
    }
}
