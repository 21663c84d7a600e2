/*
 * Shows the activation welcome page, adds the formatted license expiration to its label, and makes
 * links in the functions text tappable. The date is read from shared state, so
 * ScheduledActivationVerification or APIManager must be filled before the view is created. Any
 * formatting failure or empty result hides the label.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense.VehicleResultAdapter
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ScheduledActivationVerification

class ActivateSlidePageFragment0 : BaseFragment() {

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_activation_welcome, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hiển thị ngày hết hạn của gói đăng ký

        // Get view
        val activationExpirationDateText = view.findViewById<TextView>(R.id.activation_expiration_date_text)

        // Format the expiration date; hide the text when it is empty or fails
        try {
            // While showPreviousDownloadFlg is set, the scheduled-verification license date wins
            // over the API's licenseEndAt.
            val expirationDate = if (ScheduledActivationVerification.showPreviousDownloadFlg) {
                ScheduledActivationVerification.licenseDate
            } else {
                APIManager.licenseEndAt
            }
            val remainingDuration = VehicleResultAdapter.formatDay(requireContext(), expirationDate)
            // An empty formatted result means there is nothing to show, so the label is removed
            // from the layout rather than left showing only its prefix.
            if (remainingDuration == "") {
                activationExpirationDateText.visibility = TextView.GONE
            } else {
                activationExpirationDateText.visibility = TextView.VISIBLE
                // Appends to the label text from the layout, so a label reading "Expires:" ends up
                // as "Expires:" followed by a space and the formatted value.
                activationExpirationDateText.text = "${activationExpirationDateText.text} $remainingDuration"
            }
        } catch (e: Exception) {
            // Also covers a failure in requireContext or formatDay.
            activationExpirationDateText.visibility = TextView.GONE
            e.printStackTrace()
        }

        // Make links in the functions text clickable
        val view0 = view.findViewById<TextView>(R.id.activation_functions_content)
        view0.linksClickable = true
        // Without LinkMovementMethod, link spans render but taps never reach them.
        view0.movementMethod = LinkMovementMethod.getInstance()
    }

}
