/*
 * Shows the activation terms of use and moves to the disclaimer destination when the button is
 * tapped. The layout is inflated first, and the click handler is attached once onViewCreated
 * supplies the root view.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.Navigation
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.navigateSafe

/**
 * The activation's terms of use (after ActivateTopFragment): the terms as a scrolling text, and
 * the next button on to the disclaimer.
 */
class ActivateTermsOfUseFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The BaseFragment result is discarded, and only the terms layout inflated below is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_activation_terms_of_use, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action id is resolved against the graph of the NavController found by searching
        // upward from this root view.
        view.findViewById<Button>(R.id.activation_terms_of_use_next_btn).setOnClickListener {
            //免責事項ページへ
            navigateSafe(
                Navigation.findNavController(view),
                R.id.activationTermsOfUseFragment_to_activationDisclaimerFragment
            )
        }
    }
}
