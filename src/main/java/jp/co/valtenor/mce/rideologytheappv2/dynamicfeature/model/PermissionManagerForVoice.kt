/*
 * Requests voice permissions one group at a time through an ActivityResultLauncher. Microphone
 * groups are always queued; phone-state and contacts groups are queued only while
 * SharedPreferences still marks them as never asked. checkPermissionForVoice fills the queue and
 * launches the first group. After each launcher result the host must call
 * onRequestPermissionsResult, which records the asked permissions and moves on to the next group.
 * When the queue is empty, the completion Runnable checks RECORD_AUDIO alone and then calls run or
 * failed.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.bridge.PermissionRequests.contactsRequests
import app.bridge.PermissionRequests.microphoneRequests
import app.bridge.PermissionRequests.phoneRequests
import permissions.PermissionRequest
import java.util.ArrayDeque
import java.util.Queue

class PermissionManagerForVoice {
  private val TAG = "PermissionManagerForVoice"

  private val PREFERENCE_FIRST_REQUEST_TABLE = "PermissionFirstRequestState"
  private val PREFERENCE_FIRST_REQUEST_PHONE_STATE = "ReadPhoneState"
  private val PREFERENCE_FIRST_REQUEST_CONTACT = "ReadContact"
  private val PREFERENCE_FIRST_REQUEST_RECORD_AUDIO = "RecordAudio"
  private val PREFERENCE_FIRST_NONE = "None"

  /**
   * Pending request groups; requestPermission removes them from the front with poll.
   */
  private val permissionRequestQueue = ArrayDeque<PermissionRequest>()

  // コンテキスト
  private var context: Context? = null
  private var activity: Activity? = null

  // パーミッション処理完了時のコールバック
  private var onCompletePermissions: Runnable? = null
  private var launcher: ActivityResultLauncher<Array<String>>? = null

  fun checkPermissionForVoice(
    context: Context, fragment: Fragment,
    callback: PermissionGrantCallback,
    requestPermissionsLauncher: ActivityResultLauncher<Array<String>>?
  ) {
    val permissions = getVoiceAssistantPermission(context)

    // With nothing to request, the callback runs at once and no state is stored.
    if (permissions.isEmpty()) {
      callback.run()
      return
    }

    this.context = context
    this.activity = fragment.activity
    this.launcher = requestPermissionsLauncher
    // Only RECORD_AUDIO is checked, and at completion time, so a denied phone or contacts
    // permission still leads to run.
    this.onCompletePermissions = Runnable {
      // RECORD_AUDIO が許可されたかどうかだけで判断
      if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
          context,
          Manifest.permission.RECORD_AUDIO
        )
      ) callback.run()
      else callback.failed()
    }

    permissionRequestQueue.addAll(permissions)
    requestPermission(permissionRequestQueue)
  }

  fun getVoiceAssistantPermissionOnAppStartup(context: Context): List<PermissionRequest> {
    return microphoneRequests(context)
  }

  /**
   * Until this is called, the queue does not advance and the callback does not run.
   */
  fun onRequestPermissionsResult(permissions: ArrayList<String>) {
    updateFirstRequestState(permissions)
    onProceedPermission.run()
  }

  // プライベートメソッド

  private val onProceedPermission = Runnable {
    // Runs the completion once and then clears it, along with the launcher.
    if (permissionRequestQueue.size > 0) requestPermission(permissionRequestQueue)
    else if (onCompletePermissions != null) {
      onCompletePermissions!!.run()
      onCompletePermissions = null
      launcher = null
    }
  }

  private fun requestPermission(permissionQueue: Queue<PermissionRequest>) {
    // Unlike onProceedPermission, this path leaves the launcher set.
    if (permissionQueue.size == 0 && onCompletePermissions != null) {
      onCompletePermissions!!.run()
      onCompletePermissions = null
      return
    }

    // If the queue is empty and no completion is pending, nothing happens.
    val request = permissionQueue.poll() ?: return
    for (permission in request.permissions) {
      // Without an activity the asked-before check is skipped and the group is launched.
      if (activity != null) {
        val isNotFirstRequest =
          !isFirstRequest(
            getRequestPermissionColumn(permission),
            context!!
          ) // 2度目以降のリクエスト時のみフラグがfalseになる仕様
        LogInstrumentation.d(TAG, "isNotFirstRequest: $isNotFirstRequest")
        // One asked-before permission skips the whole group. For example, if RECORD_AUDIO was
        // asked earlier, the microphone group is not launched and the next group (or the
        // completion) runs.
        if (isNotFirstRequest) {
          onProceedPermission.run()
          return
        }
      }
    }
    callRequest(request)
  }

  private fun callRequest(request: PermissionRequest) {
    // With a null launcher, no permission dialog is launched.
    launcher?.launch(request.permissions)
  }

  /**
   * A group whose preference flag has been cleared is never queued again.
   */
  private fun getVoiceAssistantPermission(context: Context): List<PermissionRequest> {
    val requests = ArrayList<PermissionRequest>()

    // 必須パーミッション
    requests.addAll(microphoneRequests(context))
    // オプションパーミッション
    if (isFirstRequest(
        PREFERENCE_FIRST_REQUEST_PHONE_STATE,
        context
      )
    ) requests.addAll(phoneRequests(context))
    if (isFirstRequest(
        PREFERENCE_FIRST_REQUEST_CONTACT,
        context
      )
    ) requests.addAll(contactsRequests(context))

    return requests
  }

  /**
   * Permissions not listed here map to None, which setFirstRequestState ignores.
   */
  private fun getRequestPermissionColumn(permission: String): String {
    return when (permission) {
      Manifest.permission.READ_PHONE_STATE -> PREFERENCE_FIRST_REQUEST_PHONE_STATE
      Manifest.permission.READ_CONTACTS -> PREFERENCE_FIRST_REQUEST_CONTACT
      Manifest.permission.RECORD_AUDIO -> PREFERENCE_FIRST_REQUEST_RECORD_AUDIO
      else -> PREFERENCE_FIRST_NONE
    }
  }

  private fun updateFirstRequestState(permissions: ArrayList<String>) {
    for (permission in permissions) {
      val name = getRequestPermissionColumn(permission)
      // This needs the context that checkPermissionForVoice stored.
      setFirstRequestState(name, context!!)
    }
  }

  // 初回カウント用プリファレンス処理
  private fun isFirstRequest(name: String?, context: Context): Boolean {
    val sp = context.getSharedPreferences(PREFERENCE_FIRST_REQUEST_TABLE, MODE_PRIVATE)
    // A missing key defaults to true, meaning not yet asked.
    return sp.getBoolean(name, true)
  }

  private fun setFirstRequestState(name: String?, context: Context) {
    if (name == PREFERENCE_FIRST_NONE) return

    val sp = context.getSharedPreferences(PREFERENCE_FIRST_REQUEST_TABLE, MODE_PRIVATE)
    val editor = sp.edit()
    editor.putBoolean(name, false)
    // apply writes to disk in the background but updates the in-memory preferences at once, so the
    // next isFirstRequest sees false.
    editor.apply()
  }


  // パブリックインターフェース
  interface PermissionGrantCallback {
    /**
     * Called when RECORD_AUDIO is not granted at completion.
     */
    fun failed()

    /**
     * Called when RECORD_AUDIO is granted, or at once when there was nothing to request.
     */
    fun run()
  }
}
