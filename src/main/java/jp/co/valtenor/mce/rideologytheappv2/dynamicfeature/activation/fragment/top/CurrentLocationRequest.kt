/*
 * Requests one high-accuracy location fix from the fused location provider and reports the outcome
 * through two callbacks: a non-null fix goes to onSuccess, while a null fix or a failed task goes
 * to onFailure.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top

import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * 端末の現在の位置情報（緯度・経度）の取得を開始する
 */
internal class CurrentLocationRequest(
    private val fragment: ActivateNotesFragment,
    private val onSuccess: (Location) -> Unit,
    private val onFailure: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // requireContext throws if the fragment is not attached, so invoke only while it is.
        val locationProvider = LocationServices.getFusedLocationProviderClient(
            fragment.requireContext()
        )

        locationProvider.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location: Location? ->
                if (location != null) onSuccess(location) else onFailure()
            }
            .addOnFailureListener {
                onFailure()
            }
    }
}
