/*
 * Runs the voice assistant settings screen: language choice, language pack download, the
 * conversation on/off switch and license or alert dialogs. onViewCreated wires the listeners and
 * static callbacks. Each onResume refreshes the toolbar and footer, checks the license, shows
 * alerts deferred while paused, starts a ReadinessWaiter and registers either the state observer
 * or the expiry dialog action. onPause undoes those registrations, and onDestroy clears the
 * assistant state callback. Turning the switch on checks the data pack, Bluetooth and permissions
 * first, and every forced change to the switch is posted to the switch's queue.
 */
package jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts

import calveria.ark.assistant.api.g_2
import calveria.ark.assistant.framework.impl.d_2

import feature.ReadinessWaiter

import hi.ObserverRegistry
import assistant.VoiceCallback

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleLauncher
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.STATUS
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.MessageDialogForDynamicFeature
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.PermissionManagerForVoice
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.VoiceConversationFunctionState
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.KvaDataUtils
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.LanguageUtil
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.VoiceAssistVersionControl
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadConsentFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadVoiceFragment
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment

import assistant.AssistantHelper

import brand.BrandUtils
import brand.MachineModel

import com.google.android.material.datepicker.c_2

import nav.VoiceSupport

import dialog.AlertDialogFragment

import th.FragmentStateObserver
import th.CheckListener
import listeners.ListResultNotifier
import th.DeleteZipLogListener
import th.LogObserver

import callbacks.AssistantStateCallback
import callbacks.SecondaryButtonAction
import callbacks.DownloadCallback
import callbacks.ModuleLoadBlock
import callbacks.PermissionCallback
import callbacks.SettingCallback
import callbacks.SwitchCheckedRunnable
import callbacks.VoiceAssistantInitCallback

class VoiceAssistantSettingFragment : BaseFragment() {
    companion object {
        /**
         * A companion property, so every instance of this fragment shares this one slot.
         */
        var voiceCallback: VoiceCallback? = null
    }

    /**
     * Holds a display label, not the stored language code; onViewCreated fills it.
     */
    private var selectedLanguage: String = ""
    private var supportedLanguages = LanguageUtil.getSupportedLanguages()

    /**
     * Each pending slot holds just one resource id, so a second request while paused overwrites
     * the first.
     */
    private var pendingAlertMessageRes: Int? = null
    private var pendingAlertTextRes: Int? = null
    /**
     * Created in onResume and stopped and nulled in onPause, so at most one waiter runs per
     * resumed period.
     */
    private var voiceStatusMonitor: ReadinessWaiter? = null

    /**
     * These two callbacks are given to ReadinessWaiter.await in onResume, built with codes 2 and 0
     * respectively.
     */
    private val onSuccess: () -> Unit = SettingCallback(this, 2)

    private val onFailure: () -> Unit = SettingCallback(this, 0)

    private lateinit var rootView: View
    /**
     * Assigned on every onResume and read in onPause, which relies on onResume having run before
     * the pause.
     */
    private lateinit var dialogAction: ActivationStatusDialog.ButtonAction
    private lateinit var conversationSwitch: SwitchCompat
    var permissionManager: PermissionManagerForVoice? = null

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated assigns the
     * switch.
     */
    fun getConversationSwitch() : SwitchCompat {
        return conversationSwitch
    }

    fun showExpiredLicense() {
        // The uncheck is posted rather than applied directly, and then the license utility handles
        // the expired state on the root view.
        setSwitchCheckedDeferred(false)
        val licenseStatusUtil = ActivationStatusDialog.LicenseStatusUtil()
        licenseStatusUtil.expiredLicenseProcess(rootView)
    }

