/*
 * Fills a RecyclerView with license rows. Each LicenseView in the list is bound to a
 * LicenseViewHolder, which takes its icon from ActivationLicenseManager.switchIcon and shows an
 * inactive overlay only when the entry's status is false. The titleShow flag is fixed at
 * construction and picks the layout that every holder inflates.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager

class LicenseRecyclerViewAdapter(
    private val licenseList: ArrayList<LicenseView>,
    private var titleShow: Boolean = true
): RecyclerView.Adapter<LicenseViewHolder>() {
    /**
     * Reads the entry at the position RecyclerView passes. Visibility is set in both branches so a
     * recycled row never keeps the overlay from its previous item.
     */
    override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
        holder.functionName.text = licenseList[position].functionName
        holder.expirationValue.text = licenseList[position].expiration
        holder.functionIcon.setImageResource(
            ActivationLicenseManager.switchIcon(licenseList[position].functionName)
        )
        if(licenseList[position].status){
            holder.inactiveLayout.visibility = View.GONE
        }else{
            holder.inactiveLayout.visibility = View.VISIBLE
        }
        // Items take clicks but do nothing with them
        holder.view.setOnClickListener { }

    }

    /**
     * viewType is ignored, so all rows from one adapter share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = if(titleShow){
            inflater.inflate(R.layout.item_license_list, parent, false)
        }else{
            inflater.inflate(R.layout.item_license_list_no_expiraed, parent, false)
        }
        return LicenseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return licenseList.size
    }
}
