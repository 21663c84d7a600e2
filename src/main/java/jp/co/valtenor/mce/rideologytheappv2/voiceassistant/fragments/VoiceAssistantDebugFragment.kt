/*
 * Backs a debug screen. It picks the screen's theme from a stored app mode, inflates a layout and
 * hooks up three buttons. The attached context is saved in onAttach because onCreate and
 * onViewCreated dereference it with !!, so attach must come first. onCreateView keeps the inflated
 * view in myView, and onViewCreated looks up every widget through it. One ThresholdDialogHelper is
 * shared by the three button listeners. onViewCreated finishes by registering a
 * FragmentStateObserver, and onResume sets the toolbar title each time the screen returns.
 */
package jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar

import dialogs.ThresholdDialogHelper

import hi.ObserverRegistry
import assistant.VoiceCallback

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment

import kotlin.jvm.internal.Ref

import listeners.DebugClickListener
import th.FragmentStateObserver

class VoiceAssistantDebugFragment : BaseFragment() {
    companion object {
        /**
         * Lives in the companion, so it is a single slot shared by every instance of this
         * fragment.
         */
        var voiceCallback: VoiceCallback? = null
    }

    private val text = "VoiceAssistantDebugFragment"

    /**
     * Stays null until onAttach runs; the !! uses in onCreate and onViewCreated throw if that
     * order is broken.
     */
    var attachedContext: Context? = null
    lateinit var pbVoicePreparation: ProgressBar
    private lateinit var myView: View
    private var isVoicePrepared = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is applied in onCreate, before onCreateView inflates the layout. An "AppMode"
        // of exactly "ev" gives the white style. Any other value, including a missing key that
        // reads as "", gives the black style.
        val mode = MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
        val modeString = mode?.getString("AppMode", "") ?: ""

        if (modeString == "ev")
            attachedContext!!.setTheme(R.style.WhiteThemeStyle)
        else
            attachedContext!!.setTheme(R.style.BlackThemeStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_voice_assistant_debug, container, false)
        // Kept so that onViewCreated can look up the widgets after inflation.
        myView = v
        return v
    }

    override fun onResume() {
        super.onResume()

        val mode = MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
        val modeString = mode?.getString("AppMode", "") ?: ""
        val fm = requireActivity().supportFragmentManager
        // If the toolbar slot is empty, the nullable cast gives null and the title update is
        // skipped. A fragment of another type in that slot makes the cast throw.
        val fragment = fm.findFragmentById(R.id.toolbar_fragment) as ToolbarFragment?
        fragment?.applyToolbarState(R.string.voice_debug)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mode = MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
        val modeString = mode?.getString("AppMode", "") ?: ""

        pbVoicePreparation = myView.findViewById(R.id.pb_voice_preparation)
        // Hidden until something else makes it visible.
        pbVoicePreparation.visibility = View.INVISIBLE

        // Each button keeps its own last-click time; the dialog helper is shared between them
        val historyLastClick = Ref.LongRef()
        // A single helper instance sits in this holder, and all three listeners receive the same
        // holder.
        val dialog = Ref.ObjectRef<ThresholdDialogHelper>()
        dialog.element = ThresholdDialogHelper(attachedContext!!)
        val historyBtnDebug = myView.findViewById<Button?>(R.id.history_btn)

        // findViewById is typed nullable here, so if the layout has no such button, no listener is
        // attached. The history listener takes its arguments in a different order and gets no
        // trailing number, unlike the status (1) and voice (2) listeners.
        historyBtnDebug?.setOnClickListener(
            DebugClickListener(
                historyLastClick,
                this,
                dialog,
                view
            )
        )
        val statusLastClick = Ref.LongRef()
        myView.findViewById<Button?>(R.id.status_btn)?.setOnClickListener(
            DebugClickListener(
                statusLastClick,
                dialog,
                this,
                view,
                1
            )
        )

        val voiceLastClick = Ref.LongRef()
        myView.findViewById<Button?>(R.id.voice_btn)?.setOnClickListener(
            DebugClickListener(
                voiceLastClick,
                dialog,
                this,
                view,
                2
            )
        )

        // Runs on every onViewCreated, so a recreated view registers a fresh observer each time.
        ObserverRegistry.register(FragmentStateObserver(this, 0))
    }
}