    fun updateHeadsetNotesVisibility() {
        val app = MyApplication.instance
        val hideNoteOnHeadsetRemoval = app.hideHeadsetNotes
        // requireView throws if the fragment currently has no view.
        val headsetNotesContainer = requireView().findViewById<ConstraintLayout>(R.id.voice_conversation_headset_notes)
        if (hideNoteOnHeadsetRemoval) {
            headsetNotesContainer.visibility = View.GONE

        } else {
            headsetNotesContainer.visibility = View.VISIBLE
        }
    }

    private var attachedContext : Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bimota and White each get their own style, and any other model falls through to the
        // third style.
        if (BrandUtils.getMachineModel() == MachineModel.Bimota) {
            requireContext().setTheme(R.style.DynamicVoiceSettingThemeBimota)

        } else if (BrandUtils.getMachineModel() == MachineModel.White) {
            requireContext().setTheme(R.style.DynamicVoiceSettingThemeWhite)

        } else {
            requireContext().setTheme(R.style.DynamicVoiceSettingThemeKawasaki)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super.onCreateView is discarded; the inflated layout below is what gets
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_voice_assistant_setting, container, false)
        rootView = view
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static callback set in onViewCreated so the helper stops pointing at this
        // destroyed fragment.
        AssistantHelper.stateCallback = null
    }
    override fun onPause() {
        super.onPause()

        voiceStatusMonitor?.stop()
        voiceStatusMonitor = null

        // Undoes the registrations that toggleDialogAction may have made during onResume.
        ObserverRegistry.unregister(voiceStateListener)
        ActivationStatusDialog.removeAction(dialogAction)
    }

    override fun onResume() {
        super.onResume()

        val fm = requireActivity().supportFragmentManager
        val fragment = fm.findFragmentById(R.id.toolbar_fragment)
        if (fragment is ToolbarFragment) {
            fragment.applyToolbarState(R.string.evehev_setting_voice_title)
            fragment.setBackButtonVisible(false)
        }

        val footerFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.footer_fragment) as FooterFragment?
        footerFragment?.animateFooter(false)

        // Rechecked on every resume, so a license that expires while the screen sits in the
        // background still unchecks the switch.
        if (!ActivationLicenseManager.isVoiceLicense()) {
            showExpiredLicense()
        }

        // Show the alerts that were requested while the fragment was not resumed
        pendingAlertTextRes?.let {
            // The text alert is shown before the message alert, and each slot is cleared so the
            // same alert is not shown on the next resume.
            showAlertText(it)
            pendingAlertTextRes = null
        }

        pendingAlertMessageRes?.let {
            showAlertMessage(it)
            pendingAlertMessageRes = null
        }

        voiceStatusMonitor = ReadinessWaiter()
        voiceStatusMonitor?.await(onSuccess, onFailure)

        // When the assistant has not started, a ListResultNotifier is posted to the main looper,
        // with the same handler passed into it.
        if(!MyApplication.instance.isVoiceAssistantStarted) {
            val handler = Handler(Looper.getMainLooper())
            handler.post(ListResultNotifier(this, handler, 1))
        }

        updateHeadsetNotesVisibility()
        // Rebuilt on every resume, pairing the EXPIRATION_DATE_NG message with SettingCallback
        // code 1 and the shared secondary action.
        dialogAction = ActivationStatusDialog.ButtonAction(
            MessageDialogFragment.MESSAGE.EXPIRATION_DATE_NG,
            SettingCallback(this, 1),
            SecondaryButtonAction.instance
        )

        // Has to come after dialogAction is assigned above, because toggleDialogAction adds or
        // removes that object.
        toggleDialogAction()
    }

    fun applyLayoutUpdate() {
        val licenseContainer = rootView.findViewById<ConstraintLayout>(R.id.lvVoiceAssistantLanguagePack)
        val licenseHintImage = rootView.findViewById<ImageView>(R.id.ivVoiceAssistantLicenseHint)
        val voiceSettingText = rootView.findViewById<TextView>(R.id.tvVoiceAssistantSetting)

        // An async handler's messages are not held back by the looper's synchronization barriers.
        val handler = Handler.createAsync(Looper.getMainLooper())
        handler.post(g_2(6, this, licenseContainer, licenseHintImage, voiceSettingText))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val buttonLang = view.findViewById<ImageView>(R.id.btnLog)
        buttonLang.setOnClickListener(
            DeleteZipLogListener(this, view, 1)
        )

        val sharedPref = requireContext().getSharedPreferences("VOICE_SETTING", Context.MODE_PRIVATE)
        // The stored language code is matched against each entry's data, and the matching entry's
        // label is used. For example, a stored "" with no matching entry falls back to the first
        // label, and an empty list would make get(0) throw.
        val savedLang = sharedPref.getString("VOICE_LANGUAGE", "")!!
        val defaultLang = supportedLanguages.firstOrNull { it.data == savedLang }?.label
        selectedLanguage = defaultLang ?: supportedLanguages.get(0).label

        applyLayoutUpdate()

        val selectedLanguageTextView = view.findViewById<TextView>(R.id.language_select_text)
        selectedLanguageTextView.text = selectedLanguage

        supportedLanguages = LanguageUtil.getSupportedLanguages()

        val layoutLanguage = view.findViewById<ConstraintLayout>(R.id.lvVoiceAssistantLanguageV2)
        layoutLanguage.setOnClickListener(
            DeleteZipLogListener(this, selectedLanguageTextView, 2)
        )

        conversationSwitch = view.findViewById<SwitchCompat>(R.id.voice_conversation_function_switch)
        // The boolean from this call decides whether the switch shows the stored conversation
        // state or is forced off.
        val permissionGrantedCondition = c_2.d(
            requireContext(),
            VoiceSupport.checkSupport(requireContext())
        )

        if (permissionGrantedCondition) {
            val switch = getConversationSwitch()
            val status = VoiceConversationFunctionState()
            switch.setChecked(
                status.getConversationFunctionStatus(requireContext())
            )

        }
        else {
            getConversationSwitch().setChecked(false)
        }

        // The listener is attached after the initial setChecked calls, so setting up the switch
        // does not trigger it.
        getConversationSwitch().setOnCheckedChangeListener(CheckListener(2, this))

        // A static listener that holds this fragment; onDestroy does not clear it, unlike
        // AssistantHelper.stateCallback.
        MessageDialogForDynamicFeature.voiceAssistantInitListener = (
            VoiceAssistantInitCallback(
                this
            )
        )

        val newDownloadLauncher = DownloadConsentFragment.newInstance()
        val downloadDialog = DownloadVoiceFragment.newInstance(requireContext(), parentFragmentManager)
        val layoutLanguagePack = view.findViewById<ConstraintLayout>(R.id.lvVoiceAssistantLanguagePack)

        // Tapping the language pack row goes through DeleteZipLogListener code 3 with the consent
        // dialog. The consent result then reaches DownloadCallback, which holds the download
        // dialog.
        layoutLanguagePack.setOnClickListener(
            DeleteZipLogListener(this, newDownloadLauncher, 3)
        )
        newDownloadLauncher.setListener(DownloadCallback(this, downloadDialog))
        VoiceAssistVersionControl.observeMessage(this, LogObserver(this, 1))
        AssistantHelper.stateCallback = AssistantStateCallback(this)

        val hintNote = view.findViewById<ConstraintLayout>(R.id.hint_note)
        val rangeExtension = view.findViewById<ConstraintLayout>(R.id.range_extension_setting)
        // Both sections are always hidden on this screen.
        hintNote.visibility = View.GONE
        rangeExtension.visibility = View.GONE
    }

    fun toggleDialogAction() {
        // When the assistant has started, the state observer listens and the expiry action is
        // withdrawn. When it has not, the reverse is done.
        if (MyApplication.instance.isVoiceAssistantStarted) {
            ObserverRegistry.register(voiceStateListener)
            ActivationStatusDialog.removeAction(dialogAction)

        } else {
            ObserverRegistry.unregister(voiceStateListener)
            ActivationStatusDialog.addAction(dialogAction)
        }
    }

    /**
     * A property initializer, so it runs during construction in declaration order, before any
     * lifecycle callback can use it.
     */
    private val voiceStateListener = FragmentStateObserver(this, 2)
    fun showAlertMessage(msgResId: Int) {
        // Outside the resumed state, the id is stored and onResume shows it later.
        if (!this.isResumed) {
            pendingAlertMessageRes = msgResId
            return }

        val msg = requireContext().getString(msgResId)
        val manager = childFragmentManager

        // Builds a dialog with only a message that the user cannot dismiss by cancelling.
        val alertDialog = AlertDialogFragment(null, null, msg, null, false, true, null, null, null, null, true)
        alertDialog.positiveListener = null
        alertDialog.negativeListener = null
        alertDialog.isCancelable = false
        alertDialog.title = null
        alertDialog.message = msg
        alertDialog.detail = null
        // commitAllowingStateLoss lets this run even after state is saved, at the cost that the
        // dialog may be lost if the fragment is restored.
        manager.beginTransaction().add(alertDialog, "AlertDialog").commitAllowingStateLoss()
    }

    fun showAlertText(msgResId: Int) {
        if (!this.isResumed) {
            // Uses its own pending slot, separate from showAlertMessage's.
            pendingAlertTextRes = msgResId
            return
        }

        val msg = requireContext().getString(msgResId)
        val manager = childFragmentManager

        val alertDialog = AlertDialogFragment(null, null, msg, null, false, true, null, null, null, null, true)
        alertDialog.positiveListener = null
        alertDialog.negativeListener = null
        alertDialog.isCancelable = false
        alertDialog.title = null
        alertDialog.message = msg
        alertDialog.detail = null
        manager.beginTransaction().add(alertDialog, "AlertDialog").commitAllowingStateLoss()
    }

    fun setSwitchCheckedDeferred(isEnabled: Boolean) {
        // Posting makes the change run after the current event, such as a check-change callback
        // already in progress, has finished.
        getConversationSwitch().post(SwitchCheckedRunnable(this, isEnabled))
    }

    fun setVoiceAssistantEnabled(checked: Boolean) {
        val app = MyApplication.instance
        val launcher = DynamicFeatureModuleLauncher()

        // The on path requires, in order, an extracted data pack and a Bluetooth connection, and
        // only then asks for permissions. A failed step unchecks the switch through a post and
        // returns early.
        if (checked) {
            if (!File(KvaDataUtils.getExtractedDataPackPath(getContext())).exists()) {
                showAlertMessage(R.string.voiceassistant_initialize_service_not_found_language_datapack)
                setSwitchCheckedDeferred(false)
                return
            }

            if (!ActivationLicenseManager.isBtConnected()) {
                MyApplication.instance.updateStatus(STATUS.BT_NG)
                setSwitchCheckedDeferred(false)
                return
            }

            val context = requireContext()
            permissionManager = PermissionManagerForVoice()
            // Results of the permission request come back through permissionLauncher and the
            // PermissionCallback made here.
            permissionManager!!.checkPermissionForVoice(context, this, PermissionCallback(this, context), permissionLauncher)

        } else {
            // Turning the assistant off runs ModuleLoadBlock on the main dispatcher with the
            // launcher, the app and this fragment.
            CoroutineScope(Dispatchers.Main).launch(
                block = ModuleLoadBlock(
                    launcher,
                    app,
                    this
                )
            )
        }

        // The switch is written only when it differs, so a value that already matches does not
        // fire the check listener again. On the permission path, this sets the switch before the
        // permission result arrives.
        if (getConversationSwitch().isChecked != checked)
            getConversationSwitch().isChecked = checked
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), d_2(2, this))
}
