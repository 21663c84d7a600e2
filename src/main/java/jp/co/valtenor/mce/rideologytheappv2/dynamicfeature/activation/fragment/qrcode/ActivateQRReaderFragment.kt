package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.qrcode

import a0.g0_2
import a0.h1_2
import a0.j0_2
import a0.q_2
import a0.z0_2

import android.annotation.SuppressLint
import android.media.Image
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.camera.core.impl.i1_2
import androidx.camera.core.impl.r0_2
import androidx.camera.core.impl.u0_2
import androidx.camera.core.impl.x0_2
import androidx.camera.lifecycle.c_2
import androidx.camera.view.PreviewView
import androidx.lifecycle.lifecycleScope

import com.google.mlkit.vision.barcode.internal.zzh
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import h1.e_2

import h7.j

import ib.f_2

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.licenseHistory.LayoutManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.navigateSafe

import kotlinx.coroutines.launch

import t6.s1_2
import androidx.navigation.Navigation

@Suppress("DEPRECATION")
class ActivateQRReaderFragment : BaseFragment() {
    private var previewView: PreviewView? = null
    private var cameraProvider: c_2? = null
    private var cameraSelector: q_2? = null
    private var previewUseCase: h1_2? = null
    private var analysisUseCase: j0_2? = null
    /**
     * This holds the last decoded QR content. An empty string means nothing has been read yet.
     */
    var barcodeURL: String = ""
    /**
     * This lets navigation happen only once, even though later frames still complete after a code
     * is found.
     */
    var firstFlg: Boolean = true

    private var mView:View? = null
    companion object {

        private const val TAG = "ActivateQRReaderFragment"

    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun startCamera() {
        previewView = view!!.findViewById(R.id.preview_view)
        val cameraProviderFuture = hb.a_2.a(requireContext())
        cameraSelector = q_2(linkedSetOf(x0_2(1)))
        // If getting the provider fails, the error is logged and no use case is bound.
        cameraProviderFuture.a({
            try {
                // Camera provider is now guaranteed to be available
                cameraProvider = cameraProviderFuture.get() as c_2
                // Bind all use cases to the lifecycle owner

                bindAllCameraUseCases()
            } catch (e: ExecutionException) {
                LogInstrumentation.e(TAG, "cameraProviderFuture.addListener Error", e)
            } catch (e: InterruptedException) {
                LogInstrumentation.e(TAG, "cameraProviderFuture.addListener Error", e)
            }

        }, e_2.a(requireContext()))
    }
    /**
     * Binds all camera related use cases to the current lifecycle owner.
     */
    private fun bindAllCameraUseCases() {
        if (cameraProvider != null) {
            // As required by CameraX API, unbinds all use cases before trying to re-bind any of them.
            cameraProvider!!.g()
            bindPreviewUseCase()
            bindAnalysisUseCase()
        }
    }

    private fun bindPreviewUseCase() {
        if (cameraProvider == null) {
            return
        }
        if (previewUseCase != null) {
            cameraProvider!!.f(previewUseCase!!)
        }

        previewView!!.setScaleType(PreviewView.ScaleType.FIT_CENTER)

        val h1Builder = g0_2(1)
        h1Builder.c.o(u0_2.o,1)

        previewUseCase = h1Builder.a()
        previewUseCase!!.C(previewView!!.surfaceProvider)

        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
             cameraProvider!!.c(this,cameraSelector!!, previewUseCase)
        } catch (illegalArgumentException: java.lang.Exception) {
            LogInstrumentation.e(TAG, "Error when bind preview", illegalArgumentException)
        }
    }

