/*
 * Routes several kinds of callback through one object: the constructor's tag picks a branch, and
 * the target is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException. Photo-picker results store the chosen Uri on a dialog, then store a
 * follow-up object on the host activity. Any other activity result is treated as a permission
 * result. Status and screen-state events clear the list fragment's opening flag or route the
 * country and policy screens to the next screen.
 */
package app.callback

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.dialog.BestShotMenuDialog
import app.dialog.ImageChoiceDialog
import app.dialog.ImageChoiceMenuDialog
import app.session.SwitchableHandler
import jp.co.valtenor.mce.rideologytheappv2.activities.CountrySelectActivity
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity
import jp.co.valtenor.mce.rideologytheappv2.activities.PrivacyPolicyPreCheckActivity
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoniaAuthSettingFragment
import app.dialog2.ThumbnailSelectDialogFragment
import ih.ScreenType
import ih.SplashStateListener
import app.versioning.VersatileDelegate
import app.renberia.ui.RenbeRiaListFragment2
import app.renberia.ui.StatusCallback
import support.ScreenNavigator

/**
 * One callback object shared by many call sites; [tag] selects the behaviour and
 * [target] is the object that behaviour acts on.
 * The built class keeps what callers use: picker results (tags 16-18, 21), the RenbeRia list
 * status callback (25) and the policy screens' SplashStateListener (28, 29); the library callbacks
 * no caller reaches are in FailureListenerAdapterLibraryCases.kt, out of the build.
 */
class FailureListenerAdapter(@JvmField val target: Any, @JvmField val tag: Int) : ActivityResultCallback<Any?>, StatusCallback, SplashStateListener {

    /**
     * The Boolean is not read: every status result just clears the fragment's opening flag.
     */
    override fun onResult(value: Boolean) {
        target as RenbeRiaListFragment2
        target.isOpening = false
    }

    /**
     * Tags 16, 17, 18 and 21 are picker results; every other tag, the status and screen tags
     * included, falls to the last branch.
     */
    override fun onActivityResult(result: Any?) {
        if (tag == 16) {
            // A null result is logged as no selection and still stored, clearing any earlier
            // imageUri, and the follow-up is handed over regardless.
            val uri = result as Uri?
            target as ImageChoiceDialog
            uri?.let {
                LogInstrumentation.d("PhotoPicker", "Selected URI: $uri")
            } ?: LogInstrumentation.d("PhotoPicker", "No media selected")
            target.imageUri = uri
            // The fragment must be attached to an FennoniaMainActivity; otherwise this cast throws.
            val activity = target.activity as FennoniaMainActivity
            // Assigning replaces whatever versionControl held before, so only the latest picker
            // result's follow-up is kept.
            activity.versionControl = FragmentCallback(target, 18)
        } else if (tag == 17) {
            val uri = result as Uri?
            target as BestShotMenuDialog
            uri?.let {
                LogInstrumentation.d("PhotoPicker", "Selected URI: $uri")
            } ?: LogInstrumentation.d("PhotoPicker", "No media selected")
            target.imageUri = uri
            val activity = target.activity as FennoniaMainActivity
            activity.versionControl = FragmentCallback(target, 19)
        } else if (tag == 18) {
            val uri = result as Uri?
            target as ImageChoiceMenuDialog
            uri?.let {
                LogInstrumentation.d("PhotoPicker", "Selected URI: $uri")
            } ?: LogInstrumentation.d("PhotoPicker", "No media selected")
            target.imageUri = uri
            val host = target.activity
            // A MainActivity host gets a deferred Runnable and returns early, since the cast below
            // would throw for any host that is not a FennoniaMainActivity.
            if (host is MainActivity) {
                // The engine hub runs its pending action once the result is handed over.
                host.pendingAction = Runnable { VersatileDelegate(target, 22).openCrop(host, null) }
                return
            }
            val activity = target.activity as FennoniaMainActivity
            activity.versionControl = VersatileDelegate(target, 22)
        } else if (tag == 21) {
            val uri = result as Uri?
            target as ThumbnailSelectDialogFragment
            uri?.let {
                LogInstrumentation.d("PhotoPicker", "Selected URI: $uri")
            } ?: LogInstrumentation.d("PhotoPicker", "No media selected")
            target.cameraImageUri = uri
            val activity = target.activity as MainActivity
            // Unlike tags 16-18, this branch accepts only a MainActivity host and uses its
            // pendingAction slot.
            activity.pendingAction = SwitchableHandler(target, 17)
        } else {
            // Permission result: run the pending action once.
            target as FennoniaAuthSettingFragment
            val callback = target.permissionCallback
            // The activity result itself is never read here; with no pending callback the call
            // does nothing.
            if (callback != null) {
                callback.run()
                target.permissionCallback = null
            }
        }
    }

    override fun onStateChanged(event: ScreenType) {
        // Tag 28 expects a CountrySelectActivity; any other tag assumes a
        // PrivacyPolicyPreCheckActivity, so a wrong target throws.
        when (tag) {
            28 -> {
                val activity = target as CountrySelectActivity
                when (event) {
                    // SplashScreen and Login both lead to the start screen; every other event is
                    // ignored.
                    ScreenType.SplashScreen,
                    ScreenType.Login -> {
                        ScreenNavigator.openStartScreen(activity)
                    }

                    else -> {
                    }
                }
            }

            else -> {
                val activity = target as PrivacyPolicyPreCheckActivity
                when (event) {
                    ScreenType.SplashScreen -> {
                        ScreenNavigator.openStartScreen(activity)
                    }

                    // Only the privacy-policy branch reacts to Country, opening country selection.
                    ScreenType.Country -> {
                        ScreenNavigator.openCountrySelect(activity)
                    }

                    ScreenType.Login -> {
                        ScreenNavigator.openStartScreen(activity)
                    }

                    else -> {
                    }
                }
            }
        }
    }

}
