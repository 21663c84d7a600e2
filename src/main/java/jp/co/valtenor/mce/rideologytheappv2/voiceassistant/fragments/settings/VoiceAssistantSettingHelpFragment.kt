/*
 * Runs the voice assistant help screen. It themes itself by machine model before inflating, wires
 * five chapter titles to ChapterToggleListener instances holding their description views, and
 * makes the powered-by link tappable. On each resume it sets up the toolbar and runs the
 * expired-license process if the voice license check fails. Once the view exists, it builds one
 * expiration-date ButtonAction and hands it to updateDialogAction. onPause withdraws both the
 * observer and that action.
 */
package jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import fi.DialogActionCallback

import hi.ObserverRegistry

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment

import brand.BrandUtils
import brand.MachineModel

import th.FragmentStateObserver

import uh.ChapterToggleListener
import callbacks.SecondaryButtonAction.Companion.instance as DefaultDialogCallback

class VoiceAssistantSettingHelpFragment : BaseFragment() {
    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
    /**
     * Assigned in onViewCreated. updateDialogAction and onPause read it, so neither may run before
     * the view has been created.
     */
    lateinit var dialogAction: ActivationStatusDialog.ButtonAction
    val ftp180Observer = FragmentStateObserver(this, 3)

    fun showExpiredLicenseDialog() {
        val util = ActivationStatusDialog.LicenseStatusUtil()
        // Depends on rootView, so this only works after onCreateView. onResume meets that order.
        util.expiredLicenseProcess(rootView)
    }

    // While the voice assistant is enabled the observer is registered and the expiration action is withdrawn;
    // otherwise the observer is dropped and the expiration action is offered.
    fun updateDialogAction() {
        if (MyApplication.instance.isVoiceAssistantStarted) {
            ObserverRegistry.register(ftp180Observer)
            ActivationStatusDialog.removeAction(dialogAction)
        } else {
            ObserverRegistry.unregister(ftp180Observer)
            ActivationStatusDialog.addAction(dialogAction)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set here, before onCreateView inflates the layout, so the inflated views
        // resolve their attributes against it. Every model other than White falls to the black
        // theme.
        if (BrandUtils.getMachineModel() == MachineModel.White) {
            requireContext().setTheme(R.style.WhiteThemeStyle)
        } else {
            requireContext().setTheme(R.style.BlackThemeStyle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fennonia_fragment_voice_assistant_setting_help, container, false)
        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Both are withdrawn whichever branch updateDialogAction last took, so neither stays
        // registered while the fragment is paused.
        ObserverRegistry.unregister(ftp180Observer)
        ActivationStatusDialog.removeAction(dialogAction)
    }

    override fun onResume() {
        super.onResume()
        // If no fragment with this id exists, or it is not a ToolbarFragment, the toolbar is left
        // untouched.
        val toolbarFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment)
        if (toolbarFragment is ToolbarFragment) {
            toolbarFragment.applyToolbarState(R.string.settings_label_help)
            toolbarFragment.setBackButtonVisible(false)
        }
        // Checked on every resume, so the expired-license process can run again each time the
        // screen returns.
        if (!ActivationLicenseManager.isVoiceLicense()) {
            showExpiredLicenseDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each title gets its own listener, holding the description view with the same index.
        view.findViewById<TextView>(R.id.voice_assistant_setting_help_chapter_title_1).setOnClickListener(ChapterToggleListener(view.findViewById(R.id.voice_assistant_setting_help_chapter_description_1)))
        view.findViewById<TextView>(R.id.voice_assistant_setting_help_chapter_title_2).setOnClickListener(ChapterToggleListener(view.findViewById(R.id.voice_assistant_setting_help_chapter_description_2)))
        view.findViewById<TextView>(R.id.voice_assistant_setting_help_chapter_title_3).setOnClickListener(ChapterToggleListener(view.findViewById(R.id.voice_assistant_setting_help_chapter_description_3)))
        view.findViewById<TextView>(R.id.voice_assistant_setting_help_chapter_title_4).setOnClickListener(ChapterToggleListener(view.findViewById(R.id.voice_assistant_setting_help_chapter_description_4)))
        view.findViewById<TextView>(R.id.voice_assistant_setting_help_chapter_title_5).setOnClickListener(ChapterToggleListener(view.findViewById(R.id.voice_assistant_setting_help_chapter_description_5)))
        view.findViewById<TextView>(R.id.voice_assistant_setting_help_contact_powered_by_link).apply {
            linksClickable = true
            // Links in a TextView only respond to taps once a LinkMovementMethod is set.
            movementMethod = LinkMovementMethod.getInstance()
        }
        dialogAction = ActivationStatusDialog.ButtonAction(
            MessageDialogFragment.MESSAGE.EXPIRATION_DATE_NG,
            DialogActionCallback(this),
            DefaultDialogCallback
        )
        // Must come after dialogAction is assigned, because updateDialogAction reads that lateinit
        // field.
        updateDialogAction()
        super.onViewCreated(view, savedInstanceState)
    }
}