    private fun bindAnalysisUseCase() {
        if (cameraProvider == null) {
            return
        }
        if (analysisUseCase != null) {
            cameraProvider!!.f(analysisUseCase!!)
        }

        // Analysis callbacks run on one dedicated thread, so frames are handled one at a time and
        // off the main thread.
        val cameraExecutor = Executors.newSingleThreadExecutor()
        val analysisBuilder = g0_2(0)
        // The target rotation follows the preview's display and falls back to 0 when the view is
        // not attached.
        analysisBuilder.c.o(u0_2.q,getRotation())
        val analysisConfig = r0_2(i1_2.a(analysisBuilder.c))
        u0_2.q(analysisConfig)

        analysisUseCase = j0_2(
            analysisConfig
        )

        analysisUseCase!!.D(cameraExecutor) { image -> analyze(image) }

        try {
            cameraProvider!!.c(this, cameraSelector!!, analysisUseCase)
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error when bind analysis", e)
        }
    }

    @Throws(NullPointerException::class)
    fun getRotation():Int{
        // This returns 0 when previewView or its display is null, so nothing is thrown here.
        return previewView?.display?.rotation ?: 0
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun analyze(imageProxy: z0_2){

        if (imageProxy.J() == null) {
            return
        }

        val mediaImage = imageProxy.J() as Image
        val rotation=imageProxy.A().f()
        val image = pb.a_2.a(mediaImage, rotation)

        val barcodeScanner = f_2.c().a(ob.c_2::class.java) as ob.c_2

        val detector = barcodeScanner.a(zzh.m)
        val task = detector.j(image)

        task.b(j.a) { barcodes ->
            if (barcodes.isNotEmpty() && barcodes[0].b!=null) {
                if (barcodes[0].a.n()!=null){
                    val content: String = barcodes[0].a.n()!!
                    barcodeURL = content

                    LogInstrumentation.d(TAG,"QRコードが枠内に検出されました: $content")
                }

            }
        }
        task.a(j.a) { e ->
            LogInstrumentation.e(TAG, "Barcode process failure", e)
        }
        task.i {
            complete(imageProxy)
            imageProxy.close()
        }
    }


    @SuppressLint("UseRequireInsteadOfGet")
    private fun complete(image: z0_2) {
        // This runs in lifecycleScope, so the state changes and navigation happen on the main
        // thread and stop with the fragment's lifecycle.
        lifecycleScope.launch {
            image.close()
            // Frames keep arriving after a code is found. This block repeats for each of them, and
            // only the firstFlg check stops repeated navigation.
            if (barcodeURL !="") {
                try {
                    // The content is copied here on every completion while barcodeURL is
                    // non-empty.
                    APIManager.QRCode = barcodeURL


                  if (firstFlg) {
                      cameraProvider!!.g()
                      // Fields are cleared so that any later bind call returns early on the null
                      // provider.
                      this@ActivateQRReaderFragment.cameraProvider=null
                      this@ActivateQRReaderFragment.cameraSelector=null
                      this@ActivateQRReaderFragment.previewUseCase=null
                      this@ActivateQRReaderFragment.analysisUseCase=null
                      firstFlg = false
                      Navigation.findNavController(view!!).navigateSafe(R.id.activationQRReaderFragment_to_activationQRResultFragment)
                  }
                } catch (e: Exception) {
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

        // Both values are reset each time the view is created, so returning to this screen scans
        // again and can navigate again.
        firstFlg =true
        barcodeURL ="" // 内部変数を空にする
        return mView



    }


    @SuppressLint("UseRequireInsteadOfGet")
    override  fun onResume() {

        super.onResume()
        LayoutManager.showHeader(activity!!,mView!!)
        LayoutManager.hideFooter(requireActivity())

        // カメラ起動のパーミッションを取得するまで、処理を停止
        if(com.google.android.material.datepicker.c_2.d(requireContext(), s1_2.c(requireContext()))) {
            // A stale QRCode from an earlier scan is cleared before the camera restarts.
            APIManager.QRCode = ""
            // カメラ関係の初回処理
            startCamera()

        }


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.qrcode_back_btn).setOnClickListener {
            LayoutManager.goBack(requireActivity())
        }

        val permissionRequest = com.google.android.material.datepicker.c_2(this)
        permissionRequest.a(s1_2.c(requireContext()))
        permissionRequest.k { context }
    }
}
