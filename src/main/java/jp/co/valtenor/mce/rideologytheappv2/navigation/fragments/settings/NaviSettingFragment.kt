/*
 * Builds the navigation settings screen. Each switch and the speed-limit slider is set from stored
 * state first, and only then gets a listener that writes user changes back to AppState or
 * SharedPreferences. Some controls drive others: the exceed-speed-limit switch enables and tints
 * the slider through setSpeedLimitEnabled and applySeekBarTint, and the speed-limit switch
 * recolours its on/off labels through updateOnOffLabels and applyTextColorAttr. Two paths write
 * the slider's value label: updateSpeedUnitLabel, which reads the unit from preferences, and the
 * slider listener, which reads AppState.speedUnit. The helpers look views up in the fragment's
 * view, so they must run between onViewCreated and view destruction.
 */
package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.settings

import ah.DistanceFormatter
import ah.FavoriteStore
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.VoiceConversationFunctionState
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationSetup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dialog.AlertDialogFragment
import wg.AppState

/**
 * Navigation settings screen.
 */
class NaviSettingFragment : BaseFragment() {
    var decrementButton: ImageView? = null
    var incrementButton: ImageView? = null
    var dialog: AlertDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once each time the fragment is created, before onCreateView and onViewCreated
        // run.
        NavigationSetup.setup(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_navi_setting, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // dialog stays null unless something assigns it, so this closes a dialog only when one was
        // set.
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar belongs to the activity. Setting the title on every resume restores it after
        // returning from another screen. If no FennoniaToolbarFragment is found, nothing changes.
        val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment)
        if (fragment is FennoniaToolbarFragment) {
            fragment.setTitle(R.string.toolbar_title_navi_setting)
            fragment.setBackVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DistanceFormatter.refresh()

        decrementButton = view.findViewById(R.id.button_decrement)
        incrementButton = view.findViewById(R.id.button_increment)

        startObserving()

        decrementButton?.setOnClickListener {
        }
        incrementButton?.setOnClickListener {
        }

        val switchSpeedLimit = view.findViewById<Switch>(R.id.switch_speed_limit)
        val isSpeedLimitEnabled = DistanceFormatter.isSpeedLimitEnabled(requireContext())
        switchSpeedLimit.isChecked = DistanceFormatter.isSpeedLimitEnabled(requireContext())
        // Colours the on/off labels to match the restored state; the change listener is not
        // attached yet, so it would not do this itself.
        updateOnOffLabels(isSpeedLimitEnabled)
        // The listener is attached after the initial isChecked assignment, so restoring the state
        // writes no preference; each user toggle recolours the labels and stores the value under
        // speedLimit in naviQuickSetting.
        switchSpeedLimit.setOnCheckedChangeListener { _, isChecked ->
            updateOnOffLabels(isChecked)
            requireContext().getSharedPreferences("naviQuickSetting", Context.MODE_PRIVATE).edit().putBoolean("speedLimit", isChecked).apply()

        }

        // Like the switches below, this one is restored from AppState before its listener is
        // attached, so only user toggles write the flag back.
        val switchColorCodeSpeed = view.findViewById<Switch>(R.id.switch_color_code_speed).apply {
            setChecked(AppState.colorCodeSpeedEnabled)
            setOnCheckedChangeListener { _, isChecked ->
                AppState.colorCodeSpeedEnabled = isChecked

            }
        }

        val switchTrafficRoute = view.findViewById<Switch>(R.id.switch_traffic_route).apply {
            isChecked = AppState.trafficRouteEnabled
            setOnCheckedChangeListener { _, isChecked ->
                AppState.trafficRouteEnabled = isChecked
            }
        }

        val switchVoiceConversation = view.findViewById<Switch>(R.id.switch_voice_conversation).apply {
            isChecked = AppState.voiceConversationOn
            val voiceConversationFunctionState = VoiceConversationFunctionState()
            if (!voiceConversationFunctionState.getConversationFunctionStatus(requireContext())) {
                // 会話機能が使えない場合は無効化してOFFにする
                isEnabled = false
                isChecked = false
                // Returning from apply here skips the listener below, so a disabled switch never
                // writes AppState.voiceConversationOn; the false set just above happens before any
                // listener exists.
                return@apply
            }
            setOnCheckedChangeListener { _, isChecked ->
                AppState.voiceConversationOn = isChecked
            }
        }

        val switchExceedSpeedLimit = view.findViewById<Switch>(R.id.switch_panoramic_view).apply {
            isChecked = AppState.exceedSpeedLimitEnabled
            setOnCheckedChangeListener { _, isChecked ->
                AppState.exceedSpeedLimitEnabled = isChecked
                // Enables or disables the slider as this switch changes, so the slider can only be
                // adjusted while this option is on.
                setSpeedLimitEnabled(isChecked)
            }
        }

        // Fills in the slider label at startup, before the user has moved the slider.
        updateSpeedUnitLabel(view)
        // Applies the enabled state and tint at startup from the restored switch value, because
        // the listener above only reacts to later changes.
        setSpeedLimitEnabled(switchExceedSpeedLimit.isChecked)

        // Speed limit slider
        val seekBar = view.findViewById<SeekBar>(R.id.seekBarSpeedLimit)
        // The slider range is 0 to 30 in whole steps; SeekBar clamps a stored AppState value that
        // falls outside this range.
        seekBar.max = 30
        seekBar.min = 0
        // Set before the change listener is registered, so this initial value is not written back
        // to AppState.
        seekBar.progress = AppState.speedLimitValue

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Fires for user drags and code changes alike; each call stores the value and rewrites
            // the label, e.g. progress 15 with speedUnit "km/h" gives "15km/h", and any other unit
            // gives "15mph".
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                AppState.speedLimitValue = progress
                view.findViewById<TextView>(R.id.tvSpeedLimitValue).text =
                    "${AppState.speedLimitValue}${if(AppState.speedUnit == "km/h") "km/h" else "mph"}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })


        val tvSpeedUnit: TextView = view.findViewById(R.id.unit_value)
        tvSpeedUnit.text = AppState.speedUnit

        val speedLayout = view.findViewById<ConstraintLayout>(R.id.layout_changeSpeedUnit)
        speedLayout.setOnClickListener {
            // Toggles on the text shown: "km/h" becomes "mph", and any other text, "mph" included,
            // becomes "km/h".
            val newUnit = if (tvSpeedUnit.text == "km/h") "mph" else "km/h"
            tvSpeedUnit.text = newUnit
            AppState.speedUnit = newUnit

            // updateSpeedUnitLabel takes its unit from the speedUnit entry in naviQuickSetting, so
            // this label follows that preference, not the AppState value set above.
            updateSpeedUnitLabel(view)
        }

        // Terms of use link
        val termOfUse: TextView = view.findViewById<TextView>(R.id.here_term_of_us).apply {
            linksClickable = true
            // LinkMovementMethod makes taps on link spans in the text open those links;
            // linksClickable alone does not handle the taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Privacy policy link
        val privacyPolicy: TextView = view.findViewById<TextView>(R.id.here_privacy_policy).apply {
            linksClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Replaces DistanceFormatter's shared favoriteStore with one built from this fragment each
        // time the view is created.
        DistanceFormatter.favoriteStore = FavoriteStore(this)

    }

    fun startObserving() {
        CoroutineScope(Dispatchers.Main).launch {
        }
    }


    /**
     * Gives the label that matches the state the on colour attribute and the other label the off
     * colour. It uses view!!, so it must run while the fragment's view exists.
     */
    fun updateOnOffLabels(speedLimitDisplayON: Boolean) {
        val textOn = view!!.findViewById<TextView>(R.id.text_speed_limit_on)
        val textOff = view!!.findViewById<TextView>(R.id.text_speed_limit_off)

        if (speedLimitDisplayON) {
            applyTextColorAttr(requireContext(), textOn, R.attr.ev_hev_setting_txt_color_on)
            applyTextColorAttr(requireContext(), textOff, R.attr.ev_hev_setting_txt_color_off)
        } else {
            applyTextColorAttr(requireContext(), textOn, R.attr.ev_hev_setting_txt_color_off)
            applyTextColorAttr(requireContext(), textOff, R.attr.ev_hev_setting_txt_color_on)
        }
    }

    /**
     * Resolves a colour theme attribute against the context's theme, or falls back to black when
     * it cannot be read as a colour; the TypedArray is recycled once the value is read.
     */
    fun applyTextColorAttr(context: Context, textView: TextView, colorAttr: Int) {
        val typedArray = context.obtainStyledAttributes(intArrayOf(colorAttr))
        val color = typedArray.getColor(0, Color.BLACK)
        typedArray.recycle()
        textView.setTextColor(color)
    }
    /**
     * Writes the slider label from AppState.speedLimitValue plus a unit taken from the stored
     * speedUnit string, e.g. value 20 with the yard or feet string gives "20mph".
     */
    fun updateSpeedUnitLabel(view: View) {
        val context = requireContext()
        val sharedPref = context.getSharedPreferences("naviQuickSetting", Context.MODE_PRIVATE)
        // A missing entry defaults to the metre string, which maps to km/h below.
        val unit = sharedPref.getString("speedUnit", context.resources.getString(R.string.fennonia_setting_unit_m))

        // Only the yard and feet strings map to mph; any other stored value maps to km/h.
        val unitText = if (unit == context.resources.getString(R.string.fennonia_setting_unit_yd) || unit == context.resources.getString(
                R.string.fennonia_setting_unit_ft)) {
            "mph"
        } else {
            "km/h"
        }
        view.findViewById<TextView>(R.id.tvSpeedLimitValue)
            .text = "${AppState.speedLimitValue}$unitText"

    }

    /**
     * When on, enables the slider and tints its progress with color_3; when off, disables it and
     * uses color_4. It uses view!!, so it needs the fragment's view.
     */
    fun setSpeedLimitEnabled(isSwitchON: Boolean) {
        val seekBar = view!!.findViewById<SeekBar>(R.id.seekBarSpeedLimit)
        if (isSwitchON) {
            seekBar.isEnabled = true
            applySeekBarTint(requireContext(), seekBar, R.attr.color_3)
        } else {
            seekBar.isEnabled = false
            applySeekBarTint(requireContext(), seekBar, R.attr.color_4)

        }
    }

    fun applyImageAttr(imageView: ImageView, context: Context, attributeId: Int) {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(attributeId, typedValue, true)) {
            val resId = typedValue.resourceId
            imageView.setImageDrawable(ResourcesCompat.getDrawable(requireContext().resources, resId, null))
        }
    }

    /**
     * Tints the slider's progress from a theme attribute; if the attribute does not resolve, the
     * current tint stays as it is.
     */
    fun applySeekBarTint(context: Context, seekBar: SeekBar, attributeId: Int) {
        val typedValue = TypedValue()
        val theme = context.theme

        // Passing true follows attribute references down to the final value or resource.
        if (theme.resolveAttribute(attributeId, typedValue, true)) {

            // Direct color value
            if (typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
                seekBar.progressTintList = ColorStateList.valueOf(typedValue.data)
            } else {
                val resId = typedValue.resourceId
                // Zero means no resource id, and the tint is then left unchanged.
                if (resId != 0) {
                    // Color resource: prefer a ColorStateList, fall back to a single color
                    val colorStateList = ContextCompat.getColorStateList(context, resId)
                    if (colorStateList != null) {
                        seekBar.progressTintList= colorStateList
                    } else {
                        val colorInt = ContextCompat.getColor(context, resId)
                        seekBar.progressTintList = ColorStateList.valueOf(colorInt)
                    }
                }
            }
        }
    }

}
