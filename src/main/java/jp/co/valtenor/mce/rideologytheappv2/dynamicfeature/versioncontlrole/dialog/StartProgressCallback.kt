/*
 * Adds 10 to a 0–100 download percent for the 120-step bar, e.g. 50 becomes 60.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog

internal class StartProgressCallback(private val fragment: DownloadVoiceFragment) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        fragment.processBar?.setProgress(progress + 10)
    }

}
