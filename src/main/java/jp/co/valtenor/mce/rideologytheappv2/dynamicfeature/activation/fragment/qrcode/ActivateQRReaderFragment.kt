/*
 * Shows a back-camera preview and scans its frames for QR codes with ML Kit. The first decoded
 * value goes into APIManager.QRCode, and then the fragment moves to the result screen.
 * onViewCreated requests camera permission. Once that permission is held, onResume clears QRCode
 * and starts the camera, and the provider future then binds the preview and analysis use cases on
 * the main thread. Each analyzed frame stores any barcode in barcodeURL and then calls complete,
 * which unbinds the camera and navigates. firstFlg guards complete so it navigates only once, and
 * onCreateView resets firstFlg and barcodeURL so that a new view scans again.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.qrcode

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview

import android.annotation.SuppressLint
import android.media.Image
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.lifecycleScope

import androidx.core.content.ContextCompat
import app.bridge.PermissionRequests
import app.security.ssl.PermissionRequester
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.LayoutManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.navigateSafe

import kotlinx.coroutines.launch

import androidx.navigation.Navigation

@Suppress("DEPRECATION")
class ActivateQRReaderFragment : BaseFragment() {
    private var previewView: PreviewView? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector? = null
    private var previewUseCase: Preview? = null
    private var analysisUseCase: ImageAnalysis? = null
    /**
     * Holds the last raw value decoded; empty means nothing has been found yet, and complete acts
     * only once it is non-empty.
     */
    var barcodeURL: String = ""
    /**
     * Cleared after the first navigation so that frames still being processed do not navigate
     * again.
     */
    var firstFlg: Boolean = true

    private var mView:View? = null
    companion object {

        private const val TAG = "ActivateQRReaderFragment"

    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun startCamera() {
        // view!! requires the fragment view to exist, which holds when this is called from
        // onResume after onCreateView.
        previewView = view!!.findViewById(R.id.preview_view)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        // The listener runs on the main executor, so the provider is read and the use cases are
        // bound on the main thread.
        cameraProviderFuture.addListener({
            try {
                // Camera provider is now guaranteed to be available
                cameraProvider = cameraProviderFuture.get()
                // Bind all use cases to the lifecycle owner

                bindAllCameraUseCases()
            } catch (e: ExecutionException) {
                LogInstrumentation.e(TAG, "cameraProviderFuture.addListener Error", e)
            } catch (e: InterruptedException) {
                LogInstrumentation.e(TAG, "cameraProviderFuture.addListener Error", e)
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }
    /**
     * Binds all camera related use cases to the current lifecycle owner.
     */
    private fun bindAllCameraUseCases() {
        if (cameraProvider != null) {
            // As required by CameraX API, unbinds all use cases before trying to re-bind any of them.
            cameraProvider!!.unbindAll()
            bindPreviewUseCase()
            bindAnalysisUseCase()
        }
    }

    private fun bindPreviewUseCase() {
        if (cameraProvider == null) {
            return
        }
        // Drops a preview kept from an earlier bind before a new one is built.
        if (previewUseCase != null) {
            cameraProvider!!.unbind(previewUseCase!!)
        }

        // FIT_CENTER scales the whole camera frame to fit inside the view instead of cropping it.
        previewView!!.setScaleType(PreviewView.ScaleType.FIT_CENTER)

        val h1Builder = Preview.Builder()
        h1Builder.setTargetAspectRatio(AspectRatio.RATIO_16_9)

        previewUseCase = h1Builder.build()
        previewUseCase!!.setSurfaceProvider(previewView!!.surfaceProvider)

        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
             cameraProvider!!.bindToLifecycle(this,cameraSelector!!, previewUseCase)
        } catch (illegalArgumentException: java.lang.Exception) {
            LogInstrumentation.e(TAG, "Error when bind preview", illegalArgumentException)
        }
    }

    private fun bindAnalysisUseCase() {
        if (cameraProvider == null) {
            return
        }
        if (analysisUseCase != null) {
            cameraProvider!!.unbind(analysisUseCase!!)
        }

        // A single-thread executor makes analyze run for one frame at a time, in order.
        val cameraExecutor = Executors.newSingleThreadExecutor()
        val analysisBuilder = ImageAnalysis.Builder()
        // Uses the display rotation, or 0 when the preview is not yet attached to a display.
        analysisBuilder.setTargetRotation(getRotation())

        analysisUseCase = analysisBuilder.build()

        analysisUseCase!!.setAnalyzer(cameraExecutor) { image -> analyze(image) }

        try {
            cameraProvider!!.bindToLifecycle(this, cameraSelector!!, analysisUseCase)
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error when bind analysis", e)
        }
    }

    @Throws(NullPointerException::class)
    fun getRotation():Int{
        // Falls back to 0 (Surface.ROTATION_0) when previewView or its display is null.
        return previewView?.display?.rotation ?: 0
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun analyze(imageProxy: ImageProxy){

        if (imageProxy.image == null) {
            return
        }

        val mediaImage = imageProxy.image as Image
        // The frame's rotation is passed along so ML Kit reads the image upright; for example, a
        // frame at 90 degrees is decoded as if turned back.
        val rotation=imageProxy.imageInfo.rotationDegrees
        val image = InputImage.fromMediaImage(mediaImage, rotation)

        val detector = BarcodeScanning.getClient()
        val task = detector.process(image)

        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { barcodes ->
            if (barcodes.isNotEmpty() && barcodes[0].boundingBox!=null) {
                if (barcodes[0].rawValue!=null){
                    val content: String = barcodes[0].rawValue!!
                    barcodeURL = content

                    LogInstrumentation.d(TAG,"QRコードが枠内に検出されました: $content")
                }

            }
        }
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { e ->
            LogInstrumentation.e(TAG, "Barcode process failure", e)
        }
        // Runs after either success or failure, on the main thread by default, so complete is
        // reached for every processed frame.
        task.addOnCompleteListener {
            complete(imageProxy)
            imageProxy.close()
        }
    }


    @SuppressLint("UseRequireInsteadOfGet")
    private fun complete(image: ImageProxy) {
        // The coroutine is tied to the fragment lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            image.close()
            if (barcodeURL !="") {
                try {
                    // Saved so the result screen can read the scanned value.
                    APIManager.QRCode = barcodeURL


                  // Several frames can reach this point with barcodeURL already set, and the flag
                  // lets only the first one unbind and navigate.
                  if (firstFlg) {
                      // Stopping preview and analysis before leaving ends scanning, and the fields
                      // are nulled so that the bind methods return early if called again.
                      cameraProvider!!.unbindAll()
                      this@ActivateQRReaderFragment.cameraProvider=null
                      this@ActivateQRReaderFragment.cameraSelector=null
                      this@ActivateQRReaderFragment.previewUseCase=null
                      this@ActivateQRReaderFragment.analysisUseCase=null
                      firstFlg = false
                      Navigation.findNavController(view!!).navigateSafe(R.id.activationQRReaderFragment_to_activationQRResultFragment)
                  }
                } catch (e: Exception) {
                    // A failure is only logged; if it happens before firstFlg is cleared, a later
                    // frame retries the navigation.
                    LogInstrumentation.d(TAG, "QR Code: " + e)

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_activation_q_r_reader, container, false)

        // Resets state so that a recreated view, for example after returning to this screen, scans
        // again from scratch.
        firstFlg =true
        barcodeURL ="" // 内部変数を空にする
        return mView



    }


    @SuppressLint("UseRequireInsteadOfGet")
    override  fun onResume() {

        super.onResume()
        // Shows the header and hides the footer each time the fragment resumes.
        LayoutManager.showHeader(activity!!,mView!!)
        LayoutManager.hideFooter(requireActivity())

        // カメラ起動のパーミッションを取得するまで、処理を停止
        if(PermissionRequester.hasAllPermissions(requireContext(), PermissionRequests.cameraRequests(requireContext()))) {
            // Cleared before scanning so a value from an earlier scan is not read as a new result.
            APIManager.QRCode = ""
            // カメラ関係の初回処理
            startCamera()

        }


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back button leaves the screen through LayoutManager.goBack instead of navigating to
        // the result.
        view.findViewById<Button>(R.id.qrcode_back_btn).setOnClickListener {
            LayoutManager.goBack(requireActivity())
        }

        // Queues and requests the camera permissions here; onResume checks them on its own before
        // it starts the camera.
        val permissionRequest = PermissionRequester(this, 0)
        permissionRequest.enqueueRequests(PermissionRequests.cameraRequests(requireContext()))
        permissionRequest.requestAll { context }
    }
}
