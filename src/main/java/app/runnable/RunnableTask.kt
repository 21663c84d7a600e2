/*
 * Runs a follow-up action, chosen by an integer kind, against a payload: camera dialogs, map
 * fragments, notice and message lists, or a recording control. Most branches first ask
 * PermissionRequester whether every request in a set is granted, and act only then. The list
 * branches just refresh their adapter. The task keeps no state beyond its two constructor values.
 */
package app.runnable

import android.view.View
import app.access.ApplicationAccessor
import app.bridge.PermissionRequests
import app.dialog.BestShotMenuDialog
import app.dialog.ImageChoiceDialog
import app.dialog.ImageChoiceMenuDialog
import app.dialog2.ThumbnailSelectDialogFragment
import app.fennonia.publish.CurrentLocationCallback
import app.notification.detail.MessageListCallback
import app.notification.detail.NoticeListCallback
import app.renberia.ui.RecordControlClickListener
import app.security.ssl.PermissionRequester
import app.support3.RenbeRiaController
import com.google.android.gms.location.LocationRequest
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.publish_setting.FennoniaUserPrivateMapFragment
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.PrivateMapFragment
import com.google.android.gms.location.LocationServices

/**
 * kind selects the branch in run(). payload must be the type that branch casts to, or
 * ClassCastException is thrown. Any kind not listed goes to the final RecordControlClickListener
 * branch. The kinds no caller passes (the library kinds 0-16, and 20, 24-26) are in
 * RunnableTaskLibraryCases.kt, out of the build.
 */
class RunnableTask(@JvmField val payload: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kinds 17, 18 and 19 differ only in the dialog class; each stores the Uri returned by
            // takePhoto on the dialog, and does nothing if the dialog has no context or camera
            // permissions are missing.
            17 -> {
                val dialog = payload as ImageChoiceDialog
                // getContext is checked first so requireContext is reached only when a context is
                // present.
                if (dialog.getContext() != null && PermissionRequester.hasAllPermissions(dialog.requireContext(), PermissionRequests.cameraRequests(dialog.requireContext()))) {
                    dialog.imageUri = dialog.takePhoto(dialog.getContext())
                }
            }
            18 -> {
                val dialog = payload as BestShotMenuDialog
                if (dialog.getContext() != null && PermissionRequester.hasAllPermissions(dialog.requireContext(), PermissionRequests.cameraRequests(dialog.requireContext()))) {
                    dialog.imageUri = dialog.takePhoto(dialog.getContext())
                }
            }
            19 -> {
                val dialog = payload as ImageChoiceMenuDialog
                if (dialog.getContext() != null && PermissionRequester.hasAllPermissions(dialog.requireContext(), PermissionRequests.cameraRequests(dialog.requireContext()))) {
                    dialog.imageUri = dialog.takePhoto(dialog.getContext())
                }
            }
            23 -> {
                val dialog = payload as ThumbnailSelectDialogFragment
                if (dialog.getContext() != null && PermissionRequester.hasAllPermissions(dialog.requireContext(), PermissionRequests.cameraRequests(dialog.requireContext()))) {
                    // Unlike kinds 17 to 19, this branch stores the Uri from createCameraImageUri
                    // in cameraImageUri.
                    dialog.cameraImageUri = dialog.createCameraImageUri(dialog.getContext())
                }
            }
            27 -> {
                val fragment = payload as FennoniaUserPrivateMapFragment
                val context = fragment.context
                if (PermissionRequester.hasAllPermissions(context, PermissionRequests.locationRequests(context))) {
                    // The my-location layer is turned on only once location permissions are
                    // granted, and then updates are requested from the fused provider.
                    fragment.map.setMyLocationEnabled(true)
                    val request = LocationRequest.create()
                    request.setPriority(102)
                    val client = LocationServices.getFusedLocationProviderClient(fragment.context)
                    // The callback receives the fragment, the client and a flag that is 0 here and
                    // 1 in kind 28; a null looper delivers callbacks on the calling thread's
                    // looper.
                    client.requestLocationUpdates(request, CurrentLocationCallback(fragment, client, 0), null)
                }
            }
            28 -> {
                val fragment = payload as PrivateMapFragment
                val context = fragment.context
                if (PermissionRequester.hasAllPermissions(context, PermissionRequests.locationRequests(context))) {
                    fragment.googleMap.setMyLocationEnabled(true)
                    val request = LocationRequest.create()
                    request.setPriority(102)
                    val client = LocationServices.getFusedLocationProviderClient(fragment.context)
                    client.requestLocationUpdates(request, CurrentLocationCallback(fragment, client, 1), null)
                }
            }
            // Kinds 22 and 21 only redraw the list held by the callback's fragment, with no
            // permission check.
            22 -> (payload as NoticeListCallback).fragment.adapter.notifyDataSetChanged()
            21 -> (payload as MessageListCallback).fragment.adapter.notifyDataSetChanged()
            else -> {
                val fragment = (payload as RecordControlClickListener).fragment
                val context = fragment.context
                // Checks the rationale request set, not locationRequests as the map branches do;
                // on success the accessor is refreshed, the progress view shown and log capacity
                // checked, otherwise a failure broadcast is sent.
                if (PermissionRequester.hasAllPermissions(context, PermissionRequests.locationRationaleRequests(context))) {
                    ApplicationAccessor.getInstance(fragment.context).refresh()
                    fragment.progressView.setVisibility(View.VISIBLE)
                    RenbeRiaController.checkLogCapacity(fragment)
                } else {
                    RenbeRiaController.sendConversationFailBroadcast()
                }
                // Runs on both paths, so the buttons reflect the outcome whether or not
                // permissions were granted.
                fragment.updateControlButtons()
            }
        }
    }
}
