/*
 * Routes progress-dialog handling and current-activity lookup by the app mode stored in the
 * "ModeCheck" preferences. A mode of "ev" selects FennoniaMainActivity and ProgressDialogHelper's
 * basic dialog; any other value, including a missing one, selects MainActivity and the dark
 * dialog. Each call rereads the mode, so show and dismiss pair up only if the mode stays the same
 * between them.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog

import android.app.Activity
import android.content.Context

import app.dialog.ProgressDialogHelper

import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity

class AllProcessingDialogManager {
    companion object {
        /**
         * Returns whatever the chosen activity class holds in current, which may be null.
         */
        fun getNowActivity(): Activity? {
            val mode =
                MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
                    .getString("AppMode", "")
            return if (mode == "ev") {
                FennoniaMainActivity.current
            } else {
                MainActivity.current
            }
        }

        fun show(context: Context){
            val mode =
                MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
                    .getString("AppMode", "")
            if (mode == "ev") {
                // If a dialog already exists it is shown again; otherwise a new one is created
                // from the given context and shown.
                val dialog = ProgressDialogHelper.basicDialog
                if(dialog == null){
                    val basicDialog =
                        ProgressDialogHelper.createDialog(
                            context,
                            0
                        )
                    basicDialog.show()
                } else {
                    dialog.show()
                }
            } else {
                // The non-"ev" path follows the same reuse-or-create rule, using the dark dialog.
                val dialog = ProgressDialogHelper.darkDialog
                if(dialog == null) {
                    val darkDialog = ProgressDialogHelper.createDarkDialog(
                            context,
                            0,
                            null
                        )
                    darkDialog.show()
                } else {
                    dialog.show()
                }
            }
        }

        /**
         * Dismisses the dialog that matches the mode read now, which may not be the one show
         * opened.
         */
        fun dismiss(){
            val mode =
                MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
                    .getString("AppMode", "")
            if (mode == "ev") {
                ProgressDialogHelper.dismissDialog()
            } else {
                ProgressDialogHelper.dismissDarkDialog()
            }
        }

    }

}
