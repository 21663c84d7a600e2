/*
 * Click handler for the image choice dialog. Kind 0 opens the photo picker for images only. Any
 * other kind requests camera permissions, runs RunnableTask 17 and sets a FragmentCallback as the
 * host's versionControl.
 */
package app.dialog

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity
import app.callback.FragmentCallback
import app.bridge.PermissionRequests
import app.runnable.RunnableTask
import app.security.ssl.PermissionRequester

class PickerClickListener(@JvmField val owner: ImageChoiceDialog, @JvmField val kind: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {

        owner.launcher!!.launch(PickVisualMediaRequest.Builder().run {
        setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
        build()
        })
        return
      }
      else -> {
        PermissionRequester(owner, 2).also {
          owner.permissionHelper = it
        }.enqueueRequests(PermissionRequests.cameraRequests(owner.requireContext()))
        owner.permissionHelper!!.requestAll(RunnableTask(owner, 17))
        (owner.activity as FennoniaMainActivity).versionControl = FragmentCallback(owner, 18)
        return
      }
    }
  }
}
