/*
 * Back-press callback, enabled on creation, that consumes every back press so back never leaves
 * the page it is registered for.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

import androidx.activity.OnBackPressedCallback

/** onBackPressed動作 */
class ActivateTutorialAndDownloadFragmentBackCallback :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // 戻るボタンでは何もしない
    }
}
