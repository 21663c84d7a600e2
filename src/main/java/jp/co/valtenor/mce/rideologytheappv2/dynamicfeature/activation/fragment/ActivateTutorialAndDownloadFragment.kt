/*
 * Tutorial and download page that shows a one-page pager and downloads feature modules through
 * DynamicFeatureModuleManager, reporting progress on a bar. The download button builds a manager
 * and registers an ActivateTutorialAndDownloadFragmentDownloadListener that shares the maxData and
 * dummyData cells. It then either downloads or finishes at once. The listener calls back
 * onSuccessfulLoad or onFailLoad, which record the download state in preferences and show a
 * dialog; success ends in an app restart. The manager's listener is unregistered when the view is
 * destroyed.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.download.DynamicFeatureModuleManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top.ActivateTopFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import kotlin.jvm.internal.Ref

private const val MIN_ALPHA = 0.5f

private const val MIN_SCALE = 0.85f

/**
 * Tutorial and download page of the feature modules (navigation, voice assistant). The download
 * state is kept in the "DOWNLOAD_TABLE" preferences so that DynamicFeatureModuleLauncher can pick
 * it up at the next start: DOWNLOAD_NO, DOWNLOAD_START, DOWNLOAD_COMPLETE or RESTART_PUSH.
 */
class ActivateTutorialAndDownloadFragment : BaseFragment() {

    /**
     * Null until onAttach and never cleared; onFailLoad returns without a dialog while it is still
     * null.
     */
    var mContext: Context? = null
    lateinit var downloadingProgressBar: ProgressBar
    private var tutorialPager: ViewPager2? = null
    /**
     * At most one manager is held: a replacement first has the old listener unregistered, and
     * onDestroyView unregisters and drops it.
     */
    private var manager: DynamicFeatureModuleManager? = null

    // Bar maximum: total bytes plus 5% kept for the install step
    private val maxData = Ref.IntRef()
    /**
     * Shared by reference with the listener together with maxData; the bar reaches maxData at
     * installing and maxData plus this value at installed.
     */
    private val dummyData = Ref.IntRef()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle; the callback swallows back presses, so system back
        // cannot leave the page while it is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this, ActivateTutorialAndDownloadFragmentBackCallback())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_activation_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An activation left on this page resumes here (ActivateTopFragment.resumeActivation).
        ActivateTopFragment.update(requireContext(), "DFM_DOWNLOADING")

        tutorialPager = view.findViewById(R.id.activation_tutorial_pager)
        tutorialPager?.adapter = TutorialPagerAdapter(this)
        tutorialPager?.setPageTransformer(ZoomOutPageTransformer())

        downloadingProgressBar = view.findViewById(R.id.activation_downloading_progress_bar)
        // Starts empty; the bar's max is only set once the first downloading callback arrives.
        downloadingProgressBar.progress = 0

