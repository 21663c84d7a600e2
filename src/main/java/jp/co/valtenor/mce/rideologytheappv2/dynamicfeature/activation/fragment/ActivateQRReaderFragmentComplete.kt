/*
 * Handles a finished QR scan frame. It closes the frame and, when barcodeURL is set, stores it in
 * APIManager.QRCode. Only on the first completion does it release the camera use cases and
 * navigate to the result screen. Any exception raised along the way is only logged.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

import android.util.Log
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager
import androidx.navigation.Navigation
import x.d0_2

internal fun ActivateQRReaderFragment.completeScan(image: d0_2) {
    image.close()
    if (barcodeURL !== "") {
        try {
            // QRCodeの読み取りが完了した場合
            APIManager.QRCode = barcodeURL
            if (firstFlg) {
                cameraProvider!!.unbindAll()
                cameraProvider = null
                cameraSelector = null
                previewUseCase = null
                analysisUseCase = null
                // Cleared before navigating, so a later frame that reaches here stores the code
                // again but neither unbinds nor navigates a second time.
                firstFlg = false
                // QR読み取り結果画面へ遷移
                val navController = Navigation.findNavController(view!!)
                navController.navigate(R.id.activationQRReaderFragment_to_activationQRResultFragment)
            }
        } catch (e: Exception) {
            Log.d(ActivateQRReaderFragment.TAG, "QR Code: $e")
        }
    }
}
