package app.dialog

import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import app.runnable.RunnableTask
import app.callback.FragmentCallback
import app.permissions.Permissions
import app.security.ssl.PermissionRequester
import app.util.RealmHelper
import io.realm.Realm
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia
import jp.co.valtenor.mce.rideologytheappV2.R

class RenbeRiaClickListener(@JvmField val owner: BestShotMenuDialog, @JvmField val kind: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        // The menu is dismissed before the log lookup, so it is closed whichever dialog follows.
        owner.getDialog()!!.dismiss()

        val realm = Realm.getDefaultInstance()
        val user = RealmHelper.findFirst(realm, UserRenbeRia::class.java, "tripID", owner.tripInfo) as UserRenbeRia?
        val list = realm.copyFromRealm(
                try {
                  user!!.riding_log_detail
                } catch (ignored: NullPointerException) {
                  null
                })
        // The Realm is closed only after copyFromRealm returns an unmanaged copy, so the list
        // stays usable afterwards.
        realm.close()
        // An empty detail list shows the error dialog instead of the best-shot dialog.
        if (list.size > 0) {
          BaseDialogFragment().also {
            it.setArguments(Bundle().also {
              it.putString("BUNDLE_LOG_ID", owner.tripInfo)
            })
            it.setCancelable(false)
            it.setListener(BestShotMenuListener(owner))
          }.show(owner.fragmentManager!!, "")
        } else {
          AlertDialogBuilder().also {
            it.bodyText = owner.getString(R.string.riding_log_map_image_pre_error_msg)
            it.setPositiveButton(R.string.common_dialog_positive_button, null)
            it.show(owner.fragmentManager)
          }
        }
        return
      }
      1 -> {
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
        owner.permissionHelper!!.requestAll(RunnableTask(owner, 18))
        (owner.activity as FennoniaMainActivity).j = FragmentCallback(owner, 19)
        return
      }
    }
  }
}
