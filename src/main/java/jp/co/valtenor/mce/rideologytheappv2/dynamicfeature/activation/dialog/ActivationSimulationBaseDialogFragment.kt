/*
 * Lets a user pick a simulated remaining-days state and a delay. After a countdown that ticks once
 * per second in the toolbar, it writes those choices into MyApplication, posts an update and opens
 * the remaining-days dialog. Two spinners and two switches share mutable index holders, which
 * their listeners and the countdown runnable all capture, and either switch can force the day
 * spinner to its first or last entry. The toolbar fragment is looked up from the host activity by
 * app mode before the yes button can start the countdown. The dialog dismisses itself at once,
 * while the countdown keeps running on the main looper.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import app.dialog2.BaseDialogFragment

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ACTION
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ScheduledActivationVerification
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment

import kotlin.jvm.internal.Ref
import uk.co.chrisjenx.calligraphy.R as CalligraphyR

/**
 * Must be shown from an activity whose fragment manager holds the toolbar fragment for the current
 * mode; if the lookup finds nothing, the countdown changes no toolbar text.
 */
class ActivationSimulationBaseDialogFragment : BaseDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside touches cannot close the dialog, so only the yes and close
        // buttons end it.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_activation_simulation, container)
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode", "InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val myApplication = MyApplication.instance

        val spinnerDay = view.findViewById<Spinner>(R.id.activation_day_voice)
        // Held in an IntRef so the spinner listener, both switch listeners and the countdown
        // runnable read and write the same day index, which indexes both DAY_LIST and
        // DAY_LIST_VALUE.
        val voiceIdx = Ref.IntRef()
        voiceIdx.element = 0
        spinnerDay.setSelection(voiceIdx.element)
        var arrayAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item, DAY_LIST
        )
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        spinnerDay.adapter = arrayAdapter
        spinnerDay.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                try {
                    // The position maps one to one onto DAY_LIST and DAY_LIST_VALUE, so for
                    // example position 3 later applies 10.
                    voiceIdx.element = position
                } catch (e: Exception) {
                    LogInstrumentation.d("SimulationModeDialogFragment", "onItemSelected: $e")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        val checkNavi = view.findViewById<SwitchCompat>(R.id.license_navi_switch)
        // The initial switch state comes from the application's current value, so reopening the
        // dialog shows what was last applied.
        checkNavi.setChecked(myApplication.isSyncing)
        checkNavi.setOnCheckedChangeListener { _, isChecked ->
            // Switching off selects the last day entry, switching on the first one
            if (!isChecked) {
                voiceIdx.element = DAY_LIST.size - 1
                spinnerDay.setSelection(voiceIdx.element)
            } else {
                voiceIdx.element = 0
                spinnerDay.setSelection(0)
            }
        }
        val checkVoice = view.findViewById<SwitchCompat>(R.id.license_voice_switch)
        checkVoice.setChecked(myApplication.isRiderSelected)
        // Works like the navi switch, so toggling either one overrides the spinner choice: off
        // gives index 6 and value -1, and on gives index 0 and value 31.
        checkVoice.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                voiceIdx.element = DAY_LIST.size - 1
                spinnerDay.setSelection(voiceIdx.element)
            } else {
                voiceIdx.element = 0
                spinnerDay.setSelection(0)
            }
        }


        val spinnerTime = view.findViewById<Spinner>(R.id.activation_delay_send)
        // Index into TIME_LIST and TIME_LIST_VALUE, read once when yes is tapped to seed the
        // countdown.
        val timeIdx = Ref.IntRef()
        timeIdx.element = 0
        spinnerTime.setSelection(timeIdx.element)
        arrayAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item, TIME_LIST
        )
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        spinnerTime.adapter = arrayAdapter
        spinnerTime.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                try {
                    timeIdx.element = position
                } catch (e: Exception) {
                    LogInstrumentation.d("SimulationModeDialogFragment", "onItemSelected: $e")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val pref = MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
        // A missing key yields the empty default, which falls to the non-"ev" branch below.
        val appMode = pref.getString("AppMode","")



        // Each view creation assigns only one of the two toolbar fields; the other keeps its
        // previous value, which is null on a fresh instance.
        if (appMode.equals("ev")) {
            fennoniaToolbarFragment =
                requireActivity().supportFragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment) as FennoniaToolbarFragment?
        } else {
            iceToolbarFragment =
                requireActivity().supportFragmentManager.findFragmentById(R.id.toolbar_fragment) as ToolbarFragment?
        }

        view.findViewById<TextView>(R.id.dialod_simulation_yes).setOnClickListener {

            // Counts down once per second in the toolbar, then applies the simulated values
            val cnt = Ref.IntRef()
            // TIME_LIST_VALUE gives the number of one-second ticks. With 5, the toolbar shows 4,
            // 3, 2, 1, 0 over five ticks and the values are applied on the sixth, about six
            // seconds after the tap; with 0 they are applied on the first tick, one second after.
            cnt.element = TIME_LIST_VALUE[timeIdx.element]
            // Posting on the main looper lets the runnable touch views and keep running after
            // dismiss().
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (cnt.element == 0) {
                        // The switch states are read here, at apply time, from the captured switch
                        // views, not when yes was tapped.
                        myApplication.isSyncing = checkNavi.isChecked
                        myApplication.lastStatusIndex = DAY_LIST_VALUE[voiceIdx.element]
                        myApplication.isRiderSelected = checkVoice.isChecked
                        myApplication.lastErrorCode =
                            DAY_LIST_VALUE[voiceIdx.element]
                        // The update is posted only if both the screen live data and its status
                        // are non-null.
                        myApplication.updateScreenLiveData
                            ?.status?.postValue(ACTION.UPDATE)
                        ScheduledActivationVerification.showRemainingDaysDialog(DAY_LIST_VALUE[voiceIdx.element])
                        if (iceToolbarFragment != null)
                            iceToolbarFragment!!.rootView.findViewById<TextView>(R.id.toolbar_dummy).text = ""
                        // This branch does not repost the runnable, so the chain of one-second
                        // posts ends here.
                        handler.removeCallbacks(this)
                    } else {
                        // The counter is decremented before it is displayed, so the toolbar shows
                        // the ticks left after this one.
                        cnt.element--
                        if (appMode.equals("ev")) {
                            if (fennoniaToolbarFragment != null) {
                                val value = cnt.element.toString()
                                val title =
                                    fennoniaToolbarFragment!!.rootView
                                        .findViewById<TextView>(R.id.ev_hev_toolbar_title)
                                val calligraphyTitle =
                                    fennoniaToolbarFragment!!.rootView
                                        .findViewById<TextView>(CalligraphyR.id.title)
                                // The mode-specific title and the Calligraphy title view both get
                                // the same number.
                                title.text = value
                                calligraphyTitle.text = value
                            }
                        } else {
                            if (iceToolbarFragment != null) {
                                val value = cnt.element.toString()
                                iceToolbarFragment!!.rootView.findViewById<TextView>(R.id.toolbar_dummy).text = value
                            }
                        }
                        // Reposting itself keeps the countdown going at one-second intervals until
                        // cnt reaches zero.
                        handler.postDelayed(this, 1000)
                    }
                }
            }, 1000)
            // The listener fires at once on tap, before the countdown applies any value.
            if (listener != null) {
                listener!!.yesFunction()
            }
            // Dismissing does not cancel the handler posts, so the countdown runs on without the
            // dialog.
            dismiss()
        }

        view.findViewById<TextView>(R.id.dialod_simulation_close).setOnClickListener {
            dismiss()
        }
    }

    companion object {

        /**
         * Labels for the day spinner; each index pairs with the same index in DAY_LIST_VALUE, so
         * both arrays must keep the same length and order.
         */
        val DAY_LIST = arrayOf(
            "有効期限OK",
            "30日",
            "29日",
            "10日",
            "1日",
            "0日",
            "有効期限切れ"
        )

        /**
         * The value for the chosen label is written to MyApplication and passed to
         * showRemainingDaysDialog.
         */
        val DAY_LIST_VALUE = arrayOf(
            31,
            30,
            29,
            10,
            1,
            0,
            -1
        )

        /**
         * Labels for the delay spinner, paired by index with TIME_LIST_VALUE.
         */
        val TIME_LIST = arrayOf(
            "遅延無し",
            "5秒後実行",
            "10秒後実行",
            "20秒後実行",
            "30秒後実行",
            "1分後実行",
            "2分後実行",
            "3分後実行"
        )

        /**
         * Countdown tick counts, one tick per second, copied into cnt when yes is tapped.
         */
        val TIME_LIST_VALUE = arrayOf(
            0,
            5,
            10,
            20,
            30,
            60,
            120,
            180
        )

        /**
         * Takes no arguments, so the caller sets listener after creation if it needs the yes
         * callback.
         */
        @JvmStatic
        fun newInstance(): ActivationSimulationBaseDialogFragment {
            return ActivationSimulationBaseDialogFragment()
        }

    }

    /**
     * Callback for the yes button, called on tap rather than when the countdown finishes.
     */
    interface SimulationInterface {
        fun yesFunction()
    }

    /**
     * When null, tapping yes only starts the countdown and dismisses.
     */
    var listener: SimulationInterface? = null

    /**
     * Set in onViewCreated when the mode is not "ev"; it receives the countdown text, which is
     * cleared when the values are applied.
     */
    var iceToolbarFragment: ToolbarFragment? = null
    var fennoniaToolbarFragment: FennoniaToolbarFragment? = null
}
