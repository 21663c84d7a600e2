package app.dialog

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity
import app.callback.FragmentCallback
import app.permissions.Permissions
import app.runnable.RunnableTask
import app.security.ssl.PermissionRequester

class PickerClickListener(@JvmField val owner: ImageChoiceDialog, @JvmField val kind: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {

        // launcher must be set before a click, or !! throws.
        owner.launcher!!.launch(PickVisualMediaRequest().also {
        it.mediaType = f.b_2.a
        it.mediaType = f.c_2.a
        })
        return
      }
      else -> {
        // The helper is stored on the owner before requestAll runs, and the activity's callback is
        // replaced after the request starts.
        PermissionRequester(owner, 2).also {
          owner.permissionHelper = it
        }.setPermissions(Permissions.requiredPermissions(owner.requireContext()))
        owner.permissionHelper!!.requestAll(RunnableTask(owner, 17))
        (owner.activity as FennoniaMainActivity).j = FragmentCallback(owner, 18)
        return
      }
    }
  }
}
