package camera;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.qrreader.QrReadFragment;

/**
 * Binds the QR reader's camera once the camera provider is ready (case 22). A provider that
 * cannot be had leaves the preview empty and shows the camera alert.
 */
public final class CameraProviderListener implements Runnable {
    public final int kind;
    public final QrReadFragment fragment;
    public final ListenableFuture<ProcessCameraProvider> future;
    public final boolean flag;

    public CameraProviderListener(int kind, QrReadFragment fragment, ListenableFuture<ProcessCameraProvider> future, boolean flag) {
        this.kind = kind;
        this.fragment = fragment;
        this.future = future;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        try {
            QrReadFragment.bindCamera(fragment, future.get());
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showAlert(jp.co.valtenor.mce.rideologytheappV2.R.string.qr_read_failed_launch_camera_message, true);
        }
    }
}
