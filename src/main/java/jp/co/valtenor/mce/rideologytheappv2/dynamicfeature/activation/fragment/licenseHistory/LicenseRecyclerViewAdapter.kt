/*
 * Fills a list of license rows from a list of LicenseView items. For each position it sets the
 * function name and expiration text, and it picks the icon by passing the function name to
 * ActivationLicenseManager.switchIcon. The inactive overlay is shown when status is false. The
 * titleShow flag picks which of two row layouts every holder inflates, and both layouts must
 * contain each id that LicenseViewHolder looks up.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.licenseHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager

/**
 * [RecyclerView.Adapter] that can display a [LicenseView].
 */
class LicenseRecyclerViewAdapter(
    private val licenseList: ArrayList<LicenseView>,
    private var titleShow:Boolean= true
) : RecyclerView.Adapter<LicenseViewHolder>() {

    override fun getItemCount(): Int = licenseList.size

    override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
        holder.functionName.text = licenseList[position].functionName
        holder.expirationValue.text= licenseList[position].expiration

        holder.functionIcon.setImageResource(ActivationLicenseManager.switchIcon(licenseList[position].functionName))
        // Both branches set visibility because a recycled holder keeps the value from the row it
        // showed before.
        if (licenseList[position].status){
            holder.inactiveLayout.visibility = View.GONE
        } else{

            holder.inactiveLayout.visibility= View.VISIBLE
        }

        // Items take clicks but do nothing with them
        holder.view.setOnClickListener { }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LicenseViewHolder {


        var view: View?


        val inflater = LayoutInflater.from(parent.context)

        // viewType is ignored, so every row in one adapter uses the same layout, and only
        // titleShow decides which one.
        when {
            titleShow -> {

                view = inflater.inflate(R.layout.item_license_list, parent, false)

            }
            else ->{

                view = inflater.inflate(R.layout.item_license_list_no_expiraed, parent, false)

            }
        }

        return LicenseViewHolder(view)
    }
}
