package app.dialog

import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import app.permissions.Permissions
import app.runnable.RunnableTask
import app.security.ssl.PermissionRequester
import app.versioning.VersatileDelegate
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity

class ImagePickClickListener(@JvmField val owner: ImageChoiceMenuDialog, @JvmField val kind: Int) : View.OnClickListener {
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
      1 -> {
        // The helper is stored on the owner before requestAll runs; the activity's callback is set
        // afterwards.
        PermissionRequester(owner, 2).also {
          owner.permissionHelper = it
        }.setPermissions(Permissions.requiredPermissions(owner.requireContext()))
        owner.permissionHelper!!.requestAll(RunnableTask(owner, 19))
        (owner.activity as FennoniaMainActivity).j = VersatileDelegate(owner, 22)
        return
      }
      else -> {
        // The menu is dismissed first, and the vehicle dialog is shown through the activity's
        // fragment manager, so the dialog must still be attached.
        owner.getDialog()!!.dismiss()
        VehicleChoiceDialog().apply {
          arguments = Bundle()
          setListener(ImageChoiceMenuListener(owner))
          show(owner.activity!!.supportFragmentManager, "")
        }
        return
      }
    }
  }
}
