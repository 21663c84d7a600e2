package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.BaseDialogFragment
import jp.co.valtenor.mce.rideologytheappV2.R

/**
 * Asks before a voice data pack is downloaded. The answer goes to the listener given with
 * setListener (a DownloadConsentListener); the dialog closes on either button.
 */
class DownloadConsentFragment : BaseDialogFragment() {

    interface DownloadConsentListener {
        fun onPositive()
        fun onNegative()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        return inflater.inflate(R.layout.fragment_download_consent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.download_consent_positive_button)?.setOnClickListener(FragmentClickListener(this, 0))
        view.findViewById<View>(R.id.download_consent_negative_button)?.setOnClickListener(FragmentClickListener(this, 1))
    }

    companion object {
        private var instance: DownloadConsentFragment? = null

        /**
         * One dialog is shared, so a caller can find (and close) the one that is showing.
         */
        @JvmStatic
        fun newInstance(): DownloadConsentFragment {
            if (instance == null) {
                // BaseDialogFragment reads its listener type from the arguments on attach.
                instance = DownloadConsentFragment().apply { arguments = Bundle() }
            }
            return instance!!
        }

        @JvmStatic
        fun onPositiveButtonClick(fragment: DownloadConsentFragment, view: View) {
            fragment.dismiss()
            (fragment.listener as? DownloadConsentListener)?.onPositive()
        }

        @JvmStatic
        fun onNegativeButtonClick(fragment: DownloadConsentFragment, view: View) {
            fragment.dismiss()
            (fragment.listener as? DownloadConsentListener)?.onNegative()
        }
    }
}
