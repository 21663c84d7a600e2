/*
 * Builds the route settings screen, with four checkboxes for avoiding tolls, highways, ferries and
 * unpaved roads. onViewCreated loads each flag from DistanceFormatter into a field, sets the
 * checkbox from it, and then attaches a listener that writes every later change straight back
 * through the matching DistanceFormatter setter. Tapping a checkbox's text label toggles the box,
 * so the label tap is saved through the same listener. BrandUtils.getMachineModel decides the
 * screen's theme and background.
 */
package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.settings

import ah.DistanceFormatter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationSetup
import brand.BrandUtils
import brand.MachineModel

class RouteSettingFragment : BaseFragment() {

    /**
     * These hold the values loaded in onViewCreated and are not updated when the checkboxes
     * change, because the listeners write to DistanceFormatter directly.
     */
    var avoidTolls = false  // 有料道路
    var avoidHighways = false  // 高速道路
    var avoidFerries = false  // フェリー
    var avoidUnpavedRoads = false  // 未舗装道路

    /**
     * Holds the inflated view from onViewCreated; it is null before that.
     */
    var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once each time the fragment is created, before the view exists.
        NavigationSetup.setup(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_rote_setting, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar belongs to the activity, so its title is set again on each resume; nothing
        // changes if no FennoniaToolbarFragment is found.
        val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment)
        if (fragment is FennoniaToolbarFragment) {
            fragment.setTitle(R.string.evehev_setting_route_search_title)
            fragment.setBackVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view

        val layoutMain = rootView?.findViewById<ConstraintLayout>(R.id.fennonia_settings_layoutMain)

        // Only the White machine model gets the white theme and white dialog background; every
        // other model gets the black ones.
        if (BrandUtils.getMachineModel() == MachineModel.White) {
            requireContext().setTheme(R.style.WhiteThemeStyle)
            // layoutMain is null when the layout has no view with that id, and then no background
            // is set.
            layoutMain?.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.white_dialog_background, null)
        } else {
            requireContext().setTheme(R.style.BlackThemeStyle)
            layoutMain?.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.bg_black_dialog, null)
        }

        val sharedPref = requireContext().getSharedPreferences("routeQuickSetting", Context.MODE_PRIVATE)
        val routeDisplay = sharedPref.getBoolean("routeDisplay", true)

        // 状態を DistanceFormatter から取得
        avoidTolls = DistanceFormatter.isAvoidTolls(requireContext())
        avoidHighways = DistanceFormatter.isAvoidHighways(requireContext())
        avoidFerries = DistanceFormatter.isAvoidFerries(requireContext())
        avoidUnpavedRoads = DistanceFormatter.isAvoidUnpavedRoads(requireContext())

        val checkboxAvoidTolls = view.findViewById<CheckBox>(R.id.toll_road)
        // The checked state is set before the listener is attached, so restoring it does not call
        // setAvoidTolls.
        checkboxAvoidTolls.isChecked = avoidTolls
        checkboxAvoidTolls.setOnCheckedChangeListener { _, isChecked ->
            DistanceFormatter.setAvoidTolls(requireContext(), isChecked)
        }
        view.findViewById<TextView>(R.id.toll_road_text).setOnClickListener {
            // Flipping isChecked fires the checkbox listener, so a tap on the label is stored just
            // like a tap on the box; the other three labels work the same way.
            checkboxAvoidTolls.isChecked = !checkboxAvoidTolls.isChecked
        }

        // 高速道路チェックボックス
        val checkboxAvoidHighways = view.findViewById<CheckBox>(R.id.highway)
        checkboxAvoidHighways.isChecked = avoidHighways
        checkboxAvoidHighways.setOnCheckedChangeListener { _, isChecked ->
            DistanceFormatter.setAvoidHighways(requireContext(), isChecked)
        }
        view.findViewById<TextView>(R.id.highway_text).setOnClickListener {
            checkboxAvoidHighways.isChecked = !checkboxAvoidHighways.isChecked
        }


        // フェリーチェックボックス
        val checkboxAvoidFerries = view.findViewById<CheckBox>(R.id.ferry)
        checkboxAvoidFerries.isChecked = avoidFerries
        checkboxAvoidFerries.setOnCheckedChangeListener { _, isChecked ->
            DistanceFormatter.setAvoidFerries(requireContext(), isChecked)
        }
        view.findViewById<TextView>(R.id.ferry_text).setOnClickListener {
            checkboxAvoidFerries.isChecked = !checkboxAvoidFerries.isChecked
        }

        // 未舗装道路チェックボックス
        val checkboxAvoidUnpavedRoads = view.findViewById<CheckBox>(R.id.unpaved)
        checkboxAvoidUnpavedRoads.isChecked = avoidUnpavedRoads
        checkboxAvoidUnpavedRoads.setOnCheckedChangeListener { _, isChecked ->
            DistanceFormatter.setAvoidUnpavedRoads(requireContext(), isChecked)
        }
        view.findViewById<TextView>(R.id.unpaved_text).setOnClickListener {
            checkboxAvoidUnpavedRoads.isChecked = !checkboxAvoidUnpavedRoads.isChecked
        }

        // ルート沿い閲覧サービスクリックリスナー
        val layoutAlongRoute = view.findViewById<ConstraintLayout>(R.id.layout_routeAlongTheRoute)
        layoutAlongRoute.setOnClickListener {
        }
    }
}