        view.findViewById<View>(R.id.activation_tutorial_button).setOnClickListener(ActivateTutorialClickListener(this, 0))
        view.findViewById<View>(R.id.activation_download_button).setOnClickListener(ActivateTutorialClickListener(this, 1))
        view.findViewById<View>(R.id.activation_close_button).setOnClickListener(ActivateTutorialClickListener(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering stops download callbacks from writing to the progress bar of a destroyed
        // view.
        manager?.let { it.unregister(it.listener) }
        manager = null
    }

    /**
     * Starts (or restarts after a user confirmation) the download of the missing modules.
     */
    fun preparedDownload() {
        val context = requireContext()
        setDownloadProcess(context, "DOWNLOAD_START")
        // Reuses the manager set by onDownloadButtonClick, or by an earlier call, when one is
        // held. This covers the listener's resume callback re-entering here. Only without one is a
        // new manager built and registered.
        val dfm = manager ?: DynamicFeatureModuleManager(requireActivity(), context).also {
            it.downloadListener = ActivateTutorialAndDownloadFragmentDownloadListener(maxData, dummyData, this)
            it.register(it.listener)
            manager = it
        }
        dfm.download()
    }

    /**
     * Every module is installed: the activation is over and the app restarts to load them.
     */
    fun onSuccessfulLoad() {
        val context = requireContext()
        LogInstrumentation.d(TAG, "DFM installed")
        setDownloadProcess(context, "DOWNLOAD_COMPLETE")
        ActivationLicenseManager.setActivationProcessing(context, false)
        // Together with clearing the license processing flag, NO_START makes a later resume open
        // the activation top screen instead of this page.
        ActivateTopFragment.update(context, "NO_START")
        // The first action records RESTART_PUSH and then launches the restart activity through
        // ActivateTutorialAndDownloadFragmentRestartAction; no second action is given.
        MessageDialogFragment.show(
            context, parentFragmentManager,
            context.resources.getString(R.string.activation_after_download_message),
            null, null, true, false,
            {
                setDownloadProcess(context, "RESTART_PUSH")
                ActivateTutorialAndDownloadFragmentRestartAction(this).invoke()
            },
            null,
            MessageDialogFragment.ICON.WARNING
        )
    }

    /**
     * The download failed; the message tells why and "retry" leaves for the home screen.
     */
    fun onFailLoad(message: MessageDialogFragment.MESSAGE) {
        // Reads mContext rather than requireContext, so a failure reported before attach returns
        // instead of throwing IllegalStateException.
        val context = mContext ?: return
        LogInstrumentation.d(TAG, "DFM failed: $message")
        // Only the download state resets; the top status stays DFM_DOWNLOADING, so a later resume
        // returns to this page.
        setDownloadProcess(context, "DOWNLOAD_NO")
        val retry = ActivateTutorialAndDownloadFragmentRetryCallback(this)
        // yesFunction navigates to the home screen of the current app mode, and noFunction does
        // nothing.
        MessageDialogFragment.show(
            context, parentFragmentManager,
            context.resources.getString(message.value),
            null, null, true, false,
            { retry.yesFunction() },
            { retry.noFunction() },
            MessageDialogFragment.ICON.ERROR
        )
    }

    private class TutorialPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * With a single page, resetting currentItem to 0 in onTutorialButtonClick changes nothing
         * visible.
         */
        override fun getItemCount(): Int = 1
        override fun createFragment(position: Int): Fragment = ActivateSlidePageFragment0()
    }

    companion object {
        private const val TAG = "ActivateTutorialAndDownloadFragment"
        private const val TABLE = "DOWNLOAD_TABLE"
        private const val COLUMN_PROCESS = "DOWNLOAD_PROCESS"

        @JvmStatic
        fun getDownloadProcess(context: Context): String =
            context.getSharedPreferences(TABLE, Context.MODE_PRIVATE).getString(COLUMN_PROCESS, "DOWNLOAD_NO") ?: "DOWNLOAD_NO"

        @JvmStatic
        fun setDownloadProcess(context: Context, process: String) {
            // apply updates the in-memory copy at once and writes to disk later, so a
            // getDownloadProcess right after already sees the new value.
            context.getSharedPreferences(TABLE, Context.MODE_PRIVATE).edit().putString(COLUMN_PROCESS, process).apply()
        }

        /** Shows the tutorial page again. */
        @JvmStatic
        fun onTutorialButtonClick(fragment: ActivateTutorialAndDownloadFragment, view: View) {
            fragment.tutorialPager?.currentItem = 0
        }

        /** Downloads the modules that are not installed yet; with none missing the page is done. */
        @JvmStatic
        fun onDownloadButtonClick(fragment: ActivateTutorialAndDownloadFragment, view: View) {
            // Builds a new manager on every tap and unregisters the previous one first, so
            // repeated taps leave only the latest listener registered; preparedDownload then
            // reuses it.
            DynamicFeatureModuleManager(fragment.requireActivity(), fragment.requireContext()).also {
                fragment.manager?.let { old -> old.unregister(old.listener) }
                fragment.manager = it
                it.downloadListener = ActivateTutorialAndDownloadFragmentDownloadListener(fragment.maxData, fragment.dummyData, fragment)
                it.register(it.listener)
            }
            // With nothing left to download, the success path runs at once without any listener
            // callback.
            if (DynamicFeatureModuleManager.isNeedDownload()) {
                fragment.preparedDownload()
            } else {
                fragment.onSuccessfulLoad()
            }
        }

        /** Leaves the page; the activation can be resumed from the settings later. */
        @JvmStatic
        fun onCloseButtonClick(fragment: ActivateTutorialAndDownloadFragment, view: View) {
            // Cancels the install before popping; the top status stays DFM_DOWNLOADING, so
            // resuming the activation comes back here.
            DynamicFeatureModuleManager.cancelInstall()
            Navigation.findNavController(view).popBackStack()
        }
    }
}
