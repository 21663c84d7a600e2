/*
 * Looks up a row's child views by id once, when the holder is created, so binding does not search
 * the view tree again. Each field has a non-null type, so a layout missing any of these ids fails
 * as soon as the holder is built.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.licenseHistory

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import jp.co.valtenor.mce.rideologytheappV2.R

class LicenseViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val layout: ConstraintLayout=view.findViewById(R.id.license_list_layout)
    val functionIcon: ImageView = view.findViewById(R.id.license_icon)
    val functionName: TextView = view.findViewById(R.id.function_title)
    val expirationTitle:TextView=view.findViewById(R.id.expiration_title)
    val expirationValue:TextView=view.findViewById(R.id.expiration_value)
    val inactiveLayout: View = view.findViewById(R.id.inactive_layout)
}
