/*
 * Shows license and error messages as dialogs by observing LiveData held in activity-scoped
 * ViewModels, and runs callbacks when those values change. Each entry point gets the current
 * activity from AllProcessingDialogManager and fetches the ViewModel. It stores that ViewModel on
 * MyApplication and registers an observer tied to the activity's lifecycle. The companion keeps a
 * process-wide list of ButtonAction callbacks keyed by MESSAGE, which the expired-license path
 * runs before its dialog. Pending and last-error messages live on MyApplication and are cleared
 * once used. LicenseStatusUtil navigates to a settings screen after a short delay, choosing the
 * route by the stored app mode.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner

import androidx.lifecycle.ViewModelProvider

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.AllProcessingDialogManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment.MESSAGE
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ACTION
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ERROR_STATUS
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ErrorLiveData
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.UpdateScreenLiveData

import androidx.navigation.Navigation

class ActivationStatusDialog {

    /**
     * Pairs a message type with its callbacks; both default to empty lambdas, and a null callback
     * is skipped when invoked.
     */
    class ButtonAction(
        val mMessageType: MESSAGE,
        val yesFunction: (() -> Unit)? = {},
        val noFunction: (() -> Unit)? = {}
    )

    companion object {

        // Shared by all callers for the life of the process; an entry stays until removeAction is
        // called with that same instance.
        private val buttonActionList = mutableListOf<ButtonAction>()

        // Runs the yes callback of every registered entry whose type matches, in registration
        // order; when nothing matches, nothing runs.
        private fun actionForYes(type: MESSAGE) {
            buttonActionList.forEach {
                if (it.mMessageType == type)
                    it.yesFunction?.invoke()
            }
        }

        // Uses the same matching as actionForYes, but runs the no callbacks.
        private fun actionForNo(type: MESSAGE) {
            buttonActionList.forEach {
                if (it.mMessageType == type)
                    it.noFunction?.invoke()
            }
        }

        // Runs function only for ACTION.UPDATE; null or any other action is ignored.
        fun runUpdateOnAction(function: () -> Unit, action: ACTION?) {
            if (action == ACTION.UPDATE)
                function.invoke()
        }

        private fun showErrorForStatus(fragmentManager: FragmentManager, status: ERROR_STATUS?)
        {
            // Shows a dialog only when status is ERROR and a non-empty message is stored; clearing
            // the message afterwards keeps a repeated ERROR emission from showing the same text
            // twice.
            if(status == ERROR_STATUS.ERROR) {
                val error_message = MyApplication.instance.lastErrorMessage
                if(error_message!=null && error_message != "") {
                    MessageDialogFragment.show(
                        MyApplication.instance.applicationContext,
                        fragmentManager,
                        error_message,
                        "OK",
                        "",
                        true,
                        false,
                        {},
                        {},
                        MessageDialogFragment.ICON.ERROR
                    )
                    MyApplication.instance.lastErrorMessage = ""
                }
            }
        }

        @JvmStatic
        fun updateLicense(function: () -> Unit = {})
        {
            val app = MyApplication.instance
            // With no current activity, nothing is observed. The activity must implement
            // ViewModelStoreOwner and LifecycleOwner, or the casts below throw.
            val activity = AllProcessingDialogManager.getNowActivity() ?: return
            app.updateScreenLiveData = ViewModelProvider(activity as ViewModelStoreOwner).get(UpdateScreenLiveData::class.java)
            // Each call adds another observer, so after two calls an UPDATE runs both supplied
            // functions; the observers are dropped when the activity is destroyed.
            app.updateScreenLiveData.status.observe(activity as LifecycleOwner, object : Observer<ACTION?> {
                override fun onChanged(status: ACTION?) {
                    runUpdateOnAction(function, status)
                }
            })
        }
        @JvmStatic
        fun showError(fragmentManager: FragmentManager) {
            val app = MyApplication.instance
            // Follows the same activity-scoped pattern as updateLicense, but watches the error
            // status and shows its stored message.
            val activity = AllProcessingDialogManager.getNowActivity() ?: return
            app.errorLiveData = ViewModelProvider(activity as ViewModelStoreOwner).get(ErrorLiveData::class.java)
            app.errorLiveData.status.observe(activity as LifecycleOwner, Observer<ERROR_STATUS?> { status -> showErrorForStatus(fragmentManager, status)})
        }

        fun addAction(action: ButtonAction) {
            // ButtonAction is not a data class, so contains compares by identity: adding the same
            // instance again is ignored, while two separate instances with equal fields are both
            // kept.
            if (!buttonActionList.contains(action)) {
                buttonActionList.add(action)
            }
        }

        // Removal also matches by identity, so a caller must keep the instance it added.
        fun removeAction(action: ButtonAction) {
            if (buttonActionList.contains(action)) {
                buttonActionList.remove(action)
            }
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            val app = MyApplication.instance
            val activity: Activity = AllProcessingDialogManager.getNowActivity() ?: return
            app.licenseStatusLiveData =
                ViewModelProvider(activity as ViewModelStoreOwner).get(LicenseStatusLiveData::class.java)
            var msg = ""
            app.licenseStatusLiveData.status.observe(
                activity as LifecycleOwner,
                Observer<STATUS?> { status ->
                    var icon: MessageDialogFragment.ICON = MessageDialogFragment.ICON.ERROR
                    // Each status chooses the text; the icon defaults to ERROR, and only the
                    // almost-over case switches it to WARNING.
                    when (status) {
                        STATUS.EXPIRATION_DATE_EXPIRED -> {
                            msg = app.getApplicationContext().resources.getString(MESSAGE.EXPIRATION_DATE_NG.value)
                        }
                        STATUS.EXPIRATION_DATE_ALMOST_OVER -> {
                            // The format argument is the smaller of the two counters: with
                            // lastStatusIndex 3 and lastErrorCode 7, the message gets 3.
                            msg = if(app.lastStatusIndex < app.lastErrorCode)
                                app.getApplicationContext().resources.getString(MESSAGE.EXPIRATION_DATE_ALMOST_OVER.value, app.lastStatusIndex)
                            else
                                app.getApplicationContext().resources.getString(MESSAGE.EXPIRATION_DATE_ALMOST_OVER.value, app.lastErrorCode)
                            icon = MessageDialogFragment.ICON.WARNING
                        }
                        STATUS.PENDING -> {
                            // Takes the deferred message and clears it, so it is shown only once.
                            msg = app.pendingMessage
                            app.pendingMessage = ""
                        }
                        else -> {}
                    }
                    when {
                        msg != "" -> {
                            // During a trip reset, or while the map is ready, the message is not
                            // shown but parked in pendingMessage, which the PENDING branch above
                            // reads back.
                            if (app.isTripReset) {
                                app.pendingMessage = msg
                            }
                            else if (app.isMapReady) {
                                app.pendingMessage = msg
                            } else {
                                // The expired case is recognized by comparing the text with the
                                // EXPIRATION_DATE_NG string; its registered yes callbacks run
                                // before the dialog appears.
                                if (msg == MyApplication.instance.applicationContext.resources.getString(MESSAGE.EXPIRATION_DATE_NG.value)) {
                                    actionForYes(MESSAGE.EXPIRATION_DATE_NG)
                                    MessageDialogFragment.show(
                                        MyApplication.instance.applicationContext,
                                        fragmentManager,
                                        msg,
                                        MyApplication.instance.applicationContext.resources.getString(R.string.fennonia_common_dialog_positive_button),
                                        "",
                                        true,
                                        false,
                                        {  },
                                        { },
                                        icon
                                    )
                                }
                                else
                                {
                                    // Other messages use the shorter overload with an OK button.
                                    MessageDialogFragment.show(fragmentManager, msg, "OK", icon)
                                }
                            }
                        }
                    }
                })
        }
    }

    class LicenseStatusUtil {
        /**
         * Reads AppMode from the ModeCheck preferences, treating a missing value as empty, and
         * defers navigation by 500 ms on the main thread.
         */
        fun expiredLicenseProcess(view: View) {
            val preferences = MyApplication.instance
                .getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
            val app_mode = preferences.getString("AppMode", "")
            Handler(Looper.getMainLooper()).postDelayed({ expiredLicenseProcessForMode(app_mode ?: "") }, 500)
        }

        private fun expiredLicenseProcessForMode(app_mode: String) {
            // Navigates to the mode's home destination and then to its settings screen; any mode
            // other than "ev", including an empty one, takes the list branch.
            val activity = AllProcessingDialogManager.getNowActivity() ?: return
            if (app_mode == "ev") {
                Navigation.findNavController(activity, R.id.fennoniaHomeFragment)
                    .navigate(R.id.action_global_fennoniaHomeFragment, null, null, null)
                Navigation.findNavController(activity, R.id.fennoniaHomeFragment)
                    .navigate(R.id.action_global_fennoniaAppSettingFragment, null, null, null)
            } else {
                Navigation.findNavController(activity, R.id.renbeRiaListFragment)
                    .navigate(R.id.action_global_renbeRiaListFragment, null, null, null)
                Navigation.findNavController(activity, R.id.renbeRiaListFragment)
                    .navigate(R.id.action_global_appSettingFragment, null, null, null)
            }
        }
    }
}
