/*
 * Click handler for the best-shot menu, with three actions chosen by kind. Kind 0 loads the trip's
 * detail list from Realm and shows a MapDialog when the list has entries, or an error alert when
 * it does not. Kind 1 opens the image picker. Any other kind requests camera permissions, runs
 * RunnableTask 18 and hands a FragmentCallback to the host.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.runnable.RunnableTask
import app.callback.FragmentCallback
import app.bridge.PermissionRequests
import app.security.ssl.PermissionRequester
import queries.RealmQueries
import io.realm.Realm
import io.realm.RealmList
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail
import jp.co.valtenor.mce.rideologytheappV2.R

class RenbeRiaClickListener(@JvmField val owner: BestShotMenuDialog, @JvmField val kind: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        owner.getDialog()!!.dismiss()

        val realm = Realm.getDefaultInstance()
        val user = RealmQueries.findFirst(realm, UserRenbeRia::class.java, "tripID", owner.logId) as UserRenbeRia?
        val list = realm.copyFromRealm(
                try {
                  user!!.riding_log_detail as RealmList<UserRenbeRiaDetail>
                } catch (ignored: NullPointerException) {
                  null
                })
        realm.close()
        // An empty list shows only the error message. The map dialog gets the trip id under
        // BUNDLE_LOG_ID and cannot be cancelled.
        if (list.size > 0) {
          MapDialog().also {
            it.setArguments(Bundle().also {
              it.putString("BUNDLE_LOG_ID", owner.logId)
            })
            it.setCancelable(false)
            it.setListener(FragmentHolder(owner))
          }.show(owner.fragmentManager!!, "")
        } else {
          AlertDialogBuilder().also {
            it.bodyText = owner.getString(R.string.riding_log_map_image_pre_error_msg)
            it.setPositiveButton(R.string.common_dialog_positive_button, null)
            it.show2(owner.fragmentManager!!)
          }
        }
        return
      }
      1 -> {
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
        owner.permissionHelper!!.requestAll(RunnableTask(owner, 18))
        (owner.activity as FennoniaMainActivity).versionControl = FragmentCallback(owner, 19)
        return
      }
    }
  }
}
