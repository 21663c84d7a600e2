/*
 * Click handler for the image choice menu, with the action chosen by kind. Kind 0 opens the system
 * photo picker limited to images. Kind 1 requests camera permissions and then runs RunnableTask
 * 19. Any other kind dismisses the dialog and shows a VehicleChoiceDialog wired to an ImageOwner.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.bridge.PermissionRequests
import app.runnable.RunnableTask
import app.security.ssl.PermissionRequester
import app.versioning.VersatileDelegate
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity

class ImagePickClickListener(@JvmField val owner: ImageChoiceMenuDialog, @JvmField val kind: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {

        owner.launcher!!.launch(PickVisualMediaRequest.Builder().run {
        setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
        build()
        })
        return
      }
      1 -> {
        // The requester is stored on the dialog before requests are queued, so the requestAll call
        // below reaches the same instance.
        PermissionRequester(owner, 2).also {
          owner.permissionHelper = it
        }.enqueueRequests(PermissionRequests.cameraRequests(owner.requireContext()))
        owner.permissionHelper!!.requestAll(RunnableTask(owner, 19))
        val host = owner.activity
        if (host is MainActivity) {
          // The engine hub runs its pending action once the photo's result is handed over.
          host.pendingAction = Runnable { VersatileDelegate(owner, 22).openCrop(host, null) }
          return
        }
        (owner.activity as FennoniaMainActivity).versionControl = VersatileDelegate(owner, 22)
        return
      }
      else -> {
        owner.getDialog()!!.dismiss()
        VehicleChoiceDialog().apply {
          arguments = Bundle()
          setListener(ImageOwner(owner))
          show(owner.activity!!.supportFragmentManager, "")
        }
        return
      }
    }
  }
}
